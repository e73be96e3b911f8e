/*
 * Picks one of three local tables by the "type" extra, groups its records' question ids by year,
 * and turns each group into a QuestionYearBean row and a matching long[] of ids. mYears and
 * mQuestionIds are filled together in loadYears and share indexes, so the click handler can fetch
 * a row's ids by its position. loadYears runs once in init, before the adapter is built and before
 * the empty label is toggled.
 */
package com.callatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.callatra.ProjectApp;
import com.callatra.adapter.YearFWNAdapter;
import com.callatra.bean.FavoritesBean;
import com.callatra.bean.NotesBean;
import com.callatra.bean.QuestionYearBean;
import com.callatra.bean.WrongBean;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The past papers' wrong, collected or noted questions ("type" is "error", "collect" or "note"),
 * from the local database, one row per year (newest first) in the first commit's YearFWNAdapter.
 * A row opens that year's questions in YearQuestionDetailActivity with "title" = the type.
 */
public class YearFWNActivity extends BaseActivity {
    private String mType;
    private ListView mListView;
    private final List<QuestionYearBean> mYears = new ArrayList<QuestionYearBean>();
    /**
     * Parallel to mYears: entry i holds the question ids of row i.
     */
    private final List<long[]> mQuestionIds = new ArrayList<long[]>();

    @Override
    public void setContentView() {
        mType = getIntent().getStringExtra("type");
        // A missing type becomes "error". Any other unknown value also falls through to the
        // wrong-question title here and to the wrong table in loadYears.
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
        setContentView(R.layout.activity_year_fwn);
    }

    @Override
    public void init() {
        mListView = (ListView) findViewById(R.id.lv_years);
        loadYears();
        mListView.setAdapter(new YearFWNAdapter(mContext, mYears, mType));
        // The empty label shows only when no record has both a year and a question id.
        findViewById(R.id.tv_empty).setVisibility(mYears.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setListenerForWidget() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, YearQuestionDetailActivity.class);
                // Same index as the tapped row, so the detail page gets exactly that year's ids.
                intent.putExtra("list", mQuestionIds.get(position));
                intent.putExtra("position", 0);
                intent.putExtra("year", mYears.get(position).getYear());
                // "title" carries the raw type string ("error", "collect" or "note"), not a
                // display title.
                intent.putExtra("title", mType);
                startActivity(intent);
            }
        });
    }

    /** Groups the type's question ids by year. */
    private void loadYears() {
        // Reverse string order puts later years first. For example, "2019", "2021" and "2020" come
        // out as 2021, 2020, 2019. This is a string comparison, so it matches numeric order only
        // when the years have the same length.
        Map<String, List<Long>> groups = new TreeMap<String, List<Long>>(Collections.<String>reverseOrder());
        if ("collect".equals(mType)) {
            for (FavoritesBean bean : ProjectApp.mDaoSession.getFavoritesBeanDao().loadAll()) {
                add(groups, bean.getYear(), bean.getQuestion_id());
            }
        } else if ("note".equals(mType)) {
            for (NotesBean bean : ProjectApp.mDaoSession.getNotesBeanDao().loadAll()) {
                add(groups, bean.getYear(), bean.getQuestion_id());
            }
        } else {
            for (WrongBean bean : ProjectApp.mDaoSession.getWrongBeanDao().loadAll()) {
                add(groups, bean.getYear(), bean.getQuestion_id());
            }
        }
        for (Map.Entry<String, List<Long>> entry : groups.entrySet()) {
            // Unboxed into a long[] because that is the form the "list" extra carries; within a
            // year, ids keep the order in which the table returned them.
            long[] ids = new long[entry.getValue().size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = entry.getValue().get(i);
            }
            QuestionYearBean year = new QuestionYearBean();
            year.setYear(entry.getKey());
            // The row's total is the group size as text, for example "12" for twelve ids.
            year.setTotal(String.valueOf(ids.length));
            mYears.add(year);
            mQuestionIds.add(ids);
        }
    }

    private static void add(Map<String, List<Long>> groups, String year, Long questionId) {
        // Records without a year or question id are dropped and show up in no row. A question id
        // that repeats within a year is added each time.
        if (year == null || year.isEmpty() || questionId == null) {
            return;
        }
        List<Long> ids = groups.get(year);
        // The first id seen for a year creates that year's list.
        if (ids == null) {
            ids = new ArrayList<Long>();
            groups.put(year, ids);
        }
        ids.add(questionId);
    }
}
