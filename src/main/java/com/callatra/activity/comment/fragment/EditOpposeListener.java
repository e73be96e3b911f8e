/*
 * Applies a new oppose count typed in the input popup. The comment's current timestamp, content
 * and praise count are sent back unchanged, with mInputString in the oppose slot.
 * EditOptionsListener creates it for entry 3.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.OnMInputListenster;

class EditOpposeListener implements OnMInputListenster {
    final EditOptionsListener owner;

    EditOpposeListener(final EditOptionsListener owner) {
        this.owner = owner;
    }
    @Override
    public void mInputDataListter(String mInputString) {
        owner.outer.outerListener.outerAdapter.fragment.mEdit_A_Single_Comment(owner.outer.outerListener.bean.getId(),owner.outer.outerListener.bean.getCtime_timestamp(),
                owner.outer.outerListener.bean.getContent(), owner.outer.outerListener.bean.getPraise_num(),mInputString,null,2,owner.outer.outerListener.bean);
    }
}
