/*
 * Shows the activity_questlist layout inside the base activity; initialization, listeners and
 * event handling all stay empty.
 */
package com.callatra.activity;

import com.mivebex.yixue.R;

public class QuestAllListActivity extends BaseActivity {

	@Override
	public void init() {
		

	}

	@Override
	public void setContentView() {
		
		setContentView(R.layout.activity_questlist);
	}

	@Override
	public void setListenerForWidget() {

	}

	@Override
	public void onEventMainThread(String msg) {

	}

}
