package com.callatra.utils;

import android.util.Log;

/**
 * Logging through android.util.Log. A null message is logged as "null".
 */
public class LogUtils {

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void d(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}
}
