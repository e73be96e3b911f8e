/*
 * Shows one chapter's recite points as a list of titles, read once in init() by querying the
 * recite database on chapter_id, ordered by Number. The ids are kept in mIds in the same order as
 * the titles. A tapped row's position is therefore both the list index and the starting "position"
 * for SubjectKuangBeiDetailActivity, which receives the whole id array to page through.
 */
package com.callatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.bean.QuestionKuangBeiInfoBean;
import com.callatra.bean.QuestionKuangBeiInfoBeanDao;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One chapter of the exam points to recite: the points stored for "chapter_id", in order, titled
 * by "subject_name" and "chapter_name". ("type" is "sub".) A point opens SubjectKuangBeiDetailActivity
 * there, with the chapter's other points to page through.
 */
public class SubjectKuangBeiListActivity extends BaseActivity {
    private ListView mListView;
    /**
     * Starts as an empty array, so a missing "chapter_id" leaves a zero-length array rather than
     * null.
     */
    private long[] mIds = new long[0];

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
        // Without a chapter id no query runs, and the screen shows the chapter name over an empty
        // list.
        if (chapterId != null) {
            List<QuestionKuangBeiInfoBean> points = ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao()
                    .queryBuilder().where(QuestionKuangBeiInfoBeanDao.Properties.Chapter_id.eq(chapterId))
                    .orderAsc(QuestionKuangBeiInfoBeanDao.Properties.Number).list();
            // mIds and titles are filled in the same loop, so index i of each refers to the same
            // point.
            mIds = new long[points.size()];
            for (int i = 0; i < mIds.length; i++) {
                mIds[i] = points.get(i).getRecite_id();
                titles.add(points.get(i).getTitle());
            }
        }
        mListView = (ListView) findViewById(R.id.lv_kuangbei);
        mListView.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The recite tab recounts its chapters (the points marked here).
        EventBus.getDefault().post("SubKuangisRefulf");
    }

    @Override
    public void setListenerForWidget() {
        // Uses mListView from init(). Because rows map one to one onto mIds, the position can go
        // straight on as the starting page.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, SubjectKuangBeiDetailActivity.class);
                intent.putExtra("list", mIds);
                intent.putExtra("position", position);
                intent.putExtra("subject_name", getIntent().getStringExtra("subject_name"));
                intent.putExtra("chapter_name", getIntent().getStringExtra("chapter_name"));
                startActivity(intent);
            }
        });
    }
}
