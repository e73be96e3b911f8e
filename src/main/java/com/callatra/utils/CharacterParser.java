package com.callatra.utils;

import android.graphics.Color;
import android.icu.text.Transliterator;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Chinese characters to pinyin (for sorting by first letter), and the styled question counter.
 */
public class CharacterParser {

	private static CharacterParser instance;
	private Transliterator transliterator;

	public static synchronized CharacterParser getInstance() {
		if (instance == null) {
			instance = new CharacterParser();
		}
		return instance;
	}

	/**
	 * The pinyin of text in lower case without tones, for example "心内科" gives "xinneike"; other
	 * characters stay as they are. Before Android 10 the text is returned unchanged.
	 */
	public synchronized String getSelling(String text) {
		if (text == null) {
			return "";
		}
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			return text;
		}
		try {
			if (transliterator == null) {
				transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
			}
			return transliterator.transliterate(text).replace(" ", "");
		} catch (Exception e) {
			e.printStackTrace();
			return text;
		}
	}

	/**
	 * text with the characters start..end (end exclusive) in color (for example "#000000") and
	 * larger, as the current number in "12 /50".
	 */
	public static SpannableStringBuilder getSpannableColorSize(String text, int start, int end, String color) {
		SpannableStringBuilder sb = new SpannableStringBuilder(text);
		sb.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb.setSpan(new RelativeSizeSpan(1.4f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return sb;
	}
}
