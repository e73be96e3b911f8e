// Stand-in for the Polyv live SDK (not served by any registry): a failed answer.
package com.easefun.polyv.foundationsdk.net;

public class PolyvResponseBean<T> {
    private final int code;
    private final String message;

    public PolyvResponseBean(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
