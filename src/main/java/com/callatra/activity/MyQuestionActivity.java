/*
 * Menu for the user's question bank with two entries that both open MyCommentListActivity, one for
 * the user's own comments (type 0) and one for comments addressed to the user (type 1), each only
 * when logged in. A badge appears when the stored mGetServiceList flag is true; the flag is
 * checked once in init and again whenever the matching event string arrives. Page start and end
 * are reported to analytics on resume and pause under the same page name.
 */
package com.callatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

public class MyQuestionActivity extends BaseActivity {

	private TextView tv_comment_me, tv_my_comment;
	private ImageView iv_comment_me_new;

	@Override
	public void init() {
		
		tv_comment_me = (TextView) findViewById(R.id.tv_comment_me);
		tv_my_comment = (TextView) findViewById(R.id.tv_my_comment);
		iv_comment_me_new = (ImageView) findViewById(R.id.iv_comment_me_new);
		// The badge is only ever made visible; a false flag keeps the layout's default visibility,
		// and nothing in this class hides the badge again.
		if (SharePreferencesUtils.readBooleanConfig("mGetServiceList", false,
				mContext)) {
			iv_comment_me_new.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onEventMainThread(String str) {
		// Other event strings are ignored, and the flag is read again rather than assumed to be
		// true.
		if(str.equals("mGetServiceList")) {
			if (SharePreferencesUtils.readBooleanConfig("mGetServiceList",
					false, mContext)) {
				iv_comment_me_new.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		JAnalyticsInterface.onPageEnd(this.getApplicationContext(),"我的题库");
	}

	@Override
	protected void onResume() {
		super.onResume();
		JAnalyticsInterface.onPageStart(this.getApplicationContext(),"我的题库");
	}
	@Override
	public void setListenerForWidget() {
		tv_comment_me.setOnClickListener(commentClickListener);
		tv_my_comment.setOnClickListener(commentClickListener);

	}

	@Override
	public void setContentView() {
		setTitle("我的题库");
		setContentView(R.layout.activity_my_question);
	}

	View.OnClickListener commentClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Repeated taps within the fast-click window are dropped so that the list screen is
			// not opened twice.
			if (CommonUtil.isFastClick()) {
				return;
			}
			switch (v.getId()) {
			case R.id.tv_my_comment:
				if (isLogin()) {
					Intent intent = new Intent(mContext,
							MyCommentListActivity.class);
					intent.putExtra("title", "我的评论");
					// The title and type extras tell the shared list screen which list to show: 0
					// here and 1 for the "评论我" entry.
					intent.putExtra("type", 0);
					startActivity(intent);
				}
				break;
			case R.id.tv_comment_me:
				if (isLogin()) {
					Intent intent = new Intent(mContext,
							MyCommentListActivity.class);
					intent.putExtra("title", "评论我");
					intent.putExtra("type", 1);
					startActivity(intent);
				}
				break;
			default:
				break;
			}
		}
	};

}
