package com.callatra.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the store and handout tabs. It is a plain ViewPager: pages are built by the adapter
 * only as they come within the offscreen limit (ViewPager's default of one page each side), and
 * callers listen through ViewPager's nested types (LazyViewPager.OnPageChangeListener).
 */
public class LazyViewPager extends ViewPager {

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
