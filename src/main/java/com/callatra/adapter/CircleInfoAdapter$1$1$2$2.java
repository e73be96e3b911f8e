/*
 * Sends the text and image paths from the type 1 edit dialog to the adapter's putEdit. The reply
 * is identified by its id, and 1, the reply bean and its hot bean travel with them.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.onDialogClickListener;

class CircleInfoAdapter$1$1$2$2 implements onDialogClickListener {
    final CircleInfoAdapter$1$1$2 outer;

    CircleInfoAdapter$1$1$2$2(CircleInfoAdapter$1$1$2 parent) {
        outer = parent;
    }

    @Override public void onclickStringBack(String content, String bigImage, String smallImage) {
        CircleInfoAdapter adapter = outer.outer.outer.adapter;
        String id = outer.outer.reply.getId();
        CircleInfoAdapter$1$1 owner = outer.outer;
        adapter.putEdit(id, content, owner.hotBean, 1, owner.reply, bigImage, smallImage);
    }
}
