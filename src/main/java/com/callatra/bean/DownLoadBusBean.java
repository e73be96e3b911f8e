package com.callatra.bean;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;

/**
 * EventBus event for one change of a video download, read by the download screens
 * (CachingPageActivity, DownLoadVideoActivity, DownNewLoadActivity). downStatus is one of
 * "DownLoadStart", "DownLoadProgress", "DownLoadStop", "DownLoadCompletion", "DownLoadError",
 * "DownLoadWait", "DownLoadM3u8IndexUpdate". i holds the percent for progress and M3u8 index
 * updates and the error code for errors; errorMessage and requestId are set for errors only.
 */
public class DownLoadBusBean {
    public String downStatus = "";
    public AliyunDownloadMediaInfo aliyunDownloadMediaInfo;
    public int i;
    public String errorMessage = "";
    public String requestId = "";

}
