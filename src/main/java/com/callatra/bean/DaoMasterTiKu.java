/*
 * Sets up the greenDAO database for five entity tables and creates or drops them as one group. The
 * constructor registers each DAO class into daoConfigMap, and every session from newSession is
 * built from that shared map and this master's database. OpenHelper creates the tables when the
 * database file is first made. DevOpenHelper handles upgrades by creating any tables that are
 * missing and then handing all five DAO classes to MigrationHelper.
 */
package com.callatra.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.callatra.db.MigrationHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMasterTiKu extends AbstractDaoMaster {
    /**
     * Passed both to SQLiteOpenHelper and to the DAO master. Raising it makes Android call
     * onUpgrade on any existing database with a lower stored version.
     */
    public static final int SCHEMA_VERSION = 3;

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        QuestionInfoBeanDao.createTable(db, ifNotExists);
        QuestionOptionBeanDao.createTable(db, ifNotExists);
        SectionBeanDao.createTable(db, ifNotExists);
        QuestionCourseVideoBeanDao.createTable(db, ifNotExists);
        SectionPartBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        QuestionInfoBeanDao.dropTable(db, ifExists);
        QuestionOptionBeanDao.dropTable(db, ifExists);
        SectionBeanDao.dropTable(db, ifExists);
        QuestionCourseVideoBeanDao.dropTable(db, ifExists);
        SectionPartBeanDao.dropTable(db, ifExists);
    }

    /**
     * Left abstract because onUpgrade is not implemented here. Android calls onCreate only for a
     * new database file.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // false gives plain CREATE TABLE, which is correct because a brand-new database has no
            // tables yet.
            createAllTables(db, false);
        }
    }

    /** Creates any missing tables on upgrade and migrates the existing data. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // ifNotExists is true here, so upgrading a database that already has some of the
            // tables still succeeds. Every table the migration touches then exists before the
            // migrate call below runs.
            SectionPartBeanDao.createTable(db,true);
            QuestionInfoBeanDao.createTable(db,true);
            QuestionOptionBeanDao.createTable(db,true);
            SectionBeanDao.createTable(db,true);
            QuestionCourseVideoBeanDao.createTable(db,true);
            // oldVersion and newVersion are not read, so every upgrade takes this same path
            // whatever versions are involved. It must stay after the createTable calls.
            MigrationHelper.getInstance().migrate(2, db,
                    SectionPartBeanDao.class,
                    QuestionInfoBeanDao.class,
                    QuestionOptionBeanDao.class,
                    SectionBeanDao.class,
                    QuestionCourseVideoBeanDao.class);
        }
    }

    /**
     * Each registerDaoClass adds that DAO's config to daoConfigMap. A DAO missing from this list
     * cannot be used by sessions.
     */
    public DaoMasterTiKu(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(QuestionInfoBeanDao.class);
        registerDaoClass(QuestionOptionBeanDao.class);
        registerDaoClass(SectionBeanDao.class);
        registerDaoClass(QuestionCourseVideoBeanDao.class);
        registerDaoClass(SectionPartBeanDao.class);
    }

    /**
     * Uses a session-wide identity scope, so within one session loading the same row twice gives
     * back the same object.
     */
    public DaoSessionTiKu newSession() {
        return new DaoSessionTiKu(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSessionTiKu newSession(IdentityScopeType type) {
        return new DaoSessionTiKu(db, type, daoConfigMap);
    }
}
