/*
 * Pass-through service: after the base class check, both directions return the input unchanged.
 */
package com.yh.core.cryptography.support;

public class CryptographyServiceDefaultImpl extends AbstractCryptographyService {

	@Override
	protected String doDecrypt(String decryptString) {
		return decryptString;
	}

	@Override
	protected String doEncrypt(String encryptString) {
		return encryptString;
	}
}
