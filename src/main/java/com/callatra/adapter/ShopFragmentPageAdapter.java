package com.callatra.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.callatra.bean.ShopBean;
import com.callatra.fragmenthome.ShopFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per category: the page count comes from the fragments list, and each page's name and id
 * come from userChannelList at the same position when it has an entry there.
 */
public class ShopFragmentPageAdapter extends FragmentPagerAdapter {

    private List<ShopBean.DataBean> userChannelList = new ArrayList<>();
    private FragmentManager fm;
    private ArrayList<Fragment> fragments;


    public ShopFragmentPageAdapter(List<ShopBean.DataBean> beanList, FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        this.userChannelList = beanList;
        this.fragments = fragments;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and re-create every page on notifyDataSetChanged,
        // so a swapped list takes effect.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions without a category entry use the fragment from the fragments list; cat_id must
        // parse as an int or this throws.
        if (position >= userChannelList.size()) {
            return fragments.get(position);
        }
        ShopBean.DataBean bean = userChannelList.get(position);
        return ShopFragment.newInstance(bean.getCat_name(), Integer.parseInt(bean.getCat_id()));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter hands back an already added fragment for this position and calls
        // getItem only when there is none, so the current category is pushed into the reused
        // fragment. The cast assumes every page with a category entry is a ShopFragment.
        Object item = super.instantiateItem(container, position);
        if (position < userChannelList.size()) {
            ShopFragment fragment = (ShopFragment) item;
            ShopBean.DataBean bean = userChannelList.get(position);
            fragment.updateArguments(bean.getCat_name(), Integer.parseInt(bean.getCat_id()));
        }

        return item;
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        if (this.fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            // This commits even after state has been saved. executePendingTransactions then
            // applies the removal at once, so it finishes before the pager rebuilds its pages.
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }


    /**
     * With this constructor, userChannelList stays the empty list from its initializer.
     */
    public ShopFragmentPageAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        super(fragmentManager);
        fm = fragmentManager;
        this.fragments = fragments;
    }
}
