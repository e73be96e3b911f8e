// Stand-in for the JAnalytics Android SDK (not served by any registry): page statistics are not recorded.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
