/*
 * Takes the text and image paths from the reply dialog opened by CircleInfoAdapter$1$1 and submits
 * them as a reply to that menu's reply bean. The reply's user id is sent as to_user_id and its id
 * as parent_id. When the stored ADMIN_CONTENT setting is "1", the data goes in a bundle to
 * CorpCupActivity, which is started for a result. Otherwise a smaller bundle is passed straight to
 * the adapter's putComment.
 */
package com.callatra.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.callatra.activity.CorpCupActivity;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogClickListener;

class CircleInfoAdapter$1$1$1 implements onDialogClickListener {
    final CircleInfoAdapter$1$1 outer;

    CircleInfoAdapter$1$1$1(CircleInfoAdapter$1$1 parent) {
        outer = parent;
    }

    @Override public void onclickStringBack(String content, String bigImage, String smallImage) {
        // Only the exact string "1" selects the activity path; any other stored value posts the
        // comment directly.
        if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", outer.outer.adapter.context).equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("to_user_id", outer.reply.getUser_id());
            bundle.putString("module_type", outer.outer.adapter.module_type + "");
            bundle.putString("content", content);
            bundle.putString("parent_id", outer.reply.getId());
            bundle.putString("reply_primary_id", outer.replyPrimaryId);
            bundle.putSerializable("mHotbean", outer.hotBean);
            bundle.putString("b_img", bigImage);
            bundle.putString("s_img", smallImage);
            // type 1 is sent for a nested reply bean, while CircleInfoAdapter$10$1$1 sends 2 when
            // replying to the hot bean itself.
            bundle.putInt("type", 1);
            bundle.putInt("result", 0);
            Intent intent = new Intent(outer.outer.adapter.context, CorpCupActivity.class);
            intent.putExtra("bundleIntent", bundle);
            // The outcome arrives in mActivity's onActivityResult with request code 0, not in this
            // listener.
            outer.outer.adapter.mActivity.startActivityForResult(intent, 0);
        } else {
            Bundle commentBundle = new Bundle();
            commentBundle.putString("to_user_id", outer.reply.getUser_id());
            commentBundle.putString("module_type", outer.outer.adapter.module_type + "");
            commentBundle.putString("content", content);
            commentBundle.putString("parent_id", outer.reply.getId());
            commentBundle.putString("reply_primary_id", outer.replyPrimaryId);
            commentBundle.putString("b_img", bigImage);
            commentBundle.putString("s_img", smallImage);
            // This bundle has no mHotbean, type or result entries; the 1 and the hot bean are
            // passed as putComment arguments instead.
            outer.outer.adapter.putComment(commentBundle, 1, outer.hotBean);
        }
    }
}
