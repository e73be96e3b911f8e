// Stand-in for the Umeng share SDK (not served by any registry): holds the application context.
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfig {
    /** The running application, found when this class is first used; UMShareAPI.get and ShareAction also fill it. */
    public static Context context = currentApplication();

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
