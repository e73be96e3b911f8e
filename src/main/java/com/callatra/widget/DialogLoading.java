/*
 * Builds its content in code rather than from a layout: a horizontal row of an indeterminate
 * spinner and a text view, whose text show(String) sets before showing.
 */
package com.callatra.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载框: a spinner with a hint line.
 */
public class DialogLoading extends Dialog {
    private final TextView mHint;

    public DialogLoading(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        // The padding values are raw pixels, not scaled by density.
        root.setPadding(40, 30, 40, 30);
        root.addView(new ProgressBar(context));
        mHint = new TextView(context);
        mHint.setPadding(30, 0, 0, 0);
        root.addView(mHint);
        setContentView(root);
    }

    public void show(String hint) {
        mHint.setText(hint);
        show();
    }
}
