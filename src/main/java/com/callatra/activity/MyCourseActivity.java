/*
 * Shows the "我的课程" screen with its layout only; init and setListenerForWidget are empty, so this
 * class loads nothing and handles no taps.
 */
package com.callatra.activity;

import com.mivebex.yixue.R;

/**
 * The "my courses" entry of MyStoreActivity.
 */
public class MyCourseActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("我的课程");
        setContentView(R.layout.activity_my_course);
    }

    @Override
    public void init() {
    }

    @Override
    public void setListenerForWidget() {
    }
}
