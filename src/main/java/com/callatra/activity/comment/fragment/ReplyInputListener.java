/*
 * Sends a reply started from a comment's menu. The branching on the ADMIN_CONTENT preference
 * matches ReplyDialogListener: either a direct putComment call or a CorpCupActivity launch through
 * the fragment's activityResultLauncher. Two beans are involved: the menu's comment bean supplies
 * the target user, module type and parent id, while the hot bean is what putComment and mHotbean
 * receive.
 */
package com.callatra.activity.comment.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.callatra.activity.CorpCupActivity;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogClickListener;

class ReplyInputListener implements onDialogClickListener {
    final CommentMenuListener owner;

    ReplyInputListener(CommentMenuListener owner) {
        this.owner = owner;
    }

    @Override // com.callatra.interfaceclass.onDialogClickListener
    public void onclickStringBack(String content, String b_img, String s_img) {
        // Any stored value other than "1" takes the direct path.
        if (!SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", this.owner.helper.hotHelper.fragment.getActivity()).equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("to_user_id", this.owner.bean.getUser_id());
            // Unlike ReplyDialogListener, module_type comes from the comment bean, not the
            // fragment.
            bundle.putString("module_type", this.owner.bean.getModule_type() + "");
            bundle.putString("content", content);
            bundle.putString("parent_id", this.owner.bean.getId());
            // reply_primary_id is taken from the menu's own replyPrimaryId field rather than from
            // a bean.
            bundle.putString("reply_primary_id", this.owner.replyPrimaryId);
            bundle.putString("b_img", b_img);
            bundle.putString("s_img", s_img);
            // Type 1 separates this menu-started reply from ReplyDialogListener's type 2. The hot
            // bean's obj_id and module_type go along.
            this.owner.helper.hotHelper.fragment.putComment(bundle, 1, this.owner.hotBean, this.owner.hotBean.getObj_id(), this.owner.hotBean.getModule_type());
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("to_user_id", this.owner.bean.getUser_id());
        bundle2.putString("module_type", this.owner.bean.getModule_type() + "");
        bundle2.putString("content", content);
        bundle2.putString("parent_id", this.owner.bean.getId());
        bundle2.putString("reply_primary_id", this.owner.replyPrimaryId);
        // This bundle carries the same keys as the direct path plus the hot bean as mHotbean, type
        // 1 and result 0, all wrapped under the single extra bundleIntent.
        bundle2.putSerializable("mHotbean", this.owner.hotBean);
        bundle2.putString("b_img", b_img);
        bundle2.putString("s_img", s_img);
        bundle2.putInt("type", 1);
        bundle2.putInt("result", 0);
        Intent intent = new Intent(this.owner.helper.hotHelper.fragment.getActivity(), CorpCupActivity.class);
        intent.putExtra("bundleIntent", bundle2);
        this.owner.helper.hotHelper.fragment.activityResultLauncher.launch(intent);
    }
}
