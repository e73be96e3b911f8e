/*
 * Maps QuestionCourseVideoBean to QUESTION_COURSE_VIDEO_BEAN through greenDAO's AbstractDao with a
 * Long key. The id is the _id column, declared INTEGER PRIMARY KEY, so SQLite uses it as the row
 * id; an entity inserted with a null id gets the new row id written back by updateKeyAfterInsert,
 * and getKey then returns it.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "QUESTION_COURSE_VIDEO_BEAN".
*/
public class QuestionCourseVideoBeanDao extends AbstractDao<QuestionCourseVideoBean, Long> {

    public static final String TABLENAME = "QUESTION_COURSE_VIDEO_BEAN";

    /**
     * Properties of entity QuestionCourseVideoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id, ordinal 0 and flagged as the primary key, is column _id, bind index 1 and cursor
         * offset + 0; Question_id follows at ordinal 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Question_id = new Property(1, Long.class, "question_id", false, "QUESTION_ID");
    }


    public QuestionCourseVideoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes a DaoSessionTiKu, not the DaoSession the cache-video DAO uses, so this DAO belongs to
     * that session.
     */
    public QuestionCourseVideoBeanDao(DaoConfig config, DaoSessionTiKu daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'QUESTION_COURSE_VIDEO_BEAN' (" +
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'QUESTION_ID' INTEGER );"); // 1: question_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'QUESTION_COURSE_VIDEO_BEAN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, QuestionCourseVideoBean entity) {
        // Clearing first means a null id is bound as NULL, which lets SQLite choose the row id on
        // insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long question_id = entity.getQuestion_id();
        if (question_id != null) {
            stmt.bindLong(2, question_id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the same offset as the id in readEntity, and is null when the
        // column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QuestionCourseVideoBean readEntity(Cursor cursor, int offset) {
        QuestionCourseVideoBean entity = new QuestionCourseVideoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // question_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QuestionCourseVideoBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuestion_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(QuestionCourseVideoBean entity, long rowId) {
        // Example: inserting a bean with id null that SQLite stores as row 7 leaves the bean with
        // id 7, which is also returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(QuestionCourseVideoBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
