/*
 * Callback for the back-office edit dialog: it passes the edited time, content, praise and oppose
 * values for the tapped comment to mBianjiDataVisition, so all four are submitted in one call.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.BianjiInfaceInput;

class CommentListAdapter$13$1$4 implements BianjiInfaceInput {
    final CommentListAdapter$13$1 outer;

    CommentListAdapter$13$1$4(CommentListAdapter$13$1 outer) {
        this.outer = outer;
    }

    @Override // com.callatra.interfaceclass.BianjiInfaceInput
    public void mBianjiInfaceInput(String time, String content, String mPraise_num, String mVote_num) {
        outer.outer.adapter.mBianjiDataVisition(outer.outer.bean.getId(), time, content, mPraise_num, mVote_num, null, 2, outer.outer.bean);
    }
}
