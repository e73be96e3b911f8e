/*
 * Activity screen that shows the comment push layout and keeps its back button, title and push
 * text views in public fields; its event and listener hooks do nothing.
 */
package com.callatra.activity;

import android.widget.TextView;

import com.callatra.widget.AlphaImageView;
import com.mivebex.yixue.R;

public class CommentPushActivity extends BaseActivity {


    public AlphaImageView iv_back;
    public TextView title;
    public TextView pushtxt;

    @Override
    public void init() {

        // These lookups only find views after activity_comment_push is the content view; before
        // that, findViewById returns null.
        iv_back = (AlphaImageView) findViewById(R.id.iv_back);
        title = (TextView) findViewById(R.id.title);
        pushtxt = (TextView) findViewById(R.id.pushtxt);

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_comment_push);
    }

    @Override
    public void onEventMainThread(String event) {

    }

    @Override
    public void setListenerForWidget() {

    }



}
