/*
 * Inflates one layout without attaching it to the parent and hands out its child views by id,
 * caching each lookup so repeated get calls skip findViewById; the image, click and text helpers
 * all go through get.
 */
package com.callatra.baseview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public class ViewHolder {
    private SparseArray<View> mViews;
    private View  mRootView;
    public ViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId){
        this.mViews = new SparseArray<>();
        this.mRootView = inflater.inflate(layoutId,parent, false);
    }
    /**
     * 从holder中找到相应id的子view，找到后缓存
     * @param viewid
     * @param <T>
     * @return
     */
    public <T extends  View>T get(int viewid){
        // The cache is checked first; a miss falls back to searching the root view and stores
        // whatever it finds.
        View view = mViews.get(viewid);
        if(view==null) {
            view = mRootView.findViewById(viewid);
            mViews.put(viewid, view);
        }
        // Unchecked cast: the caller's expected type must match the real view, or a
        // ClassCastException surfaces where the result is used.
        return (T)view;
    }

    /**
     * 返回最顶层的父view
     * @return
     */
    public View getRootView(){
        return mRootView;
    }

    public void loadImage(Context context, String url, int viewid){
        ImageView imageView = get(viewid);
        Glide.with(context).load(url).into(imageView);
    }


    public void setOnClickListener (View.OnClickListener onClickListener, int... viewid){
        if(viewid==null) return;
        for (int id:
             viewid) {
            get(id).setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置文本内容
     * @param charSequence
     * @param viewid
     * @return
     */
    public boolean setText(CharSequence charSequence, @NonNull int viewid){
        // Any exception, such as the view not being a TextView, is swallowed and reported as
        // false.
        try {
            ((TextView)get(viewid)).setText(charSequence);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    public boolean setText(@NonNull int viewid, CharSequence charSequence){
        return setText(charSequence,viewid);
    }
}
