package com.callatra.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter over a ready list of tab pages (the question-bank and course tabs). The callers
 * remove the old pages from the fragment manager before handing a new list to a new adapter, so
 * each page position gets the fragment of the new list.
 */
public class NewsAdapterKC extends FragmentPagerAdapter {
	private final ArrayList<Fragment> fragments;

	public NewsAdapterKC(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
}
