/*
 * Reports a comment once a reason is chosen in a PopupComWindow. It closes that popup if it is
 * still showing, then posts the comment id, the chosen string and the fragment's module_type as a
 * string through HttpRequstData.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class ReportClickListener implements OnClickDiogListenter {
    final CommentMenuListener owner;

    ReportClickListener(CommentMenuListener owner) {
        this.owner = owner;
    }

    @Override // com.callatra.interfaceclass.OnClickDiogListenter
    public void onDiogClick(String str, PopupComWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        HttpRequstData.getIntance(this.owner.helper.hotHelper.fragment.getActivity()).postReportData(this.owner.bean.getId(), str, this.owner.helper.hotHelper.fragment.module_type + "");
    }
}
