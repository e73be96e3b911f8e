package com.callatra.interfaceclass;

import android.content.Context;

/**
 * Push alias and tag. There is no push service in this build (cn.jpush is a stand-in), so these
 * do nothing.
 */
public class JPushUtils {

	/** Would register alias for this device with the push service. */
	public static void setAlias(Context context, String alias) {
	}

	/** Would register tag (the exam type id) for this device with the push service. */
	public static void setTag(Context context, String tag) {
	}
}
