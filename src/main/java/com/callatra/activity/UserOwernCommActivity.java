package com.callatra.activity;

import com.mivebex.yixue.R;

/**
 * The user's own comments or praises in one question bank: "func" is "mycomment"/"comment" or
 * "mypraise"/"praise"; "typeValue" (and "typestr", "IsLisnxi") name the bank.
 */
public class UserOwernCommActivity extends BaseActivity {

    @Override
    public void setContentView() {
        String func = getIntent().getStringExtra("func");
        setTitle(func != null && func.endsWith("praise") ? "我的点赞" : "我的评论");
        setContentView(R.layout.activity_user_owern_comm);
    }

    @Override
    public void init() {
    }

    @Override
    public void setListenerForWidget() {
    }
}
