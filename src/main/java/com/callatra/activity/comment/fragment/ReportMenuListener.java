/*
 * Handles a pick in the first report menu by opening a second PopupComWindow, anchored on
 * outer.view, that asks for a ban reason. Its choice goes to BanReasonListener, together with this
 * menu window and the first choice.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class ReportMenuListener implements OnClickDiogListenter {
  final  HotCommentHelper.MenuListener outer;

    ReportMenuListener(final HotCommentHelper.MenuListener outer) {
        this.outer = outer;
    }

    @Override
    public void onDiogClick(String string, PopupComWindow menuWindow) {
        PopupComWindow menuWindow2 = new PopupComWindow(outer.outerListener.outerAdapter.fragment.getActivity(), "请选择封禁理由", "",
                3, new BanReasonListener(this,menuWindow,string));
        menuWindow2.showPopUp(outer.view);
    }
}
