/*
 * Wires up the seventeen DAOs of the main database and exposes them through getters. The
 * constructor runs in three fixed steps. First it copies each DAO's config from the master's map
 * and gives the copy an identity scope. Then it builds each DAO on its copy with this session.
 * Last it registers each DAO under its entity class. Each plain DAO has a Bei twin with its own
 * config and cache, so work on one leaves the other's cache alone. clear acts only on the configs
 * this session owns.
 */
package com.callatra.bean;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the main database: answer records, favourites, notes, wrong questions (each also in its Bei form
 * for recite points), the Submit* queues waiting to be sent to the server, cached videos and question statistics.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO. Each is a clone owned by this session, so its identity scope is never
     * shared with other sessions built from the same master.
     */
    private final DaoConfig answeredQuestionBeanDaoConfig;
    private final DaoConfig answeredQuestionBeanBeiDaoConfig;
    private final DaoConfig favoritesBeanDaoConfig;
    private final DaoConfig favoritesBeanBeiDaoConfig;
    private final DaoConfig notesBeanDaoConfig;
    private final DaoConfig notesBeanBeiDaoConfig;
    private final DaoConfig wrongBeanDaoConfig;
    private final DaoConfig wrongBeanBeiDaoConfig;
    private final DaoConfig submitAnsweredQuestionBeanDaoConfig;
    private final DaoConfig submitAnsweredQuestionBeanBeiDaoConfig;
    private final DaoConfig submitFavoritesBeanDaoConfig;
    private final DaoConfig submitFavoritesBeanBeiDaoConfig;
    private final DaoConfig submitNotesBeanDaoConfig;
    private final DaoConfig submitNotesBeanBeiDaoConfig;
    private final DaoConfig questionCacheVideoBeanDaoConfig;
    private final DaoConfig courseVideoLocationBeanDaoConfig;
    private final DaoConfig questionDataStatisticsBeanDaoConfig;

    /**
     * The DAOs are built once in the constructor and stay the same objects for the life of the
     * session.
     */
    private final AnsweredQuestionBeanDao answeredQuestionBeanDao;
    private final AnsweredQuestionBeanBeiDao answeredQuestionBeanBeiDao;
    private final FavoritesBeanDao favoritesBeanDao;
    private final FavoritesBeanBeiDao favoritesBeanBeiDao;
    private final NotesBeanDao notesBeanDao;
    private final NotesBeanBeiDao notesBeanBeiDao;
    private final WrongBeanDao wrongBeanDao;
    private final WrongBeanBeiDao wrongBeanBeiDao;
    private final SubmitAnsweredQuestionBeanDao submitAnsweredQuestionBeanDao;
    private final SubmitAnsweredQuestionBeanBeiDao submitAnsweredQuestionBeanBeiDao;
    private final SubmitFavoritesBeanDao submitFavoritesBeanDao;
    private final SubmitFavoritesBeanBeiDao submitFavoritesBeanBeiDao;
    private final SubmitNotesBeanDao submitNotesBeanDao;
    private final SubmitNotesBeanBeiDao submitNotesBeanBeiDao;
    private final QuestionCacheVideoBeanDao questionCacheVideoBeanDao;
    private final CourseVideoLocationBeanDao courseVideoLocationBeanDao;
    private final QuestionDataStatisticsBeanDao questionDataStatisticsBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the seventeen DAO classes. A missing one makes
     * get return null, and the clone call then throws NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the master's config free of identity scopes, so the next session starts
        // with an empty cache of its own.
        answeredQuestionBeanDaoConfig = daoConfigMap.get(AnsweredQuestionBeanDao.class).clone();
        // The cache type comes from the caller. The default newSession passes Session scope.
        answeredQuestionBeanDaoConfig.initIdentityScope(type);

        // The Bei twin gets its own clone, so answered-question records of the two kinds are
        // cached apart even for equal keys.
        answeredQuestionBeanBeiDaoConfig = daoConfigMap.get(AnsweredQuestionBeanBeiDao.class).clone();
        answeredQuestionBeanBeiDaoConfig.initIdentityScope(type);

        favoritesBeanDaoConfig = daoConfigMap.get(FavoritesBeanDao.class).clone();
        favoritesBeanDaoConfig.initIdentityScope(type);

        favoritesBeanBeiDaoConfig = daoConfigMap.get(FavoritesBeanBeiDao.class).clone();
        favoritesBeanBeiDaoConfig.initIdentityScope(type);

        notesBeanDaoConfig = daoConfigMap.get(NotesBeanDao.class).clone();
        notesBeanDaoConfig.initIdentityScope(type);

        notesBeanBeiDaoConfig = daoConfigMap.get(NotesBeanBeiDao.class).clone();
        notesBeanBeiDaoConfig.initIdentityScope(type);

        wrongBeanDaoConfig = daoConfigMap.get(WrongBeanDao.class).clone();
        wrongBeanDaoConfig.initIdentityScope(type);

        wrongBeanBeiDaoConfig = daoConfigMap.get(WrongBeanBeiDao.class).clone();
        wrongBeanBeiDaoConfig.initIdentityScope(type);

        // The Submit configs sit beside the plain ones but are separate tables, so rows queued for
        // sending are cached apart from the records they mirror.
        submitAnsweredQuestionBeanDaoConfig = daoConfigMap.get(SubmitAnsweredQuestionBeanDao.class).clone();
        submitAnsweredQuestionBeanDaoConfig.initIdentityScope(type);

        submitAnsweredQuestionBeanBeiDaoConfig = daoConfigMap.get(SubmitAnsweredQuestionBeanBeiDao.class).clone();
        submitAnsweredQuestionBeanBeiDaoConfig.initIdentityScope(type);

        submitFavoritesBeanDaoConfig = daoConfigMap.get(SubmitFavoritesBeanDao.class).clone();
        submitFavoritesBeanDaoConfig.initIdentityScope(type);

        submitFavoritesBeanBeiDaoConfig = daoConfigMap.get(SubmitFavoritesBeanBeiDao.class).clone();
        submitFavoritesBeanBeiDaoConfig.initIdentityScope(type);

        submitNotesBeanDaoConfig = daoConfigMap.get(SubmitNotesBeanDao.class).clone();
        submitNotesBeanDaoConfig.initIdentityScope(type);

        submitNotesBeanBeiDaoConfig = daoConfigMap.get(SubmitNotesBeanBeiDao.class).clone();
        submitNotesBeanBeiDaoConfig.initIdentityScope(type);

        // The last three configs have no Bei twin.
        questionCacheVideoBeanDaoConfig = daoConfigMap.get(QuestionCacheVideoBeanDao.class).clone();
        questionCacheVideoBeanDaoConfig.initIdentityScope(type);

        courseVideoLocationBeanDaoConfig = daoConfigMap.get(CourseVideoLocationBeanDao.class).clone();
        courseVideoLocationBeanDaoConfig.initIdentityScope(type);

        questionDataStatisticsBeanDaoConfig = daoConfigMap.get(QuestionDataStatisticsBeanDao.class).clone();
        questionDataStatisticsBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs are ready, because each constructor takes its
        // finished config and this session.
        answeredQuestionBeanDao = new AnsweredQuestionBeanDao(answeredQuestionBeanDaoConfig, this);
        answeredQuestionBeanBeiDao = new AnsweredQuestionBeanBeiDao(answeredQuestionBeanBeiDaoConfig, this);
        favoritesBeanDao = new FavoritesBeanDao(favoritesBeanDaoConfig, this);
        favoritesBeanBeiDao = new FavoritesBeanBeiDao(favoritesBeanBeiDaoConfig, this);
        notesBeanDao = new NotesBeanDao(notesBeanDaoConfig, this);
        notesBeanBeiDao = new NotesBeanBeiDao(notesBeanBeiDaoConfig, this);
        wrongBeanDao = new WrongBeanDao(wrongBeanDaoConfig, this);
        wrongBeanBeiDao = new WrongBeanBeiDao(wrongBeanBeiDaoConfig, this);
        submitAnsweredQuestionBeanDao = new SubmitAnsweredQuestionBeanDao(submitAnsweredQuestionBeanDaoConfig, this);
        submitAnsweredQuestionBeanBeiDao = new SubmitAnsweredQuestionBeanBeiDao(submitAnsweredQuestionBeanBeiDaoConfig, this);
        submitFavoritesBeanDao = new SubmitFavoritesBeanDao(submitFavoritesBeanDaoConfig, this);
        submitFavoritesBeanBeiDao = new SubmitFavoritesBeanBeiDao(submitFavoritesBeanBeiDaoConfig, this);
        submitNotesBeanDao = new SubmitNotesBeanDao(submitNotesBeanDaoConfig, this);
        submitNotesBeanBeiDao = new SubmitNotesBeanBeiDao(submitNotesBeanBeiDaoConfig, this);
        questionCacheVideoBeanDao = new QuestionCacheVideoBeanDao(questionCacheVideoBeanDaoConfig, this);
        courseVideoLocationBeanDao = new CourseVideoLocationBeanDao(courseVideoLocationBeanDaoConfig, this);
        questionDataStatisticsBeanDao = new QuestionDataStatisticsBeanDao(questionDataStatisticsBeanDaoConfig, this);

        // Registration maps each entity class to its DAO. Generic session calls, such as insert or
        // delete on an entity, find the right DAO from the entity's class.
        registerDao(AnsweredQuestionBean.class, answeredQuestionBeanDao);
        registerDao(AnsweredQuestionBeanBei.class, answeredQuestionBeanBeiDao);
        registerDao(FavoritesBean.class, favoritesBeanDao);
        registerDao(FavoritesBeanBei.class, favoritesBeanBeiDao);
        registerDao(NotesBean.class, notesBeanDao);
        registerDao(NotesBeanBei.class, notesBeanBeiDao);
        registerDao(WrongBean.class, wrongBeanDao);
        registerDao(WrongBeanBei.class, wrongBeanBeiDao);
        registerDao(SubmitAnsweredQuestionBean.class, submitAnsweredQuestionBeanDao);
        registerDao(SubmitAnsweredQuestionBeanBei.class, submitAnsweredQuestionBeanBeiDao);
        registerDao(SubmitFavoritesBean.class, submitFavoritesBeanDao);
        registerDao(SubmitFavoritesBeanBei.class, submitFavoritesBeanBeiDao);
        registerDao(SubmitNotesBean.class, submitNotesBeanDao);
        registerDao(SubmitNotesBeanBei.class, submitNotesBeanBeiDao);
        registerDao(QuestionCacheVideoBean.class, questionCacheVideoBeanDao);
        registerDao(CourseVideoLocationBean.class, courseVideoLocationBeanDao);
        registerDao(QuestionDataStatisticsBean.class, questionDataStatisticsBeanDao);
    }

    /** Empties only the cached entities. Rows in the database are untouched. */
    public void clear() {
        // Objects that callers already hold stay valid in memory. A later load after clear builds
        // fresh objects from the rows.
        answeredQuestionBeanDaoConfig.getIdentityScope().clear();
        answeredQuestionBeanBeiDaoConfig.getIdentityScope().clear();
        favoritesBeanDaoConfig.getIdentityScope().clear();
        favoritesBeanBeiDaoConfig.getIdentityScope().clear();
        notesBeanDaoConfig.getIdentityScope().clear();
        notesBeanBeiDaoConfig.getIdentityScope().clear();
        wrongBeanDaoConfig.getIdentityScope().clear();
        wrongBeanBeiDaoConfig.getIdentityScope().clear();
        submitAnsweredQuestionBeanDaoConfig.getIdentityScope().clear();
        submitAnsweredQuestionBeanBeiDaoConfig.getIdentityScope().clear();
        submitFavoritesBeanDaoConfig.getIdentityScope().clear();
        submitFavoritesBeanBeiDaoConfig.getIdentityScope().clear();
        submitNotesBeanDaoConfig.getIdentityScope().clear();
        submitNotesBeanBeiDaoConfig.getIdentityScope().clear();
        questionCacheVideoBeanDaoConfig.getIdentityScope().clear();
        courseVideoLocationBeanDaoConfig.getIdentityScope().clear();
        questionDataStatisticsBeanDaoConfig.getIdentityScope().clear();
    }

    /**
     * Like each getter below, this returns the instance built in the constructor, so repeated
     * calls return the same DAO.
     */
    public AnsweredQuestionBeanDao getAnsweredQuestionBeanDao() {
        return answeredQuestionBeanDao;
    }

    public AnsweredQuestionBeanBeiDao getAnsweredQuestionBeanBeiDao() {
        return answeredQuestionBeanBeiDao;
    }

    public FavoritesBeanDao getFavoritesBeanDao() {
        return favoritesBeanDao;
    }

    public FavoritesBeanBeiDao getFavoritesBeanBeiDao() {
        return favoritesBeanBeiDao;
    }

    public NotesBeanDao getNotesBeanDao() {
        return notesBeanDao;
    }

    public NotesBeanBeiDao getNotesBeanBeiDao() {
        return notesBeanBeiDao;
    }

    public WrongBeanDao getWrongBeanDao() {
        return wrongBeanDao;
    }

    public WrongBeanBeiDao getWrongBeanBeiDao() {
        return wrongBeanBeiDao;
    }

    /**
     * Submit DAOs come in plain and Bei pairs like the record DAOs, and code that queues a change
     * must pick the one that matches the record kind.
     */
    public SubmitAnsweredQuestionBeanDao getSubmitAnsweredQuestionBeanDao() {
        return submitAnsweredQuestionBeanDao;
    }

    public SubmitAnsweredQuestionBeanBeiDao getSubmitAnsweredQuestionBeanBeiDao() {
        return submitAnsweredQuestionBeanBeiDao;
    }

    public SubmitFavoritesBeanDao getSubmitFavoritesBeanDao() {
        return submitFavoritesBeanDao;
    }

    public SubmitFavoritesBeanBeiDao getSubmitFavoritesBeanBeiDao() {
        return submitFavoritesBeanBeiDao;
    }

    public SubmitNotesBeanDao getSubmitNotesBeanDao() {
        return submitNotesBeanDao;
    }

    public SubmitNotesBeanBeiDao getSubmitNotesBeanBeiDao() {
        return submitNotesBeanBeiDao;
    }

    /**
     * This and the next two getters have no Bei counterpart.
     */
    public QuestionCacheVideoBeanDao getQuestionCacheVideoBeanDao() {
        return questionCacheVideoBeanDao;
    }

    public CourseVideoLocationBeanDao getCourseVideoLocationBeanDao() {
        return courseVideoLocationBeanDao;
    }

    public QuestionDataStatisticsBeanDao getQuestionDataStatisticsBeanDao() {
        return questionDataStatisticsBeanDao;
    }
}
