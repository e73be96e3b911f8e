/*
 * Takes the new praise count for a reply comment. It sends it to mBianjiDataVisition with the
 * reply's current id, timestamp, content and oppose count, a null argument, the constant 2 and the
 * bean.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnMInputListenster;

class ReplyCommentPraiseInputListener implements OnMInputListenster {
    final ReplyCommentEditOptionListener option;

    ReplyCommentPraiseInputListener(ReplyCommentEditOptionListener option) {
        this.option = option;
    }

    @Override
    public void mInputDataListter(String str) {
        ReplyCommentExpandListener expand = option.action.expand;
        expand.adapter.mBianjiDataVisition(expand.bean.getId(), option.action.expand.bean.getCtime_timestamp(), option.action.expand.bean.getContent(), str, option.action.expand.bean.getOppose_num(), null, 2, option.action.expand.bean);
    }
}
