package com.callatra.interfaceclass;

/**
 * Called back with what the user entered in an input dialog: the text, and the URLs of the
 * attached image (large and small; "" when none).
 */
public interface onDialogClickListener {
    void onclickStringBack(String content, String imageUrl, String smallImageUrl);
}
