/*
 * Receives the edited text and the big and small image values from the reply comment's editor
 * dialog. It passes them to putEdit with the reply's id, its bean, the constant 2 and a null
 * argument, the same call shape as the hot-comment editor.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.onDialogClickListener;

class ReplyCommentEditDialogListener implements onDialogClickListener {
    final ReplyCommentActionListener action;

    ReplyCommentEditDialogListener(ReplyCommentActionListener action) {
        this.action = action;
    }

    @Override
    public void onclickStringBack(String str, String str2, String str3) {
        ReplyCommentExpandListener expand = action.expand;
        expand.adapter.putEdit(expand.bean.getId(), str, action.expand.bean, 2, null, str2, str3);
    }
}
