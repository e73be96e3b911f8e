/*
 * Callback for the content editor: on confirm it sends the edited text, image URL and video path
 * for the tapped comment to the adapter's putEdit.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.onDialogClickListener;

class CommentListAdapter$13$1$3 implements onDialogClickListener {
    final CommentListAdapter$13$1 outer;

    CommentListAdapter$13$1$3(CommentListAdapter$13$1 outer) {
        this.outer = outer;
    }

    @Override // com.callatra.interfaceclass.onDialogClickListener
    public void onclickStringBack(String content, String imageUrl, String videoPath) {
        outer.outer.adapter.putEdit(outer.outer.bean.getId(), content, outer.outer.bean, 2, null, imageUrl, videoPath);
    }
}
