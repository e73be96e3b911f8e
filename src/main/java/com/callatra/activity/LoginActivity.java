/*
 * Signs the user in by posting the trimmed phone and password to NetworkRequestsURL.mLoginUrl
 * through YJYHttpUtils. On a "200" answer it copies the user fields of "data" into shared
 * preferences, where other screens read them. It then posts LOGIN_SUCCESS and
 * "PersonalCenterFragment" on the EventBus and closes. Any other code, a failed request or an
 * unreadable answer only shows a toast, and the screen stays open. setListenerForWidget relies on
 * btn_login, which init looks up.
 */
package com.callatra.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * 登录: posts the account and password to mLoginUrl and stores the user the other screens read.
 */
public class LoginActivity extends BaseActivity {
    /** Answer fields stored under the same preference key. */
    private static final String[] USER_FIELDS = {"user_id", "user_uuid", "mobile", "nickname", "avatar", "sex",
            "user_type", "now_name", "target_name", "hospital_name", "token", "secret"};

    private EditText et_phone, et_password;
    private Button btn_login;

    @Override
    public void setContentView() {
        setTitle("登录");
        setContentView(R.layout.activity_login);
    }

    @Override
    public void init() {
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_password = (EditText) findViewById(R.id.et_password);
        btn_login = (Button) findViewById(R.id.btn_login);
    }

    @Override
    public void setListenerForWidget() {
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    /**
     * Both inputs are trimmed first, so a phone of "   " counts as empty: the toast asks for both
     * fields and no request is sent.
     */
    private void login() {
        String phone = et_phone.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            AlertToast("请输入账号和密码");
            return;
        }
        AjaxParams params = new AjaxParams();
        params.put("mobile", phone);
        params.put("password", password);
        YJYHttpUtils.post(mContext, NetworkRequestsURL.mLoginUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog(getString(R.string.login_waiting));
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
                AlertToast("登录失败");
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                hideProgressDialog();
                try {
                    JSONObject json = new JSONObject(s);
                    // optString turns a numeric 200 into "200" as well, so the server may send the
                    // code as a number or as text.
                    if (!json.optString("code").equals("200")) {
                        AlertToast(json.optString("message"));
                        return;
                    }
                    // If "data" is missing, data is null and the first optString below throws; the
                    // catch then shows the same failure toast as a network error.
                    JSONObject data = json.optJSONObject("data");
                    // Each field is stored under its own name as the key; a field the answer lacks
                    // is stored as "", because optString falls back to the empty string.
                    for (String field : USER_FIELDS) {
                        SharePreferencesUtils.writeStrConfig(field, data.optString(field), mContext);
                    }
                    // These two flags are renamed on the way in ("is_vip" becomes "isvip",
                    // "is_admin" becomes "ADMIN_CONTENT") and are stored as "0" when absent.
                    SharePreferencesUtils.writeStrConfig("isvip", data.optString("is_vip", "0"), mContext);
                    SharePreferencesUtils.writeStrConfig("ADMIN_CONTENT", data.optString("is_admin", "0"), mContext);
                    // Both events are posted before finish(), so listeners see the new preferences
                    // while this screen is still closing.
                    EventBus.getDefault().post(CommonParameter.LOGIN_SUCCESS);
                    EventBus.getDefault().post("PersonalCenterFragment");
                    finish();
                } catch (Exception e) {
                    AlertToast("登录失败");
                }
            }
        });
    }
}
