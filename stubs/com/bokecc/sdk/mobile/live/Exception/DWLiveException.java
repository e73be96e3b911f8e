// Stand-in for the CC (bokecc) live SDK (not served by any registry): a failed live call.
package com.bokecc.sdk.mobile.live.Exception;

public class DWLiveException extends Exception {
    public DWLiveException(String message) {
        super(message);
    }
}
