package com.callatra.widget.glideUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.callatra.widget.glideUtil.util.Utils;

/**
 * An ImageView that loads its picture from a URL with Glide: with a placeholder (also shown when
 * the load fails), and rounded corners (radius in dp) or a given transformation. fitCenter()
 * makes the next load fit the picture inside the view.
 */
public class GlideImageView extends AppCompatImageView {
    private boolean mFitCenter;

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GlideImageView fitCenter() {
        mFitCenter = true;
        return this;
    }

    /** radius: the corner radius in dp; 0 keeps square corners. */
    public GlideImageView load(String url, int placeholderResId, int radius) {
        RequestOptions options = options(placeholderResId);
        if (radius > 0) {
            options = options.transform(new RoundedCorners(Utils.dp2px(getContext(), radius)));
        }
        return load(url, options);
    }

    public GlideImageView load(String url, int placeholderResId, Transformation<Bitmap> transformation) {
        return load(url, options(placeholderResId).transform(transformation));
    }

    private RequestOptions options(int placeholderResId) {
        RequestOptions options = new RequestOptions().placeholder(placeholderResId).error(placeholderResId);
        if (mFitCenter) {
            options = options.fitCenter();
        }
        return options;
    }

    private GlideImageView load(String url, RequestOptions options) {
        Glide.with(getContext()).load(url).apply(options).into(this);
        return this;
    }
}
