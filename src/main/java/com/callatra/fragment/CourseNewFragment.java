/*
 * Shows course categories as a row of tabs above a ViewPager with one page per category, and keeps
 * a local database copy of the course tree. getCourseData posts the student type to the category
 * endpoint. A code-200 reply is saved to preferences and also stored in the static
 * mVideoChaheBean, which MyThread writes to the database on a background thread. Either way the
 * saved JSON is then parsed by parseCategories, which calls initTabColumn and then initFragment,
 * so courseCategories, the tab views and fragments stay index-aligned. Page swipes and tab taps
 * both end in selectTab, and a String event through EventBus clears everything and reloads.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.ProjectApp;
import com.callatra.activity.HomePageActivity;
import com.callatra.adapter.NewsAdapterKC;
import com.callatra.bean.CourseCategoryBean;
import com.callatra.bean.CourseVideoLocationBean;
import com.callatra.bean.StringReLiveBean;
import com.callatra.bean.VideoChaheBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

public class CourseNewFragment extends BaseFragment{
    private ViewPager mViewPager_course;
    private ImageView iv_network_load_fail;
    private HorizontalScrollView horizontalScrollView_course;
    private LinearLayout llay_course_title;
    /**
     * Index of the selected tab and page. It is not reset when the categories reload, so the same
     * position is selected again after a refresh; selectTab updates it.
     */
    private int columnSelectIndex = 0;
    private int mScreenWidth = 0;
    /**
     * Starts at a fifth of the screen width; initTabColumn changes it to screen width divided by
     * count when there are one to five categories.
     */
    private int mItemWidth = 0;
    private HomePageActivity activity;
    /**
     * Pages for the ViewPager, one per entry of courseCategories in the same order; initFragment
     * removes and rebuilds them on every successful parse.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    List<CourseCategoryBean> courseCategories = new ArrayList<>();
    /**
     * Static, so MyThread can read the last successful response without holding a strong reference
     * to the fragment; each code-200 reply replaces it.
     */
    public static VideoChaheBean mVideoChaheBean;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HomePageActivity; any other activity fails here with a
        // ClassCastException.
        activity=(HomePageActivity)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again for the same instance while the registration from an earlier
        // call stays active until onDestroy. EventBus rejects a second register of the same
        // subscriber, hence the check.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mScreenWidth = CommonUtil.getScreenWidth(activity);
        // With a 1080-pixel screen this gives 216 per tab, so five tabs fill the width and any
        // further tabs make the strip scroll.
        mItemWidth = mScreenWidth / 5;
        View view = inflater.inflate(R.layout.fragment_course, container, false);
        mViewPager_course = (ViewPager) view.findViewById(R.id.mViewPager_course);
        iv_network_load_fail = (ImageView)view.findViewById(R.id.iv_network_load_fail);
        // The empty-state image follows the skin: type 0 uses one drawable and any other type the
        // night drawable; a failure here is only logged.
        try{
            if(SkinManager.getCurrentSkinType(getActivity()) == 0){
                iv_network_load_fail.setImageDrawable(activity.getResources().getDrawable(R.drawable.kong_data));
            }else{
                iv_network_load_fail.setImageDrawable(activity.getResources().getDrawable(R.drawable.zanwukecheng2_night));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        horizontalScrollView_course = (HorizontalScrollView) view.findViewById(R.id.horizontalScrollView_course);
        llay_course_title = (LinearLayout) view.findViewById(R.id.llay_course_title);
        // Loads on every view creation; the fail image set up below also acts as a retry button.
        getCourseData();
        iv_network_load_fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries only when CommonUtil.isFastClick returns false.
                if(!CommonUtil.isFastClick()){
                    getCourseData();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getCourseData() {
        AjaxParams ajaxParams = new AjaxParams();
        // The saved question-bank mark picks the student type: only a value equal to
        // CommonParameter.Xueshuo sends "xue"; anything else, including an unset mark read with
        // its default, sends "zhuan".
        if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, activity, "").equals(CommonParameter.Xueshuo)) {
            ajaxParams.put("student_type", "xue");
        } else {
            ajaxParams.put("student_type", "zhuan");
        }
        YJYHttpUtils.post(activity, NetworkRequestsURL.mGetCategory, ajaxParams, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog("加载中");
            }

            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // optString turns a numeric code 200 into the text "200", so a string or a
                    // number code both pass.
                    if(jsonObject.optString("code").equals("200")){
                        iv_network_load_fail.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        // The whole response is also kept as a typed tree for MyThread, which
                        // copies it into the local database off this callback; the thread holds
                        // the fragment only through a weak reference.
                        mVideoChaheBean = gson.fromJson(json,VideoChaheBean.class);
                        MyThread myThread=new MyThread(CourseNewFragment.this);
                        myThread.start();

                        // Only the "data" array is saved; parseCategories below reads it back from
                        // preferences rather than from this response object.
                        SharePreferencesUtils.writeStrConfig(CommonParameter.APP_COURSE_SAVE,jsonObject.optString("data"),activity);
                    }else {
                        // A non-200 reply clears the saved categories and raises message 10 to
                        // show the fail image, then toasts the server message.
                        SharePreferencesUtils.writeStrConfig(CommonParameter.APP_COURSE_SAVE,"",activity);
                        networkFailHandler.sendEmptyMessage(10);

                        AlertToast(jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                parseCategories(SharePreferencesUtils.readStrConfig(CommonParameter.APP_COURSE_SAVE,activity,""));
                hideProgressDialog();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                networkFailHandler.sendEmptyMessage(10);
                // On a network failure the fail image is shown and the categories stored under the
                // key with "1" appended are parsed instead of the main saved key.
                parseCategories(SharePreferencesUtils.readStrConfig(CommonParameter.APP_COURSE_SAVE+"1",activity,""));
                hideProgressDialog();
            }
        });
    }

    /**
     * Rebuilds courseCategories from a JSON array of objects carrying id, title, data, is_open and
     * is_open_link, then rebuilds tabs and pages. Any exception, such as a non-array string or an
     * element that is not an object, is swallowed; courseCategories may then be partly filled
     * while the tabs and pages from the last good parse remain.
     */
    protected void parseCategories(String json) {
        try {
            courseCategories.clear();
            // 处理课程
            JSONArray jsonArray = new JSONArray(json);
            // An empty array shows the fail image but still reaches initTabColumn, which then
            // clears the tabs and pages.
            if(jsonArray.length()<1){
                iv_network_load_fail.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                CourseCategoryBean bean = new CourseCategoryBean();

                bean.setId(jsonArray.optJSONObject(i).optString("id"));
                bean.setTitle(jsonArray.optJSONObject(i).optString("title"));
                Gson gson = new Gson ();
                // The nested data field arrives as a JSON string and is decoded separately into a
                // list of StringReLiveBean.
                java.util.List<StringReLiveBean> list = gson.fromJson(jsonArray.optJSONObject(i).optString("data"),
                        new TypeToken<List<StringReLiveBean>>() {
                        }.getType());
                bean.setData(list);
                bean.setIs_open(jsonArray.optJSONObject(i).optString("is_open"));
                bean.setIs_open_link(jsonArray.optJSONObject(i).optString("is_open_link"));
                courseCategories.add(bean);

            }
            initTabColumn();
        } catch (Exception e) {

        }
    }
    /**
     * Builds one TextView tab per category in list order, each with its index as view id, then
     * creates the matching pages.
     */
    private void initTabColumn() {
        llay_course_title.removeAllViews();
        int count = courseCategories.size();
        // Up to five categories share the screen width exactly: three on a 1080-pixel screen get
        // 360 each. Six or more keep the width set in onCreateView, a fifth of the screen. A count
        // of zero skips the division.
        if(count>0 && count<6){
            mItemWidth = mScreenWidth / count;
        }
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mItemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Weight 1 lets the LinearLayout spread any spare width evenly across the tabs.
            params.weight = 1;
            TextView columnTextView = new TextView(activity);
            columnTextView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text);
            columnTextView.setGravity(Gravity.CENTER);
            columnTextView.setPadding(5, 5, 5, 5);
            columnTextView.setId(i);
            columnTextView.setText(courseCategories.get(i).getTitle());
            // Skin type 0 uses the normal styles and any other type the night styles; only the tab
            // at columnSelectIndex gets the select variant and the selected state.
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                if (columnSelectIndex == i) {
                    columnTextView.setSelected(true);
                    columnTextView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text_select);
                } else {
                    columnTextView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text);
                }
            } else {
                if (columnSelectIndex == i) {
                    columnTextView.setSelected(true);
                    columnTextView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text_select_night);
                } else {
                    columnTextView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text_night);
                }
            }

            columnTextView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The inner i counts child views, which were added at index i, so it is also
                    // the page index. The click only moves the pager; onPageSelected then calls
                    // selectTab, which sets columnSelectIndex.
                    for (int i = 0; i < llay_course_title.getChildCount(); i++) {
                        TextView localView = (TextView) llay_course_title.getChildAt(i);
                        if (localView != v) {
                            localView.setSelected(false);
                            if (SkinManager.getCurrentSkinType(activity) == 0) {
                                localView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text);
                            } else {
                                localView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text_night);
                            }
                        } else {
                            localView.setSelected(true);
                            if (SkinManager.getCurrentSkinType(activity) == 0) {
                                localView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text_select);
                            } else {
                                localView.setTextAppearance(ProjectApp.instance(), R.style.top_category_scroll_view_item_text_select_night);
                            }
                            mViewPager_course.setCurrentItem(i);
                        }
                    }
                }
            });
            llay_course_title.addView(columnTextView, i, params);
        }
        initFragment();
    }

    /**
     * Marks tab_position as selected, scrolls the tab strip toward it and restyles every tab for
     * the current skin. tab_position must be below the child count, or getChildAt returns null and
     * the scroll step fails.
     */
    private void selectTab(final int tab_position) {
        columnSelectIndex = tab_position;
        for (int i = 0; i < llay_course_title.getChildCount(); i++) {
            View checkView = llay_course_title.getChildAt(tab_position);
            int k = checkView.getMeasuredWidth();
            int l = checkView.getLeft();
            // The target scroll puts the tab centre at the screen centre: with left 648, width 216
            // and screen 1080, 648 + 108 - 540 gives 216.
            int i2 = l + k / 2 - mScreenWidth / 2;
            horizontalScrollView_course.smoothScrollTo(i2, 0);
        }
        //判断是否选中
        for (int j = 0; j <llay_course_title.getChildCount(); j++) {
            TextView checkView = (TextView) llay_course_title.getChildAt(j);
            boolean ischeck;
            if (SkinManager.getCurrentSkinType(activity) == 0) {
                if (j == tab_position) {
                    ischeck = true;
                    checkView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text_select);
                } else {
                    ischeck = false;
                    checkView.setTextAppearance(activity, R.style.top_category_scroll_view_item_text);
                }
            } else {
                if (j == tab_position) {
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
     * Replaces the pages: the old fragments are removed first in a transaction committed with
     * commitAllowingStateLoss, which does not throw after the state has been saved, then the list
     * is rebuilt from courseCategories.
     */
    private void initFragment() {
        FragmentTransaction beginTransaction =    getFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            beginTransaction.remove(fragment);
        }
        beginTransaction.commitAllowingStateLoss();
        fragments.clear();
        Bundle bundle ;
        int count = courseCategories.size();
        for (int i = 0; i < count; i++) {
            bundle = new Bundle();
            bundle.putString("id", courseCategories.get(i).getId());
            bundle.putString("title", courseCategories.get(i).getTitle());
            // A category titled exactly "直播" gets a LiveVideoFragment with only id and title;
            // every other title gets a LiveReVideoFragment that also receives the data list and
            // both is_open fields. The title cannot be null here because optString returns an
            // empty string for a missing key.
            if(courseCategories.get(i).getTitle().equals("直播")){
                LiveVideoFragment liveVideoFragment =new LiveVideoFragment ();
                liveVideoFragment.setArguments(bundle);
                fragments.add(liveVideoFragment);
            }else{
                // The cast requires the list Gson produced to be Serializable so the Bundle can
                // hold it.
                bundle.putSerializable("list", (Serializable) courseCategories.get(i).getData());
                bundle.putString("is_open", courseCategories.get(i).getIs_open());
                bundle.putString("is_open_link", courseCategories.get(i).getIs_open_link());
                LiveReVideoFragment courseFragment = new LiveReVideoFragment();
                courseFragment.setArguments(bundle);
                fragments.add(courseFragment);
            }
        }
        // The Handler is bound to the calling thread's looper. 100 ms later the adapter is
        // attached, columnSelectIndex is restored, two pages on each side of the current one are
        // kept alive and selectTab restyles the tabs.
        Handler handler=new Handler();
        handler .postDelayed(new Runnable() {
            @Override
            public void run() {
                NewsAdapterKC newsAdapterKC = new NewsAdapterKC(getFragmentManager(), fragments);
                mViewPager_course.setAdapter(newsAdapterKC);
                mViewPager_course.setOnPageChangeListener(pageListener);
                mViewPager_course.setCurrentItem(columnSelectIndex);
                mViewPager_course.setOffscreenPageLimit(2);
                selectTab(columnSelectIndex);
            }
        },100);

    }
    /**
     * EventBus calls onEventMainThread on the main thread for each posted String. Only
     * "video_course_daka" is handled: pages, tabs and the saved categories are cleared before a
     * reload.
     */
    @SuppressLint("NewApi")
    public void onEventMainThread(String threadStr) {
        if (threadStr.equals("video_course_daka")) {

            // Wrapping the field in a fresh WeakReference only tests whether mViewPager_course is
            // set; when it is, an empty adapter drops the old pages.
            if (new WeakReference<>(mViewPager_course).get()!=null){
                NewsAdapterKC newsAdapterKC = new NewsAdapterKC(getFragmentManager(), new ArrayList<Fragment>());
                mViewPager_course.setAdapter(newsAdapterKC);
            }
            llay_course_title.removeAllViews();
            SharePreferencesUtils.writeStrConfig(CommonParameter.APP_COURSE_SAVE, "", activity);
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    // getCourseData runs on this worker thread. The thread gets its own Looper
                    // first so a Handler created during the request has a queue. The looper is
                    // quit before loop(), so the thread ends instead of blocking for ever.
                    Looper.prepare();

                    getCourseData();

                    Looper.myLooper().quit();
                    Looper.loop();
                }
            });

            // 启动线程
            thread.start();
        }
    }
    /**
     * Built at field initialisation, so it posts to the looper of the thread that created the
     * fragment. Message 10 shows the fail image; any other code is ignored.
     */
    Handler networkFailHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    try{
                        if(iv_network_load_fail!=null)
                            iv_network_load_fail.setVisibility(View.VISIBLE);
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };
    /**
     * Swipes and tab taps both arrive here; selectTab keeps the tab strip and columnSelectIndex in
     * step with the pager.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        public void onPageScrollStateChanged(int arg0) {
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageSelected(int arg0) {
            mViewPager_course.setCurrentItem(arg0);
            selectTab(arg0);
        }
    };

    /**
     * Copies the static course tree into the local database in one transaction. It holds the
     * fragment only weakly and returns at once if the fragment is gone or no tree is stored.
     */
    private static class MyThread extends Thread{

        WeakReference<CourseNewFragment>fragmentRef;
        public MyThread(CourseNewFragment fragment) {
            fragmentRef=new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            super.run();
            if (fragmentRef==null||fragmentRef.get()==null) return;
            // Copied to a local, so a newer response assigned to the static field meanwhile does
            // not change the tree during the write.
            final VideoChaheBean mVideoChaheBean = CourseNewFragment.mVideoChaheBean;
            if (mVideoChaheBean==null) return;
            // deleteAll runs inside the transaction, so a failure in the loops leaves the table
            // with its old rows instead of empty or half filled.
            ProjectApp.mDaoSession.getDatabase().beginTransaction();
            ProjectApp.mDaoSession.getCourseVideoLocationBeanDao().deleteAll();
            try {
                // Three levels go into one table: top entries with video_count "0" and their index
                // as sort, their children with sort restarting at 0 under each parent, and
                // chapters with the server's sort and category_id as parent. For example the
                // second child of any top entry gets sort 1. A null data or chapter list throws
                // and rolls everything back.
                for (int i = 0; i < mVideoChaheBean.getData().size(); i++) {
                    VideoChaheBean.DataBeanX dataBeanX = mVideoChaheBean.getData().get(i);
                    CourseVideoLocationBean parentCourseVideoLocationBean = new CourseVideoLocationBean();
                    parentCourseVideoLocationBean.setId(dataBeanX.getId());
                    parentCourseVideoLocationBean.setTitle(dataBeanX.getTitle());
                    parentCourseVideoLocationBean.setParent_id(dataBeanX.getParent_id());
                    parentCourseVideoLocationBean.setVideo_count("0");
                    parentCourseVideoLocationBean.setSort((long) i);
                    // is_select is App_Id + "mivebex" + App_Type, the same value for every row.
                    parentCourseVideoLocationBean.setIs_select(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, ProjectApp.instance()) + "mivebex" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Type, ProjectApp.instance()));
                    parentCourseVideoLocationBean.setIs_have("0");
                    // insertOrReplace overwrites an existing row with the same key instead of
                    // failing on the duplicate.
                    ProjectApp.mDaoSession.getCourseVideoLocationBeanDao().insertOrReplace(parentCourseVideoLocationBean);
                    for (int j = 0; j < mVideoChaheBean.getData().get(i).getData().size(); j++) {
                        VideoChaheBean.DataBeanX.DataBean dataBean = mVideoChaheBean.getData().get(i).getData().get(j);
                        CourseVideoLocationBean body_course_location_bean = new CourseVideoLocationBean();
                        body_course_location_bean.setId(dataBean.getId());
                        body_course_location_bean.setTitle(dataBean.getTitle());
                        body_course_location_bean.setParent_id(dataBean.getParent_id());
                        body_course_location_bean.setVideo_count(dataBean.getCount());
                        body_course_location_bean.setSort((long) j);
                        body_course_location_bean.setIs_select(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, ProjectApp.instance()) + "mivebex" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Type, ProjectApp.instance()));
                        body_course_location_bean.setIs_have("0");
                        ProjectApp.mDaoSession.getCourseVideoLocationBeanDao().insertOrReplace(body_course_location_bean);
                        for (int k = 0; k < mVideoChaheBean.getData().get(i).getData().get(j).getChapter().size(); k++) {
                            VideoChaheBean.DataBeanX.DataBean.ChapterBean chapterBean = mVideoChaheBean.getData().get(i).getData().get(j).getChapter().get(k);
                            CourseVideoLocationBean course_location_bean = new CourseVideoLocationBean();
                            course_location_bean.setId(chapterBean.getId());
                            course_location_bean.setTitle(chapterBean.getTitle());
                            course_location_bean.setParent_id(chapterBean.getCategory_id());
                            course_location_bean.setVideo_count(chapterBean.getCount());
                            // The chapter sort must be numeric text. Anything else throws
                            // NumberFormatException, which jumps to the catch below; the
                            // transaction then rolls back and the old rows stay.
                            course_location_bean.setSort(Long.valueOf("" + chapterBean.getSort()));
                            course_location_bean.setIs_select(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, ProjectApp.instance()) + "mivebex" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Type, ProjectApp.instance()));
                            course_location_bean.setIs_have("0");
                            ProjectApp.mDaoSession.getCourseVideoLocationBeanDao().insertOrReplace(course_location_bean);
                        }
                    }
                }
                // Marked successful only after every level is written; endTransaction in finally
                // then commits, or rolls back if an exception skipped this line.
                ProjectApp.mDaoSession.getDatabase().setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ProjectApp.mDaoSession.getDatabase().endTransaction();
            }

        }}
}
