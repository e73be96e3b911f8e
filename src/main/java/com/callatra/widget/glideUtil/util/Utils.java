package com.callatra.widget.glideUtil.util;

import android.content.Context;

/**
 * Size helpers of the image widgets.
 */
public class Utils {

    /** dp to whole pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
