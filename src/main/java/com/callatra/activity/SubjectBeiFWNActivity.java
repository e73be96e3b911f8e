/*
 * Shows the user's wrong, favorite or noted questions as a two-level expandable list, with the
 * mode taken from the "type" intent extra. init starts an AsyncTask whose worker thread runs
 * setData. setData queries top-level and second-level chapters, keeps only the chapters that have
 * records, fills sListDb, and posts message 1 to mHandler. mHandler then refreshes the empty image
 * and the adapter on the main thread. The right action-bar button opens a dialog that deletes
 * wrong answers in error mode, or downloads an exported note file in note mode after a VIP check
 * and a storage-permission check.
 */
package com.callatra.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bokecc.livesdk.R;

import com.callatra.ProjectApp;
import com.callatra.activity.vip.MemberCenterActivity;
import com.callatra.adapter.SubjectFWNExpandableListBeiAdapter;
import com.callatra.bean.AnsweredQuestionBeanBeiDao;
import com.callatra.bean.FavoritesBeanBei;
import com.callatra.bean.FavoritesBeanBeiDao;
import com.callatra.bean.NotesBeanBei;
import com.callatra.bean.NotesBeanBeiDao;
import com.callatra.bean.SectionBean;
import com.callatra.bean.SectionBeanDao;
import com.callatra.bean.WrongBeanBei;
import com.callatra.bean.WrongBeanBeiDao;
import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.widget.CustomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**我的错题，收藏，笔记列表
 * 
 *
 */
public class SubjectBeiFWNActivity extends BaseActivity {

