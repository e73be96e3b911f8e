package com.callatra.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.bean.QuestionKuangBeiInfoBean;
import com.callatra.bean.QuestionKuangBeiInfoBeanDao;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One chapter of the exam points to recite: the points stored for "chapter_id", in order, titled
 * by "subject_name" and "chapter_name". ("type" is "sub".)
 */
public class SubjectKuangBeiListActivity extends BaseActivity {

    @Override
    public void setContentView() {
        String subject = getIntent().getStringExtra("subject_name");
        setTitle(subject == null ? "" : subject);
        setContentView(R.layout.activity_subject_kuang_bei_list);
    }

    @Override
    public void init() {
        String chapter = getIntent().getStringExtra("chapter_name");
        ((TextView) findViewById(R.id.tv_chapter_name)).setText(chapter == null ? "" : chapter);
        List<String> titles = new ArrayList<String>();
        String chapterId = getIntent().getStringExtra("chapter_id");
        if (chapterId != null) {
            for (QuestionKuangBeiInfoBean bean : ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao()
                    .queryBuilder().where(QuestionKuangBeiInfoBeanDao.Properties.Chapter_id.eq(chapterId))
                    .orderAsc(QuestionKuangBeiInfoBeanDao.Properties.Number).list()) {
                titles.add(bean.getTitle());
            }
        }
        ((ListView) findViewById(R.id.lv_kuangbei)).setAdapter(
                new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    public void setListenerForWidget() {
    }
}
