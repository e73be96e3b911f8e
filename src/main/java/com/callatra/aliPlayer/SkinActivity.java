package com.callatra.aliPlayer;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.aliyun.vodplayer.media.AliyunVidSts;
import com.callatra.activity.BaseActivity;
import com.mivebex.yixue.R;

/**
 * The video player. "type" "localSource" plays a downloaded file ("videourl", or "url") here;
 * "vidsts" hands the video id ("vid") to the Aliyun player as an AliyunVidSts (the stand-in in
 * stubs/ holds it and plays nothing). The other extras ("course_id", "goods_id", "is_see",
 * "module_type"...) describe the course.
 */
public class SkinActivity extends BaseActivity {
    private VideoView mVideoView;
    private AliyunVidSts mVidSts;

    @Override
    public void setContentView() {
        setTitle("视频");
        setContentView(R.layout.activity_skin);
    }

    @Override
    public void init() {
        TextView info = (TextView) findViewById(R.id.tv_video_info);
        mVideoView = (VideoView) findViewById(R.id.video_view);
        if ("vidsts".equals(getIntent().getStringExtra("type"))) {
            String vid = getIntent().getStringExtra("vid");
            mVidSts = new AliyunVidSts();
            mVidSts.setVid(vid);
            mVidSts.setTitle("");
            info.setText(vid == null ? "" : vid);
            return;
        }
        String path = getIntent().getStringExtra("videourl");
        if (TextUtils.isEmpty(path)) {
            path = getIntent().getStringExtra("url");
        }
        if (!TextUtils.isEmpty(path)) {
            mVideoView.setVisibility(View.VISIBLE);
            mVideoView.setVideoURI(Uri.parse(path));
            mVideoView.start();
        }
    }

    @Override
    public void setListenerForWidget() {
    }

    @Override
    protected void onDestroy() {
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
