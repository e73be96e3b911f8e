/*
 * Shows one object's comments as a refreshable, paged list and sends every comment action to the
 * server. newInstance packs the three arguments, and onCreate reads them back and registers the
 * result launcher. initViews builds the list with HotCommentHelper, wires pull-to-refresh and
 * load-more, and starts the first load. getCommentList shares page and break_point with both
 * listeners: it replaces the list on page 1 and appends later pages. Every write goes through the
 * HttpRequstData singleton, and deletes and admin edits also receive the refresh runnable.
 */
package com.callatra.activity.comment.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.CommentBean;
import com.callatra.http.HttpRequstData;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.AndroidBaseUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * The discussion of one object (a question): its comments, newest first, a page at a time, each
 * with its first replies. The arguments are "obj_id", "module_type" (int) and "comment_type".
 * Posts and edits reload the list ("mCommentResult"); deletes and admin edits change the row.
 * An admin's reply comes back from CorpCupActivity through activityResultLauncher.
 */
public class DiscussFragment extends BaseFragment {
    /**
     * HotCommentHelper also reads this field for its floor views, and the refresh runnable uses
     * it, so it must be set in initViews before either runs.
     */
    HotCommentHelper adapter;
    /**
     * Set once in onCreate. HotCommentHelper reads these two fields when it builds reply intents
     * and report requests.
     */
    int module_type;
    String comment_type;
    ActivityResultLauncher<Intent> activityResultLauncher;
    private String obj_id;
    private RefreshLayout mRefresh;
    /**
     * The page number starts at 1. Load-more raises it before the request, and a failed request
     * takes the raise back.
     */
    private int page = 1;
    /**
     * Set only on pull-to-refresh, to the current UTC time. Later pages reuse the same value, so
     * every page of one load is asked for against the same moment.
     */
    private String break_point;
    /**
     * The whole list is redrawn rather than a single row, so any bean changed in place shows up.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            adapter.notifyDataSetChanged();
        }
    };

    public static DiscussFragment newInstance(String obj_id, int module_type, String comment_type) {
        Bundle args = new Bundle();
        args.putString("obj_id", obj_id);
        args.putInt("module_type", module_type);
        args.putString("comment_type", comment_type);
        DiscussFragment fragment = new DiscussFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must exist, as newInstance provides. getInt gives 0 when "module_type" is
        // absent.
        obj_id = getArguments().getString("obj_id");
        module_type = getArguments().getInt("module_type");
        comment_type = getArguments().getString("comment_type");
        // androidx requires this registration before the fragment is started, which is why it is
        // done in onCreate and not when the launcher is used.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The result code is not checked. Only a result without data is ignored.
                if (result.getData() == null) {
                    return;
                }
                // The returned intent must carry "bundleIntent", holding "mHotbean" and "type".
                // The object id and module type are taken from that bean.
                Bundle bundle = result.getData().getBundleExtra("bundleIntent");
                CommentBean.DataBean.HotBean bean = (CommentBean.DataBean.HotBean) bundle.getSerializable("mHotbean");
                putComment(bundle, bundle.getInt("type"), bean, bean.getObj_id(), bean.getModule_type());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discuss;
    }

    @Override
    protected void initViews(ViewHolder holder, View parentView) {
        mRefresh = holder.get(R.id.refreshLayout);
        RecyclerView recyclerView = holder.get(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HotCommentHelper(this, R.layout.activity_comment_list2_new);
        recyclerView.setAdapter(adapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1 with a new break point, so the next
                // load-more asks for page 2.
                page = 1;
                break_point = AndroidBaseUtils.GetUTCTime().toString();
                getCommentList();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Because page is raised first, the rollbacks below keep it matched to the last
                // page that actually loaded.
                page++;
                getCommentList();
            }
        });
        // The first load runs through the refresh listener, which also sets break_point.
        mRefresh.autoRefresh();
    }

    private void getCommentList() {
        AjaxParams params = new AjaxParams();
        params.put("obj_id", obj_id);
        params.put("module_type", "" + module_type);
        params.put("comment_type", comment_type);
        params.put("page", "" + page);
        params.put("break_point", break_point);
        YJYHttpUtils.get(getActivity(), NetworkRequestsURL.commenthotApi, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
                // Only pages after the first are rolled back. For example, if page 3 fails, page
                // becomes 2, so the next load-more asks for 3 again.
                if (page > 1) page--;
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                mRefresh.finishRefresh();
                CommentBean bean = new Gson().fromJson(s, CommentBean.class);
                // A code other than "200", or missing data, is handled like a network failure.
                if (!"200".equals(bean.getCode()) || bean.getData() == null) {
                    mRefresh.finishLoadMore();
                    if (page > 1) page--;
                    return;
                }
                List<CommentBean.DataBean.HotBean> list = bean.getData().getTime_line();
                // A null time_line counts as empty. On page 1 that clears the list.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // An empty later page is taken as the end of the data. It is not rolled back, so
                // page stays at the number that came back empty.
                if (page == 1) {
                    adapter.setList(list);
                } else if (list.isEmpty()) {
                    mRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(list);
                    mRefresh.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onEventMainThread(String message) {
        super.onEventMainThread(message);
        // Before initViews mRefresh is null, so the event is dropped.
        if ("mCommentResult".equals(message) && mRefresh != null) {
            mRefresh.autoRefresh();
        }
    }

    /**
     * Posts a reply from the input's bundle; type (1 under a reply, 2 under the comment) and bean
     * say where it goes, and the list is reloaded once it is posted.
     */
    public void putComment(Bundle bundle, int type, CommentBean.DataBean.HotBean bean, String obj_id, String module_type) {
        // comment_type comes from this fragment's arguments, while obj_id and module_type come
        // from the caller, usually from the comment bean.
        HttpRequstData.getIntance(getActivity()).postComment(bundle, obj_id, module_type, comment_type);
    }

