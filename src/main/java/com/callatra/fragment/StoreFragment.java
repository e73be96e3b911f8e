/*
 * Shows a store screen of category tabs above a swipeable pager with one page per category, all
 * loaded from the server. A load starts when the view is built, when the failure image is tapped,
 * or when a matching EventBus string event arrives. Each load runs its HTTP request from a new
 * thread, and the callbacks post message 2 (failure) or 3 (success) to networkHandler. On 3 the
 * handler shows the content and rebuilds the tab row and then the page list from mShopBean in the
 * same category order, so tab i and page i always refer to the same category. Tab clicks and page
 * swipes both keep columnSelectIndex, the highlighted tab and the pager's current page in step.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.callatra.ProjectApp;
import com.callatra.activity.HomePageActivity;
import com.callatra.adapter.ShopFragmentPageAdapter;
import com.callatra.fragmenthome.ShopFragment;
import com.callatra.bean.ShopBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.widget.LazyViewPager;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/***
 * 商城
 */
public class StoreFragment extends BaseFragment {
    // 当前第几页
    private int columnSelectIndex = 0;
    // 当前的屏幕的宽度
    private int mScreenWidth = 0;
    // 一个item的宽度
    private int mItemWidth = 0;
    /**
     * Holds one page per category. It is cleared and refilled on every successful load, and index
     * i matches tab i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    RelativeLayout columnLayout;
    public ImageView iv_network_load_fail;
    LinearLayout tabContainer;
    private HorizontalScrollView mHorizontalScrollView;
    private LazyViewPager mViewPagershop;
    public ShopFragmentPageAdapter mAdapetr;
    /**
     * Written by the HTTP success callback and read by the handler only after message 3 is posted,
     * so the tab and page builders see the parsed result.
     */
    public ShopBean mShopBean;
    private HomePageActivity activity;
    private LinearLayout linechild;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The isRegistered guard stops a recreated view from registering the same instance twice.
        // The matching unregister is in onDestroy, not in view teardown.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        initView(view);
        return view;
    }

    /**
     * Keeps the host because it serves as the Context for requests, tab views and screen width,
     * and supplies its support fragment manager to the pager adapter.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a HomePageActivity; any other host makes this cast throw.
        activity = (HomePageActivity) context;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView, so no reload events reach the fragment
        // after this.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }



    private void setChangelView(){
        getData();
    }


    /**
     * Every view is looked up before setChangelView starts the request, because the handler
     * touches these views when the request returns.
     */
    private void initView(View v) {
        mHorizontalScrollView = v.findViewById(R.id.mColumnScrollView);
        columnLayout=v.findViewById(R.id.rl_column);
        iv_network_load_fail=v.findViewById(R.id.iv_network_load_fail);
        tabContainer=v.findViewById(R.id.mRadioGroup_content);
        mViewPagershop=v.findViewById(R.id.mViewPagerShop);
        linechild=v.findViewById(R.id.linechild);
        setChangelView();
        iv_network_load_fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap retries the load, but taps for which isFastClick reports true are ignored.
                if (!CommonUtil.isFastClick()){
                    setChangelView();
                }
            }
        });

    }

    private void setListenerForWidget(){

    }

    /**
     * EventBus calls onEventMainThread on the main thread, so the reload starts there. Any other
     * string is ignored.
     */
    public void onEventMainThread(String event) {
        if (event.equals("isIJINGYANLogin")) {
            setChangelView();
        }
    }


    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the fragment. All view changes after a request go through it.
     */
    Handler networkHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                // Shows the retry image and hides the pager and tab row. This happens when the
                // request fails, when the server code is not "200", or when parsing throws.
                case 2:
                    iv_network_load_fail.setVisibility(View.VISIBLE);
                    if (mViewPagershop!=null){
                        mViewPagershop.setVisibility(View.GONE);
                    }
                    if (linechild!=null){
                        linechild.setVisibility(View.GONE);
                    }
                    break;
                case  3:
                    iv_network_load_fail.setVisibility(View.GONE);
                    if (mViewPagershop!=null){
                        mViewPagershop.setVisibility(View.VISIBLE);
                    }
                    if (linechild!=null){
                        linechild.setVisibility(View.VISIBLE);
                    }
                    // Tabs are built before pages because initFragment ends with selectTab(0),
                    // which reads the tab views just added.
                    initTabColumn();
                    initFragment();
                    break;
                default:
                    break;
            }
        }
    };

    public void getData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Whichever thread runs these callbacks, they touch the UI only by posting to
                // networkHandler.
                YJYHttpUtils.get(activity, NetworkRequestsURL.goodsCategoryUrl, new AjaxParams(), new AjaxCallBack<String>() {
                    @Override
                    public void onFailure(Throwable t, int errorNo, String strMsg) {
                        super.onFailure(t, errorNo, strMsg);
                        networkHandler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onSuccess(String strResult) {
                        super.onSuccess(strResult);
                        try {
                            mShopBean = new Gson().fromJson(strResult,ShopBean.class);
                            // A null bean or a null code throws here and is handled by the catch,
                            // the same way as malformed JSON.
                            if (mShopBean.getCode().equals("200")){
                                networkHandler.sendEmptyMessage(3);
                            }else {
                                AlertToast(mShopBean.getMessage());
                                networkHandler.sendEmptyMessage(2);
                            }
                        } catch (Exception e) {
                            AlertToast("加载失败");
                            networkHandler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
            }
        }).start();

    }

    /**
     * 初始化Tab数据
     */
    private void initTabColumn() {
        // Removes the tabs from a previous load so that a reload does not append a second set.
        tabContainer.removeAllViews();
        int count = mShopBean.getData().size();
        mScreenWidth = CommonUtil.getScreenWidth(activity);
        // With a 1080 px screen and 4 categories, each tab gets 270 px. With 0 categories, the
        // fallback avoids dividing by zero and the loop adds nothing. Weight 1 on each tab also
        // shares any leftover width equally.
        int itemWidth = count > 0 ? mScreenWidth / count : mScreenWidth;// 一个item的宽度
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    itemWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight=1;
            TextView columnTextView = new TextView(activity);
            columnTextView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text);
            columnTextView.setGravity(Gravity.CENTER);
            columnTextView.setPadding(5, 5, 5, 5);
            // Ids run from 0 to count-1, matching the category and page index.
            columnTextView.setId(i);
            columnTextView.setText(mShopBean.getData().get(i).getCat_name());
            // Skin type 0 picks the plain styles and any other value the _night styles. The tab at
            // columnSelectIndex gets the select variant and selected state.
            if(SkinManager.getCurrentSkinType(activity)==0) {
                if(columnSelectIndex == i){
                    columnTextView.setSelected(true);
                    columnTextView.setTextAppearance(ProjectApp.instance(),
                            R.style.top_category_scroll_view_item_text_select);
                }else{
                    columnTextView.setTextAppearance(ProjectApp.instance(),
                            R.style.top_category_scroll_view_item_text);
                }
            } else {
                if(columnSelectIndex == i){
                    columnTextView.setSelected(true);
                    columnTextView.setTextAppearance(ProjectApp.instance(),
                            R.style.top_category_scroll_view_item_text_select_night);
                }else{
                    columnTextView.setTextAppearance(ProjectApp.instance(),
                            R.style.top_category_scroll_view_item_text_night);
                }
            }
            columnTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restyles every tab. The inner i is the child index, so when the loop reaches
                    // the clicked view the pager moves to that index, which is the page for that
                    // category.
                    for (int i = 0; i < tabContainer.getChildCount(); i++) {
                        TextView localView = (TextView) tabContainer
                                .getChildAt(i);
                        if (localView != v) {
                            localView.setSelected(false);
                            if(SkinManager.getCurrentSkinType(activity)==0) {
                                localView.setTextAppearance(ProjectApp.instance(),
                                        R.style.top_category_scroll_view_item_text);
                            } else {
                                localView.setTextAppearance(ProjectApp.instance(),
                                        R.style.top_category_scroll_view_item_text_night);
                            }
                        } else {
                            localView.setSelected(true);
                            if(SkinManager.getCurrentSkinType(activity)==0) {
                                localView.setTextAppearance(ProjectApp.instance(),
                                        R.style.top_category_scroll_view_item_text_select);
                            } else {
                                localView.setTextAppearance(ProjectApp.instance(),
                                        R.style.top_category_scroll_view_item_text_select_night);
                            }
                            mViewPagershop.setCurrentItem(i);
                        }
                    }
                }
            });
            tabContainer.addView(columnTextView, i ,params);
        }
    }

    // 初始化注册Fragment
    private void initFragment() {
        // Drops pages from the previous load so that indexes stay aligned with the new tab row.
        fragments.clear();// 清空
        int count = mShopBean.getData().size();
        for (int i = 0; i < count; i++) {
            Bundle data = new Bundle();
            data.putString("text", mShopBean.getData().get(i).getCat_id());
            // cat_id must be a decimal integer. Otherwise Integer.parseInt throws
            // NumberFormatException, and nothing here catches it.
            data.putInt("id", Integer.parseInt(mShopBean.getData().get(i).getCat_id()));
            ShopFragment newfragment = new ShopFragment();
            newfragment.setArguments(data);
            fragments.add(newfragment);
        }

        // ViewPager的适配器
        mAdapetr = new ShopFragmentPageAdapter(mShopBean.getData(), activity.getSupportFragmentManager(),
                fragments);
        // The adapter receives the category list and the page list, which were built in the same
        // order.
        mViewPagershop.setAdapter(mAdapetr);
        mViewPagershop.setOnPageChangeListener(pageListener);
        // Every load starts on the first page, and selectTab(0) resets columnSelectIndex and the
        // tab highlight to match.
        mViewPagershop.setCurrentItem(0);
        selectTab(0);
    }

    public LazyViewPager.OnPageChangeListener pageListener = new LazyViewPager.OnPageChangeListener() {

        // Keeps the tab row in step when the user swipes between pages.
        @Override
        public void onPageSelected(int position) {
            mViewPagershop.setCurrentItem(position);
            selectTab(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };


    /**
     * Records the chosen index, scrolls the tab strip so the chosen tab is centred, then restyles
     * every tab.
     */
    private void selectTab(int tab_postion) {
        columnSelectIndex = tab_postion;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View checkView = tabContainer.getChildAt(tab_postion);
            int k = checkView.getMeasuredWidth();
            int l = checkView.getLeft();
            // 将选中的tab滚动到屏幕中间
            int i2 = l + k / 2 - mScreenWidth / 2;
            mHorizontalScrollView.smoothScrollTo(i2, 0);
        }
        // 判断是否选中
        for (int j = 0; j < tabContainer.getChildCount(); j++) {
            TextView checkView = (TextView) tabContainer.getChildAt(j);
            boolean ischeck;
            // Only the chosen tab gets the select style and selected state. The style pair depends
            // on the skin type, as in initTabColumn.
            if (j == tab_postion) {
                if(SkinManager.getCurrentSkinType(activity)==0) {
                    checkView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text_select);
                } else {
                    checkView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text_select_night);
                }
                ischeck = true;
            } else {
                if(SkinManager.getCurrentSkinType(activity)==0) {
                    checkView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text);
                } else {
                    checkView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text_night);
                }
                ischeck = false;
            }
            checkView.setSelected(ischeck);
        }
    }

}
