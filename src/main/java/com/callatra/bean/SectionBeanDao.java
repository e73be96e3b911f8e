/*
 * Maps SectionBean to the SECTION_BEAN SQLite table for greenDAO. createTable and dropTable manage
 * the schema, bindValues writes an entity's seven fields into a prepared statement, and readEntity
 * and readKey turn a cursor row back into an entity or its key. These methods all share one column
 * order: the Properties ordinals, the CREATE TABLE columns, the bind positions (ordinal plus one)
 * and the cursor offsets must stay aligned, or values land in the wrong columns.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SECTION_BEAN".
*/
public class SectionBeanDao extends AbstractDao<SectionBean, Long> {

    public static final String TABLENAME = "SECTION_BEAN";

    /**
     * Properties of entity SectionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property with the primary-key flag set, and each ordinal equals
         * that column's offset within the entity's slice of a cursor row.
         */
        public final static Property Chapter_id = new Property(0, Long.class, "chapter_id", true, "CHAPTER_ID");
        public final static Property Chapter_parent_id = new Property(1, String.class, "chapter_parent_id", false, "CHAPTER_PARENT_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Sort = new Property(3, Long.class, "sort", false, "SORT");
        public final static Property Isxueshuo = new Property(4, String.class, "isxueshuo", false, "ISXUESHUO");
        public final static Property Iszhuanshuo = new Property(5, String.class, "iszhuanshuo", false, "ISZHUANSHUO");
        public final static Property School_year = new Property(6, String.class, "school_year", false, "SCHOOL_YEAR");
    }


    public SectionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SectionBeanDao(DaoConfig config, DaoSessionTiKu daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS 'SECTION_BEAN'
        // (...), so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'SECTION_BEAN' (" +
                "'CHAPTER_ID' INTEGER PRIMARY KEY," + // 0: chapter_id
                "'CHAPTER_PARENT_ID' TEXT," + // 1: chapter_parent_id
                "'TITLE' TEXT," + // 2: title
                "'SORT' INTEGER," + // 3: sort
                "'ISXUESHUO' TEXT," + // 4: isxueshuo
                "'ISZHUANSHUO' TEXT," + // 5: iszhuanshuo
                "'SCHOOL_YEAR' TEXT );"); // 6: school_year
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SECTION_BEAN'";
        db.execSQL(sql);
    }

    /** Empties this DAO's identity scope, so later loads read the rows from the database. */
    public void detachAll() {
        if (identityScope != null) {
            identityScope.clear();
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SectionBean entity) {
        // Clearing first matters because a statement can be reused: a field that is null here is
        // simply not bound below, so its parameter stays NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            // Bind positions are one-based, so chapter_id at ordinal 0 goes to parameter 1; a null
            // key leaves the column NULL, and SQLite then assigns a row id on insert.
            stmt.bindLong(1, chapter_id);
        }
 
        String chapter_parent_id = entity.getChapter_parent_id();
        if (chapter_parent_id != null) {
            stmt.bindString(2, chapter_parent_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        Long sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(4, sort);
        }
 
        String isxueshuo = entity.getIsxueshuo();
        if (isxueshuo != null) {
            stmt.bindString(5, isxueshuo);
        }
 
        String iszhuanshuo = entity.getIszhuanshuo();
        if (iszhuanshuo != null) {
            stmt.bindString(6, iszhuanshuo);
        }
 
        String school_year = entity.getSchool_year();
        if (school_year != null) {
            stmt.bindString(7, school_year);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is at offset +
        // 0; a NULL key gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SectionBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before it is read, so NULL columns become null fields
        // instead of whatever getLong or getString return for NULL.
        SectionBean entity = new SectionBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // chapter_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapter_parent_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // sort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isxueshuo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // iszhuanshuo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // school_year
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SectionBean entity, int offset) {
        // Refreshes an existing object in place from the same column layout: the object stays the
        // same instance, and every field is overwritten, including those now NULL.
        entity.setChapter_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapter_parent_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSort(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setIsxueshuo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIszhuanshuo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSchool_year(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SectionBean entity, long rowId) {
        // CHAPTER_ID is declared INTEGER PRIMARY KEY, so SQLite uses it as the row id and rowId is
        // this entity's key; for example, an insert with a null chapter_id that gets row 12 sets
        // chapter_id to 12.
        entity.setChapter_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SectionBean entity) {
        if(entity != null) {
            return entity.getChapter_id();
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
