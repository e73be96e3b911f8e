// Stand-in for the Polyv live SDK (not served by any registry): a channel's live status,
// a comma-separated string such as "live,alone".
package com.easefun.polyv.cloudclass.model;

public class PolyvLiveStatusVO {
    private String data;

    public String getData() {
        return data;
    }
}
