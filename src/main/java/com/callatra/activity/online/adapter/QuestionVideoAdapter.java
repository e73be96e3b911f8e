/*
 * Shows a swipeable pager of video thumbnails for one question and, when a page is tapped, fetches
 * that video's playback data and opens the player. instantiateItem builds each page, loads its
 * thumbnail and sets a click handler that calls QuestionDataRequest.questionVideo with this
 * adapter as the callback. onSuccess parses the reply into a CourseChapterBean, builds the launch
 * intent through videoIntent and starts SkinActivity. Every page shares context and question_id.
 */
package com.callatra.activity.online.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.callatra.activity.online.bean.QuestionDetailBean;
import com.callatra.aliPlayer.SkinActivity;
import com.callatra.bean.CourseChapterBean;
import com.callatra.http.QuestionDataRequest;
import com.callatra.interfaceclass.QuestionDataCallBack;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.DesUtil;
import com.callatra.widget.glideUtil.progress.GlideApp;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class QuestionVideoAdapter extends PagerAdapter implements QuestionDataCallBack<String> {
    /**
     * Used to inflate pages, show toasts and start the player activity.
     */
    private Context context;
    /**
     * Replaced by the constructor's list. Its size is the page count, and each page reads its
     * thumbnail and video id by position.
     */
    private List<QuestionDetailBean.VideoListDTO> video_list=new ArrayList<>();
    /**
     * Holds the latest view built for each position. An entry is overwritten when the page is
     * rebuilt and is not removed in destroyItem.
     */
    private Map<Integer,View> map = new HashMap<>();
    /**
     * Sent with every video id, so all pages request videos of this one question.
     */
    private String question_id;

    public QuestionVideoAdapter(Context mContext,List<QuestionDetailBean.VideoListDTO> lis,String question_id){
        this.context = mContext;
        this.video_list = lis;
        this.question_id = question_id;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    @Override
    public int getCount() {
        return video_list.size();
    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page instead of
        // keeping the existing views.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent, so root layout params from the XML are not applied. The view
        // is attached by addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_question_video_item, null);
        ImageView imageView = view.findViewById(R.id.iv_play_image_scro);
        try {
            // The thumbnail URL goes through getVideoMd5key first and is loaded at original size
            // with hardware bitmaps disallowed. Any exception is only logged and leaves the page
            // without an image.
            GlideApp.with(imageView.getContext())
                    .load(CommonUtil.getVideoMd5key(video_list.get(position).getThumb()))
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL).disallowHardwareConfig())
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps so one tap sends one request.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                if (CommonUtil.isNetworkConnected(context)) {
                    // position is captured per page, so each page requests its own video. The
                    // reply arrives in this adapter's onSuccess or onFailure.
                    QuestionDataRequest.getIntance(context).questionVideo(question_id,video_list.get(position).getVideo_id(),QuestionVideoAdapter.this);
                } else {
                    Toast.makeText(context, "当前无网络连接", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The returned object is the view itself, which lets isViewFromObject match by identity
        // and lets destroyItem cast it back to View.
        container.addView(view);
        map.put(position, view);
        return view;
    }
    @Override
    public void startUpdate(View container) {
    }
    @Override
    public void finishUpdate(View container) {
    }
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == (arg1);
    }
    @Override
    public Parcelable saveState() {
        // Returning null keeps no page state across recreation, and restoreState accordingly does
        // nothing.
        return null;
    }
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public void onStart(String tag) {

    }

    /** The player (SkinActivity) on the Aliyun VOD video of bean, its STS credentials DES-decoded;
     *  the caller adds its module_type where it has one. */
    public static Intent videoIntent(Context context, CourseChapterBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, SkinActivity.class);
        intent.putExtra("course_id", bean.getId());
        intent.putExtra("category_id", bean.getCategory_id());
        intent.putExtra("chapter_id", bean.getChapter_id());
        intent.putExtra("collection", bean.getCollection());
        intent.putExtra("free_watch_time", bean.getFree_watch_time());
        intent.putExtra("note", bean.getNote());
        intent.putExtra("goods_id", bean.getGoods_id());
        intent.putExtra("watch_permission", bean.getWatch_permission());
        intent.putExtra("expire_str", bean.getExpire_str());
        intent.putExtra("realVideo", true); //真实课程
        intent.putExtra("is_see", bean.getIs_see());
        intent.putExtra("type", "vidsts");
        intent.putExtra("vid", bean.getVid());
        // All three credentials are decoded with the same key. If one decode throws, the extras
        // after it are not set, but the intent is still returned with the rest.
        try {
            intent.putExtra("akId", DesUtil.decode("YOUR_DES_KEY", bean.getAkId()));
            intent.putExtra("akSecret", DesUtil.decode("YOUR_DES_KEY", bean.getAkSecret()));
            intent.putExtra("securityToken", DesUtil.decode("YOUR_DES_KEY", bean.getSt()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    @Override
    public void onSuccess(String result, String tag) {
        try {
            JSONObject jobject = new JSONObject(result);
            // optString yields "" for a missing code, so equals never throws here. Any code other
            // than "200" is ignored without a message.
            String code = jobject.optString("code");
            if (code.equals("200")) {
                String data = jobject.optString("data");
                // If data is missing, optString gives "" and Gson returns null for it, which leads
                // to the failure toast below.
                CourseChapterBean bean = new Gson().fromJson(data, CourseChapterBean.class);
                if (null!=bean){
                    Intent intent = videoIntent(context, bean);
                    intent.putExtra("module_type", 10);  //10 题库中的
                    context.startActivity(intent);
                }else {
                    Toast.makeText(context, "获取视频源失败", Toast.LENGTH_SHORT).show();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable error, int errorNo, String strMsg, String tag) {

    }
}
