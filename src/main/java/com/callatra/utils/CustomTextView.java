/*
 * A TextView whose insertDrawable appends one inline image after the current text on each call.
 */
package com.callatra.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void insertDrawable(int resId) {

        // The image replaces this five-character word on screen, so the span range 0 to 5 must
        // match its length.
        SpannableString icon = new SpannableString("image");

        Drawable drawable = getResources().getDrawable(resId);
        // Fixed 40 by 40 pixel bounds set the drawn size, whatever the resource's own size.
        drawable.setBounds(0, 0, 40, 40);
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        icon.setSpan(imageSpan, 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        append(icon);

    }
}
