package com.callatra.adapter;

import com.callatra.interfaceclass.OnMInputListenster;

/**
 * Receives the timestamp typed in the admin edit popup and resubmits this hot comment with only that
 * field replaced.
 */
class HotCommentTimeInputListener implements OnMInputListenster {
    final HotCommentEditOptionListener option;

    HotCommentTimeInputListener(HotCommentEditOptionListener option) {
        this.option = option;
    }

    @Override
    public void mInputDataListter(String str) {
        HotCommentExpandListener expand = option.action.expand;
        // Content and both counts come unchanged from the bean; str fills the time slot.
        expand.adapter.mBianjiDataVisition(expand.bean.getId(), str, option.action.expand.bean.getContent(), option.action.expand.bean.getPraise_num(), option.action.expand.bean.getOppose_num(), null, 2, option.action.expand.bean);
    }
}
