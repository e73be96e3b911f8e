/*
 * Handles a chosen report reason. It closes the reason popup if it is still showing, then posts a
 * report for the comment through HttpRequstData.
 */
package com.callatra.adapter;

import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class MyCommentAdapter$12$1$5 implements OnClickDiogListenter {
    final MyCommentAdapter$12$1 outer;

    MyCommentAdapter$12$1$5(MyCommentAdapter$12$1 paramMyCommentAdapter$12$1) {
        this.outer = paramMyCommentAdapter$12$1;
    }

    @Override
    public void onDiogClick(String paramString, PopupComWindow paramPopupComWindow) {
        if (paramPopupComWindow != null && paramPopupComWindow.isShowing())
            paramPopupComWindow.dismiss();
        // Sends the comment id, the chosen reason and the module type. The type is turned into a
        // string with + "", so a null type would be sent as "null".
        HttpRequstData.getIntance(this.outer.outer.adapter.mContext).postReportData(this.outer.outer.bean.getId(), paramString, this.outer.outer.bean.getModule_type() + "");
    }
}
