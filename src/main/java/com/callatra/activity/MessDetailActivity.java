/*
 * Shows a single message, reading the "title" and "content" strings from the launching intent's
 * extras into two text views and setting the window title; it has no listeners or event handling.
 */
package com.callatra.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.media.R;

public class MessDetailActivity extends BaseActivity {
    TextView titleView;
    TextView contentView;
    @Override
    public void init() {
        titleView = findViewById(R.id.title);
        contentView = findViewById(bokecc.livesdk.R.id.content);
        // getExtras() returns null when the intent carries no extras, and the NullPointerException
        // is caught and printed, so the screen stays blank instead of crashing.
        try {
            titleView.setText(getIntent().getExtras().getString("title"));
            contentView.setText(getIntent().getExtras().getString("content"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("学习助手");
    }

    @Override
    public void setContentView() {
        this.setContentView(com.mivebex.yixue.R.layout.activity_mess_detail);
    }

    @Override
    public void setListenerForWidget() {}

    @Override
    public void onEventMainThread(String controlString) {

    }
}
