/*
 * Shows a screen whose title is set in setContentView() and whose layout is inflated in init(),
 * with no listeners or event handling.
 */
package com.callatra.activity;

import com.mivebex.yixue.R;

public class GuFenViewActivity extends BaseActivity {

    @Override
    public void init() {
        setContentView(R.layout.activity_gufen_view);
    }

    @Override
    public void setContentView() {
        setTitle("估分");
    }

    @Override
    public void setListenerForWidget() {

    }

    @Override
    public void onEventMainThread(String event) {

    }
}
