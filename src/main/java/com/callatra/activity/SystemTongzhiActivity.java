/*
 * Shows the notification list: sets the title and puts a SysCom2NotifiFragment into the fragmentid
 * container of the activity_tongzhi layout.
 */
package com.callatra.activity;

import android.os.Bundle;

import com.callatra.fragmenthome.SysCom2NotifiFragment;
import com.mivebex.yixue.R;

/**
 * 通知列表
 *
 */
public class SystemTongzhiActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("通知");
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_tongzhi);

        // The check stops a fragment that was restored after recreation from being added a second
        // time.
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentid) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentid, new SysCom2NotifiFragment()).commit();
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void setListenerForWidget() {

    }

    @Override
    public void onEventMainThread(String pWhat) {

    }
}
