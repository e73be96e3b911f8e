// Stand-in for the Aliyun VOD player SDK's downloader (not served by any registry): asked for
// fresh credentials for one download.
package com.aliyun.vodplayer.downloader;

import com.aliyun.vodplayer.media.AliyunVidSts;

public interface AliyunRefreshStsCallback {
    AliyunVidSts refreshSts(String vid, String quality, String format, String title, boolean encript);
}
