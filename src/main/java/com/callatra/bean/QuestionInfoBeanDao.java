/*
 * Maps QuestionInfoBean to and from the QUESTION_INFO_BEAN SQLite table for the greenDAO
 * AbstractDao base class, keyed by the Long question_id. createTable and dropTable run the DDL,
 * bindValues copies an entity's 37 fields into a prepared statement, and readKey and the two
 * readEntity methods turn a cursor row into a key or an entity. detachAll empties the base class's
 * cache of loaded entities. All 37 columns keep one order across the Properties ordinals, the
 * CREATE TABLE text, the 1-based bind indexes and the cursor offsets, so a new or moved column has
 * to be changed in all four places and in the QuestionInfoBean constructor.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "QUESTION_INFO_BEAN".
*/
public class QuestionInfoBeanDao extends AbstractDao<QuestionInfoBean, Long> {

    /**
     * The same table name is also written out in the createTable and dropTable SQL; renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "QUESTION_INFO_BEAN";

    /**
     * Properties of entity QuestionInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; ordinals 0 to 36 are the cursor offsets
         * readEntity uses and, plus one, the bind indexes in bindValues.
         */
        public final static Property Question_id = new Property(0, Long.class, "question_id", true, "QUESTION_ID");
        public final static Property Chapter_parent_id = new Property(1, String.class, "chapter_parent_id", false, "CHAPTER_PARENT_ID");
        public final static Property Chapter_id = new Property(2, String.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Title_img = new Property(4, String.class, "title_img", false, "TITLE_IMG");
        public final static Property S_num = new Property(5, Long.class, "s_num", false, "S_NUM");
        public final static Property S_num_xue = new Property(6, Long.class, "s_num_xue", false, "S_NUM_XUE");
        public final static Property Number = new Property(7, String.class, "number", false, "NUMBER");
        public final static Property Year = new Property(8, String.class, "year", false, "YEAR");
        /**
         * Number_number is a Long property while Number, at ordinal 7, is a String one, so
         * conditions built on them compare numbers and text respectively.
         */
        public final static Property Number_number = new Property(9, Long.class, "number_number", false, "NUMBER_NUMBER");
        public final static Property Number_type = new Property(10, String.class, "number_type", false, "NUMBER_TYPE");
        public final static Property Restore = new Property(11, String.class, "restore", false, "RESTORE");
        public final static Property Explain = new Property(12, String.class, "explain", false, "EXPLAIN");
        public final static Property Type = new Property(13, String.class, "type", false, "TYPE");
        public final static Property Answer = new Property(14, String.class, "answer", false, "ANSWER");
        public final static Property Media_url = new Property(15, String.class, "media_url", false, "MEDIA_URL");
        public final static Property Media_img = new Property(16, String.class, "media_img", false, "MEDIA_IMG");
        public final static Property Media_id = new Property(17, String.class, "media_id", false, "MEDIA_ID");
        public final static Property Subject_name = new Property(18, String.class, "subject_name", false, "SUBJECT_NAME");
        public final static Property Xuehsuodagang = new Property(19, String.class, "xuehsuodagang", false, "XUEHSUODAGANG");
        public final static Property Zhuanshuodagang = new Property(20, String.class, "zhuanshuodagang", false, "ZHUANSHUODAGANG");
        public final static Property Isxueshuo = new Property(21, String.class, "isxueshuo", false, "ISXUESHUO");
        public final static Property Iszhuanshuo = new Property(22, String.class, "iszhuanshuo", false, "ISZHUANSHUO");
        public final static Property Isgaopinkaodian = new Property(23, String.class, "isgaopinkaodian", false, "ISGAOPINKAODIAN");
        public final static Property Unit = new Property(24, String.class, "unit", false, "UNIT");
        public final static Property Question_type = new Property(25, String.class, "question_type", false, "QUESTION_TYPE");
        public final static Property Is_practice = new Property(26, String.class, "is_practice", false, "IS_PRACTICE");
        public final static Property Restore_img = new Property(27, String.class, "restore_img", false, "RESTORE_IMG");
        public final static Property Explain_img = new Property(28, String.class, "explain_img", false, "EXPLAIN_IMG");
        /**
         * Part_id and the other part properties are Long, so query conditions on them compare
         * numbers, whereas Chapter_id and Chapter_parent_id are String properties compared as
         * text.
         */
        public final static Property Part_id = new Property(29, Long.class, "part_id", false, "PART_ID");
        public final static Property Part_parent_id = new Property(30, Long.class, "part_parent_id", false, "PART_PARENT_ID");
        public final static Property Part_num_am = new Property(31, Long.class, "part_num_am", false, "PART_NUM_AM");
        public final static Property Part_num_pm = new Property(32, Long.class, "part_num_pm", false, "PART_NUM_PM");
        /**
         * Ordinals 33 to 36 are the four fields the shorter QuestionInfoBean constructor leaves
         * null.
         */
        public final static Property Source = new Property(33, String.class, "source", false, "SOURCE");
        public final static Property Is_hard = new Property(34, String.class, "is_hard", false, "IS_HARD");
        public final static Property Is_example = new Property(35, String.class, "is_example", false, "IS_EXAMPLE");
        public final static Property Source_filter = new Property(36, String.class, "source_filter", false, "SOURCE_FILTER");
    }


