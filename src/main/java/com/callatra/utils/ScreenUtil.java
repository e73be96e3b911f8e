/*
 * Reads screen sizes from the context's display metrics and converts dp and sp lengths to whole
 * pixels.
 */
package com.callatra.utils;

import android.content.Context;
import android.util.TypedValue;

public class ScreenUtil {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** dp to pixels, rounded. */
	public static int getPxByDp(Context context, float dp) {
		// For example, 10 dp at density 2.75 is 27.5 pixels, which Math.round turns into 28.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics()));
	}

	/** sp to pixels, rounded. */
	public static int getPxBySp(Context context, float sp) {
		// Unlike dp, sp also follows the user's font scale setting.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
				context.getResources().getDisplayMetrics()));
	}
}
