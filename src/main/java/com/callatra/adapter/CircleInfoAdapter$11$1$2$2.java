/*
 * Sends the content and image paths from the comment edit dialog to putEdit for val$a, with type 2
 * and a null fifth argument.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.onDialogClickListener;

class CircleInfoAdapter$11$1$2$2 implements onDialogClickListener {
    final CircleInfoAdapter$11$1$2 this$3;

    CircleInfoAdapter$11$1$2$2(CircleInfoAdapter$11$1$2 this$3) {
        this.this$3 = this$3;
    }

    @Override
    public void onclickStringBack(String content, String b_img, String s_img) {
        this.this$3.this$2.this$1.this$0.putEdit(this.this$3.this$2.this$1.val$a.getId(), content, this.this$3.this$2.this$1.val$a, 2, null, b_img, s_img);
    }
}
