package com.callatra.activity.rank;

import com.callatra.activity.BaseActivity;
import com.mivebex.yixue.R;

/**
 * The ranking entrance that a pushed message of type 12 opens.
 */
public class RankEntranceActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("排行榜");
        setContentView(R.layout.activity_rank_entrance);
    }

    @Override
    public void init() {
    }

    @Override
    public void setListenerForWidget() {
    }
}
