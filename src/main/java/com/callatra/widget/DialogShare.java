/*
 * Shows a full-width sheet at the bottom with four platform buttons and a cancel button. Each
 * platform button is wired by its position in PLATFORM_VIEWS, so the order of that array fixes the
 * index the listener receives.
 */
package com.callatra.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.callatra.interfaceclass.onDialogShareClickListener;
import com.mivebex.yixue.R;

/**
 * Bottom sheet listing the share platforms. Tapping one closes the sheet and calls back with its
 * index, which the callers use as a position in BaseActivity.platforms /
 * BaseVerFragment.platformsData: 0 QQ, 1 QQ空间 (shared through QQ), 2 微信, 3 朋友圈.
 */
public class DialogShare extends Dialog {
    /**
     * The order matters: position i here is the number passed to onclickIntBack, so inserting or
     * reordering ids shifts the platform each caller gets.
     */
    private static final int[] PLATFORM_VIEWS = {
            R.id.share_qq, R.id.share_qzone, R.id.share_weixin, R.id.share_weixin_circle};

    public DialogShare(Context context, final onDialogShareClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share_platform);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // The width is set to match the parent after setContentView so the sheet spans the
            // screen. The transparent background lets the layout's own shape show.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        for (int i = 0; i < PLATFORM_VIEWS.length; i++) {
            // Copied to a final local because the anonymous listener must capture a fixed value,
            // not the changing loop counter.
            final int index = i;
            findViewById(PLATFORM_VIEWS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onclickIntBack(index);
                    }
                }
            });
        }
        findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
