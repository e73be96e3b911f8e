/*
 * Runs a QuestionInfoBeanDao query that keeps the local questions whose title contains the trimmed
 * input as one substring. Results come in question_id order, with at most MAX_RESULTS rows. search
 * refills two parallel lists: mResults holds the beans, and mTitles holds their titles as plain
 * text for the ArrayAdapter. Tapping a row sends the ids of all current results and the tapped
 * position to the detail screen, so it can page through the whole result set.
 */
package com.callatra.activity;

import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionInfoBeanDao;
import com.callatra.bean.SectionBean;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the question bank on the phone for questions whose text holds the words typed (the
 * "content" extra fills in and runs a first search). A result opens SubjectQuestionDetailActivity
 * at that question.
 */
public class SearchQuestionActivity extends BaseActivity {
    /**
     * Caps one search at 100 rows. A broader match shows only the first 100 by question_id.
     */
    private static final int MAX_RESULTS = 100;
    private EditText mContentEdit;
    private ListView mResultList;
    private View mEmptyView;
    /**
     * Kept in step with mTitles, so entry i of each list describes the same question. The click
     * handler relies on this.
     */
    private final List<QuestionInfoBean> mResults = new ArrayList<QuestionInfoBean>();
    private final List<String> mTitles = new ArrayList<String>();
    private ArrayAdapter<String> mAdapter;

    @Override
    public void setContentView() {
        setTitle("搜索题目");
        setContentView(R.layout.activity_search_question);
    }

    @Override
    public void init() {
        mContentEdit = (EditText) findViewById(R.id.et_search_content);
        mResultList = (ListView) findViewById(R.id.lv_search_result);
        mEmptyView = findViewById(R.id.tv_empty);
        mAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, mTitles);
        mResultList.setAdapter(mAdapter);
        String content = getIntent().getStringExtra("content");
        // A null, blank or whitespace-only extra is ignored, so opening the screen never shows the
        // empty-input toast.
        if (content != null && !content.trim().isEmpty()) {
            mContentEdit.setText(content);
            search();
        }
    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        mContentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Other editor actions return false
                // and get their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        mResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QuestionInfoBean question = mResults.get(position);
                long[] ids = new long[mResults.size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = mResults.get(i).getQuestion_id();
                }
                SectionBean chapter = null;
                try {
                    // The chapter is looked up by chapter_id parsed as a long, only to pass its
                    // title on to the detail screen.
                    chapter = ProjectApp.mTiKuDaoSession.getSectionBeanDao().load(Long.valueOf(question.getChapter_id()));
                } catch (NumberFormatException e) {
                    // no chapter name then
                }
                Intent intent = new Intent(mContext, SubjectQuestionDetailActivity.class);
                // All result ids go along with the tapped position as the start, so paging in the
                // detail screen follows this result order.
                intent.putExtra("list", ids);
                intent.putExtra("position", position);
                intent.putExtra("chapter_id", question.getChapter_id());
                intent.putExtra("subject_name", question.getSubject_name());
                intent.putExtra("chapter_name", chapter == null ? "" : chapter.getTitle());
                intent.putExtra("ISPractice", true);
                startActivity(intent);
            }
        });
    }

    private void search() {
        String words = mContentEdit.getText().toString().trim();
        if (words.isEmpty()) {
            AlertToast("请输入搜索内容");
            return;
        }
        mResults.clear();
        mTitles.clear();
        // The whole trimmed input is one pattern. For example, "blood flow" matches only titles
        // that contain those two words together with that space.
        mResults.addAll(ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder()
                .where(QuestionInfoBeanDao.Properties.Title.like("%" + words + "%"))
                .orderAsc(QuestionInfoBeanDao.Properties.Question_id).limit(MAX_RESULTS).list());
        for (QuestionInfoBean question : mResults) {
            String title = question.getTitle();
            // Titles are treated as HTML and fromHtml strips the tags, so "<p>A</p>" is listed as
            // "A". A null title still adds an empty row, which keeps positions aligned with
            // mResults.
            mTitles.add(title == null ? "" : Html.fromHtml(title).toString().trim());
        }
        mAdapter.notifyDataSetChanged();
        // The empty view appears only after a search that found nothing.
        mEmptyView.setVisibility(mResults.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
