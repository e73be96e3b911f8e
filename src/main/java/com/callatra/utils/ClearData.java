package com.callatra.utils;

import android.content.Context;
import android.content.SharedPreferences;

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
	 * Before a new question bank is unpacked: deletes the cache and the local databases, and the
	 * sync points of the deleted bank (ZhenTiKaoDianFragment's "question_new_time", "is_chapter"
	 * and "Question_New_Page" of each exam, KuangBeiHomeFragment's "question_bei_time"), so the
	 * next sync loads the bank whole. The other settings (SharePreferencesUtils), and with them the
	 * logged-in user, stay.
	 */
	public void clearAllDataOfApplication2() {
		deleteContents(context.getCacheDir());
		for (String name : context.databaseList()) {
			context.deleteDatabase(name);
		}
		clearSyncTimes();
	}

	/** Forgets the sync points named above, so the next sync loads the bank whole. */
	public void clearSyncTimes() {
		SharedPreferences settings = context.getSharedPreferences("config", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		for (String key : settings.getAll().keySet()) {
			if (key.startsWith("question_new_time") || key.startsWith("is_chapter")
					|| key.startsWith("Question_New_Page") || key.equals("question_bei_time")) {
				editor.remove(key);
			}
		}
		editor.apply();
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
