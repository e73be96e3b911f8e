/*
 * Maps SectionPartBean to the six-column SECTION_PART_BEAN table for greenDAO. createTable and
 * dropTable handle the schema; bindValues moves an entity into a statement, and readEntity and
 * readKey move a cursor row back out. The Properties ordinals, the column list, the one-based bind
 * positions and the cursor offsets all follow the same order from part_id to pm, so adding or
 * moving a column means changing every one of them together.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SECTION_PART_BEAN".
*/
public class SectionPartBeanDao extends AbstractDao<SectionPartBean, Long> {

    public static final String TABLENAME = "SECTION_PART_BEAN";

    /**
     * Properties of entity SectionPartBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only ordinal 0 carries the primary-key flag; each ordinal is also the column's offset
         * from the start of the entity's columns in a cursor.
         */
        public final static Property Part_id = new Property(0, Long.class, "part_id", true, "PART_ID");
        public final static Property Parent_id = new Property(1, String.class, "parent_id", false, "PARENT_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Sort = new Property(3, Long.class, "sort", false, "SORT");
        public final static Property Am = new Property(4, String.class, "am", false, "AM");
        public final static Property Pm = new Property(5, String.class, "pm", false, "PM");
    }


    public SectionPartBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SectionPartBeanDao(DaoConfig config, DaoSessionTiKu daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so repeated calls on a database that already has the
        // table do not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'SECTION_PART_BEAN' (" +
                "'PART_ID' INTEGER PRIMARY KEY," + // 0: part_id
                "'PARENT_ID' TEXT," + // 1: parent_id
                "'TITLE' TEXT," + // 2: title
                "'SORT' INTEGER," + // 3: sort
                "'AM' TEXT," + // 4: am
                "'PM' TEXT );"); // 5: pm
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SECTION_PART_BEAN'";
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
    protected void bindValues(SQLiteStatement stmt, SectionPartBean entity) {
        // Clearing first matters because null fields are skipped below: without it, a reused
        // statement would keep an older entity's value for those parameters instead of NULL.
        stmt.clearBindings();
 
        Long part_id = entity.getPart_id();
        if (part_id != null) {
            // Parameter 1 holds ordinal 0; when part_id is null it stays unbound and NULL, so
            // SQLite picks the row id on insert.
            stmt.bindLong(1, part_id);
        }
 
        String parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindString(2, parent_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        Long sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(4, sort);
        }
 
        String am = entity.getAm();
        if (am != null) {
            stmt.bindString(5, am);
        }
 
        String pm = entity.getPm();
        if (pm != null) {
            stmt.bindString(6, pm);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, at offset + 0, and returns null
        // when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SectionPartBean readEntity(Cursor cursor, int offset) {
        // Columns are read in ordinal order, and each is guarded by isNull so that a NULL column
        // becomes a null field.
        SectionPartBean entity = new SectionPartBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // part_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parent_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // sort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // am
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // pm
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SectionPartBean entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, including fields whose
        // columns are now NULL, so the caller keeps the same object.
        entity.setPart_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParent_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSort(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAm(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPm(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SectionPartBean entity, long rowId) {
        // PART_ID is an INTEGER PRIMARY KEY and so is SQLite's row id; the id returned by the
        // insert becomes part_id, for example 7 for the seventh row inserted into an empty table.
        entity.setPart_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SectionPartBean entity) {
        if(entity != null) {
            return entity.getPart_id();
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
