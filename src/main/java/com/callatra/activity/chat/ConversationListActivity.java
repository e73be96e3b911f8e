/*
 * Shows the conversation list layout with the inherited action bar hidden before the layout is
 * set. The base class's setup hooks are left empty.
 */
package com.callatra.activity.chat;

import android.os.Bundle;

import com.callatra.activity.BaseActivity;
import com.mivebex.yixue.R;

public class ConversationListActivity extends BaseActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mActionBar.hide();  
      
	  	setContentView(R.layout.conversationlist);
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
