/*
 * Collects the label_id of each label whose is_click is "1" into a comma-joined string, then
 * dismisses the popup; rapid repeat taps are ignored.
 */
package com.callatra.activity;

import android.view.View;

import com.callatra.bean.LableBean;
import com.callatra.utils.CommonUtil;

class YearQuestionDetailActivity$21 implements View.OnClickListener {
    YearQuestionDetailActivity activity;
    @Override
    public void onClick(View v) {
        if (CommonUtil.isFastClick()) {
            return;
        }
        // Each id is followed by a comma, so ids 3 and 7 give "3,7,".
        String lable_id = "";
        for (int i = 0; i < activity.list_label.size(); i++) {
            if (activity.list_label.get(i).getIs_click().equals("1")) {
                lable_id = lable_id + activity.list_label.get(i).getLabel_id() + ",";
            }
        }
        activity.popupWindow.dismiss();
    }
}
