/*
 * Takes the new oppose count typed into the mode-3 input window. It sends it to
 * mBianjiDataVisition with the hot comment's current id, timestamp, content and praise count, a
 * null argument, the constant 2 and the bean.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnMInputListenster;

class HotCommentOpposeInputListener implements OnMInputListenster {
    final HotCommentEditOptionListener option;

    HotCommentOpposeInputListener(HotCommentEditOptionListener option) {
        this.option = option;
    }

    @Override
    public void mInputDataListter(String str) {
        HotCommentExpandListener expand = option.action.expand;
        expand.adapter.mBianjiDataVisition(expand.bean.getId(), option.action.expand.bean.getCtime_timestamp(), option.action.expand.bean.getContent(), option.action.expand.bean.getPraise_num(), str, null, 2, option.action.expand.bean);
    }
}
