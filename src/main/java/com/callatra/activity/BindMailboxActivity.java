/*
 * Shows the mailbox-binding layout under its title; init, listener setup and event handling are
 * empty, so it adds no behaviour.
 */
package com.callatra.activity;

import com.mivebex.yixue.R;

//绑定邮箱
public class BindMailboxActivity extends BaseActivity {
    @Override
    public void setContentView() {
        setTitle("绑定邮箱");
        setContentView(R.layout.activity_bindmailbox);
    }

    @Override
    public void init() {

    }

    @Override
    public void setListenerForWidget() {

    }

    @Override
    public void onEventMainThread(String event) {

    }

}
