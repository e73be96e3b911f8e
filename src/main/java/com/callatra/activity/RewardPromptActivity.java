/*
 * A prompt dialog with the action bar hidden and swipe-back turned off. It shows the intent's
 * "content" extra and closes when the cancel view is tapped. Both buttons share one click
 * listener.
 */
package com.callatra.activity;

import android.view.View;
import android.widget.TextView;

import bokecc.livesdk.R;

import com.callatra.utils.CommonUtil;

public class RewardPromptActivity extends BaseActivity {

    private TextView tv_cancel,tv_sure,tv_content;

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CommonUtil.isFastClick())
                return;

            // Only the cancel id is handled, so tapping tv_sure passes the fast-click check and
            // does nothing more.
            if (v.getId() == R.id.tv_cancel) {
                finish();
            }
        }
    };

    @Override
    public void init() {
        // These ids come from com.mivebex.yixue.R, while tv_cancel is looked up and compared
        // through the imported bokecc.livesdk.R.
        tv_content = (TextView) findViewById(com.mivebex.yixue.R.id.tv_content);
        tv_sure = (TextView) findViewById(com.mivebex.yixue.R.id.tv_sure);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_content.setText(getIntent().getStringExtra("content"));
    }

    @Override
    public void setContentView() {
        mActionBar.hide();
        setSwipeBackEnable(false);

        setContentView(com.mivebex.yixue.R.layout.activity_reward_prompt);
    }

    @Override
    public void setListenerForWidget() {
        tv_sure.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);
    }

    @Override
    public void onEventMainThread(String text) {

    }
}
