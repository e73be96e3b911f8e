/*
 * Closes the activity's popup window on click, ignoring the tap when CommonUtil.isFastClick
 * reports a rapid repeat.
 */
package com.callatra.activity;

import android.view.View;

import com.callatra.utils.CommonUtil;

class YearQuestionDetailActivity$20 implements View.OnClickListener {
    YearQuestionDetailActivity activity;
    @Override
    public void onClick(View v) {
        if (CommonUtil.isFastClick()) {
            return;
        }
        activity.popupWindow.dismiss();
    }
}
