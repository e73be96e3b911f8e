/*
 * Passes text typed into an input listener to the adapter's mBianjiDataVisition, with the comment
 * bean's id, content, praise and oppose counts, null, type 2 and the bean.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnMInputListenster;

class CommentListAdapter$13$1$2$1 implements OnMInputListenster {
    final CommentListAdapter$13$1$2 owner;

    CommentListAdapter$13$1$2$1(CommentListAdapter$13$1$2 owner) {
        this.owner = owner;
    }

    @Override
    public void mInputDataListter(String mInputValue) {

        owner.owner.owner.adapter.mBianjiDataVisition(owner.owner.owner.bean.getId(), mInputValue, owner.owner.owner.bean.getContent(),
                owner.owner.owner.bean.getPraise_num(),
                owner.owner.owner.bean.getOppose_num(),null,2,owner.owner.owner.bean);
    }
}
