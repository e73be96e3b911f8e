package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.OnMInputListenster;

class EditTimestampListener implements OnMInputListenster {
    final EditOptionsListener owner;

    EditTimestampListener(final EditOptionsListener owner) {
        this.owner = owner;
    }
    @Override
    public void mInputDataListter(String mInputString) {
        // Replaces only the timestamp. Content, praise count and oppose count are resent
        // unchanged, with type 2.
        owner.outer.this$2.this$1.this$0.mEdit_A_Single_Comment(owner.outer.this$2.val$a.getId(), mInputString,owner.outer.this$2.val$a.getContent(),owner.outer.this$2.val$a.getPraise_num(),owner.outer.this$2.val$a.getOppose_num(),null,2,owner.outer.this$2.val$a);
    }
}
