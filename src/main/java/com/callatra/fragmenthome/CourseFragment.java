/*
 * Loads the course category tree from the server, caches it, and builds a tab strip over a
 * ViewPager with one child fragment per category. initViews posts COURSEDATA to the handler, which
 * calls getCourseData. A successful reply is kept whole in the static mVideoChaheBean, written to
 * the database on an io thread by mASyncMethod and mPutData, and its "data" array string is stored
 * in shared preferences. getInfoData then parses that cached string into list_CourseCategoryBean,
 * and initTabColumn builds the pages and titles from it. If the request fails, a non-empty cached
 * string is used instead; otherwise the retry image is shown.
 */
package com.callatra.fragmenthome;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.webdemo.com.supporfragment.tablayout.MagicIndicator;
import cn.webdemo.com.supporfragment.tablayout.ViewPagerHelper;
import cn.webdemo.com.supporfragment.tablayout.buildins.commonnavigator.CommonNavigator;
import cn.webdemo.com.supporfragment.tablayout.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.webdemo.com.supporfragment.tablayout.buildins.commonnavigator.abs.IPagerIndicator;
import cn.webdemo.com.supporfragment.tablayout.buildins.commonnavigator.abs.IPagerTitleView;
import cn.webdemo.com.supporfragment.tablayout.buildins.commonnavigator.titles.ClipPagerTitleView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.ProjectApp;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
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

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

public class CourseFragment extends BaseFragment {

	/**
	 * Message code that mHandler turns into getCourseData; both the first load and the retry tap
	 * send it.
	 */
	private static final int COURSEDATA = 4114;

	private MagicIndicator mMagicIndicator;
	private ViewPager viewpager;
	private CommonNavigator mCommonNavigator;

	private BaseViewPagerAdapter mBaseView;
	/**
	 * load_anim is stopped and hidden only at the end of initTabColumn.
	 */
	private ImageView load_anim,iv_network_load_fail;//加载动画
	/**
	 * Each tab title is a quarter of the screen wide; on a 1080 px screen, mItemWidth is 270.
	 */
	private int mItemWidth = 0;
	private int mScreenWidth = 0;

	/**
	 * getInfoData clears and refills this list, and the navigator adapter reads it for count and
	 * titles, so the tabs and pages are both built from the same entries.
	 */
	public List<CourseCategoryBean> list_CourseCategoryBean = new ArrayList<>();
	//视频配置
	public static VideoChaheBean mVideoChaheBean;

	public static CourseFragment newInstance() {
		Bundle args = new Bundle();
		CourseFragment fragment = new CourseFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_course_new;
	}

