/*
 * Shows the handout list screen: a horizontal row of column tabs above a swipeable pager with one
 * NewsFragment per column. Loading starts when setChangelView sends message 0 to loadHandler,
 * which shows the progress bar and calls getColumnData. On a successful response, the category
 * lists are rebuilt in ChannelManage and the database, and then updateRunnable is posted.
 * updateRunnable re-reads the user channels from the database, rebuilds the tabs and fragments,
 * and selects the first page. Tab clicks and page swipes stay in step through pageListener and
 * selectTab, and both EventBus events and a result from ChannelActivity restart the same load or
 * rebuild path.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.activity.ChannelActivity;
import com.callatra.activity.HomePageActivity;
import com.callatra.adapter.NewsFragmentPagerAdapter;
import com.callatra.bean.ChannelItem;
import com.callatra.bean.ChannelManage;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.fragmenthome.NewsFragment;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.widget.ColumnHorizontalScrollView;
import com.callatra.widget.LazyViewPager;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 讲义列表
 */
public class HandoutListFargment extends BaseFragment {




    /**
     * 打开ChannelActivity的请求码
     */
    public static final int CHANNELREQUEST = 1;
    /**
     * ChannelActivity 返回的结果码
     */
    public static final int CHANNELRESULT = 10;
    /**
     * 保存碎片是否隐藏的键
     */
    private static final String STATE_SAVE_IS_HIDDES = "STATE_SAVE_IS_HIDDENS";
    /**
     * ChannelActivity 栏目管理
     *
     */
    LinearLayout moreColumnsLayout;
    private ImageView iv_network_load_fail;
    private LinearLayout line_ids;
    private View mRootView;
    private ProgressBar progressBar2;
    public ImageView shade_left;
    /**
     * 屏幕右侧渐变图片
     */
    public ImageView shade_right;
    /**
     * 自定义列表栏控件集
     */
    private ColumnHorizontalScrollView mColumnHorizontalScrollView;
    LinearLayout tabContainer;
    /**
     * 用户频道列表
     */
    private ArrayList<ChannelItem> userChannelList = new ArrayList<ChannelItem>();
    /**
     * Declared alongside userChannelList; nothing in this class reads or writes it after this
     * initialisation.
     */
    private ArrayList<ChannelItem> userChannelList1 = new ArrayList<ChannelItem>();
    /**
     * 当前选中的栏目索引
     */
    private int columnSelectIndex = 0;
    /**
     * 更多栏目按钮
     */
    private ImageView button_more_columns;
    /**
     * 栏目布局
     */
    RelativeLayout columnLayout;
    /**
     * 内容布局
     */
    private LazyViewPager mViewPager;
    /**
     * 页面适配器
     */
    public NewsFragmentPagerAdapter mAdapetr;
    /**
     * Fragment页面
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * 活动
     */
    private HomePageActivity activity;
    /**
     * 显示屏宽度
     */
    private int mScreenWidth = 0;
    /**
     * 栏目项宽度
     */
    private int mItemWidth = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mScreenWidth = CommonUtil.getScreenWidth(activity);
        // The screen is split into seven equal slots using integer division; for example, 1080 px
        // gives 154, with the remainder dropped.
        mItemWidth = mScreenWidth / 7;
        // A non-null bundle means the fragment is being recreated, so the hidden or shown state
        // saved by onSaveInstanceState is reapplied through a transaction on the owning fragment
        // manager.
        if (savedInstanceState != null) {
            boolean isHiddes = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDES);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isHiddes) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters in the callback that mirrors the register call in onCreate, so EventBus
        // keeps no reference to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores isHidden() under the key that onCreate reads back after recreation.
        outState.putBoolean(STATE_SAVE_IS_HIDDES, isHidden());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached root view so that a later onCreateView can attach the same instance
        // to a new container.
        if (mRootView != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host must be a HomePageActivity, otherwise this cast throws ClassCastException.
        this.activity = (HomePageActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is inflated only once per fragment instance and then reused; when it is
        // reused it is first removed from any old parent, because a view cannot have two parents.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            mRootView = inflater.inflate(
                    R.layout.activity_handoutlist, container, false);
            // init therefore runs only when the view is first inflated, so listeners and the first
            // load are not repeated when the view is recreated.
            init(mRootView);

        }

        return mRootView;
    }

    /**
     * 初始化布局，适配器视图
     */
    public void init(View view) {
        // The guide dialog is shown while the preference is still true, which is also the default
        // when the preference is missing; tapping the dialog's dismiss image writes false, so the
        // guide appears once.
        if (SharePreferencesUtils.readBooleanConfig(CommonParameter.JINGYAN_LIST_HELP, true, activity)) {
            showGrade_jingyan();
        }
        //LinearLayout标题
        mColumnHorizontalScrollView = (ColumnHorizontalScrollView) view.findViewById(R.id.mColumnHorizontalScrollView);
        tabContainer = (LinearLayout) view.findViewById(R.id.mRadioGroup_content);
        moreColumnsLayout = (LinearLayout) view.findViewById(R.id.ll_more_columns);
        columnLayout = (RelativeLayout) view.findViewById(R.id.rl_column);
        button_more_columns = (ImageView) view.findViewById(R.id.button_more_columns);
        mViewPager = (LazyViewPager) view.findViewById(R.id.mViewPager);
        iv_network_load_fail = (ImageView) view.findViewById(R.id.iv_network_load_fail);
        //渐变阴影图片

        shade_left = (ImageView) view.findViewById(R.id.shade_left);

        shade_right = (ImageView) view.findViewById(R.id.shade_right);
        line_ids = (LinearLayout) view.findViewById(R.id.line_ids);
        progressBar2 = (ProgressBar) view.findViewById(R.id.progressBar2);
        //初始化页面
        setChangelView();
        // The network-failure image doubles as a retry button and restarts the same load path as
        // the first display.
        iv_network_load_fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick screens out rapid repeat taps, so quick taps do not start several
                // overlapping requests.
                if (!CommonUtil.isFastClick()) {
                    setChangelView();
                }

            }
        });
        //“+”更多栏目点击事件
        moreColumnsLayout.setOnClickListener(new View.OnClickListener() {
            // Column management opens only when isLogin() returns true; its result comes back
            // through onActivityResult with CHANNELREQUEST.
            public void onClick(View v) {
                //登录后才能打开栏目管理
                if (isLogin()) {
                    Intent intent = new Intent(activity, ChannelActivity.class);
                    startActivityForResult(intent, CHANNELREQUEST);
                }
            }

        });
    }

    private void setChangelView() {
        // Loading goes through loadHandler rather than a direct call to getColumnData, so the view
        // changes and the request start on loadHandler's looper even when this is called from
        // another thread.
        loadHandler.sendEmptyMessage(0);
    }

    /**
     * 当栏目项发生变化时候调用
     */
    private void initColumnData() {
        //频道管理类
        ChannelManage channelManage = ChannelManage.getManage(ProjectApp.instance().getSQLHelper());
        //获取用户频道列表
        userChannelList = (ArrayList<ChannelItem>) channelManage.getUserChannel();
    }

    /**
     * 获取Column栏目信息
     */
    public void getColumnData() {
        AjaxParams ajaxParams = new AjaxParams();
        // Sends the last server time stored by a previous successful load, or "0" when none has
        // been saved yet.
        ajaxParams.put("time", SharePreferencesUtils.readStrConfig(CommonParameter.JingyanListtime_time, activity, "0"));
        YJYHttpUtils.post(activity, NetworkRequestsURL.mgetCategoryUrl, ajaxParams, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    // Any response clears the failure image, even one whose code is not "200"; the
                    // content area is shown and the progress bar hidden only for code "200".
                    iv_network_load_fail.setVisibility(View.GONE);
                    JSONObject json = new JSONObject(t);
                    if (json.optString("code").equals("200")) {
                        line_ids.setVisibility(View.VISIBLE);
                        progressBar2.setVisibility(View.GONE);
                        // A missing data field or an empty array "[]" leaves the stored channels
                        // and the saved time unchanged.
                        if (!TextUtils.isEmpty(json.optString("data")) && !json.optString("data").equals("[]")) {
                            JSONObject data = new JSONObject(json.optString("data"));
                            JSONArray array = new JSONArray(data.optString("default"));
                            JSONArray array1 = new JSONArray(data.optString("list"));
                            // The in-memory default lists and every stored channel are cleared
                            // before parsing, so the new response replaces the old channels
                            // instead of being merged into them.
                            ChannelManage.defaultUserChannels.clear();
                            ChannelManage.defaultOtherChannels.clear();
                            ChannelManage.getManage(ProjectApp.instance().getSQLHelper()).deleteAllChannel();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject chosejson = array.getJSONObject(i);
                                ChannelItem channelItem = new ChannelItem();
                                // Each id arrives as a string and is parsed to an int. A
                                // non-numeric id throws; the catch below then skips the rest of
                                // the parsing, including the fixedCount write.
                                channelItem.setId(Integer.parseInt(chosejson.optString("id")));
                                channelItem.setName(chosejson.optString("title"));
                                // The order id is the item's position in the response array, so an
                                // entry {"id":"12","title":"A","sort":3,"is_default":1} at index 0
                                // becomes id 12, order 0, sort 3, selected 1.
                                channelItem.setOrderId(i);
                                channelItem.setSort(chosejson.optInt("sort"));
                                // optInt returns 0 when is_default is absent or not a number.
                                channelItem.setSelected(chosejson.optInt("is_default"));
                                ChannelManage.defaultUserChannels.add(channelItem);
                            }
                            for (int i = 0; i < array1.length(); i++) {
                                JSONObject chosejson = array1.getJSONObject(i);
                                ChannelItem channelItem = new ChannelItem();
                                channelItem.setId(Integer.parseInt(chosejson.optString("id")));
                                channelItem.setName(chosejson.optString("title"));
                                channelItem.setOrderId(i);
                                channelItem.setSort(chosejson.optInt("sort"));
                                channelItem.setSelected(chosejson.optInt("is_default"));
                                ChannelManage.defaultOtherChannels.add(channelItem);
                            }
                            // Each list is saved only when it is non-empty; an empty "default"
                            // array therefore leaves no user channels in the database after the
                            // delete above.
                            if (ChannelManage.defaultUserChannels.size() > 0) {
                                ChannelManage.getManage(ProjectApp.instance().getSQLHelper()).saveUserChannel(ChannelManage.defaultUserChannels);

                            }
                            if (ChannelManage.defaultOtherChannels.size() > 0) {

                                ChannelManage.getManage(ProjectApp.instance().getSQLHelper()).saveOtherChannel(ChannelManage.defaultOtherChannels);

                            }
                            // The returned time is stored only after both lists are saved; the
                            // next request sends it as its "time" parameter.
                            SharePreferencesUtils.writeStrConfig(CommonParameter.JingyanListtime_time, json.optString("time"), activity);

                        }
                    }
                    // fixedCount is written whenever the JSON parses, whatever the code, and
                    // optLong gives 0 when the field is missing.
                    SharePreferencesUtils.writeLongConfig(CommonParameter.Lock_NUM_TYPE, json.optLong("fixedCount"), activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // updateRunnable is posted even after a parse error or a non-200 code, so the tabs
                // are always rebuilt from whatever the database now holds.
                new Thread() {
                    public void run() {
                        uiHandler.post(updateRunnable);

                    }
                }.start();

            }


            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // On failure only the retry image stays visible; the tab area and the progress bar
                // are both hidden.
                iv_network_load_fail.setVisibility(View.VISIBLE);
                line_ids.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs this fragment.
     */
    Handler loadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Message 0 is the only code handled; it moves the screen into the loading
                    // state before the request is sent.
                    line_ids.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.VISIBLE);
                    iv_network_load_fail.setVisibility(View.GONE);
                    getColumnData();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Rebuilds the whole screen from the database: channel list first, then tabs, then pages.
     * initTabColumn and initFragment both size themselves from userChannelList, so the reload must
     * come first.
     */
    Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            initColumnData();
            initTabColumn();
            initFragment();
            // The null check skips the notify when initFragment created no adapter, which happens
            // when the fragment is not added.
            if (mAdapetr != null) {
                mAdapetr.notifyDataSetChanged();

            }
        }
    };
    /**
     * Also bound to the constructing thread's looper; posts from worker threads to this handler
     * run updateRunnable there.
     */
    Handler uiHandler = new Handler();
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int findex = msg.what;
        }
    };

    /**
     * 初始化栏目属性
     */
    private void initTabColumn() {
        // Old tabs are removed first so that repeated rebuilds do not pile up duplicates.
        tabContainer.removeAllViews();
        //从频道列表中拿到个数
        int count = userChannelList.size();
        //向栏目容器中添加栏目项
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are converted from dp to pixels, giving 10 dp on the left and 20 dp on the
            // right of each tab.
            params.leftMargin = CommonUtil.dip2px(activity,10);
            params.rightMargin = CommonUtil.dip2px(activity,20);
            TextView columnTextView = new TextView(activity);
            columnTextView.setTextAppearance(activity,
                    R.style.top_category_scroll_view_item_text);
            columnTextView.setGravity(Gravity.CENTER);
            // Each tab's view id is its index, which matches its child position in tabContainer.
            columnTextView.setId(i);
            columnTextView.setText(userChannelList.get(i).getName());
            //获取当前主题
            if (SkinManager.getCurrentSkinType(activity) == 0) {//如果是日间模式

                // columnSelectIndex decides which tab starts highlighted; the style pair used
                // depends on whether the skin type is 0 (day) or another value (night).
                if (columnSelectIndex == i) {
                    columnTextView.setSelected(true);
                    columnTextView.setTextAppearance(ProjectApp.instance(),
                            R.style.top_category_scroll_view_item_text_select);

                } else {

                    columnTextView.setTextAppearance(ProjectApp.instance(),
                            R.style.top_category_scroll_view_item_text);


                }
            } else {//如果是夜间模式
                if (columnSelectIndex == i) {
                    columnTextView.setSelected(true);
                    columnTextView.setTextAppearance(ProjectApp.instance(),
                            R.style.top_category_scroll_view_item_text_select_night);


                } else {
                    columnTextView.setTextAppearance(ProjectApp.instance(),
                            R.style.top_category_scroll_view_item_text_night);

                }

            }
            //点击事件
            columnTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click walks every tab, clearing the selection and style on the others
                    // and highlighting the clicked one. The inner index i shadows the outer loop
                    // variable, so it is the clicked tab's position.
                    for (int i = 0; i < tabContainer.getChildCount(); i++) {
                        TextView localColumnTextView = (TextView) tabContainer.getChildAt(i);
                        if (localColumnTextView != v) {
                            localColumnTextView.setSelected(false);
                            if (SkinManager.getCurrentSkinType(activity) == 0) {
                                localColumnTextView.setTextAppearance(ProjectApp.instance(),
                                        R.style.top_category_scroll_view_item_text);
                            } else {
                                localColumnTextView.setTextAppearance(ProjectApp.instance(),
                                        R.style.top_category_scroll_view_item_text_night);
                            }
                        } else {
                            localColumnTextView.setSelected(true);
                            if (SkinManager.getCurrentSkinType(activity) == 0) {
                                localColumnTextView.setTextAppearance(ProjectApp.instance(),
                                        R.style.top_category_scroll_view_item_text_select);
                            } else {
                                localColumnTextView.setTextAppearance(ProjectApp.instance(),
                                        R.style.top_category_scroll_view_item_text_select_night);
                            }
                            // Turning the pager makes pageListener call selectTab, which then
                            // scrolls the tab row to the chosen tab.
                            mViewPager.setCurrentItem(i);
                        }
                    }
                }
            });
            // Inserting at index i keeps the child order the same as the channel list order.
            tabContainer.addView(columnTextView, i, params);
        }

    }

    /**
     * 选择的Column里面的Tab
     */
    private void selectTab(int tab_postion) {
        // Stores the index so a later initTabColumn highlights the same position.
        columnSelectIndex = tab_postion;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View checkView = tabContainer.getChildAt(tab_postion);
            int k = checkView.getMeasuredWidth();
            int l = checkView.getLeft();
            // Computes the scroll offset that centres the tab: left edge plus half its width,
            // minus half the screen. For example, left 600, width 120 and screen 1080 give 600 +
            // 60 - 540 = 120.
            int i2 = l + k / 2 - mScreenWidth / 2;
            mColumnHorizontalScrollView.smoothScrollTo(i2, 0);
        }
        //判断是否选中
        for (int j = 0; j < tabContainer.getChildCount(); j++) {
            // Restyles every tab so that exactly one, the one at tab_postion, carries the selected
            // style and state for the current skin.
            TextView checkView = (TextView) tabContainer.getChildAt(j);
            boolean ischeck;
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                if (j == tab_postion) {
                    ischeck = true;
                    checkView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text_select);
                } else {
                    ischeck = false;
                    checkView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text);
                }

            } else {
                if (j == tab_postion) {
                    ischeck = true;
                    checkView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text_select_night);
                } else {
                    ischeck = false;
                    checkView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text_night);
                }


            }
            checkView.setSelected(ischeck);
        }
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // Runs only while the fragment is attached, since getChildFragmentManager needs an added
        // fragment; when it is not added, pages and adapter are left as they were.
        if (isAdded()) {
            // Emptied first so the page list matches userChannelList one-to-one after each
            // rebuild.
            fragments.clear();//清空
            int count = userChannelList.size();
            for (int i = 0; i < count; i++) {
                Bundle data = new Bundle();
                data.putString("text", userChannelList.get(i).getName());
                data.putInt("id", userChannelList.get(i).getId());
                NewsFragment newfragment = new NewsFragment();
                newfragment.setArguments(data);
                fragments.add(newfragment);

            }

            // Each NewsFragment receives its channel's name as "text" and its id as "id" in its
            // arguments; the adapter takes the channel list, the child fragment manager and the
            // matching pages.
            mAdapetr = new NewsFragmentPagerAdapter(userChannelList, getChildFragmentManager(), fragments);


            // A new adapter and listener are set on every rebuild, replacing the earlier ones.
            mViewPager.setAdapter(mAdapetr);
            mViewPager.setOnPageChangeListener(pageListener);
            mViewPager.setCurrentItem(0);
            // Resets both the pager and the tab row to the first column; it also stores 0 in
            // columnSelectIndex.
            selectTab(0);


        }

    }

    /**
     * 页面改变的事件
     */
    public LazyViewPager.OnPageChangeListener pageListener = new LazyViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

            // Keeps the pager and the tab highlight in step when the user swipes.
            mViewPager.setCurrentItem(position);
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
     * EventBus回调方法，在主线程接收字符串事件
     */
    public void onEventMainThread(String msg) {
        // The local mViewPager shadows the field; the null check skips all handling when the view
        // has not been built yet.
        WeakReference<LazyViewPager> weakViewPager = new WeakReference<LazyViewPager>(mViewPager);
        LazyViewPager mViewPager = weakViewPager.get();
        if (mViewPager != null) {
            // On this event the pager gets an empty adapter and the tabs are cleared before a
            // fresh load, so no old channel pages stay visible while loading.
            if (msg.equals("isIJINGYANLogin")) {
                mAdapetr = new NewsFragmentPagerAdapter(new ArrayList<ChannelItem>(), getChildFragmentManager(), new ArrayList<Fragment>());
                mViewPager.setAdapter(mAdapetr);
                tabContainer.removeAllViews();
                // The worker thread only calls setChangelView, whose message is handled by
                // loadHandler on its own looper, not on this new thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Looper.prepare();
                        setChangelView();
                        Looper.myLooper().quit();
                        Looper.loop();
                    }
                }).start();
            }
            // Goes through the same clear-and-reload steps as the login event.
            if (msg.equals("event_jiangyi_change")) {
                mAdapetr = new NewsFragmentPagerAdapter(new ArrayList<ChannelItem>(), getChildFragmentManager(), new ArrayList<Fragment>());
                mViewPager.setAdapter(mAdapetr);
                tabContainer.removeAllViews();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Looper.prepare();
                        setChangelView();
                        Looper.myLooper().quit();
                        Looper.loop();
                    }
                }).start();
            }
        }


    }


    private void showGrade_jingyan() {

        // Shows a dialog in the MyDialog style that cannot be dismissed by touching outside it, so
        // it closes only through its image.
        final AlertDialog dialog = new AlertDialog.Builder(activity,
                R.style.MyDialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();

        // The content view is set after show(), and each skin uses its own layout with its own
        // dismiss image id.
        window.setGravity(Gravity.CENTER);
        // 按当前主题显示列表引导页
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            window.setContentView(R.layout.jingyan_guide);
            ImageView iv_i_know = (ImageView) dialog
                    .findViewById(R.id.ikwon);
            iv_i_know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Writing false stops init from showing the guide again.
                    SharePreferencesUtils.writeBooleanConfig(CommonParameter.JINGYAN_LIST_HELP, false, activity);
                }
            });
        } else {
            window.setContentView(R.layout.jingyan_guide1);
            ImageView iv_i_know = (ImageView) dialog
                    .findViewById(R.id.iv_jingyan_top);
            iv_i_know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SharePreferencesUtils.writeBooleanConfig(CommonParameter.JINGYAN_LIST_HELP, false, activity);
                }
            });

        }
        // Stretches the dialog window to the full screen height and width.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.height = CommonUtil.getScreenHeight(activity);
        lp.width = CommonUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(lp);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Only results from ChannelActivity (CHANNELREQUEST) with CHANNELRESULT cause a refresh;
        // any other code goes straight to the superclass.
        switch (requestCode) {

            case CHANNELREQUEST:
                if (resultCode == CHANNELRESULT) {
                    // With no channels loaded yet there is nothing to rebuild from, so a full
                    // network load runs; otherwise only the database-backed rebuild in
                    // updateRunnable runs.
                    if (userChannelList == null || userChannelList.size() <= 0) {
                        setChangelView();
                    } else {


                        new Thread() {
                            public void run() {
                                uiHandler.post(updateRunnable);
                            }
                        }.start();

                    }


                }
                break;
        }
        // Called after the handling above, so the superclass still receives every result.
        super.onActivityResult(requestCode, resultCode, data);


    }

}
