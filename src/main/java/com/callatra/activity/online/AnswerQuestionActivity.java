/*
 * Decodes the shared question JSON into a list and shows it in a ViewPager, one fragment per
 * question. It keeps the list current from the answers the pages post on EventBus. setContentView
 * must run before init, because init and the adapter read mBundle. The adapter copies mBundle into
 * each page's arguments and adds position, the question and, if absent, total. A skip event moves
 * the pager forward, and an updated bean replaces its entry by id. The right action-bar button,
 * shown only in test mode, writes the list back before posting the statistics event and closing.
 */
package com.callatra.activity.online;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.callatra.ProjectApp;
import com.callatra.activity.BaseActivity;
import com.callatra.activity.online.bean.QuestionDetailBean;
import com.callatra.activity.online.fragment.SubChoiceQuestionFragment;
import com.callatra.activity.online.fragment.SubSubjectiveQuestionFragment;
import com.callatra.bean.EventBusMessage;
import com.callatra.utils.CommonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers the questions of an answer sheet one page each: the questions are
 * ProjectApp.showQuestionList, the "bundle" extra (from AnswerSheetActivity) says where to start
 * (position) and how (answerMode practice, test or recite; module_type, category, type, total,
 * is_show_number), and is handed to each page. A choice question (type 1, 2, 19) gets a
 * SubChoiceQuestionFragment, any other a SubSubjectiveQuestionFragment. A page posts
 * "EVENT_QUESTION_ANSWER_SKIP" to move on. The answers the pages report are kept in the list; in
 * test mode "交卷" writes the list back to ProjectApp.showQuestionList and posts
 * "EVENT_QUESTION_ANSWER_TEST_STATISTICS", on which the answer sheet counts and sends them.
 */
public class AnswerQuestionActivity extends BaseActivity {
    private ViewPager answer_viewpager;
    /**
     * Starts empty, so the pager shows no pages when the JSON is missing or fails to parse.
     */
    private List<QuestionDetailBean> questionList = new ArrayList<>();
    private Bundle mBundle;

    public static void gotoActivity(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, AnswerQuestionActivity.class);
        intent.putExtra("bundle", bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void setContentView() {
        mBundle = getIntent().getBundleExtra("bundle");
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        setTitle(mBundle.getString("subject_title", ""));
        setContentView(R.layout.activity_answer_question);
    }

    @Override
    public void init() {
        // Any parse failure is only printed and leaves the empty list in place.
        try {
            List<QuestionDetailBean> list = new Gson().fromJson(ProjectApp.showQuestionList, new TypeToken<List<QuestionDetailBean>>() {
            }.getType());
            // Gson returns null for a null or empty string, so this check keeps the empty list in
            // that case.
            if (list != null) {
                questionList = list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ("test".equals(mBundle.getString("answerMode"))) {
            mBtnActionbarRight.setVisibility(View.VISIBLE);
            mBtnActionbarRight.setText("交卷");
        } else {
            mBtnActionbarRight.setVisibility(View.GONE);
        }
        answer_viewpager = (ViewPager) findViewById(R.id.answer_viewpager);
        // With this behaviour only the visible page reaches the resumed state; the pages beside it
        // are created but stay at started.
        answer_viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                QuestionDetailBean bean = questionList.get(position);
                // Each page gets its own copy of mBundle, so adding position and question_bean
                // never changes mBundle or another page's arguments.
                Bundle args = new Bundle(mBundle);
                args.putInt("position", position);
                args.putSerializable("question_bean", bean);
                // A total passed in the bundle wins; otherwise the list size is used as text, for
                // example 25 questions give "25".
                if (!args.containsKey("total")) {
                    args.putString("total", "" + questionList.size());
                }
                Fragment fragment;
                // Types are compared as strings, so a null or unknown type falls through to the
                // subjective page.
                if ("1".equals(bean.getType()) || "2".equals(bean.getType()) || "19".equals(bean.getType())) {
                    fragment = new SubChoiceQuestionFragment();
                } else {
                    fragment = new SubSubjectiveQuestionFragment();
                }
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return questionList.size();
            }
        });
        // Page 0 is already shown, and an index at or past the list size is ignored, so a bad
        // position leaves the pager on the first page.
        int position = mBundle.getInt("position", 0);
        if (position > 0 && position < questionList.size()) {
            answer_viewpager.setCurrentItem(position);
        }
    }

    @Override
    public void setListenerForWidget() {
        mBtnActionbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // Writes every answer recorded so far back to the shared JSON before posting, so
                // the answer sheet reads the updated list when it handles the event.
                ProjectApp.showQuestionList = new Gson().toJson(questionList);
                EventBus.getDefault().post(new EventBusMessage<String>("EVENT_QUESTION_ANSWER_TEST_STATISTICS", "test"));
                finish();
            }
        });
    }

    @Override
    public void onEventMainThread(String event) {
        if ("EVENT_QUESTION_ANSWER_SKIP".equals(event)) {
            // On the last page next equals the size, so the pager stays put and only a toast
            // appears; in test mode the toast also asks the user to hand in.
            int next = answer_viewpager.getCurrentItem() + 1;
            if (next < questionList.size()) {
                answer_viewpager.setCurrentItem(next);
            } else if ("test".equals(mBundle.getString("answerMode"))) {
                AlertToast("已是最后一题，请交卷");
            } else {
                AlertToast("已是最后一题");
            }
        }
    }

    /** Keeps what the pages report (answers, chosen options, statistics, note, analysis) in the list. */
    public void onEventMainThread(EventBusMessage event) {
        // Messages carrying any other payload are ignored, so other EventBusMessage values pass
        // through this handler harmlessly.
        if (!(event.getValueObj() instanceof QuestionDetailBean)) {
            return;
        }
        QuestionDetailBean bean = (QuestionDetailBean) event.getValueObj();
        for (int i = 0; i < questionList.size(); i++) {
            // Matches by id and replaces only the first entry with that id. A bean whose id
            // matches no entry is dropped, and entries with a null id are never replaced.
            if (questionList.get(i).getId() != null && questionList.get(i).getId().equals(bean.getId())) {
                questionList.set(i, bean);
                break;
            }
        }
    }
}
