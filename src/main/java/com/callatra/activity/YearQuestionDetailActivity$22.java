/*
 * Receives the popup's dismissal callback and performs no action in response.
 */
package com.callatra.activity;

import android.widget.PopupWindow;

class YearQuestionDetailActivity$22 implements PopupWindow.OnDismissListener {
    @Override
    public void onDismiss() {
    }
}
