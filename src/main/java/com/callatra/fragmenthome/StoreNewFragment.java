package com.callatra.fragmenthome;

/**
 * The store page of MyMallActivity ("商城"): the goods of every category, listed as a ShopFragment
 * lists one category's.
 */
public class StoreNewFragment extends ShopFragment {

    public static StoreNewFragment newInstance() {
        StoreNewFragment fragment = new StoreNewFragment();
        fragment.setArguments(arguments("", 0));
        return fragment;
    }
}
