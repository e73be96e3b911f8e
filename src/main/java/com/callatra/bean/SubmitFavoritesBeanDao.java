/*
 * Maps SubmitFavoritesBean to the three-column SUBMIT_FAVORITES_BEAN table for greenDAO.
 * Properties ordinals 0 to 2, the CREATE TABLE column order, bind indexes 1 to 3 and cursor
 * offsets 0 to 2 all follow one order. The entity has no primary key, so every key method returns
 * null, while the UNIQUE QUESTION_APP_ID column keeps one row per non-null value.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SUBMIT_FAVORITES_BEAN".
*/
public class SubmitFavoritesBeanDao extends AbstractDao<SubmitFavoritesBean, Void> {

    /**
     * This name also appears literally inside the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "SUBMIT_FAVORITES_BEAN";

    /**
     * Properties of entity SubmitFavoritesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The false flag marks each property as not a primary key. The ordinal is the offset that
         * readEntity adds to its cursor offset.
         */
        public final static Property Question_id = new Property(0, Long.class, "question_id", false, "QUESTION_ID");
        public final static Property App_id = new Property(1, String.class, "app_id", false, "APP_ID");
        public final static Property Question_app_id = new Property(2, String.class, "question_app_id", false, "QUESTION_APP_ID");
    }


    public SubmitFavoritesBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SubmitFavoritesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Passing true makes a repeated call harmless on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UNIQUE on QUESTION_APP_ID makes SQLite reject a second favorite with the same value.
        // NULL values are not counted as duplicates.
        db.execSQL("CREATE TABLE " + constraint + "'SUBMIT_FAVORITES_BEAN' (" +
                "'QUESTION_ID' INTEGER," + // 0: question_id
                "'APP_ID' TEXT," + // 1: app_id
                "'QUESTION_APP_ID' TEXT UNIQUE );"); // 2: question_app_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SUBMIT_FAVORITES_BEAN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SubmitFavoritesBean entity) {
        // Without this, a null question_app_id would reuse the value bound for the previous entity
        // instead of NULL.
        stmt.clearBindings();
 
        Long question_id = entity.getQuestion_id();
        if (question_id != null) {
            stmt.bindLong(1, question_id);
        }
 
        String app_id = entity.getApp_id();
        if (app_id != null) {
            stmt.bindString(2, app_id);
        }
 
        // Bound at index 3 because it is column ordinal 2.
        String question_app_id = entity.getQuestion_app_id();
        if (question_app_id != null) {
            stmt.bindString(3, question_app_id);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Keyless table, so no key is read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public SubmitFavoritesBean readEntity(Cursor cursor, int offset) {
        // Reads offset, offset + 1 and offset + 2 in column order, mapping NULL cells to null.
        SubmitFavoritesBean entity = new SubmitFavoritesBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // question_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // app_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // question_app_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubmitFavoritesBean entity, int offset) {
        // Refills the given entity in place with the same column mapping as the constructor form.
        entity.setQuestion_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setApp_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuestion_app_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(SubmitFavoritesBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(SubmitFavoritesBean entity) {
        // No primary key exists to return.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
