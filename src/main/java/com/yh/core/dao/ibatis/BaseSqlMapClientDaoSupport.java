package com.yh.core.dao.ibatis;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 所有Dao都要继承的基类,扩展了ibatis DAO.
 * 
 */
public class BaseSqlMapClientDaoSupport extends SqlMapClientDaoSupport {
 

}
