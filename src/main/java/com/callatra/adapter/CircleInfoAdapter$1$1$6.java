/*
 * Handles a reason picked in the report window. Closes the window if it is still showing, then
 * posts the reply's id, the reason and the adapter's module type as text through
 * HttpRequstData.postReportData.
 */
package com.callatra.adapter;

import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class CircleInfoAdapter$1$1$6 implements OnClickDiogListenter {
    final CircleInfoAdapter$1$1 outer;

    CircleInfoAdapter$1$1$6(CircleInfoAdapter$1$1 parent) {
        outer = parent;
    }

    @Override public void onDiogClick(String reason, PopupComWindow window) {
        if (window != null) {
            if (window.isShowing()) {
                window.dismiss();
            }
        }
        HttpRequstData.getIntance(outer.outer.adapter.context)
                .postReportData(outer.reply.getId(), reason, outer.outer.adapter.module_type + "");
    }
}
