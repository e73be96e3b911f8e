// Stand-in for the Polyv live SDK (not served by any registry): the live-status request, which
// PolyvResponseExcutor answers with a failure.
package com.easefun.polyv.cloudclass.net;

public class PolyvApiManager {

    public static class LiveStatusApi {
        /** A description of the request; nothing is sent. */
        public String geLiveStatusJson(String channelId) {
            return "live status of channel " + channelId;
        }
    }

    private static final LiveStatusApi LIVE_STATUS_API = new LiveStatusApi();

    public static LiveStatusApi getPolyvLiveStatusApi() {
        return LIVE_STATUS_API;
    }
}
