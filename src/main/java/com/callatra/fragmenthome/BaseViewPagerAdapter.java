package com.callatra.fragmenthome;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of pages, each named by its title and made from its fragment class
 * with its arguments.
 */
public class BaseViewPagerAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    private final List<PagerInfo> mPagerList;

    public BaseViewPagerAdapter(Context context, FragmentManager fm, List<PagerInfo> pagerList) {
        super(fm);
        mContext = context;
        mPagerList = pagerList;
    }

    @Override
    public Fragment getItem(int position) {
        PagerInfo info = mPagerList.get(position);
        return Fragment.instantiate(mContext, info.clss.getName(), info.args);
    }

    @Override
    public int getCount() {
        return mPagerList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPagerList.get(position).title;
    }

    /** One page: its title, fragment class and arguments. */
    public static class PagerInfo {
        final String title;
        final Class<?> clss;
        final Bundle args;

        public PagerInfo(String title, Class<?> clss, Bundle args) {
            this.title = title;
            this.clss = clss;
            this.args = args;
        }
    }
}
