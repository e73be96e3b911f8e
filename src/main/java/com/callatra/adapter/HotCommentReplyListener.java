/*
 * Sends a reply to a hot comment: the dialog's text and two image strings go into a bundle
 * addressed to that comment's object, author and module type, and the adapter posts it through
 * putComment with mode 2.
 */
package com.callatra.adapter;

import android.os.Bundle;

import com.callatra.interfaceclass.onDialogClickListener;

class HotCommentReplyListener implements onDialogClickListener {
    final HotCommentActionListener action;

    HotCommentReplyListener(HotCommentActionListener action) {
        this.action = action;
    }

    @Override
    public void onclickStringBack(String content, String b_img, String s_img) {
        Bundle bundle = new Bundle();
        bundle.putString("obj_id", action.expand.bean.getObj_id());
        bundle.putString("to_user_id", action.expand.bean.getUser_id());
        bundle.putString("module_type", action.expand.bean.getModule_type());
        bundle.putString("content", content);
        bundle.putString("b_img", b_img);
        bundle.putString("s_img", s_img);
        // The hot comment's own id becomes parent_id, reply_primary_id is copied from the bean as
        // it stands, and type 2 and result 0 are always the same.
        bundle.putString("parent_id", action.expand.bean.getId());
        bundle.putString("reply_primary_id", action.expand.bean.getReply_primary_id());
        bundle.putInt("type", 2);
        bundle.putInt("result", 0);
        action.expand.adapter.putComment(bundle, 2);
    }
}
