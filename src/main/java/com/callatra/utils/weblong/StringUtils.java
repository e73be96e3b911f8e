package com.callatra.utils.weblong;

public class StringUtils {

	/** The items joined by separator, for example join({"1","2"}, ",") gives "1,2". */
	public static String join(String[] items, String separator) {
		StringBuilder sb = new StringBuilder();
		if (items != null) {
			for (int i = 0; i < items.length; i++) {
				if (i > 0) {
					sb.append(separator);
				}
				sb.append(items[i]);
			}
		}
		return sb.toString();
	}
}
