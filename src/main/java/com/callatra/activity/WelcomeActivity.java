package com.callatra.activity;

import android.content.Intent;

/**
 * The start screen (the update notification opens it): goes on to the launcher's home screen.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    public void setContentView() {
        mActionBar.hide();
        setSwipeBackEnable(false);
    }

    @Override
    public void init() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void setListenerForWidget() {

    }
}
