package com.callatra.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resource lookups for the skin-dependent views. The caller picks the day or night resource
 * (SkinManager.getCurrentSkinType) and passes its id.
 */
public class MyNightUtil {

	public static Drawable getDrawable(Context context, int resId) {
		return ContextCompat.getDrawable(context, resId);
	}

	public static int getColor(Context context, int resId) {
		return ContextCompat.getColor(context, resId);
	}
}
