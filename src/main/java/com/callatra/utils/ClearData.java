package com.callatra.utils;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's local data.
 */
public class ClearData {

	private final Context context;

	public ClearData(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * Before a new question bank is unpacked: deletes the cache and the local databases. The
	 * settings (SharePreferencesUtils), and with them the logged-in user, stay.
	 */
	public void clearAllDataOfApplication2() {
		deleteContents(context.getCacheDir());
		for (String name : context.databaseList()) {
			context.deleteDatabase(name);
		}
	}

	private static void deleteContents(File dir) {
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				deleteContents(file);
			}
			file.delete();
		}
	}
}
