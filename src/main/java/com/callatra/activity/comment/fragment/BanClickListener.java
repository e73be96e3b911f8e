/*
 * Starts the ban flow for a comment's author. When the menu dialog reports a choice, it opens a
 * second PopupComWindow prompting for a ban reason, anchored at the owning menu's view. It hands
 * that popup's listener the first popup and the chosen string, so BanConfirmListener can close
 * both and send both values.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class BanClickListener implements OnClickDiogListenter {
    final CommentMenuListener owner;

    BanClickListener(CommentMenuListener owner) {
        this.owner = owner;
    }

    @Override // com.callatra.interfaceclass.OnClickDiogListenter
    public void onDiogClick(String str, PopupComWindow popupWindow) {
        PopupComWindow popBan = new PopupComWindow(this.owner.helper.hotHelper.fragment.getActivity(), "请选择封禁理由", "", 3, new BanConfirmListener(this, popupWindow, str));
        popBan.showPopUp(this.owner.view);
    }
}
