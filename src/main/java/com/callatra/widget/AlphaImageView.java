/*
 * Overrides only the press-state hook of AppCompatImageView; the three constructors pass straight
 * through so the view works from code and from layout XML.
 */
package com.callatra.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button that turns half transparent while pressed.
 */
public class AlphaImageView extends AppCompatImageView {

    public AlphaImageView(Context context) {
        super(context);
    }

    public AlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // This replaces any alpha set elsewhere, since a release always sets it back to 1.
        setAlpha(pressed ? 0.5f : 1f);
    }
}
