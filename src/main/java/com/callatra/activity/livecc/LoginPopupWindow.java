package com.callatra.activity.livecc;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivebex.yixue.R;

/**
 * The floating "logging in" note shown over the live list while the live room login runs.
 */
public class LoginPopupWindow extends PopupWindow {

    public LoginPopupWindow(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText("登录中...");
        text.setTextColor(context.getResources().getColor(R.color.white));
        text.setBackgroundColor(context.getResources().getColor(R.color.black_font_new));
        text.setPadding(40, 30, 40, 30);
        setContentView(text);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Shows the note in the middle of parent's window. */
    public void show(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
