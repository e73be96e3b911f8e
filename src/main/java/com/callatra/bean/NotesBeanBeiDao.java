/*
 * Maps NotesBeanBei objects to rows of the NOTES_BEAN_BEI table for greenDAO, keyed by
 * question_id. createTable and dropTable run the DDL. bindValues copies an entity into an insert
 * or update statement by 1-based parameter index, and readEntity builds or refreshes an entity
 * from a cursor by column index plus offset. The Properties ordinals, the CREATE TABLE order, the
 * bind indices and the cursor indices all describe the same seven columns, so a column that is
 * added or moved must change in all four.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "NOTES_BEAN_BEI".
*/
public class NotesBeanBeiDao extends AbstractDao<NotesBeanBei, Long> {

    /**
     * Must match the table name written out in createTable and dropTable; neither builds its SQL
     * from this constant.
     */
    public static final String TABLENAME = "NOTES_BEAN_BEI";

    /**
     * Properties of entity NotesBeanBei.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name; only Question_id is flagged as the key.
         */
        public final static Property Question_id = new Property(0, Long.class, "question_id", true, "QUESTION_ID");
        public final static Property Chapter_parent_id = new Property(1, String.class, "chapter_parent_id", false, "CHAPTER_PARENT_ID");
        public final static Property Chapter_id = new Property(2, String.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Year = new Property(3, String.class, "year", false, "YEAR");
        public final static Property Year_num = new Property(4, Long.class, "year_num", false, "YEAR_NUM");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property Unit = new Property(6, String.class, "unit", false, "UNIT");
    }


    public NotesBeanBeiDao(DaoConfig config) {
        super(config);
    }
    
    public NotesBeanBeiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space keeps the clause apart from the table name. With ifNotExists true the
        // SQL starts CREATE TABLE IF NOT EXISTS 'NOTES_BEAN_BEI' (, and with false, creating a
        // table that already exists makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'NOTES_BEAN_BEI' (" +
                "'QUESTION_ID' INTEGER PRIMARY KEY," + // 0: question_id
                "'CHAPTER_PARENT_ID' TEXT," + // 1: chapter_parent_id
                "'CHAPTER_ID' TEXT," + // 2: chapter_id
                "'YEAR' TEXT," + // 3: year
                "'YEAR_NUM' INTEGER," + // 4: year_num
                "'CONTENT' TEXT," + // 5: content
                "'UNIT' TEXT );"); // 6: unit
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'NOTES_BEAN_BEI'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, NotesBeanBei entity) {
        // Resets every parameter to NULL first, so a field skipped below because it is null is
        // written as NULL rather than a value left from an entity bound earlier to the same
        // statement.
        stmt.clearBindings();
 
        Long question_id = entity.getQuestion_id();
        if (question_id != null) {
            // Parameter 1 is column ordinal 0; every bind index below is the Property ordinal plus
            // one, e.g. unit, ordinal 6, binds at 7.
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
 
        Long year_num = entity.getYear_num();
        if (year_num != null) {
            stmt.bindLong(5, year_num);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(7, unit);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is 0 for a plain query
        // on this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NotesBeanBei readEntity(Cursor cursor, int offset) {
        NotesBeanBei entity = new NotesBeanBei( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // question_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapter_parent_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapter_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // year
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // year_num
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // unit
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NotesBeanBei entity, int offset) {
        entity.setQuestion_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapter_parent_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYear(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setYear_num(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUnit(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(NotesBeanBei entity, long rowId) {
        // question_id is an INTEGER PRIMARY KEY, which SQLite makes the row id, so the id SQLite
        // assigned is written back to the entity and returned as its key.
        entity.setQuestion_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NotesBeanBei entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getQuestion_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // True because NotesBeanBei has setters, which readEntity(cursor, entity, offset) needs to
        // refresh an existing object in place.
        return true;
    }
    
}
