package com.callatra.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatra.bean.CommentBean;
import com.callatra.bean.SubComments;
import com.callatra.utils.CommentListenter;

/**
 * The replies under a comment, one floor each, built by the factory inside the bound drawable.
 * A tap on a floor's text asks the listener for the reply's menu; praise and oppose are reported
 * with the state before the tap (the listener sends the other one), then turned here and the
 * list redrawn. Praise and oppose exclude each other; a deleted reply takes neither.
 */
public class FloorView extends LinearLayout {
    private SubComments comments;
    private Runnable refresh;
    private SubFloorFactory<CommentBean.DataBean.HotBean.ReplyBean> factory;
    private Drawable boundDrawer;
    private CommentListenter mCommentListenter;

    public FloorView(Context context) {
        this(context, null);
    }

    public FloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** isOkTrue is taken as the lists give it; the floors are shown the same either way. */
    public void setComments(SubComments comments, boolean isOkTrue, final BaseAdapter adapter) {
        this.comments = comments;
        this.refresh = adapter::notifyDataSetChanged;
    }

    public void setComments(SubComments comments, boolean isOkTrue, final RecyclerView.Adapter<?> adapter) {
        this.comments = comments;
        this.refresh = adapter::notifyDataSetChanged;
    }

    public void setFactory(SubFloorFactory<CommentBean.DataBean.HotBean.ReplyBean> factory) {
        this.factory = factory;
    }

    public void setBoundDrawer(Drawable boundDrawer) {
        this.boundDrawer = boundDrawer;
    }

    public void setmCommentListenter(CommentListenter listener) {
        this.mCommentListenter = listener;
    }

    public CommentListenter getmCommentListenter() {
        return mCommentListenter;
    }

    public void init() {
        removeAllViews();
        setBackground(boundDrawer);
        for (int i = 0; i < comments.size(); i++) {
            addView(factory.buildSubFloor(comments.get(i), this));
        }
    }

    void praise(CommentBean.DataBean.HotBean.ReplyBean reply, TextView view) {
        if ("1".equals(reply.getIs_del()) || "1".equals(reply.getIs_oppose()) || mCommentListenter == null) {
            return;
        }
        mCommentListenter.commListPraise(reply.getModule_type(), reply.getIs_praise(), view, reply.getId(), reply.getObj_id());
        boolean on = !"1".equals(reply.getIs_praise());
        reply.setIs_praise(on ? "1" : "0");
        reply.setPraise_num(step(reply.getPraise_num(), on));
        refresh.run();
    }

    void oppose(CommentBean.DataBean.HotBean.ReplyBean reply) {
        if ("1".equals(reply.getIs_del()) || mCommentListenter == null) {
            return;
        }
        if ("1".equals(reply.getIs_praise())) {
            mCommentListenter.commListPraiseFaile();
            return;
        }
        mCommentListenter.commListOppose(reply.getModule_type(), reply.getIs_oppose(), reply.getId(), reply.getObj_id());
        boolean on = !"1".equals(reply.getIs_oppose());
        reply.setIs_oppose(on ? "1" : "0");
        reply.setOppose_num(step(reply.getOppose_num(), on));
        refresh.run();
    }

    /** The count one up, or one down but not below 0; an empty count is 0. */
    private static String step(String count, boolean up) {
        int n = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count.trim());
        return String.valueOf(up ? n + 1 : Math.max(0, n - 1));
    }
}
