/*
 * Supplies the pages of an image banner from a list of ad entries. onCreateHolder builds each page
 * in code as a full-size, center-cropped rounded image with side margins and small corners.
 * onBindView loads the entry's image into that view with Glide.
 */
package com.callatra.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callatra.bean.HomepageSmallAdBean;
import com.callatra.utils.ScreenUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 图片广告banner适配器
 */
public class BannerQuestionAdsAdapter extends BannerAdapter<HomepageSmallAdBean.DataDTO.DataAd.AdsDTO, BannerQuestionAdsAdapter.BannerViewHolder> {

    /**
     * The list goes to the banner base adapter, which maps banner positions onto it and passes
     * each entry to onBindView.
     */
    public BannerQuestionAdsAdapter(List<HomepageSmallAdBean.DataDTO.DataAd.AdsDTO> mData) {
        super(mData);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomepageSmallAdBean.DataDTO.DataAd.AdsDTO data, int position, int size) {
        // Glide.with(itemView) ties the request to the lifecycle that hosts the view. Loading into
        // the same ImageView again replaces its earlier request, so a recycled page does not show
        // a stale image.
        Glide.with(holder.itemView)
                .load(data.getImg())
                .into(holder.image);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
        // The left and right insets are given in dp and converted to pixels, so they look the same
        // across screen densities. The top and bottom insets are 0.
        layoutParams.setMargins(ScreenUtil.getPxByDp(parent.getContext(), 20)
                , 0
                , ScreenUtil.getPxByDp(parent.getContext(), 20)
                , 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setCornerRadius(ScreenUtil.getPxByDp(parent.getContext(),3));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The page has no layout file, and the image view itself is the holder's root view.
        return new BannerViewHolder(imageView);
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView image;

        /**
         * The holder keeps the root typed as RoundedImageView so onBindView can load into it
         * without a findViewById lookup.
         */
        public BannerViewHolder(@NonNull RoundedImageView view) {
            super(view);
            this.image = view;
        }
    }
}
