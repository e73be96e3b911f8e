/*
 * Handles the text and two image values that a dialog returns for replying to a comment bean,
 * which it reaches through two owner links. When the stored ADMIN_CONTENT setting reads "1", the
 * values go into a Bundle that starts CorpCupActivity for a result. Otherwise a shorter Bundle
 * goes straight to the adapter's putComment with type 2.
 */
package com.callatra.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.callatra.activity.CorpCupActivity;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogClickListener;

class CommentListAdapter$13$1$1 implements onDialogClickListener {
    final CommentListAdapter$13$1 owner;

    CommentListAdapter$13$1$1(CommentListAdapter$13$1 owner) {
        this.owner = owner;
    }

    @Override
    public void onclickStringBack(String mVistion, String b_img, String s_img) {

        // Only the exact string "1" takes the activity path; any other stored value falls through
        // to the direct putComment call.
        if(SharePreferencesUtils.readStrConfig("ADMIN_CONTENT",owner.owner.adapter.context).equals("1")){
            Bundle bundle = new Bundle();

            bundle.putString("to_user_id", owner.owner.bean.getUser_id());
            bundle.putString("module_type", owner.owner.adapter.module_type + "");
            bundle.putString("content", mVistion);
            bundle.putString("parent_id", owner.owner.bean.getId());
            bundle.putString("reply_primary_id", owner.owner.bean.getReply_primary_id());
            // The activity path adds the whole bean as a Serializable, with type 2 and result 0 as
            // ints; the direct path passes the bean and type to putComment as arguments instead.
            bundle.putSerializable("mHotbean", owner.owner.bean);
            bundle.putInt("type",2);
            bundle.putInt("result",0);
            bundle.putString("b_img",b_img);
            bundle.putString("s_img",s_img);
            Intent intent = new Intent(owner.owner.adapter.context, CorpCupActivity.class);
            intent.putExtra("bundleIntent", bundle);
            // Starting through mActivity rather than context lets the result come back to that
            // activity under request code 0.
            owner.owner.adapter.mActivity.startActivityForResult(intent,0);

        }else{
            Bundle bundle = new Bundle();

            bundle.putString("to_user_id", owner.owner.bean.getUser_id());
            bundle.putString("module_type", owner.owner.adapter.module_type + "");
            bundle.putString("content", mVistion);
            bundle.putString("parent_id", owner.owner.bean.getId());
            bundle.putString("reply_primary_id", owner.owner.bean.getReply_primary_id());
            bundle.putString("b_img",b_img);
            bundle.putString("s_img",s_img);
            // The Bundle holds the same ids, text and images as the activity path, but no
            // mHotbean, type or result keys.
            owner.owner.adapter.putComment(bundle, 2,owner.owner.bean);
        }



    }
}
