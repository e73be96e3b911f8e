/*
 * Handles a report reason: it closes the report popup if it is showing. It then posts the comment
 * id, the reason and the adapter's module_type, converted to a String, through HttpRequstData.
 */
package com.callatra.adapter;

import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class CircleInfoAdapter$10$1$6 implements OnClickDiogListenter {
    final CircleInfoAdapter$10$1 this$2;

    CircleInfoAdapter$10$1$6(CircleInfoAdapter$10$1 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void onDiogClick(String reason, PopupComWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        HttpRequstData.getIntance(this.this$2.this$1.this$0.context).postReportData(this.this$2.this$1.val$bean.getId(), reason, this.this$2.this$1.this$0.module_type + "");
    }
}
