package com.callatra.utils;

/**
 * What the app shares by default: the link to the app, its title, text and thumbnail. Screens
 * replace them with what the server sends where they have it.
 */
public class UrlsConfig {
	public static final String shareUrl = "https://m.quizapp.example/app/introduce.html";
	public static final String shareTitle = "医考帮-西医综合";
	public static final String shareContent = "医考帮：看视频，刷真题，享福利。";
	/** Empty: the share uses the app icon as its thumbnail. */
	public static final String shareImageUrl = "";
}
