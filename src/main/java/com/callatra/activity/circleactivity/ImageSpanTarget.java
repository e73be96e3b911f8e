/*
 * A Glide target for one image of the post text. When the bitmap loads, it is scaled to the text
 * width and placed as an ImageSpan over the placeholder range in the activity's shared span
 * builder. A click span is added over the same range, and the text is set again.
 */
package com.callatra.activity.circleactivity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callatra.activity.BaseActivity;
import com.callatra.utils.CommonUtil;

class ImageSpanTarget extends SimpleTarget<Bitmap> {
    final CircleInfoActivity activity;

    /**
     * Character range in spanBuilder that the image and click spans cover; imagePosition is the
     * index in the post's image list that ImageClickSpan opens.
     */
    final int spanStart;
    final int spanEnd;
    final int imagePosition;


    ImageSpanTarget(CircleInfoActivity circleInfoActivity, int start, int end, int position) {

        this.activity= circleInfoActivity;
        this.spanStart=start;
        this.spanEnd=end;
        this.imagePosition=position;
    }


    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

        // The width is the screen width minus the TextView's horizontal padding, and the height
        // keeps the aspect ratio: a width of 1000 and a 500x750 bitmap give a height of 1500.
        int screenWidth=CommonUtil.getScreenWidth(((BaseActivity)activity).mContext)-activity.titleContent.getPaddingLeft()-activity.titleContent.getPaddingRight();
        final int height = screenWidth * resource.getHeight() / resource.getWidth();


        //限制图片最大高度，超过4096时取4090
        int mHeight = height > 4096 ? 4090 : height;

        Drawable drawable = new BitmapDrawable(resource);
        drawable.setBounds(0, 0, screenWidth, mHeight);
        ImageSpan span = new ImageSpan(drawable,ImageSpan.ALIGN_BASELINE);
        activity.spanBuilder.setSpan(span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ImageClickSpan clickSpan = new ImageClickSpan(ImageSpanTarget.this); //setSpan时需要new一个新的clickSpan对象
        activity.spanBuilder.setSpan(clickSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets ClickableSpan receive taps; setting the same builder again shows
        // every span loaded so far, and requestLayout lets the view take the new image height.
        activity.titleContent.setMovementMethod(LinkMovementMethod.getInstance());
        activity.titleContent.setText(activity.spanBuilder);
        activity.titleContent.requestLayout();
    }


}