	private ExpandableListView elv_subject;
	private SubjectFWNExpandableListBeiAdapter mAdapter;
	/**
	 * Holds "error", "collect" or "note". It selects the title, the right button and which record
	 * table setData reads.
	 */
	private String type;
	private ImageView iv_empty;
	/**
	 * The last group expanded, used by the expand listener to collapse the previous group. It
	 * starts at group 0.
	 */
	private int tempPosition = 0;
	/**
	 * The group opened by tapping a group header, or -1 when none is open.
	 */
	private int sign = -1;
	/**
	 * Notes are saved under external storage as /mivebex/<App_Id>/, for example .../mivebex/1/
	 * when the stored App_Id is "1". The path is fixed when the activity object is built.
	 */
	private String notefileurl= Environment.getExternalStorageDirectory().getAbsoluteFile() + "/mivebex/"+SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,ProjectApp.instance()) +"/";

	//定义对象存储E题数据
	public  ArrayList<oneTitleDb> sListDb=new ArrayList<oneTitleDb>();
	/**
	 * Message 1 is sent at the end of setData. Handling it here keeps the view updates on the main
	 * thread, even when setData runs on the AsyncTask worker thread.
	 */
	private Handler mHandler=new Handler()
	{
		public void handleMessage(Message msg) {
			if(msg.what==1)
			{
				// With no top-level group left, the empty image is shown in place of the list.
				if(sListDb.size() < 1)
				{
					iv_empty.setVisibility(View.VISIBLE);
				}
				else
				{
					iv_empty.setVisibility(View.GONE);
				}
				// An existing adapter already holds sListDb, so refilling that list and notifying
				// is enough. Otherwise a new adapter is built over it and attached.
				if(mAdapter != null)
				{
					mAdapter.notifyDataSetChanged();
				}
				else
				{
					mAdapter = new SubjectFWNExpandableListBeiAdapter(mContext, sListDb,type);
					elv_subject.setAdapter(mAdapter);
				}
			}
		};
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The right button is shown with a label in error and note modes and hidden in collect
		// mode.
		if(getIntent().getStringExtra("type").equals("error"))
		{
			mBtnActionbarRight.setVisibility(View.VISIBLE);
			mBtnActionbarRight.setText("重做");
		}
		else if(getIntent().getStringExtra("type").equals("note") )
		{
			mBtnActionbarRight.setVisibility(View.VISIBLE);
			mBtnActionbarRight.setText("导出");
			// Skin type 0 gives white button text, and any other skin gives the night title color.
			if(SkinManager.getCurrentSkinType(mContext) == 0)
				mBtnActionbarRight.setTextColor(mContext.getResources().getColor(R.color.white));
			else
				mBtnActionbarRight.setTextColor(mContext.getResources().getColor(com.mivebex.yixue.R.color.app_title_color_night));

		}
		else
		{
			mBtnActionbarRight.setVisibility(View.GONE);
		}

	}
	@Override
	public void onEventMainThread(String event) {
		// Reloads the lists on the event thread. setData then posts message 1, so the adapter is
		// refreshed through mHandler.
		if(event.equals("SubjectQuestionClearn_bei"))
		{
			setData(true);
		}
	}
	@Override
	public void setContentView() {
		// type is read here and later used by the background load and by the listeners. A value
		// outside the three modes leaves the title unset.
		type = getIntent().getStringExtra("type");
		if(type.equals("error"))
			setTitle("我的错题");
		else if(type.equals("collect"))
			setTitle("我的收藏");
		else if(type.equals("note"))
			setTitle("我的笔记");
		setContentView(com.mivebex.yixue.R.layout.activity_subject_bei_fwn);
	}

	@Override
	public void init() {
		elv_subject = (ExpandableListView) findViewById(com.mivebex.yixue.R.id.elv_subject);
		iv_empty = (ImageView) findViewById(com.mivebex.yixue.R.id.iv_empty);
		// Starts the background load. A progress dialog covers it from onPreExecute until
		// onPostExecute.
		new ProgressBarAsyncTask().execute(1000);
	}
	public class ProgressBarAsyncTask extends AsyncTask<Integer, Integer, String> {  
        @Override  
        protected String doInBackground(Integer... arg0) {
			// Runs all the database queries off the main thread. setData also posts message 1 to
			// mHandler.
			setData(false);
            return null;  
        }  
  
        @Override  
        protected void onPreExecute() {  
        	showProgressDialog("加载中...");  
        }  
  
		@Override
        protected void onPostExecute(String result) {  
			// Attaches a new adapter over the filled sListDb, replacing any adapter the handler
			// may have built, and then closes the dialog opened in onPreExecute.
			mAdapter = new SubjectFWNExpandableListBeiAdapter(mContext, sListDb, type);
			elv_subject.setAdapter(mAdapter);
			hideProgressDialog();
        }
	 
        @Override  
        protected void onProgressUpdate(Integer... values) {  
            
        }  
    }  
	

	@Override
	public void setListenerForWidget() {
		mBtnActionbarRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Taps that CommonUtil.isFastClick reports as too quick are ignored.
				if(CommonUtil.isFastClick())
				return;

				if(getIntent().getStringExtra("type").equals("note"))
				{
					// A stored isvip of "0" sends the user to the member center instead of
					// exporting.
					if(SharePreferencesUtils.readStrConfig("isvip", mContext).equals("0"))
					{
						Intent intent = new Intent(SubjectBeiFWNActivity.this,
								MemberCenterActivity.class);
						startActivity(intent);
					}
					else
					{
						// From API 33 the storage permission is never granted, so it is asked for only below.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
						{
							// requestPermissions does not wait for the user's answer.
							// getNoteDownLoad only runs on a click once the permission is granted.
							ActivityCompat.requestPermissions(SubjectBeiFWNActivity.this,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE},1);
						}
						else
						getNoteDownLoad();
					}
				}
				else
				{
					// The redo confirmation is reached here in error mode, since the button is
					// hidden in collect mode.
					clearnDialog();
				}
			}
		});
		
		// Opens the question list for one second-level chapter.
		elv_subject.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
					int childPosition, long id) {
				if(CommonUtil.isFastClick())
				return true;

				//"error":错题解析
				//"collect"：收藏解析
				//"note":笔记解析
				if(isLogin())
				{
					// Only a logged-in user gets here. The extras carry the group name, the mode,
					// the chapter name and id, and the chapter's question ids as a long array
					// built in setData.
					Intent intent = new Intent(mContext, SubjectCrazlyListActivity.class);
					intent.putExtra("subject_name", sListDb.get(groupPosition).getCate_name());
					intent.putExtra("type", getIntent().getExtras().getString("type"));
					//两级标题
					intent.putExtra("chapter_name", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_name());
					intent.putExtra("chapter_id", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id());
					intent.putExtra("list", sListDb.get(groupPosition).getChapters().get(childPosition).getList_questionid());
					startActivity(intent);
				}
				// Returning false leaves the click to the list's default handling.
				return false;
			}
		});
		
		// Manages expand and collapse by hand so that a tap toggles one group at a time.
		elv_subject.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
					long id) {
				// Example: with sign at -1, tapping group 2 expands it and sets sign to 2. Tapping
				// 2 again collapses it and resets sign to -1. Tapping 4 instead collapses 2,
				// expands 4 and sets sign to 4.
				if(sign==-1){
					//展开被选中的group
					elv_subject.expandGroup(groupPosition);
					//选中被展开的group
					elv_subject.setSelectedGroup(groupPosition);
					sign=groupPosition;
				}else if(sign==groupPosition){
					//收起
					elv_subject.collapseGroup(sign);
					sign=-1;
				}else{
					elv_subject.collapseGroup(sign);
					elv_subject.expandGroup(groupPosition);
					elv_subject.setSelectedGroup(groupPosition);
					sign=groupPosition;
				}
				// Returning true stops the list's own toggling, so only the calls above apply.
				return true;
			}
		});
		elv_subject.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			
			@Override
			public void onGroupExpand(int groupPosition) {
				// Keeps a single group open. Expanding group 3 while tempPosition is 1 collapses 1
				// and records 3.
				if (tempPosition != groupPosition) {
					elv_subject.collapseGroup(tempPosition);
					tempPosition = groupPosition;
				}
			}
		});
	}

	private void setData(boolean member)
	{
		// Top-level chapters are section rows whose parent id is "0" and whose Iszhuanshuo is "1",
		// sorted by Sort. They come from mTiKuDaoSession, while the user's records come from
		// mDaoSession.
		List<SectionBean> listOneTitle = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"), SectionBeanDao.Properties.Iszhuanshuo.eq("1")).orderAsc(SectionBeanDao.Properties.Sort).list();
		// The list is cleared before the refill, so each reload replaces the groups rather than
		// adding to them.
		sListDb.clear();
		if(type.equals("error")){
			for (int i = 0; i < listOneTitle.size(); i++) {
				oneTitleDb oneDb = new oneTitleDb();
				List<twoTitleDb> listtwo=new ArrayList<twoTitleDb>();
				List<SectionBean> listTwoTitle = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq(listOneTitle.get(i).getChapter_id())).orderAsc(SectionBeanDao.Properties.Sort).list();
				// The group total counts every wrong record whose parent id is this top-level
				// chapter.
				List<WrongBeanBei>listTwowrong=ProjectApp.mDaoSession.getWrongBeanBeiDao().queryBuilder().where(WrongBeanBeiDao.Properties.Chapter_parent_id.eq(listOneTitle.get(i).getChapter_id())).list();
				oneDb.setTotal(listTwowrong.size()+"");
				for (int j = 0; j < listTwoTitle.size(); j++) {
					twoTitleDb db = new twoTitleDb();
					db.setCate_id(listTwoTitle.get(j).getChapter_id()+"");
					db.setCate_name(listTwoTitle.get(j).getTitle());
					db.setCate_p_id("1");
					// These are the wrong records for one second-level chapter, sorted by
					// Year_num. Their question ids become the array that is passed on to the
					// question list.
					List<WrongBeanBei>listQuestionWrong=ProjectApp.mDaoSession.getWrongBeanBeiDao().queryBuilder().where(WrongBeanBeiDao.Properties.Chapter_id.eq(listTwoTitle.get(j).getChapter_id())).orderAsc(WrongBeanBeiDao.Properties.Year_num).list();
					db.setTotal(listQuestionWrong.size()+"");
					// Subchapters with no records are left out, so every child shown has at least
					// one question.
					if (listQuestionWrong.size()>0) {
						long questionidarray[] = new long[listQuestionWrong.size()];
						for (int x = 0; x < listQuestionWrong.size(); x++) {
							questionidarray[x] = listQuestionWrong.get(x).getQuestion_id();
						}
						db.setList_questionid(questionidarray);
						listtwo.add(db);
					}
				}
				oneDb.setChapters(listtwo);
				oneDb.setCate_p_id(listOneTitle.get(i).getChapter_id()+"");
				oneDb.setCate_name(listOneTitle.get(i).getTitle()+"");
				oneDb.setCate_user_count(0);
					// The total string is built from a list size, so parseInt gets a number.
					// Groups with zero records are dropped. For example, 5 records under a chapter
					// give a total of "5" and the group is kept.
					if (Integer.parseInt(oneDb.getTotal())>0) {
						sListDb.add(oneDb);
					}
				}
		}
		else if(type.equals("collect")){
			// Builds the groups the same way as the error branch, reading the favorites table.
			for (int i = 0; i < listOneTitle.size(); i++) {
				oneTitleDb oneDb = new oneTitleDb();
				List<twoTitleDb> listtwo=new ArrayList<twoTitleDb>();
				List<SectionBean> listTwoTitle = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq(listOneTitle.get(i).getChapter_id())).orderAsc(SectionBeanDao.Properties.Sort).list();
				List<FavoritesBeanBei>listTwowrong=ProjectApp.mDaoSession.getFavoritesBeanBeiDao().queryBuilder().where(FavoritesBeanBeiDao.Properties.Chapter_parent_id.eq(listOneTitle.get(i).getChapter_id())).list();
				oneDb.setTotal(listTwowrong.size()+"");
				for (int j = 0; j < listTwoTitle.size(); j++) {
					twoTitleDb db = new twoTitleDb();
					db.setCate_id(listTwoTitle.get(j).getChapter_id()+"");
					db.setCate_name(listTwoTitle.get(j).getTitle());
					db.setCate_p_id("1");
					List<FavoritesBeanBei>listQuestionWrong=ProjectApp.mDaoSession.getFavoritesBeanBeiDao().queryBuilder().where(FavoritesBeanBeiDao.Properties.Chapter_id.eq(listTwoTitle.get(j).getChapter_id())).orderAsc(FavoritesBeanBeiDao.Properties.Year_num).list();
					db.setTotal(listQuestionWrong.size()+"");
					if (listQuestionWrong.size()>0) {
						long questionidarray[] = new long[listQuestionWrong.size()];
						for (int x = 0; x < listQuestionWrong.size(); x++) {
							questionidarray[x] = listQuestionWrong.get(x).getQuestion_id();
						}
						db.setList_questionid(questionidarray);
						listtwo.add(db);
					}
				}
				oneDb.setChapters(listtwo);
				oneDb.setCate_p_id(listOneTitle.get(i).getChapter_id()+"");
				oneDb.setCate_name(listOneTitle.get(i).getTitle()+"");
				oneDb.setCate_user_count(0);
				if (Integer.parseInt(oneDb.getTotal())>0) {
					sListDb.add(oneDb);
				}
			}
		}
		else if(type.equals("note")){
			// Builds the groups the same way again, reading the notes table.
			for (int i = 0; i < listOneTitle.size(); i++) {
				oneTitleDb oneDb = new oneTitleDb();
				List<twoTitleDb> listtwo=new ArrayList<twoTitleDb>();
				List<SectionBean> listTwoTitle = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq(listOneTitle.get(i).getChapter_id())).orderAsc(SectionBeanDao.Properties.Sort).list();

				List<NotesBeanBei>listTwowrong=ProjectApp.mDaoSession.getNotesBeanBeiDao().queryBuilder().where(NotesBeanBeiDao.Properties.Chapter_parent_id.eq(listOneTitle.get(i).getChapter_id())).list();
				oneDb.setTotal(listTwowrong.size()+"");
				for (int j = 0; j < listTwoTitle.size(); j++) {
					twoTitleDb db = new twoTitleDb();
					db.setCate_id(listTwoTitle.get(j).getChapter_id()+"");
					db.setCate_name(listTwoTitle.get(j).getTitle());
					db.setCate_p_id("1");
					List<NotesBeanBei>listQuestionWrong=ProjectApp.mDaoSession.getNotesBeanBeiDao().queryBuilder().where(NotesBeanBeiDao.Properties.Chapter_id.eq(listTwoTitle.get(j).getChapter_id())).orderAsc(NotesBeanBeiDao.Properties.Year_num).list();
					db.setTotal(listQuestionWrong.size()+"");
					if (listQuestionWrong.size()>0) {
						long questionidarray[] = new long[listQuestionWrong.size()];
						for (int x = 0; x < listQuestionWrong.size(); x++) {
							questionidarray[x] = listQuestionWrong.get(x).getQuestion_id();
						}
						db.setList_questionid(questionidarray);
						listtwo.add(db);
					}
				}
				oneDb.setChapters(listtwo);
				oneDb.setCate_p_id(listOneTitle.get(i).getChapter_id()+"");
				oneDb.setCate_name(listOneTitle.get(i).getTitle()+"");
				oneDb.setCate_user_count(0);
				if (Integer.parseInt(oneDb.getTotal())>0) {
					sListDb.add(oneDb);
				}
			}
		}
		// Message 1 hands the view refresh to mHandler on the main thread.
		mHandler.sendEmptyMessage(1);
	}
	
	public void clearnDialog(){
        // The dialog is not cancelable, so only its two buttons close it.
        final CustomDialog dialog = new CustomDialog(mContext,2);
        dialog.setCancelable(false);
        dialog.setMessage("是否确定重做所有的错题");
        dialog.setNegativeBtn(R.string.cancel,
                new View.OnClickListener() {
                    public void onClick(View v) {
						if(CommonUtil.isFastClick())
						return;

						dialog.dismiss();
					}
                });

        dialog.setPositiveBtn(
                com.lxj.xpopup.R.string.ok,
                new View.OnClickListener() {
                    public void onClick(View v) {
						if(CommonUtil.isFastClick())
						return;

						dialog.dismissNoAnimaltion();
                        // Deletes every answered-question row whose Is_right is "0" in one delete
                        // query, without detaching entities already loaded by the session.
                        ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao().queryBuilder().where(AnsweredQuestionBeanBeiDao.Properties.Is_right.eq("0")).buildDelete().executeDeleteWithoutDetachingEntities();



                    }
                });

        dialog.show();
    }

	/**下载笔记
	 *
	 */
	public void getNoteDownLoad(){
		// Makes sure the note folder exists, then calls CommonUtil.deleteFile on that folder
		// before the download starts.
		File file = new File(notefileurl);
		if(!file.exists()){
			file.mkdirs();
		}
		CommonUtil.deleteFile(new File(notefileurl));
		AjaxParams params = new AjaxParams();
		// uid falls back to an empty string and app_id to "1" when nothing is stored.
		params.put("uid", SharePreferencesUtils.readStrConfig("user_id", SubjectBeiFWNActivity.this,""));
		params.put("app_id", SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, SubjectBeiFWNActivity.this,"1"));
		// Downloads from noteFileApi into notefileurl. The callbacks open the progress dialog on
		// start and close it on failure or success.
		YJYHttpUtils.getNoteFile(SubjectBeiFWNActivity.this, NetworkRequestsURL.noteFileApi,notefileurl, params, new AjaxCallBack<File>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				hideProgressDialog();
				// On failure, a toast asks the user to download again.
				AlertToast("请求失败，请重新下载！");

			}

			@Override
			public void onLoading(long count, long current) {
				super.onLoading(count, current);
			}

			@Override
			public void onStart() {
				super.onStart();
				showProgressDialog();
			}

			@Override
			public void onSuccess(File file) {
				super.onSuccess(file);
				hideProgressDialog();
				// The saved file's absolute path is shown to the user in a dialog.
				CommonUtil.showDialog(SubjectBeiFWNActivity.this,file.getAbsolutePath());
			}

		});

	}
}
