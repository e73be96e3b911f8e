package com.callatra.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list with section headings of the discover and video lists (AdapterListView,
 * VideoPannerListAdapter): the same list as PinnedSectionListView1, whose adapter interface it
 * shares.
 */
public class PinnedSectionListView extends PinnedSectionListView1 {

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
