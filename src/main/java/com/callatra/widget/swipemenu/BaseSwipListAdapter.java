package com.callatra.widget.swipemenu;

import android.widget.BaseAdapter;

/**
 * Adapter of a SwipeMenuListView: says per row whether it may be swiped.
 */
public abstract class BaseSwipListAdapter extends BaseAdapter {

    public boolean getSwipEnableByPosition(int position) {
        return true;
    }
}
