/*
 * Second step of banning a user: once a reason is picked, it closes both the ban-type popup and
 * the reason popup, then posts the ban for the comment's author.
 */
package com.callatra.adapter;

import com.callatra.ProjectApp;
import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class CommentListAdapter$13$1$5$1 implements OnClickDiogListenter {
    final CommentListAdapter$13$1$5 outer;
    final PopupComWindow popup;
    /**
     * The ban type chosen in the first popup; popup is that first popup, kept so it can be closed
     * here.
     */
    final String banType;

    CommentListAdapter$13$1$5$1 (CommentListAdapter$13$1$5 outer, PopupComWindow popup, String banType) {
        this.outer = outer;
        this.popup = popup;
        this.banType = banType;
    }

    @Override // com.callatra.interfaceclass.OnClickDiogListenter
    public void onDiogClick(String mdata, PopupComWindow pop) {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
        // mdata is the reason from this popup, while banType carries the choice made one step
        // earlier.
        HttpRequstData.getIntance(ProjectApp.instance()).postBannedData(outer.outer.outer.bean.getUser_id(), mdata, banType);
    }
}
