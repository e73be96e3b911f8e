/*
 * Fetches the virtual-user list once and keeps it as two parallel lists, ids and names. They are
 * filled in the same order, so a row's position picks its id. showUsers builds the adapter over
 * names after the request ends, whatever the outcome, and shows the empty text when nothing was
 * read. A tap returns the caller's own bundle with the chosen id added, so the caller gets back
 * every value it passed in.
 */
package com.callatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * For an admin (ADMIN_CONTENT "1"): picks the virtual user (马甲) a comment is published as. It
 * lists the virtual users of NetworkRequestsURL.virtualUserUrl; choosing one hands back, as
 * RESULT_OK, the "bundleIntent" bundle it was given with "virtual_user_id" added.
 */
public class CorpCupActivity extends BaseActivity {
    private ListView listView;
    private TextView tvEmpty;
    /**
     * ids and names are only added to in pairs, so they stay the same length and a list position
     * indexes both.
     */
    private final List<String> ids = new ArrayList<String>();
    private final List<String> names = new ArrayList<String>();

    @Override
    public void setContentView() {
        setTitle("选择马甲");
        setContentView(R.layout.activity_corp_cup);
    }

    @Override
    public void init() {
        listView = (ListView) findViewById(R.id.lv_virtual_users);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        loadUsers();
    }

    @Override
    public void setListenerForWidget() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = getIntent().getBundleExtra("bundleIntent");
                // A caller that sent no "bundleIntent" still gets a bundle back, holding only the
                // id.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putString("virtual_user_id", ids.get(position));
                // The bundle goes back under the same "bundleIntent" key it arrived with.
                setResult(RESULT_OK, new Intent().putExtra("bundleIntent", bundle));
                finish();
            }
        });
    }

    private void loadUsers() {
        YJYHttpUtils.get(mContext.getApplicationContext(), NetworkRequestsURL.virtualUserUrl, new AjaxParams(), new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.optString("code").equals("200")) {
                        JSONArray data = object.optJSONArray("data");
                        // A missing "data" array or one of another type yields no rows instead of
                        // an error. A user without "user_id" gets "" as its id.
                        for (int i = 0; data != null && i < data.length(); i++) {
                            JSONObject user = data.optJSONObject(i);
                            ids.add(user.optString("user_id"));
                            names.add(user.optString("nickname"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called even after a parse error, so users read before it still show.
                showUsers();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // On a network failure the list is shown empty, with the empty text visible.
                showUsers();
            }
        });
    }

    private void showUsers() {
        // The adapter is created only once the request has ended, over the names read so far.
        listView.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, names));
        tvEmpty.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
