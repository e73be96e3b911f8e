package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.BianjiInfaceInput;

class EditBianjiListener implements BianjiInfaceInput {
   final DiscussFragment$5$9$1 outer;

    EditBianjiListener(final DiscussFragment$5$9$1 outer) {
        this.outer = outer;
    }

    @Override
    public void mBianjiInfaceInput(String timestamp, String content, String suppoprt, String oppose) {
        // All four fields come from the dialog and replace the stored values in one call, with
        // type 2.
        outer.this$2.this$1.this$0.mEdit_A_Single_Comment(outer.this$2.val$a.getId(),timestamp,content,suppoprt,oppose,null,2,outer.this$2.val$a);
    }
}
