/*
 * Triple-DES over Base64 text: input is space-padded to whole 8-byte blocks, encrypted in place by
 * one static Des3Cipher shared by every instance, then Base64-encoded; decryption reverses these
 * steps.
 */
package com.yh.core.cryptography.support;

import Acme.Crypto.Des3Cipher;

import com.yh.core.utils.Base64Code;
import com.yh.core.utils.StringUtils;

public class CryptographyServiceDESBase64CodeImpl extends
		AbstractCryptographyService {

	private static final String KEY_STR = "YOUR_DES_KEY";

	private static Des3Cipher des = new Des3Cipher(KEY_STR);

	public CryptographyServiceDESBase64CodeImpl() {
	}

	@Override
	protected String doDecrypt(String decryptString) {
		byte[] bytes = Base64Code.decode(decryptString.getBytes());
		
		des.decrypt(bytes, bytes);
		// Stripping removes the padding spaces, and with them any trailing spaces the original
		// text had.
		return StringUtils.stripEnd(new String(bytes), " ");
	}

	@Override
	protected String doEncrypt(String encryptString) {
		byte[] bb = encryptString.getBytes();
		// Rounds the length up to a multiple of 8, e.g. 6 bytes give 0 + 8 = 8 with two pad
		// spaces, while 16 bytes stay 16.
		int len = bb.length - bb.length % 8;
		
		if (bb.length % 8 > 0) {
			len = len + 8;
		}
		
		byte[] bytes = new byte[len];
		System.arraycopy(bb, 0, bytes, 0, bb.length);
		
		// pad to the 8-byte block size with spaces
		for (int i = bb.length; i < len; i++) {
			bytes[i] = 0x20;
		}
		
		des.encrypt(bytes, bytes);
		
		return new String(Base64Code.encode(bytes));
	}
}
