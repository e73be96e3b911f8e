/*
 * Watches each touch before the pager handles it, to report a long horizontal swipe made while the
 * first or last page is showing. The down's x is kept, the up is measured against it, and every
 * event is then passed on unchanged, so paging itself works as usual.
 */
package com.callatra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import com.callatra.interfaceclass.onDialogShareClickListener;

/**
 * The question pager. Besides paging, it tells its listener when the user swipes past either
 * end: 0 for a swipe back on the first page, 1 for a swipe on from the last page.
 */
public class ViewPagerCompat extends ViewPager {
    private onDialogShareClickListener mListener;
    private float mDownX;
    private final int mTouchSlop;

    public ViewPagerCompat(Context context) {
        this(context, null);
    }

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read once: the platform's paging slop for this context, already scaled for the screen
        // density.
        mTouchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public void setOnListener(onDialogShareClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Kept for the up of the same gesture; the x is in this view's own coordinates.
                mDownX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                // The move must exceed twice the slop: with a slop of 16 px, more than 32 px. An
                // empty adapter is skipped, so a pager with no pages reports nothing.
                if (mListener != null && getAdapter() != null && getAdapter().getCount() > 0
                        && Math.abs(dx) > mTouchSlop * 2) {
                    // A leftward move (dx below zero) on the last page; the page is read before
                    // super handles this up.
                    if (dx < 0 && getCurrentItem() == getAdapter().getCount() - 1) {
                        mListener.onclickIntBack(1);
                    } else if (dx > 0 && getCurrentItem() == 0) {
                        mListener.onclickIntBack(0);
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
