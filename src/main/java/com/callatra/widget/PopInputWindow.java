package com.callatra.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callatra.interfaceclass.OnMInputListenster;
import com.mivebex.yixue.R;

/**
 * The admin's editor of one value of a comment, prefilled with the current value: type 1 the time
 * stamp, 2 the praise count, 3 the oppose count. "确定" closes it and hands the value on.
 */
public class PopInputWindow extends PopupWindow {

    public PopInputWindow(Context context, String value, int type, final OnMInputListenster listener) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_input_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        ((TextView) view.findViewById(R.id.pop_input_title)).setText(type == 1 ? "修改时间" : type == 2 ? "修改赞同数" : "修改反对数");
        final EditText edit = (EditText) view.findViewById(R.id.pop_input_edit);
        edit.setText(value);
        view.findViewById(R.id.pop_input_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.mInputDataListter(edit.getText().toString().trim());
            }
        });
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void showPopUp(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
