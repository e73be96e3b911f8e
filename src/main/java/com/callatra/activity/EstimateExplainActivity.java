package com.callatra.activity;

import android.widget.TextView;

import com.mivebex.yixue.R;

/**
 * A mock paper's page: shows the paper's "title" extra. The callers also hand "exam_id",
 * "question_file" and "collection_id", which name the paper.
 */
public class EstimateExplainActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("模拟考试");
        setContentView(R.layout.activity_estimate_explain);
    }

    @Override
    public void init() {
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_exam_title)).setText(title == null ? "" : title);
    }

    @Override
    public void setListenerForWidget() {
    }
}
