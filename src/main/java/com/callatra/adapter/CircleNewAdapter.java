/*
 * Backs a ViewPager of circle list pages with a FragmentPagerAdapter. The page count is the size
 * of the fragments list, while each page object comes from getItem, which creates a new
 * CircleListNewFragment. instantiateItem records every fragment it hands out in pagerFragments.
 * setFragments removes the old list's fragments and the recorded ones in one transaction, runs it
 * immediately, then swaps the list and redraws. getItemPosition returns POSITION_NONE, so every
 * page is rebuilt on that redraw.
 */
package com.callatra.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.callatra.bean.ChannelItem;
import com.callatra.fragmenthome.CircleListNewFragment;

import java.util.ArrayList;

public class CircleNewAdapter extends FragmentPagerAdapter{
	private ArrayList<Fragment> fragments;
	private ArrayList<ChannelItem> userChannelList = new ArrayList<ChannelItem>();
	private FragmentManager fm;
	/**
	 * Fragments handed to the pager by instantiateItem, kept without duplicates so setFragments
	 * can detach them.
	 */
	private ArrayList<Fragment> pagerFragments = new ArrayList<Fragment>();
	
	
	
	
	public CircleNewAdapter(ArrayList<ChannelItem> userChannelList,
			FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fm = fm;
		this.userChannelList = userChannelList;
		this.fragments = fragments;
	}

	/**
	 * This constructor leaves userChannelList empty, so getItem and instantiateItem find no channel
	 * for a position.
	 */
	public CircleNewAdapter(FragmentManager fm,
			ArrayList<Fragment> fragments) {
		super(fm);
		this.fm = fm;
		this.fragments = fragments;
	}
	
	public void setFragments(ArrayList<Fragment> fragments){
		// On the first call with no previous list there is nothing to remove, so the new list is
		// simply assigned.
		if(this.fragments != null){
			FragmentTransaction ft = fm.beginTransaction();
			for(Fragment f:this.fragments){
				ft.remove(f);
			}
			for(Fragment f:pagerFragments){
				ft.remove(f);
			}
			pagerFragments.clear();
			ft.commit();
			// Runs the removal synchronously, so the old fragments are gone from the manager
			// before notifyDataSetChanged asks for new pages.
			fm.executePendingTransactions();
		}
		this.fragments = fragments;
		notifyDataSetChanged();
		
	}


	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		ChannelItem channel = position < userChannelList.size() ? userChannelList.get(position) : null;
		CircleListNewFragment f = new CircleListNewFragment();
		return f;
	}
	
	 @Override  
	    public Object instantiateItem(ViewGroup container, int position) {  
		 
	        // super either reuses a fragment already in the FragmentManager for this position or
	        // calls getItem. Either way the fragment came from getItem, so the cast matches.
	        CircleListNewFragment fragment = (CircleListNewFragment) super.instantiateItem(container, position);  
	 
	        ChannelItem channel = position < userChannelList.size() ? userChannelList.get(position) : null;
	        if(!pagerFragments.contains(fragment)){
	        	pagerFragments.add(fragment);
	        }
	 
	        return fragment;  
	    }
	
 @Override  
public int getItemPosition(Object object) {  
    // 返回POSITION_NONE，表示每次都有fragment都会被视为无效，都会被重新调用getItem函数来获取  
    return POSITION_NONE;  
	}

}
