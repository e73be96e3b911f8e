package com.callatra.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.callatra.bean.DaoMaster;
import com.callatra.bean.DaoMasterBei;
import com.callatra.bean.DaoMasterTiKu;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Carries rows over a schema upgrade: each listed table is copied to a _TEMP table, all tables of
 * the chosen master are dropped and created anew, and the columns that the old and the new table
 * share are copied back. Columns the new schema adds stay null; columns it removes are lost.
 * The SQL names only tables and columns taken from the DAO classes, never values.
 */
public class MigrationHelper {
    /** Which master's tables migrate drops and recreates. */
    public static final int MAIN = 1;
    public static final int TIKU = 2;
    public static final int BEI = 3;

    private static final String TEMP_SUFFIX = "_TEMP";
    private static MigrationHelper instance;

    public static synchronized MigrationHelper getInstance() {
        if (instance == null) {
            instance = new MigrationHelper();
        }
        return instance;
    }

    /**
     * Every table of the chosen master should be listed, because the tables left out are dropped
     * without a copy. The tables must exist (createAllTables(db, true) first).
     */
    @SafeVarargs
    public final void migrate(int type, SQLiteDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            db.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
            db.execSQL("CREATE TABLE \"" + table + TEMP_SUFFIX + "\" AS SELECT * FROM \"" + table + "\"");
        }
        if (type == MAIN) {
            DaoMaster.dropAllTables(db, true);
            DaoMaster.createAllTables(db, false);
        } else if (type == BEI) {
            DaoMasterBei.dropAllTables(db, true);
            DaoMasterBei.createAllTables(db, false);
        } else {
            DaoMasterTiKu.dropAllTables(db, true);
            DaoMasterTiKu.createAllTables(db, false);
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String temp = config.tablename + TEMP_SUFFIX;
            List<String> oldColumns = columns(db, temp);
            List<String> shared = new ArrayList<String>();
            for (String column : config.allColumns) {
                if (oldColumns.contains(column.toUpperCase())) {
                    shared.add("\"" + column + "\"");
                }
            }
            if (!shared.isEmpty()) {
                String list = TextUtils.join(",", shared);
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + list + ") SELECT " + list + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    /** The column names of a table, upper-cased. */
    private static List<String> columns(SQLiteDatabase db, String table) {
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            List<String> names = new ArrayList<String>();
            for (String name : Arrays.asList(cursor.getColumnNames())) {
                names.add(name.toUpperCase());
            }
            return names;
        } finally {
            cursor.close();
        }
    }
}
