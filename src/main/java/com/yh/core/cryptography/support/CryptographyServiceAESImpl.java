/*
 * AES service: the constructor builds one StringCipherTool over an AES engine and a fixed hex key,
 * and both do-methods delegate to it, so ciphertext is hex text.
 */
package com.yh.core.cryptography.support;

import org.bouncycastle.crypto.engines.AESEngine;

public class CryptographyServiceAESImpl extends AbstractCryptographyService {
	// hex-encoded AES key
	private static final String KEY_STR = "def8f0ecdc12d33dcb52226ed0f22434";

	private StringCipherTool cipherTool;

	private int KEY_LEN = 128;

	public CryptographyServiceAESImpl() {
		// The 32 hex digits of KEY_STR decode to a 16-byte key, and that byte count is what
		// selects AES-128.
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
	
	/**
	 * Calls the do-methods directly, so the base class input check is skipped here.
	 */
	public static void main(String[] args) {
		CryptographyServiceAESImpl c = new CryptographyServiceAESImpl();
		System.out.println(c.doEncrypt("admin1"));
		
		System.out.println(c.doDecrypt("4b1cea1b762144a319a06f04e132bf88"));
	}

}
