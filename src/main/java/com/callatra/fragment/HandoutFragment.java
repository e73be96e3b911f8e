package com.callatra.fragment;

/**
 * Empty fragment. It adds nothing to BaseFragment.
 */
public class HandoutFragment extends BaseFragment {

}
