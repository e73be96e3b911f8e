/*
 * Declares a fragment with no members beyond those of BaseFragment.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;

public class HandoutFragment extends BaseFragment {

}
