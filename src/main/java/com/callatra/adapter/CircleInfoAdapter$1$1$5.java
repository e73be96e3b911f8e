/*
 * Reacts to the ban-type choice by opening a second PopupComWindow in mode 3 for the reason,
 * anchored on the reply's view. The type and the first window are handed to
 * CircleInfoAdapter$1$1$5$1 so that it can close that window later.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class CircleInfoAdapter$1$1$5 implements OnClickDiogListenter {

    final CircleInfoAdapter$1$1 outer;

    CircleInfoAdapter$1$1$5(CircleInfoAdapter$1$1 parent) {
        outer = parent;
    }

    @Override public void onDiogClick(String banType, PopupComWindow window) {
        new PopupComWindow(outer.outer.adapter.mActivity, "请选择封禁理由", "", 3, new CircleInfoAdapter$1$1$5$1(this, window, banType)).showPopUp(outer.view);

    }
}
