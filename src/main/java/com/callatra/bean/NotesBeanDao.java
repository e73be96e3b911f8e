/*
 * Maps NotesBean objects to the 18-column NOTES_BEAN table for greenDAO, keyed by question_id.
 * createTable and dropTable run the DDL. bindValues fills an insert or update statement from the
 * entity's getters. readEntity builds a new entity through the 18-argument constructor or
 * refreshes one through the setters. readKey, getKey and updateKeyAfterInsert handle the key. Four
 * lists describe the same columns in the same order: the Properties ordinals, the CREATE TABLE
 * text, the 1-based bind indices and the 0-based cursor indices. Adding or moving a column means
 * changing all four and the NotesBean constructor.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "NOTES_BEAN".
*/
public class NotesBeanDao extends AbstractDao<NotesBean, Long> {

    /**
     * Repeated as a literal inside createTable and dropTable, so renaming the table means changing
     * all three.
     */
    public static final String TABLENAME = "NOTES_BEAN";

    /**
     * Properties of entity NotesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name;
         * Question_id is the only one flagged as key.
         */
        public final static Property Question_id = new Property(0, Long.class, "question_id", true, "QUESTION_ID");
        public final static Property Chapter_parent_id = new Property(1, String.class, "chapter_parent_id", false, "CHAPTER_PARENT_ID");
        public final static Property Chapter_id = new Property(2, String.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Year = new Property(3, String.class, "year", false, "YEAR");
        public final static Property Cate_num = new Property(4, Long.class, "cate_num", false, "CATE_NUM");
        public final static Property Year_num = new Property(5, Long.class, "year_num", false, "YEAR_NUM");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property Media_url = new Property(7, String.class, "media_url", false, "MEDIA_URL");
        public final static Property Isxueshuo = new Property(8, String.class, "isxueshuo", false, "ISXUESHUO");
        public final static Property Iszhuanshuo = new Property(9, String.class, "iszhuanshuo", false, "ISZHUANSHUO");
        public final static Property Isgaopinkaodian = new Property(10, String.class, "isgaopinkaodian", false, "ISGAOPINKAODIAN");
        public final static Property Is_practice = new Property(11, String.class, "is_practice", false, "IS_PRACTICE");
        public final static Property Unit = new Property(12, String.class, "unit", false, "UNIT");
        public final static Property Part_id = new Property(13, Long.class, "part_id", false, "PART_ID");
        public final static Property Part_parent_id = new Property(14, Long.class, "part_parent_id", false, "PART_PARENT_ID");
        public final static Property Part_num_am = new Property(15, Long.class, "part_num_am", false, "PART_NUM_AM");
        public final static Property Part_num_pm = new Property(16, Long.class, "part_num_pm", false, "PART_NUM_PM");
        /**
         * Type has the last ordinal, 17, so the table has 18 columns and the cursor index for type
         * is offset + 17.
         */
        public final static Property Type = new Property(17, String.class, "type", false, "TYPE");
    }


    /**
     * Both constructors only hand their arguments to AbstractDao; the second also passes the
     * DaoSession.
     */
    public NotesBeanDao(DaoConfig config) {
        super(config);
    }
    
