/*
 * Turns the JSON held in ProjectApp.showQuestionList into counts for one finished paper, then
 * hands the same paper context on to the answer sheet. init parses the list, tallies the right,
 * wrong and blank questions, and fills three text views. setListenerForWidget copies the incoming
 * extras into a Bundle for AnswerSheetActivity. init looks up views of the layout set in
 * setContentView, so that layout must be in place before init runs.
 */
package com.callatra.activity.online;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.activity.BaseActivity;
import com.callatra.activity.online.bean.QuestionDetailBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivebex.yixue.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The result of a handed-in paper of a year (category "year"): the answered questions are
 * ProjectApp.showQuestionList, the "year" and "unit" extras name the paper. It shows how many were
 * answered, right and wrong, and the rate; "查看答题卡" opens the paper's answer sheet in statistics
 * mode (the same list, nothing sent again).
 */
public class YearStatisticsActivity extends BaseActivity {
    /**
     * Starts as an empty list, so a failed or null parse leaves zero questions instead of null;
     * init replaces it with the parsed list.
     */
    private List<QuestionDetailBean> questionList = new ArrayList<>();

    @Override
    public void setContentView() {
        setTitle("成绩统计");
        setContentView(R.layout.activity_year_statistics);
    }

    @Override
    public void init() {
        // A parse error is only logged. init then carries on with the empty list and shows 0
        // questions and a rate of 0.0%.
        try {
            List<QuestionDetailBean> list = new Gson().fromJson(ProjectApp.showQuestionList, new TypeToken<List<QuestionDetailBean>>() {
            }.getType());
            if (list != null) {
                questionList = list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int right = 0;
        int wrong = 0;
        for (QuestionDetailBean bean : questionList) {
            // A question with no user answer counts as blank, whatever its is_right holds.
            if (TextUtils.isEmpty(bean.getUser_answer())) {
                continue;
            }
            // For choice types, getIs_right compares the answer letters, so right and wrong are
            // worked out on the device rather than read from the server.
            if ("1".equals(bean.getIs_right())) {
                right++;
            } else {
                wrong++;
            }
        }
        // Blank is whatever is left over: with 10 questions, 6 right and 2 wrong, 2 are blank.
        int blank = questionList.size() - right - wrong;
        // The rate counts answered questions only, not the total. For example, 6 right out of 8
        // answered gives 75.0, which the "#0.0" pattern shows as "75.0%". With nothing answered,
        // the rate is 0 instead of a division by zero.
        double rate = right + wrong == 0 ? 0 : right * 100.0 / (right + wrong);
        ((TextView) findViewById(R.id.tv_statistics_title)).setText(getIntent().getStringExtra("year") + " " + getIntent().getStringExtra("unit"));
        ((TextView) findViewById(R.id.tv_statistics_rate)).setText("正确率 " + new DecimalFormat("#0.0").format(rate) + "%");
        ((TextView) findViewById(R.id.tv_statistics_counts)).setText("共 " + questionList.size() + " 题\n做 " + (right + wrong)
                + " 题，对 " + right + " 题，错 " + wrong + " 题，未做 " + blank + " 题");
    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.btn_statistics_sheet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isYearStatistics", true);
                // A missing extra becomes the text "null" through the "" + concatenation, so the
                // Bundle never holds a null string here.
                bundle.putString("category", "" + getIntent().getStringExtra("category"));
                bundle.putString("module_type", "" + getIntent().getStringExtra("module_type"));
                bundle.putString("subject_title", "" + getIntent().getStringExtra("year"));
                bundle.putString("chapter_title", "" + getIntent().getStringExtra("unit"));
                bundle.putString("type", "all");
                AnswerSheetActivity.gotoActivity(YearStatisticsActivity.this, bundle);
            }
        });
    }
}
