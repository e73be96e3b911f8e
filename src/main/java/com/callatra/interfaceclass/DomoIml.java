package com.callatra.interfaceclass;

/**
 * What a tapped text span (TextClick) does.
 */
public interface DomoIml {
    void clickToast();
}
