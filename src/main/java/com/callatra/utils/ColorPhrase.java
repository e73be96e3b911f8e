package com.callatra.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a text in two colours: the parts between the two separator characters (by default
 * "{" and "}") get the inner colour, the rest the outer colour. The separators are dropped.
 * For example from("right {3} times").format() colours "3".
 */
public class ColorPhrase {

	private final CharSequence pattern;
	private char open = '{';
	private char close = '}';
	private int innerColor = 0xFFE8483D;
	private int outerColor = 0xFF000000;

	private ColorPhrase(CharSequence pattern) {
		this.pattern = pattern == null ? "" : pattern;
	}

	public static ColorPhrase from(CharSequence pattern) {
		return new ColorPhrase(pattern);
	}

	/** Two characters: the opening and the closing separator. */
	public ColorPhrase withSeparator(String separator) {
		if (separator == null || separator.length() != 2) {
			throw new IllegalArgumentException("separator must be 2 characters");
		}
		open = separator.charAt(0);
		close = separator.charAt(1);
		return this;
	}

	public ColorPhrase innerColor(int color) {
		innerColor = color;
		return this;
	}

	public ColorPhrase outerColor(int color) {
		outerColor = color;
		return this;
	}

	public CharSequence format() {
		SpannableStringBuilder sb = new SpannableStringBuilder();
		StringBuilder part = new StringBuilder();
		boolean inner = false;
		for (int i = 0; i < pattern.length(); i++) {
			char c = pattern.charAt(i);
			if (!inner && c == open) {
				append(sb, part, outerColor);
				inner = true;
			} else if (inner && c == close) {
				append(sb, part, innerColor);
				inner = false;
			} else {
				part.append(c);
			}
		}
		append(sb, part, inner ? innerColor : outerColor);
		return sb;
	}

	private static void append(SpannableStringBuilder sb, StringBuilder part, int color) {
		if (part.length() == 0) {
			return;
		}
		int start = sb.length();
		sb.append(part);
		sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		part.setLength(0);
	}
}
