/*
 * Takes the typed text, checks it is not blank, and posts it with YJYHttpUtils. The response
 * handler shows the server's message and closes the screen only on code "200". A progress dialog
 * covers the request from onStart until either outcome.
 */
package com.callatra.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 意见反馈: posts the text the user writes ("content") to Client/Main/feedback and closes once the
 * server has it.
 */
public class FeedbackActivity extends BaseActivity {
    private EditText et_feedback;

    @Override
    public void setContentView() {
        setTitle("意见反馈");
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void init() {
        et_feedback = (EditText) findViewById(R.id.et_feedback);
    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Trimmed first, so text made only of spaces counts as empty and sends nothing.
        String content = et_feedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            AlertToast("请输入反馈内容");
            return;
        }
        AjaxParams params = new AjaxParams();
        params.put("content", content);
        YJYHttpUtils.post(mContext, NetworkRequestsURL.mFeedUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                // Opened in onStart and closed in both outcomes, so it cannot stay up after the
                // request ends.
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
                    // The message is shown for any code; only "200" closes, so a rejected
                    // submission keeps the text for another try.
                    AlertToast(json.optString("message"));
                    if ("200".equals(json.optString("code"))) {
                        finish();
                    }
                } catch (Exception e) {
                    // A body that is not JSON is reported the same way as a network failure.
                    AlertToast("请求失败");
                }
            }
        });
    }
}
