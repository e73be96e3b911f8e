/*
 * Sends the edited text and its big and small image values to the fragment's putEdit for the bean
 * reached through outer.outerListener, with type 2. EditOptionsListener creates it for menu entry
 * 1.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.onDialogClickListener;

class EditContentDialogListener implements onDialogClickListener {
    final EditOptionsListener owner;

    EditContentDialogListener(final EditOptionsListener owner) {
        this.owner = owner;
    }

    @Override
    public void onclickStringBack(String string, String b_img, String s_img) {
        owner.outer.outerListener.outerAdapter.fragment.putEdit(owner.outer.outerListener.bean.getId(), string, owner.outer.outerListener.bean, 2, null, b_img, s_img);
    }
}
