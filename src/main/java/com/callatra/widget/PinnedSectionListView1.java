package com.callatra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The list of a comment page with section headings (CommentListAdapter). Its adapter says which
 * view types are headings; here the headings scroll with the list.
 */
public class PinnedSectionListView1 extends ListView {

    public PinnedSectionListView1(Context context) {
        super(context);
    }

    public PinnedSectionListView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }
}
