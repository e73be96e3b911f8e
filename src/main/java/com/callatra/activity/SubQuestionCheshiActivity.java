/*
 * init binds SubQuestionCheshiAdapter to the questions list, starts a one-second clock and loads
 * the paper. The clock text and the submitted use_time are both measured from startTime. Each load
 * resets every option and answer, so the adapter starts blank. When a page is answered,
 * answerHandler saves getAnswers() and moves to the next page. The 交卷 button turns that same
 * answer list into a JSON array for the hand-in post, and onDestroy stops the clock.
 */
package com.callatra.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.adapter.SubQuestionCheshiAdapter;
import com.callatra.bean.ExesQuestionBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.ViewPagerCompat;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A mock paper being answered. Extras: "exam_id" and, from a paper's own page, "exam_name" and
 * "exam_type"; the estimate (EstimateEcplainInActivity) hands only "exam_id" and
 * "exam_time_date". The questions come from mGetExamTiListURL; the answers are kept under
 * "submitanswer" as they are given, and the hand-in posts them to mTestUploadtheanswe, which
 * scores them. The score then shows in FenshuActivity, or for the estimate (no "exam_type") in
 * EstimateResultActivity, and the "SubQuestionCheshiActivity" event closes the intro screen.
 */
public class SubQuestionCheshiActivity extends BaseActivity {
    private ViewPagerCompat viewPager;
    private TextView pageIndicator;
    private TextView timeText;
    private LinearLayout submitLayout;
    private SubQuestionCheshiAdapter adapter;
    /**
     * The adapter holds this list by reference, and the load fills it in place. getAnswers reads
     * the user's answers back from these same beans.
     */
    private List<ExesQuestionBean> questions = new ArrayList<>();
    /**
     * Set once in init, before the load starts, so the shown time and use_time both include
     * loading time.
     */
    private long startTime;

