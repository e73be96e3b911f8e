/*
 * Wires up the five DAOs of the question-bank database: questions, options, chapters, parts and
 * question videos. The constructor first copies each config from the master's map and gives the
 * copy an identity scope. It then builds each DAO on its copy with this session and registers it
 * under its entity class. Each session therefore caches entities apart from any other session
 * built from the same map.
 */
package com.callatra.bean;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the question-bank database: questions, their options, chapters, parts and question videos.
 */
public class DaoSessionTiKu extends AbstractDaoSession {

    private final DaoConfig questionInfoBeanDaoConfig;
    private final DaoConfig questionOptionBeanDaoConfig;
    private final DaoConfig sectionBeanDaoConfig;
    private final DaoConfig sectionPartBeanDaoConfig;
    private final DaoConfig questionCourseVideoBeanDaoConfig;

    private final QuestionInfoBeanDao questionInfoBeanDao;
    private final QuestionOptionBeanDao questionOptionBeanDao;
    private final SectionBeanDao sectionBeanDao;
    private final SectionPartBeanDao sectionPartBeanDao;
    private final QuestionCourseVideoBeanDao questionCourseVideoBeanDao;

    public DaoSessionTiKu(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold all five DAO classes, or clone is called on null and throws
        // NullPointerException. The clone keeps the master's config free of this session's cache.
        questionInfoBeanDaoConfig = daoConfigMap.get(QuestionInfoBeanDao.class).clone();
        questionInfoBeanDaoConfig.initIdentityScope(type);

        questionOptionBeanDaoConfig = daoConfigMap.get(QuestionOptionBeanDao.class).clone();
        questionOptionBeanDaoConfig.initIdentityScope(type);

        sectionBeanDaoConfig = daoConfigMap.get(SectionBeanDao.class).clone();
        sectionBeanDaoConfig.initIdentityScope(type);

        sectionPartBeanDaoConfig = daoConfigMap.get(SectionPartBeanDao.class).clone();
        sectionPartBeanDaoConfig.initIdentityScope(type);

        questionCourseVideoBeanDaoConfig = daoConfigMap.get(QuestionCourseVideoBeanDao.class).clone();
        questionCourseVideoBeanDaoConfig.initIdentityScope(type);

        // Configs are all prepared before any DAO is built, because each DAO constructor takes its
        // finished config and this session.
        questionInfoBeanDao = new QuestionInfoBeanDao(questionInfoBeanDaoConfig, this);
        questionOptionBeanDao = new QuestionOptionBeanDao(questionOptionBeanDaoConfig, this);
        sectionBeanDao = new SectionBeanDao(sectionBeanDaoConfig, this);
        sectionPartBeanDao = new SectionPartBeanDao(sectionPartBeanDaoConfig, this);
        questionCourseVideoBeanDao = new QuestionCourseVideoBeanDao(questionCourseVideoBeanDaoConfig, this);

        // Generic session calls on an entity look up its DAO here by the entity's class.
        registerDao(QuestionInfoBean.class, questionInfoBeanDao);
        registerDao(QuestionOptionBean.class, questionOptionBeanDao);
        registerDao(SectionBean.class, sectionBeanDao);
        registerDao(SectionPartBean.class, sectionPartBeanDao);
        registerDao(QuestionCourseVideoBean.class, questionCourseVideoBeanDao);
    }

    /** Empties only the cached entities. Rows in the database are untouched. */
    public void clear() {
        // Each of the five caches is emptied, and later loads build fresh objects.
        questionInfoBeanDaoConfig.getIdentityScope().clear();
        questionOptionBeanDaoConfig.getIdentityScope().clear();
        sectionBeanDaoConfig.getIdentityScope().clear();
        sectionPartBeanDaoConfig.getIdentityScope().clear();
        questionCourseVideoBeanDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the one DAO built in the constructor.
     */
    public QuestionInfoBeanDao getQuestionInfoBeanDao() {
        return questionInfoBeanDao;
    }

    public QuestionOptionBeanDao getQuestionOptionBeanDao() {
        return questionOptionBeanDao;
    }

    public SectionBeanDao getSectionBeanDao() {
        return sectionBeanDao;
    }

    public SectionPartBeanDao getSectionPartBeanDao() {
        return sectionPartBeanDao;
    }

    public QuestionCourseVideoBeanDao getQuestionCourseVideoBeanDao() {
        return questionCourseVideoBeanDao;
    }
}
