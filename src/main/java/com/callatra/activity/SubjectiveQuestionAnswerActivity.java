/*
 * Pages one question at a time through the shared ProjectApp.dataList, with position as the
 * cursor. showQuestion() resets the view, shows the stored status through showStatus() and fetches
 * the question text with getQuestion(). mShownId ties each reply to the question on screen, so a
 * slow reply for an earlier question is ignored. judge() posts the user's verdict and, on a "200"
 * reply, writes it back into the list entry. The prev and next buttons move the cursor only within
 * the list bounds.
 */
package com.callatra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.bean.SubjectiveListBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * Answers the case questions of one chapter, one at a time: the questions are ProjectApp.dataList
 * (put there by SubjectivePartListActivity), starting at the bundle's "position", under
 * "subject_name". Each question's text, reference answer and explanation come from
 * Question/Subject/question; after 查看答案 the user marks it 答对了 or 答错了, which is posted to
 * Question/Answer/subjectAnswer. The new answer_status ("1" right, "2" wrong) goes into
 * ProjectApp.dataList and ProjectApp.isDoSubjective is set, so the chapter list refreshes on return.
 */
public class SubjectiveQuestionAnswerActivity extends BaseActivity {
    /**
     * Index into ProjectApp.dataList, kept within 0..size-1 whenever the list is non-empty.
     */
    private int position;
    private TextView tv_index, tv_title, tv_answer_analyze, tv_status;
    private Button btn_show_answer, btn_prev, btn_next;
    private LinearLayout ll_judge;
    /** The subject_id whose text is on screen; answers to older requests are dropped. */
    private String mShownId = "";

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, because Android requires it
     * to start an activity from outside one.
     */
    public static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SubjectiveQuestionAnswerActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setTitle("" + getIntent().getStringExtra("subject_name"));
        setContentView(R.layout.activity_subjective_question_answer);
    }

    @Override
    public void init() {
        position = getIntent().getIntExtra("position", 0);
        // An out-of-range start, such as 5 with three questions, falls back to the first question
        // instead of failing in get().
        if (position < 0 || position >= ProjectApp.dataList.size()) {
            position = 0;
        }
        tv_index = (TextView) findViewById(R.id.tv_question_index);
        tv_title = (TextView) findViewById(R.id.tv_question_title);
        tv_answer_analyze = (TextView) findViewById(R.id.tv_answer_analyze);
        tv_status = (TextView) findViewById(R.id.tv_answer_status);
        btn_show_answer = (Button) findViewById(R.id.btn_show_answer);
        ll_judge = (LinearLayout) findViewById(R.id.ll_judge);
        btn_prev = (Button) findViewById(R.id.btn_prev);
        btn_next = (Button) findViewById(R.id.btn_next);
        showQuestion();
    }

    @Override
    public void setListenerForWidget() {
        btn_show_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the answer and explanation already loaded by getQuestion(), and offers
                // the right/wrong choice in place of the button.
                tv_answer_analyze.setVisibility(View.VISIBLE);
                btn_show_answer.setVisibility(View.GONE);
                ll_judge.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                judge("1");
            }
        });
        findViewById(R.id.btn_wrong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                judge("2");
            }
        });
        btn_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list, position stays 0, so both this check and the next-button
                // check stop with a toast.
                if (position == 0) {
                    AlertToast("已为第一题");
                    return;
                }
                position--;
                showQuestion();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the last index. With an empty list size()-1 is -1, so any position
                // stops here.
                if (position >= ProjectApp.dataList.size() - 1) {
                    AlertToast("已为最后一题");
                    return;
                }
                position++;
                showQuestion();
            }
        });
    }

    private void showQuestion() {
        // Clearing the old text first keeps the previous question's answer from showing while the
        // new one loads.
        tv_answer_analyze.setText("");
        tv_answer_analyze.setVisibility(View.GONE);
        ll_judge.setVisibility(View.GONE);
        if (ProjectApp.dataList.isEmpty()) {
            mShownId = "";
            tv_index.setText("0/0");
            tv_title.setText("暂无题目");
            tv_status.setText("");
            btn_show_answer.setVisibility(View.GONE);
            return;
        }
        SubjectiveListBean.DataBean item = ProjectApp.dataList.get(position);
        // mShownId is set before the request goes out, so the reply check in getQuestion()
        // compares against this question.
        mShownId = "" + item.getSubject_id();
        tv_index.setText((position + 1) + "/" + ProjectApp.dataList.size());
        tv_title.setText("加载中...");
        showStatus(item);
        getQuestion(mShownId);
    }

    /** An answered question shows its result and its answer; an open one offers 查看答案. */
    private void showStatus(SubjectiveListBean.DataBean item) {
        String status = item.getAnswer_status();
        boolean answered = "1".equals(status) || "2".equals(status);
        // Only "1" and "2" count as answered; any other status, including null, leaves the
        // question open.
        tv_status.setText(!answered ? "" : "1".equals(status) ? "你的作答：答对了" : "你的作答：答错了");
        // An answered question shows its answer area at once; the text fills in when the reply
        // from getQuestion() arrives.
        tv_answer_analyze.setVisibility(answered ? View.VISIBLE : View.GONE);
        btn_show_answer.setVisibility(answered ? View.GONE : View.VISIBLE);
        ll_judge.setVisibility(View.GONE);
    }

    private void getQuestion(final String subjectId) {
        AjaxParams params = new AjaxParams();
        params.put("subject_id", subjectId);
        YJYHttpUtils.get(mContext, NetworkRequestsURL.msubjecturl, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // A failure for a question no longer on screen changes nothing.
                if (subjectId.equals(mShownId)) {
                    tv_title.setText("请求失败");
                }
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // For example, if the user moves from subject 10 to 11 before 10's reply returns,
                // mShownId is then "11". Question 10's text is dropped and cannot overwrite 11.
                if (!subjectId.equals(mShownId)) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(s);
                    // optString turns a numeric code into text as well, so both 200 and "200"
                    // pass. Any other code puts the server's message in the title.
                    if (!"200".equals(json.optString("code"))) {
                        tv_title.setText(json.optString("message"));
                        return;
                    }
                    JSONObject data = json.optJSONObject("data");
                    if (data == null) {
                        tv_title.setText("题目不存在");
                        return;
                    }
                    tv_title.setText(data.optString("title"));
                    StringBuilder sb = new StringBuilder("参考答案：").append(data.optString("answer"));
                    // The explanation line is added only when the reply has a non-empty explain.
                    if (!TextUtils.isEmpty(data.optString("explain"))) {
                        sb.append("\n解析：").append(data.optString("explain"));
                    }
                    tv_answer_analyze.setText(sb.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    tv_title.setText("请求失败");
                }
            }
        });
    }

    private void judge(final String status) {
        if (ProjectApp.dataList.isEmpty()) {
            return;
        }
        // The entry is captured at the time of the tap, so the verdict is stored on that question
        // even if the user pages away before the reply.
        final SubjectiveListBean.DataBean item = ProjectApp.dataList.get(position);
        AjaxParams params = new AjaxParams();
        params.put("subject_id", "" + item.getSubject_id());
        params.put("answer_status", status);
        YJYHttpUtils.post(mContext, NetworkRequestsURL.subjectAnswerUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog("提交中...");
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // The progress dialog is closed on both the failure and the success path.
                hideProgressDialog();
                AlertToast("请求失败");
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                hideProgressDialog();
                try {
                    JSONObject json = new JSONObject(s);
                    if (!"200".equals(json.optString("code"))) {
                        AlertToast(json.optString("message"));
                        return;
                    }
                    // item is the list's own entry, so the chapter list sees this status through
                    // ProjectApp.dataList.
                    item.setAnswer_status(status);
                    ProjectApp.isDoSubjective = true;
                    // The display is updated only when the judged question is still the one shown.
                    if (("" + item.getSubject_id()).equals(mShownId)) {
                        showStatus(item);
                    }
                } catch (Exception e) {
                    AlertToast("请求失败");
                }
            }
        });
    }
}
