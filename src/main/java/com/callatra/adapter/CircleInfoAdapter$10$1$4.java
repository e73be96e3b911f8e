/*
 * Takes all four values from the admin input dialog and forwards them in one call to
 * mBianjiDataVisition for val$bean. The id comes from the bean, and the sixth and seventh
 * arguments are null and 2.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.BianjiInfaceInput;

class CircleInfoAdapter$10$1$4 implements BianjiInfaceInput {
    final CircleInfoAdapter$10$1 this$2;

    CircleInfoAdapter$10$1$4(CircleInfoAdapter$10$1 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void mBianjiInfaceInput(String time, String content, String bianjiPraise, String bianjiOppose) {
        this.this$2.this$1.this$0.mBianjiDataVisition(this.this$2.this$1.val$bean.getId(), time, content, bianjiPraise, bianjiOppose, null, 2, this.this$2.this$1.val$bean);
    }
}
