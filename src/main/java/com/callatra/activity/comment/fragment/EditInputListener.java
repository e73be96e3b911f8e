/*
 * Does the same forwarding as EditContentListener but is reached through EditOptionsClickListener.
 * The text and image values from the edit-content dialog go to putEdit, using the comment and hot
 * beans held two owners up.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.onDialogClickListener;

class EditInputListener implements onDialogClickListener {
    final EditOptionsClickListener owner;

    EditInputListener(EditOptionsClickListener owner) {
        this.owner = owner;
    }

    @Override // com.callatra.interfaceclass.onDialogClickListener
    public void onclickStringBack(String string, String b_img, String s_img) {
        this.owner.owner.helper.hotHelper.fragment.putEdit(this.owner.owner.bean.getId(), string, this.owner.owner.hotBean, 1, this.owner.owner.bean, b_img, s_img);
    }
}
