package com.callatra.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

	/** The status bar's height in pixels; 0 when the system does not say. */
	public static int getStatusBarHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}

	/**
	 * Lets the activity's content draw under a transparent status bar. With lightStatusBar the
	 * status bar icons are dark, for a light page (API 23 and up).
	 */
	public static void setStatusBarTranslucent(Activity activity, boolean lightStatusBar) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			return;
		}
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		if (lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		}
		window.getDecorView().setSystemUiVisibility(flags);
	}
}
