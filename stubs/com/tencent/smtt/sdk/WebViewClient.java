// Stand-in for the Tencent X5 browser SDK (not served by any registry): page callbacks.
package com.tencent.smtt.sdk;

public class WebViewClient {

    /** Return true when the app handled the url itself; false lets the view load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
