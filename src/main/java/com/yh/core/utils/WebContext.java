/*
 * A servlet filter that binds the request being served to the current thread. Any code on that
 * thread can then read the request through the shared instance. The ThreadLocal is static, so the
 * filter instance the container creates and the singleton returned by getWebContext() see the same
 * binding.
 */
package com.yh.core.utils;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * 当前请求的上下文(按线程保存)
 * 
 * <pre>
 * 须在web.xml中将此类配置为过滤器,请求经过过滤器时保存当前请求,请求结束后清除.否则getRequest()返回null.
 * </pre>
 */
public class WebContext implements Filter {

	private static final WebContext webContext = new WebContext();

	/**
	 * Each request thread holds its own value, which is null outside a pass through doFilter.
	 */
	private static final ThreadLocal<ServletRequest> request = new ThreadLocal<ServletRequest>();

	public static WebContext getWebContext() {
		return webContext;
	}

	public ServletRequest getRequest() {
		return request.get();
	}

	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain)
			throws IOException, ServletException {
		request.set(req);
		try {
			chain.doFilter(req, res);
		} finally {
			request.remove();
		}
	}

	public void init(FilterConfig filterConfig) throws ServletException {
	}

	public void destroy() {
	}
}
