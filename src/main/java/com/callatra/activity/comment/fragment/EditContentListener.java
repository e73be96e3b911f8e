/*
 * Receives the edited text and the big and small image values from an input dialog. It forwards
 * them to the fragment's putEdit with the owning menu's comment id, its hot bean, the constant 1
 * and the comment bean.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.onDialogClickListener;

class EditContentListener implements onDialogClickListener {
    final CommentMenuListener owner;

    EditContentListener(CommentMenuListener owner) {
        this.owner = owner;
    }

    @Override // com.callatra.interfaceclass.onDialogClickListener
    public void onclickStringBack(String string, String b_img, String s_img) {
        this.owner.helper.hotHelper.fragment.putEdit(this.owner.bean.getId(), string, this.owner.hotBean, 1, this.owner.bean, b_img, s_img);
    }
}
