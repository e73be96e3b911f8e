/*
 * Handles the non-admin edit dialog from CircleInfoAdapter$1$1. The edited text and image paths go
 * to the adapter's putEdit with the reply's id, 1, the reply bean and its hot bean.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.onDialogClickListener;

class CircleInfoAdapter$1$1$3 implements onDialogClickListener {
    final CircleInfoAdapter$1$1 outer;

    CircleInfoAdapter$1$1$3(CircleInfoAdapter$1$1 parent) {
        outer = parent;
    }

    @Override public void onclickStringBack(String content, String bigImage, String smallImage) {
        CircleInfoAdapter adapter = outer.outer.adapter;
        String id = outer.reply.getId();
        CircleInfoAdapter$1$1 owner = outer;
        adapter.putEdit(id, content, owner.hotBean, 1, owner.reply, bigImage, smallImage);
    }
}
