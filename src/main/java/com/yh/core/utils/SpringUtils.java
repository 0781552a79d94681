/*
 * Looks up beans in the web application context reached through the Struts servlet context,
 * caching that context in a static field.
 */
package com.yh.core.utils;

import org.apache.log4j.Logger;
import org.apache.struts2.ServletActionContext;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public abstract class SpringUtils {
	private final static Logger log = Logger.getLogger("com.hzys.web.func.utils.SpringUtils");

	private static ApplicationContext ctx = null;

	/**
	 * 初始化ctx
	 */
	public static void init() {
		// Spring returns null when no context is registered, so ctx stays null and the lookup is
		// retried on the next call.
		if (ctx == null) {
			ctx = WebApplicationContextUtils.getWebApplicationContext(ServletActionContext.getServletContext());
		}
	}

	public static Object getBean(String beanName) {
		init();
		return ctx.getBean(beanName);
	}

}
