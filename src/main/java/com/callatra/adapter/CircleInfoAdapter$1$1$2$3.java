/*
 * Takes the value typed into the type 2 PopInputWindow, which was seeded with the reply's praise
 * count. Submits it through mBianjiDataVisition in the praise position and resends the reply's id,
 * timestamp, content and oppose count unchanged.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnMInputListenster;

class CircleInfoAdapter$1$1$2$3 implements OnMInputListenster {
    final CircleInfoAdapter$1$1$2 outer;

    CircleInfoAdapter$1$1$2$3(CircleInfoAdapter$1$1$2 parent) {
        outer = parent;
    }

    @Override public void mInputDataListter(String input) {
        CircleInfoAdapter adapter = outer.outer.outer.adapter;
        String id = outer.outer.reply.getId();
        String ctimeTimestamp = outer.outer.reply.getCtime_timestamp();
        String content = outer.outer.reply.getContent();
        String opposeNum = outer.outer.reply.getOppose_num();
        CircleInfoAdapter$1$1 owner = outer.outer;
        adapter.mBianjiDataVisition(id, ctimeTimestamp, content, input, opposeNum, owner.reply, 1, owner.hotBean);
    }
}
