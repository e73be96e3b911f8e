/*
 * Builds and opens the recite-points SQLite schema with greenDAO. The static helpers create or
 * drop its one table. OpenHelper builds the table on first open, and DevOpenHelper handles version
 * bumps. A master instance, built on an already open database, registers the DAO class so that
 * newSession can give DaoSessionBei the shared config map.
 */
package com.callatra.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.callatra.db.MigrationHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of the recite-points database (see DaoSessionBei), which holds the single
 * QuestionKuangBeiInfoBeanDao.
 */
public class DaoMasterBei extends AbstractDaoMaster {
    /** Passed to SQLiteOpenHelper. Raising it makes existing databases run onUpgrade on next open. */
    public static final int SCHEMA_VERSION = 1;

    /**
     * ifNotExists adds IF NOT EXISTS, so a table that is already there is left alone instead of
     * raising an SQL error.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        QuestionKuangBeiInfoBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        QuestionKuangBeiInfoBeanDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Passes false because onCreate runs only on a database that has no tables yet.
            createAllTables(db, false);
        }
    }

    /** Adds the table if it is missing on upgrade and carries the existing rows over. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Runs before the migration so that the table exists when MigrationHelper is handed
            // the DAO class, even in a database that never had it.
            createAllTables(db, true);
            MigrationHelper.getInstance().migrate(MigrationHelper.BEI, db, QuestionKuangBeiInfoBeanDao.class);
        }
    }

    public DaoMasterBei(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // daoConfigMap holds only the DAO classes registered here, and both newSession overloads
        // pass that map on.
        registerDaoClass(QuestionKuangBeiInfoBeanDao.class);
    }

    public DaoSessionBei newSession() {
        // Session scope gives each session its own identity cache, so a row loaded twice in one
        // session comes back as the same object.
        return new DaoSessionBei(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSessionBei newSession(IdentityScopeType type) {
        // Lets callers pick another scope, such as IdentityScopeType.None, which keeps no cache.
        return new DaoSessionBei(db, type, daoConfigMap);
    }
}
