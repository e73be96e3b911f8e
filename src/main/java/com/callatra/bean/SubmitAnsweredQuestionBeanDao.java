/*
 * Maps SubmitAnsweredQuestionBean objects to and from SQLite rows for greenDAO's AbstractDao,
 * which calls bindValues to fill a prepared statement and readEntity to turn a cursor row back
 * into an object. The column order 0 to 4 is shared by Properties, the CREATE TABLE text, the bind
 * indexes 1 to 5 and the cursor offsets, so all four must change together. The entity has no
 * primary key: the key type is Void, and every key method here returns null.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SUBMIT_ANSWERED_QUESTION_BEAN".
*/
public class SubmitAnsweredQuestionBeanDao extends AbstractDao<SubmitAnsweredQuestionBean, Void> {

    /**
     * The same name is spelled out literally in the SQL of createTable and dropTable, so a rename
     * must touch all three places.
     */
    public static final String TABLENAME = "SUBMIT_ANSWERED_QUESTION_BEAN";

    /**
     * Properties of entity SubmitAnsweredQuestionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, which doubles as the cursor offset, plus the Java type,
         * field name, a false primary-key flag and the column name. For example, Is_right is
         * ordinal 2 in column IS_RIGHT.
         */
        public final static Property Question_id = new Property(0, Long.class, "question_id", false, "QUESTION_ID");
        public final static Property Answer = new Property(1, String.class, "answer", false, "ANSWER");
        public final static Property Is_right = new Property(2, String.class, "is_right", false, "IS_RIGHT");
        public final static Property App_id = new Property(3, String.class, "app_id", false, "APP_ID");
        public final static Property Question_app_id = new Property(4, String.class, "question_app_id", false, "QUESTION_APP_ID");
    }


    /**
     * The DaoConfig passed in supplies the database and the table metadata that AbstractDao works
     * from.
     */
    public SubmitAnsweredQuestionBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to AbstractDao.
     */
    public SubmitAnsweredQuestionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, the SQL becomes CREATE TABLE IF NOT EXISTS, so a repeated call
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY is declared, so rows have only SQLite's implicit rowid. UNIQUE on
        // QUESTION_APP_ID still allows several NULL values.
        db.execSQL("CREATE TABLE " + constraint + "'SUBMIT_ANSWERED_QUESTION_BEAN' (" +
                "'QUESTION_ID' INTEGER," + // 0: question_id
                "'ANSWER' TEXT," + // 1: answer
                "'IS_RIGHT' TEXT," + // 2: is_right
                "'APP_ID' TEXT," + // 3: app_id
                "'QUESTION_APP_ID' TEXT UNIQUE );"); // 4: question_app_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // When ifExists is true, a missing table is not an error. When it is false, SQLite raises
        // one.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SUBMIT_ANSWERED_QUESTION_BEAN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SubmitAnsweredQuestionBean entity) {
        // The statement is reused across entities, so clearing comes first. Otherwise a field
        // skipped below as null would keep the previous entity's value, whereas a cleared
        // parameter binds as NULL.
        stmt.clearBindings();
 
        // SQLite bind indexes start at 1, so column ordinal n binds at n + 1. question_id at
        // ordinal 0 goes to index 1.
        Long question_id = entity.getQuestion_id();
        if (question_id != null) {
            stmt.bindLong(1, question_id);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(2, answer);
        }
 
        String is_right = entity.getIs_right();
        if (is_right != null) {
            stmt.bindString(3, is_right);
        }
 
        String app_id = entity.getApp_id();
        if (app_id != null) {
            stmt.bindString(4, app_id);
        }
 
        String question_app_id = entity.getQuestion_app_id();
        if (question_app_id != null) {
            stmt.bindString(5, question_app_id);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is no key to read from any row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public SubmitAnsweredQuestionBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 4 in table order. isNull is tested first so that a
        // NULL cell becomes null rather than a number or string read from it.
        SubmitAnsweredQuestionBean entity = new SubmitAnsweredQuestionBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // question_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // answer
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // is_right
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // app_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // question_app_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubmitAnsweredQuestionBean entity, int offset) {
        // Refills an existing entity in place, using the same offsets and null checks as the form
        // above.
        entity.setQuestion_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAnswer(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIs_right(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setApp_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQuestion_app_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(SubmitAnsweredQuestionBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(SubmitAnsweredQuestionBean entity) {
        // With no primary key, there is no key to hand back.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
