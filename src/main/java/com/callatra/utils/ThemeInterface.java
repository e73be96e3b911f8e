package com.callatra.utils;

/**
 * Told by SkinManager.changeSkin when the skin has changed; flag is the new skin type (0 day,
 * 1 night).
 */
public interface ThemeInterface {
	void mChageThemeView(int flag);
}
