package com.callatra.activity;

import android.widget.TextView;

import com.callatra.widget.glideUtil.GlideImageView;
import com.mivebex.yixue.R;

/**
 * The whole description of a question set, opened from its short description on
 * RecdationActivity: the "cover_img", "title", "times" (author or time line) and "description"
 * extras.
 */
public class RecdationDetailActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("题单简介");
        setContentView(R.layout.activity_recdation_detail);
    }

    @Override
    public void init() {
        GlideImageView cover = (GlideImageView) findViewById(R.id.iv_recdation_cover);
        cover.load(getIntent().getStringExtra("cover_img"), R.drawable.app_icon, 5);
        ((TextView) findViewById(R.id.tv_recdation_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_recdation_times)).setText(getIntent().getStringExtra("times"));
        ((TextView) findViewById(R.id.tv_recdation_description)).setText(getIntent().getStringExtra("description"));
    }

    @Override
    public void setListenerForWidget() {
    }
}
