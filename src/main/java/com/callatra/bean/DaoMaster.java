/*
 * Registers the seventeen DAOs of the main database and creates, drops or migrates their tables as
 * one set. OpenHelper opens the file at SCHEMA_VERSION and builds every table in onCreate.
 * DevOpenHelper adds the upgrade path. A DaoMaster wraps an already open database, and each
 * newSession builds a DaoSession over that database from the config map its constructor filled.
 */
package com.callatra.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.callatra.db.MigrationHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of the main database (see DaoSession). createAllTables, dropAllTables, the constructor and
 * DevOpenHelper.onUpgrade each list the same DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /** Passed to SQLiteOpenHelper. Raising it makes existing databases run onUpgrade on next open. */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // onCreate passes ifNotExists false, which fails on the first table that already exists.
        // onUpgrade passes true, which skips existing tables and keeps their rows.
        AnsweredQuestionBeanDao.createTable(db, ifNotExists);
        AnsweredQuestionBeanBeiDao.createTable(db, ifNotExists);
        FavoritesBeanDao.createTable(db, ifNotExists);
        FavoritesBeanBeiDao.createTable(db, ifNotExists);
        NotesBeanDao.createTable(db, ifNotExists);
        NotesBeanBeiDao.createTable(db, ifNotExists);
        WrongBeanDao.createTable(db, ifNotExists);
        WrongBeanBeiDao.createTable(db, ifNotExists);
        SubmitAnsweredQuestionBeanDao.createTable(db, ifNotExists);
        SubmitAnsweredQuestionBeanBeiDao.createTable(db, ifNotExists);
        SubmitFavoritesBeanDao.createTable(db, ifNotExists);
        SubmitFavoritesBeanBeiDao.createTable(db, ifNotExists);
        SubmitNotesBeanDao.createTable(db, ifNotExists);
        SubmitNotesBeanBeiDao.createTable(db, ifNotExists);
        QuestionCacheVideoBeanDao.createTable(db, ifNotExists);
        CourseVideoLocationBeanDao.createTable(db, ifNotExists);
        QuestionDataStatisticsBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // ifExists true skips tables that were never created instead of failing; every table's
        // rows are lost.
        AnsweredQuestionBeanDao.dropTable(db, ifExists);
        AnsweredQuestionBeanBeiDao.dropTable(db, ifExists);
        FavoritesBeanDao.dropTable(db, ifExists);
        FavoritesBeanBeiDao.dropTable(db, ifExists);
        NotesBeanDao.dropTable(db, ifExists);
        NotesBeanBeiDao.dropTable(db, ifExists);
        WrongBeanDao.dropTable(db, ifExists);
        WrongBeanBeiDao.dropTable(db, ifExists);
        SubmitAnsweredQuestionBeanDao.dropTable(db, ifExists);
        SubmitAnsweredQuestionBeanBeiDao.dropTable(db, ifExists);
        SubmitFavoritesBeanDao.dropTable(db, ifExists);
        SubmitFavoritesBeanBeiDao.dropTable(db, ifExists);
        SubmitNotesBeanDao.dropTable(db, ifExists);
        SubmitNotesBeanBeiDao.dropTable(db, ifExists);
        QuestionCacheVideoBeanDao.dropTable(db, ifExists);
        CourseVideoLocationBeanDao.dropTable(db, ifExists);
        QuestionDataStatisticsBeanDao.dropTable(db, ifExists);
    }

    /**
     * Abstract because it leaves onUpgrade, which SQLiteOpenHelper requires, to subclasses.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // Every subclass opens at SCHEMA_VERSION. SQLiteOpenHelper compares it with the
            // version stored in the file and calls onCreate for a new file, or onUpgrade when the
            // stored version is lower.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // A new file has no tables yet, so plain CREATE TABLE is enough.
            createAllTables(db, false);
        }
    }

    /** Adds missing tables on upgrade and carries the rows of the existing ones over (MigrationHelper). */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Must run before the migration, so tables added in the new schema exist first. IF NOT
            // EXISTS leaves current tables and their rows in place for the copy that follows.
            createAllTables(db, true);
            // oldVersion and newVersion are not read, so the same create-then-migrate steps run
            // for any upgrade. MAIN and the DAO classes are handed to the MigrationHelper
            // singleton.
            MigrationHelper.getInstance().migrate(MigrationHelper.MAIN, db,
                    AnsweredQuestionBeanDao.class,
                    AnsweredQuestionBeanBeiDao.class,
                    FavoritesBeanDao.class,
                    FavoritesBeanBeiDao.class,
                    NotesBeanDao.class,
                    NotesBeanBeiDao.class,
                    WrongBeanDao.class,
                    WrongBeanBeiDao.class,
                    SubmitAnsweredQuestionBeanDao.class,
                    SubmitAnsweredQuestionBeanBeiDao.class,
                    SubmitFavoritesBeanDao.class,
                    SubmitFavoritesBeanBeiDao.class,
                    SubmitNotesBeanDao.class,
                    SubmitNotesBeanBeiDao.class,
                    QuestionCacheVideoBeanDao.class,
                    CourseVideoLocationBeanDao.class,
                    QuestionDataStatisticsBeanDao.class);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Passes SCHEMA_VERSION to AbstractDaoMaster. Each registerDaoClass adds one DAO's config
        // to daoConfigMap, which both newSession methods hand to DaoSession.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AnsweredQuestionBeanDao.class);
        registerDaoClass(AnsweredQuestionBeanBeiDao.class);
        registerDaoClass(FavoritesBeanDao.class);
        registerDaoClass(FavoritesBeanBeiDao.class);
        registerDaoClass(NotesBeanDao.class);
        registerDaoClass(NotesBeanBeiDao.class);
        registerDaoClass(WrongBeanDao.class);
        registerDaoClass(WrongBeanBeiDao.class);
        registerDaoClass(SubmitAnsweredQuestionBeanDao.class);
        registerDaoClass(SubmitAnsweredQuestionBeanBeiDao.class);
        registerDaoClass(SubmitFavoritesBeanDao.class);
        registerDaoClass(SubmitFavoritesBeanBeiDao.class);
        registerDaoClass(SubmitNotesBeanDao.class);
        registerDaoClass(SubmitNotesBeanBeiDao.class);
        registerDaoClass(QuestionCacheVideoBeanDao.class);
        registerDaoClass(CourseVideoLocationBeanDao.class);
        registerDaoClass(QuestionDataStatisticsBeanDao.class);
    }

    public DaoSession newSession() {
        // Uses the session identity scope, so within one session the same key maps to one cached
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the identity scope, for example IdentityScopeType.None to skip entity
     * caching.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
