/*
 * Submits a reply to the comment held by outer.outerListener.bean, using the text and images from
 * the input dialog. The ADMIN_CONTENT flag in shared preferences picks the path. "1" hands a
 * bundle to CorpCupActivity through the fragment's activityResultLauncher; any other value calls
 * putComment directly. The author, id, reply_primary_id, object id and module type all come from
 * that one bean, except the bundle's module_type, which is taken from the fragment.
 */
package com.callatra.activity.comment.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.callatra.activity.CorpCupActivity;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogClickListener;

/**
 * This follows the same flow as ReplyInputListener, but the target is outer.outerListener.bean and the
 * type is 2 instead of 1.
 */
class ReplyToReplyListener implements onDialogClickListener {
  final  HotCommentHelper.MenuListener outer;

    ReplyToReplyListener(final HotCommentHelper.MenuListener outer) {
        this.outer = outer;
    }

    @Override
    public void onclickStringBack(String string, String b_img, String s_img) {
        // equals is called on the stored flag, so it must not be null. For example, "0" goes to
        // the direct branch.
        if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", outer.outerListener.outerAdapter.fragment.getActivity()).equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("to_user_id", outer.outerListener.bean.getUser_id());
            // The fragment's module_type is joined with an empty string, so the bundle stores it
            // as text whatever its declared type.
            bundle.putString("module_type", outer.outerListener.outerAdapter.fragment.module_type+"");
            bundle.putString("content", string);
            bundle.putString("parent_id", outer.outerListener.bean.getId());
            bundle.putString("reply_primary_id", outer.outerListener.bean.getReply_primary_id());
            // Here mHotbean holds the bean itself, which is the comment being replied to.
            bundle.putSerializable("mHotbean",outer.outerListener.bean);
            bundle.putInt("type",2);
            // result starts at 0 and, together with type 2, is part of what the launched screen
            // receives inside bundleIntent.
            bundle.putInt("result",0);
            bundle.putString("b_img",b_img);
            bundle.putString("s_img",s_img);
            Intent intent = new Intent(outer.outerListener.outerAdapter.fragment.getActivity(), CorpCupActivity.class);
            intent.putExtra("bundleIntent",bundle);
            outer.outerListener.outerAdapter.fragment.activityResultLauncher.launch(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("to_user_id", outer.outerListener.bean.getUser_id());
            // Both branches fill the same reply fields, so a change to one key or source here must
            // be made in the admin branch as well.
            bundle.putString("module_type", outer.outerListener.outerAdapter.fragment.module_type+"");
            bundle.putString("content", string);
            bundle.putString("parent_id", outer.outerListener.bean.getId());
            bundle.putString("reply_primary_id", outer.outerListener.bean.getReply_primary_id());
            bundle.putString("b_img",b_img);
            bundle.putString("s_img",s_img);
            // The bean is the target and the source of both obj_id and module_type.
            outer.outerListener.outerAdapter.fragment.putComment(bundle, 2, outer.outerListener.bean, outer.outerListener.bean.getObj_id(), outer.outerListener.bean.getModule_type());
        }
    }
}
