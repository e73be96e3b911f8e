/*
 * Maps SubmitFavoritesBeanBei to the two-column SUBMIT_FAVORITES_BEAN_BEI table for greenDAO.
 * bindValues writes question_id and app_id to bind indexes 1 and 2, and readEntity reads them from
 * cursor offsets offset and offset + 1. The table has no key and no UNIQUE column, so the same
 * question and app pair can be stored twice.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SUBMIT_FAVORITES_BEAN_BEI".
*/
public class SubmitFavoritesBeanBeiDao extends AbstractDao<SubmitFavoritesBeanBei, Void> {

    /**
     * This name is repeated literally in createTable and dropTable.
     */
    public static final String TABLENAME = "SUBMIT_FAVORITES_BEAN_BEI";

    /**
     * Properties of entity SubmitFavoritesBeanBei.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 must stay in step with the column order in createTable and with the
         * cursor offsets in readEntity.
         */
        public final static Property Question_id = new Property(0, Long.class, "question_id", false, "QUESTION_ID");
        public final static Property App_id = new Property(1, String.class, "app_id", false, "APP_ID");
    }


    public SubmitFavoritesBeanBeiDao(DaoConfig config) {
        super(config);
    }
    
    public SubmitFavoritesBeanBeiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // An empty constraint makes the call fail on an existing table. IF NOT EXISTS makes it a
        // no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY or UNIQUE clause is declared, so duplicate rows are accepted.
        db.execSQL("CREATE TABLE " + constraint + "'SUBMIT_FAVORITES_BEAN_BEI' (" +
                "'QUESTION_ID' INTEGER," + // 0: question_id
                "'APP_ID' TEXT );"); // 1: app_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SUBMIT_FAVORITES_BEAN_BEI'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SubmitFavoritesBeanBei entity) {
        // Clears the previous entity's values from the reused statement, so a null field below
        // binds as NULL.
        stmt.clearBindings();
 
        Long question_id = entity.getQuestion_id();
        if (question_id != null) {
            stmt.bindLong(1, question_id);
        }
 
        String app_id = entity.getApp_id();
        if (app_id != null) {
            stmt.bindString(2, app_id);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public SubmitFavoritesBeanBei readEntity(Cursor cursor, int offset) {
        // isNull guards each column, so a NULL cell yields null rather than a value read from it.
        SubmitFavoritesBeanBei entity = new SubmitFavoritesBeanBei( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // question_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // app_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubmitFavoritesBeanBei entity, int offset) {
        // Overwrites both fields of the given entity from the same offsets.
        entity.setQuestion_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setApp_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(SubmitFavoritesBeanBei entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(SubmitFavoritesBeanBei entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
