package com.callatra.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mivebex.yixue.R;

/**
 * The app's confirm dialog: a message with one button (type 1: the positive button only) or two
 * (type 2: negative and positive). Each button does only what its listener does; listeners close
 * the dialog themselves with dismiss() (a short fade) or dismissNoAnimaltion().
 */
public class CustomDialog extends Dialog {
    private final View root;
    private final TextView message;
    private final TextView negative;
    private final TextView positive;
    private boolean dismissing;

    public CustomDialog(Context context, int type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        root = findViewById(R.id.custom_dialog_root);
        message = (TextView) findViewById(R.id.custom_dialog_message);
        negative = (TextView) findViewById(R.id.custom_dialog_negative);
        positive = (TextView) findViewById(R.id.custom_dialog_positive);
        if (type == 1) {
            negative.setVisibility(View.GONE);
            findViewById(R.id.custom_dialog_divider).setVisibility(View.GONE);
        }
    }

    /** Whether a touch outside the dialog closes it. */
    public void isOutTouchDismiss(boolean dismiss) {
        setCanceledOnTouchOutside(dismiss);
    }

    public void setMessage(CharSequence text) {
        message.setText(text);
    }

    public void setNegativeBtn(int textId, View.OnClickListener listener) {
        negative.setText(textId);
        negative.setOnClickListener(listener);
    }

    public void setPositiveBtn(int textId, View.OnClickListener listener) {
        positive.setText(textId);
        positive.setOnClickListener(listener);
    }

    public void setPositiveBtn(CharSequence text, View.OnClickListener listener) {
        positive.setText(text);
        positive.setOnClickListener(listener);
    }

    /** Fades the dialog out, then closes it. */
    @Override
    public void dismiss() {
        if (dismissing || !isShowing()) {
            super.dismiss();
            return;
        }
        dismissing = true;
        root.animate().alpha(0f).setDuration(150).withEndAction(new Runnable() {
            @Override
            public void run() {
                dismissNoAnimaltion();
            }
        }).start();
    }

    /** Closes the dialog at once. */
    public void dismissNoAnimaltion() {
        dismissing = false;
        root.animate().cancel();
        root.setAlpha(1f);
        super.dismiss();
    }
}
