/*
 * Turns the id list into one status per question by looking each id up in the local
 * answered-question table, and tallies right, wrong and unanswered in the same pass. The states
 * array is captured by the grid adapter, so the cell colors and the summary counts come from the
 * same data. The ids field is shared with the click listener, which passes the unchanged array on
 * so the detail page pages through the same questions in the same order.
 */
package com.callatra.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.bean.AnsweredQuestionBean;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a handed-in past paper: the score of the "score" extra out of "scoretotal", the
 * rate "defenlv" (percent), and the paper's questions (the "list" extra of ids) as a grid of
 * numbers, green when answered right, red when answered wrong, grey when not answered. A number
 * opens the paper at that question again (YearQuestionDetailActivity with the same "year",
 * "unit", "title" and "list").
 */
public class TestStatisticsActivity extends BaseActivity {
    private GridView gridView;
    /**
     * Question ids in grid order, or an empty array when the extra is absent; the click handler
     * reuses this exact array.
     */
    private long[] ids;

    @Override
    public void setContentView() {
        String year = getIntent().getStringExtra("year");
        setTitle(year == null ? "答题统计" : year + "年真题统计");
        setContentView(R.layout.activity_test_statistics);
    }

    @Override
    public void init() {
        ids = getIntent().getLongArrayExtra("list");
        // Without this guard a missing extra would fail at ids.length; instead the page shows "共 0
        // 题" and an empty grid.
        if (ids == null) {
            ids = new long[0];
        }
        int right = 0;
        int wrong = 0;
        // One entry per id: "1" answered right, "0" answered but not right, "" no stored answer;
        // getView reads it by grid position.
        final String[] states = new String[ids.length];
        List<String> numbers = new ArrayList<String>();
        for (int i = 0; i < ids.length; i++) {
            AnsweredQuestionBean answered = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().load(ids[i]);
            // Once a record exists, any is_right other than "1", null included, counts as wrong.
            // Example: records for ids 1 and 3 with is_right "1" and "0" and none for id 2 give
            // states {"1", "", "0"}, so right 1, wrong 1, unanswered 1.
            states[i] = answered == null ? "" : "1".equals(answered.getIs_right()) ? "1" : "0";
            if ("1".equals(states[i])) {
                right++;
            } else if (answered != null) {
                wrong++;
            }
            // Grid labels are 1-based positions, not question ids.
            numbers.add(String.valueOf(i + 1));
        }
        ((TextView) findViewById(R.id.tv_score)).setText("得分 " + getIntent().getStringExtra("score")
                + " / " + getIntent().getStringExtra("scoretotal") + "，得分率 " + getIntent().getStringExtra("defenlv") + "%");
        ((TextView) findViewById(R.id.tv_count)).setText("共 " + ids.length + " 题，答对 " + right + " 题，答错 "
                + wrong + " 题，未做 " + (ids.length - right - wrong) + " 题");
        gridView = (GridView) findViewById(R.id.gv_questions);
        gridView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.item_question_number, R.id.tv_question_number, numbers) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or reuses the cell and sets its number; the background is
                // set on every call because a recycled cell still carries its previous color.
                View view = super.getView(position, convertView, parent);
                if ("1".equals(states[position])) {
                    view.setBackgroundResource(R.color.green);
                } else if (states[position].isEmpty()) {
                    view.setBackgroundResource(R.color.app_theme_gray);
                } else {
                    view.setBackgroundResource(R.color.red);
                }
                return view;
            }
        });
    }

    @Override
    public void setListenerForWidget() {
        // Expects init to have assigned gridView before this runs.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, YearQuestionDetailActivity.class);
                intent.putExtra("year", getIntent().getStringExtra("year"));
                intent.putExtra("unit", getIntent().getStringExtra("unit"));
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("list", ids);
                // The grid position is also the index into ids, so the detail page opens at the
                // tapped question.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
}
