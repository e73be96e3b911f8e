package com.callatra.fragmenthome;

import com.callatra.baseview.BaseFragment;

/**
 * One page of the circle channels (CircleNewAdapter). The adapter hands it nothing, so it has no
 * content of its own.
 */
public class CircleListNewFragment extends BaseFragment {
}
