package com.callatra.interfaceclass;

/**
 * Called back with the value entered in a PopInputWindow.
 */
public interface OnMInputListenster {
    void mInputDataListter(String input);
}
