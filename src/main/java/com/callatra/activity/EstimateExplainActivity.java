package com.callatra.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import java.util.ArrayList;

/**
 * A mock paper's page: shows the paper's "title" extra; the start button opens the paper
 * ("exam_id") in SubQuestionCheshiActivity, which closes this page once it is handed in. The
 * callers also hand "question_file" and "collection_id", which name the paper.
 */
public class EstimateExplainActivity extends BaseActivity {
    private Button btn_start;

    @Override
    public void setContentView() {
        setTitle("模拟考试");
        setContentView(R.layout.activity_estimate_explain);
    }

    @Override
    public void init() {
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_exam_title)).setText(title == null ? "" : title);
        btn_start = (Button) findViewById(R.id.btn_start);
        // Opened without a paper (the home page's mock-exam entry) there is nothing to start.
        btn_start.setEnabled(!TextUtils.isEmpty(getIntent().getStringExtra("exam_id")));
    }

    @Override
    public void setListenerForWidget() {
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick() || !isLogin()) {
                    return;
                }
                // A new attempt starts with no kept answers.
                SharePreferencesUtils.saveInfo(mContext, "submitanswer", new ArrayList<>());
                Intent intent = new Intent(mContext, SubQuestionCheshiActivity.class);
                intent.putExtra("exam_id", getIntent().getStringExtra("exam_id"));
                intent.putExtra("exam_name", getIntent().getStringExtra("title"));
                intent.putExtra("exam_type", "1");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onEventMainThread(String event) {
        if ("SubQuestionCheshiActivity".equals(event)) {
            finish();
        }
    }
}
