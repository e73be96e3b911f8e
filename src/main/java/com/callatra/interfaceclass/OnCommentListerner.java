package com.callatra.interfaceclass;

/**
 * The result of a share that unlocks an ask-bar voice answer (MEPensonAdapter hands it to its
 * handler with message 10).
 */
public interface OnCommentListerner {
    void onSucessful();

    void onFaileful();
}
