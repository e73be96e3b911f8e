/*
 * Sends the content and image paths from the regular edit dialog to putEdit for val$bean. Type is
 * 2 and the fifth argument is null.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.onDialogClickListener;

class CircleInfoAdapter$10$1$3 implements onDialogClickListener {
    final CircleInfoAdapter$10$1 this$2;

    CircleInfoAdapter$10$1$3(CircleInfoAdapter$10$1 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void onclickStringBack(String content, String b_img, String s_img) {
        this.this$2.this$1.this$0.putEdit(this.this$2.this$1.val$bean.getId(), content, this.this$2.this$1.val$bean, 2, null, b_img, s_img);
    }
}
