/*
 * Toggles a tapped label's is_click flag between "1" and "0", refusing new selections past the
 * limit, then redraws the list through the adapter.
 */
package com.callatra.activity;

import android.view.View;
import android.widget.AdapterView;

import com.callatra.adapter.QuestionLableAdapter;
import com.callatra.bean.LableBean;

class YearQuestionDetailActivity$19 implements AdapterView.OnItemClickListener {
    YearQuestionDetailActivity activity;
    QuestionLableAdapter adapter;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The count is taken before toggling. With two labels already set, tapping a third
        // unselected label leaves it at "0", while tapping a set label still clears it.
        int num = 0;
        for (int i = 0; i < activity.list_label.size(); i++) {
            if (activity.list_label.get(i).getIs_click().equals("1")) {
                num++;
            }
        }

        // Toggle the label; at most two labels may be selected at once
        if (activity.list_label.get(position).getIs_click().equals("1")) {
            activity.list_label.get(position).setIs_click("0");
        } else {
            if (num < 2) {
                activity.list_label.get(position).setIs_click("1");
            }

        }
        adapter.notifyDataSetChanged();

    }
}
