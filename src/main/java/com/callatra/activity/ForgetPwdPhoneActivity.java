/*
 * Two independent posts share this screen: getCode asks the server to send a code to the typed
 * mobile, and updatePassword sends mobile, code and new password. Neither depends on the other
 * having run; whether the code matches is left to the server. The title is chosen from the type
 * extra in setContentView, and init pre-fills the mobile from the stored settings.
 */
package com.callatra.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * Sets a new password with a code sent to the phone: "获取验证码" posts the mobile to
 * User/Main/authCode, "确定" posts mobile, code and the new password to User/Main/updatePwd. The
 * "type" extra is 2 (int or text) when it is a change from the settings (修改密码), otherwise a
 * forgotten password (忘记密码); a logged-in user's mobile is filled in.
 */
public class ForgetPwdPhoneActivity extends BaseActivity {
    private EditText et_phone, et_code, et_password;

    @Override
    public void setContentView() {
        // The extra is read as a plain Object and turned into text, so an int 2 and the string "2"
        // both give "2". With no extras at all it becomes "null", which shows 忘记密码.
        Object type = getIntent().getExtras() == null ? null : getIntent().getExtras().get("type");
        setTitle("2".equals(String.valueOf(type)) ? "修改密码" : "忘记密码");
        setContentView(R.layout.activity_forget_pwd_phone);
    }

    @Override
    public void init() {
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_code = (EditText) findViewById(R.id.et_code);
        et_password = (EditText) findViewById(R.id.et_password);
        // With no stored mobile the field starts empty.
        et_phone.setText(SharePreferencesUtils.readStrConfig("mobile", mContext, ""));
    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.btn_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePassword();
            }
        });
    }

    private void getCode() {
        // Only the phone field is checked here; an empty one stops before any request.
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            AlertToast("请输入手机号");
            return;
        }
        AjaxParams params = new AjaxParams();
        params.put("mobile", phone);
        YJYHttpUtils.post(mContext, NetworkRequestsURL.mYAnzheng, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // A network failure shows a generic message; the user can simply tap again.
                AlertToast("请求失败");
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    // Whatever the server says is shown, success or not; a body that is not JSON
                    // falls to the generic message.
                    AlertToast(new JSONObject(s).optString("message"));
                } catch (Exception e) {
                    AlertToast("请求失败");
                }
            }
        });
    }

    private void updatePassword() {
        String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        // All three fields are trimmed and required, so a password made only of spaces counts as
        // missing.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
            AlertToast("请填写手机号、验证码和新密码");
            return;
        }
        AjaxParams params = new AjaxParams();
        params.put("mobile", phone);
        params.put("code", code);
        params.put("password", password);
        YJYHttpUtils.post(mContext, NetworkRequestsURL.mUpdatePwdUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                // Shown only for this request, not for getCode; it closes in both outcomes.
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
                    // The server's message is shown for every code; only "200" closes, so on a
                    // wrong or expired code the fields stay filled for a retry.
                    AlertToast(json.optString("message"));
                    if ("200".equals(json.optString("code"))) {
                        finish();
                    }
                } catch (Exception e) {
                    // A body that is not JSON is treated like a failed request.
                    AlertToast("请求失败");
                }
            }
        });
    }
}
