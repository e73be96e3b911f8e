package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.OnMInputListenster;

class EditPraiseListener implements OnMInputListenster {
    final EditOptionsListener owner;

    EditPraiseListener(final EditOptionsListener owner) {
        this.owner = owner;
    }
    @Override
    public void mInputDataListter(String mInputString) {
        // Replaces only the praise count. Timestamp, content and oppose count are resent
        // unchanged, with type 2.
        owner.outer.this$2.this$1.this$0.mEdit_A_Single_Comment(owner.outer.this$2.val$a.getId(),owner.outer.this$2.val$a.getCtime_timestamp(),
                owner.outer.this$2.val$a.getContent(),mInputString,owner.outer.this$2.val$a.getOppose_num(),null,2,owner.outer.this$2.val$a);
    }
}
