/*
 * Last step of banning the author of a reply comment. When a reason is picked, it closes the
 * ban-type window and the reason window if they are still showing. It then posts the ban with the
 * author's user id, reached through the reply ban-type listener, plus the reason and the type
 * chosen earlier.
 */
package com.callatra.adapter;

import com.callatra.ProjectApp;
import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class ReplyCommentBanReasonListener implements OnClickDiogListenter {
    final ReplyCommentBanTypeListener typeListener;
    /**
     * Window from the type step, kept so it can be closed together with the reason window.
     */
    final PopupComWindow typeWindow;
    /**
     * Ban type picked earlier, held until the reason arrives.
     */
    final String banType;

    ReplyCommentBanReasonListener(ReplyCommentBanTypeListener typeListener, PopupComWindow typeWindow, String banType) {
        this.typeListener = typeListener;
        this.typeWindow = typeWindow;
        this.banType = banType;
    }

    @Override
    public void onDiogClick(String str, PopupComWindow popupComWindow) {
        PopupComWindow popupComWindow2 = typeWindow;
        if (popupComWindow2 != null && popupComWindow2.isShowing()) {
            typeWindow.dismiss();
        }
        if (popupComWindow != null && popupComWindow.isShowing()) {
            popupComWindow.dismiss();
        }
        // The request helper is obtained with the application instance, not the adapter's context.
        HttpRequstData.getIntance(ProjectApp.instance()).postBannedData(typeListener.action.expand.bean.getUser_id(), str, banType);
    }
}
