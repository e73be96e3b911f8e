/*
 * Hosts the store: it inflates a container layout, sets the action-bar title to "商城" and loads a
 * new StoreNewFragment into R.id.fragemnt as the root fragment.
 */
package com.callatra.activity;

import com.callatra.fragmenthome.StoreNewFragment;
import com.mivebex.yixue.R;

public class MyMallActivity extends BaseActivity{

    @Override
    public void onEventMainThread(String str) {

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_my_mall);
    }

    @Override
    public void init() {
        mTxtActionbarTitle.setText("商城");
        loadRootFragment(R.id.fragemnt, StoreNewFragment.newInstance());
    }

    @Override
    public void setListenerForWidget() {

    }
}
