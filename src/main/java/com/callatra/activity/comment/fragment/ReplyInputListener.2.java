/*
 * Sends the text and images typed as a reply to replyBean. When the stored ADMIN_CONTENT flag is
 * "1", it packs the reply into a bundle and launches CorpCupActivity through the fragment's
 * activityResultLauncher, so the outcome returns to that launcher. Otherwise it posts the reply at
 * once with putComment, type 1. Both paths address the reply's author, id and reply_primary_id,
 * while hotBean is also sent along.
 */
package com.callatra.activity.comment.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.callatra.activity.CorpCupActivity;
import com.callatra.bean.CommentBean.DataBean.HotBean.ReplyBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogClickListener;

class ReplyInputListener implements onDialogClickListener {
   final ReplyBean replyBean;
   final HotCommentListener listener;

    ReplyInputListener(final HotCommentListener listener, final ReplyBean replyBean) {
        this.listener = listener;
        this.replyBean = replyBean;
    }

    @Override
    public void onclickStringBack(String string, String b_img, String s_img) {
        // equals is called on the stored value, so it must not be null. Any value other than "1"
        // takes the direct path.
        if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", listener.outer.this$0.getActivity()).equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("to_user_id", replyBean.getUser_id());
            bundle.putString("module_type", listener.outer.this$0.module_type+"");
            bundle.putString("content", string);
            bundle.putString("parent_id", replyBean.getId());
            bundle.putString("reply_primary_id", replyBean.getReply_primary_id());
            // Only the launched screen gets hotBean in the bundle, with type 1 and result 0. The
            // direct path hands hotBean, its obj_id and its module_type to putComment instead.
            bundle.putSerializable("mHotbean",listener.hotBean);
            bundle.putInt("type",1);
            bundle.putInt("result",0);
            bundle.putString("b_img",b_img);
            bundle.putString("s_img",s_img);
            Intent intent = new Intent(listener.outer.this$0.getActivity(), CorpCupActivity.class);
            intent.putExtra("bundleIntent",bundle);
            listener.outer.this$0.activityResultLauncher.launch(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("to_user_id", replyBean.getUser_id());
            bundle.putString("module_type", listener.outer.this$0.module_type+"");
            bundle.putString("content", string);
            bundle.putString("parent_id", replyBean.getId());
            bundle.putString("reply_primary_id", replyBean.getReply_primary_id());
            bundle.putString("b_img",b_img);
            bundle.putString("s_img",s_img);
            listener.outer.this$0.putComment(bundle, 1,listener. hotBean, listener.hotBean.getObj_id(), listener.hotBean.getModule_type());
        }

    }
}
