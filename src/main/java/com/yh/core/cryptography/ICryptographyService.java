package com.yh.core.cryptography;

/**
 * 加密算法接口(双向)
 * 
 * <p>
 * 注意: 子类实现
 * </p>
 * 
 */
public interface ICryptographyService {
	
	/**
	 * Spring中注册的Bean名称
	 */
	public static final String CRYPTOGRAPHY_SERVICE_SPRING_BEAN = "cryptographyService";

	/**
	 * 对字符串加密
	 * 
	 * @param encryptString
	 * @return encryptedString
	 * @throws IllegalAccessException 
	 */
	public String encrypt(String encryptString) throws IllegalAccessException;

	/**
	 * 对字符串解密
	 * 
	 * @param decryptString
	 * @return decryptedString
	 * @throws IllegalAccessException 
	 */
	public String decrypt(String decryptString) throws IllegalAccessException;
 
}
