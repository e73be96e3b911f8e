/*
 * Answers a player credential refresh by fetching a credential object for the video id and
 * stamping the requested id, quality and title onto it.
 */
package com.callatra.aliPlayer.utils;

import com.aliyun.vodplayer.downloader.AliyunRefreshStsCallback;
import com.aliyun.vodplayer.media.AliyunVidSts;

public class MyRefreshStsCallback implements AliyunRefreshStsCallback {

    /**
     * 刷新视频凭证回调方式
     */

    @Override

    public AliyunVidSts refreshSts(String vid, String quality, String format, String title, boolean encript) {

        AliyunVidSts vidSts = AliayUtils.getVidSts(vid);

        // No credentials means the refresh returns null.
        if (vidSts == null){

            return null;

        }

        vidSts.setVid(vid);

        vidSts.setQuality(quality);

        vidSts.setTitle(title);

        return vidSts;

    }

}
