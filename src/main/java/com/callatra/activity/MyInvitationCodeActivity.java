/*
 * Shows the user's invite code, the course title and a list of inviter records fetched from the
 * server, and lets the user share the code through a chosen social platform. init binds the views
 * and then starts the request, so the views exist before the response handler writes into them.
 * The share button reads the code back from the on-screen text view. The share dialog's index
 * picks an entry of BaseActivity.platforms, and umShareListener reports the outcome as toasts.
 */
package com.callatra.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.UrlsConfig;
import com.callatra.widget.DialogShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.mivebex.yixue.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyInvitationCodeActivity extends BaseActivity {
	private TextView tv_buy_course,tv_share,tv_invition_code;
	private LinearLayout llay_inviter,llay_inviter_view;

	@Override
	public void setListenerForWidget() {

		tv_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (CommonUtil.isFastClick()) {
					return;
				}
				// The code text stays empty until a successful response fills it, so sharing is
				// refused both before the request ends and after it fails.
				if(tv_invition_code.getText().toString().equals("")){
					AlertToast("暂无邀请码");
				}else {
				// The dialog opens only when isLogin() returns true; otherwise the click does
				// nothing further here.
				if(isLogin()){
					new DialogShare(mContext, new onDialogShareClickListener() {
						@Override
						public void onclickIntBack(int index) {
							// The index must be a valid position in BaseActivity.platforms,
							// because shareAppControl uses it directly as a list index.
							shareAppControl(index);
						}
					}).show();

				}
				}
			}
		});
	}

	@Override
	public void setContentView() {
		setTitle("邀请码");
		setContentView(R.layout.activity_myinvitationcode);
	}

	private void getUserInviteCode() {
		// Both the success and the error listener hide this dialog, so it is dismissed whichever
		// way the request ends.
		showProgressDialog();
		Map<String, String> map = new HashMap<String, String>();
		// Missing stored credentials are sent as empty strings rather than being omitted.
		map.put("token", SharePreferencesUtils.readStrConfig("token", mContext, ""));
		map.put("secret", SharePreferencesUtils.readStrConfig("secret", mContext, ""));
		YJYHttpUtils.postmd5(mContext, NetworkRequestsURL.mUserInviteCodeURL, map, new Response.Listener<String>() {
			@Override
			public void onResponse(String response, String url) {
				hideProgressDialog();
				try {
					JSONObject jsonObject = new JSONObject(response);
					// The code is compared as a string, so any value other than "200" skips all
					// updates silently.
					if (jsonObject.optString("code").equals("200")) {
						// An empty invite only triggers a toast; the title, the code and the list
						// are still filled in below.
						if(jsonObject.optJSONObject("data").optString("invite").equals("")){
							AlertToast("暂无邀请码");
						}
						tv_buy_course.setText(jsonObject.optJSONObject("data").optString("title"));
						tv_invition_code.setText(jsonObject.optJSONObject("data").optString("invite"));
						// The nested "data" field holds the array as a JSON string and is parsed a
						// second time; if it is not a valid array, the JSONException is caught
						// below after the title and code have already been set.
						JSONArray jsonArray=new JSONArray(jsonObject.optJSONObject("data").optString("data"));
						// The inviter section is hidden when the list has no entries and is shown
						// otherwise.
						if(jsonArray.length()<1){
							llay_inviter.setVisibility(View.GONE);
						}else {
							llay_inviter.setVisibility(View.VISIBLE);
						}
						// Each entry inflates one row and appends it; existing rows are never
						// cleared, so repeating this request would add the rows again.
						for (int i=0;i<jsonArray.length();i++){
							JSONObject jObject =jsonArray.optJSONObject(i);
							View inviter_view = LayoutInflater.from(mContext).inflate(R.layout.myinvitationcode_list, null);
							((TextView)inviter_view.findViewById(R.id.tv_username)).setText(jObject.optString("nickname"));
							((TextView)inviter_view.findViewById(R.id.tv_date)).setText(jObject.optString("ctime"));
							((TextView)inviter_view.findViewById(R.id.tv_course)).setText(jObject.optString("goods_name"));
							((TextView)inviter_view.findViewById(R.id.tv_add_time)).setText(jObject.optString("expired"));
							llay_inviter_view.addView(inviter_view);
						}

					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error, String url) {
				hideProgressDialog();
			}
		});
	}

	@Override
	public void init() {
		tv_buy_course=(TextView) findViewById(R.id.tv_buy_course);
		tv_share=(TextView) findViewById(R.id.tv_share);
		tv_invition_code=(TextView) findViewById(R.id.tv_invition_code);
		llay_inviter=(LinearLayout) findViewById(R.id.llay_inviter);
		llay_inviter_view=(LinearLayout) findViewById(R.id.llay_inviter_view);
		getUserInviteCode();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes activity results on to the share SDK so it receives the result from the platform
		// app it launched.
		UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);

	}
	/**
	 * 自定义分享
	 */
	public void shareAppControl(int which){
		// The code is appended without encoding; for example, the code AB12 gives shareUrl +
		// "?app_type=xiyizonghe&content=AB12" as the link target.
		String invitation_code=UrlsConfig.shareUrl+"?app_type=xiyizonghe&content="+tv_invition_code.getText().toString();
		// The description text repeats the share URL and the code in the message shown to the
		// recipient.
		String content ="下载医考帮[西医综合]，链接"+UrlsConfig.shareUrl+"看视频，刷真题，享福利，购买视频填写邀请码："+tv_invition_code.getText().toString()+"视频免费看！";
		UMImage image = new UMImage(mContext, UrlsConfig.shareImageUrl);//网络图片
		UMWeb  web = new UMWeb(invitation_code);
		web.setTitle("[好友福利]");//标题
		web.setDescription(content);//描述
		web.setThumb(image);
		// The platform comes from BaseActivity.platforms at the dialog's index, and the outcome is
		// reported through umShareListener.
		new ShareAction(MyInvitationCodeActivity.this)
				.withMedia(web)
				.setPlatform(BaseActivity.platforms.get(which).mPlatform)
				.setCallback(umShareListener).share();
	}

	private UMShareListener umShareListener = new UMShareListener() {
		/**
		 * @descrption 分享开始的回调
		 * @param platform 平台类型
		 */
		@Override
		public void onStart(SHARE_MEDIA platform) {

		}

		/**
		 * @descrption 分享成功的回调
		 * @param platform 平台类型
		 */
		@Override
		public void onResult(SHARE_MEDIA platform) {
			AlertToast("分享成功");
			// Both platform branches are empty, so the only effect of a successful share is the
			// toast.
			if(platform== SHARE_MEDIA.QQ
					||platform==SHARE_MEDIA.WEIXIN
					||platform==SHARE_MEDIA.SINA
					||platform==SHARE_MEDIA.WEIXIN_CIRCLE
					||platform==SHARE_MEDIA.QZONE){

			}else if(platform==SHARE_MEDIA.TENCENT){

			}
		}

		/**
		 * @descrption 分享失败的回调
		 * @param platform 平台类型
		 * @param t 错误原因
		 */
		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			// String concatenation turns a null message into the text "null", and the message is
			// usually shown twice.
			AlertToast("分享失败"+t.getMessage()+t.getLocalizedMessage());
		}

		/**
		 * @descrption 分享取消的回调
		 * @param platform 平台类型
		 */
		@Override
		public void onCancel(SHARE_MEDIA platform) {
			AlertToast("用户取消分享");

		}
	};

	@Override
	public void onEventMainThread(String str) {

	}

}
