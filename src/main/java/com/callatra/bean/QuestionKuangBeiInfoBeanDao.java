/*
 * Maps QuestionKuangBeiInfoBean to its SQLite table through hooks that the AbstractDao base class
 * calls on insert, update and load. The Properties ordinals, the column list in createTable, the
 * parameter indices in bindValues (ordinal plus one) and the cursor offsets in readEntity all
 * follow one column order, so adding or moving a column means changing all four together.
 * RECITE_ID is declared INTEGER PRIMARY KEY, so a bean inserted with a null recite_id gets a row
 * id from SQLite, and updateKeyAfterInsert stores that id back on the bean.
 */
package com.callatra.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "QUESTION_KUANG_BEI_INFO_BEAN".
*/
public class QuestionKuangBeiInfoBeanDao extends AbstractDao<QuestionKuangBeiInfoBean, Long> {

    /**
     * Table name used by the base class and by queries; it must match the name quoted in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "QUESTION_KUANG_BEI_INFO_BEAN";

    /**
     * Properties of entity QuestionKuangBeiInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only property flagged as primary key (fourth argument true); readKey and
         * getKey both work on this column.
         */
        public final static Property Recite_id = new Property(0, Long.class, "recite_id", true, "RECITE_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Title_title = new Property(2, String.class, "title_title", false, "TITLE_TITLE");
        public final static Property Level = new Property(3, String.class, "level", false, "LEVEL");
        public final static Property Book = new Property(4, String.class, "book", false, "BOOK");
        public final static Property Page = new Property(5, String.class, "page", false, "PAGE");
        public final static Property Chapter_id = new Property(6, String.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Chapter_parent_id = new Property(7, String.class, "chapter_parent_id", false, "CHAPTER_PARENT_ID");
        public final static Property Source = new Property(8, String.class, "source", false, "SOURCE");
        /**
         * Index 9 is the last column, so readEntity reads cursor positions offset+0 through
         * offset+9.
         */
        public final static Property Number = new Property(9, Long.class, "number", false, "NUMBER");
    }


    public QuestionKuangBeiInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public QuestionKuangBeiInfoBeanDao(DaoConfig config, DaoSessionBei daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'QUESTION_KUANG_BEI_INFO_BEAN' (" +
                "'RECITE_ID' INTEGER PRIMARY KEY," + // 0: recite_id
                "'TITLE' TEXT," + // 1: title
                "'TITLE_TITLE' TEXT," + // 2: title_title
                "'LEVEL' TEXT," + // 3: level
                "'BOOK' TEXT," + // 4: book
                "'PAGE' TEXT," + // 5: page
                "'CHAPTER_ID' TEXT," + // 6: chapter_id
                "'CHAPTER_PARENT_ID' TEXT," + // 7: chapter_parent_id
                "'SOURCE' TEXT," + // 8: source
                "'NUMBER' INTEGER );"); // 9: number
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; with true
        // the call is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'QUESTION_KUANG_BEI_INFO_BEAN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, QuestionKuangBeiInfoBean entity) {
        // The statement is reused across entities, so old bindings are cleared first; otherwise a
        // null field would keep the previous entity's value instead of being stored as NULL.
        stmt.clearBindings();
 
        Long recite_id = entity.getRecite_id();
        if (recite_id != null) {
            // A null key is left unbound and so is stored as NULL, which lets SQLite choose the
            // row id for this INTEGER PRIMARY KEY column.
            stmt.bindLong(1, recite_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String title_title = entity.getTitle_title();
        if (title_title != null) {
            stmt.bindString(3, title_title);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(4, level);
        }
 
        String book = entity.getBook();
        if (book != null) {
            stmt.bindString(5, book);
        }
 
        String page = entity.getPage();
        if (page != null) {
            stmt.bindString(6, page);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(7, chapter_id);
        }
 
        String chapter_parent_id = entity.getChapter_parent_id();
        if (chapter_parent_id != null) {
            stmt.bindString(8, chapter_parent_id);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(9, source);
        }
 
        Long number = entity.getNumber();
        if (number != null) {
            // Parameter 10 matches Properties.Number ordinal 9 plus one; every SQLite index in
            // this method is the property's ordinal plus one.
            stmt.bindLong(10, number);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. offset is where this entity's columns start in the cursor, so
        // with offset 0 the key is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QuestionKuangBeiInfoBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because getLong or getString on a NULL column
        // does not give null. For example, with offset 4, title comes from cursor column 5 and
        // number from column 13.
        QuestionKuangBeiInfoBean entity = new QuestionKuangBeiInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recite_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title_title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // level
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // book
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // page
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chapter_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // chapter_parent_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // source
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // number
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QuestionKuangBeiInfoBean entity, int offset) {
        // Fills an existing bean in place and overwrites every field, setting a field to null
        // where its column is NULL, so nothing from the bean's earlier state survives.
        entity.setRecite_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle_title(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBook(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChapter_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChapter_parent_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSource(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNumber(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(QuestionKuangBeiInfoBean entity, long rowId) {
        // The base class calls this after an insert, passing the row id SQLite returned; writing
        // it into recite_id lets the bean be updated, deleted or loaded by key afterwards.
        entity.setRecite_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(QuestionKuangBeiInfoBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getRecite_id();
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
