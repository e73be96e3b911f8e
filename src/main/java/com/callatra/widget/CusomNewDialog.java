package com.callatra.widget;

import android.content.Context;
import android.view.View;

/**
 * A notice from the server (for example why a comment was refused): the message with one
 * "知道了" button that closes it. setMessage returns the dialog so the call can be chained to
 * show().
 */
public class CusomNewDialog extends CustomDialog {

    public CusomNewDialog(Context context) {
        super(context, 1);
        setPositiveBtn("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissNoAnimaltion();
            }
        });
    }

    public CusomNewDialog setMessage(String message) {
        super.setMessage(message);
        return this;
    }
}
