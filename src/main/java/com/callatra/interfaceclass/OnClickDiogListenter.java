package com.callatra.interfaceclass;

import com.callatra.widget.PopupComWindow;

/**
 * Called back with the option picked in a PopupComWindow (a ban type, a ban reason or a report
 * reason) and the popup itself, which the listener closes when it is done with it.
 */
public interface OnClickDiogListenter {
    void onDiogClick(String value, PopupComWindow popupComWindow);
}
