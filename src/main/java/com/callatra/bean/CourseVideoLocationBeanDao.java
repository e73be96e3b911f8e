/*
 * Maps CourseVideoLocationBean to its SQLite table by column index for greenDAO. createTable and
 * dropTable build the SQL. bindValues writes an entity's seven fields into a statement at
 * positions 1 to 7, and the two readEntity methods read them back from a cursor starting at a
 * given offset. The table has no primary key, so the key type is Void and all three key methods
 * return null. The column order in createTable, the Property indices, the bind positions and the
 * cursor offsets must stay in step: moving one column means changing all four.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "COURSE_VIDEO_LOCATION_BEAN".
*/
public class CourseVideoLocationBeanDao extends AbstractDao<CourseVideoLocationBean, Void> {

    public static final String TABLENAME = "COURSE_VIDEO_LOCATION_BEAN";

    /**
     * Properties of entity CourseVideoLocationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index. It equals the cursor offset used in readEntity
         * and is one less than the bind position in bindValues. The false marks the column as not
         * a primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Parent_id = new Property(2, String.class, "parent_id", false, "PARENT_ID");
        public final static Property Video_count = new Property(3, String.class, "video_count", false, "VIDEO_COUNT");
        public final static Property Sort = new Property(4, Long.class, "sort", false, "SORT");
        public final static Property Is_select = new Property(5, String.class, "is_select", false, "IS_SELECT");
        public final static Property Is_have = new Property(6, String.class, "is_have", false, "IS_HAVE");
    }


    public CourseVideoLocationBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CourseVideoLocationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // 'COURSE_VIDEO_LOCATION_BEAN' (...), which does nothing when the table exists. With
        // false, SQLite raises an error for an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column has a constraint or key, so duplicate rows, including ones with the same ID,
        // are all accepted.
        db.execSQL("CREATE TABLE " + constraint + "'COURSE_VIDEO_LOCATION_BEAN' (" +
                "'ID' TEXT," + // 0: id
                "'TITLE' TEXT," + // 1: title
                "'PARENT_ID' TEXT," + // 2: parent_id
                "'VIDEO_COUNT' TEXT," + // 3: video_count
                "'SORT' INTEGER," + // 4: sort
                "'IS_SELECT' TEXT," + // 5: is_select
                "'IS_HAVE' TEXT );"); // 6: is_have
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a table that was never created is not an error; the table's
        // rows are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'COURSE_VIDEO_LOCATION_BEAN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CourseVideoLocationBean entity) {
        // Clears earlier bindings first, so a field that is null now does not keep a value bound
        // for a previous entity. An unbound parameter is written as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based: id goes to position 1 for column index 0, and is_have
            // goes to 7 for index 6.
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindString(3, parent_id);
        }
 
        String video_count = entity.getVideo_count();
        if (video_count != null) {
            stmt.bindString(4, video_count);
        }
 
        Long sort = entity.getSort();
        if (sort != null) {
            // The only value bound as a long, matching the INTEGER SORT column.
            stmt.bindLong(5, sort);
        }
 
        String is_select = entity.getIs_select();
        if (is_select != null) {
            stmt.bindString(6, is_select);
        }
 
        String is_have = entity.getIs_have();
        if (is_have != null) {
            stmt.bindString(7, is_have);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CourseVideoLocationBean readEntity(Cursor cursor, int offset) {
        // The offset lets the entity start partway through a cursor row. Each column is checked
        // with isNull first because getLong returns 0 for a NULL: a NULL SORT thus becomes null,
        // not 0L.
        CourseVideoLocationBean entity = new CourseVideoLocationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parent_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // video_count
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // is_select
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // is_have
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CourseVideoLocationBean entity, int offset) {
        // Refills an existing entity in place with the same offsets. The in-memory select and
        // isAllSelect fields keep whatever values they had.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParent_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideo_count(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setIs_select(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_have(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(CourseVideoLocationBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CourseVideoLocationBean entity) {
        // Returns null for every entity, since the table has no key to report.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Reports to greenDAO that entities of this table may be updated.
        return true;
    }
    
}
