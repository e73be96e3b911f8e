package com.callatra.aliPlayer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.aliyun.vodplayer.media.AliyunVidSts;
import com.callatra.activity.BaseActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.mivebex.yixue.R;

/**
 * The video player. "type" "localSource" plays a downloaded file ("videourl", or "url") here;
 * "vidsts" hands the video id ("vid") to the Aliyun player as an AliyunVidSts (the stand-in in
 * stubs/ holds it and plays nothing) when "watch_permission" is "1"; otherwise, when "is_see" is
 * "1", as a trial that stops after "free_watch_time" seconds, else not at all; both then offer the
 * course's goods ("goods_id"). The other extras ("course_id", "module_type"...) describe the course.
 */
public class SkinActivity extends BaseActivity {
    private VideoView mVideoView;
    private AliyunVidSts mVidSts;
    private TextView info;
    private final Handler mHandler = new Handler();
    /** The end of a trial: the player lets the video go and the goods are offered. */
    private final Runnable stopTrial = new Runnable() {
        @Override
        public void run() {
            mVidSts = null;
            info.setText("");
            offerGoods(mContext, getIntent().getStringExtra("goods_id"), "试看结束，购买课程后可观看完整视频");
        }
    };

    @Override
    public void setContentView() {
        setTitle("视频");
        setContentView(R.layout.activity_skin);
    }

    @Override
    public void init() {
        info = (TextView) findViewById(R.id.tv_video_info);
        mVideoView = (VideoView) findViewById(R.id.video_view);
        if ("vidsts".equals(getIntent().getStringExtra("type"))) {
            boolean permission = "1".equals(getIntent().getStringExtra("watch_permission"));
            if (!permission && !"1".equals(getIntent().getStringExtra("is_see"))) {
                offerGoods(mContext, getIntent().getStringExtra("goods_id"), "购买课程后可观看该视频");
                return;
            }
            if (!permission) {
                String seconds = getIntent().getStringExtra("free_watch_time");
                mHandler.postDelayed(stopTrial, TextUtils.isEmpty(seconds) || !TextUtils.isDigitsOnly(seconds) ? 0 : Long.parseLong(seconds) * 1000);
            }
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

    /** Offers the course's goods to a user who may not watch: 购买 opens their goods page. */
    public static void offerGoods(final Context context, final String goodsId, String message) {
        new AlertDialog.Builder(context)
                .setTitle("购买课程")
                .setMessage(message)
                .setPositiveButton("购买", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(context, GoodsHomeActivity.class);
                        intent.putExtra("goods_id", goodsId);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(stopTrial);
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
