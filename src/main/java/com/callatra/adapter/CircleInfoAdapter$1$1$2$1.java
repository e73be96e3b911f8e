/*
 * Takes the value typed into the type 0 PopInputWindow, which was seeded with the reply's ctime
 * timestamp. Passes it to mBianjiDataVisition in the timestamp position and resends the reply's
 * current content, praise count and oppose count unchanged.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnMInputListenster;

class CircleInfoAdapter$1$1$2$1 implements OnMInputListenster {
    final CircleInfoAdapter$1$1$2 outer;

    CircleInfoAdapter$1$1$2$1(CircleInfoAdapter$1$1$2 parent) {
        outer = parent;
    }

    @Override public void mInputDataListter(String input) {
        CircleInfoAdapter adapter = outer.outer.outer.adapter;
        String id = outer.outer.reply.getId();
        String content = outer.outer.reply.getContent();
        String praiseNum = outer.outer.reply.getPraise_num();
        String opposeNum = outer.outer.reply.getOppose_num();
        CircleInfoAdapter$1$1 owner = outer.outer;
        adapter.mBianjiDataVisition(id, input, content, praiseNum, opposeNum, owner.reply, 1, owner.hotBean);
    }
}
