package com.callatra.utils;

import android.util.Base64;

/**
 * Standard Base64 for DesUtil: encode writes one line without breaks, decode also accepts line
 * breaks.
 */
public class Base64Utils {

	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static byte[] decode(String data) {
		return Base64.decode(data, Base64.DEFAULT);
	}
}
