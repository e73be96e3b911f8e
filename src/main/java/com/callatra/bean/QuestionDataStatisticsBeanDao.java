/*
 * Maps QuestionDataStatisticsBean to and from the QUESTION_DATA_STATISTICS_BEAN SQLite table for
 * the greenDAO AbstractDao base class, keyed by the Long question_id. createTable and dropTable
 * run the DDL, bindValues copies an entity into a prepared statement, and readKey and the two
 * readEntity methods turn a cursor row back into a key or an entity. The nine columns keep one
 * fixed order, shared by the Properties ordinals, the CREATE TABLE text, the 1-based bind indexes
 * and the cursor offsets, so adding or moving a column means changing all four together.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "QUESTION_DATA_STATISTICS_BEAN".
*/
public class QuestionDataStatisticsBeanDao extends AbstractDao<QuestionDataStatisticsBean, Long> {

    public static final String TABLENAME = "QUESTION_DATA_STATISTICS_BEAN";

    /**
     * Properties of entity QuestionDataStatisticsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the column position, the Java type, the field name, whether it is
         * the primary key, and the column name, which must match the name written in createTable.
         */
        public final static Property Question_id = new Property(0, Long.class, "question_id", true, "QUESTION_ID");
        public final static Property All_right_count = new Property(1, Integer.class, "all_right_count", false, "ALL_RIGHT_COUNT");
        public final static Property All_wrong_count = new Property(2, Integer.class, "all_wrong_count", false, "ALL_WRONG_COUNT");
        public final static Property Comment_count = new Property(3, Integer.class, "comment_count", false, "COMMENT_COUNT");
        public final static Property Right_count = new Property(4, Integer.class, "right_count", false, "RIGHT_COUNT");
        public final static Property Wrong_count = new Property(5, Integer.class, "wrong_count", false, "WRONG_COUNT");
        public final static Property Collection = new Property(6, Long.class, "collection", false, "COLLECTION");
        public final static Property Is_comment = new Property(7, String.class, "is_comment", false, "IS_COMMENT");
        public final static Property Is_praise = new Property(8, String.class, "is_praise", false, "IS_PRAISE");
    }


    public QuestionDataStatisticsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public QuestionDataStatisticsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing with an
        // SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // QUESTION_ID is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias for the
        // rowid; that is why updateKeyAfterInsert can take the returned row id as the key.
        db.execSQL("CREATE TABLE " + constraint + "'QUESTION_DATA_STATISTICS_BEAN' (" +
                "'QUESTION_ID' INTEGER PRIMARY KEY," + // 0: question_id
                "'ALL_RIGHT_COUNT' INTEGER," + // 1: all_right_count
                "'ALL_WRONG_COUNT' INTEGER," + // 2: all_wrong_count
                "'COMMENT_COUNT' INTEGER," + // 3: comment_count
                "'RIGHT_COUNT' INTEGER," + // 4: right_count
                "'WRONG_COUNT' INTEGER," + // 5: wrong_count
                "'COLLECTION' INTEGER," + // 6: collection
                "'IS_COMMENT' TEXT," + // 7: is_comment
                "'IS_PRAISE' TEXT );"); // 8: is_praise
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails with an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'QUESTION_DATA_STATISTICS_BEAN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, QuestionDataStatisticsBean entity) {
        // The statement can be reused across entities, and a null field below is simply left
        // unbound; without this reset it would keep the previous entity's value instead of being
        // written as NULL.
        stmt.clearBindings();
 
        Long question_id = entity.getQuestion_id();
        if (question_id != null) {
            // Bind indexes are 1-based, so each is the Properties ordinal plus one: question_id at
            // ordinal 0 binds at index 1.
            stmt.bindLong(1, question_id);
        }
 
        Integer all_right_count = entity.getAll_right_count();
        if (all_right_count != null) {
            // The Integer counts are widened to long for bindLong; SQLite stores them as INTEGER
            // either way.
            stmt.bindLong(2, all_right_count);
        }
 
        Integer all_wrong_count = entity.getAll_wrong_count();
        if (all_wrong_count != null) {
            stmt.bindLong(3, all_wrong_count);
        }
 
        Integer comment_count = entity.getComment_count();
        if (comment_count != null) {
            stmt.bindLong(4, comment_count);
        }
 
        Integer right_count = entity.getRight_count();
        if (right_count != null) {
            stmt.bindLong(5, right_count);
        }
 
        Integer wrong_count = entity.getWrong_count();
        if (wrong_count != null) {
            stmt.bindLong(6, wrong_count);
        }
 
        Long collection = entity.getCollection();
        if (collection != null) {
            stmt.bindLong(7, collection);
        }
 
        String is_comment = entity.getIs_comment();
        if (is_comment != null) {
            // Strings go through bindString; is_comment at ordinal 7 takes index 8.
            stmt.bindString(8, is_comment);
        }
 
        String is_praise = entity.getIs_praise();
        if (is_praise != null) {
            stmt.bindString(9, is_praise);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row, so the key sits at offset
        // plus 0; checking isNull first returns null for a NULL key instead of relying on what
        // getLong gives for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QuestionDataStatisticsBean readEntity(Cursor cursor, int offset) {
        // Every column is tested with isNull before reading, so a NULL column becomes a null
        // field; the values go positionally into the nine-argument constructor in column order.
        QuestionDataStatisticsBean entity = new QuestionDataStatisticsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // question_id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // all_right_count
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // all_wrong_count
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // comment_count
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // right_count
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // wrong_count
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // collection
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // is_comment
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // is_praise
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QuestionDataStatisticsBean entity, int offset) {
        // Overwrites every field of an existing entity in place, the key included, with the same
        // offsets and null handling as the constructing readEntity.
        entity.setQuestion_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAll_right_count(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setAll_wrong_count(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setComment_count(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setRight_count(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setWrong_count(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCollection(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setIs_comment(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIs_praise(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(QuestionDataStatisticsBean entity, long rowId) {
        // Because QUESTION_ID aliases the rowid, the row id from the insert is the key: an entity
        // inserted with question_id null that lands in row 42 ends up with question_id 42.
        entity.setQuestion_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(QuestionDataStatisticsBean entity) {
        // A null entity yields a null key rather than a NullPointerException; an entity whose
        // question_id was never set also yields null.
        if(entity != null) {
            return entity.getQuestion_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be changed in place,
        // as the three-argument readEntity and updateKeyAfterInsert both do.
        return true;
    }
    
}
