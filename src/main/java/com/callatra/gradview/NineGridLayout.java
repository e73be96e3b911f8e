/*
 * Turns the comma-separated small and large picture lists of an ImagesBean into rows of three
 * square cells, and rebuilds the whole grid each time the bean or the show-all flag is set.
 * refresh drops every child view, then adds one horizontal LinearLayout per three cells.
 * Subclasses load each picture and open the viewer. If the layout has no width yet, refresh posts
 * one retry and builds nothing until then.
 */
package com.callatra.gradview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callatra.bean.ImagesBean;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pictures of a comment in rows of three (at most nine unless all are to be shown). One
 * picture is sized by the subclass from the picture itself. A comment with a video gets a first
 * cell for it (its first picture, or a placeholder). A tap hands the cell to openImageViewer with
 * the large pictures and a mark: "video" for the video cell, "长图" for a single long picture.
 */
public abstract class NineGridLayout extends LinearLayout {
    /**
     * Cap on cells while mIsShowAll is false; with it true every picture gets a cell.
     */
    private static final int MAX_COUNT = 9;
    /**
     * Pixel gap put to the right of each cell and above every row after the first.
     */
    private static final int SPACING = 8;

    protected Context context;
    protected int type;
    protected VideoClickIml mVideoClickIml;
    private ImagesBean mImagesBean;
    private boolean mIsShowAll;
    private String downImgUrl;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
    }

    public interface VideoClickIml {
        void mVideoClickData();
    }

    public void setmVideoClickIml(VideoClickIml videoClickIml) {
        this.mVideoClickIml = videoClickIml;
    }

    public void setIsShowAll(boolean isShowAll) {
        this.mIsShowAll = isShowAll;
        refresh();
    }

    public void setDownImgUrl(String downImgUrl) {
        this.downImgUrl = downImgUrl;
    }

    public String getDownImgUrl() {
        return downImgUrl;
    }

    /**
     * Setting the bean rebuilds the grid at once.
     */
    public void setmImagesBean(ImagesBean imagesBean, int type) {
        this.mImagesBean = imagesBean;
        this.type = type;
        refresh();
    }

    protected abstract boolean loadImageOrGif(RatioImageView imageView, String url, int parentWidth);

    protected abstract void loadImage(RatioImageView imageView, String url);

    protected abstract void openImageViewer(int position, String url, List<String> urlList, String videourl);

    /**
     * Replaces the cell's layout params outright, so the right margin set in refresh is dropped.
     */
    protected void setImageSize(RatioImageView imageView, int width, int height) {
        LayoutParams params = new LayoutParams(width, height);
        imageView.setLayoutParams(params);
    }

    /**
     * Null or empty gives an empty list that can still be changed; "a,,b" keeps the empty middle
     * item, which later shows as a placeholder.
     */
    private static List<String> split(String urls) {
        return TextUtils.isEmpty(urls) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(urls.split(",")));
    }

    private void refresh() {
        removeAllViews();
        if (mImagesBean == null) {
            return;
        }
        final boolean video = !TextUtils.isEmpty(mImagesBean.getVideoId());
        List<String> small = split(mImagesBean.getS_img());
        // split always returns an ArrayList, so the cast holds.
        final ArrayList<String> big = (ArrayList<String>) split(mImagesBean.getB_img());
        // With fewer large than small pictures, the viewer gets the small list instead, so tap
        // positions still match: 3 small and 1 large give 3 urls.
        if (big.size() < small.size()) {
            big.clear();
            big.addAll(small);
        }
        // A video with no pictures still gets one cell, which shows the placeholder.
        int count = video ? Math.max(1, small.size()) : small.size();
        if (count == 0) {
            return;
        }
        if (!mIsShowAll) {
            count = Math.min(count, MAX_COUNT);
        }
        // Width is 0 before the first layout pass; the posted retry rebuilds only if a width has
        // appeared by then.
        if (getWidth() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (getWidth() > 0) {
                        refresh();
                    }
                }
            });
            return;
        }
        // Three cells and two gaps fill the width: 1000 px gives (1000 - 16) / 3 = 328 px per
        // cell.
        int cell = (getWidth() - 2 * SPACING) / 3;
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setPadding(0, i == 0 ? 0 : SPACING, 0, 0);
                addView(row);
            }
            final int position = i;
            // Only the video case can run past the small list, and it gets an empty url.
            final String url = i < small.size() ? small.get(i) : "";
            RatioImageView imageView = new RatioImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(cell, cell);
            params.rightMargin = SPACING;
            row.addView(imageView, params);
            // A single picture without a video counts as long when its height is at least twice
            // its width, e.g. 300×700.
            final boolean longPicture = count == 1 && !video && mImagesBean.getS_height() >= 2 * mImagesBean.getS_width();
            if (TextUtils.isEmpty(url)) {
                imageView.setImageResource(R.drawable.imgplacehodel_image);
            } else if (count == 1) {
                loadImageOrGif(imageView, url, getWidth());
            } else {
                loadImage(imageView, url);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Prefers the large url at this position and falls back to the small one; the
                    // video cell is marked before the long-picture check.
                    openImageViewer(position, position < big.size() ? big.get(position) : url, big,
                            video && position == 0 ? "video" : longPicture ? "长图" : "");
                }
            });
        }
    }
}
