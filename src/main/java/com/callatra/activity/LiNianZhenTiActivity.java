/*
 * Shows a list of three identical rows, built in setContentView and handed to LiNianZhenTiAdapter.
 */
package com.callatra.activity;

import android.widget.ListView;

import com.callatra.adapter.LiNianZhenTiAdapter;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiNianZhenTiActivity extends BaseActivity {

    ListView listView;

    LiNianZhenTiAdapter adapter;

    List<Map<String, String>> dataList;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_linianzhenti);
        listView = (ListView) findViewById(R.id.li_list);

        dataList = new ArrayList<>();
        // Each map holds a single entry with an empty key and empty value, so the rows differ only
        // by position.
        for (int i = 0; i < 3; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("", "");
            dataList.add(map);
        }


        adapter = new LiNianZhenTiAdapter(mContext, dataList);
        listView.setAdapter(adapter);
    }

    @Override
    public void init() {

    }

    @Override
    public void setListenerForWidget() {

    }

    @Override
    public void onEventMainThread(String event) {

    }
}
