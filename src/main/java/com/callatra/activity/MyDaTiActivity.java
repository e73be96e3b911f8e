/*
 * Shows a fixed layout with swipe-back turned off; it binds no widgets, loads no data and ignores
 * every posted event.
 */
package com.callatra.activity;

import com.mivebex.yixue.R;

public class MyDaTiActivity extends BaseActivity {



	@Override
	public void setListenerForWidget() {

	}

	@Override
	public void setContentView() {
		setSwipeBackEnable(false);
		setContentView(R.layout.activity_subceshiqusetion);

	}

	@Override
	public void init() {

	}


	@Override
	public void onEventMainThread(String str) {

	}

}
