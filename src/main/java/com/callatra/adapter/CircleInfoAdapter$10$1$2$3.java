/*
 * Passes text from the praise input popup to mBianjiDataVisition for val$bean. The text goes in
 * the praise slot, and the timestamp, content and oppose count come from the bean unchanged.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnMInputListenster;

class CircleInfoAdapter$10$1$2$3 implements OnMInputListenster {
    final CircleInfoAdapter$10$1$2 this$3;

    CircleInfoAdapter$10$1$2$3(CircleInfoAdapter$10$1$2 this$3) {
        this.this$3 = this$3;
    }

    @Override
    public void mInputDataListter(String content) {
        // Only the fourth argument differs from the other single-field callbacks; the null and 2
        // stay fixed.
        this.this$3.this$2.this$1.this$0.mBianjiDataVisition(this.this$3.this$2.this$1.val$bean.getId(), this.this$3.this$2.this$1.val$bean.getCtime_timestamp(), this.this$3.this$2.this$1.val$bean.getContent(), content, this.this$3.this$2.this$1.val$bean.getOppose_num(), null, 2, this.this$3.this$2.this$1.val$bean);
    }
}
