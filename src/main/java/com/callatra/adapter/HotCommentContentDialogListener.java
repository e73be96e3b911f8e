package com.callatra.adapter;

import com.callatra.interfaceclass.onDialogClickListener;

/**
 * Admin content edit: sends the new text and the dialog's two image strings for this hot comment.
 */
class HotCommentContentDialogListener implements onDialogClickListener {
    final HotCommentEditOptionListener option;

    HotCommentContentDialogListener(HotCommentEditOptionListener option) {
        this.option = option;
    }

    @Override
    public void onclickStringBack(String content, String b_img, String s_img) {
        HotCommentExpandListener expand = option.action.expand;
        // Uses the same fixed 2 as the other edit callbacks.
        expand.adapter.putEdit(expand.bean.getId(), content, option.action.expand.bean, 2, null, b_img, s_img);
    }
}
