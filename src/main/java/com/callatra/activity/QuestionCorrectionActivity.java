/*
 * Collects a description of a question's mistake and posts question_id and content to
 * mQuestionCorrectionURL. Taps are ignored on a fast click or when isLogin() is false, and empty
 * text only shows a prompt. The server's message is shown whatever its code, and the screen
 * finishes only on "200". A network failure shows the retry toast and leaves the text in place.
 */
package com.callatra.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * Reports a mistake in the question of the "question_id" extra (a String): the user describes it
 * and it is posted (question_id, content) to NetworkRequestsURL.mQuestionCorrectionURL. The
 * screen closes once the server has taken it.
 */
public class QuestionCorrectionActivity extends BaseActivity {
    private EditText etContent;

    @Override
    public void setContentView() {
        setTitle("纠错");
        setContentView(R.layout.activity_question_correction);
    }

    @Override
    public void init() {
        etContent = (EditText) findViewById(R.id.et_correction);
    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.btn_correction_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick is checked before isLogin, and either one stops the tap.
                if (CommonUtil.isFastClick() || !isLogin()) {
                    return;
                }
                // Trimmed, so a description of only spaces counts as empty and gets the prompt.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    AlertToast("请描述题目的错误");
                    return;
                }
                submit(content);
            }
        });
    }

    private void submit(String content) {
        AjaxParams params = new AjaxParams();
        // Sent as given; unlike NoteNewActivity, no "" prefix is added.
        params.put("question_id", getIntent().getStringExtra("question_id"));
        params.put("content", content);
        showProgressDialog("提交中");
        YJYHttpUtils.post(mContext.getApplicationContext(), NetworkRequestsURL.mQuestionCorrectionURL, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
                AlertToast("提交失败，请稍后再试");
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(s);
                    // Shown before the code check, so a success also toasts the server's text just
                    // before the screen closes.
                    AlertToast(object.optString("message"));
                    if (object.optString("code").equals("200")) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
