/*
 * Maps QuestionOptionBean to a table that has no primary key, which is why the key type is Void.
 * AbstractDao can insert, query and load these rows. However, readKey, getKey and
 * updateKeyAfterInsert all return null, so nothing here identifies a single row by key.
 * Properties, createTable, bindValues and readEntity share one column order and must stay in step.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "QUESTION_OPTION_BEAN".
*/
public class QuestionOptionBeanDao extends AbstractDao<QuestionOptionBean, Void> {

    public static final String TABLENAME = "QUESTION_OPTION_BEAN";

    /**
     * Properties of entity QuestionOptionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key flag is false for every property here, so QUESTION_ID is an ordinary
         * column that may repeat.
         */
        public final static Property Question_id = new Property(0, Long.class, "question_id", false, "QUESTION_ID");
        public final static Property Img = new Property(1, String.class, "img", false, "IMG");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property Key = new Property(3, String.class, "key", false, "KEY");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property Isanswer = new Property(5, String.class, "isanswer", false, "ISANSWER");
    }


    public QuestionOptionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public QuestionOptionBeanDao(DaoConfig config, DaoSessionTiKu daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // QUESTION_ID is declared INTEGER with no PRIMARY KEY or UNIQUE constraint, so inserting
        // the same option twice stores two rows.
        db.execSQL("CREATE TABLE " + constraint + "'QUESTION_OPTION_BEAN' (" +
                "'QUESTION_ID' INTEGER," + // 0: question_id
                "'IMG' TEXT," + // 1: img
                "'VALUE' TEXT," + // 2: value
                "'KEY' TEXT," + // 3: key
                "'TYPE' TEXT," + // 4: type
                "'ISANSWER' TEXT );"); // 5: isanswer
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'QUESTION_OPTION_BEAN'";
        db.execSQL(sql);
    }

    /** Empties this DAO's identity scope, so later loads read the rows from the database. */
    public void detachAll() {
        // identityScope can be null when the DAO has no identity scope; the check keeps detachAll
        // from throwing in that case.
        if (identityScope != null) {
            identityScope.clear();
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, QuestionOptionBean entity) {
        // Bindings are cleared first because the compiled statement is reused; a null field must
        // be stored as NULL, not as the previous option's value.
        stmt.clearBindings();
 
        Long question_id = entity.getQuestion_id();
        if (question_id != null) {
            // Bound at index 1 to match ordinal 0; each later field takes its ordinal plus one.
            stmt.bindLong(1, question_id);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(2, img);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(4, key);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
 
        String isanswer = entity.getIsanswer();
        if (isanswer != null) {
            stmt.bindString(6, isanswer);
        }
    }

    /**
     * There is no key column to read, so this returns null for every row, whatever the offset.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public QuestionOptionBean readEntity(Cursor cursor, int offset) {
        // isNull is checked per column so that NULLs become null fields. With offset 2, for
        // example, img comes from cursor column 3 and isanswer from column 7.
        QuestionOptionBean entity = new QuestionOptionBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // question_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // img
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // value
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // key
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // isanswer
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QuestionOptionBean entity, int offset) {
        // Overwrites all six fields of the given bean from the cursor, setting to null any field
        // whose column is NULL.
        entity.setQuestion_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImg(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsanswer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(QuestionOptionBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(QuestionOptionBean entity) {
        // Always null, even for a stored option, since the table has no key column.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
