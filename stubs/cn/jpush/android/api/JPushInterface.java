// Stand-in for the JPush Android SDK (not served by any registry): no push service; it only
// remembers whether push was stopped, and tag calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static volatile boolean stopped;

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
    }

    /** Keeps the tags that are 1-40 characters of letters, digits and _@!#$&*+=.| */
    public static Set<String> filterValidTags(Set<String> tags) {
        Set<String> valid = new LinkedHashSet<>();
        if (tags != null) {
            for (String tag : tags) {
                if (tag != null && tag.matches("[\\p{L}\\p{N}_@!#$&*+=.|]{1,40}")) {
                    valid.add(tag);
                }
            }
        }
        return valid;
    }
}
