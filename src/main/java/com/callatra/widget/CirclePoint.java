package com.callatra.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.mivebex.yixue.R;

/**
 * A row of dots marking which page of a pager is shown. Call setCount and initViewData to build
 * the dots, then setonPageScrolled with the page position as the pager moves.
 */
public class CirclePoint extends LinearLayout {
    private int count;
    private int current;
    private final int dotSize;
    private final int dotMargin;

    public CirclePoint(Context context) {
        this(context, null);
    }

    public CirclePoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        dotSize = (int) (6 * density);
        dotMargin = (int) (3 * density);
        int pad = (int) (4 * density);
        setPadding(0, pad, 0, pad);
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** Replaces the dots with count new ones; the first is marked. */
    public void initViewData() {
        removeAllViews();
        current = 0;
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(dotSize, dotSize);
            lp.setMargins(dotMargin, 0, dotMargin, 0);
            addView(dot, lp);
        }
        markDots();
    }

    /**
     * Marks the dot of the page that covers most of the screen: position, or the next one once
     * positionOffset passes one half (the arguments of ViewPager's onPageScrolled).
     */
    public void setonPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int page = positionOffset > 0.5f ? position + 1 : position;
        if (page < 0 || page >= getChildCount() || page == current) {
            return;
        }
        current = page;
        markDots();
    }

    private void markDots() {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(getResources().getColor(i == current ? R.color.app_theme_red : R.color.gray_light));
            getChildAt(i).setBackground(circle);
        }
    }
}
