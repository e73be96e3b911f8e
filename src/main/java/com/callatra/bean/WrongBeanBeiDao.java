/*
 * Maps WrongBeanBei objects to the WRONG_BEAN_BEI SQLite table through greenDAO's AbstractDao,
 * which calls these hooks when it inserts, loads, refreshes or keys entities. The column order is
 * fixed in places that must agree: the Properties ordinals, the CREATE TABLE column list, the
 * cursor offsets and the bind indices. createTable must run before any insert or query on the
 * table.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "WRONG_BEAN_BEI".
*/
public class WrongBeanBeiDao extends AbstractDao<WrongBeanBei, Long> {

    public static final String TABLENAME = "WRONG_BEAN_BEI";

    /**
     * Properties of entity WrongBeanBei.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the column ordinal, the Java type, the field name, a primary-key
         * flag and the column name. Only Question_id carries true.
         */
        public final static Property Question_id = new Property(0, Long.class, "question_id", true, "QUESTION_ID");
        public final static Property Chapter_parent_id = new Property(1, String.class, "chapter_parent_id", false, "CHAPTER_PARENT_ID");
        public final static Property Chapter_id = new Property(2, String.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Year = new Property(3, String.class, "year", false, "YEAR");
        public final static Property Year_num = new Property(4, Long.class, "year_num", false, "YEAR_NUM");
        public final static Property Unit = new Property(5, String.class, "unit", false, "UNIT");
    }


    public WrongBeanBeiDao(DaoConfig config) {
        super(config);
    }
    
    public WrongBeanBeiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the call can run on every start without error. With false, a
        // second call throws because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring QUESTION_ID as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid, which
        // is why an insert's row id can be copied straight into the key.
        db.execSQL("CREATE TABLE " + constraint + "'WRONG_BEAN_BEI' (" +
                "'QUESTION_ID' INTEGER PRIMARY KEY," + // 0: question_id
                "'CHAPTER_PARENT_ID' TEXT," + // 1: chapter_parent_id
                "'CHAPTER_ID' TEXT," + // 2: chapter_id
                "'YEAR' TEXT," + // 3: year
                "'YEAR_NUM' INTEGER," + // 4: year_num
                "'UNIT' TEXT );"); // 5: unit
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'WRONG_BEAN_BEI'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, WrongBeanBei entity) {
        // The statement may be reused across entities. Clearing it first makes each skipped null
        // field bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long question_id = entity.getQuestion_id();
        if (question_id != null) {
            // Bind indices are 1-based, so column ordinal n binds at n + 1: question_id binds at 1
            // and unit at 6.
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
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(6, unit);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WrongBeanBei readEntity(Cursor cursor, int offset) {
        // isNull is checked first because getLong and getString do not return null. This way a
        // NULL year_num stays a null Long instead of becoming a number.
        WrongBeanBei entity = new WrongBeanBei( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // question_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapter_parent_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapter_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // year
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // year_num
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // unit
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WrongBeanBei entity, int offset) {
        // This overwrites every field of an existing object, with null where the column is NULL,
        // so nothing from the object's earlier state survives.
        entity.setQuestion_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapter_parent_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYear(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setYear_num(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setUnit(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(WrongBeanBei entity, long rowId) {
        // Because the key aliases rowid, rowId equals the stored key. For example, if the largest
        // QUESTION_ID is 41, inserting with a null key yields 42, which is set on the entity;
        // inserting with key 7 yields 7.
        entity.setQuestion_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WrongBeanBei entity) {
        // A null entity has no key, so this returns null instead of throwing.
        if(entity != null) {
            return entity.getQuestion_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // This returns true, matching an entity whose every column, including the key, has a
        // setter that this class writes through.
        return true;
    }
    
}
