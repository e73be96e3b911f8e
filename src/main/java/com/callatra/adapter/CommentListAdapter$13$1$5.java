/*
 * First step of banning: when a ban type is chosen, it opens a reason popup in mode 3. The new
 * popup gets the type popup and the chosen value, so both can be used when the reason is picked.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class CommentListAdapter$13$1$5 implements OnClickDiogListenter {
    final CommentListAdapter$13$1 outer;

    CommentListAdapter$13$1$5(CommentListAdapter$13$1 outer) {
        this.outer = outer;
    }

    @Override // com.callatra.interfaceclass.OnClickDiogListenter
    public void onDiogClick(String mdata, PopupComWindow pop) {
        new PopupComWindow(outer.outer.adapter.mActivity, "请选择封禁理由", "", 3, new CommentListAdapter$13$1$5$1(this, pop, mdata)).showPopUp(outer.view);
    }
}
