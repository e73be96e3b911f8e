package com.callatra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Horizontal pages that snap: each view given to addView(View) becomes one page as wide as this
 * view. After a swipe the nearest page is scrolled into place and the listener hears the old and
 * the new page index.
 */
public class SwipeView extends HorizontalScrollView {

    public interface OnPageChangedListener {
        void onPageChanged(int oldPage, int newPage);
    }

    private final LinearLayout pages;
    private int currentPage;
    private OnPageChangedListener onPageChangedListener;

    public SwipeView(Context context) {
        this(context, null);
    }

    public SwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(pages, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        this.onPageChangedListener = listener;
    }

    /** Adds a page at the end. */
    @Override
    public void addView(View child) {
        pages.addView(child, new LinearLayout.LayoutParams(pageWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public int getPageCount() {
        return pages.getChildCount();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows the given page without animation (after layout if this view has no size yet). */
    public void scrollToPage(final int page) {
        if (page < 0 || page >= getPageCount()) {
            return;
        }
        currentPage = page;
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(page * pageWidth(), 0);
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == oldw) {
            return;
        }
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).getLayoutParams().width = w;
        }
        post(new Runnable() {
            @Override
            public void run() {
                pages.requestLayout();
                scrollTo(currentPage * pageWidth(), 0);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Snaps instead of flinging (the smooth scroll replaces the fling just started): the
            // page showing most of itself wins.
            int width = pageWidth();
            int page = width > 0 ? Math.round((float) getScrollX() / width) : 0;
            page = Math.max(0, Math.min(page, getPageCount() - 1));
            smoothScrollTo(page * width, 0);
            if (page != currentPage) {
                int oldPage = currentPage;
                currentPage = page;
                if (onPageChangedListener != null) {
                    onPageChangedListener.onPageChanged(oldPage, page);
                }
            }
        }
        return handled;
    }

    private int pageWidth() {
        int w = getWidth();
        return w > 0 ? w : getResources().getDisplayMetrics().widthPixels;
    }
}
