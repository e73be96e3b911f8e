/*
 * Opens the action menu for a tapped hot comment. Nothing opens while a search click is in
 * progress, and a comment with status "1" only shows a toast through CommonUtil. The menu gets the
 * nickname, the owner flag, the anonymity value as a string and delete_skill, and reports picks to
 * MyCommentAdapter$12$1 with the tapped view.
 */
package com.callatra.adapter;

import android.view.View;

import com.callatra.ProjectApp;
import com.callatra.bean.CommentBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.PopupWin5Comment;

class MyCommentAdapter$12 implements View.OnClickListener {
    final MyCommentAdapter adapter;
    final CommentBean.DataBean.HotBean bean;

    MyCommentAdapter$12(MyCommentAdapter paramMyCommentAdapter, CommentBean.DataBean.HotBean paramHotBean) {
        this.adapter = paramMyCommentAdapter;
        this.bean = paramHotBean;
    }

    @Override
    public void onClick(View view) {
        if (ProjectApp.isSerachClick)
            return;
        // 1 表示当前用户是评论作者
        int isOwner = SharePreferencesUtils.readStrConfig("user_id", this.adapter.mContext).equals(this.bean.getUser_id()) ? 1 : 0;
        if ("1".equals(this.bean.getStatus())) {
            CommonUtil.mToastShow(this.adapter.mContext);
            return;
        }
        new PopupWin5Comment(this.adapter.mContext, this.bean.getNickname(), isOwner, this.bean.getIs_anonymous() + "", this.bean.getDelete_skill(), new MyCommentAdapter$12$1(this, view)).showPopUp(view);
    }
}
