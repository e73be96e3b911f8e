package com.callatra.utils;

import android.content.Context;

import com.callatra.db.SharePreferencesUtils;

/**
 * Day and night skin. The current skin type is stored under CommonParameter.SkinMananer: 0 is the
 * day skin (the default), 1 the night skin.
 */
public class SkinManager {

	public static final int SKIN_DAY = 0;
	public static final int SKIN_NIGHT = 1;

	private static ThemeInterface mThemeInterface;

	/** The screen to tell when the skin changes (the home page, which rebuilds itself). */
	public static void setmThemeInterface(ThemeInterface themeInterface) {
		mThemeInterface = themeInterface;
	}

	public static int getCurrentSkinType(Context context) {
		return SharePreferencesUtils.readIntConfig(CommonParameter.SkinMananer, context, SKIN_DAY);
	}

	/** Switches day to night or night to day, stores it and tells the registered screen. */
	public static void changeSkin(Context context) {
		int skinType = getCurrentSkinType(context) == SKIN_NIGHT ? SKIN_DAY : SKIN_NIGHT;
		SharePreferencesUtils.writeIntConfig(CommonParameter.SkinMananer, skinType, context);
		CommonParameter.isNightMode = skinType == SKIN_NIGHT;
		if (mThemeInterface != null) {
			mThemeInterface.mChageThemeView(skinType);
		}
	}
}
