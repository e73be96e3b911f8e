package com.callatra.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.callatra.bean.ChannelItem;
import com.callatra.fragmenthome.NewsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻Fragment页面的适配器
 */
public class NewsFragmentPagerAdapter extends FragmentPagerAdapter {
	/**
	 * Read by position in getItem and instantiateItem; may hold fewer entries than fragments, in
	 * which case positions without an entry get no channel.
	 */
	private List<ChannelItem> userChannelList = new ArrayList<ChannelItem>();
	private FragmentManager fm;
	private List<Fragment> fragments;

	public NewsFragmentPagerAdapter(FragmentManager fm,
                                    ArrayList<Fragment> fragments) {
		super(fm);
		this.fm = fm;
		this.fragments = fragments;
	}

	public NewsFragmentPagerAdapter(List<ChannelItem> userChannelList,
                                    FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fm = fm;
		this.userChannelList = userChannelList;
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int i) {
		// FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
		// position; it hands over the page the caller built for that channel.
		ChannelItem HandoutChannelBean = i < userChannelList.size() ? userChannelList.get(i) : null;
		return fragments.get(i);
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The cast requires every fragment the manager returns here to be a NewsFragment.
		Fragment fragment = (NewsFragment) super.instantiateItem(container, position);
		ChannelItem HandoutChannelBean = position < userChannelList.size()
				? userChannelList.get(position) : null;
		return fragment;
	}

	public void setFragments( ArrayList<Fragment> fragments) {
		if(this.fragments != null){
			// Old fragments are removed and the transaction runs at once, so re-created pages get
			// new fragments rather than the manager's cached ones; commitAllowingStateLoss lets
			// this run after state is saved.
			FragmentTransaction ft = fm.beginTransaction();
			for(Fragment f:this.fragments){
				ft.remove(f);
			}
			ft.commitAllowingStateLoss();
			fm.executePendingTransactions();
		}
		this.fragments = fragments;
		notifyDataSetChanged();
	}
	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager re-create every page after setFragments.
		return POSITION_NONE;
	}
}
