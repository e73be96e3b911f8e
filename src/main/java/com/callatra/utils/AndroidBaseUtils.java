package com.callatra.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Device and app facts.
 */
public class AndroidBaseUtils {

	/**
	 * An id of this device. Apps can no longer read the IMEI, so this is the Android id, which is
	 * stable for this app on this device; "" when there is none.
	 */
	public static String getIMEI(Context context) {
		try {
			String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			return id == null ? "" : id;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * The app's version code; 0 when it cannot be read. The throws clause is the callers' contract
	 * (SetActivity catches NameNotFoundException).
	 */
	public static int getAPPVersionCode(Context context) throws PackageManager.NameNotFoundException {
		PackageInfo info = packageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	/** The app's version name; "" when it cannot be read. Declares what getAPPVersionCode does. */
	public static String getAppVersion(Context context) throws PackageManager.NameNotFoundException {
		PackageInfo info = packageInfo(context);
		return info == null || info.versionName == null ? "" : info.versionName;
	}

	/** The current time in seconds since 1970-01-01 UTC. */
	public static Long GetUTCTime() {
		return System.currentTimeMillis() / 1000;
	}

	private static PackageInfo packageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
