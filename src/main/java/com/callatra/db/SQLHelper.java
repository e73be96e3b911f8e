package com.callatra.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The channel database: table channel (ChannelDao, the handout channels) and channel1
 * (CircleChannelDao, the circle channels). Both number their rows with AUTOINCREMENT, so SQLite
 * keeps their counters in sqlite_sequence, which CircleChannelDao resets after a clear.
 */
public class SQLHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "channel.db";
    public static final int VERSION = 1;
    public static final String TABLE_CHANNEL = "channel";
    public static final String TABLE_CHANNEL1 = "channel1";

    private final Context context;

    public SQLHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CHANNEL + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER,"
                + " name TEXT, orderId INTEGER, sort INTEGER, Today_topic_num TEXT, selected INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CHANNEL1 + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER,"
                + " name TEXT, orderId INTEGER, sort INTEGER, Today_topic_num TEXT, Initials TEXT, selected INTEGER)");
    }

    /** The channels come from the server again, so an upgrade starts the tables afresh. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHANNEL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHANNEL1);
        onCreate(db);
    }
}
