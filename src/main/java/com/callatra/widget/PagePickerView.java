package com.callatra.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mivebex.yixue.R;

import java.util.ArrayList;

/**
 * A picker of one or two columns (labelView, and labelView2 when twoColumns) with cancel
 * (view_wheeltime_cancel_btn) and confirm (view_wheeltime_sure_btn) buttons; the caller shows it
 * in a dialog and listens to the columns and buttons.
 */
public class PagePickerView extends LinearLayout {

    public LoopView labelView;
    public LoopView labelView2;

    public PagePickerView(Context context, boolean twoColumns) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_page_picker, this);
        labelView = (LoopView) findViewById(R.id.view_label_picker_labels);
        labelView2 = (LoopView) findViewById(R.id.view_label_picker_labels2);
        labelView2.setVisibility(twoColumns ? VISIBLE : GONE);
    }

    public void setData(ArrayList<String> data) {
        labelView.setItems(data);
    }

    public void setData2(ArrayList<String> data) {
        labelView2.setItems(data);
    }
}
