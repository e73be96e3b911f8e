/*
 * Opens a chat screen that reads its title and peer id from query parameters of the launching
 * Intent's data Uri. The title decides whether the action bar's profile icon shows. Tapping that
 * icon opens UserCommentInfoActivity for the peer's targetId.
 */
package com.callatra.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.callatra.activity.BaseActivity;
import com.callatra.activity.UserCommentInfoActivity;
import com.mivebex.yixue.R;

public class ConversationActivity extends BaseActivity{

	@Override
	protected void onResume() {
       super.onResume(); 
	}

	@Override
    protected void onPause() {
      super.onPause(); 
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Service accounts have no user profile, so the profile button is hidden for them
		if(getIntent().getData().getQueryParameter("title").equals("产品客服")||getIntent().getData().getQueryParameter("title").equals("技术支持")){
			iv_actionbar_right.setVisibility(View.GONE);
			mBtnActionbarRight.setVisibility(View.GONE);
		}else  {
			iv_actionbar_right.setVisibility(View.VISIBLE);
			mBtnActionbarRight.setVisibility(View.GONE);
		}
		iv_actionbar_right.setImageResource(R.drawable.chat_user_info);
		setTitle(getIntent().getData().getQueryParameter("title"));
		setContentView(R.layout.conversation);	
	}

	@Override
	public void setContentView() {


	}

	@Override
	public void init() {

	}

	@Override
	public void setListenerForWidget() {
		iv_actionbar_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(mContext, UserCommentInfoActivity.class);
				// The query parameters are read again from the Intent at click time. targetId
				// becomes the user_id extra, and the title is reused as the nickname extra.
				intent.putExtra("user_id", getIntent().getData().getQueryParameter("targetId"));
				intent.putExtra("nickname", getIntent().getData().getQueryParameter("title"));
				intent.putExtra("jiav", "0");
				startActivity(intent);
			}
		});

	}

	@Override
	public void onEventMainThread(String position) {

	}
}
