/*
 * Passes text from a single-field input popup to mBianjiDataVisition for val$bean. The text goes
 * in the time slot, and the bean's current content, praise count and oppose count fill the other
 * slots unchanged.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnMInputListenster;

class CircleInfoAdapter$10$1$2$1 implements OnMInputListenster {
    final CircleInfoAdapter$10$1$2 this$3;

    CircleInfoAdapter$10$1$2$1(CircleInfoAdapter$10$1$2 this$3) {
        this.this$3 = this$3;
    }

    @Override
    public void mInputDataListter(String content) {
        // The null and 2 in the sixth and seventh positions match the other edit callbacks for
        // this comment.
        this.this$3.this$2.this$1.this$0.mBianjiDataVisition(this.this$3.this$2.this$1.val$bean.getId(), content, this.this$3.this$2.this$1.val$bean.getContent(), this.this$3.this$2.this$1.val$bean.getPraise_num(), this.this$3.this$2.this$1.val$bean.getOppose_num(), null, 2, this.this$3.this$2.this$1.val$bean);
    }
}
