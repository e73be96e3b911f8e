// Stand-in for the Hyphenate (Easemob) chat SDK (not served by any registry): there is no chat
// session, so logout has nothing to do.
package com.hyphenate.chat;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public int logout(boolean unbindToken) {
        return 0;
    }
}
