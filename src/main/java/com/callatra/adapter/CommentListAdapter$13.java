/*
 * Click handler for a comment row: it works out whether the comment belongs to the signed-in user,
 * then opens the comment action popup anchored to the clicked view. The popup receives ownership,
 * anonymity and delete-skill values, and its selection goes to the next-level listener.
 */
package com.callatra.adapter;

import android.view.View;

import com.callatra.bean.CommentBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.PopupWin5Comment;

class CommentListAdapter$13 implements View.OnClickListener {
    final CommentListAdapter adapter;
    final CommentBean.DataBean.HotBean bean;

    CommentListAdapter$13(CommentListAdapter adapter, CommentBean.DataBean.HotBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        boolean isMine;
        // Ownership compares the stored user_id with the comment author's id, and the popup gets
        // it as 1 or 0.
        if (SharePreferencesUtils.readStrConfig("user_id",adapter.context).equals(bean.getUser_id())) {
            isMine = true;
        } else {
            isMine = false;
        }


        // A status of "1" shows a toast and returns before any menu opens. Calling equals on the
        // literal also handles a null status.
        if("1".equals(bean.getStatus())){
            CommonUtil.mToastShow(adapter.context);
            return;
        }
        new PopupWin5Comment(adapter.context, bean.getNickname(), isMine?1:0,bean.getIs_anonymous()+"",bean.getDelete_skill(), new CommentListAdapter$13$1(this, view)).showPopUp(view);
    }
}
