/*
 * Maps AnsweredQuestionBeanBei to the ANSWERED_QUESTION_BEAN_BEI SQLite table through greenDAO's
 * AbstractDao, keyed by question_id. The static createTable and dropTable build and remove the
 * schema. The AbstractDao base calls bindValues to write an entity into an insert or update
 * statement, readKey and readEntity to turn cursor rows back into entities, and
 * updateKeyAfterInsert to copy the new row id into the entity. All of these depend on one fixed
 * column order, the same as the Properties ordinals, so a column that is added or moved must be
 * changed in every method together.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ANSWERED_QUESTION_BEAN_BEI".
*/
public class AnsweredQuestionBeanBeiDao extends AbstractDao<AnsweredQuestionBeanBei, Long> {

    public static final String TABLENAME = "ANSWERED_QUESTION_BEAN_BEI";

    /**
     * Properties of entity AnsweredQuestionBeanBei.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals are the zero-based cursor positions used by readEntity, and the bind index in
         * bindValues is always the ordinal plus one. For example, Year_num is ordinal 6, read at
         * offset + 6 and bound at index 7. Only Question_id is flagged as the primary key.
         */
        public final static Property Question_id = new Property(0, Long.class, "question_id", true, "QUESTION_ID");
        public final static Property Answer = new Property(1, String.class, "answer", false, "ANSWER");
        public final static Property Chapter_parent_id = new Property(2, String.class, "chapter_parent_id", false, "CHAPTER_PARENT_ID");
        public final static Property Chapter_id = new Property(3, String.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Is_right = new Property(4, String.class, "is_right", false, "IS_RIGHT");
        public final static Property Number = new Property(5, String.class, "number", false, "NUMBER");
        public final static Property Year_num = new Property(6, Long.class, "year_num", false, "YEAR_NUM");
        public final static Property Parent_name = new Property(7, String.class, "parent_name", false, "PARENT_NAME");
        public final static Property Media_url = new Property(8, String.class, "media_url", false, "MEDIA_URL");
        public final static Property Year = new Property(9, String.class, "year", false, "YEAR");
        public final static Property Unit = new Property(10, String.class, "unit", false, "UNIT");
    }


    public AnsweredQuestionBeanBeiDao(DaoConfig config) {
        super(config);
    }
    
    public AnsweredQuestionBeanBeiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // QUESTION_ID is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so a row
        // inserted with a null key is given a new id.
        db.execSQL("CREATE TABLE " + constraint + "'ANSWERED_QUESTION_BEAN_BEI' (" +
                "'QUESTION_ID' INTEGER PRIMARY KEY," + // 0: question_id
                "'ANSWER' TEXT," + // 1: answer
                "'CHAPTER_PARENT_ID' TEXT," + // 2: chapter_parent_id
                "'CHAPTER_ID' TEXT," + // 3: chapter_id
                "'IS_RIGHT' TEXT," + // 4: is_right
                "'NUMBER' TEXT," + // 5: number
                "'YEAR_NUM' INTEGER," + // 6: year_num
                "'PARENT_NAME' TEXT," + // 7: parent_name
                "'MEDIA_URL' TEXT," + // 8: media_url
                "'YEAR' TEXT," + // 9: year
                "'UNIT' TEXT );"); // 10: unit
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ANSWERED_QUESTION_BEAN_BEI'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AnsweredQuestionBeanBei entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound. Clearing first is what makes those columns NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null key is left unbound, so the insert writes NULL into the INTEGER PRIMARY KEY
        // column and SQLite picks the id.
        Long question_id = entity.getQuestion_id();
        if (question_id != null) {
            stmt.bindLong(1, question_id);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(2, answer);
        }
 
        String chapter_parent_id = entity.getChapter_parent_id();
        if (chapter_parent_id != null) {
            stmt.bindString(3, chapter_parent_id);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(4, chapter_id);
        }
 
        String is_right = entity.getIs_right();
        if (is_right != null) {
            stmt.bindString(5, is_right);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(6, number);
        }
 
        Long year_num = entity.getYear_num();
        if (year_num != null) {
            stmt.bindLong(7, year_num);
        }
 
        String parent_name = entity.getParent_name();
        if (parent_name != null) {
            stmt.bindString(8, parent_name);
        }
 
        String media_url = entity.getMedia_url();
        if (media_url != null) {
            stmt.bindString(9, media_url);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(10, year);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(11, unit);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, checking isNull first so a SQL NULL
        // becomes a null Long rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AnsweredQuestionBeanBei readEntity(Cursor cursor, int offset) {
        // Builds a new entity from eleven consecutive columns starting at offset; with offset 0
        // the key is column 0 and unit is column 10. Each column is null-checked, so SQL NULL
        // becomes a null field.
        AnsweredQuestionBeanBei entity = new AnsweredQuestionBeanBei( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // question_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // answer
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapter_parent_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapter_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // is_right
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // number
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // year_num
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // parent_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // media_url
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // year
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // unit
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AnsweredQuestionBeanBei entity, int offset) {
        // Overwrites every field of an existing entity from the row, including the key, so none of
        // its earlier values survive. Column positions match the constructor path above.
        entity.setQuestion_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAnswer(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter_parent_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapter_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIs_right(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setYear_num(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setParent_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMedia_url(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setYear(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // The last read is at offset + 10, so the cursor must hold at least offset + 11 columns.
        entity.setUnit(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AnsweredQuestionBeanBei entity, long rowId) {
        // Copies the row id that SQLite assigned on insert into question_id, so the caller's
        // entity carries its new key, and returns that same value as the key.
        entity.setQuestion_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AnsweredQuestionBeanBei entity) {
        // A null entity yields a null key rather than a NullPointerException.
        if(entity != null) {
            return entity.getQuestion_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run updates against existing rows for this entity.
        return true;
    }
    
}
