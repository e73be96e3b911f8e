package com.callatra.activity.comment.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.callatra.activity.CorpCupActivity;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogClickListener;

/**
 * This follows the same flow as ReplyInputListener, but the target is outer.this$2.val$a and the
 * type is 2 instead of 1.
 */
class ReplyToReplyListener implements onDialogClickListener {
  final  DiscussFragment$5$9$1 outer;

    ReplyToReplyListener(final DiscussFragment$5$9$1 outer) {
        this.outer = outer;
    }

    @Override
    public void onclickStringBack(String string, String b_img, String s_img) {
        // "1" in ADMIN_CONTENT routes through CorpCupActivity. Any other value posts at once with
        // putComment.
        if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", outer.this$2.this$1.this$0.getActivity()).equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("to_user_id", outer.this$2.val$a.getUser_id());
            bundle.putString("module_type", outer.this$2.this$1.this$0.module_type+"");
            bundle.putString("content", string);
            bundle.putString("parent_id", outer.this$2.val$a.getId());
            bundle.putString("reply_primary_id", outer.this$2.val$a.getReply_primary_id());
            // Here mHotbean holds val$a itself, which is the comment being replied to.
            bundle.putSerializable("mHotbean",outer.this$2.val$a);
            bundle.putInt("type",2);
            bundle.putInt("result",0);
            bundle.putString("b_img",b_img);
            bundle.putString("s_img",s_img);
            Intent intent = new Intent(outer.this$2.this$1.this$0.getActivity(), CorpCupActivity.class);
            intent.putExtra("bundleIntent",bundle);
            outer.this$2.this$1.this$0.activityResultLauncher.launch(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("to_user_id", outer.this$2.val$a.getUser_id());
            bundle.putString("module_type", outer.this$2.this$1.this$0.module_type+"");
            bundle.putString("content", string);
            bundle.putString("parent_id", outer.this$2.val$a.getId());
            bundle.putString("reply_primary_id", outer.this$2.val$a.getReply_primary_id());
            bundle.putString("b_img",b_img);
            bundle.putString("s_img",s_img);
            // val$a is the target, the bean, and the source of both obj_id and module_type.
            outer.this$2.this$1.this$0.putComment(bundle, 2, outer.this$2.val$a, outer.this$2.val$a.getObj_id(), outer.this$2.val$a.getModule_type());
        }
    }
}
