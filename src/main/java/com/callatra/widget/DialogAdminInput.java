/*
 * Builds a titleless dialog from dialog_admin_input and fills its four fields from the
 * constructor's strings. On the OK button it closes itself before passing the edited texts on.
 */
package com.callatra.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.callatra.interfaceclass.BianjiInfaceInput;
import com.mivebex.yixue.R;

/**
 * The admin's editor of a whole comment: time stamp, content, praise and oppose count, prefilled
 * with the current values. "确定" closes it and hands the four values on.
 */
public class DialogAdminInput extends Dialog {

    public DialogAdminInput(Context context, final BianjiInfaceInput listener, String ctime_timestamp, String content, String praise_num, String oppose_num) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_admin_input);
        final EditText time = (EditText) findViewById(R.id.admin_input_time);
        final EditText text = (EditText) findViewById(R.id.admin_input_content);
        final EditText praise = (EditText) findViewById(R.id.admin_input_praise);
        final EditText oppose = (EditText) findViewById(R.id.admin_input_oppose);
        time.setText(ctime_timestamp);
        text.setText(content);
        praise.setText(praise_num);
        oppose.setText(oppose_num);
        findViewById(R.id.admin_input_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the callback, so the listener runs with it already
                // gone. The fields are held in final locals, which still give their text after
                // dismissal.
                dismiss();
                // Each value is trimmed and passed as text, in time, content, praise, oppose
                // order. No format check is made here, so an empty count reaches the listener as
                // it is.
                listener.mBianjiInfaceInput(time.getText().toString().trim(), text.getText().toString().trim(),
                        praise.getText().toString().trim(), oppose.getText().toString().trim());
            }
        });
    }
}
