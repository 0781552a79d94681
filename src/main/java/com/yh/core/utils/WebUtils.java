/*
 * Adds typed parameter and attribute readers to Spring's WebUtils. Overloads without a request
 * take the current one from WebContext and return the default when there is none; all but the
 * boolean getAttribute then delegate to the matching overload that takes a request, where
 * ConvertUtils does number and boolean parsing.
 */
package com.yh.core.utils;

import javax.servlet.ServletRequest;

public class WebUtils extends org.springframework.web.util.WebUtils {

	/**
	 * 通过参数名获取请求中的参数值
	 * 
	 * <pre>
	 * 注意,该方法由WebContext工具类提供,要在请求中调用该方法，必须在HttpServlet中实现过滤器.否则将返回默认值.
	 * </pre>
	 * 
	 * @param name
	 * @param defaultValue
	 * @return
	 */
	public static String getParameter(String name, String defaultValue) {
		final ServletRequest request = WebContext.getWebContext().getRequest();
		if (request == null) {
			return defaultValue;
		}

		return getParameter(request, name, defaultValue);
	}

	public static String getParameter(ServletRequest request, String name,
			String defaultValue) {
		// The servlet API yields null for an absent name and only the first value when the name
		// repeats; the isEmpty test then decides between that and defaultValue.
		String v = request.getParameter(name);
		if (StringUtils.isEmpty(v)) {
			v = defaultValue;
		}
		return v;
	}

	public static int getParameter(String name, int defaultValue) {
		final ServletRequest request = WebContext.getWebContext().getRequest();
		if (request == null) {
			return defaultValue;
		}

		return getParameter(request, name, defaultValue);
	}

	public static int getParameter(ServletRequest request, String name,
			int defaultValue) {
		// The raw value, null when the parameter is absent, goes with defaultValue to
		// ConvertUtils.toInt; the double and boolean overloads follow the same pattern.
		return ConvertUtils.toInt(request.getParameter(name), defaultValue);
	}

	public static double getParameter(String name, double defaultValue) {
		final ServletRequest request = WebContext.getWebContext().getRequest();
		if (request == null) {
			return defaultValue;
		}

		return getParameter(request, name, defaultValue);
	}

	public static double getParameter(ServletRequest request, String name,
			double defaultValue) {
		return ConvertUtils.toDouble(request.getParameter(name), defaultValue);
	}

	public static boolean getParameter(String name, boolean defaultValue) {
		final ServletRequest request = WebContext.getWebContext().getRequest();
		if (request == null) {
			return defaultValue;
		}

		return getParameter(request, name, defaultValue);
	}

	public static boolean getParameter(ServletRequest request, String name,
			boolean defaultValue) {
		return ConvertUtils.toBool(request.getParameter(name), defaultValue);
	}

	/**
	 * 通过属性名获取请求中的属性值
	 * 
	 * <pre>
	 * 注意,该方法由WebContext工具类提供,要在请求中调用该方法，必须在HttpServlet中实现过滤器.否则将返回默认值.
	 * </pre>
	 * 
	 * @param name
	 * @param defaultValue
	 * @return
	 */
	public static String getAttribute(String name, String defaultValue) {
		final ServletRequest request = WebContext.getWebContext().getRequest();
		if (request == null) {
			return defaultValue;
		}

		return getAttribute(request, name, defaultValue);
	}

	public static String getAttribute(ServletRequest request, String name,
			String defaultValue) {
		Object obj = request.getAttribute(name);
		String v = null;
		// Any non-null attribute becomes text through String.valueOf, so an Integer 5 yields "5";
		// a missing attribute stays null for the empty check.
		if (obj != null) {
			v = String.valueOf(obj);
		}

		if (StringUtils.isEmpty(v)) {
			v = defaultValue;
		}
		return v;
	}
	
	
	public static boolean getAttribute(String name, boolean defaultValue) {
		final ServletRequest request = WebContext.getWebContext().getRequest();
		if (request == null) {
			return defaultValue;
		}
		// No request-taking overload exists for this type, so the attribute is read here, a
		// missing one returns the default, and the object itself, not its text, reaches
		// ConvertUtils.toBool.
		Object obj = request.getAttribute(name);
		if (obj == null) {
			return defaultValue;
		}
		return ConvertUtils.toBool(obj, defaultValue);
	}
}
