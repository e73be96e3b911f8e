/*
 * Finishes the ban flow started by BanClickListener: once an option is picked in the reason popup,
 * it closes the popups and posts a ban for the comment author's user id through HttpRequstData.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class BanConfirmListener implements OnClickDiogListenter {
    final BanClickListener owner;
    final PopupComWindow window;
    final String reason;

    BanConfirmListener(BanClickListener owner, PopupComWindow popupComWindow, String str) {
        this.owner = owner;
        this.window = popupComWindow;
        this.reason = str;
    }

    @Override // com.callatra.interfaceclass.OnClickDiogListenter
    public void onDiogClick(String str, PopupComWindow popupWindow) {
        // Two popups are closed: the earlier one kept from construction and the one passed to this
        // callback. Each is closed only if it is non-null and still showing, so dismiss is never
        // called on a missing or hidden window.
        PopupComWindow popupComWindow = this.window;
        if (popupComWindow != null && popupComWindow.isShowing()) {
            this.window.dismiss();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // After the user id, the string picked in this popup is sent first, then the string
        // carried over from the first popup.
        HttpRequstData.getIntance(this.owner.owner.helper.hotHelper.fragment.getActivity()).postBannedData(this.owner.owner.bean.getUser_id(), str, this.reason);
    }
}
