package com.callatra.utils;

import java.security.MessageDigest;

public class Md5Util {

	/** The MD5 of the UTF-8 bytes of text, as 32 lower-case hex digits; "" for null. */
	public static String MD5Encode(String text) {
		if (text == null) {
			return "";
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
