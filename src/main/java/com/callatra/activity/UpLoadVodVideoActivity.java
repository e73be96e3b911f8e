/*
 * Lets the user pick or record one video, grabs a frame of it as a cover image, and uploads both
 * to Alibaba Cloud VOD. getvideo opens PictureSelector, and onActivityResult stores the chosen
 * path in videoPath; Glide then decodes a bitmap that is saved to a file whose path goes into
 * imagePath. getCourseAk posts to the server, decodes three credential fields and hands them to
 * uploadData, which builds the session and calls the shared client held in ProjectApp. uploadData
 * reads videoPath and imagePath when it runs, so selection and the bitmap save should finish first
 * or the default paths are used.
 */
package com.callatra.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.callatra.ProjectApp;
import com.callatra.activity.purchase.util.FileUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.DesUtil;
import com.callatra.utils.ToastUtil;
import com.mivebex.yixue.R;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class UpLoadVodVideoActivity extends BaseActivity {
    public Button upload;
    public ImageView imageview;
    /**
     * Default video location on external storage, replaced by the path of the picked item in
     * onActivityResult.
     */
    String videoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/20220413_192946_5253.mp4";
    /**
     * Cover image path, replaced only when Glide's asynchronous load completes, so an upload
     * started before then sends the previous value.
     */
    String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/1648443774039.jpg";
    TextView pathView;

    /**
     * Takes a temporary access key id, secret and security token. It configures the HTTP client
     * with 2 retries and 15000 ms connection and socket timeouts, and uploads whatever videoPath
     * and imagePath hold at this moment.
     */
    public void uploadData(String akId, String akSecret, String security) {
        VodHttpClientConfig config = new VodHttpClientConfig.Builder()
                .setMaxRetryCount(2)
                .setConnectionTimeout(15000)
                .setSocketTimeout(15000)
                .build();

        SvideoInfo svideoInfo = new SvideoInfo();
        svideoInfo.setTitle("测试上传");
        svideoInfo.setDesc("");
        svideoInfo.setCateId(1000394832);

        // Transcoding is requested, and the expiry string "30" is also reused when the token is
        // refreshed below.
        VodSessionCreateInfo sessionCreateInfo = new VodSessionCreateInfo.Builder()
                .setImagePath(imagePath)
                .setVideoPath(videoPath)
                .setAccessKeyId(akId)
                .setAccessKeySecret(akSecret)
                .setSecurityToken(security)
                .setExpriedTime("30")
                .setIsTranscode(true)
                .setSvideoInfo(svideoInfo)
                .setTemplateGroupId("YOUR_TEMPLATE_GROUP_ID")
                .setVodHttpClientConfig(config)
                .build();
        ProjectApp.vodsVideoUploadClient.uploadWithVideoAndImg(
                sessionCreateInfo,
                new VODSVideoUploadCallback() {
                    @Override
                    public void onUploadSucceed(String videoId, String imageUrl) {
                      //上传完成后视频的videoId在此获取
                    }
                    @Override
                    public void onUploadFailed(String code, String message) {
                        //视频上传失败的回调，参数1：失败错误码，参数2：错误描述
                        runOnUiThread(() -> ToastUtil.shortToast(UpLoadVodVideoActivity.this, message));
                    }
                    @Override
                    public void onUploadProgress(long uploadedSize, long totalSize) {
                        //上传进度
                        final long progress = uploadedSize * 100 / totalSize;//上传视频的进度
                    }
                    @Override
                    public void onUploadRetryResume() {
                    }
                    @Override//鉴权过期时刷新STS凭证
                    public void onSTSTokenExpried() {
                        // Refreshes with the same three values this method received, captured by
                        // the anonymous callback.
                        ProjectApp.vodsVideoUploadClient.refreshSTSToken(akId, akSecret, security,"30");
                    }
                    @Override
                    public void onUploadRetry(String code, String message) {
                    }
                });

    }

    @Override
    public void onEventMainThread(String event) {

    }

    @Override
    public void init() {
        upload = findViewById(R.id.upload);
        pathView = findViewById(R.id.path);
        imageview = findViewById(R.id.imageview);
        // A click only opens the picker; uploading needs a separate call to getCourseAk.
        upload.setOnClickListener(v-> {
            getvideo();
        });
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_upload_vod_video);
    }
    @Override
    public void setListenerForWidget() {

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no Intent comes back, so obtainMultipleResult never gets null.
        if (data==null){
            return;
        }
        // 188 is the request code passed to forResult in getvideo; results for any other code are
        // ignored.
        if (requestCode == 188&&resultCode==RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Only the first entry is read because the picker allows exactly one selection.
            videoPath = result.get(0).getPath();
            // Glide decodes the video path as a Bitmap at original size, giving a frame to use as
            // the cover.
            Glide.with(this) // 使用 Glide 加载图片
                    .asBitmap()
                    .load(result.get(0).getPath())// 某一视频 URI
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL)) 	//设置为原始大小
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imageview.setImageBitmap(resource);
                            // The file name uses the current time in milliseconds plus a suffix,
                            // so repeated picks write separate files; the returned path becomes
                            // imagePath and is shown.
                            String path = FileUtils.saveBitmap(resource, System.currentTimeMillis()+"_ykb");
                            imagePath = path;
                            pathView.setText(path);
                        }
                    });
        }

    }

    /**
     * Opens a single-choice video gallery with camera recording allowed, accepting clips from 10
     * to 3600 seconds (60*60) and capping a recording at 60 seconds.
     */
    public void getvideo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .previewImage(true)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewVideo(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .videoQuality(1)
                .videoMaxSecond(60*60)
                .videoMinSecond(10)
                .recordVideoSecond(60)
                .enablePreviewAudio(true)
                .forResult(188);
    }

    /**
     * Posts with no parameters. onStart shows the progress dialog, and both onFailure and
     * onSuccess hide it.
     */
    public void getCourseAk() {
        AjaxParams params = new AjaxParams();
        YJYHttpUtils.post(mContext, NetworkRequestsURL.getCourseAkApi, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
                ToastUtil.shortToast(UpLoadVodVideoActivity.this, "获取视频信息失败！");
            }
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }
            @Override
            public void onSuccess(String o) {
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    // Only a "code" of "200" leads to an upload; anything else shows the server's
                    // message.
                    if ("200".equals(jsonObject.optString("code"))) {
                        // Each credential is read from the "data" object and passed through
                        // DesUtil.decode. If "data" is absent, optJSONObject returns null and the
                        // resulting exception falls into the catch below.
                        String akId = DesUtil.decode("YOUR_DES_KEY",jsonObject.optJSONObject("data").optString("akId"));
                        String akSecret = DesUtil.decode("YOUR_DES_KEY",jsonObject.optJSONObject("data").optString("akSecret"));
                        String security = DesUtil.decode("YOUR_DES_KEY",jsonObject.optJSONObject("data").optString("st"));
                        uploadData(akId,akSecret,security);
                    } else {
                        ToastUtil.shortToast(UpLoadVodVideoActivity.this, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog is hidden after the try/catch, so it closes even when parsing or
                // decoding throws.
                hideProgressDialog();
            }
        });
    }
}
