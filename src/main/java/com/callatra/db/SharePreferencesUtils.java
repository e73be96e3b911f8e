package com.callatra.db;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The app's settings and small saved state, all in one SharedPreferences file ("config").
 * A missing string reads as "" unless the caller gives another default.
 */
public class SharePreferencesUtils {

	private static final String FILE_NAME = "config";

	/** The keys that belong to the logged-in user; clearAppointData removes them at logout. */
	private static final String[] USER_KEYS = {"user_id", "token", "secret", "user_uuid", "nickname",
			"avatar", "sex", "password", "email", "isvip", "vip_available", "vip_due_soon", "show_line_vip",
			"ADMIN_CONTENT", "complete_user_info", "hospital_name", "user_type"};

	private static SharedPreferences sp(Context context) {
		return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	public static String readStrConfig(String key, Context context) {
		return readStrConfig(key, context, "");
	}

	public static String readStrConfig(String key, Context context, String defValue) {
		return sp(context).getString(key, defValue);
	}

	public static void writeStrConfig(String key, String value, Context context) {
		sp(context).edit().putString(key, value).apply();
	}

	public static int readIntConfig(String key, Context context, int defValue) {
		return sp(context).getInt(key, defValue);
	}

	public static void writeIntConfig(String key, int value, Context context) {
		sp(context).edit().putInt(key, value).apply();
	}

	public static boolean readBooleanConfig(String key, boolean defValue, Context context) {
		return sp(context).getBoolean(key, defValue);
	}

	public static void writeBooleanConfig(String key, boolean value, Context context) {
		sp(context).edit().putBoolean(key, value).apply();
	}

	public static long readLongConfig(String key, Context context, long defValue) {
		return sp(context).getLong(key, defValue);
	}

	public static void writeLongConfig(String key, long value, Context context) {
		sp(context).edit().putLong(key, value).apply();
	}

	/** Stores a list of string maps (for example the answers of a test) as a JSON array. */
	public static void saveInfo(Context context, String key, List<Map<String, String>> datas) {
		JSONArray array = new JSONArray();
		if (datas != null) {
			try {
				for (Map<String, String> map : datas) {
					JSONObject object = new JSONObject();
					for (Map.Entry<String, String> entry : map.entrySet()) {
						if (entry.getValue() != null) {
							object.put(entry.getKey(), entry.getValue());
						}
					}
					array.put(object);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		writeStrConfig(key, array.toString(), context);
	}

	/** The list saveInfo stored under key; empty when there is none. */
	public static List<Map<String, String>> getInfo(Context context, String key) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		try {
			JSONArray array = new JSONArray(readStrConfig(key, context, "[]"));
			for (int i = 0; i < array.length(); i++) {
				list.add(toMap(array.getJSONObject(i)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/** One string map stored under key as a JSON object; empty when there is none. */
	public static Map<String, String> getInfoMap(Context context, String key) {
		try {
			return toMap(new JSONObject(readStrConfig(key, context, "{}")));
		} catch (Exception e) {
			e.printStackTrace();
			return new HashMap<String, String>();
		}
	}

	/** Logout: removes the logged-in user's data, and keeps the app's own settings. */
	public static void clearAppointData(Context context) {
		SharedPreferences.Editor editor = sp(context).edit();
		for (String key : USER_KEYS) {
			editor.remove(key);
		}
		editor.apply();
	}

	private static Map<String, String> toMap(JSONObject object) {
		Map<String, String> map = new HashMap<String, String>();
		Iterator<String> keys = object.keys();
		while (keys.hasNext()) {
			String name = keys.next();
			map.put(name, object.optString(name));
		}
		return map;
	}
}
