/*
 * Passes text from the oppose input popup to mBianjiDataVisition for val$a. The text goes in the
 * oppose slot, and the timestamp, content and praise count are kept.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnMInputListenster;

class CircleInfoAdapter$11$1$2$4 implements OnMInputListenster {
    final CircleInfoAdapter$11$1$2 this$3;

    CircleInfoAdapter$11$1$2$4(CircleInfoAdapter$11$1$2 this$3) {
        this.this$3 = this$3;
    }

    @Override
    public void mInputDataListter(String content) {
        // Only the fifth argument differs from the other single-field callbacks.
        this.this$3.this$2.this$1.this$0.mBianjiDataVisition(this.this$3.this$2.this$1.val$a.getId(), this.this$3.this$2.this$1.val$a.getCtime_timestamp(), this.this$3.this$2.this$1.val$a.getContent(), this.this$3.this$2.this$1.val$a.getPraise_num(), content, null, 2, this.this$3.this$2.this$1.val$a);
    }
}
