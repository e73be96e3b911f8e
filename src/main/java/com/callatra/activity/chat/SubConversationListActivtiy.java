/*
 * Sets the sub-conversation list layout and does nothing else. Unlike the main list, it keeps the
 * inherited action bar, and the base class's setup hooks stay empty.
 */
package com.callatra.activity.chat;

import android.os.Bundle;

import com.callatra.activity.BaseActivity;
import com.mivebex.yixue.R;

public class SubConversationListActivtiy extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.subconversationlist);		
	}

	@Override
	public void setContentView() {


	}

	@Override
	public void init() {

	}

	@Override
	public void setListenerForWidget() {

	}

	@Override
	public void onEventMainThread(String position) {

	}
}
