package com.yh.core.cryptography.support;

import org.bouncycastle.crypto.engines.AESEngine;

public class CryptographyServiceAESImpl extends AbstractCryptographyService {
	// hex-encoded AES key
	private static final String KEY_STR = "YOUR_AES_KEY_HEX";

	private StringCipherTool cipherTool;

	private int KEY_LEN = 128;

	public CryptographyServiceAESImpl() {
		cipherTool = new StringCipherTool(new AESEngine(), KEY_LEN, KEY_STR);
	}

	@Override
	protected String doDecrypt(String decryptString) {
		return cipherTool.decrypt(decryptString);
	}

	@Override
	protected String doEncrypt(String encryptString) {
		return cipherTool.encrypt(encryptString);
	}
	
	public static void main(String[] args) {
		CryptographyServiceAESImpl c = new CryptographyServiceAESImpl();
		System.out.println(c.doEncrypt("admin1"));
		
		System.out.println(c.doDecrypt("63fd34758b29aa9e51b97768ce1a5a2d"));
	}

}