    public void putEdit(String id, String content, CommentBean.DataBean.HotBean hotBean, int type, CommentBean.DataBean.HotBean.ReplyBean replyBean, String b_img, String s_img) {
        // The module type sent here is the fragment's own value, turned into a string.
        HttpRequstData.getIntance(getActivity()).postEdit(id, content, "" + module_type, comment_type, b_img, s_img);
    }

    /** The admin's edit of a reply (type 1) or of the comment itself (type 2). */
    public void mEdit_A_Single_Comment(String id, String ctime_timestamp, String content, String praise_num, String oppose_num,
                                       CommentBean.DataBean.HotBean.ReplyBean replyBean, int type, CommentBean.DataBean.HotBean hotBean) {
        // The refresh runnable is handed on with the row's beans. When it runs, it redraws the
        // whole list.
        HttpRequstData.getIntance(getActivity()).postAdminEdit(id, ctime_timestamp, content, praise_num, oppose_num, "" + module_type, comment_type,
                replyBean, type, hotBean, refresh);
    }

    /** Deletes a reply of bean (type 1) or bean itself (type 2); it stays in the list as deleted. */
    public void deleteComment(String id, String obj_id, String reply_primary_id, int type, CommentBean.DataBean.HotBean bean, String module_type) {
        // Here module_type comes from the caller, not from this fragment's field as in putEdit.
        HttpRequstData.getIntance(getActivity()).postDelete(id, obj_id, reply_primary_id, module_type, comment_type, type, bean, refresh);
    }

    /** type "1" praises comment id, "0" takes the praise back. */
    public void putPraise(String id, String type, String obj_id, String module_type) {
        // Praise and oppose share postVote and differ only in the URL.
        HttpRequstData.getIntance(getActivity()).postVote(NetworkRequestsURL.mPutPraseUrl, id, type, obj_id, module_type, comment_type);
    }

    /** type "1" opposes comment id, "0" takes the oppose back. */
    public void putOppose(String id, String type, String obj_id, String module_type) {
        HttpRequstData.getIntance(getActivity()).postVote(NetworkRequestsURL.mPutOpposeUrl, id, type, obj_id, module_type, comment_type);
    }

    public void getUserInfo(Context context, String user_id) {
        // context must be an Activity, or the cast throws ClassCastException.
        HttpRequstData.getIntance(context).getUserInfo((Activity) context, user_id);
    }
}
