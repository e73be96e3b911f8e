package com.callatra.activity.circleactivity;

import android.widget.TextView;

import com.callatra.activity.BaseActivity;
import com.mivebex.yixue.R;

/**
 * A community post: the callers hand its id ("article_id"), its comment count ("commentCount")
 * and its channel ("channel_id"); the count is shown.
 */
public class CircleInfoActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("帖子详情");
        setContentView(R.layout.activity_circle_info);
    }

    @Override
    public void init() {
        String count = getIntent().getStringExtra("commentCount");
        ((TextView) findViewById(R.id.tv_comment_count)).setText("评论 " + (count == null ? "0" : count));
    }

    @Override
    public void setListenerForWidget() {
    }
}
