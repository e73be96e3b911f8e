/*
 * Keeps ChannelItem rows in the channel table of a SQLHelper that each DAO creates for itself.
 * addCache writes one item as six columns; listCache and viewCache read rows back as maps of
 * column name to text through row(); getChannelData turns the first such map for an id back into a
 * ChannelItem. Cursors are opened outside the try and closed in finally, so they are closed on
 * both success and failure. A failed write reports false, a failed count reports 0, and a failed
 * read returns an empty list or map.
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
 * The table channel of SQLHelper (the handout channels that ChannelManage keeps); CircleChannelDao
 * does the same for channel1. Every method swallows database errors and then reports nothing done.
 */
public class ChannelDao implements ChannelDaoInface {
    /**
     * The one helper this DAO asks for a readable or writable database on each call.
     */
    private final SQLHelper helper;

    public ChannelDao(Context context) {
        helper = new SQLHelper(context);
    }

    /**
     * Writes name, id, orderId, sort, selected and Today_topic_num. An unset id or orderId goes in
     * as 0 through the int getters, while an unset sort or selected goes in as NULL. insert
     * returns the new row id, or -1 when it fails, so -1 becomes false.
     */
    @Override
    public boolean addCache(ChannelItem item) {
        ContentValues values = new ContentValues();
        values.put("name", item.getName());
        values.put("id", item.getId());
        values.put("orderId", item.getOrderId());
        values.put("sort", item.getSort());
        values.put("selected", item.getSelected());
        values.put("Today_topic_num", item.getToday_topic_num());
        try {
            return helper.getWritableDatabase().insert(SQLHelper.TABLE_CHANNEL, null, values) != -1;
        } catch (Exception e) {
            return false;
        }
    }

    /** Selected channels whose id is at least 100000; 0 if the query fails. */
    public long allCaseNum() {
        // Declared outside the try so that finally can close the cursor even when the query
        // throws.
        Cursor c = null;
        try {
            c = helper.getReadableDatabase().rawQuery(
                    "select count(*) from channel where id>=? and selected=?", new String[]{"100000", "1"});
            // count(*) gives one row even on an empty table, so the result there is 0 from the
            // query itself; the 0L branch is only reached if no row comes back.
            return c.moveToFirst() ? c.getLong(0) : 0L;
        } catch (Exception e) {
            return 0L;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /** Deletes every row and restarts the row numbering. */
    @Override
    public void clearFeedTable() {
        try {
            // The deletes are two separate statements, so if the second one throws, the rows are
            // already gone.
            SQLiteDatabase db = helper.getWritableDatabase();
            db.delete(SQLHelper.TABLE_CHANNEL, null, null);
            // The sqlite_sequence entry holds the last AUTOINCREMENT key for the table; removing
            // it makes the next generated key start again from 1.
            db.delete("sqlite_sequence", "name=?", new String[]{SQLHelper.TABLE_CHANNEL});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean deleteCache(String where, String[] whereValue) {
        try {
            // delete returns how many rows it removed, so a where that matches nothing gives
            // false; a null where removes every row.
            return helper.getWritableDatabase().delete(SQLHelper.TABLE_CHANNEL, where, whereValue) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** The first row with this id, or null. */
    public ChannelItem getChannelData(int id) {
        // The id is passed as a text argument for the single placeholder.
        Map<String, String> row = viewCache("id=?", new String[]{String.valueOf(id)});
        // An empty map stands both for no matching row and for a failed query.
        if (row.isEmpty()) {
            return null;
        }
        ChannelItem item = new ChannelItem();
        // id is parsed directly, whereas the other numeric columns go through parse, so that a
        // NULL read back as "" becomes 0.
        item.setId(Integer.parseInt(row.get("id")));
        item.setName(row.get("name"));
        item.setOrderId(parse(row.get("orderId")));
        item.setSort(parse(row.get("sort")));
        item.setSelected(parse(row.get("selected")));
        item.setToday_topic_num(row.get("Today_topic_num"));
        return item;
    }

    /**
     * Turns column text into an int, with null or "" giving 0. Example: a row stored with NULL
     * selected is read as "" by row() and comes back as 0, not null.
     */
    private static int parse(String s) {
        return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    /** Each row as a map from column name to text ("" for NULL); never null. */
    @Override
    public List<Map<String, String>> listCache(String where, String[] whereValue, String orderby) {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        Cursor c = null;
        try {
            // A null column list selects every column; orderby is used as the ORDER BY clause, and
            // null leaves the order to SQLite.
            c = helper.getReadableDatabase().query(SQLHelper.TABLE_CHANNEL, null, where, whereValue, null, null, orderby);
            // The cursor starts before the first row, so moveToNext visits each row once.
            while (c.moveToNext()) {
                rows.add(row(c));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // If a read fails partway, the rows gathered before the error are still returned.
        return rows;
    }

    @Override
    public boolean updateCache(ContentValues values, String where, String[] whereValue) {
        try {
            // update returns the number of changed rows, so false means either that no row matched
            // or that the update failed.
            return helper.getWritableDatabase().update(SQLHelper.TABLE_CHANNEL, values, where, whereValue) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** The first matching row as a map, or an empty map. */
    @Override
    public Map<String, String> viewCache(String where, String[] whereValue) {
        Cursor c = null;
        try {
            // There is no ORDER BY here, so when several rows match, "first" is whatever order
            // SQLite returns.
            c = helper.getReadableDatabase().query(SQLHelper.TABLE_CHANNEL, null, where, whereValue, null, null, null);
            if (c.moveToFirst()) {
                // Returning from inside the try still runs finally, so the cursor is closed.
                return row(c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return new HashMap<String, String>();
    }

    /**
     * Reads every column as text. For example, an integer column holding 3 becomes "3", and NULL
     * becomes "", so callers cannot tell NULL apart from an empty string.
     */
    private static Map<String, String> row(Cursor c) {
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < c.getColumnCount(); i++) {
            String value = c.getString(i);
            map.put(c.getColumnName(i), value == null ? "" : value);
        }
        return map;
    }
}
