package com.callatra.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.bean.QuestionKuangBeiInfoBean;
import com.mivebex.yixue.R;

/**
 * Exam points to recite, one at a time: the stored points whose recite_id is in the "list" extra
 * (long[]), starting at "position", under "subject_name" and "chapter_name".
 */
public class SubjectKuangBeiDetailActivity extends BaseActivity {
    private long[] mIds = new long[0];
    private int position;
    private TextView tv_index, tv_title_title, tv_content, tv_source;
    private Button btn_prev, btn_next;

    @Override
    public void setContentView() {
        setTitle("" + getIntent().getStringExtra("subject_name"));
        setContentView(R.layout.activity_subject_kuang_bei_detail);
    }

    @Override
    public void init() {
        long[] ids = getIntent().getLongArrayExtra("list");
        if (ids != null) {
            mIds = ids;
        }
        position = getIntent().getIntExtra("position", 0);
        if (position < 0 || position >= mIds.length) {
            position = 0;
        }
        String chapter = getIntent().getStringExtra("chapter_name");
        ((TextView) findViewById(R.id.tv_chapter_name)).setText(chapter == null ? "" : chapter);
        tv_index = (TextView) findViewById(R.id.tv_question_index);
        tv_title_title = (TextView) findViewById(R.id.tv_title_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_source = (TextView) findViewById(R.id.tv_source);
        btn_prev = (Button) findViewById(R.id.btn_prev);
        btn_next = (Button) findViewById(R.id.btn_next);
        showPoint();
    }

    @Override
    public void setListenerForWidget() {
        btn_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    AlertToast("已为第一条");
                    return;
                }
                position--;
                showPoint();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position >= mIds.length - 1) {
                    AlertToast("已为最后一条");
                    return;
                }
                position++;
                showPoint();
            }
        });
    }

    private void showPoint() {
        boolean several = mIds.length > 1;
        btn_prev.setVisibility(several ? View.VISIBLE : View.GONE);
        btn_next.setVisibility(several ? View.VISIBLE : View.GONE);
        QuestionKuangBeiInfoBean bean = mIds.length == 0 ? null
                : ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().load(mIds[position]);
        tv_index.setText(mIds.length == 0 ? "" : (position + 1) + "/" + mIds.length);
        if (bean == null) {
            tv_title_title.setText("");
            tv_content.setText("原文已删除");
            tv_source.setText("");
            return;
        }
        tv_title_title.setText(bean.getTitle_title() == null ? "" : bean.getTitle_title());
        tv_content.setText(bean.getTitle() == null ? "" : bean.getTitle());
        StringBuilder source = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getLevel())) {
            source.append("级别：").append(bean.getLevel());
        }
        if (!TextUtils.isEmpty(bean.getSource())) {
            source.append(source.length() > 0 ? "\n" : "").append("出处：").append(bean.getSource());
        }
        if (!TextUtils.isEmpty(bean.getBook())) {
            source.append(source.length() > 0 ? "\n" : "").append("教材：").append(bean.getBook());
            if (!TextUtils.isEmpty(bean.getPage())) {
                source.append(" 第").append(bean.getPage()).append("页");
            }
        }
        tv_source.setText(source.toString());
    }
}
