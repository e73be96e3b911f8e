// Stand-in for the Aliyun VOD short-video upload SDK (not served by any registry): uploads
// nothing (no VOD service here); every upload fails on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

public class VODSVideoUploadClient {

    public VODSVideoUploadClient(Context context) {
    }

    public void uploadWithVideoAndImg(VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onUploadFailed("NotAvailable", "视频上传不可用 / video upload isn't available here"));
        }
    }

    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expriedTime) {
    }
}
