package com.callatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One past paper's questions as a grid of numbers: the "list" extra holds their ids, titled by
 * the "title" extra. A number opens YearQuestionDetailActivity at that question with the extras
 * the caller gave ("list", "year", "unit", "title").
 */
public class YearQuestionListActivity extends BaseActivity {
    private GridView mGridView;

    @Override
    public void setContentView() {
        String title = getIntent().getStringExtra("title");
        setTitle(title == null ? "" : title);
        setContentView(R.layout.activity_year_question_list);
    }

    @Override
    public void init() {
        String header = getIntent().getStringExtra("year");
        ((TextView) findViewById(R.id.tv_chapter_name)).setText(header == null ? "" : header);
        long[] ids = getIntent().getLongArrayExtra("list");
        List<String> numbers = new ArrayList<String>();
        for (int i = 0; ids != null && i < ids.length; i++) {
            numbers.add(String.valueOf(i + 1));
        }
        mGridView = (GridView) findViewById(R.id.gv_questions);
        mGridView.setAdapter(new ArrayAdapter<String>(mContext, R.layout.item_question_number,
                R.id.tv_question_number, numbers));
    }

    @Override
    public void setListenerForWidget() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, YearQuestionDetailActivity.class);
                intent.putExtras(getIntent());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
}
