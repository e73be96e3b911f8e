package com.callatra.baseview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.callatra.fragment.BaseVerFragment;

import de.greenrobot.event.EventBus;

/**
 * The app's base fragment. Subclasses either build their own view in onCreateView or name a
 * layout in getLayoutId() and bind it in initViews(holder, root).
 */
public class BaseFragment extends BaseVerFragment {
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initViews(ViewHolder holder, View root) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getLayoutId() == 0) {
            return null;
        }
        // Screens built from getLayoutId() hear String events here; the others register themselves.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ViewHolder holder = new ViewHolder(inflater, container, getLayoutId());
        initViews(holder, holder.getRootView());
        return holder.getRootView();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /** String events posted on the default EventBus; screens override what they listen to. */
    public void onEventMainThread(String event) {
    }

    /** Spins the image, as a loading mark. */
    public void mStartAnim(ImageView imageView) {
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotate);
    }

    public void mStopAnim(ImageView imageView) {
        imageView.clearAnimation();
    }
}
