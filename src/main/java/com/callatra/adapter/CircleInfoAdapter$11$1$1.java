/*
 * Handles the text and image paths submitted from a reply dialog for comment val$a. When
 * ADMIN_CONTENT is "1", the reply data and the whole val$a bean go into a Bundle under the extra
 * bundleIntent, and CorpCupActivity starts for a result. Otherwise the same string keys go
 * straight to putComment with type 2, without mHotbean, type and result.
 */
package com.callatra.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.callatra.activity.CorpCupActivity;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogClickListener;

class CircleInfoAdapter$11$1$1 implements onDialogClickListener {
    final CircleInfoAdapter$11$1 this$2;

    CircleInfoAdapter$11$1$1(CircleInfoAdapter$11$1 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void onclickStringBack(String content, String b_img, String s_img) {
        if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", this.this$2.this$1.this$0.context).equals("1")) {
            Bundle data = new Bundle();
            data.putString("to_user_id", this.this$2.this$1.val$a.getUser_id());
            // module_type is stored as a String by concatenating with "".
            data.putString("module_type", this.this$2.this$1.this$0.module_type + "");
            data.putString("content", content);
            data.putString("parent_id", this.this$2.this$1.val$a.getId());
            data.putString("reply_primary_id", this.this$2.this$1.val$a.getReply_primary_id());
            // The bean is put as Serializable, so its class must implement Serializable for the
            // bundle to be written.
            data.putSerializable("mHotbean", this.this$2.this$1.val$a);
            data.putInt("type", 2);
            data.putInt("result", 0);
            data.putString("b_img", b_img);
            data.putString("s_img", s_img);
            Intent intent = new Intent(this.this$2.this$1.this$0.context, CorpCupActivity.class);
            intent.putExtra("bundleIntent", data);
            // Starting from mActivity rather than context means the result comes back to that
            // activity with request code 0.
            this.this$2.this$1.this$0.mActivity.startActivityForResult(intent, 0);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("to_user_id", this.this$2.this$1.val$a.getUser_id());
        bundle.putString("module_type", this.this$2.this$1.this$0.module_type + "");
        bundle.putString("content", content);
        bundle.putString("parent_id", this.this$2.this$1.val$a.getId());
        bundle.putString("reply_primary_id", this.this$2.this$1.val$a.getReply_primary_id());
        bundle.putString("b_img", b_img);
        bundle.putString("s_img", s_img);
        // Non-admin replies are posted directly with the same parent and primary ids as the admin
        // path.
        this.this$2.this$1.this$0.putComment(bundle, 2, this.this$2.this$1.val$a);
    }
}
