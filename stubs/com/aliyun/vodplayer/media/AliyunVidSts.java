// Stand-in for the Aliyun VOD player SDK (not served by any registry): the credentials for one
// video, a plain bean.
package com.aliyun.vodplayer.media;

public class AliyunVidSts {
    private String vid;
    private String quality;
    private String title;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
