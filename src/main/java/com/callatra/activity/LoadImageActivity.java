package com.callatra.activity;

/**
 * The picture viewer the question pages, comments and CommonUtil.doPicture open: the pictures of
 * the "list" extra (image urls), one per page, starting at "position" (an int; the callers that
 * hand the String "0" start at the first picture too). It is the viewer ViewPagerActivity
 * already is.
 */
public class LoadImageActivity extends ViewPagerActivity {
}
