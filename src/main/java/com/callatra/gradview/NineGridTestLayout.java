/*
 * Grid-of-images view that fills in the loading and click hooks of NineGridLayout. loadImageOrGif
 * loads a picture, waits for its bitmap, then picks a display box from the image's aspect ratio
 * and the passed width and applies it through setImageSize. GIF URLs go through Glide twice: once
 * as a still bitmap used only to measure, and once as an animated GIF drawn into the view.
 * loadImage shows a URL through Universal Image Loader with placeholders. openImageViewer either
 * forwards a video tap to mVideoClickIml or starts LoadImageActivity with the picture list.
 */
package com.callatra.gradview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.callatra.ProjectApp;
import com.callatra.activity.LoadImageActivity;
import com.callatra.utils.ImageLoaderUtil;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

public class NineGridTestLayout extends NineGridLayout {
    public NineGridTestLayout(Context context) {
        super(context);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean loadImageOrGif(RatioImageView imageView, String url, final int width) {
        // The GIF test ignores case because the URL is uppercased first; every other URL takes the
        // ImageLoaderUtil path.
        if(!url.toUpperCase().endsWith(".GIF")){
            ImageLoaderUtil.displayImage(context, imageView, url, ImageLoaderUtil.getPhotoImageOption(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Sizing runs only after the bitmap arrives, so the view keeps its earlier
                    // size until then.
                    float img_w = loadedImage.getWidth();
                    float img_h = loadedImage.getHeight();
                    float w;
                    float h;
                    // With width 900: an image at least twice as tall as wide gets 300x600
                    // (width/3 is integer division), and one at least twice as wide as tall gets
                    // 600x300.
                    if (img_h>=img_w*2){//长图
                        w = width/3;
                        h = w*2;
                    }else if (img_h<img_w){//横图
                        if(img_w>=img_h*2){//超宽图
                            w = 2*width/3;
                            h = w/2;
                        }else{
                            // Landscape images under 2:1 get width 3*(900/5)=540. Aspect below 1.2
                            // gives height 432 (4/5); otherwise the height is 324 (3/5). The Glide
                            // branch uses 1.1 inclusive instead.
                            if (img_w/img_h<1.2){
                                w = 3*(width/5);
                                h = 4*w/5;
                            }else {
                                w = 3*(width/5);
                                h = 3*w/5;
                            }
                        }
                    }else {//竖图
                        // Square images also land here, since img_h<img_w is false. With width
                        // 900, a 1000x1500 image gets 400 wide and 400*1500/1000=600 high.
                        w = width/2 -50;
                        h = w*img_h/img_w;
                    }
                    setImageSize(imageView,(int)w,(int)h);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });

        }else{
            // This still-bitmap request only measures the GIF; nothing is drawn from it.
            Glide.with(ProjectApp.instance()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource!=null){
                        float img_w = resource.getWidth();
                        float img_h = resource.getHeight();
                        float w;
                        float h;
                        if (img_h>=img_w*2){//长图
                            w = width/3;
                            h = w*2;
                        }else if (img_h<img_w){//横图
                            if(img_w>=img_h*2){//超宽图
                                w = 2*width/3;
                                h = w/2;
                            }else{
                                if (img_w/img_h<=1.1){
                                    w = 3*(width/5);
                                    h = 4*w/5;
                                }else {
                                    w = 3*(width/5);
                                    h = 3*w/5;
                                }
                            }
                        }else {//竖图
                            w = width/2 -50;
                            h = w*img_h/img_w;
                        }
                        setImageSize(imageView,(int)w,(int)h);
                    }
                }
            });
            // Runs right after the measuring request is queued, so the two loads run independently
            // and either may finish first.
            Glide.with(ProjectApp.instance()).asGif().load(url).into(imageView);
        }

        // The only return, so callers always get false.
        return false;
    }

    @Override
    protected void loadImage(RatioImageView imageView, String url) {
        // The same placeholder covers loading, empty URI and failure, and results are cached in
        // memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.imgplacehodel_image)
                .showImageForEmptyUri(R.drawable.imgplacehodel_image)
                .showImageOnFail(R.drawable.imgplacehodel_image)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    @Override
    protected void  openImageViewer(int position, String imgurl, List<String> picInfo,String videourl) {
        // When type is 1, videourl acts as a marker: "video" hands the tap to mVideoClickIml, and
        // any other value opens the viewer at index 0 with a download URL.
        if (type==1) {
            if (videourl.equals("video")){
                mVideoClickIml.mVideoClickData();
            }else{
                Intent lIntent = new Intent(context, LoadImageActivity.class);
                lIntent.putExtra("position", 0);
                lIntent.putExtra("downloadurl", getDownImgUrl()+ "");
                // The cast needs picInfo to be an ArrayList at runtime, or it throws
                // ClassCastException.
                lIntent.putStringArrayListExtra("list", (ArrayList<String>) picInfo);
                lIntent.putExtra("methodTrue",true);
                // The marker "长图" adds the longpic flag for long images.
                if(videourl.equals("长图")) {
                    lIntent.putExtra("longpic",true);
                }
                context.startActivity(lIntent);
            }
        }else{
            // For any other type the viewer opens at the tapped position, with no download URL or
            // flags.
            Intent lIntent = new Intent(context, LoadImageActivity.class);
            lIntent.putExtra("position", position);
            lIntent.putStringArrayListExtra("list", (ArrayList<String>) picInfo);
            context.startActivity(lIntent);
        }
    }
}
