package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.mivebex.yixue.R;

/**
 * The video area of a question page: one page per entry of the question's media list (its
 * media_img field, split at commas), each showing that entry's cover picture. question_id and
 * module_type (10: the question bank) say whose videos they are; they would fetch the playable
 * source, but no video player is available here, so the covers are all that shows.
 */
public class QuestionVideoViewpagerAdapter extends PagerAdapter {
    private final Context context;
    private final String[] media;

    public QuestionVideoViewpagerAdapter(Context context, String[] media, long question_id, int module_type) {
        this.context = context;
        this.media = media;
    }

    /** The form the test-paper pages use; isTest does not change the covers shown. */
    public QuestionVideoViewpagerAdapter(Context context, String[] media, long question_id, boolean isTest, int module_type) {
        this(context, media, question_id, module_type);
    }

    @Override
    public int getCount() {
        return media == null ? 0 : media.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_question_video_item, container, false);
        ImageView cover = (ImageView) view.findViewById(R.id.iv_play_image_scro);
        String url = media[position].trim();
        if (url.startsWith("http")) {
            Glide.with(context).load(url).into(cover);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
