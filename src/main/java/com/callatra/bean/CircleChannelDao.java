/*
 * Stores channel rows in the SQLite table channel1 and reads them back, taking a database from the
 * one SQLHelper built in the constructor. Writes go through addCache, updateCache and deleteCache,
 * which report success as a boolean and close the database in finally, as listCache and viewCache
 * also do. listCache and viewCache turn rows into maps of column name to string, with null values
 * replaced by empty strings. clearFeedTable empties the table and then calls revertSeq so the
 * autoincrement counter starts over. Errors are caught inside each method, which then returns
 * false, null, zero or whatever collection it had built so far instead of throwing.
 */
package com.callatra.bean;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.callatra.db.SQLHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专门用于数据库操作的类
 *
 */
public class CircleChannelDao implements ChannelDaoInface {

    /**
     * Built once per DAO from the given Context; every method takes its database from this helper.
     */
    private SQLHelper helper = null;
    public CircleChannelDao(Context context) {
        helper = new SQLHelper(context);
    }

    /**
     * 清除SQLite的自增长字段
     */
    private void revertSeq() {
        final SQLiteDatabase db = helper.getWritableDatabase();
        try {
            // Setting seq back to 0 in sqlite_sequence makes SQLite hand out AUTOINCREMENT keys
            // for channel1 from 1 again; if that bookkeeping table is absent, the error is only
            // printed.
            db.execSQL("update sqlite_sequence set seq=0 where name='channel1'");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加缓存数据
     */
    @Override
    public boolean addCache(ChannelItem channelItem) {
        boolean result = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            ContentValues initialValues = new ContentValues();
            initialValues.put("name", channelItem.getName());
            initialValues.put("id", channelItem.getId());
            initialValues.put("orderId", channelItem.getOrderId());
            initialValues.put("sort", channelItem.getSort());
            initialValues.put("selected", channelItem.getSelected());
            initialValues.put("Today_topic_num", channelItem.getToday_topic_num());
            initialValues.put("Initials",
                    channelItem.getInitials());
            // insert returns the new row id, or -1 when SQLite rejects the row (for example on a
            // constraint clash), and only -1 maps to false; a thrown exception also leaves result
            // false.
            long colID = db.insert("channel1", null, initialValues);
            if (colID != -1) {
                result = true;
            }
        } catch (Exception e) {
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return result;
    }

    public long allCaseNum() {
        final SQLiteDatabase db = helper.getWritableDatabase();
        // Stays 0 if the query throws.
        long count = 0l;
        try {
            // count(*) always yields exactly one row, so moveToFirst and getLong(0) need no empty
            // check. Only selected rows with id at least 100000 are counted: with ids 5, 100000
            // and 100001 all selected, the result is 2. SQLite column names are case-insensitive,
            // so SELECTED matches selected.
            Cursor c = db.rawQuery("select count(*) from channel1 " +
                    "where id>=100000 " +
                    "and SELECTED=1", null);
            c.moveToFirst();
            count = c.getLong(0);
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }


    /**
     * 清除表数据
     */
    @Override
    public void clearFeedTable() {
        final SQLiteDatabase db = helper.getWritableDatabase();
        try {
            db.execSQL("DELETE FROM channel1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rows are deleted first and the counter is reset afterwards, so the next inserts into the
        // now empty table get keys starting from 1.
        revertSeq();
    }

    /**
     * 根据条件删除缓存数据
     */
    @Override
    public boolean deleteCache(String where, String[] whereValue) {
        boolean result = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // A null where removes every row. The result is true only when at least one row went
            // away, so a where that matches nothing returns false, just as an error does.
            int del = db.delete("channel1", where, whereValue);
            if (del > 0) {
                result = true;
            }
        } catch (Exception e) {
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return result;
    }

    public ChannelItem getChannelData(int id) {
        ChannelItem item = null;
        try {
            final SQLiteDatabase db = helper.getReadableDatabase();
            // Matches the id column through a bound string argument and reads only the first
            // matching row. Returns null when no row matches or the query throws.
            Cursor cursor = db.query("channel1", null, "id=?",
                    new String[]{String.valueOf(id)}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    item = new ChannelItem();
                    int _id = cursor.getInt(cursor
                            .getColumnIndex("id"));
                    String name = cursor.getString(cursor
                            .getColumnIndex("name"));
                    int orderId = cursor.getInt(cursor
                            .getColumnIndex("orderId"));
                    int sort =cursor.getInt(cursor.getColumnIndex("sort"));
                    int selected =cursor.getInt(cursor.getColumnIndex("selected"));
                    String Today_topic_num=cursor.getString(cursor.getColumnIndex("Today_topic_num"));
                    item.setId(_id);
                    item.setName(name);
                    item.setOrderId(orderId);
                    item.setSort(sort);
                    item.setSelected(selected);
                    // Initials is not copied into the item here.
                    item.setToday_topic_num(Today_topic_num);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return item;
    }

    @Override
    public List<Map<String, String>> listCache(String where, String[] whereValue,
                                               String orderby) {
        List<Map<String, String>> cacheList = new ArrayList<Map<String, String>>();
        SQLiteDatabase db = null;
        try {
            db = helper.getReadableDatabase();
            Cursor cacheCursor = db.query(false, "channel1", null,
                    where, whereValue, null, null, orderby, "10000");
            int colNum = cacheCursor.getColumnCount();
            while (cacheCursor.moveToNext()) {
                Map<String, String> map = new HashMap<String, String>();
                for (int i = 0; i < colNum; i++) {
                    String key = cacheCursor.getColumnName(i);
                    // Every column is read as a string, so numbers arrive as text (1 becomes "1");
                    // nulls become "" so map values are never null.
                    String value = cacheCursor.getString(cacheCursor.getColumnIndex(key));
                    if (null == value) {
                        value = "";
                    }
                    map.put(key, value);
                }
                cacheList.add(map);
            }
            cacheCursor.close();
        } catch (Exception e) {
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return cacheList;
    }


    @Override
    public boolean updateCache(ContentValues values, String where,
                               String[] whereValue) {
        boolean result = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // update returns the number of rows changed; true needs at least one, so an id with no
            // row gives false.
            int colID = db.update("channel1", values, where, whereValue);
            if (colID > 0) {
                result = true;
            }
        } catch (Exception e) {
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return result;
    }


    @Override
    public Map<String, String> viewCache(String where, String[] whereValue) {
        Map<String, String> localMap = new HashMap<String, String>();

        SQLiteDatabase db = null;
        try {
            db = helper.getReadableDatabase();
            // The query is distinct and has no limit. Every matching row writes into the same map,
            // so later rows overwrite earlier values and the result reflects the last row: two
            // rows named A then B leave name=B. No match gives an empty map.
            Cursor localCursor = db.query(true, "channel1", null, where,
                    whereValue, null, null, null, null);
            int colNum = localCursor.getColumnCount();
            while (localCursor.moveToNext()) {
                for (int i = 0; i < colNum; i++) {
                    String columnName = localCursor.getColumnName(i);
                    String columnValue = localCursor.getString(localCursor
                            .getColumnIndex(columnName));
                    if (null == columnValue) {
                        columnValue = "";
                    }
                    localMap.put(columnName, columnValue);
                }
            }
            localCursor.close();
        } catch (Exception e) {
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return localMap;
    }
}
