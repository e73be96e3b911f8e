/*
 * Fetches one page of comments for a question and shows them in a two-line list. BaseActivity
 * calls the hooks in a fixed order. setContentView() picks the title from "func" and inflates the
 * layout. init() then finds the views and starts the request, so the views exist before any
 * callback touches them. A success, a non-200 code, a parse error and a network failure all end in
 * showComments; every case but the first passes an empty list, so the empty text matches the
 * outcome.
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
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The comments on one question: "question_id" (a long), "module_type" (1: the question bank) and
 * "comment_type" name it. "func" narrows the list: "mycomment" the user's own comments, "mypraise"
 * the comments the user agreed with; without it every comment shows. The question screens also
 * hand "isNewCom"/"isNewComzantong" and "iscomValu", which only say which bottom-bar button
 * opened the screen. Comments come from NetworkRequestsURL.mCommentList, newest first.
 */
public class CommentNewActivity extends BaseActivity {
    private ListView listView;
    private TextView tvEmpty;

    @Override
    public void setContentView() {
        String func = getIntent().getStringExtra("func");
        if ("mycomment".equals(func)) {
            setTitle("我的评论");
        } else if ("mypraise".equals(func)) {
            setTitle("我赞同的评论");
        } else {
            setTitle("评论");
        }
        setContentView(R.layout.activity_comment_new);
    }

    @Override
    public void init() {
        listView = (ListView) findViewById(R.id.lv_comments);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        loadComments();
    }

    @Override
    public void setListenerForWidget() {
    }

    private void loadComments() {
        AjaxParams params = new AjaxParams();
        // A missing "question_id" is sent as "0" rather than stopping the request.
        params.put("obj_id", "" + getIntent().getLongExtra("question_id", 0));
        // Without a "module_type" extra the question bank (1) is assumed.
        params.put("module_type", "" + getIntent().getIntExtra("module_type", 1));
        String commentType = getIntent().getStringExtra("comment_type");
        // A missing "comment_type" falls back to "2".
        params.put("comment_type", commentType == null ? "2" : commentType);
        String func = getIntent().getStringExtra("func");
        // "func" is sent only when given; without it the server is not asked to filter.
        if (func != null) {
            params.put("func", func);
        }
        // Only the first page is ever requested; this screen has no paging.
        params.put("page", "1");
        YJYHttpUtils.get(mContext.getApplicationContext(), NetworkRequestsURL.mCommentList, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                List<CommentListBean> comments = new ArrayList<CommentListBean>();
                try {
                    JSONObject object = new JSONObject(s);
                    // optString turns a numeric code into text, so both "code":200 and
                    // "code":"200" pass this test.
                    if (object.optString("code").equals("200")) {
                        List<CommentListBean> list = new Gson().fromJson(object.optString("data"),
                                new TypeToken<List<CommentListBean>>() { }.getType());
                        // Gson returns null for an empty string, which is what optString gives
                        // when "data" is missing, so the null check keeps the list empty instead
                        // of failing.
                        if (list != null) {
                            comments.addAll(list);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showComments(comments);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                showComments(new ArrayList<CommentListBean>());
            }
        });
    }

    private void showComments(List<CommentListBean> comments) {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        for (CommentListBean c : comments) {
            Map<String, String> row = new HashMap<String, String>();
            // TextUtils.isEmpty covers both null and "". For example, nickname "abc" with
            // digg_count "" shows as "abc（赞同 0）", and with "3" as "abc（赞同 3）".
            row.put("name", c.getNickname() + "（赞同 " + (TextUtils.isEmpty(c.getDigg_count()) ? "0" : c.getDigg_count()) + "）");
            row.put("content", c.getContent());
            rows.add(row);
        }
        // A new adapter is built on each call. "name" fills the first text line and "content" the
        // second line of the platform two-line row.
        listView.setAdapter(new SimpleAdapter(mContext, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "content"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // The empty text shows only when no row was built, whether that is because of no comments,
        // a refusal or a failure.
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
