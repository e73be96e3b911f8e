package com.callatra.adapter;

import com.callatra.interfaceclass.OnMInputListenster;

/**
 * Receives the timestamp typed in the admin edit popup and resubmits this reply with only that
 * field replaced.
 */
class ReplyCommentTimeInputListener implements OnMInputListenster {
    final ReplyCommentEditOptionListener option;

    ReplyCommentTimeInputListener(ReplyCommentEditOptionListener option) {
        this.option = option;
    }

    @Override
    public void mInputDataListter(String str) {
        ReplyCommentExpandListener expand = option.action.expand;
        // Content and both counts come unchanged from the bean; str fills the time slot.
        expand.adapter.mBianjiDataVisition(expand.bean.getId(), str, option.action.expand.bean.getContent(), option.action.expand.bean.getPraise_num(), option.action.expand.bean.getOppose_num(), null, 2, option.action.expand.bean);
    }
}
