/*
 * Forwards a string received through the input callback to the owner adapter's
 * mBianjiDataVisition, together with the id, content, praise and oppose counts of the bean found
 * at host.host.owner.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnMInputListenster;

class EditInputListener implements OnMInputListenster {
    final MyCommentAdapter$11$1$2 host;

    EditInputListener(MyCommentAdapter$11$1$2 host) {
        this.host = host;
    }

    @Override
    public void mInputDataListter(String time) {
        MyCommentAdapter$11 myCommentAdapter1 = host.host.owner;
        // The received value goes in as the second argument, and null and a fixed 2 are passed
        // just before the bean itself.
        myCommentAdapter1.adapter.mBianjiDataVisition(
                myCommentAdapter1.bean.getId(),
                time,
                myCommentAdapter1.bean.getContent(),
                myCommentAdapter1.bean.getPraise_num(),
                myCommentAdapter1.bean.getOppose_num(),
                null,
                2,
                myCommentAdapter1.bean
        );
    }
}
