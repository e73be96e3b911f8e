/*
 * Builds a Bundle from a dialog's submitted content and images plus fields of the bean at
 * host.owner, then hands it to that owner's adapter through putComment.
 */
package com.callatra.adapter;

import android.os.Bundle;

import com.callatra.interfaceclass.onDialogClickListener;

class ReplySubmitListener implements onDialogClickListener {
    final  MyCommentAdapter$11$1 host;

    ReplySubmitListener( MyCommentAdapter$11$1 host) {
        this.host = host;
    }

    @Override

    public void onclickStringBack(String content, String b_img, String s_img) {
        Bundle bundle = new Bundle();
        bundle.putString("obj_id", host.owner.bean.getObj_id());
        bundle.putString("to_user_id", host.owner.bean.getUser_id());
        bundle.putString("module_type", host.owner.bean.getModule_type());
        bundle.putString("content", content);
        bundle.putString("b_img", b_img);
        bundle.putString("s_img", s_img);
        // The bean's own id is stored as parent_id, and its user_id was stored above as
        // to_user_id.
        bundle.putString("parent_id", host.owner.bean.getId());
        bundle.putString("reply_primary_id", host.owner.bean.getReply_primary_id());
        bundle.putInt("type", 2);
        bundle.putInt("result", 0);


        // The value 2 stored under "type" is also passed as putComment's second argument.
        host.owner.adapter.putComment(bundle, 2);
    }
}
