/*
 * Maps QuestionCacheVideoBean to the SQLite table QUESTION_CACHE_VIDEO_BEAN through greenDAO's
 * AbstractDao. Properties gives each column an ordinal that ties three things together: its
 * position in CREATE TABLE, its cursor offset in readEntity and, plus one, its bind index in
 * bindValues. The entity has no primary key, so the key methods all yield null and rows are told
 * apart only by column values such as the unique VID. Writes go through bindValues; reads go
 * through the two readEntity methods, one building a new bean and one refreshing an existing bean.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "QUESTION_CACHE_VIDEO_BEAN".
*/
public class QuestionCacheVideoBeanDao extends AbstractDao<QuestionCacheVideoBean, Void> {

    /**
     * Table name for the generated SQL; createTable and dropTable spell it out again rather than
     * reading this constant, so a rename has to change all three.
     */
    public static final String TABLENAME = "QUESTION_CACHE_VIDEO_BEAN";

    /**
     * Properties of entity QuestionCacheVideoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's index in the table and the cursor; for example Title,
         * ordinal 0, is bound at index 1 and read at offset + 0.
         */
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property Thumb = new Property(1, String.class, "thumb", false, "THUMB");
        public final static Property Category_id = new Property(2, String.class, "category_id", false, "CATEGORY_ID");
        public final static Property Chapter_id = new Property(3, String.class, "chapter_id", false, "CHAPTER_ID");
        /**
         * Vid, ordinal 4, is the column declared UNIQUE; it is bound at index 5 and read at offset
         * + 4.
         */
        public final static Property Vid = new Property(4, String.class, "vid", false, "VID");
        public final static Property Sort = new Property(5, Long.class, "sort", false, "SORT");
        public final static Property Is_see = new Property(6, String.class, "is_see", false, "IS_SEE");
        public final static Property MQuality = new Property(7, String.class, "mQuality", false, "M_QUALITY");
        public final static Property MFormat = new Property(8, String.class, "mFormat", false, "M_FORMAT");
        public final static Property IsEncripted = new Property(9, Long.class, "isEncripted", false, "IS_ENCRIPTED");
        public final static Property Download_state = new Property(10, String.class, "download_state", false, "DOWNLOAD_STATE");
        public final static Property Goods_id = new Property(11, String.class, "goods_id", false, "GOODS_ID");
        public final static Property Is_select = new Property(12, String.class, "is_select", false, "IS_SELECT");
        public final static Property Savepath = new Property(13, String.class, "savepath", false, "SAVEPATH");
        public final static Property Videsize = new Property(14, String.class, "videsize", false, "VIDESIZE");
    }


    public QuestionCacheVideoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public QuestionCacheVideoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so calling this on a database
        // that already has the table does nothing; with false it fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the constructor order; no
        // column is a primary key, and VID is UNIQUE, so a plain insert of a second row with the
        // same non-null vid violates the constraint while several NULL vids are allowed.
        db.execSQL("CREATE TABLE " + constraint + "'QUESTION_CACHE_VIDEO_BEAN' (" +
                "'TITLE' TEXT," + // 0: title
                "'THUMB' TEXT," + // 1: thumb
                "'CATEGORY_ID' TEXT," + // 2: category_id
                "'CHAPTER_ID' TEXT," + // 3: chapter_id
                "'VID' TEXT UNIQUE," + // 4: vid
                "'SORT' INTEGER," + // 5: sort
                "'IS_SEE' TEXT," + // 6: is_see
                "'M_QUALITY' TEXT," + // 7: mQuality
                "'M_FORMAT' TEXT," + // 8: mFormat
                "'IS_ENCRIPTED' INTEGER," + // 9: isEncripted
                "'DOWNLOAD_STATE' TEXT," + // 10: download_state
                "'GOODS_ID' TEXT," + // 11: goods_id
                "'IS_SELECT' TEXT," + // 12: is_select
                "'SAVEPATH' TEXT," + // 13: savepath
                "'VIDESIZE' TEXT );"); // 14: videsize
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails; with true it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'QUESTION_CACHE_VIDEO_BEAN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, QuestionCacheVideoBean entity) {
        // The statement is reused across entities, so clearing first keeps a null field from
        // inheriting the previous entity's value; any value skipped below is then bound as NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one above each Properties ordinal: title, ordinal 0, goes to
        // index 1 and videsize, ordinal 14, to index 15.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(2, thumb);
        }
 
        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(3, category_id);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(4, chapter_id);
        }
 
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(5, vid);
        }
 
        // Long fields are unboxed only after the null check, so a null sort or isEncripted is
        // stored as NULL rather than throwing.
        Long sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
 
        String is_see = entity.getIs_see();
        if (is_see != null) {
            stmt.bindString(7, is_see);
        }
 
        String mQuality = entity.getmQuality();
        if (mQuality != null) {
            stmt.bindString(8, mQuality);
        }
 
        String mFormat = entity.getmFormat();
        if (mFormat != null) {
            stmt.bindString(9, mFormat);
        }
 
        Long isEncripted = entity.getIsEncripted();
        if (isEncripted != null) {
            stmt.bindLong(10, isEncripted);
        }
 
        String download_state = entity.getDownload_state();
        if (download_state != null) {
            stmt.bindString(11, download_state);
        }
 
        String goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindString(12, goods_id);
        }
 
        String is_select = entity.getIs_select();
        if (is_select != null) {
            stmt.bindString(13, is_select);
        }
 
        String savepath = entity.getSavepath();
        if (savepath != null) {
            stmt.bindString(14, savepath);
        }
 
        String videsize = entity.getVidesize();
        if (videsize != null) {
            stmt.bindString(15, videsize);
        }
    }

    /**
     * No primary key exists, so there is nothing to read as a key from the cursor and null is
     * returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public QuestionCacheVideoBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same code works when
        // they follow other columns; each column is checked with isNull first so a NULL SORT or
        // IS_ENCRIPTED becomes null rather than a number.
        QuestionCacheVideoBean entity = new QuestionCacheVideoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // thumb
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // category_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapter_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vid
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // sort
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // is_see
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mQuality
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mFormat
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // isEncripted
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // download_state
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // goods_id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // is_select
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // savepath
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // videsize
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QuestionCacheVideoBean entity, int offset) {
        // Refreshes an existing bean column by column; progress, select and allSelect are not
        // touched, so their in-memory values survive a reload.
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setThumb(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategory_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapter_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSort(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setIs_see(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setmQuality(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setmFormat(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsEncripted(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setDownload_state(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGoods_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIs_select(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSavepath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVidesize(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(QuestionCacheVideoBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(QuestionCacheVideoBean entity) {
        // Every entity reports a null key, in line with updateKeyAfterInsert returning null and
        // ignoring the row id.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Declares the entity updateable to AbstractDao even though getKey gives no key to
        // identify a row by.
        return true;
    }
    
}
