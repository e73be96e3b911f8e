/*
 * init fills the editor with any earlier analysis and turns the action bar's right button into the
 * send button. The click handler ignores rapid repeat taps, trims the text, rejects it when empty,
 * and then calls publish. publish includes the earlier analysis's id, when there is one, as "id".
 * On a "200" reply it parses the returned data into a DataBean, fills in the question id and the
 * earlier subjective_answering flag, posts it on the EventBus and closes the page; any other reply
 * only shows the server message.
 */
package com.callatra.activity.answer.compose;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.callatra.activity.BaseActivity;
import com.callatra.activity.answer.bean.AnalysisBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.google.gson.Gson;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * Writes the user's analysis of a subjective question: the "question_id" extra (a long), and the
 * analysis written before, if any, in "mAnalysisBean". "发布" sends it (question/analysis/add) and,
 * once the server took it, posts the analysis (AnalysisBean.DataBean) on the EventBus for the
 * question's page, and closes.
 */
public class ComposeActivity extends BaseActivity {
    private EditText et_compose_analysis;
    /**
     * The earlier analysis, or null when writing a new one.
     */
    private AnalysisBean.DataBean mAnalysisBean;

    @Override
    public void setContentView() {
        setTitle("写解析");
        setContentView(R.layout.activity_compose);
    }

    @Override
    public void init() {
        et_compose_analysis = (EditText) findViewById(R.id.et_compose_analysis);
        mAnalysisBean = (AnalysisBean.DataBean) getIntent().getSerializableExtra("mAnalysisBean");
        if (mAnalysisBean != null && !TextUtils.isEmpty(mAnalysisBean.getAnalysis())) {
            et_compose_analysis.setText(mAnalysisBean.getAnalysis());
            // Puts the caret after the existing text.
            et_compose_analysis.setSelection(mAnalysisBean.getAnalysis().length());
        }
        mBtnActionbarRight.setVisibility(View.VISIBLE);
        mBtnActionbarRight.setText("发布");
    }

    @Override
    public void setListenerForWidget() {
        mBtnActionbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within CommonUtil's debounce window are ignored.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // Trimmed, so text made only of whitespace counts as empty.
                String analysis = et_compose_analysis.getText().toString().trim();
                if (TextUtils.isEmpty(analysis)) {
                    AlertToast("请输入解析内容");
                    return;
                }
                publish(analysis);
            }
        });
    }

    private void publish(String analysis) {
        // A missing extra gives "0"; for example, 1234L becomes "1234".
        final String questionId = "" + getIntent().getLongExtra("question_id", 0);
        AjaxParams params = new AjaxParams();
        params.put("question_id", questionId);
        params.put("analysis", analysis);
        // "id" is sent only when editing an earlier analysis that has an id.
        if (mAnalysisBean != null && !TextUtils.isEmpty(mAnalysisBean.getId())) {
            params.put("id", mAnalysisBean.getId());
        }
        showProgressDialog("发布中");
        YJYHttpUtils.post(mContext.getApplicationContext(), NetworkRequestsURL.analysisApi, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // The progress dialog is hidden on both the failure and the success path.
                hideProgressDialog();
                AlertToast("发布失败");
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(s);
                    if ("200".equals(object.optString("code"))) {
                        // optString returns "" when "data" is missing, and Gson parses "" to null,
                        // so no event is posted in that case.
                        AnalysisBean.DataBean bean = new Gson().fromJson(object.optString("data"), AnalysisBean.DataBean.class);
                        if (bean != null) {
                            // Sets the id that was sent, so the event carries it even when the
                            // reply's data does not.
                            bean.setQuestion_id(questionId);
                            if (mAnalysisBean != null) {
                                // Keeps the earlier bean's grading flag. For a new analysis, the
                                // reply's value or the default "0" stays.
                                bean.setSubjective_answering(mAnalysisBean.getSubjective_answering());
                            }
                            EventBus.getDefault().post(bean);
                        }
                        // Closes on any "200" reply, even when no bean could be parsed.
                        finish();
                    } else {
                        AlertToast(object.optString("message"));
                    }
                } catch (Exception e) {
                    // Parse errors are only logged; the page stays open with the text in the
                    // editor.
                    e.printStackTrace();
                }
            }
        });
    }
}
