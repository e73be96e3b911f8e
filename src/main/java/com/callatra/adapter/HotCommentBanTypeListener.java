/*
 * Middle step of banning: takes the chosen ban type and opens the mode-3 reason picker. It hands
 * over the type window and the type so both windows can be closed and the ban posted once a reason
 * is picked.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class HotCommentBanTypeListener implements OnClickDiogListenter {
    final HotCommentActionListener action;

    HotCommentBanTypeListener(HotCommentActionListener action) {
        this.action = action;
    }

    @Override
    public void onDiogClick(String str, PopupComWindow popupComWindow) {
        PopupComWindow popupComWindow2 = new PopupComWindow(action.expand.adapter.a, "请选择封禁理由", "", 3, new HotCommentBanReasonListener(this, popupComWindow, str));
        popupComWindow2.showPopUp(action.view);
    }
}
