package com.callatra.activity;

/**
 * The notification list (system messages and comment notices). SystemTongzhiActivity, which
 * nothing else starts, is that screen: it shows fragmenthome.SysCom2NotifiFragment. The
 * "coursePosition" extra the callers hand is not needed to show it.
 */
public class SysComNotifiActivity extends SystemTongzhiActivity {
}
