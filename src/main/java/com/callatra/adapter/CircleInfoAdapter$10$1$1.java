/*
 * Submits a reply typed in the dialog opened for a hot bean itself rather than for one of its
 * nested replies. The hot bean supplies the recipient user id, parent_id and its own
 * reply_primary_id. With ADMIN_CONTENT "1" the fields go in a bundle to CorpCupActivity, started
 * for a result with request code 0. Otherwise they go directly to the adapter's putComment.
 */
package com.callatra.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.callatra.activity.CorpCupActivity;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogClickListener;

class CircleInfoAdapter$10$1$1 implements onDialogClickListener {
    final CircleInfoAdapter$10$1 outer;

    CircleInfoAdapter$10$1$1(CircleInfoAdapter$10$1 parent) {
        outer = parent;
    }

    @Override public void onclickStringBack(String content, String bigImage, String smallImage) {
        if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", outer.outer.adapter.context).equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("to_user_id", outer.outer.hotBean.getUser_id());
            bundle.putString("module_type", outer.outer.adapter.module_type + "");
            bundle.putString("content", content);
            bundle.putString("parent_id", outer.outer.hotBean.getId());
            bundle.putString("reply_primary_id", outer.outer.hotBean.getReply_primary_id());
            // The activity also receives the whole hot bean, which the direct path passes as a
            // putComment argument instead.
            bundle.putSerializable("mHotbean", outer.outer.hotBean);
            // type 2 separates this hot-bean reply from the type 1 that CircleInfoAdapter$1$1$1
            // sends for nested replies.
            bundle.putInt("type", 2);
            bundle.putInt("result", 0);
            bundle.putString("b_img", bigImage);
            bundle.putString("s_img", smallImage);
            Intent intent = new Intent(outer.outer.adapter.context, CorpCupActivity.class);
            intent.putExtra("bundleIntent", bundle);
            outer.outer.adapter.mActivity.startActivityForResult(intent, 0);
        } else {
            Bundle commentBundle = new Bundle();
            commentBundle.putString("to_user_id", outer.outer.hotBean.getUser_id());
            commentBundle.putString("module_type", outer.outer.adapter.module_type + "");
            commentBundle.putString("content", content);
            commentBundle.putString("parent_id", outer.outer.hotBean.getId());
            commentBundle.putString("reply_primary_id", outer.outer.hotBean.getReply_primary_id());
            commentBundle.putString("b_img", bigImage);
            commentBundle.putString("s_img", smallImage);
            // putComment gets the same 2 as its type argument.
            outer.outer.adapter.putComment(commentBundle, 2, outer.outer.hotBean);
        }
    }
}
