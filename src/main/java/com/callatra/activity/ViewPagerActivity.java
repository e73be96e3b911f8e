/*
 * Builds a ViewPager whose adapter creates one full-size ImageView per url on demand, has Glide
 * load the picture into it, and removes the view when the pager drops that page. The url list is
 * read once in init and shared with the adapter. The start page is set only after the adapter is
 * attached.
 */
package com.callatra.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.mivebex.yixue.R;

import java.util.ArrayList;

/**
 * Shows the pictures of the "list" extra (image urls) one per page, starting at "position".
 */
public class ViewPagerActivity extends BaseActivity {
    private ViewPager mViewPager;
    private ArrayList<String> mUrls;

    @Override
    public void setContentView() {
        setTitle("查看图片");
        setContentView(R.layout.activity_view_pager);
    }

    @Override
    public void init() {
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mUrls = getIntent().getStringArrayListExtra("list");
        // A missing list becomes empty, so getCount returns 0 and no page is built.
        if (mUrls == null) {
            mUrls = new ArrayList<String>();
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page's view itself as its key, so an identity check
                // is enough to match them.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ViewPagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Glide loads asynchronously; the view is added to the pager right away and the
                // picture fills in once it arrives.
                Glide.with(ViewPagerActivity.this).load(mUrls.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The object is the ImageView that instantiateItem added for this position.
                container.removeView((View) object);
            }
        });
        // Defaults to the first page when the "position" extra is missing.
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    public void setListenerForWidget() {
    }
}
