/*
 * Finishes a ban once a reason is picked. It closes both menu popups, then posts a ban request for
 * the user of outer.outerListener.bean. The request carries the choice from this popup and the
 * string captured from the first menu.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.ProjectApp;
import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class BanReasonListener implements OnClickDiogListenter {
    final ReportMenuListener owner;
    final PopupComWindow menuWindow;
    final String string1;

    BanReasonListener(final ReportMenuListener owner, final PopupComWindow menuWindow, final String string) {
        this.owner = owner;
        this.menuWindow = menuWindow;
        this.string1 = string;
    }

    @Override
    public void onDiogClick(String string, PopupComWindow menuWindow2) {
        // Either window may be null or already closed, so each one is dismissed only when it
        // exists and is showing.
        if (menuWindow != null && menuWindow.isShowing()) {
            menuWindow.dismiss();
        }
        if (menuWindow2 != null && menuWindow2.isShowing()) {
            menuWindow2.dismiss();
        }


        HttpRequstData.getIntance(ProjectApp.instance()).postBannedData(owner.outer.outerListener.bean.getUser_id(), string, string1);
    }
}
