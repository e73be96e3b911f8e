// Stand-in for the CC (bokecc) live SDK (not served by any registry): what a viewer logs in with.
package com.bokecc.sdk.mobile.live.pojo;

public class LoginInfo {
    private String roomId;
    private String userId;
    private String viewerName;
    private String viewerToken;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewerName(String viewerName) {
        this.viewerName = viewerName;
    }

    public void setViewerToken(String viewerToken) {
        this.viewerToken = viewerToken;
    }
}
