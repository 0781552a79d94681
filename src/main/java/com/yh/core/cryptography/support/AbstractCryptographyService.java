/*
 * Template base for the string cipher services: encrypt and decrypt run one shared check on the
 * input, then hand the text to the subclass's doEncrypt or doDecrypt, so subclasses only ever see
 * input that passed the check.
 */
package com.yh.core.cryptography.support;

import com.yh.core.cryptography.ICryptographyService;
import com.yh.core.utils.StringUtils;

/**
 * 加密算法模版类
 * 
 *  <p>加密与解密参数的校验由此类进行</p>
 * 
 */
public abstract class AbstractCryptographyService implements ICryptographyService {

	/**
	 * @see com.yh.core.cryptography.ICryptographyService#decrypt(String)
	 * @throws IllegalAccessException 
	 */
	public String decrypt(String decryptString) throws IllegalAccessException {
		this.assertHasText(decryptString, "Encrypt String must not null");
		return doDecrypt(decryptString);
	}

	/**
	 *  @see com.yh.core.cryptography.ICryptographyService#encrypt(String)
	 *  @throws IllegalAccessException  
	 */
	public String encrypt(String encryptString) throws IllegalAccessException {
		this.assertHasText(encryptString, "Encrypt String must not null");
		return doEncrypt(encryptString);
	}
	
	/**
	 * Runs text through StringUtils trim and then isEmpty, and throws the checked
	 * IllegalAccessException carrying msg when the result counts as empty, which is why both
	 * public methods declare that exception.
	 */
	private void assertHasText(String text, String msg) throws IllegalAccessException {
		if (StringUtils.isEmpty(StringUtils.trim(text))) {
			throw new IllegalAccessException(msg);
		}
	}

	/**
	 * 执行解密
	 * 
	 * @param decryptString
	 * @return decryptedString
	 */
	protected abstract String doDecrypt(String decryptString);

	/**
	 * 执行加密
	 * 
	 * @param encryptString
	 * @return encryptedString
	 */
	protected abstract String doEncrypt(String encryptString);

}
