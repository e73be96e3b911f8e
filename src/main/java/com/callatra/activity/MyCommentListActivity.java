package com.callatra.activity;

import com.mivebex.yixue.R;

/**
 * A comment list under the "title" extra ("我的评论" or "评论我"). The callers also hand
 * "type" (0 mine, 1 on me), "comment_type", "module_type", "is_article" and "is_callMe".
 */
public class MyCommentListActivity extends BaseActivity {

    @Override
    public void setContentView() {
        String title = getIntent().getStringExtra("title");
        setTitle(title == null ? "我的评论" : title);
        setContentView(R.layout.activity_my_comment_list);
    }

    @Override
    public void init() {
    }

    @Override
    public void setListenerForWidget() {
    }
}
