// Stand-in for the CC (bokecc) live SDK (not served by any registry): there is no live service
// here, so startLogin answers the listener with a DWLiveException on the main thread.
package com.bokecc.sdk.mobile.live;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;

public class DWLive {
    private static final DWLive INSTANCE = new DWLive();
    private DWLiveLoginListener loginListener;
    private LoginInfo loginInfo;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public void setDWLiveLoginParams(DWLiveLoginListener listener, LoginInfo loginInfo) {
        this.loginListener = listener;
        this.loginInfo = loginInfo;
    }

    public void startLogin() {
        final DWLiveLoginListener listener = loginListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onException(new DWLiveException("直播不可用 / live not available")));
        }
    }
}
