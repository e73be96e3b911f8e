/*
 * Opens the image viewer when an inline image in the post text is tapped. It passes the image URLs
 * of all the post's images, in list order, together with the index of the tapped one. Nothing
 * happens when the post has no images or the index is past the end of the list.
 */
package com.callatra.activity.circleactivity;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.callatra.activity.BaseActivity;
import com.callatra.activity.LoadImageActivity;
import com.callatra.bean.CircleInfoBean;

import java.util.ArrayList;

class ImageClickSpan extends ClickableSpan {
    final com.callatra.activity.circleactivity.ImageSpanTarget target;

    ImageClickSpan(ImageSpanTarget imageSpanTarget) {
        this.target = imageSpanTarget;
    }


    @Override
    public void onClick(View widget) {


        if(target.activity.mCircleInfoBean.getData().getImg()!=null&&target.activity.mCircleInfoBean.getData().getImg().size()>0){


            if (target.imagePosition < target.activity.mCircleInfoBean.getData().getImg().size()) {
                ArrayList<String> mUrl = new ArrayList<>();

                // URLs are collected in the same order as the post's image list, so the passed
                // position points at the tapped image.
                for (int i = 0; i < target.activity.mCircleInfoBean.getData().getImg().size(); i++) {
                    mUrl.add(((CircleInfoBean.DataBean.ImgBean) target.activity.mCircleInfoBean.getData().getImg().get(i)).getImage());
                }

                Intent intent = new Intent(((BaseActivity) target.activity).mContext, LoadImageActivity.class);
                intent.putExtra("position", target.imagePosition);
                intent.putStringArrayListExtra("list", mUrl);

                ((BaseActivity) target.activity).mContext.startActivity(intent);
            }
        }


    }
}
