/*
 * Forwards four edited values (timestamp, content, praise count and oppose count) to the
 * fragment's mEdit_A_Single_Comment. The call is keyed by the owning menu's comment id and passes
 * the constant 1 and the same beans as the other edit listeners.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.BianjiInfaceInput;

class EditFieldsListener implements BianjiInfaceInput {
    final CommentMenuListener owner;

    EditFieldsListener(CommentMenuListener owner) {
        this.owner = owner;
    }

    @Override // com.callatra.interfaceclass.BianjiInfaceInput
    public void mBianjiInfaceInput(String timeD, String content, String pnum, String onum) {
        this.owner.helper.hotHelper.fragment.mEdit_A_Single_Comment(this.owner.bean.getId(), timeD, content, pnum, onum, this.owner.bean, 1, this.owner.hotBean);
    }
}
