/*
 * Stand-in for the ACME Labs Des3Cipher class, which no package registry
 * serves: only the members this project calls, handing the work to the JDK's
 * triple DES (DESede, ECB, no padding). Callers pass whole 8-byte blocks.
 */
package Acme.Crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Des3Cipher {

	private SecretKeySpec key;

	/** The 24-byte key repeats the bytes of the string. */
	public Des3Cipher(String keyStr) {
		byte[] src = keyStr.getBytes();
		byte[] k = new byte[24];
		for (int i = 0; i < k.length; i++) {
			k[i] = src[i % src.length];
		}
		key = new SecretKeySpec(k, "DESede");
	}

	public void encrypt(byte[] clearText, byte[] cipherText) {
		run(Cipher.ENCRYPT_MODE, clearText, cipherText);
	}

	public void decrypt(byte[] cipherText, byte[] clearText) {
		run(Cipher.DECRYPT_MODE, cipherText, clearText);
	}

	private void run(int mode, byte[] in, byte[] out) {
		try {
			Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
			cipher.init(mode, key);
			cipher.doFinal(in, 0, in.length, out, 0);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
