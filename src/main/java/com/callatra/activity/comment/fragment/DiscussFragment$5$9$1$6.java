package com.callatra.activity.comment.fragment;

import com.callatra.http.HttpRequstData;
import com.callatra.interfaceclass.OnClickDiogListenter;
import com.callatra.widget.PopupComWindow;

/**
 * Report callback for one comment. It reads the comment, fragment and module type through the
 * enclosing menu callback's chain.
 */
class DiscussFragment$5$9$1$6 implements OnClickDiogListenter {
    final DiscussFragment$5$9$1 outerCallback;

    DiscussFragment$5$9$1$6(DiscussFragment$5$9$1 discussFragment$5$9$1) {
        this.outerCallback = discussFragment$5$9$1;
    }

    /**
     * msg is the reason chosen in the report popup, passed to the server unchanged.
     */
    @Override // com.callatra.interfaceclass.OnClickDiogListenter
    public void onDiogClick(String msg, PopupComWindow popupComWindow) {
        // The null and isShowing checks let this run without a window, or after the window has
        // already closed.
        if (popupComWindow != null && popupComWindow.isShowing()) {
            popupComWindow.dismiss();
        }
        // module_type is turned into a string with + "", so any field type works here.
        HttpRequstData.getIntance(this.outerCallback.outerListener.outerAdapter.fragment.getActivity()).postReportData(this.outerCallback.outerListener.bean.getId(), msg, this.outerCallback.outerListener.outerAdapter.fragment.module_type + "");
    }
}
