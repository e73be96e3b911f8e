/*
 * Shows the videos cached on the device as an expandable list of courses and their chapters, built
 * from greenDAO tables in getNewListData, which init runs once and the "updateListVideo" string
 * event runs again. Only rows whose Is_select equals the App_Id config value, then "mivebex", then
 * the App_Type config value, count as cached for this app. Tapping a chapter opens
 * DownNewLoadActivity for that chapter, or the login screen when no user_id is stored.
 * DownLoadBusBean events are sent by their status string to small handlers that all end in
 * pushValueData. pushValueData writes a status label and a megabyte figure, but only for the entry
 * matching the first item of downloadingMedias.
 */
package com.callatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.callatra.ProjectApp;
import com.callatra.adapter.ChapterCourseAdapter;
import com.callatra.bean.ChapterCourseBean;
import com.callatra.bean.CourseVideoLocationBean;
import com.callatra.bean.CourseVideoLocationBeanDao;
import com.callatra.bean.DownLoadBusBean;
import com.callatra.bean.QuestionCacheVideoBean;
import com.callatra.bean.QuestionCacheVideoBeanDao;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CachingPageActivity extends BaseActivity {
	private ExpandableListView listchace;

	private TextView loadingchace;
	private TextView loadingTitle;
	private TextView state;
	private TextView mbtxt;
	private RelativeLayout rel_chace;
	private TextView include_title_center;
	private ImageView include_btn_left;
	private ImageView delete_img;
	private LinearLayout voidezuo;
	private TextView allselet;
	private TextView okdelete;
	private QuestionCacheVideoBean mQuestionCacheVideoBean;
	private ChapterCourseAdapter mAdapter;
	/**
	 * Group list the adapter is built from; it is cleared and refilled in place, so its group and
	 * child positions are what the child click handler indexes.
	 */
	private List<ChapterCourseBean.DataBean> data = new ArrayList<>();
	/**
	 * Only the first element is read, by pushValueData, to decide whether an event concerns the
	 * download shown in the status row.
	 */
	private List<AliyunDownloadMediaInfo> downloadingMedias;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout supplies its own title row, with a back button that finishes the activity.
		mActionBar.hide();
	}

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_caching_page);
	}
	@Override
	public void onEventMainThread(String action) {
		// Any other string event is ignored.
		if(action.equals("updateListVideo")){
			getNewListData();
		}
	}
	@Override
	public void init() {
		listchace = (ExpandableListView) findViewById(R.id.listchace);
		loadingchace=(TextView) findViewById(R.id.loadingchace);
		loadingTitle=(TextView) findViewById(R.id.loadingTitle);
		state=(TextView) findViewById(R.id.state);
		mbtxt=(TextView) findViewById(R.id.mbtxt);
		rel_chace=(RelativeLayout) findViewById(R.id.rel_chace);
		include_title_center = (TextView) findViewById(R.id.include_title_center);
        include_title_center.setText("下载");

		delete_img=(ImageView) findViewById(R.id.delete_img);
		delete_img.setVisibility(View.GONE);
		include_btn_left = (ImageView) findViewById(R.id.include_btn_left);
		include_btn_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View paramView) {
				finish();
			}
		});
		voidezuo=(LinearLayout) findViewById(R.id.voidezuo);
		allselet=(TextView) findViewById(R.id.allselet);
		okdelete=(TextView) findViewById(R.id.okdelete);
		// Runs before the listeners are attached, so the list is filled on open.
		getNewListData();

		listchace.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				// A click that comes too soon after the last one is consumed and does nothing.
				if(CommonUtil.isFastClick()){
					return true;
				}
				// An empty stored user_id means no login, so the user goes to the login screen.
				if (SharePreferencesUtils.readStrConfig("user_id",mContext,"").equals("")){
					Intent intent00 = new Intent(mContext,LoginActivity.class);
					startActivity(intent00);
					return true;
				}
				Intent intent = new Intent(mContext,DownNewLoadActivity.class);
				// groupPosition picks the course in data and childPosition picks one of its
				// chapters with cached videos, so data must stay the list the adapter shows.
				intent.putExtra("couse_zhang_id",data.get(groupPosition).getChapter().get(childPosition).getId());
				startActivity(intent);
				return true;
			}
		});

		rel_chace.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				goActivity(DownLoadVideoActivity.class);
			}
		});
	}

	/**
	 * 获取新的数据
	 */
	public void getNewListData() {
	    List<CourseVideoLocationBean> oneparent_list;
		if (data!=null&&data.size()>0){
			data.clear();
		}

		// 先获取父亲目录 is_select mivebex 是标示; without a category_id (the me tab) those of every category
		QueryBuilder<CourseVideoLocationBean> parents = ProjectApp.mDaoSession.getCourseVideoLocationBeanDao().queryBuilder()
				.where(CourseVideoLocationBeanDao.Properties.Is_select.eq( SharePreferencesUtils.readStrConfig(  CommonParameter.App_Id,
								ProjectApp.instance() )+ "mivebex"+
								SharePreferencesUtils.readStrConfig(  CommonParameter.App_Type,
										ProjectApp.instance() )));
		// Without a category_id extra, parent rows of every category pass the filter.
		if (getIntent().getStringExtra("category_id") != null) {
			parents.where(CourseVideoLocationBeanDao.Properties.Parent_id.eq(getIntent().getStringExtra("category_id")));
		}
		List<CourseVideoLocationBean> courseVideoLocationBeans = parents.list();

		// Each parent becomes one group. Its children are the rows whose Parent_id is the parent's
		// id, found without the Is_select filter.
		for (int i = 0; i < courseVideoLocationBeans.size(); i++) {
			ChapterCourseBean.DataBean dataBean = new ChapterCourseBean.DataBean();  // 父目录
			List<ChapterCourseBean.DataBean.ChapterBean> dataBean_child = new ArrayList<>();

			// 根据父亲目录 获取 子目录的 列表
			oneparent_list   = ProjectApp.mDaoSession.getCourseVideoLocationBeanDao().queryBuilder()
					.where(CourseVideoLocationBeanDao.Properties.Parent_id.eq(courseVideoLocationBeans.get(i).getId()))
					.list();

			for (int j =0 ;j<oneparent_list.size();j++){
				ChapterCourseBean.DataBean.ChapterBean second = new ChapterCourseBean.DataBean.ChapterBean();
				second.setId(oneparent_list.get(j).getId());
				second.setTitle(oneparent_list.get(j).getTitle());
				// Counts cached videos by Chapter_id plus the app tag. A chapter with a count of 3
				// is kept with Number_video "3". One with 0 is dropped.
				int number_video = (int)ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().queryBuilder()
						.where(QuestionCacheVideoBeanDao.Properties.Chapter_id.eq(oneparent_list.get(j).getId()),
								QuestionCacheVideoBeanDao.Properties.Is_select.eq( SharePreferencesUtils.readStrConfig(  CommonParameter.App_Id,
										ProjectApp.instance() )+ "mivebex"+
										SharePreferencesUtils.readStrConfig(  CommonParameter.App_Type,
												ProjectApp.instance() ))).count();
				second.setNumber_video(number_video+"");
				if (number_video>0){
					dataBean_child.add(second);
				}
			}

			dataBean.setChapter(dataBean_child);
			dataBean.setId(courseVideoLocationBeans.get(i).getId());
			dataBean.setTitle(courseVideoLocationBeans.get(i).getTitle());

			// 统计该课程下已缓存的视频数
			int   number_video  = (int)ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().queryBuilder()
					.where(QuestionCacheVideoBeanDao.Properties.Category_id.eq(courseVideoLocationBeans.get(i).getId()),
							QuestionCacheVideoBeanDao.Properties.Is_select.eq( SharePreferencesUtils.readStrConfig(  CommonParameter.App_Id,
									ProjectApp.instance() )+ "mivebex"+
									SharePreferencesUtils.readStrConfig(  CommonParameter.App_Type,
											ProjectApp.instance() )))
					.count();
			dataBean.setNumber_video(number_video + "");

			if (number_video>0){
				data.add(dataBean);
			}
		}
		// The in-progress download row is hidden on each rebuild; its click handler opens the
		// download list if it is shown again.
		rel_chace.setVisibility(View.GONE);

		// A new adapter is made on each rebuild instead of notifying the old one.
		mAdapter = new ChapterCourseAdapter(mContext,data);
		listchace.setAdapter(mAdapter);
		if (data.size()>0){
			delete_img.setVisibility(View.GONE);
		}else{
			delete_img.setVisibility(View.GONE);
		}
	}


	@Override
	public void setListenerForWidget() {

	}

	private void onPreparedDemo(List<AliyunDownloadMediaInfo> downloadList) {
	}

	private void onStartDemo(AliyunDownloadMediaInfo info) {
			pushValueData(info);
	}

	private void onStopDemo(AliyunDownloadMediaInfo info) {
			pushValueData(info);
	}
      private void onWaitDemo(AliyunDownloadMediaInfo info){
		  pushValueData(info);
	}
	/**
	 * After updating the status row it posts the string onEventMainThread(String) answers by
	 * rebuilding the list, so a finished download can show up in the cached list.
	 */
	private void onCompletionDemo(AliyunDownloadMediaInfo info) {
		pushValueData(info);
		EventBus.getDefault().post("updateListVideo");
	}

	private void onErrorDemo(AliyunDownloadMediaInfo info, int code, String msg, String requestId) {
		pushValueData(info);
	}

	private void onProgressDemo(AliyunDownloadMediaInfo info, int percent) {
			pushValueData(info);
	}

	private void onM3u8IndexUpdateDemo(AliyunDownloadMediaInfo info, int percent) {
	}

	/**
	 * Two entries count as the same download when format, quality, vid and the encrypted flag all
	 * match.
	 */
	private boolean hasAdded(AliyunDownloadMediaInfo info, List<AliyunDownloadMediaInfo> downloadList) {
		for (AliyunDownloadMediaInfo downloadedInfo : downloadList){
			if(info.getFormat().equals(downloadedInfo.getFormat()) &&
					info.getQuality().equals(downloadedInfo.getQuality()) &&
					info.getVid().equals(downloadedInfo.getVid()) &&
					info.isEncripted() == downloadedInfo.isEncripted()) {
				return true;
			}
		}

		return false;
	}
	public void  pushValueData(AliyunDownloadMediaInfo downloadedInfo){
		// Works only when downloadingMedias has a first entry whose quality, vid, format and
		// encrypted flag all match the event's info. Otherwise the status row is left as is.
		if(downloadingMedias!=null&&downloadingMedias.size()>0&&downloadingMedias.get(0).getQuality().equals(downloadedInfo.getQuality()) &&
				downloadingMedias.get(0).getVid().equals(downloadedInfo.getVid()) &&
				downloadingMedias.get(0).getFormat().equals(downloadedInfo.getFormat()) &&
				downloadingMedias.get(0).isEncripted() == downloadedInfo.isEncripted()){
		// A status without a case leaves the label unchanged.
		switch (downloadedInfo.getStatus()){
			case Prepare:
				state.setText("准备中");
				break;
			case Wait:
				state.setText("等待中");
				break;
			case Start:
				state.setText("正在下载");
				break;
			case Stop:
				state.setText("暂停");
				break;
			case Complete:
				state.setText("下载完成");
				break;
			case Error:
				state.setText("下载出错");
				break;
		}
			// Size is divided by 1024 twice with integer division, so 5,242,880 becomes 5 and
			// anything under 1 MB shows as 0MB.
			int  total=  (int) (Long.parseLong(downloadedInfo.getSize()+"")/1024/1024);
			// Progress is read as a percentage of the whole-MB total. With total 5 and progress
			// 40, 5*40/100 = 2.0, shown as "2MB / 5MB".
			int  size = (int)((total*Float.parseFloat(downloadedInfo.getProgress()+""))/100);
			mbtxt.setText(size+"MB"+" / "+total+"MB");
		}
	}
	/**
	 * Sends each download event to a handler by its status string. An unknown string is ignored.
	 * The i field carries the percent for progress events and the code for errors.
	 */
	public void onEventMainThread(DownLoadBusBean downLoadBusBean) {
		if(downLoadBusBean.downStatus.equals("DownLoadStart")){
			onStartDemo(downLoadBusBean.aliyunDownloadMediaInfo);
		}else if(downLoadBusBean.downStatus.equals("DownLoadProgress")){
			onProgressDemo(downLoadBusBean.aliyunDownloadMediaInfo,downLoadBusBean.i);
		}else if(downLoadBusBean.downStatus.equals("DownLoadStop")){
			onStopDemo(downLoadBusBean.aliyunDownloadMediaInfo);
		}else if(downLoadBusBean.downStatus.equals("DownLoadCompletion")){
			onCompletionDemo(downLoadBusBean.aliyunDownloadMediaInfo);
		}else if(downLoadBusBean.downStatus.equals("DownLoadError")){
			onErrorDemo(downLoadBusBean.aliyunDownloadMediaInfo, downLoadBusBean.i,downLoadBusBean.errorMessage,downLoadBusBean.requestId);
		}else if(downLoadBusBean.downStatus.equals("DownLoadWait")){
			onWaitDemo(downLoadBusBean.aliyunDownloadMediaInfo);
		}else if(downLoadBusBean.downStatus.equals("DownLoadM3u8IndexUpdate")){
			onM3u8IndexUpdateDemo(downLoadBusBean.aliyunDownloadMediaInfo,downLoadBusBean.i);
		}
	}

}
