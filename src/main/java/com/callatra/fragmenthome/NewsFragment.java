package com.callatra.fragmenthome;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.mivebex.yixue.R;

/**
 * One page of the handout channels (HandoutListFargment, NewsFragmentPagerAdapter): the channel
 * handed in the arguments ("text" its name, "id" its id).
 */
public class NewsFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initViews(ViewHolder holder, View root) {
        Bundle args = getArguments();
        TextView tv_channel_name = holder.get(R.id.tv_channel_name);
        if (args != null) {
            tv_channel_name.setText(args.getString("text"));
        }
    }
}
