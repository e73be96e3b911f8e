package com.callatra.activity;

import com.mivebex.yixue.R;

/**
 * The user's contacts: "flag" is "message" (private messages) or "friend" (friends).
 */
public class SortFriendsListActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("friend".equals(getIntent().getStringExtra("flag")) ? "我的好友" : "私信");
        setContentView(R.layout.activity_sort_friends_list);
    }

    @Override
    public void init() {
    }

    @Override
    public void setListenerForWidget() {
    }
}
