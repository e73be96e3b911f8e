package com.callatra.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Writes the download state of one video into VideoDownDatabase's table video_down. */
public class VideoDownDao {
    /** Values of status as CourseVideoDownLoadListener writes them. */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_WAITING = 3;
    public static final int STATUS_STOPPED = 4;
    public static final int STATUS_COMPLETE = 5;

    private final VideoDownDatabase database;

    VideoDownDao(VideoDownDatabase database) {
        this.database = database;
    }

    /** Inserts the row of vid, or replaces it when the video is already there. */
    public void updataModel(String quality, String progress, String savePath, int status, long size, String format,
                            int isEncripted, String vid) {
        ContentValues values = new ContentValues();
        values.put("vid", vid);
        values.put("quality", quality);
        values.put("progress", progress);
        values.put("save_path", savePath);
        values.put("status", status);
        values.put("size", size);
        values.put("format", format);
        values.put("is_encripted", isEncripted);
        database.getWritableDatabase().insertWithOnConflict(VideoDownDatabase.TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }
}
