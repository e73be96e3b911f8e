/*
 * Loads the list once from init and shows it as two-line rows. mRows is the single list shared by
 * the SimpleAdapter and the response handler: each successful answer clears and refills it, and
 * showRows then refreshes the list and switches the empty view. A network failure leaves the rows
 * untouched and only reports the error.
 */
package com.callatra.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's exchange codes, loaded from NetworkRequestsURL.exchangelistApi (shop/cdkey/list,
 * user_id and token): each row shows an item's "title" and its "cdkey".
 */
public class ExchangeCodeListActivity extends BaseActivity {
    private ListView mListView;
    private View mEmptyView;
    /**
     * Shared with mAdapter, which reads it directly; any change must be followed by showRows.
     */
    private final List<Map<String, String>> mRows = new ArrayList<Map<String, String>>();
    private SimpleAdapter mAdapter;

    @Override
    public void setContentView() {
        setTitle("兑换码");
        setContentView(R.layout.activity_exchange_code_list);
    }

    @Override
    public void init() {
        mListView = (ListView) findViewById(R.id.lv_exchange_code);
        mEmptyView = findViewById(R.id.tv_empty);
        // The map keys "title" and "cdkey" feed text1 and text2 of the platform's two-line item
        // layout.
        mAdapter = new SimpleAdapter(mContext, mRows, android.R.layout.simple_list_item_2,
                new String[]{"title", "cdkey"}, new int[]{android.R.id.text1, android.R.id.text2});
        mListView.setAdapter(mAdapter);
        getData();
    }

    @Override
    public void setListenerForWidget() {
    }

    private void getData() {
        AjaxParams params = new AjaxParams();
        // A user who is not logged in sends empty user_id and token; the server's answer then
        // decides what shows.
        params.put("user_id", SharePreferencesUtils.readStrConfig("user_id", mContext, ""));
        params.put("token", SharePreferencesUtils.readStrConfig("token", mContext, ""));
        showProgressDialog();
        YJYHttpUtils.get(mContext, NetworkRequestsURL.exchangelistApi, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                hideProgressDialog();
                // Cleared before parsing, so a non-200 answer or a parse error ends with an empty
                // list and the empty view showing.
                mRows.clear();
                try {
                    JSONObject answer = new JSONObject(t);
                    if ("200".equals(answer.optString("code"))) {
                        JSONArray data = answer.optJSONArray("data");
                        // A missing data array stops the loop at once and adds no rows.
                        for (int i = 0; data != null && i < data.length(); i++) {
                            JSONObject item = data.optJSONObject(i);
                            // Entries that are not objects are skipped; a missing title or cdkey
                            // shows as an empty line, since optString gives "".
                            if (item == null) {
                                continue;
                            }
                            Map<String, String> row = new HashMap<String, String>();
                            row.put("title", item.optString("title"));
                            row.put("cdkey", item.optString("cdkey"));
                            mRows.add(row);
                        }
                    } else {
                        // The server's message is shown for any code other than "200".
                        AlertToast(answer.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after every parse outcome, including the exception path, so the empty view
                // always matches mRows.
                showRows();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                hideProgressDialog();
                AlertToast("加载失败");
                // Failure clears nothing, so earlier rows stay; on the first load the empty view
                // shows.
                showRows();
            }
        });
    }

    private void showRows() {
        mAdapter.notifyDataSetChanged();
        mEmptyView.setVisibility(mRows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