	/**
	 * Handler that maps COURSEDATA onto getCourseData, so the initial load and retry taps reach
	 * the same code path.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == COURSEDATA){
				getCourseData();
			}
		}
	};

	/**
	 * student_type is "xue" only when the stored app mark equals Xueshuo; any other value,
	 * including an empty one, sends "zhuan".
	 */
	private void getCourseData() {
		iv_network_load_fail.setVisibility(View.GONE);
		AjaxParams params = new AjaxParams();
		if(SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK,mContext,"").equals(CommonParameter.Xueshuo)){
			params.put("student_type","xue");
		}else{
			params.put("student_type","zhuan");
		}
		YJYHttpUtils.post(mContext, NetworkRequestsURL.mGetCategory, params, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// On failure, a non-empty cached "data" string is parsed as if it had just
				// arrived; with no cache, only the retry image is shown.
				if(!TextUtils.isEmpty(SharePreferencesUtils.readStrConfig(CommonParameter.APP_COURSE_SAVE_NEW,mContext,""))){
					getInfoData(SharePreferencesUtils.readStrConfig(CommonParameter.APP_COURSE_SAVE_NEW,mContext,""));
				}else{
					iv_network_load_fail.setVisibility(View.VISIBLE);
				}
			}
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String strMsg) {
				super.onSuccess(strMsg);
				try {
					JSONObject jsonObject = new JSONObject(strMsg);
					// The code is compared as a string. On "200" the database write is started
					// before the "data" string is cached; any other code empties the cache and
					// shows the retry image.
					if(jsonObject.optString("code").equals("200")){
						mVideoChaheBean = new Gson().fromJson(strMsg,VideoChaheBean.class);
						mASyncMethod();
						SharePreferencesUtils.writeStrConfig(CommonParameter.APP_COURSE_SAVE_NEW,jsonObject.optString("data"),mContext);
					}else{
						SharePreferencesUtils.writeStrConfig(CommonParameter.APP_COURSE_SAVE_NEW,"",mContext);
						iv_network_load_fail.setVisibility(View.VISIBLE);
					}
				} catch (Exception h) {
					// On a parse error the cache is left as it was, so the line below rebuilds the
					// tabs from the previous data.
					h.printStackTrace();
				}
				// Runs after every reply. After a non-200 code the cache is empty, new
				// JSONArray("") throws inside getInfoData, and zero tabs are built.
				getInfoData(SharePreferencesUtils.readStrConfig(CommonParameter.APP_COURSE_SAVE_NEW,mContext,"")); //数据缓存
			}
		});
	}

	/**
	 * Expects a JSON array of objects with id, title, data, is_open and is_open_link. Any
	 * exception stops the loop silently and keeps the entries already added, and initTabColumn
	 * still runs.
	 */
	public void getInfoData(String jsonObject) {
		list_CourseCategoryBean.clear();
		try {
			JSONArray jsonDataObj= new JSONArray(jsonObject);
			CourseCategoryBean mQuestionsCategoryBean = null;
			for (int h = 0; h < jsonDataObj.length(); h++) {
				mQuestionsCategoryBean  = new CourseCategoryBean();
				mQuestionsCategoryBean.setId(jsonDataObj.optJSONObject(h).optString("id"));
				mQuestionsCategoryBean.setTitle(jsonDataObj.optJSONObject(h).optString("title"));

				// The nested "data" array is read back as a string and parsed by Gson into the
				// bean list.
				List<StringReLiveBean> mlist = new Gson().fromJson(jsonDataObj.optJSONObject(h).optString("data"),new TypeToken<List<StringReLiveBean>>(){}.getType());//解析json数组
				mQuestionsCategoryBean.setData(mlist);
				mQuestionsCategoryBean.setIs_open(jsonDataObj.optJSONObject(h).optString("is_open"));
				mQuestionsCategoryBean.setIs_open_link(jsonDataObj.optJSONObject(h).optString("is_open_link"));
				list_CourseCategoryBean.add(mQuestionsCategoryBean);
			}

		} catch (Exception e) {

		}
		initTabColumn();
	}

	@Override
	protected void initViews(ViewHolder holder, View convertView) {
		mMagicIndicator = (MagicIndicator) holder.get(R.id.magic_indicator);
		viewpager  = (ViewPager) holder.get(R.id.viewpager);

		load_anim = (ImageView) holder.get(R.id.load_anim);//加载动画
		iv_network_load_fail  = (ImageView) holder.get(R.id.iv_network_load_fail);

		// Skin type 0 picks the day empty-state image; any other type picks the night one.
		if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
			iv_network_load_fail.setImageDrawable(mContext.getResources().getDrawable(R.drawable.kong_data));
		} else {
			iv_network_load_fail.setImageDrawable(mContext.getResources().getDrawable(R.drawable.zanwukecheng2_night));
		}

		// Only skin type 1 gets the dark strip background; every other type gets the light one.
		if(SkinManager.getCurrentSkinType(mContext) == 1){
			mMagicIndicator.setBackgroundColor(Color.parseColor("#121826"));
		}else{
			mMagicIndicator.setBackgroundColor(Color.parseColor("#f7f7f7"));
		}

		mScreenWidth = CommonUtil.getScreenWidth(mContext);
		// Integer division; for example, 1081 px gives 270.
		mItemWidth = mScreenWidth / 4;

		mStartAnim(load_anim);
		iv_network_load_fail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap starts a new request; getCourseData hides this image again first.
				mHandler.sendEmptyMessage(COURSEDATA);
			}
		});
		mHandler.sendEmptyMessage(COURSEDATA);
	}

	/**
	 * A category titled "直播" becomes a LiveVideoFragment with only id and title. Every other title
	 * becomes a LiveReVideoFragment that also gets its item list and the is_open and is_open_link
	 * flags.
	 */
	private void initTabColumn() {
		List<BaseViewPagerAdapter.PagerInfo> mPagerList = new ArrayList<>();
		Bundle data;
		for (int h = 0; h < list_CourseCategoryBean.size(); h++) {//分类数据
			data = new Bundle();
			data.putString("id", list_CourseCategoryBean.get(h).getId());
			data.putString("title", list_CourseCategoryBean.get(h).getTitle());
			if(list_CourseCategoryBean.get(h).getTitle().equals("直播")){
				mPagerList.add(new BaseViewPagerAdapter.PagerInfo(list_CourseCategoryBean.get(h).getTitle(), LiveVideoFragment.class, data));
			}else{
				data.putSerializable("list", (Serializable) list_CourseCategoryBean.get(h).getData());
				data.putString("is_open", list_CourseCategoryBean.get(h).getIs_open());
				data.putString("is_open_link", list_CourseCategoryBean.get(h).getIs_open_link());
				mPagerList.add(new BaseViewPagerAdapter.PagerInfo(list_CourseCategoryBean.get(h).getTitle(),LiveReVideoFragment.class, data));
			}
		}

		// The network callback can arrive after the fragment has been detached; returning here
		// leaves the current views untouched.
		if (!isAdded()) {
			return;
		}

		mBaseView = new BaseViewPagerAdapter(mContext,getChildFragmentManager(), mPagerList);
		viewpager.setAdapter(mBaseView);
		viewpager.setCurrentItem(0);
		// Keeps two pages on each side of the current one alive, so nearby category fragments are
		// not recreated on each swipe.
		viewpager.setOffscreenPageLimit(2);

		mCommonNavigator = new CommonNavigator(mContext);
		mCommonNavigator.setSkimOver(true);
		// Reads list_CourseCategoryBean directly, so the title count always matches mPagerList
		// built above from the same list.
		mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return list_CourseCategoryBean.size();
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
				clipPagerTitleView.setmItemWidth(mItemWidth);
				clipPagerTitleView.setText(list_CourseCategoryBean.get(index).getTitle());
				if(SkinManager.getCurrentSkinType(mContext) == 1){
					clipPagerTitleView.setTextColor(Color.parseColor("#39456D"));
					clipPagerTitleView.setClipColor(Color.parseColor("#6472A1"));
				}else{
					clipPagerTitleView.setTextColor(Color.parseColor("#555555"));
					clipPagerTitleView.setClipColor(Color.parseColor("#dd594a"));
				}
				clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// index is final and captured, so each title selects its own page.
						viewpager.setCurrentItem(index);
					}
				});
				return clipPagerTitleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				return null;
			}
		});

		mMagicIndicator.setNavigator(mCommonNavigator);
		// Links the strip and the pager so that swipes move the titles and title taps move the
		// pages.
		ViewPagerHelper.bind(mMagicIndicator, viewpager);
		// The loading animation ends only once the tabs exist.
		mStopAnim(load_anim);
		load_anim.setVisibility(View.GONE);
	}

	/*!
	 *  异步操作方法
	 */
	public void mASyncMethod() {

		// The Observable never emits or completes; its only job is to run mPutData on an io
		// thread. The result is ignored, and the consumer does nothing.
		Observable mObObservable = Observable.create(new ObservableOnSubscribe<Object>() {
			@Override
			public void subscribe(ObservableEmitter<Object> e) throws Exception {
				mPutData();
			}
		});

		mObObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
			@Override
			public void accept(Object mObject) throws Exception {

			}
		});
	}

	/*!
	 *  缓存数据
	 */
	public boolean mPutData() {
		// Returns false without writing when there is no response or the database is closed.
		// Otherwise it returns true even if the loop below failed.
		if (mVideoChaheBean == null) return false;
		if (!ProjectApp.mDaoSession.getDatabase().isOpen()) return false;
		ProjectApp.mDaoSession.getDatabase().beginTransaction();
		// The clear happens inside the transaction, so the table is replaced all at once or not at
		// all.
		ProjectApp.mDaoSession.getCourseVideoLocationBeanDao().deleteAll();
		try {
			// Flattens three levels into one table. Top categories get video_count "0" and their
			// index as sort. Subcategories use their server count and index; for example, the
			// second one gets sort 1. Chapters take parent_id from category_id and their sort from
			// the server.
			for (int i = 0; i < mVideoChaheBean.getData().size(); i++) {
				VideoChaheBean.DataBeanX cateObj = mVideoChaheBean.getData().get(i);

				CourseVideoLocationBean mBean = new CourseVideoLocationBean();
				mBean.setId(cateObj.getId());
				mBean.setTitle(cateObj.getTitle());
				mBean.setParent_id(cateObj.getParent_id());
				mBean.setVideo_count("0");
				// Adding 0L widens the int index to the long that setSort takes.
				mBean.setSort(i + 0L);
				// Every row at all three levels carries the same App_Id + "mivebex" + App_Type
				// tag.
				mBean.setIs_select(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,ProjectApp.instance())+"mivebex"+SharePreferencesUtils.readStrConfig(CommonParameter.App_Type,ProjectApp.instance())); //用来区分id相同但是类型不同的用户
				mBean.setIs_have("0");
				// insertOrReplace means a later row with the same id, even from another level,
				// overwrites an earlier one.
				ProjectApp.mDaoSession.getCourseVideoLocationBeanDao().insertOrReplace(mBean);

				for (int h = 0; h < mVideoChaheBean.getData().get(i).getData().size(); h++) {
					VideoChaheBean.DataBeanX.DataBean cateObjData = mVideoChaheBean.getData().get(i).getData().get(h);
					CourseVideoLocationBean mBeanData = new CourseVideoLocationBean();
					mBeanData.setId(cateObjData.getId());
					mBeanData.setTitle(cateObjData.getTitle());
					mBeanData.setParent_id(cateObjData.getParent_id());
					mBeanData.setVideo_count(cateObjData.getCount());
					mBeanData.setSort(h + 0L);
					mBeanData.setIs_select(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,ProjectApp.instance())+"mivebex"+SharePreferencesUtils.readStrConfig(CommonParameter.App_Type,ProjectApp.instance())); //用来区分id相同但是类型不同的用户
					mBeanData.setIs_have("0");
					ProjectApp.mDaoSession.getCourseVideoLocationBeanDao().insertOrReplace(mBeanData);

					for (int q = 0; q < mVideoChaheBean.getData().get(i).getData().get(h).getChapter().size(); q++) {
						VideoChaheBean.DataBeanX.DataBean.ChapterBean cateObjDataChapter = mVideoChaheBean.getData().get(i).getData().get(h).getChapter().get(q);
						CourseVideoLocationBean mBeanChapter = new CourseVideoLocationBean();
						mBeanChapter.setId(cateObjDataChapter.getId());
						mBeanChapter.setTitle(cateObjDataChapter.getTitle());
						mBeanChapter.setParent_id(cateObjDataChapter.getCategory_id());
						mBeanChapter.setVideo_count(cateObjDataChapter.getCount());
						// A sort value that is not numeric throws here; the catch below ends
						// the whole loop and the transaction rolls back, keeping the old rows.
						mBeanChapter.setSort(Long.valueOf("" + cateObjDataChapter.getSort()));
						mBeanChapter.setIs_select(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,ProjectApp.instance())+"mivebex"+SharePreferencesUtils.readStrConfig(CommonParameter.App_Type,ProjectApp.instance())); //用来区分id相同但是类型不同的用户
						mBeanChapter.setIs_have("0");
						ProjectApp.mDaoSession.getCourseVideoLocationBeanDao().insertOrReplace(mBeanChapter);
					}
				}
			}
			// Reached only when every insert succeeded; endTransaction in finally then commits,
			// and otherwise it rolls back.
			ProjectApp.mDaoSession.getDatabase().setTransactionSuccessful();
		} catch (Exception g) {
			g.printStackTrace();
		} finally {
			ProjectApp.mDaoSession.getDatabase().endTransaction();
		}
		return true;
	}

	@Override
	public void onEventMainThread(String event) {
		// The "video_course_daka" event calls getCourseData directly without going through the
		// handler; other strings are ignored.
		if(event.equals("video_course_daka")){
			getCourseData();
		}
	}
}
