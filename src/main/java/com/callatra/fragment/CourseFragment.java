/*
 * Shows a horizontally scrolling row of course category tabs above a ViewPager that holds one page
 * fragment per category. onCreateView binds the views and calls getCourseData. That request saves
 * the server's data field in shared preferences, then always parses whatever is cached, so a
 * failed request falls back to the last saved list. parseCategories fills categoryBeans,
 * initTabColumn rebuilds the tab TextViews, and initFragment builds the pages and attaches the
 * adapter after a short delay. Tab clicks and page swipes both end in selectTab, which scrolls the
 * tab row and restyles the tabs.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callatra.adapter.NewsAdapterKC;
import com.callatra.bean.CourseCategoryBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

public class CourseFragment extends BaseFragment {
	private LinearLayout llay_course_title;
	private ViewPager mViewPager_course;
	/**课程标题滚动条*/
	private HorizontalScrollView horizontalScrollView_course;
	/**当前选中的栏目*/
	private int columnSelectIndex = 0;
	/**当前屏幕的宽度*/
	private int mScreenWidth = 0;
	/**每一项的宽度*/
	private int mItemWidth = 0;
	private ImageView iv_network_load_fail;

	private ArrayList<Fragment> fragments=new ArrayList<Fragment>();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The guard matters because onCreateView can run again for the same instance when its view
		// is recreated, and EventBus rejects a second registration; unregistering happens only in
		// onDestroy.
		if(!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}
		mScreenWidth =CommonUtil.getScreenWidth(getActivity());
		// The default tab width is one fifth of the screen, for example 1080 px gives 216 px, so
		// five tabs fill one screen; initTabColumn overrides this when there are fewer than six
		// categories.
		mItemWidth = mScreenWidth /5;
		View view = inflater.inflate(R.layout.fragment_course, container, false);
		mViewPager_course = (ViewPager) view.findViewById(R.id.mViewPager_course);
		iv_network_load_fail = (ImageView) view.findViewById(R.id.iv_network_load_fail);
		horizontalScrollView_course = (HorizontalScrollView) view.findViewById(R.id.horizontalScrollView_course);
		llay_course_title = (LinearLayout) view.findViewById(R.id.llay_course_title);
		getCourseData();
		iv_network_load_fail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retries the load only when CommonUtil.isFastClick returns false.
				if(!CommonUtil.isFastClick()) {
					getCourseData();
				}
			}
		});
		return view;
	}
	/**
	 * 获取频道 分类
	 */
	private void getCourseData() {
		AjaxParams ajaxparams = new AjaxParams();
		// Any stored mark other than Xueshuo, including the empty default, sends "zhuan".
		if(SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(),"").equals(CommonParameter.Xueshuo)){
			ajaxparams.put("im_type", "xue");
		}else {
			ajaxparams.put("im_type", "zhuan");
		}
		YJYHttpUtils.getmd5(getActivity(), NetworkRequestsURL.mGetCourse, ajaxparams, new AjaxCallBack<String>() {
			@Override
			public void onStart() {
				super.onStart();
				showProgressDialog("加载中");
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					iv_network_load_fail.setVisibility(View.GONE);
					JSONObject json = new JSONObject(t);
					// Only code "1" overwrites the cache; any other code shows the message and
					// keeps the previously saved categories.
					if(json.optString("code").equals("1")){
						SharePreferencesUtils.writeStrConfig(CommonParameter.APP_COURSE_SAVE+"1", json.optString("data"), getActivity());
					}else{
						AlertToast(json.optString("message"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Parses the cached value rather than t, so an error code or bad JSON still shows
				// the last saved list.
				parseCategories(SharePreferencesUtils.readStrConfig(CommonParameter.APP_COURSE_SAVE+"1", getActivity(),""));
				hideProgressDialog();
			}
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// On network failure the cache is used as well; a missing or unparsable cache ends
				// in parseCategories' catch, which shows the retry image.
				parseCategories(SharePreferencesUtils.readStrConfig(CommonParameter.APP_COURSE_SAVE+"1", getActivity(),""));
				hideProgressDialog();
			}
		});
	}
	/**
	 * Shared by parseCategories, initTabColumn and initFragment; list position, tab view id and
	 * pager page index are the same number.
	 */
	List<CourseCategoryBean> categoryBeans=new ArrayList<CourseCategoryBean>();
	/**
	 * 解析Category
	 * @param cat
	 */
	protected void parseCategories(String cat) {
		try {
			JSONObject json=new JSONObject(cat);
			// A missing "category" key leaves ja null, and the exception that follows is handled
			// by the catch below.
			JSONArray ja=json.optJSONArray("category");
			if (ja.length() < 1) {
				iv_network_load_fail.setVisibility(View.VISIBLE);
			}
			categoryBeans.clear();
			for(int i=0;i<ja.length();i++){
				CourseCategoryBean b=new CourseCategoryBean();
				b.setId(ja.optJSONObject(i).optString("value"));
				b.setTitle(ja.optJSONObject(i).optString("title"));
				categoryBeans.add(b);
			}
			initTabColumn();
		}catch(Exception e){
			iv_network_load_fail.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * 初始化栏目项
	 */
	private void initTabColumn() {
		// Clears old tabs so a retry does not append a second set.
		llay_course_title.removeAllViews();
		final int count = categoryBeans.size();
		// With fewer than six categories the tabs share the full width, for example 1080 / 3 = 360
		// px each; with six or more they keep the stored width and the row scrolls.
		if(count<6){
			mItemWidth = mScreenWidth / count;
		}
		for (int i = 0; i < count; i++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mItemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.weight=1;
			TextView columnTextView=new TextView(getActivity());
			columnTextView.setTextAppearance(getActivity(),R.style.top_category_scroll_view_item_text);
			columnTextView.setGravity(Gravity.CENTER);
			columnTextView.setPadding(5, 5, 5, 5);
			// The view id is the tab's index in the row.
			columnTextView.setId(i);
			columnTextView.setText(categoryBeans.get(i).getTitle());
			if(columnSelectIndex == i){
				columnTextView.setSelected(true);
				columnTextView.setTextAppearance(getActivity(),R.style.top_category_scroll_view_item_text_select);
			}else{
				columnTextView.setTextAppearance(getActivity(),R.style.top_category_scroll_view_item_text);
			}
			columnTextView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// This loop variable hides the outer i, so it is the clicked child's index
					// that is passed to setCurrentItem; a page change then reaches selectTab
					// through pageListener.
					for(int i=0;i<llay_course_title.getChildCount();i++){
						TextView localView = (TextView) llay_course_title.getChildAt(i);
						if (localView != v){
							localView.setSelected(false);
							localView.setTextAppearance(getActivity(),R.style.top_category_scroll_view_item_text);
						} else{
							localView.setSelected(true);
							localView.setTextAppearance(getActivity(),R.style.top_category_scroll_view_item_text_select);
							mViewPager_course.setCurrentItem(i);
						}
					}
				}
			});
			llay_course_title.addView(columnTextView, i ,params);
		}
		// Pages are built in the same order as the tabs so each index matches.
		initFragment();
	}
	/**
	 * 选择的Column里面的Tab
	 */
	private void selectTab(int tab_postion) {
		columnSelectIndex = tab_postion;
		for (int i = 0; i < llay_course_title.getChildCount();  i++) {
			View checkView = llay_course_title.getChildAt(tab_postion);
			int k = checkView.getMeasuredWidth();
			int l = checkView.getLeft();
			// Centers the chosen tab: for left 864, width 216 and screen 1080, the target is 864 +
			// 108 - 540 = 432.
			int i2 = l + k / 2 - mScreenWidth / 2;
			horizontalScrollView_course.smoothScrollTo(i2, 0);
		}
		 //判断是否选中
		for (int j = 0; j <llay_course_title.getChildCount();  j++) {
			TextView checkView = (TextView) llay_course_title.getChildAt(j);
			boolean ischeck;
			// Only the tab at tab_postion gets the selected style; every other tab is reset.
			if (j == tab_postion) {
				ischeck = true;
				checkView.setTextAppearance(getActivity(),R.style.top_category_scroll_view_item_text_select);
			}else{
				checkView.setTextAppearance(getActivity(),R.style.top_category_scroll_view_item_text);
				ischeck = false;
			}
			checkView.setSelected(ischeck);
		}
	}
	private void initFragment(){
		int count = categoryBeans.size();
		fragments.clear();
		for(int i=0;i<count;i++){
			Bundle data = new Bundle();
			data.putString("id",categoryBeans.get(i).getId());
			data.putString("title", categoryBeans.get(i).getTitle());
			// The first category gets a LiveVideoFragment and every later one a
			// LiveReVideoFragment; both receive the category id and title as arguments.
			if(i==0){
				LiveVideoFragment newfragment =  new LiveVideoFragment();
				newfragment.setArguments(data);
				fragments.add(newfragment);
			}else{
				LiveReVideoFragment newfragment =  new LiveReVideoFragment();
				newfragment.setArguments(data);
				fragments.add(newfragment);
			}
		}
		// The 100 ms delay lets the new tabs be laid out before selectTab reads their measured
		// width and left position.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				NewsAdapterKC mAdapter = new NewsAdapterKC(getChildFragmentManager(), fragments);
				mViewPager_course.setAdapter(mAdapter);
				mViewPager_course.setOnPageChangeListener(pageListener);
				mViewPager_course.setCurrentItem(0);
				// Keeps up to two pages on each side of the current one alive.
				mViewPager_course.setOffscreenPageLimit(2);
				selectTab(0);
			}
		}, 100);

	}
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
	@SuppressLint("NewApi")
	public void onEventMainThread(String message) {
		if(message.equals("voidlist")){
		}
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();

	}
}
