/*
 * Encrypts and decrypts strings with single DES. Ciphertext is carried as a hex string. Both
 * ciphers are built once from the same key in the constructor and reused by every later call. The
 * main method prints the hex ciphertext for a key and a plaintext given on the command line.
 */
package com.yh.core.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.bouncycastle.util.encoders.Hex;

/**
 * DES加密/解密类,密文为十六进制字符串
 * 
 */
public class DESPlus {

	private Cipher encryptCipher;

	private Cipher decryptCipher;

	/**
	 * @param key 密钥,取其字节的前8位
	 * @throws Exception
	 */
	public DESPlus(String key) throws Exception {
		// DESKeySpec reads only the first 8 bytes of the key in the platform charset and throws if
		// fewer than 8 bytes are available.
		SecretKey secretKey = SecretKeyFactory.getInstance("DES")
				.generateSecret(new DESKeySpec(key.getBytes()));
		// The plain "DES" transformation leaves the mode and padding to the provider's defaults,
		// so both ciphers must be created the same way to agree.
		encryptCipher = Cipher.getInstance("DES");
		encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey);
		decryptCipher = Cipher.getInstance("DES");
		decryptCipher.init(Cipher.DECRYPT_MODE, secretKey);
	}

	public String encrypt(String str) throws Exception {
		// The cipher output is hex-encoded before it becomes a String, so the result is plain
		// ASCII.
		return new String(Hex.encode(encryptCipher.doFinal(str.getBytes())));
	}

	public String decrypt(String str) throws Exception {
		return new String(decryptCipher.doFinal(Hex.decode(str)));
	}

	/**
	 * 输出密码的密文: DESPlus 密钥 密码
	 */
	public static void main(String[] args) throws Exception {
		// args[0] is the key and args[1] is the plaintext; both must be present.
		System.out.println(new DESPlus(args[0]).encrypt(args[1]));
	}
}
