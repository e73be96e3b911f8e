/*
 * Screen offering two actions. Confirming the unlock stores an integer flag in preferences,
 * broadcasts the "unlock_year" string over EventBus and shows a centered confirmation dialog; the
 * buy action opens the goods screen for goods_id "1". One shared click listener dispatches both
 * views by id and drops rapid repeat taps. Wiring the listeners in setListenerForWidget depends on
 * init having already found the buy view.
 */
package com.callatra.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

public class YearUnlockActivity extends BaseActivity {

	TextView buyBookView;
	private Button btn_comment;

	View.OnClickListener clickListener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(CommonUtil.isFastClick()){
				return;
			}
			switch (v.getId()) {
				case R.id.btn_comment:
					// The flag is written before the event is posted, so a subscriber that reads
					// this preference while handling the event finds 1.
					SharePreferencesUtils.writeIntConfig("unlock_year", 1, mContext);
					EventBus.getDefault().post("unlock_year");
					showProDia("提示","验证完成，已解锁。");
                    break;
                case R.id.tv_buy_book:
                    Intent intent = new Intent(mContext, GoodsHomeActivity.class);
                    intent.putExtra("goods_id", "1");
                    startActivity(intent);
                    break;
                default:
                    break;
            }
		}
	};
	private void showProDia(String title,String ms){
		// show() runs before the window content is replaced, because AlertDialog installs its own
		// layout when first shown and would otherwise overwrite dialog_year_unlock.
		AlertDialog  alertDialog = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
		alertDialog.show();
		// Touches outside the dialog don't close it; tv_sure's listener dismisses it.
		alertDialog.setCanceledOnTouchOutside(false);
		Window window = alertDialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setContentView(R.layout.dialog_year_unlock);
		WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
		// The width is 70% of the screen width, truncated to an int: a 1080-pixel screen gives
		// 756.
		layoutParams.width= (int) (CommonUtil.getScreenWidth(mContext)*0.7);
		alertDialog.getWindow().setAttributes(layoutParams);
		TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
		TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
		tv_title.setText(title);
		tv_content.setText(ms);
		TextView tv_sure=(TextView)window.findViewById(R.id.tv_sure);
		tv_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(CommonUtil.isFastClick()){
					return;
				}
				alertDialog.dismiss();
			}
		});
	}
	@Override
	public void init() {
		buyBookView = (TextView) findViewById(R.id.tv_buy_book);
	}
	@Override
	public void setContentView() {
		this.setTitle("解锁");
		setContentView(R.layout.activity_year_unlock);
	}

	@Override
	public void setListenerForWidget() {
		// buyBookView must already have been set by init, otherwise this call throws a
		// NullPointerException.
		buyBookView.setOnClickListener(clickListener);
		findViewById(R.id.btn_comment).setOnClickListener(clickListener);

	}

    @Override
    public void onEventMainThread(String str) {

    }
}
