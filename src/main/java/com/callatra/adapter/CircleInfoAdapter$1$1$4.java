/*
 * Receives all four fields from DialogAdminInput: timestamp, content, praise count and oppose
 * count. Submits them in a single mBianjiDataVisition call together with the reply's id, the reply
 * bean, 1 and the hot bean.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.BianjiInfaceInput;

class CircleInfoAdapter$1$1$4 implements BianjiInfaceInput {
    final CircleInfoAdapter$1$1 outer;

    CircleInfoAdapter$1$1$4(CircleInfoAdapter$1$1 parent) {
        outer = parent;
    }

    @Override public void mBianjiInfaceInput(String ctimeTimestamp, String content, String praiseNum, String opposeNum) {
        CircleInfoAdapter adapter = outer.outer.adapter;
        String id = outer.reply.getId();
        CircleInfoAdapter$1$1 owner = outer;
        adapter.mBianjiDataVisition(id, ctimeTimestamp, content, praiseNum, opposeNum, owner.reply, 1, owner.hotBean);
    }
}
