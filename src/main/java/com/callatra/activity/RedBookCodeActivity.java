package com.callatra.activity;

/**
 * The red book's invitation code (MyRedBooks, PurchaseCourseActivity): the invitation code screen
 * under the red book's title.
 */
public class RedBookCodeActivity extends MyInvitationCodeActivity {

    @Override
    public void setContentView() {
        super.setContentView();
        setTitle("小红书邀请码");
    }
}
