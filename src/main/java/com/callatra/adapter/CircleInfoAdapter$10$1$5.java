/*
 * First step of the ban flow: takes the chosen ban type and opens a second PopupComWindow in mode
 * 3 to ask for a reason. The type and the first popup go to $5$1, which finishes the request.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class CircleInfoAdapter$10$1$5 implements OnClickDiogListenter {
    final CircleInfoAdapter$10$1 this$2;

    CircleInfoAdapter$10$1$5(CircleInfoAdapter$10$1 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void onDiogClick(String banType, PopupComWindow popupWindow2) {
        new PopupComWindow(this.this$2.this$1.this$0.mActivity, "请选择封禁理由", "", 3, new CircleInfoAdapter$10$1$5$1(this, popupWindow2, banType)).showPopUp(this.this$2.val$view);
    }
}
