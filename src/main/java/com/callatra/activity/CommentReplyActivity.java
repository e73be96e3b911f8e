/*
 * Shows one comment and its replies, and lets the user reply to it. init() copies the comment's
 * ids from the "bean" extra into fields that the reply dialog and loadReplies both read. id names
 * the thread to fetch and becomes the parent of a new reply. userId and nickname name the person
 * being answered. A posted reply is not added locally. The list refreshes only when a
 * "mCommentResult" String event arrives on EventBus, which BaseActivity registers the screen for;
 * loadReplies then refetches and replaces every row.
 */
package com.callatra.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.bean.CommentBean;
import com.callatra.http.HttpRequstData;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.interfaceclass.onDialogClickListener;
import com.callatra.widget.DialogInput;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * The thread of one comment: the comment of the "bean" extra (a HotBean, or a ReplyBean when
 * "is_replybean" is true) and the replies under it, with "回复" to answer it when "isVisiable"
 * is true. "module_type" (int) and "comment_type" go with the reply. "isShowVideo" says whether
 * the list was left from the video cell; no video is played here.
 */
public class CommentReplyActivity extends BaseActivity {
    /**
     * The same list object backs the adapter, so rows change by editing it and then calling
     * notifyDataSetChanged.
     */
    private final List<String> replies = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String id;
    private String userId;
    private String nickname;
    private String replyPrimaryId;
    private String objId;

    @Override
    public void setContentView() {
        setTitle("评论详情");
        setContentView(R.layout.activity_comment_reply);
    }

    @Override
    public void init() {
        String content;
        // Both branches fill the same six fields from two bean types. The flag must match the real
        // class of the "bean" extra, or the cast throws ClassCastException.
        if (getIntent().getBooleanExtra("is_replybean", false)) {
            CommentBean.DataBean.HotBean.ReplyBean bean = (CommentBean.DataBean.HotBean.ReplyBean) getIntent().getSerializableExtra("bean");
            id = bean.getId();
            userId = bean.getUser_id();
            nickname = bean.getNickname();
            content = bean.getContent();
            replyPrimaryId = bean.getReply_primary_id();
            objId = bean.getObj_id();
        } else {
            CommentBean.DataBean.HotBean bean = (CommentBean.DataBean.HotBean) getIntent().getSerializableExtra("bean");
            id = bean.getId();
            userId = bean.getUser_id();
            nickname = bean.getNickname();
            content = bean.getContent();
            replyPrimaryId = bean.getReply_primary_id();
            objId = bean.getObj_id();
        }
        ((TextView) findViewById(R.id.tv_comment)).setText(nickname + "：" + content);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, replies);
        ((ListView) findViewById(R.id.lv_replies)).setAdapter(adapter);
        // The reply button stays hidden unless the caller passes "isVisiable" as true.
        findViewById(R.id.tv_reply).setVisibility(getIntent().getBooleanExtra("isVisiable", false) ? View.VISIBLE : View.GONE);
        loadReplies();
    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.tv_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogInput(mContext, new onDialogClickListener() {
                    @Override
                    public void onclickStringBack(String content, String b_img, String s_img) {
                        // to_user_id is the author of the comment being answered, and parent_id is
                        // its id. reply_primary_id is carried over unchanged from the bean. The
                        // dialog supplies the text and the two image fields.
                        Bundle bundle = new Bundle();
                        bundle.putString("to_user_id", userId);
                        bundle.putString("content", content);
                        bundle.putString("parent_id", id);
                        bundle.putString("reply_primary_id", replyPrimaryId);
                        bundle.putString("b_img", b_img);
                        bundle.putString("s_img", s_img);
                        // A missing "module_type" is sent as "0". "comment_type" is passed on as
                        // given, which may be null.
                        HttpRequstData.getIntance(mContext).postComment(bundle, objId,
                                "" + getIntent().getIntExtra("module_type", 0), getIntent().getStringExtra("comment_type"));
                    }
                }, "", "回复" + nickname, false).show();
            }
        });
    }

    @Override
    public void onEventMainThread(String event) {
        // Only "mCommentResult" reloads the thread; other String events are ignored.
        if ("mCommentResult".equals(event)) {
            loadReplies();
        }
    }

    private void loadReplies() {
        AjaxParams params = new AjaxParams();
        params.put("id", id);
        YJYHttpUtils.get(mContext, NetworkRequestsURL.mGetCommentReplyUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject response = new JSONObject(s);
                    // A non-200 reply leaves the rows already on screen as they are.
                    if (!response.optString("code").equals("200")) {
                        return;
                    }
                    List<CommentBean.DataBean.HotBean.ReplyBean> list = new Gson().fromJson(response.optString("data"),
                            new TypeToken<List<CommentBean.DataBean.HotBean.ReplyBean>>() { }.getType());
                    // The rows are cleared and rebuilt from the response, one "nickname：content"
                    // line per reply, so a reload never duplicates rows.
                    replies.clear();
                    for (CommentBean.DataBean.HotBean.ReplyBean reply : list) {
                        replies.add(reply.getNickname() + "：" + reply.getContent());
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
