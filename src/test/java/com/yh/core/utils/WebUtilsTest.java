/*
 * Checks that WebUtils reads parameters and attributes of the current request only while
 * WebContext's filter is running. Typed getters must fall back to the default for missing, empty
 * or unparsable values. The same defaults must return both outside the filter and after it has
 * finished.
 */
package com.yh.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;

import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class WebUtilsTest {

	/**
	 * Every lookup names a key that is never set, so each call must return the supplied default.
	 */
	private static void assertDefaults() {
		assertEquals("none", WebUtils.getParameter("missing", "none"));
		assertEquals(7, WebUtils.getParameter("missing", 7));
		assertEquals(1.5, WebUtils.getParameter("missing", 1.5), 0);
		assertTrue(WebUtils.getParameter("missing", true));
		assertEquals("none", WebUtils.getAttribute("missing", "none"));
		assertTrue(WebUtils.getAttribute("missing", true));
	}

	@Test
	public void readsTheCurrentRequestThroughTheFilter() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setParameter("text", "admin1");
		// An empty parameter is expected to yield the default, just as a missing one does.
		request.setParameter("empty", "");
		request.setParameter("page", "2");
		request.setParameter("price", "3.25");
		request.setParameter("flag", "false");
		// "x2" parses as neither a number nor a boolean, so the int, double and boolean getters
		// must all return their defaults.
		request.setParameter("bad", "x2");
		request.setAttribute("user", "tom");
		// A Boolean attribute is read by value: FALSE gives false even though the default is true.
		request.setAttribute("admin", Boolean.FALSE);
		// A string attribute that is not a boolean word falls back to the default.
		request.setAttribute("odd", "maybe");

		// The servlet's service method runs inside the filter chain, while the request is bound to
		// the thread. Its assertions therefore see the request's values.
		new WebContext().doFilter(request, new MockHttpServletResponse(), new MockFilterChain(new HttpServlet() {
			@Override
			public void service(ServletRequest req, ServletResponse res) {
				assertEquals("admin1", WebUtils.getParameter("text", "none"));
				assertEquals("none", WebUtils.getParameter("empty", "none"));
				assertEquals(2, WebUtils.getParameter("page", 1));
				assertEquals(3.25, WebUtils.getParameter("price", 1.0), 0);
				assertFalse(WebUtils.getParameter("flag", true));
				assertEquals(1, WebUtils.getParameter("bad", 1));
				assertEquals(1.0, WebUtils.getParameter("bad", 1.0), 0);
				assertTrue(WebUtils.getParameter("bad", true));
				assertEquals("tom", WebUtils.getAttribute("user", "none"));
				assertFalse(WebUtils.getAttribute("admin", true));
				assertTrue(WebUtils.getAttribute("odd", true));
				// Keys absent from this request still give defaults even while a request is bound.
				assertDefaults();
			}
		}));
		// Once doFilter has returned, the binding has been removed, so the lookups must fall back
		// to defaults again.
		assertDefaults();
	}
}
