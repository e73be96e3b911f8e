/*
 * Decides what tapping reply on a hot comment does. A comment with status "1" only triggers
 * CommonUtil.mToastShow, and one with more than one reply opens CommentReplyActivity for the
 * thread. Otherwise, unless ProjectApp.isSerachClick is set, it opens a reply DialogInput whose
 * result goes to ReplyDialogListener.
 */
package com.callatra.activity.comment.fragment;

import android.content.Intent;
import android.view.View;

import com.callatra.ProjectApp;
import com.callatra.activity.CommentReplyActivity;
import com.callatra.bean.CommentBean;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.DialogInput;

class ReplyClickListener implements View.OnClickListener {
    final HotCommentHelper helper;
    final CommentBean.DataBean.HotBean bean;

    ReplyClickListener(HotCommentHelper helper, CommentBean.DataBean.HotBean hotBean) {
        this.helper = helper;
        this.bean = hotBean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (this.bean.getStatus().equals("1")) {
            CommonUtil.mToastShow(this.helper.fragment.getActivity());
        } else if (Integer.parseInt(this.bean.getReply_num()) > 1) {
            Intent intent = new Intent(this.helper.fragment.getActivity(), CommentReplyActivity.class);
            intent.putExtra("is_replybean", false);
            intent.putExtra("comment_type", this.helper.fragment.comment_type);
            intent.putExtra("module_type", this.helper.fragment.module_type);
            // The whole bean is passed as a serializable extra, together with the fragment's
            // comment_type and module_type.
            intent.putExtra("bean", this.bean);
            intent.putExtra("isVisiable", true);
            intent.putExtra("isShowVideo", "1");
            this.helper.fragment.getActivity().startActivity(intent);
        } else if (!ProjectApp.isSerachClick) {
            // The dialog starts empty and is titled 回复 plus the author's nickname. Its boolean is
            // true only for module types "1" and "4".
            DialogInput input = new DialogInput(this.helper.fragment.getActivity(), new ReplyDialogListener(this), "", "回复" + this.bean.getNickname(), this.bean.getModule_type().equals("1") || this.bean.getModule_type().equals("4"));
            input.show();
        }
    }
}
