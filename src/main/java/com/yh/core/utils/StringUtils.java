package com.yh.core.utils;

/**
 * 字符串工具类
 * 
 * @see org.apache.commons.lang.StringUtils
 */
public class StringUtils extends org.apache.commons.lang.StringUtils {

}
