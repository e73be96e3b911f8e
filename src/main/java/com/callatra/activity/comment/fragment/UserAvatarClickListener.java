/*
 * Opens the profile screen of a hot comment's author when the avatar is tapped. It passes the
 * author's user_id and user_identity to UserCommentInfoActivity as the extras user_id and jiav.
 */
package com.callatra.activity.comment.fragment;

import android.content.Intent;
import android.view.View;

import com.callatra.ProjectApp;
import com.callatra.activity.UserCommentInfoActivity;
import com.callatra.bean.CommentBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonUtil;

class UserAvatarClickListener implements View.OnClickListener {
    final HotCommentHelper helper;
    final CommentBean.DataBean.HotBean bean;

    UserAvatarClickListener(HotCommentHelper helper, CommentBean.DataBean.HotBean hotBean) {
        this.helper = helper;
        this.bean = hotBean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The checks run in order, and each ends the click silently: a fast repeat click,
        // ProjectApp.isSerachClick being set, or an anonymous comment.
        if (CommonUtil.isFastClick()) {
            return;
        }
        if (ProjectApp.isSerachClick) {
            return;
        }
        if (this.bean.getIs_anonymous().equals("1")) {
            return;
        }
        // The screen opens only when the stored user_id preference is non-empty; with an empty
        // one, nothing happens.
        if (!SharePreferencesUtils.readStrConfig("user_id", this.helper.fragment.getActivity()).equals("")) {
            Intent intent = new Intent(this.helper.fragment.getActivity(), UserCommentInfoActivity.class);
            intent.putExtra("user_id", this.bean.getUser_id());
            intent.putExtra("jiav", this.bean.getUser_identity());
            // An existing profile activity in the task
            // is brought forward and the ones above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The activity is started from the fragment itself rather than from getActivity,
            // unlike the reply screen.
            this.helper.fragment.startActivity(intent);
        }
    }
}
