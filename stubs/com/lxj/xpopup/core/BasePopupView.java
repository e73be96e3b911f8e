// Stand-in for the XPopup library (not served by any registry): the base of every popup.
// A subclass adds its own content views; show() puts the popup in a Dialog, dismiss() closes it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private View anchor;
    private boolean hasShadowBg = true;
    private boolean centerHorizontal;
    private boolean moveUpToKeyboard = true;
    private int maxHeight;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Set by XPopup.Builder before the popup is shown. */
    public void setOptions(View anchor, boolean hasShadowBg, boolean centerHorizontal,
                           boolean moveUpToKeyboard, int maxHeight) {
        this.anchor = anchor;
        this.hasShadowBg = hasShadowBg;
        this.centerHorizontal = centerHorizontal;
        this.moveUpToKeyboard = moveUpToKeyboard;
        this.maxHeight = maxHeight;
    }

    /** Where the popup sits when no anchor view is given; a subclass may answer e.g. Gravity.BOTTOM. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        // The library animates a popup in and out; here a plain Dialog appears and closes at once,
        // with no animation.
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (hasShadowBg) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (moveUpToKeyboard) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (anchor != null) {
                int[] loc = new int[2];
                anchor.getLocationOnScreen(loc);
                lp.gravity = centerHorizontal ? (Gravity.TOP | Gravity.CENTER_HORIZONTAL) : (Gravity.TOP | Gravity.START);
                lp.x = centerHorizontal ? 0 : loc[0];
                lp.y = loc[1] + anchor.getHeight();
            } else {
                int gravity = getPopupGravity();
                lp.gravity = gravity;
                if (gravity == Gravity.FILL) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            if (maxHeight > 0 && maxHeight < screenHeight) {
                // This gives the window exactly maxHeight even when the content is shorter,
                // whereas the library only limits a popup that would grow taller.
                lp.height = maxHeight;
            }
            window.setAttributes(lp);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** Shows the popup if hidden, hides it if shown. */
    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
