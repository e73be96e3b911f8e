/*
 * Maps SubmitNotesBeanBei to the SUBMIT_NOTES_BEAN_BEI table for greenDAO. Columns QUESTION_ID,
 * CONTENT and APP_ID use ordinals 0 to 2, bind indexes 1 to 3 and cursor offsets offset to offset
 * + 2, and all three must match. The table has neither a primary key nor a UNIQUE column, so
 * several notes for the same question can be stored.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SUBMIT_NOTES_BEAN_BEI".
*/
public class SubmitNotesBeanBeiDao extends AbstractDao<SubmitNotesBeanBei, Void> {

    /**
     * Repeated literally in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "SUBMIT_NOTES_BEAN_BEI";

    /**
     * Properties of entity SubmitNotesBeanBei.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Content is ordinal 1, so readEntity reads it at offset + 1 and bindValues binds it at
         * index 2.
         */
        public final static Property Question_id = new Property(0, Long.class, "question_id", false, "QUESTION_ID");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property App_id = new Property(2, String.class, "app_id", false, "APP_ID");
    }


    public SubmitNotesBeanBeiDao(DaoConfig config) {
        super(config);
    }
    
    public SubmitNotesBeanBeiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeated create into a no-op. The empty string makes it an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declares no key or UNIQUE clause, so rows are only told apart by SQLite's implicit
        // rowid.
        db.execSQL("CREATE TABLE " + constraint + "'SUBMIT_NOTES_BEAN_BEI' (" +
                "'QUESTION_ID' INTEGER," + // 0: question_id
                "'CONTENT' TEXT," + // 1: content
                "'APP_ID' TEXT );"); // 2: app_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SUBMIT_NOTES_BEAN_BEI'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SubmitNotesBeanBei entity) {
        // Resets the reused statement so a null field binds as NULL rather than the prior entity's
        // value.
        stmt.clearBindings();
 
        Long question_id = entity.getQuestion_id();
        if (question_id != null) {
            stmt.bindLong(1, question_id);
        }
 
        // A null note text is left unbound and stored as NULL, not as an empty string.
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        String app_id = entity.getApp_id();
        if (app_id != null) {
            stmt.bindString(3, app_id);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so null is the only result.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public SubmitNotesBeanBei readEntity(Cursor cursor, int offset) {
        // Checks isNull for each cell so NULL columns come back as null fields.
        SubmitNotesBeanBei entity = new SubmitNotesBeanBei( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // question_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // app_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubmitNotesBeanBei entity, int offset) {
        // Overwrites all three fields of the passed entity from the same offsets.
        entity.setQuestion_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setApp_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(SubmitNotesBeanBei entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(SubmitNotesBeanBei entity) {
        // The entity has no primary key.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
