/*
 * Opens the SQLite file video_down.db and creates its single table, keyed by vid, so the shared
 * VideoDownDao's replace-on-conflict writes keep one row per video.
 */
package com.callatra.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The store of offline video downloads (ProjectApp.database): one row per video id in table
 * video_down, kept up to date by CourseVideoDownLoadListener through getVideoDownDao().
 */
public class VideoDownDatabase extends SQLiteOpenHelper {
    public static final String DB_NAME = "video_down.db";
    public static final int VERSION = 1;
    static final String TABLE = "video_down";

    /**
     * The one DAO is built around this helper, so every caller of getVideoDownDao writes through
     * the same helper and its database.
     */
    private final VideoDownDao videoDownDao = new VideoDownDao(this);

    public VideoDownDatabase(Context context) {
        this(context, DB_NAME);
    }

    /**
     * Opens a file with another name but the same schema.
     */
    public VideoDownDatabase(Context context, String name) {
        super(context, name, null, VERSION);
    }

    public VideoDownDao getVideoDownDao() {
        return videoDownDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (vid TEXT PRIMARY KEY, quality TEXT, progress TEXT,"
                + " save_path TEXT, status INTEGER, size INTEGER, format TEXT, is_encripted INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only reruns onCreate, whose IF NOT EXISTS leaves an existing video_down table and its
        // rows untouched.
        onCreate(db);
    }
}
