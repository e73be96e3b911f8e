/*
 * Forwards a dialog's text and two image values to the adapter's putEdit, with the comment bean's
 * id and object, type 2 and null.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.onDialogClickListener;

class CommentListAdapter$13$1$2$2 implements onDialogClickListener {
    final CommentListAdapter$13$1$2 owner;

    CommentListAdapter$13$1$2$2(CommentListAdapter$13$1$2 owner) {
        this.owner = owner;
    }

    @Override
    public void onclickStringBack(String mVistion,String b_img,String s_img) {
        owner.owner.owner.adapter.putEdit(owner.owner.owner.bean.getId(), mVistion, owner.owner.owner.bean,2,null,b_img,s_img);
    }
}
