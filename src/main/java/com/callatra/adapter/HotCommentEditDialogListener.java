/*
 * Receives the edited text and the big and small image values from the comment editor dialog. It
 * passes them to the adapter's putEdit along with the comment id, the bean, the constant 2 and a
 * null argument.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.onDialogClickListener;

class HotCommentEditDialogListener implements onDialogClickListener {
    final HotCommentActionListener action;

    HotCommentEditDialogListener(HotCommentActionListener action) {
        this.action = action;
    }

    @Override
    public void onclickStringBack(String content, String b_img, String s_img) {
        HotCommentExpandListener expand = action.expand;
        expand.adapter.putEdit(expand.bean.getId(), content, action.expand.bean, 2, null, b_img, s_img);
    }
}
