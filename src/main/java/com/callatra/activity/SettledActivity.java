/*
 * Shows a screen that loads an email address and a requirement text from the server, lets the user
 * copy the email to the clipboard, and shares a web link through a platform-choice dialog. init
 * binds the views and then starts the request. The success callback fills both text views and
 * stores the requirement text in tv_str, which later becomes the shared link's description. The
 * action-bar icon opens the share dialog only when isLogin() holds, and onActivityResult passes
 * results on to UMShareAPI.
 */
package com.callatra.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 入驻界面
 */
public class SettledActivity extends BaseActivity {
    TextView emailText,emailContentText,copyEmailText;
    /**
     * Holds the "need" text from the last successful response; it stays empty until then, so
     * sharing before the data arrives sends an empty description.
     */
    public String tv_str = "";

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Taps that CommonUtil.isFastClick reports as too quick are dropped before any action
            // runs.
            if (CommonUtil.isFastClick()) return;
            switch (view.getId()) {
                // Both views copy the same value: whatever emailText shows at that moment, which
                // is only the server email once getData has succeeded.
                case R.id.tv_copy_email:
                case R.id.tv_email:
                    try {
                        // API levels above 11 use the content ClipboardManager with a ClipData;
                        // older levels fall back to the text ClipboardManager's setText.
                        if (Build.VERSION.SDK_INT > 11) {
                            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("Simple text", emailText.getText());
                            clipboard.setPrimaryClip(clip);
                        } else {
                            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setText(emailText.getText());
                        }
                    } catch (Exception e) {
                    }
                    // Sits after the try block, so it shows whether or not the copy threw.
                    Toast.makeText(mContext,"复制成功",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Sends the stored token and secret as parameters. The progress dialog opens in onStart and is
     * hidden on both the failure and the success path.
     */
    private void getData() {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("token", SharePreferencesUtils.readStrConfig("token",mContext));
        ajaxParams.put("secret",SharePreferencesUtils.readStrConfig("secret",mContext));
        YJYHttpUtils.get(mContext, NetworkRequestsURL.mAskbarEmailURL, ajaxParams, new AjaxCallBack<String>(){

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                AlertToast(strMsg);
                hideProgressDialog();

            }

            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog("加载中...");
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                JSONObject jsb;
                try {
                    jsb = new JSONObject(s);
                    // Only a "200" code updates the views; optString also turns a numeric 200 into
                    // "200". If "data" is absent, optJSONObject returns null and the
                    // NullPointerException is caught below, so nothing is set.
                    if (jsb.optString("code").equals("200")) {
                        emailContentText.setText(jsb.optJSONObject("data").optString("need"));
                        emailText.setText(jsb.optJSONObject("data").optString("email"));
                        // Reads "need" again rather than reusing the text view's value, so tv_str
                        // matches what emailContentText shows.
                        tv_str = jsb.optJSONObject("data").optString("need");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Placed after the catch so the dialog closes even when parsing fails.
                hideProgressDialog();
            }
        });
    }

    @SuppressLint("NewApi")
    @Override
    public void init() {
        findViewById(R.id.view_dash_line).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        emailText = (TextView) findViewById(R.id.tv_email);
        emailContentText = (TextView) findViewById(R.id.tv_email_content);
        copyEmailText = (TextView) findViewById(R.id.tv_copy_email);
        // Runs last because its callbacks write to the views bound just above.
        getData();
    }

    @Override
    public void setListenerForWidget() {
        emailText.setOnClickListener(clickListener);
        copyEmailText.setOnClickListener(clickListener);
    }


    @Override
    public void setContentView() {
        setTitle("入驻");
        setContentView(R.layout.activity_settled);
        // The right-hand icon replaces the action bar's text button and becomes the share entry
        // point.
        iv_actionbar_right.setBackgroundResource(R.drawable.askbar_email_more_icon);
        iv_actionbar_right.setVisibility(View.VISIBLE);
        mBtnActionbarRight.setVisibility(View.GONE);
        iv_actionbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) return;
                if (isLogin()) {
                    DialogShare dialogShare = new DialogShare(mContext, new onDialogShareClickListener() {
                        @Override
                        public void onclickIntBack(int i) {
                            // The dialog's index selects the platform; the title is fixed and the
                            // description is whatever tv_str holds when the user picks.
                            shareAppControl("入驻", tv_str, i);
                        }
                    });
                    dialogShare.show();
                }
            }
        });
    }


    @Override
    public void onEventMainThread(String message) {

    }

    /**
     * Builds a UMWeb link from UrlsConfig.shareUrl with UrlsConfig.shareImageUrl as its thumbnail.
     * position must be a valid index into platforms, or get throws before anything is shared.
     */
    public void shareAppControl(String title, String content, int position) {
        String shareUrl = UrlsConfig.shareUrl;

        UMImage thumb = new UMImage(mContext, UrlsConfig.shareImageUrl);

        UMWeb video = new UMWeb(shareUrl);
        video.setTitle(title);//标题
        video.setDescription(content);
        video.setThumb(thumb);  //缩略图

        new ShareAction(SettledActivity.this).withMedia(video).setPlatform(platforms.get(position).mPlatform).setCallback(umShareListener).share();
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.SINA || platform == SHARE_MEDIA.WEIXIN_CIRCLE || platform == SHARE_MEDIA.QZONE || platform == SHARE_MEDIA.TENCENT) {
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Share failures surface only as a toast of the exception's message.
            AlertToast(t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so UMShareAPI can report the outcome of a share started from
        // this activity back to umShareListener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

}
