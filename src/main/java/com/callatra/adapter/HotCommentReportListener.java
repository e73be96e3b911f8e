/*
 * Last step of reporting a hot comment. It closes the reason picker if it is still showing, then
 * posts the report with the comment id, the chosen reason and the module type.
 */
package com.callatra.adapter;

import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class HotCommentReportListener implements OnClickDiogListenter {
    final HotCommentActionListener action;

    HotCommentReportListener(HotCommentActionListener action) {
        this.action = action;
    }

    @Override
    public void onDiogClick(String str, PopupComWindow popupComWindow) {
        if (popupComWindow != null && popupComWindow.isShowing()) {
            popupComWindow.dismiss();
        }
        HttpRequstData intacne = HttpRequstData.getIntance(action.expand.adapter.mContext);
        // Concatenating with an empty string turns a null module type into the text "null" instead
        // of throwing.
        intacne.postReportData(action.expand.bean.getId(), str, "" + action.expand.bean.getModule_type());
    }
}