    private Handler timeHandler = new Handler();
    /**
     * Reposts itself every 1000 ms, so it keeps ticking until onDestroy removes it.
     */
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            timeText.setText(getUseTime());
            timeHandler.postDelayed(this, 1000);
        }
    };

    /**
     * The adapter sends what=1 with the page in arg1 when that page has got its answer: the
     * answers are kept and the next question shows.
     */
    private Handler answerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                SharePreferencesUtils.saveInfo(mContext, "submitanswer", getAnswers());
                // arg1 is the answered page, and the last page stays put. For example, with 20
                // questions, an answer on page 19 does not move, because 19 + 1 is not below 20.
                if (msg.arg1 + 1 < questions.size()) {
                    viewPager.setCurrentItem(msg.arg1 + 1);
                }
            }
        }
    };

    @Override
    public void setContentView() {
        // With swipe-back turned off, a swipe gesture cannot close the paper while it is in
        // progress.
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_subceshiqusetion);
        String name = getIntent().getStringExtra("exam_name");
        setTitle(TextUtils.isEmpty(name) ? "模拟考试" : name);
    }

    @Override
    public void init() {
        viewPager = (ViewPagerCompat) findViewById(R.id.questiondetails_viewPager);
        pageIndicator = (TextView) findViewById(R.id.tishu);
        timeText = (TextView) findViewById(R.id.shijian);
        submitLayout = (LinearLayout) findViewById(R.id.line_jiaojuan);
        findViewById(R.id.questiondetails_tv_title_gufen).setVisibility(View.GONE);
        findViewById(R.id.l1).setVisibility(View.GONE);
        findViewById(R.id.l2).setVisibility(View.GONE);
        adapter = new SubQuestionCheshiAdapter(mContext, questions, answerHandler);
        viewPager.setAdapter(adapter);
        startTime = System.currentTimeMillis();
        timeHandler.post(timeRunnable);
        getQuestionData();
    }

    @Override
    public void setListenerForWidget() {
        // The indicator shows 1-based positions, so page index 4 of 20 reads 5/20.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageIndicator.setText((position + 1) + "/" + questions.size());
            }
        });
        viewPager.setOnListener(new onDialogShareClickListener() {
            @Override
            public void onclickIntBack(int position) {
                // Only the value 1, an attempt to go past the last page, gets a message here.
                if (position == 1) {
                    AlertToast("已为最后一题");
                }
            }
        });
        submitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that CommonUtil.isFastClick flags is dropped, so repeated taps do not
                // start a second hand-in post.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                submitAnswers();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes the pending tick before teardown. Without this, the runnable would keep
        // reposting itself and updating timeText.
        timeHandler.removeCallbacks(timeRunnable);
        super.onDestroy();
    }

    /** The time since the paper opened, e.g. "05分09秒". */
    private String getUseTime() {
        // Counts whole seconds elapsed. For example, 309 s gives 309 / 60 = 5 and 309 % 60 = 9,
        // which formats as "05分09秒".
        long seconds = (System.currentTimeMillis() - startTime) / 1000;
        return String.format("%02d分%02d秒", seconds / 60, seconds % 60);
    }

    private void getQuestionData() {
        AjaxParams params = new AjaxParams();
        params.put("exam_id", "" + getIntent().getStringExtra("exam_id"));
        YJYHttpUtils.get(mContext, NetworkRequestsURL.mGetExamTiListURL, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
                AlertToast("试题加载失败");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(t);
                    // Any code other than "200" shows the server message and leaves the pager as
                    // it was.
                    if (object.optString("code").equals("200")) {
                        List<ExesQuestionBean> list = new Gson().fromJson(object.optString("data"),
                                new TypeToken<List<ExesQuestionBean>>() { }.getType());
                        // The list is cleared before refilling, so a reload cannot append a second
                        // copy of the paper.
                        questions.clear();
                        for (ExesQuestionBean question : list) {
                            // The adapter reads every option's type in single choice: none is chosen yet.
                            for (ExesQuestionBean.OptionBean option : question.getOption()) {
                                option.setType("0");
                            }
                            // An empty own answer marks the question as unanswered, which
                            // getAnswers skips. is_right starts at "0".
                            question.setOwnAns("");
                            question.setIsRight("0");
                            questions.add(question);
                        }
                        adapter.notifyDataSetChanged();
                        // An empty paper reads 0/0 rather than 1/0.
                        pageIndicator.setText((questions.isEmpty() ? 0 : 1) + "/" + questions.size());
                    } else {
                        AlertToast(object.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The answered questions as the answer list keeps them: exam_topic_id, topic_items_id (the
     * chosen options' ids), user_answer and is_right.
     */
    private List<Map<String, String>> getAnswers() {
        List<Map<String, String>> answers = new ArrayList<>();
        for (ExesQuestionBean question : questions) {
            // Unanswered questions are left out, so the list can be shorter than the paper. For
            // example, 3 answers from 20 questions gives 3 entries.
            if (TextUtils.isEmpty(question.getOwnAns())) {
                continue;
            }
            List<String> ids = new ArrayList<>();
            for (ExesQuestionBean.OptionBean option : question.getOption()) {
                // Option type "1" marks a chosen option. A question with options "7" and "9"
                // chosen gives topic_items_id "7,9".
                if ("1".equals(option.getType())) {
                    ids.add(option.getId());
                }
            }
            Map<String, String> answer = new HashMap<>();
            answer.put("exam_topic_id", question.getQuestion_id());
            answer.put("topic_items_id", TextUtils.join(",", ids));
            answer.put("user_answer", question.getOwnAns());
            answer.put("is_right", question.getIsRight());
            answers.add(answer);
        }
        return answers;
    }

    /** 交卷: posts the answers; the server scores them. */
    private void submitAnswers() {
        // The answers and the time are taken when 交卷 is tapped, so the result screen shows the
        // time at the tap, not when the reply arrived.
        final List<Map<String, String>> answers = getAnswers();
        final String useTime = getUseTime();
        JSONArray array = new JSONArray();
        try {
            for (Map<String, String> answer : answers) {
                JSONObject item = new JSONObject();
                item.put("exam_topic_id", answer.get("exam_topic_id"));
                item.put("topic_items_id", answer.get("topic_items_id"));
                // The server field topic_items_no carries user_answer, while the other keys keep
                // their names.
                item.put("topic_items_no", answer.get("user_answer"));
                item.put("is_right", answer.get("is_right"));
                array.put(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AjaxParams params = new AjaxParams();
        params.put("exam_id", "" + getIntent().getStringExtra("exam_id"));
        // Sent as "" when the extra is absent, which is the estimate case.
        params.put("exam_type", getIntent().getStringExtra("exam_type") == null ? "" : getIntent().getStringExtra("exam_type"));
        // use_time is sent as whole seconds, while FenshuActivity gets the formatted getUseTime
        // text.
        params.put("use_time", "" + (System.currentTimeMillis() - startTime) / 1000);
        params.put("answers", array.toString());
        YJYHttpUtils.post(mContext, NetworkRequestsURL.mTestUploadtheanswe, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog("交卷中...");
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
                AlertToast("交卷失败，请重试");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(t);
                    if (!object.optString("code").equals("200")) {
                        AlertToast(object.optString("message"));
                        return;
                    }
                    String score = object.optJSONObject("data").optString("score");
                    // Saves the submitted list again, so "submitanswer" holds exactly what was
                    // handed in.
                    SharePreferencesUtils.saveInfo(mContext, "submitanswer", answers);
                    Intent intent;
                    // A missing exam_type selects the estimate result screen, which takes the
                    // score as a double, so "86.5" becomes 86.5. FenshuActivity gets the text
                    // unchanged.
                    if (getIntent().getStringExtra("exam_type") == null) {
                        intent = new Intent(mContext, EstimateResultActivity.class);
                        intent.putExtra("score", Double.parseDouble(score));
                    } else {
                        intent = new Intent(mContext, FenshuActivity.class);
                        intent.putExtra("score", score);
                        intent.putExtra("exam_name", getIntent().getStringExtra("exam_name"));
                        intent.putExtra("date", useTime);
                    }
                    startActivity(intent);
                    // Posted after the result screen starts and before finish, so this screen and
                    // the intro screen both close behind the result.
                    EventBus.getDefault().post("SubQuestionCheshiActivity");
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
