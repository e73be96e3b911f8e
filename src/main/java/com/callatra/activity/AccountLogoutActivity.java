/*
 * Lets the user cancel their account from a single button. setListenerForWidget wires the button
 * to confirm(); the dialog's positive button calls cancelAccount(), which posts to
 * NetworkRequestsURL.cancellationApi. The progress dialog opened in onStart is hidden on both
 * failure and success. Only a "code" of "200" clears the stored data, posts the
 * "PersonalCenterFragment" String event and closes the screen.
 */
package com.callatra.activity;

import android.view.View;

import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.CustomDialog;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 注销账号 (from SetActivity's account entry): says what cancelling the account means and, once
 * the user confirms, posts to User/Main/cancellation. When the server has cancelled it, the stored
 * user is cleared, the personal centre is told ("PersonalCenterFragment") and the screen closes.
 */
public class AccountLogoutActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("注销账号");
        setContentView(R.layout.activity_account_logout);
    }

    @Override
    public void init() {
    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.btn_cancellation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that CommonUtil.isFastClick() rejects opens no dialog at all.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                confirm();
            }
        });
    }

    private void confirm() {
        final CustomDialog dialog = new CustomDialog(mContext, 2);
        // setCancelable(false) keeps the back key from dismissing the dialog, so the user has to
        // answer it with one of its buttons.
        dialog.setCancelable(false);
        dialog.isOutTouchDismiss(false);
        dialog.setMessage("注销后账号将无法登录，确定要注销吗？");
        dialog.setNegativeBtn(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveBtn(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissNoAnimaltion();
                // The request is sent only from the positive button; the negative button just
                // closes the dialog and nothing is posted.
                cancelAccount();
            }
        });
        dialog.show();
    }

    private void cancelAccount() {
        YJYHttpUtils.post(mContext, NetworkRequestsURL.cancellationApi, new AjaxParams(), new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog("提交中...");
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
                AlertToast("请求失败");
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                hideProgressDialog();
                try {
                    JSONObject json = new JSONObject(s);
                    // The server's message is shown whatever the code, so a refusal reaches the
                    // user in the server's own words. optString gives "" when the key is absent.
                    AlertToast(json.optString("message"));
                    // The code is compared as text. A reply of {"code":"500","message":"..."} only
                    // shows the toast and leaves the screen open with the stored user untouched.
                    if ("200".equals(json.optString("code"))) {
                        SharePreferencesUtils.clearAppointData(mContext);
                        EventBus.getDefault().post("PersonalCenterFragment");
                        finish();
                    }
                } catch (Exception e) {
                    AlertToast("请求失败");
                }
            }
        });
    }
}
