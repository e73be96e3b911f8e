package com.callatra.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.mivebex.yixue.R;

/**
 * A course chapter: titled by the chapter ("couse_media_zhang") under its course
 * ("couse_media_xue"); when the caller hands the chapter's video ("couse_media_url") it plays
 * here. "couse_zhang_id", "type_id", "goods_id", "service_id" and the like name the chapter.
 */
public class CourseChapterActivity extends BaseActivity {
    private VideoView mVideoView;

    @Override
    public void setContentView() {
        String chapter = getIntent().getStringExtra("couse_media_zhang");
        setTitle(TextUtils.isEmpty(chapter) ? "课程" : chapter);
        setContentView(R.layout.activity_course_chapter);
    }

    @Override
    public void init() {
        String course = getIntent().getStringExtra("couse_media_xue");
        ((TextView) findViewById(R.id.tv_course_name)).setText(course == null ? "" : course);
        mVideoView = (VideoView) findViewById(R.id.video_view);
        String url = getIntent().getStringExtra("couse_media_url");
        if (!TextUtils.isEmpty(url)) {
            mVideoView.setVisibility(View.VISIBLE);
            mVideoView.setVideoURI(Uri.parse(url));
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
