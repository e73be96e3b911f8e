/*
 * Maps AnsweredQuestionBean to the ANSWERED_QUESTION_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by question_id and holding twenty-four columns. createTable and dropTable
 * manage the schema. The base class calls bindValues to fill insert and update statements, readKey
 * and both readEntity overloads to rebuild entities from cursor rows, and updateKeyAfterInsert to
 * store the assigned row id back on the entity. Its first five columns match
 * AnsweredQuestionBeanBeiDao, but the extra right_answer column at position 5 shifts every later
 * column one place, so column indices past is_right differ between the two tables. Properties, the
 * SQL, the bind indices and the cursor offsets must all change together.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ANSWERED_QUESTION_BEAN".
*/
public class AnsweredQuestionBeanDao extends AbstractDao<AnsweredQuestionBean, Long> {

    /**
     * The table name is repeated as a literal in the SQL of createTable and dropTable, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "ANSWERED_QUESTION_BEAN";

    /**
     * Properties of entity AnsweredQuestionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the zero-based offset that readEntity uses and is one less than the bind
         * index in bindValues. For example, Part_num_pm is ordinal 22, read at offset + 22 and
         * bound at index 23. Only Question_id is marked as the primary key, and each column name
         * is the field name in upper case.
         */
        public final static Property Question_id = new Property(0, Long.class, "question_id", true, "QUESTION_ID");
        public final static Property Answer = new Property(1, String.class, "answer", false, "ANSWER");
        public final static Property Chapter_parent_id = new Property(2, String.class, "chapter_parent_id", false, "CHAPTER_PARENT_ID");
        public final static Property Chapter_id = new Property(3, String.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Is_right = new Property(4, String.class, "is_right", false, "IS_RIGHT");
        public final static Property Right_answer = new Property(5, String.class, "right_answer", false, "RIGHT_ANSWER");
        public final static Property Number = new Property(6, String.class, "number", false, "NUMBER");
        public final static Property Year_num = new Property(7, Long.class, "year_num", false, "YEAR_NUM");
        public final static Property Parent_name = new Property(8, String.class, "parent_name", false, "PARENT_NAME");
        public final static Property Media_url = new Property(9, String.class, "media_url", false, "MEDIA_URL");
        public final static Property Year = new Property(10, String.class, "year", false, "YEAR");
        /**
         * The three flag columns from isxueshuo to isgaopinkaodian are TEXT, so filters on them
         * compare string values, not booleans.
         */
        public final static Property Isxueshuo = new Property(11, String.class, "isxueshuo", false, "ISXUESHUO");
        public final static Property Iszhuanshuo = new Property(12, String.class, "iszhuanshuo", false, "ISZHUANSHUO");
        public final static Property Isgaopinkaodian = new Property(13, String.class, "isgaopinkaodian", false, "ISGAOPINKAODIAN");
        /**
         * The answer date is kept as three TEXT columns, so ordering or range queries on them
         * compare strings. If months are stored without zero padding, "10" sorts before "9".
         */
        public final static Property Answer_year = new Property(14, String.class, "answer_year", false, "ANSWER_YEAR");
        public final static Property Answer_month = new Property(15, String.class, "answer_month", false, "ANSWER_MONTH");
        public final static Property Answer_day = new Property(16, String.class, "answer_day", false, "ANSWER_DAY");
        public final static Property Is_practice = new Property(17, String.class, "is_practice", false, "IS_PRACTICE");
        public final static Property Unit = new Property(18, String.class, "unit", false, "UNIT");
        /**
         * The four part columns are the only INTEGER columns besides the key and year_num, and
         * they map to Long fields.
         */
        public final static Property Part_id = new Property(19, Long.class, "part_id", false, "PART_ID");
        public final static Property Part_parent_id = new Property(20, Long.class, "part_parent_id", false, "PART_PARENT_ID");
        public final static Property Part_num_am = new Property(21, Long.class, "part_num_am", false, "PART_NUM_AM");
        public final static Property Part_num_pm = new Property(22, Long.class, "part_num_pm", false, "PART_NUM_PM");
        public final static Property Type = new Property(23, String.class, "type", false, "TYPE");
    }


    /**
     * This single-argument form takes no session; the two-argument form below also hands the
     * DaoSession to the base class.
     */
    public AnsweredQuestionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AnsweredQuestionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating over an
        // existing table fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // QUESTION_ID INTEGER PRIMARY KEY is an alias for SQLite's rowid. That is why a row
        // inserted with a null key receives a generated id, which updateKeyAfterInsert later
        // copies back.
        db.execSQL("CREATE TABLE " + constraint + "'ANSWERED_QUESTION_BEAN' (" +
                "'QUESTION_ID' INTEGER PRIMARY KEY," + // 0: question_id
                "'ANSWER' TEXT," + // 1: answer
                "'CHAPTER_PARENT_ID' TEXT," + // 2: chapter_parent_id
                "'CHAPTER_ID' TEXT," + // 3: chapter_id
                "'IS_RIGHT' TEXT," + // 4: is_right
                "'RIGHT_ANSWER' TEXT," + // 5: right_answer
                "'NUMBER' TEXT," + // 6: number
                "'YEAR_NUM' INTEGER," + // 7: year_num
                "'PARENT_NAME' TEXT," + // 8: parent_name
                "'MEDIA_URL' TEXT," + // 9: media_url
                "'YEAR' TEXT," + // 10: year
                "'ISXUESHUO' TEXT," + // 11: isxueshuo
                "'ISZHUANSHUO' TEXT," + // 12: iszhuanshuo
                "'ISGAOPINKAODIAN' TEXT," + // 13: isgaopinkaodian
                "'ANSWER_YEAR' TEXT," + // 14: answer_year
                "'ANSWER_MONTH' TEXT," + // 15: answer_month
                "'ANSWER_DAY' TEXT," + // 16: answer_day
                "'IS_PRACTICE' TEXT," + // 17: is_practice
                "'UNIT' TEXT," + // 18: unit
                "'PART_ID' INTEGER," + // 19: part_id
                "'PART_PARENT_ID' INTEGER," + // 20: part_parent_id
                "'PART_NUM_AM' INTEGER," + // 21: part_num_am
                "'PART_NUM_PM' INTEGER," + // 22: part_num_pm
                "'TYPE' TEXT );"); // 23: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table throws from execSQL, so callers that are
        // unsure whether it exists pass ifExists true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ANSWERED_QUESTION_BEAN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AnsweredQuestionBean entity) {
        // The compiled statement is reused for many entities, and null fields below are skipped
        // rather than bound. Clearing first makes those parameters NULL; without it, a null field
        // would keep the value from the last entity bound.
        stmt.clearBindings();
 
