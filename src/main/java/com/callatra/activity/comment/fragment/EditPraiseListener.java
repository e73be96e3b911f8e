/*
 * Applies a new praise count typed in the input popup. The comment's timestamp, content and oppose
 * count are read back from the bean and sent unchanged to mEdit_A_Single_Comment with type 2.
 * EditOptionsListener creates it for entry 2.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.OnMInputListenster;

class EditPraiseListener implements OnMInputListenster {
    final EditOptionsListener owner;

    EditPraiseListener(final EditOptionsListener owner) {
        this.owner = owner;
    }
    @Override
    public void mInputDataListter(String mInputString) {
        owner.outer.outerListener.outerAdapter.fragment.mEdit_A_Single_Comment(owner.outer.outerListener.bean.getId(),owner.outer.outerListener.bean.getCtime_timestamp(),
                owner.outer.outerListener.bean.getContent(),mInputString,owner.outer.outerListener.bean.getOppose_num(),null,2,owner.outer.outerListener.bean);
    }
}
