/*
 * Applies a new timestamp typed into a PopInputWindow by calling mEdit_A_Single_Comment. The
 * comment's current content, praise count and oppose count are resent, so only the timestamp field
 * takes the entered string.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.OnMInputListenster;

class TimestampInputListener implements OnMInputListenster {
    final EditOptionsClickListener owner;

    TimestampInputListener(EditOptionsClickListener owner) {
        this.owner = owner;
    }

    @Override // com.callatra.interfaceclass.OnMInputListenster
    public void mInputDataListter(String string) {
        this.owner.owner.helper.hotHelper.fragment.mEdit_A_Single_Comment(this.owner.owner.bean.getId(), string, this.owner.owner.bean.getContent(), this.owner.owner.bean.getPraise_num(), this.owner.owner.bean.getOppose_num(), this.owner.owner.bean, 1, this.owner.owner.hotBean);
    }
}
