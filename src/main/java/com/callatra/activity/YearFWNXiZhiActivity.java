package com.callatra.activity;

/**
 * The wrong, collected or noted questions of the past papers by system ("type" is "error",
 * "collect" or "note"): the same per-year list as YearFWNActivity.
 */
public class YearFWNXiZhiActivity extends YearFWNActivity {
}
