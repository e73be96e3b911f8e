/*
 * Groups the stored question ids of one type by chapter and shows one row per chapter, reading the
 * matching table once from init() through loadChapters(). loadChapters() fills three parallel
 * lists, so list row i has chapter id mChapterIds[i], question ids mQuestionIds[i] and label
 * mLabels[i]. The click handler reads all three lists by the same position. Chapter and subject
 * names are looked up in the question-bank session through section(), and a tap hands the
 * chapter's whole id array to SubjectQuestionDetailActivity.
 */
package com.callatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.callatra.ProjectApp;
import com.callatra.bean.FavoritesBean;
import com.callatra.bean.NotesBean;
import com.callatra.bean.SectionBean;
import com.callatra.bean.WrongBean;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The question bank's wrong, collected or noted questions ("type" is "error", "collect" or
 * "note"), from the local database, one row per chapter. A row opens the chapter's questions in
 * SubjectQuestionDetailActivity with "title" = the type; "IsLisnxi", "isXitong" and
 * "iszhongyibank" pass on as the callers gave them.
 */
public class SubjectFWNActivity extends BaseActivity {
    /**
     * Set once from the "type" extra; it picks the title, the table that loadChapters() reads and
     * the "title" passed on to the detail screen.
     */
    private String mType;
    private ListView mListView;
    /**
     * These three lists are parallel and indexed by list row. Only loadChapters() fills them, and
     * they must stay the same length.
     */
    private final List<String> mChapterIds = new ArrayList<String>();
    private final List<long[]> mQuestionIds = new ArrayList<long[]>();
    private final List<String> mLabels = new ArrayList<String>();

    @Override
    public void setContentView() {
        mType = getIntent().getStringExtra("type");
        // A missing type falls back to the wrong-question list. Any other unrecognised value also
        // ends in the else branches here and in loadChapters().
        if (mType == null) {
            mType = "error";
        }
        if ("collect".equals(mType)) {
            setTitle("我的收藏");
        } else if ("note".equals(mType)) {
            setTitle("我的笔记");
        } else {
            setTitle("我的错题");
        }
        setContentView(R.layout.activity_subject_fwn_type);
    }

    @Override
    public void init() {
        mListView = (ListView) findViewById(R.id.lv_chapters);
        loadChapters();
        mListView.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, mLabels));
        // The empty-state view shows only when no chapter got any question, for example an empty
        // table or rows that all lack a chapter or question id.
        findViewById(R.id.tv_empty).setVisibility(mLabels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setListenerForWidget() {
        // Relies on mListView from init(); the row position indexes all three parallel lists.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String chapterId = mChapterIds.get(position);
                SectionBean chapter = section(chapterId);
                // The subject is the chapter's parent section. When the chapter can't be found,
                // both names go on as empty strings.
                SectionBean subject = chapter == null ? null : section(chapter.getChapter_parent_id());
                Intent intent = new Intent(mContext, SubjectQuestionDetailActivity.class);
                intent.putExtra("list", mQuestionIds.get(position));
                // Always starts at the chapter's first question.
                intent.putExtra("position", 0);
                intent.putExtra("title", mType);
                intent.putExtra("chapter_id", chapterId);
                intent.putExtra("chapter_name", chapter == null ? "" : chapter.getTitle());
                intent.putExtra("subject_name", subject == null ? "" : subject.getTitle());
                intent.putExtra("IsLisnxi", getIntent().getBooleanExtra("IsLisnxi", false));
                intent.putExtra("isXitong", getIntent().getBooleanExtra("isXitong", false));
                intent.putExtra("iszhongyibank", getIntent().getBooleanExtra("iszhongyibank", false));
                startActivity(intent);
            }
        });
    }

    /** Groups the type's question ids by chapter, in the order they are stored. */
    private void loadChapters() {
        // LinkedHashMap keeps chapters in the order their first question appears among the loaded
        // rows, so the list follows storage order.
        Map<String, List<Long>> groups = new LinkedHashMap<String, List<Long>>();
        if ("collect".equals(mType)) {
            for (FavoritesBean bean : ProjectApp.mDaoSession.getFavoritesBeanDao().loadAll()) {
                add(groups, bean.getChapter_id(), bean.getQuestion_id());
            }
        } else if ("note".equals(mType)) {
            for (NotesBean bean : ProjectApp.mDaoSession.getNotesBeanDao().loadAll()) {
                add(groups, bean.getChapter_id(), bean.getQuestion_id());
            }
        } else {
            for (WrongBean bean : ProjectApp.mDaoSession.getWrongBeanDao().loadAll()) {
                add(groups, bean.getChapter_id(), bean.getQuestion_id());
            }
        }
        for (Map.Entry<String, List<Long>> entry : groups.entrySet()) {
            // Unboxes into a long[] because that is the form the "list" extra carries. For
            // example, ids 12, 40 and 7 for chapter "5" give the row "<chapter 5 title>（3题）".
            long[] ids = new long[entry.getValue().size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = entry.getValue().get(i);
            }
            SectionBean chapter = section(entry.getKey());
            mChapterIds.add(entry.getKey());
            mQuestionIds.add(ids);
            // An id with no section row, or one that isn't numeric, shows as the raw id.
            mLabels.add((chapter == null ? entry.getKey() : chapter.getTitle()) + "（" + ids.length + "题）");
        }
    }

    private static void add(Map<String, List<Long>> groups, String chapterId, Long questionId) {
        // Rows lacking a chapter or question id are skipped. Ids are not deduplicated, so a
        // question stored twice is counted twice.
        if (chapterId == null || chapterId.isEmpty() || questionId == null) {
            return;
        }
        List<Long> ids = groups.get(chapterId);
        if (ids == null) {
            ids = new ArrayList<Long>();
            groups.put(chapterId, ids);
        }
        ids.add(questionId);
    }

    /**
     * A non-numeric or null id ends in the NumberFormatException and gives null; a numeric id with
     * no row also yields null from load.
     */
    private static SectionBean section(String id) {
        try {
            return ProjectApp.mTiKuDaoSession.getSectionBeanDao().load(Long.valueOf(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
