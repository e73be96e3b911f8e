package com.callatra.interfaceclass;

/**
 * Called back with the field picked in the admin edit menu (PopupBianjiComWindow): 0 time,
 * 1 content, 2 praise count, 3 oppose count.
 */
public interface OnClickbianjiListenter {
    void mBianjiData(int position);
}
