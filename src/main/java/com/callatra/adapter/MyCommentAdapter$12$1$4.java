/*
 * Handles a pick in the ban-type popup. It opens a second PopupComWindow in mode 3, anchored at
 * the same view, and hands the first popup and the picked value to MyCommentAdapter$12$1$4$1.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class MyCommentAdapter$12$1$4 implements OnClickDiogListenter {
    final MyCommentAdapter$12$1 outer;

    MyCommentAdapter$12$1$4(MyCommentAdapter$12$1 paramMyCommentAdapter$12$1) {
        this.outer = paramMyCommentAdapter$12$1;
    }

    @Override
    public void onDiogClick(String paramString, PopupComWindow paramPopupComWindow) {
        new PopupComWindow(this.outer.outer.adapter.activity, "请选择封禁理由", "", 3,
                new MyCommentAdapter$12$1$4$1(this, paramPopupComWindow, paramString)).showPopUp(this.outer.view);
    }
}
