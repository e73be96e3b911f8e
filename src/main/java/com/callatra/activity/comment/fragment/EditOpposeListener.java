package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.OnMInputListenster;

class EditOpposeListener implements OnMInputListenster {
    final EditOptionsListener owner;

    EditOpposeListener(final EditOptionsListener owner) {
        this.owner = owner;
    }
    @Override
    public void mInputDataListter(String mInputString) {
        // Replaces only the oppose count. Timestamp, content and praise count are resent
        // unchanged, with type 2.
        owner.outer.this$2.this$1.this$0.mEdit_A_Single_Comment(owner.outer.this$2.val$a.getId(),owner.outer.this$2.val$a.getCtime_timestamp(),
                owner.outer.this$2.val$a.getContent(), owner.outer.this$2.val$a.getPraise_num(),mInputString,null,2,owner.outer.this$2.val$a);
    }
}
