/*
 * Static helpers that turn a string or object into an int, double or boolean, returning the
 * caller's default instead of throwing when the input is null or cannot be parsed.
 */
package com.yh.core.utils;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * 类型转换工具类
 * 
 * <p>值为null、空或无法转换时返回默认值</p>
 */
public abstract class ConvertUtils {

	public static int toInt(String value, int defaultValue) {
		return NumberUtils.toInt(value, defaultValue);
	}

	public static double toDouble(String value, double defaultValue) {
		return NumberUtils.toDouble(value, defaultValue);
	}

	public static boolean toBool(Object value, boolean defaultValue) {
		// A null value skips the parse. Any other value goes through toString(), which Commons
		// Lang maps to true or false for words such as "true", "on" and "yes" and to null
		// otherwise, so "maybe" yields the default.
		Boolean b = value == null ? null : BooleanUtils.toBooleanObject(value.toString());
		return b == null ? defaultValue : b.booleanValue();
	}
}
