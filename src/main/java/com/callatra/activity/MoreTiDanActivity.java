/*
 * Fetches the question sets for the "c_id" and "type" extras from NetworkRequestsURL.mmoreUrl and
 * lists each set's title and description in a two-line list. mSets is the very list the
 * SimpleAdapter holds, so the reply refills it in place and notifyDataSetChanged redraws the rows.
 * tv_empty is the list's empty view. Its text carries the failure note, the server's message or
 * "暂无题单", and it shows only while mSets is empty.
 */
package com.callatra.activity;

import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * More question sets (题单) of one category: the sets Question/Sets/more gives for the "c_id" and
 * "type" extras, each with its title and description, under the "titleLabel" extra.
 */
public class MoreTiDanActivity extends BaseActivity {
    /**
     * Shared with mAdapter: it must be cleared and refilled, not replaced, or the adapter would
     * keep drawing the old list.
     */
    private final List<Map<String, String>> mSets = new ArrayList<>();
    private SimpleAdapter mAdapter;
    private TextView tv_empty;

    @Override
    public void setContentView() {
        // A missing "titleLabel" gives an empty title rather than null.
        String title = getIntent().getStringExtra("titleLabel");
        setTitle(title == null ? "" : title);
        setContentView(R.layout.activity_more_ti_dan);
    }

    @Override
    public void init() {
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        // Row keys "title" and "description" map onto text1 and text2 of the platform two-line
        // layout.
        mAdapter = new SimpleAdapter(mContext, mSets, android.R.layout.simple_list_item_2,
                new String[]{"title", "description"}, new int[]{android.R.id.text1, android.R.id.text2});
        ListView listView = (ListView) findViewById(R.id.lv_tidan);
        listView.setEmptyView(tv_empty);
        listView.setAdapter(mAdapter);
        // The request starts only after the adapter is built, because its reply writes into mSets
        // and calls mAdapter.
        getSets();
    }

    @Override
    public void setListenerForWidget() {
    }

    private void getSets() {
        AjaxParams params = new AjaxParams();
        // A missing extra is sent as the text "null", since "" + null yields "null".
        params.put("c_id", "" + getIntent().getStringExtra("c_id"));
        params.put("type", "" + getIntent().getStringExtra("type"));
        YJYHttpUtils.get(mContext, NetworkRequestsURL.mmoreUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
                tv_empty.setText("请求失败");
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                hideProgressDialog();
                try {
                    JSONObject json = new JSONObject(s);
                    if (!"200".equals(json.optString("code"))) {
                        tv_empty.setText(json.optString("message"));
                        return;
                    }
                    JSONArray data = json.optJSONArray("data");
                    mSets.clear();
                    // A reply without a "data" array skips the loop and leaves the list empty, so
                    // the empty view appears with "暂无题单".
                    for (int i = 0; data != null && i < data.length(); i++) {
                        JSONObject set = data.getJSONObject(i);
                        Map<String, String> row = new HashMap<>();
                        row.put("title", set.optString("title"));
                        row.put("description", set.optString("description"));
                        mSets.add(row);
                    }
                    // Set on every successful reply; it is only seen when no set came back.
                    tv_empty.setText("暂无题单");
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
