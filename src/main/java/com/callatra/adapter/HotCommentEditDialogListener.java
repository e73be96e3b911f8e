package com.callatra.adapter;

import com.callatra.interfaceclass.onDialogClickListener;

/**
 * Non-admin edit path: sends the edited text and the dialog's two image strings for this hot
 * comment.
 */
class HotCommentEditDialogListener implements onDialogClickListener {
    final HotCommentActionListener action;

    HotCommentEditDialogListener(HotCommentActionListener action) {
        this.action = action;
    }

    @Override
    public void onclickStringBack(String str, String str2, String str3) {
        HotCommentExpandListener expand = action.expand;
        expand.adapter.putEdit(expand.bean.getId(), str, action.expand.bean, 2, null, str2, str3);
    }
}
