/*
 * Final step of the ban flow, run once a reason is chosen. It closes the reason popup and the
 * earlier type popup if they are still showing. It then posts the comment author's user id, the
 * reason and the stored ban type through HttpRequstData.
 */
package com.callatra.adapter;

import com.callatra.ProjectApp;
import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class CircleInfoAdapter$10$1$5$1 implements OnClickDiogListenter {
    final CircleInfoAdapter$10$1$5 this$3;
    /**
     * The ban-type popup from the first step, kept so it can be closed here.
     */
    final PopupComWindow val$popupWindow;
    final String val$banType;

    CircleInfoAdapter$10$1$5$1(CircleInfoAdapter$10$1$5 this$3, PopupComWindow popupComWindow, String banType) {
        this.this$3 = this$3;
        this.val$popupWindow = popupComWindow;
        this.val$banType = banType;
    }

    @Override
    public void onDiogClick(String reason, PopupComWindow popupWindow) {
        // Each popup is checked for null and for being visible before dismiss, so closing one that
        // is already gone is skipped.
        if (this.val$popupWindow != null && this.val$popupWindow.isShowing()) {
            this.val$popupWindow.dismiss();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Uses the application instance rather than the adapter context for the request.
        HttpRequstData.getIntance(ProjectApp.instance()).postBannedData(this.this$3.this$2.this$1.val$bean.getUser_id(), reason, this.val$banType);
    }
}
