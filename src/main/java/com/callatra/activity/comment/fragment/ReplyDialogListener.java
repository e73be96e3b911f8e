/*
 * Sends the text and images entered in a reply dialog as a reply to a hot comment. The path
 * depends on the ADMIN_CONTENT shared preference. When it is not "1", the reply is posted straight
 * through the fragment's putComment. When it is "1", the fields and the bean are packed into a
 * Bundle and CorpCupActivity is launched through the fragment's activityResultLauncher.
 */
package com.callatra.activity.comment.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.callatra.activity.CorpCupActivity;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogClickListener;

class ReplyDialogListener implements onDialogClickListener {
    final ReplyClickListener owner;

    ReplyDialogListener(ReplyClickListener owner) {
        this.owner = owner;
    }

    @Override // com.callatra.interfaceclass.onDialogClickListener
    public void onclickStringBack(String string, String b_img, String s_img) {
        // Any stored value other than "1" takes the direct path.
        if (!SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", this.owner.helper.fragment.getActivity()).equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("to_user_id", this.owner.bean.getUser_id());
            // module_type in the bundle comes from the fragment, turned into a string by
            // concatenation, while the putComment call below passes the bean's own module_type.
            bundle.putString("module_type", this.owner.helper.fragment.module_type + "");
            bundle.putString("content", string);
            bundle.putString("parent_id", this.owner.bean.getId());
            bundle.putString("b_img", b_img);
            bundle.putString("s_img", s_img);
            bundle.putString("reply_primary_id", this.owner.bean.getReply_primary_id());
            // The 2 passed here, also stored as type in the other path, separates this flow from
            // ReplyInputListener, which uses 1.
            this.owner.helper.fragment.putComment(bundle, 2, this.owner.bean, this.owner.bean.getObj_id(), this.owner.bean.getModule_type());
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("to_user_id", this.owner.bean.getUser_id());
        bundle2.putString("module_type", this.owner.helper.fragment.module_type + "");
        bundle2.putString("content", string);
        bundle2.putString("parent_id", this.owner.bean.getId());
        bundle2.putString("reply_primary_id", this.owner.bean.getReply_primary_id());
        // This bundle carries the same keys as the direct path plus the bean as mHotbean, type 2
        // and result 0, all wrapped under the single extra bundleIntent.
        bundle2.putSerializable("mHotbean", this.owner.bean);
        bundle2.putInt("type", 2);
        bundle2.putInt("result", 0);
        bundle2.putString("b_img", b_img);
        bundle2.putString("s_img", s_img);
        Intent intent = new Intent(this.owner.helper.fragment.getActivity(), CorpCupActivity.class);
        intent.putExtra("bundleIntent", bundle2);
        // Launching through activityResultLauncher means the fragment's registered callback
        // receives whatever CorpCupActivity returns.
        this.owner.helper.fragment.activityResultLauncher.launch(intent);
    }
}
