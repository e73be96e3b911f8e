/*
 * Applies a new praise count typed into a PopInputWindow by calling mEdit_A_Single_Comment. The
 * comment's current timestamp, content and oppose count are resent, so only the praise field takes
 * the entered string.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.OnMInputListenster;

class PraiseInputListener implements OnMInputListenster {
    final EditOptionsClickListener owner;

    PraiseInputListener(EditOptionsClickListener owner) {
        this.owner = owner;
    }

    @Override // com.callatra.interfaceclass.OnMInputListenster
    public void mInputDataListter(String string) {
        this.owner.owner.helper.hotHelper.fragment.mEdit_A_Single_Comment(this.owner.owner.bean.getId(), this.owner.owner.bean.getCtime_timestamp(), this.owner.owner.bean.getContent(), string, this.owner.owner.bean.getOppose_num(), this.owner.owner.bean, 1, this.owner.owner.hotBean);
    }
}
