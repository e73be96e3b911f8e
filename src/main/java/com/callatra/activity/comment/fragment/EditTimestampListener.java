/*
 * Applies a new timestamp typed in the input popup. Content, praise count and oppose count are
 * read back from the bean, so only the time changes in the mEdit_A_Single_Comment call (type 2).
 * EditOptionsListener creates it for entry 0.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.OnMInputListenster;

class EditTimestampListener implements OnMInputListenster {
    final EditOptionsListener owner;

    EditTimestampListener(final EditOptionsListener owner) {
        this.owner = owner;
    }
    @Override
    public void mInputDataListter(String mInputString) {
        owner.outer.outerListener.outerAdapter.fragment.mEdit_A_Single_Comment(owner.outer.outerListener.bean.getId(), mInputString,owner.outer.outerListener.bean.getContent(),owner.outer.outerListener.bean.getPraise_num(),owner.outer.outerListener.bean.getOppose_num(),null,2,owner.outer.outerListener.bean);
    }
}
