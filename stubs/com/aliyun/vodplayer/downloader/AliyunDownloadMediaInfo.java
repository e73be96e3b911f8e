// Stand-in for the Aliyun VOD player SDK's downloader (not served by any registry): one
// downloadable media item, a plain bean.
package com.aliyun.vodplayer.downloader;

import java.util.Locale;

public class AliyunDownloadMediaInfo {

    public enum Status {
        Prepare, Wait, Start, Stop, Complete, Error
    }

    private String vid;
    private String quality;
    private String format;
    private String title;
    private String coverUrl;
    private String savePath;
    private long size;
    private int progress;
    private int encripted;
    private Status status = Status.Stop;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /** Size in bytes. */
    public long getSize() {
        return size;
    }

    /** Size for display, e.g. "12.50M". */
    public String getSizeStr() {
        return String.format(Locale.US, "%.2fM", size / 1024f / 1024f);
    }

    /** Percent, 0-100. */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /** 1 when the media is encrypted, else 0. */
    public int isEncripted() {
        return encripted;
    }

    public void setEncripted(int encripted) {
        this.encripted = encripted;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