        // A null key stays unbound, so an insert writes NULL to the primary key and SQLite assigns
        // the id.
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
 
        // right_answer occupies index 6, so from here on each index is one higher than the same
        // field's index in AnsweredQuestionBeanBeiDao. For example, number is bound at 7 here and
        // at 6 there.
        String right_answer = entity.getRight_answer();
        if (right_answer != null) {
            stmt.bindString(6, right_answer);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(7, number);
        }
 
        Long year_num = entity.getYear_num();
        if (year_num != null) {
            stmt.bindLong(8, year_num);
        }
 
        String parent_name = entity.getParent_name();
        if (parent_name != null) {
            stmt.bindString(9, parent_name);
        }
 
        String media_url = entity.getMedia_url();
        if (media_url != null) {
            stmt.bindString(10, media_url);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(11, year);
        }
 
        String isxueshuo = entity.getIsxueshuo();
        if (isxueshuo != null) {
            stmt.bindString(12, isxueshuo);
        }
 
        String iszhuanshuo = entity.getIszhuanshuo();
        if (iszhuanshuo != null) {
            stmt.bindString(13, iszhuanshuo);
        }
 
        String isgaopinkaodian = entity.getIsgaopinkaodian();
        if (isgaopinkaodian != null) {
            stmt.bindString(14, isgaopinkaodian);
        }
 
        // Indices 15 to 17 hold the three date parts in year, month, day order, matching ordinals
        // 14 to 16.
        String answer_year = entity.getAnswer_year();
        if (answer_year != null) {
            stmt.bindString(15, answer_year);
        }
 
        String answer_month = entity.getAnswer_month();
        if (answer_month != null) {
            stmt.bindString(16, answer_month);
        }
 
        String answer_day = entity.getAnswer_day();
        if (answer_day != null) {
            stmt.bindString(17, answer_day);
        }
 
        String is_practice = entity.getIs_practice();
        if (is_practice != null) {
            stmt.bindString(18, is_practice);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(19, unit);
        }
 
        // These four Long values are bound with bindLong to match their INTEGER columns; every
        // other field except the key and year_num goes in as a string.
        Long part_id = entity.getPart_id();
        if (part_id != null) {
            stmt.bindLong(20, part_id);
        }
 
        Long part_parent_id = entity.getPart_parent_id();
        if (part_parent_id != null) {
            stmt.bindLong(21, part_parent_id);
        }
 
        Long part_num_am = entity.getPart_num_am();
        if (part_num_am != null) {
            stmt.bindLong(22, part_num_am);
        }
 
        Long part_num_pm = entity.getPart_num_pm();
        if (part_num_pm != null) {
            stmt.bindLong(23, part_num_pm);
        }
 
        // type is the last of the twenty-four columns, so its bind index, 24, equals the column
        // count.
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(24, type);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key at offset, checking isNull first so a SQL NULL becomes a null Long
        // instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AnsweredQuestionBean readEntity(Cursor cursor, int offset) {
        // Creates a new entity from twenty-four consecutive columns starting at offset and passes
        // them to the constructor in column order. Every column is null-checked, so an absent
        // value becomes a null field.
        AnsweredQuestionBean entity = new AnsweredQuestionBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // question_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // answer
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapter_parent_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapter_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // is_right
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // right_answer
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // number
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // year_num
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // parent_name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // media_url
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // year
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // isxueshuo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // iszhuanshuo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // isgaopinkaodian
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // answer_year
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // answer_month
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // answer_day
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // is_practice
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // unit
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // part_id
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // part_parent_id
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // part_num_am
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // part_num_pm
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AnsweredQuestionBean entity, int offset) {
        // Refills an existing entity in place, overwriting all twenty-four fields including the
        // key, so nothing from its earlier state survives. Offsets match the constructor path
        // above.
        entity.setQuestion_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAnswer(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter_parent_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapter_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIs_right(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRight_answer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYear_num(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setParent_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMedia_url(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setYear(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsxueshuo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIszhuanshuo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsgaopinkaodian(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAnswer_year(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAnswer_month(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAnswer_day(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIs_practice(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUnit(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // The part columns are read with getLong to match how bindValues wrote them.
        entity.setPart_id(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setPart_parent_id(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setPart_num_am(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setPart_num_pm(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        // Reading stops at offset + 23, so the cursor must hold at least offset + 24 columns.
        entity.setType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AnsweredQuestionBean entity, long rowId) {
        // Stores the row id that SQLite returned for the insert as question_id and returns it as
        // the key, so the caller's entity holds its new id after the insert.
        entity.setQuestion_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AnsweredQuestionBean entity) {
        // A null entity gives a null key rather than a NullPointerException.
        if(entity != null) {
            return entity.getQuestion_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity type.
        return true;
    }
    
}
