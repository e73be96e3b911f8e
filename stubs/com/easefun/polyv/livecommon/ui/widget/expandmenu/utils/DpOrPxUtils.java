// Stand-in for the Polyv live UI kit (not served by any registry): dp to pixel conversion.
package com.easefun.polyv.livecommon.ui.widget.expandmenu.utils;

import android.content.Context;

public final class DpOrPxUtils {
    private DpOrPxUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
