package com.callatra.activity.courselist;

import androidx.lifecycle.MediatorLiveData;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;

/**
 * Holds the latest change of a course video download (posted by CourseVideoDownLoadListener) for
 * the screens that observe it.
 */
public class YkBManager {
    private static volatile YkBManager instance;

    public final MediatorLiveData<AliyunDownloadMediaInfo> videoDownBeanMediatorLiveData = new MediatorLiveData<>();

    public static YkBManager getInstance() {
        if (instance == null) {
            synchronized (YkBManager.class) {
                if (instance == null) {
                    instance = new YkBManager();
                }
            }
        }
        return instance;
    }
}
