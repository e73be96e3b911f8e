/*
 * Builds a greenDAO session that exposes a single DAO for QuestionKuangBeiInfoBean. It clones that
 * DAO's config from the master's map, gives the copy its own identity scope of the requested type,
 * and registers the DAO under its entity class.
 */
package com.callatra.bean;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSessionBei extends AbstractDaoSession {
    private final DaoConfig questionKuangBeiInfoBeanDaoConfig;
    private final QuestionKuangBeiInfoBeanDao questionKuangBeiInfoBeanDao;

    public DaoSessionBei(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The map must hold a config for QuestionKuangBeiInfoBeanDao, otherwise get returns null
        // and clone fails. Cloning keeps this session's entity cache apart from other sessions.
        questionKuangBeiInfoBeanDaoConfig = daoConfigMap.get(QuestionKuangBeiInfoBeanDao.class).clone();
        questionKuangBeiInfoBeanDaoConfig.initIdentityScope(type);
        questionKuangBeiInfoBeanDao = new QuestionKuangBeiInfoBeanDao(questionKuangBeiInfoBeanDaoConfig, this);
        registerDao(QuestionKuangBeiInfoBean.class, questionKuangBeiInfoBeanDao);

    }

    public void clear() {
        // Empties only the in-memory entity cache. Rows in the database are not touched.
        questionKuangBeiInfoBeanDaoConfig.getIdentityScope().clear();

    }

    public QuestionKuangBeiInfoBeanDao getQuestionKuangBeiInfoBeanDao() {
        return questionKuangBeiInfoBeanDao;
    }

}
