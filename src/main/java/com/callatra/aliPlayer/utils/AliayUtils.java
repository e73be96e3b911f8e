package com.callatra.aliPlayer.utils;

import com.aliyun.vodplayer.media.AliyunVidSts;

/**
 * The Aliyun player's credentials for a video.
 */
public class AliayUtils {

    /** The credentials for the video vid. */
    public static AliyunVidSts getVidSts(String vid) {
        AliyunVidSts vidSts = new AliyunVidSts();
        vidSts.setVid(vid);
        return vidSts;
    }
}
