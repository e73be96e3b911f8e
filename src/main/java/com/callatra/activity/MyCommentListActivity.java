/*
 * Loads the first page of comments, either the user's own (mYComment) or those on the user
 * (mToComment). Gson parses the answer's "data" into CommentListBean objects, and showComments
 * turns each one into a name row and a content row. Every outcome ends in showComments, whether a
 * non-"200" code, bad JSON or a network failure; an empty list makes tv_empty visible.
 * loadComments is protected, so a subclass can choose which list the type selects.
 */
package com.callatra.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.bean.CommentListBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A comment list under the "title" extra ("我的评论" or "评论我"): "type" 0 lists the user's own
 * comments (NetworkRequestsURL.mYComment), 1 the comments on the user (mToComment), each with the
 * comment it answers. "comment_type" and "module_type" narrow the list when given; the callers
 * also hand "is_article" and "is_callMe".
 */
public class MyCommentListActivity extends BaseActivity {
    private ListView listView;
    private TextView tvEmpty;

    @Override
    public void setContentView() {
        String title = getIntent().getStringExtra("title");
        setTitle(title == null ? "我的评论" : title);
        setContentView(R.layout.activity_my_comment_list);
    }

    @Override
    public void init() {
        listView = (ListView) findViewById(R.id.lv_comments);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        // Without a "type" extra the default 0 loads the user's own comments.
        loadComments(getIntent().getIntExtra("type", 0));
    }

    @Override
    public void setListenerForWidget() {
    }

    /**
     * module_type is sent only when greater than 0 and comment_type only when the extra exists;
     * page is always "1", so only the first page is ever shown.
     */
    protected void loadComments(int type) {
        AjaxParams params = new AjaxParams();
        if (getIntent().getIntExtra("module_type", 0) > 0) {
            params.put("module_type", "" + getIntent().getIntExtra("module_type", 0));
        }
        if (getIntent().getStringExtra("comment_type") != null) {
            params.put("comment_type", getIntent().getStringExtra("comment_type"));
        }
        params.put("page", "1");
        YJYHttpUtils.get(mContext.getApplicationContext(), type == 1 ? NetworkRequestsURL.mToComment : NetworkRequestsURL.mYComment, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                List<CommentListBean> comments = new ArrayList<CommentListBean>();
                try {
                    JSONObject object = new JSONObject(s);
                    // Any other code leaves comments empty, which shows the empty view.
                    if (object.optString("code").equals("200")) {
                        List<CommentListBean> list = new Gson().fromJson(object.optString("data"),
                                new TypeToken<List<CommentListBean>>() { }.getType());
                        if (list != null) {
                            comments.addAll(list);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called after the try, so even a parse exception ends with a list, possibly
                // empty, and with the empty view updated.
                showComments(comments);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                showComments(new ArrayList<CommentListBean>());
            }
        });
    }

    /**
     * Builds a fresh adapter on each call instead of updating one in place.
     */
    private void showComments(List<CommentListBean> comments) {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        for (CommentListBean c : comments) {
            Map<String, String> row = new HashMap<String, String>();
            // The first line is the nickname, two spaces and the formatted publish time; with an
            // empty publish_time only the nickname and the two spaces remain.
            row.put("name", c.getNickname() + "  " + (TextUtils.isEmpty(c.getPublish_time()) ? "" : CommonUtil.getDate(c.getPublish_time())));
            // When re_content is non-empty, a second line "回复<re_nickname>：<re_content>" is added
            // under the comment; otherwise only the comment's own content shows.
            row.put("content", TextUtils.isEmpty(c.getRe_content()) ? c.getContent()
                    : c.getContent() + "\n回复" + c.getRe_nickname() + "：" + c.getRe_content());
            rows.add(row);
        }
        listView.setAdapter(new SimpleAdapter(mContext, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "content"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // The empty view is toggled by hand here; the list is not given it through setEmptyView.
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
