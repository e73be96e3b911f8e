/*
 * Offers two collection entries, one for jingyan and one for ziliao, whose clicks both call
 * isLogin() after a fast-click check. Views are looked up in init(), and listeners attached in
 * setListenerForWidget() need those lookups done first.
 */
package com.callatra.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

public class MyAllCollectActivity extends BaseActivity {

	private RelativeLayout rl_collect_jingyan;
	private ImageView iv_jingyan_collect;
	private RelativeLayout rl_collect_ziliao;
	private ImageView iv_ziliao_collect;

	@Override
	public void init() {
		rl_collect_jingyan = (RelativeLayout) this.findViewById(R.id.rl_collect_jingyan);
		iv_jingyan_collect = (ImageView) this.findViewById(R.id.iv_jingyan_collect);
		rl_collect_ziliao = (RelativeLayout) this.findViewById(R.id.rl_collect_ziliao);
		iv_ziliao_collect = (ImageView) this.findViewById(R.id.iv_ziliao_collect);
	}

	@Override
	public void setContentView() {
		this.setTitle("我的收藏");
		this.setContentView(R.layout.activity_my_all_collect);
	}

	@Override
	public void setListenerForWidget() {
		// Both rows share one listener, which tells them apart by view id; the rows must be
		// non-null, so init() has to run before this.
		rl_collect_jingyan.setOnClickListener(clickListener);
		rl_collect_ziliao.setOnClickListener(clickListener);
	}

	/**
	 * Created as a field initializer when the activity is constructed, so it already exists before
	 * any lifecycle callback attaches it.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// When CommonUtil.isFastClick() returns true the click is dropped, so rapid repeat
			// taps do nothing.
			if (CommonUtil.isFastClick())
				return;
			switch (v.getId()) {
			case R.id.rl_collect_jingyan:
				isLogin();
				break;
			case R.id.rl_collect_ziliao:
				isLogin();
				break;

			default:
				break;
			}
		}
	};

	@Override
	public void onEventMainThread(String controlString) {

	}
}
