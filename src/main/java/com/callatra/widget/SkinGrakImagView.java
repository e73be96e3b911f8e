/*
 * Checks the skin once, when the view is constructed. Any skin other than SKIN_DAY gets a gray
 * MULTIPLY filter, which scales every colour channel down and so darkens the image. The filter
 * chosen then stays on this view.
 */
package com.callatra.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.callatra.utils.SkinManager;

/**
 * An image that is drawn darker in the night skin.
 */
public class SkinGrakImagView extends AppCompatImageView {

    public SkinGrakImagView(Context context) {
        super(context);
        init(context);
    }

    public SkinGrakImagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (SkinManager.getCurrentSkinType(context) != SkinManager.SKIN_DAY) {
            setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }
    }
}
