package com.callatra.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	/** A short toast; nothing is shown without a context or a text. */
	public static void shortToast(Context context, String text) {
		if (context == null || text == null) {
			return;
		}
		Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
	}
}
