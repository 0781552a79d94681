/*
 * Boots the example Spring web configuration against a mock servlet context and checks three
 * results. An encrypt/decrypt round trip must give back the input, the configured data source must
 * expose the expected password, and an iBATIS statement must run through a DAO bean.
 */
package com.yh.core;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.apache.struts2.ServletActionContext;
import org.junit.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.XmlWebApplicationContext;

import com.opensymphony.xwork2.ActionContext;
import com.yh.core.cryptography.ICryptographyService;
import com.yh.core.dao.ibatis.BaseSqlMapClientDaoSupport;
import com.yh.core.utils.SpringUtils;

public class ExampleWebApplicationTest {

	@Test
	public void startsTheExampleContext() throws Exception {
		// With the "file:example" base path, resource paths such as
		// /WEB-INF/applicationContext.xml resolve inside the example directory.
		MockServletContext servletContext = new MockServletContext("file:example");
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setServletContext(servletContext);
		context.setConfigLocation("/WEB-INF/applicationContext.xml");
		context.refresh();
		// Registers the context under Spring's root attribute so that the SpringUtils lookups
		// below, which receive no context, can reach it through the servlet context.
		servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, context);
		// ServletActionContext stores the servlet context in the current ActionContext, so an
		// ActionContext must exist on this thread before the next call.
		ActionContext.setContext(new ActionContext(new HashMap<String, Object>()));
		ServletActionContext.setServletContext(servletContext);
		try {
			ICryptographyService service = (ICryptographyService) SpringUtils
					.getBean(ICryptographyService.CRYPTOGRAPHY_SERVICE_SPRING_BEAN);
			assertEquals("admin1", service.decrypt(service.encrypt("admin1")));
			assertEquals("s3cret", ((DriverManagerDataSource) context.getBean("dataSource")).getPassword());
			BaseSqlMapClientDaoSupport dao = (BaseSqlMapClientDaoSupport) SpringUtils.getBean("exampleDao");
			// The "upper" statement is expected to return its parameter in upper case, for example
			// "admin1" becomes "ADMIN1".
			assertEquals("ADMIN1", dao.getSqlMapClientTemplate().queryForObject("upper", "admin1"));
		} finally {
			// Clears the thread-bound ActionContext so that later tests on this thread do not
			// inherit it, then closes the Spring context to release its beans.
			ActionContext.setContext(null);
			context.close();
		}
	}
}