    public QuestionInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session type here is DaoSessionTiKu, not the DaoSession that
     * QuestionDataStatisticsBeanDao takes, so only a DaoSessionTiKu can be passed as this DAO's
     * session.
     */
    public QuestionInfoBeanDao(DaoConfig config, DaoSessionTiKu daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing with an
        // SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // QUESTION_ID is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias for the
        // rowid; that is what lets updateKeyAfterInsert use the returned row id as the key. The
        // other columns have no NOT NULL or default, so any of them may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "'QUESTION_INFO_BEAN' (" +
                "'QUESTION_ID' INTEGER PRIMARY KEY," + // 0: question_id
                "'CHAPTER_PARENT_ID' TEXT," + // 1: chapter_parent_id
                "'CHAPTER_ID' TEXT," + // 2: chapter_id
                "'TITLE' TEXT," + // 3: title
                "'TITLE_IMG' TEXT," + // 4: title_img
                "'S_NUM' INTEGER," + // 5: s_num
                "'S_NUM_XUE' INTEGER," + // 6: s_num_xue
                "'NUMBER' TEXT," + // 7: number
                "'YEAR' TEXT," + // 8: year
                "'NUMBER_NUMBER' INTEGER," + // 9: number_number
                "'NUMBER_TYPE' TEXT," + // 10: number_type
                "'RESTORE' TEXT," + // 11: restore
                "'EXPLAIN' TEXT," + // 12: explain
                "'TYPE' TEXT," + // 13: type
                "'ANSWER' TEXT," + // 14: answer
                "'MEDIA_URL' TEXT," + // 15: media_url
                "'MEDIA_IMG' TEXT," + // 16: media_img
                "'MEDIA_ID' TEXT," + // 17: media_id
                "'SUBJECT_NAME' TEXT," + // 18: subject_name
                "'XUEHSUODAGANG' TEXT," + // 19: xuehsuodagang
                "'ZHUANSHUODAGANG' TEXT," + // 20: zhuanshuodagang
                "'ISXUESHUO' TEXT," + // 21: isxueshuo
                "'ISZHUANSHUO' TEXT," + // 22: iszhuanshuo
                "'ISGAOPINKAODIAN' TEXT," + // 23: isgaopinkaodian
                "'UNIT' TEXT," + // 24: unit
                "'QUESTION_TYPE' TEXT," + // 25: question_type
                "'IS_PRACTICE' TEXT," + // 26: is_practice
                "'RESTORE_IMG' TEXT," + // 27: restore_img
                "'EXPLAIN_IMG' TEXT," + // 28: explain_img
                "'PART_ID' INTEGER," + // 29: part_id
                "'PART_PARENT_ID' INTEGER," + // 30: part_parent_id
                "'PART_NUM_AM' INTEGER," + // 31: part_num_am
                "'PART_NUM_PM' INTEGER," + // 32: part_num_pm
                "'SOURCE' TEXT," + // 33: source
                "'IS_HARD' TEXT," + // 34: is_hard
                "'IS_EXAMPLE' TEXT," + // 35: is_example
                "'SOURCE_FILTER' TEXT );"); // 36: source_filter
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails with an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'QUESTION_INFO_BEAN'";
        db.execSQL(sql);
    }

    /** Empties this DAO's identity scope, so later loads read the rows from the database. */
    public void detachAll() {
        // identityScope can be null, and then nothing is cached and there is nothing to clear.
        // Clearing touches neither the database nor entity objects already handed to callers,
        // which keep their current field values; later loads simply build new objects.
        if (identityScope != null) {
            identityScope.clear();
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, QuestionInfoBean entity) {
        // The statement can be reused across entities, and a null field below is left unbound;
        // without this reset it would keep the previous entity's value instead of being written as
        // NULL.
        stmt.clearBindings();
 
        Long question_id = entity.getQuestion_id();
        if (question_id != null) {
            // Bind indexes are 1-based, so each is the Properties ordinal plus one: question_id at
            // ordinal 0 binds at index 1.
            stmt.bindLong(1, question_id);
        }
 
        String chapter_parent_id = entity.getChapter_parent_id();
        if (chapter_parent_id != null) {
            // String fields go through bindString; chapter_parent_id at ordinal 1 binds at index
            // 2.
            stmt.bindString(2, chapter_parent_id);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(3, chapter_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String title_img = entity.getTitle_img();
        if (title_img != null) {
            stmt.bindString(5, title_img);
        }
 
        Long s_num = entity.getS_num();
        if (s_num != null) {
            // Long fields bind with bindLong as they are; s_num at ordinal 5 binds at index 6.
            stmt.bindLong(6, s_num);
        }
 
        Long s_num_xue = entity.getS_num_xue();
        if (s_num_xue != null) {
            stmt.bindLong(7, s_num_xue);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(8, number);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(9, year);
        }
 
        Long number_number = entity.getNumber_number();
        if (number_number != null) {
            stmt.bindLong(10, number_number);
        }
 
        String number_type = entity.getNumber_type();
        if (number_type != null) {
            stmt.bindString(11, number_type);
        }
 
        String restore = entity.getRestore();
        if (restore != null) {
            stmt.bindString(12, restore);
        }
 
        String explain = entity.getExplain();
        if (explain != null) {
            stmt.bindString(13, explain);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(14, type);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(15, answer);
        }
 
        String media_url = entity.getMedia_url();
        if (media_url != null) {
            stmt.bindString(16, media_url);
        }
 
        String media_img = entity.getMedia_img();
        if (media_img != null) {
            stmt.bindString(17, media_img);
        }
 
        String media_id = entity.getMedia_id();
        if (media_id != null) {
            stmt.bindString(18, media_id);
        }
 
        String subject_name = entity.getSubject_name();
        if (subject_name != null) {
            stmt.bindString(19, subject_name);
        }
 
        String xuehsuodagang = entity.getXuehsuodagang();
        if (xuehsuodagang != null) {
            stmt.bindString(20, xuehsuodagang);
        }
 
        String zhuanshuodagang = entity.getZhuanshuodagang();
        if (zhuanshuodagang != null) {
            stmt.bindString(21, zhuanshuodagang);
        }
 
        String isxueshuo = entity.getIsxueshuo();
        if (isxueshuo != null) {
            stmt.bindString(22, isxueshuo);
        }
 
        String iszhuanshuo = entity.getIszhuanshuo();
        if (iszhuanshuo != null) {
            stmt.bindString(23, iszhuanshuo);
        }
 
        String isgaopinkaodian = entity.getIsgaopinkaodian();
        if (isgaopinkaodian != null) {
            stmt.bindString(24, isgaopinkaodian);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(25, unit);
        }
 
        String question_type = entity.getQuestion_type();
        if (question_type != null) {
            stmt.bindString(26, question_type);
        }
 
        String is_practice = entity.getIs_practice();
        if (is_practice != null) {
            stmt.bindString(27, is_practice);
        }
 
        String restore_img = entity.getRestore_img();
        if (restore_img != null) {
            stmt.bindString(28, restore_img);
        }
 
        String explain_img = entity.getExplain_img();
        if (explain_img != null) {
            stmt.bindString(29, explain_img);
        }
 
        Long part_id = entity.getPart_id();
        if (part_id != null) {
            // part_id at ordinal 29 binds at index 30; the Long part fields keep the
            // ordinal-plus-one rule used above.
            stmt.bindLong(30, part_id);
        }
 
        Long part_parent_id = entity.getPart_parent_id();
        if (part_parent_id != null) {
            stmt.bindLong(31, part_parent_id);
        }
 
        Long part_num_am = entity.getPart_num_am();
        if (part_num_am != null) {
            stmt.bindLong(32, part_num_am);
        }
 
        Long part_num_pm = entity.getPart_num_pm();
        if (part_num_pm != null) {
            stmt.bindLong(33, part_num_pm);
        }
 
        String source = entity.getSource();
        if (source != null) {
            // source and the three fields after it follow the same null rule; for an entity built
            // with the 33-argument constructor and never given them, all four columns are written
            // as NULL.
            stmt.bindString(34, source);
        }
 
        String is_hard = entity.getIs_hard();
        if (is_hard != null) {
            stmt.bindString(35, is_hard);
        }
 
        String is_example = entity.getIs_example();
        if (is_example != null) {
            stmt.bindString(36, is_example);
        }
 
        String source_filter = entity.getSource_filter();
        if (source_filter != null) {
            // Index 37 is the last one, matching Source_filter at ordinal 36.
            stmt.bindString(37, source_filter);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row, so the key sits at offset
        // plus 0; checking isNull first returns null for a NULL key instead of relying on what
        // getLong gives for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QuestionInfoBean readEntity(Cursor cursor, int offset) {
        // Every column is tested with isNull before reading, so a NULL column becomes a null
        // field; the 37 values go positionally into the full constructor, so the source, is_hard,
        // is_example and source_filter columns are read here too.
        QuestionInfoBean entity = new QuestionInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // question_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapter_parent_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapter_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title_img
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // s_num
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // s_num_xue
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // number
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // year
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // number_number
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // number_type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // restore
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // explain
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // type
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // answer
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // media_url
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // media_img
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // media_id
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // subject_name
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // xuehsuodagang
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // zhuanshuodagang
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // isxueshuo
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // iszhuanshuo
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // isgaopinkaodian
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // unit
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // question_type
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // is_practice
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // restore_img
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // explain_img
            cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29), // part_id
            cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30), // part_parent_id
            cursor.isNull(offset + 31) ? null : cursor.getLong(offset + 31), // part_num_am
            cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32), // part_num_pm
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // source
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // is_hard
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // is_example
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36) // source_filter
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QuestionInfoBean entity, int offset) {
        // Overwrites every field of an existing entity in place, the key included, with the same
        // offsets and null handling as the constructing readEntity.
        entity.setQuestion_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapter_parent_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle_img(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setS_num(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setS_num_xue(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setNumber(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setYear(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNumber_number(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setNumber_type(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRestore(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExplain(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAnswer(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMedia_url(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMedia_img(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMedia_id(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSubject_name(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setXuehsuodagang(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setZhuanshuodagang(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsxueshuo(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIszhuanshuo(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIsgaopinkaodian(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUnit(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setQuestion_type(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIs_practice(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setRestore_img(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setExplain_img(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPart_id(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
        entity.setPart_parent_id(cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30));
        entity.setPart_num_am(cursor.isNull(offset + 31) ? null : cursor.getLong(offset + 31));
        entity.setPart_num_pm(cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32));
        // The last four columns are set here too, so refreshing an entity from a row where they
        // are NULL resets those fields to null even if they held values before.
        entity.setSource(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setIs_hard(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setIs_example(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSource_filter(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(QuestionInfoBean entity, long rowId) {
        // Because QUESTION_ID aliases the rowid, the row id from the insert is the key: an entity
        // inserted with question_id null that lands in row 57 ends up with question_id 57.
        entity.setQuestion_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(QuestionInfoBean entity) {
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
