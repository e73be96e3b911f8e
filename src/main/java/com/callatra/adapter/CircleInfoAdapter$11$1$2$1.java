/*
 * Passes text from the time input popup to mBianjiDataVisition for val$a. The text goes in the
 * time slot, and the current content, praise and oppose counts are passed unchanged.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnMInputListenster;

class CircleInfoAdapter$11$1$2$1 implements OnMInputListenster {
    final CircleInfoAdapter$11$1$2 this$3;

    CircleInfoAdapter$11$1$2$1(CircleInfoAdapter$11$1$2 this$3) {
        this.this$3 = this$3;
    }

    @Override
    public void mInputDataListter(String content) {
        // The null and 2 match every other edit callback for this comment.
        this.this$3.this$2.this$1.this$0.mBianjiDataVisition(this.this$3.this$2.this$1.val$a.getId(), content, this.this$3.this$2.this$1.val$a.getContent(), this.this$3.this$2.this$1.val$a.getPraise_num(), this.this$3.this$2.this$1.val$a.getOppose_num(), null, 2, this.this$3.this$2.this$1.val$a);
    }
}
