/*
 * Handles the chosen report reason: it closes the report popup and posts a report with the
 * comment's id, that reason and the adapter's module type.
 */
package com.callatra.adapter;

import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

class CommentListAdapter$13$1$6 implements OnClickDiogListenter {
    final CommentListAdapter$13$1 outer;

    CommentListAdapter$13$1$6(CommentListAdapter$13$1 outer) {
        this.outer = outer;
    }

    @Override // com.callatra.interfaceclass.OnClickDiogListenter
    public void onDiogClick(String mdata, PopupComWindow pop) {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
        // module_type is turned into a String by concatenating it with an empty string.
        HttpRequstData.getIntance(outer.outer.adapter.context).postReportData(outer.outer.bean.getId(), mdata, "" + outer.outer.adapter.module_type);
    }
}
