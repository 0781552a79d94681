<%@ page contentType="text/plain; charset=UTF-8" import="com.yh.core.utils.*,com.yh.core.cryptography.ICryptographyService,com.yh.core.dao.ibatis.BaseSqlMapClientDaoSupport" %><%
	String text = WebUtils.getParameter("text", "hello");
	int pageNo = WebUtils.getParameter("page", 1);
	ICryptographyService service = (ICryptographyService) SpringUtils.getBean(ICryptographyService.CRYPTOGRAPHY_SERVICE_SPRING_BEAN);
	BaseSqlMapClientDaoSupport dao = (BaseSqlMapClientDaoSupport) SpringUtils.getBean("exampleDao");
	try {
		String encrypted = service.encrypt(text);
		out.println("text: " + text);
		out.println("encrypted: " + encrypted);
		out.println("decrypted: " + service.decrypt(encrypted));
	} catch (IllegalAccessException e) {
		throw new ServletException(e);
	}
	out.println("page: " + pageNo);
	out.println("upper: " + dao.getSqlMapClientTemplate().queryForObject("upper", text));
%>
