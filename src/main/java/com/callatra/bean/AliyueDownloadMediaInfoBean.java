/*
 * Wraps a downloader media record with two selection flags for a list UI; the flags start false
 * and are plain public fields, so they can be read either directly or through the getters and
 * setters.
 */
package com.callatra.bean;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;

public class AliyueDownloadMediaInfoBean {

    public boolean isSelect = false;
    /**
     * Separate from isSelect; nothing here links the two.
     */
    public boolean isAllSelect = false;
    public AliyunDownloadMediaInfo aliyunDownloadMediaInfo;

    public boolean isAllSelect() {
        return isAllSelect;
    }

    public void setAllSelect(boolean allSelect) {
        isAllSelect = allSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public AliyunDownloadMediaInfo getAliyunDownloadMediaInfo() {
        return aliyunDownloadMediaInfo;
    }

    public void setAliyunDownloadMediaInfo(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        this.aliyunDownloadMediaInfo = aliyunDownloadMediaInfo;
    }
}
