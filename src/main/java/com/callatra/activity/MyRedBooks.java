/*
 * Menu screen whose four text entries open other screens through one shared listener; only the
 * purchase entry builds its own Intent, to add a goods_id extra.
 */
package com.callatra.activity;

import android.content.Intent;
import android.view.View;

import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.activity.purchase.activity.GouMaiXiangQingActivity;
import com.mivebex.yixue.R;

public class MyRedBooks extends BaseActivity {

	@Override
	public void init() {

	}

	@Override
	public void setContentView() {
		setTitle("我的小红书");
		setContentView(R.layout.activity_xiaohongshu);
	}

	@Override
	public void onEventMainThread(String key) {

	}

	@Override
	public void setListenerForWidget() {
		// onClick tells these views apart by id, so a new entry needs a registration here and a
		// case there.
		findViewById(R.id.tv_purchase).setOnClickListener(clickListener);
		findViewById(R.id.tv_myorder).setOnClickListener(clickListener);
		findViewById(R.id.tv_service).setOnClickListener(clickListener);
		findViewById(R.id.tv_yaoqingma_xiaohongshu).setOnClickListener(clickListener);
	}

	/**
	 * Set by a field initializer, so it exists before setListenerForWidget registers it.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.tv_purchase:
					Intent mIntent = new Intent(mContext, GoodsHomeActivity.class);
					// Sent as the String "1", so the receiver must read a String extra.
					mIntent.putExtra("goods_id", "1");
					startActivity(mIntent);
					break;
				case R.id.tv_myorder:
					goActivity(GouMaiXiangQingActivity.class);
					break;
				case R.id.tv_service:
					goActivity(MyCustomerServiceActivity.class);
					break;
				case R.id.tv_yaoqingma_xiaohongshu:
					goActivity(RedBookCodeActivity.class);
					break;
			}
		}
	};
}
