/*
 * Finishes the two-step ban flow. After a ban type is picked in the first PopupComWindow, this
 * receives the reason from the second window and closes both windows if they are showing. It then
 * posts the reply author's user id, the reason and the stored ban type through
 * HttpRequstData.postBannedData.
 */
package com.callatra.adapter;

import android.widget.PopupWindow;

import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class CircleInfoAdapter$1$1$5$1 implements OnClickDiogListenter {
    final CircleInfoAdapter$1$1$5 outer;
    final PopupComWindow outerWindow;

    /**
     * Ban type chosen in the first window, kept until the reason arrives.
     */
    final String category;

    CircleInfoAdapter$1$1$5$1(CircleInfoAdapter$1$1$5 parent, PopupComWindow window, String banType) {
        outer = parent;
        outerWindow = window;
        category = banType;
    }

    @Override public void onDiogClick(String reason, PopupComWindow window) {

        PopupWindow typeWindow = outerWindow;
        if (typeWindow != null) {
            if (typeWindow.isShowing()) outerWindow.dismiss();
        }


        if (window != null) {
            if (window.isShowing()) window.dismiss();
        }

        HttpRequstData.getIntance(outer.outer.outer.adapter.context)
                .postBannedData(outer.outer.reply.getUser_id(), reason, category);
    }
}