    public NotesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS 'NOTES_BEAN' (,
        // and the trailing space in the clause keeps it apart from the name. With false, running
        // it on an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // QUESTION_ID INTEGER PRIMARY KEY makes the column SQLite's row id, so an insert with no
        // id gets a new one. The integer columns hold the Long fields and the text columns the
        // String ones.
        db.execSQL("CREATE TABLE " + constraint + "'NOTES_BEAN' (" +
                "'QUESTION_ID' INTEGER PRIMARY KEY," + // 0: question_id
                "'CHAPTER_PARENT_ID' TEXT," + // 1: chapter_parent_id
                "'CHAPTER_ID' TEXT," + // 2: chapter_id
                "'YEAR' TEXT," + // 3: year
                "'CATE_NUM' INTEGER," + // 4: cate_num
                "'YEAR_NUM' INTEGER," + // 5: year_num
                "'CONTENT' TEXT," + // 6: content
                "'MEDIA_URL' TEXT," + // 7: media_url
                "'ISXUESHUO' TEXT," + // 8: isxueshuo
                "'ISZHUANSHUO' TEXT," + // 9: iszhuanshuo
                "'ISGAOPINKAODIAN' TEXT," + // 10: isgaopinkaodian
                "'IS_PRACTICE' TEXT," + // 11: is_practice
                "'UNIT' TEXT," + // 12: unit
                "'PART_ID' INTEGER," + // 13: part_id
                "'PART_PARENT_ID' INTEGER," + // 14: part_parent_id
                "'PART_NUM_AM' INTEGER," + // 15: part_num_am
                "'PART_NUM_PM' INTEGER," + // 16: part_num_pm
                "'TYPE' TEXT );"); // 17: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws when the table is missing; true turns that case into
        // a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'NOTES_BEAN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, NotesBean entity) {
        // Resets every parameter to NULL, so a null field, which is skipped below, stores NULL
        // instead of a value kept from the last entity bound to this reused statement.
        stmt.clearBindings();
 
        // Each field is bound at its Property ordinal plus one, as SQLite parameters count from 1:
        // question_id, ordinal 0, goes to parameter 1.
        Long question_id = entity.getQuestion_id();
        if (question_id != null) {
            // A null question_id leaves parameter 1 NULL, so an insert lets SQLite assign the key.
            stmt.bindLong(1, question_id);
        }
 
        String chapter_parent_id = entity.getChapter_parent_id();
        if (chapter_parent_id != null) {
            stmt.bindString(2, chapter_parent_id);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(3, chapter_id);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(4, year);
        }
 
        // Long fields go through bindLong and String fields through bindString; cate_num is the
        // first Long after the key, at parameter 5.
        Long cate_num = entity.getCate_num();
        if (cate_num != null) {
            stmt.bindLong(5, cate_num);
        }
 
        Long year_num = entity.getYear_num();
        if (year_num != null) {
            stmt.bindLong(6, year_num);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
 
        String media_url = entity.getMedia_url();
        if (media_url != null) {
            stmt.bindString(8, media_url);
        }
 
        String isxueshuo = entity.getIsxueshuo();
        if (isxueshuo != null) {
            stmt.bindString(9, isxueshuo);
        }
 
        String iszhuanshuo = entity.getIszhuanshuo();
        if (iszhuanshuo != null) {
            stmt.bindString(10, iszhuanshuo);
        }
 
        String isgaopinkaodian = entity.getIsgaopinkaodian();
        if (isgaopinkaodian != null) {
            stmt.bindString(11, isgaopinkaodian);
        }
 
        String is_practice = entity.getIs_practice();
        if (is_practice != null) {
            stmt.bindString(12, is_practice);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(13, unit);
        }
 
        Long part_id = entity.getPart_id();
        if (part_id != null) {
            stmt.bindLong(14, part_id);
        }
 
        Long part_parent_id = entity.getPart_parent_id();
        if (part_parent_id != null) {
            stmt.bindLong(15, part_parent_id);
        }
 
        Long part_num_am = entity.getPart_num_am();
        if (part_num_am != null) {
            stmt.bindLong(16, part_num_am);
        }
 
        Long part_num_pm = entity.getPart_num_pm();
        if (part_num_pm != null) {
            stmt.bindLong(17, part_num_pm);
        }
 
        // type has ordinal 17 and so is bound at the last parameter, 18.
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(18, type);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset + 0; offset is where this entity's columns begin in
        // the cursor, which is 0 for a query on this table alone.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NotesBean readEntity(Cursor cursor, int offset) {
        // Columns are read in table order and passed straight to the 18-argument constructor,
        // whose parameters are in the same order. isNull is checked first so a NULL column becomes
        // a null field rather than whatever getLong or getString would return for it.
        NotesBean entity = new NotesBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // question_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapter_parent_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapter_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // year
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // cate_num
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // year_num
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // media_url
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // isxueshuo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // iszhuanshuo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // isgaopinkaodian
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // is_practice
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // unit
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // part_id
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // part_parent_id
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // part_num_am
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // part_num_pm
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NotesBean entity, int offset) {
        // Refreshes an existing entity in place through its setters, column by column, using the
        // same indices as the constructor call above, so the two methods must change together.
        entity.setQuestion_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapter_parent_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYear(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCate_num(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setYear_num(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMedia_url(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsxueshuo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIszhuanshuo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsgaopinkaodian(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIs_practice(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUnit(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPart_id(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setPart_parent_id(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setPart_num_am(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setPart_num_pm(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(NotesBean entity, long rowId) {
        // rowId is the id SQLite gave the new row, which for an INTEGER PRIMARY KEY column is the
        // question_id itself. It is stored on the entity and returned as the key, e.g. inserting
        // with question_id null and getting rowId 42 leaves question_id 42.
        entity.setQuestion_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NotesBean entity) {
        // A null entity gives a null key rather than throwing; an entity not yet inserted may also
        // give null, since its question_id is unset.
        if(entity != null) {
            return entity.getQuestion_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // True since NotesBean has setters, which the in-place readEntity above relies on.
        return true;
    }
    
}
