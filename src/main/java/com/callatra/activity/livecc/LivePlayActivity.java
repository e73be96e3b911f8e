package com.callatra.activity.livecc;

import com.callatra.activity.BaseActivity;
import com.mivebex.yixue.R;

/**
 * The live room (CC live), opened once DWLive has logged the viewer in; the room is the one
 * DWLive logged into.
 */
public class LivePlayActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("直播");
        setContentView(R.layout.activity_live_play);
    }

    @Override
    public void init() {
    }

    @Override
    public void setListenerForWidget() {
    }
}
