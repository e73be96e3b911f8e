/*
 * Lists the cached videos of one chapter from the local greenDAO table, merges in live progress
 * from the Aliyun download manager, and lets the user play finished videos or select and delete
 * entries. setContentView wires the views, runs the chapter query, calls getlistData to copy
 * progress onto the rows, and then builds DownNewAdapter over that same list. Download events
 * arriving over EventBus push status codes into the adapter. Two row flags are the shared state
 * read by the item click, the delete toggle, the select-all and confirm-delete buttons, and the
 * handler that recounts selections: isAllSelect marks edit mode and isSelect marks a checked row.
 */
package com.callatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.callatra.ProjectApp;
import com.callatra.adapter.DownNewAdapter;
import com.callatra.aliPlayer.SkinActivity;
import com.callatra.bean.DownLoadBusBean;
import com.callatra.bean.QuestionCacheVideoBean;
import com.callatra.bean.QuestionCacheVideoBeanDao;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownNewLoadActivity extends BaseActivity {

    /**
     * Starts empty and is replaced by the chapter query in setContentView. The adapter is
     * constructed with the replaced list, and every click handler reads and changes it in place.
     */
    private List<QuestionCacheVideoBean> mQuestionItem = new ArrayList<>();
    private ListView listview;
    /**
     * Bottom bar holding the select-all and confirm-delete buttons; it is shown only while rows
     * are in edit mode.
     */
    private LinearLayout voidezuo;
    private ImageView include_btn_left;
    private TextView allselet;
    private TextView okdelete;
    private TextView deleteTxt;//删除
    private TextView include_title_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {

    }

    /**
     * Returns true at the first entry whose format, quality, vid and encryption flag all match
     * media; an empty list gives false. media's format, quality and vid must be non-null because
     * equals is called on them. Callers use it so a media is added to the download manager only
     * when it isn't already listed.
     */
    private boolean hasAdded(AliyunDownloadMediaInfo media, List<AliyunDownloadMediaInfo> datas) {
        for (AliyunDownloadMediaInfo downloadedMedias : datas) {
            if (media.getFormat().equals(downloadedMedias.getFormat()) && media.getQuality().equals(downloadedMedias.getQuality()) && media.getVid().equals(downloadedMedias.getVid()) && media.isEncripted() == downloadedMedias.isEncripted()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Dispatches on the downStatus string, which must be non-null; a status matching none of the
     * seven branches is dropped. The i field carries the code for errors and the progress for
     * progress and index-update events.
     */
    public void onEventMainThread(DownLoadBusBean data) {
        if (data.downStatus.equals("DownLoadStart")) {
            onStartDemo(data.aliyunDownloadMediaInfo);
        } else if (data.downStatus.equals("DownLoadProgress")) {
            onProgressDemo(data.aliyunDownloadMediaInfo, data.i);
        } else if (data.downStatus.equals("DownLoadStop")) {
            onStopDemo(data.aliyunDownloadMediaInfo);
        } else if (data.downStatus.equals("DownLoadCompletion")) {
            onCompletionDemo(data.aliyunDownloadMediaInfo);
        } else if (data.downStatus.equals("DownLoadError")) {
            onErrorDemo(data.aliyunDownloadMediaInfo, data.i, data.errorMessage, data.requestId);
        } else if (data.downStatus.equals("DownLoadWait")) {
            onWaitDemo(data.aliyunDownloadMediaInfo);
        } else if (data.downStatus.equals("DownLoadM3u8IndexUpdate")) {
            onM3u8IndexUpdateDemo(data.aliyunDownloadMediaInfo, data.i);
        }

    }

    /**
     * 下载prepared回调
     *
     * @param mediaInfos 准备中的视频列表
     */
    private void onPreparedDemo(List<AliyunDownloadMediaInfo> mediaInfos) {
    }


    /**
     * 下载error回调
     *
     * @param infoInput    下载信息
     * @param code         code
     * @param msg          msg
     * @param requestIdber requestId
     */
    private void onErrorDemo(AliyunDownloadMediaInfo infoInput, int code, String msg, String requestIdber) {
        // Each status callback hands the adapter its own code and redraws the list: error 0,
        // completion 1, wait 2, start 3, stop 4, progress 10. mAdapter is assigned in
        // setContentView, so these callbacks need that to have run first.
        mAdapter.updateInfo(infoInput, 0);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 等待下载回调
     *
     * @param infoInput 下载信息
     */
    private void onWaitDemo(AliyunDownloadMediaInfo infoInput) {
        mAdapter.updateInfo(infoInput, 2);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 下载start回调
     *
     * @param infoInput 下载信息
     */
    private void onStartDemo(AliyunDownloadMediaInfo infoInput) {
        mAdapter.updateInfo(infoInput, 3);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 完成下载回调
     *
     * @param infoInput 下载信息
     */
    private void onCompletionDemo(AliyunDownloadMediaInfo infoInput) {
        mAdapter.updateInfo(infoInput, 1);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 下载进度回调
     *
     * @param infoInput 下载信息
     * @param ints      进度
     */
    private void onProgressDemo(AliyunDownloadMediaInfo infoInput, int ints) {
        // Only the code 10 goes to the adapter; the ints value is not passed along here.
        mAdapter.updateInfo(infoInput, 10);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * M3u8索引更新回调
     *
     * @param infoInput 下载信息
     * @param ints      进度
     */
    private void onM3u8IndexUpdateDemo(AliyunDownloadMediaInfo infoInput, int ints) {
    }

    /**
     * 停止下载回调
     *
     * @param infoInput 下载信息
     */
    private void onStopDemo(AliyunDownloadMediaInfo infoInput) {
        mAdapter.updateInfo(infoInput, 4);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_down_new_load);
        mActionBar.hide();
        listview = (ListView) findViewById(bokecc.livesdk.R.id.listview);
        voidezuo = (LinearLayout) findViewById(R.id.voidezuo);
        include_btn_left = (ImageView) findViewById(R.id.include_btn_left);
        allselet = (TextView) findViewById(R.id.allselet);
        okdelete = (TextView) findViewById(R.id.okdelete);
        include_btn_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        deleteTxt = (TextView) findViewById(R.id.deleteTxt);
        // The delete toggle is always visible on this screen.
        deleteTxt.setVisibility(View.VISIBLE);
        include_title_center = (TextView) findViewById(R.id.include_title_center);
        include_title_center.setText("下载");


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // In edit mode a tap toggles the row's check, and message 100 makes the handler
                // recount selections for the two bottom labels. Outside edit mode the tap tries to
                // play the video.
                if (mQuestionItem.get(position).isAllSelect()) {
                    if (mQuestionItem.get(position).isSelect()) {
                        mQuestionItem.get(position).setSelect(false);
                    } else {
                        mQuestionItem.get(position).setSelect(true);
                    }
                    mAdapter.notifyDataSetChanged();// 更新界面

                    mHandler.sendEmptyMessage(100);
                } else {
                    //跳转视频播放器
                    if (mQuestionItem.get(position).getDownload_state().equals("1") && !mQuestionItem.get(position).getSavepath().equals("")) {

                        Intent intent = new Intent();
                        intent.setClass(mContext, SkinActivity.class);
                        intent.putExtra("course_id", "");
                        intent.putExtra("category_id", mQuestionItem.get(position).getCategory_id());
                        intent.putExtra("chapter_id", mQuestionItem.get(position).getChapter_id());
                        intent.putExtra("collection", "");
                        intent.putExtra("free_watch_time", "");
                        intent.putExtra("note", "");
                        intent.putExtra("goods_id", mQuestionItem.get(position).getGoods_id());
                        intent.putExtra("watch_permission", "1");
                        intent.putExtra("expire_str", "");
                        intent.putExtra("is_see", mQuestionItem.get(position).getIs_see());
                        intent.putExtra("module_type", 8);
                        // The player gets type "localSource" with the saved file path as videourl.
                        // The online-only extras are blank, and watch_permission is fixed at "1".
                        intent.putExtra("type", "localSource");
                        intent.putExtra("videourl", mQuestionItem.get(position).getSavepath());
                        startActivity(intent);
                    } else {
                        AlertToast("当前视频未下载完成");
                    }

                }
            }
        });
        // The activity requires the "couse_zhang_id" extra, and getExtras() must not be null. Rows
        // must belong to that chapter and have Is_select equal to App_Id + "mivebex" + App_Type.
        // Results are sorted by Sort, ascending.
        mQuestionItem = ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().queryBuilder().where(QuestionCacheVideoBeanDao.Properties.Chapter_id.eq(getIntent().getExtras().getString("couse_zhang_id")), QuestionCacheVideoBeanDao.Properties.Is_select.eq(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, ProjectApp.instance()) + "mivebex" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Type, ProjectApp.instance()))).orderAsc(QuestionCacheVideoBeanDao.Properties.Sort).build().list();
        // 获取下载列表
        getlistData();
        // The adapter is created after getlistData, so the rows already carry live progress. It
        // also receives mHandler.
        mAdapter = new DownNewAdapter(mQuestionItem, mContext,mHandler);
        listview.setAdapter(mAdapter);


        deleteTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //点击删除之后刷新状态
                if (mQuestionItem.size() > 0) {
                    // Each row's isAllSelect is flipped on its own, and the bar visibility and
                    // label follow whichever row is processed last. When the rows agree, as the
                    // other handlers keep them, all false becomes all true, the bar appears and
                    // the label reads "取消". Checked flags are left unchanged.
                    for (int i = 0; i < mQuestionItem.size(); i++) {
                        if (mQuestionItem.get(i).isAllSelect()) {
                            mQuestionItem.get(i).setAllSelect(false);
                            voidezuo.setVisibility(View.GONE);
                            deleteTxt.setText("删除");
                        } else {
                            mQuestionItem.get(i).setAllSelect(true);
                            voidezuo.setVisibility(View.VISIBLE);
                            deleteTxt.setText("取消");
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        okdelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mQuestionItem.size() > 0) {
                    // delete
                    int allsize = 0;
                    List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos = new ArrayList<AliyunDownloadMediaInfo>();
                    // Fetched once before the loops; it is the list that hasAdded checks against.
                    List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfoList = ProjectApp.downloadManager.getDownloadingMedias();
                    // allsize counts checked rows; with none checked the tap does nothing.
                    for (int o = 0; o < mQuestionItem.size(); o++) {
                        if (mQuestionItem.get(o).isSelect()) {
                            allsize++;
                        }
                    }
                    if (allsize == 0) {
                        return;
                    }

                    // If only some rows are checked, the screen stays open and just those rows are
                    // removed. If every row is checked, all are deleted and the activity closes.
                    if (allsize < mQuestionItem.size()) {
                        Iterator<QuestionCacheVideoBean> it = mQuestionItem.iterator();
                        while (it.hasNext()) {
                            QuestionCacheVideoBean x = it.next();
                            if (x.isSelect()) {
                                // A row with no save path, format or quality never started
                                // downloading, so only its database row is removed.
                                if (TextUtils.isEmpty(x.getSavepath()) && TextUtils.isEmpty(x.getmFormat()) && TextUtils.isEmpty(x.getmQuality())) {//还没有开始下载,删除
                                    // The delete matches on Vid only, so every stored row with
                                    // this vid is removed, whatever its chapter.
                                    ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().queryBuilder().where(QuestionCacheVideoBeanDao.Properties.Vid.eq(x.getVid())).buildDelete().executeDeleteWithoutDetachingEntities();
                                } else {
                                    AliyunDownloadMediaInfo mediaInfo = new AliyunDownloadMediaInfo();
                                    // Otherwise a media info is rebuilt from the stored fields.
                                    // The encryption flag is converted through its string form
                                    // with Integer.parseInt.
                                    mediaInfo.setEncripted(Integer.parseInt(x.getIsEncripted() + ""));
                                    mediaInfo.setFormat(x.getmFormat());
                                    mediaInfo.setVid(x.getVid());
                                    mediaInfo.setQuality(x.getmQuality());
                                    mediaInfo.setSavePath(x.getSavepath());
                                    ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().queryBuilder().where(QuestionCacheVideoBeanDao.Properties.Vid.eq(x.getVid())).buildDelete().executeDeleteWithoutDetachingEntities();
                                    // The media is first registered with the download manager if
                                    // it isn't already in the downloading list, so
                                    // removeDownloadMedia has an entry to act on.
                                    if (!hasAdded(mediaInfo, aliyunDownloadMediaInfoList)) {
                                        ProjectApp.downloadManager.addDownloadMedia(mediaInfo);
                                    }
                                    ProjectApp.downloadManager.removeDownloadMedia(mediaInfo);

                                }
                                // Removing through the iterator keeps the loop valid while the
                                // list the adapter shows shrinks.
                                it.remove();

                            } else {
                                // Rows that remain leave edit mode and lose their check.
                                x.setAllSelect(false);
                                x.setSelect(false);
                            }
                        }
                        voidezuo.setVisibility(View.GONE);
                        deleteTxt.setText("删除");
                        okdelete.setText("确认删除");
                    } else if (allsize == mQuestionItem.size()) {
                        // Same per-row work as the branch above. An exception stops the loop
                        // early, but the list is still cleared and the activity still finishes.
                        try {
                            for (int i = 0; i < allsize; i++) {
                                if (TextUtils.isEmpty(mQuestionItem.get(i).getSavepath()) && TextUtils.isEmpty(mQuestionItem.get(i).getmFormat()) && TextUtils.isEmpty(mQuestionItem.get(i).getmQuality())) {

                                    ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().queryBuilder().where(QuestionCacheVideoBeanDao.Properties.Vid.eq(mQuestionItem.get(i).getVid())).buildDelete().executeDeleteWithoutDetachingEntities();
                                } else {
                                    AliyunDownloadMediaInfo mediaInfo = new AliyunDownloadMediaInfo();
                                    mediaInfo.setEncripted(Integer.parseInt(mQuestionItem.get(i).getIsEncripted() + ""));
                                    mediaInfo.setFormat(mQuestionItem.get(i).getmFormat());
                                    mediaInfo.setVid(mQuestionItem.get(i).getVid());
                                    mediaInfo.setQuality(mQuestionItem.get(i).getmQuality());
                                    mediaInfo.setSavePath(mQuestionItem.get(i).getSavepath());
                                    ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().queryBuilder().where(QuestionCacheVideoBeanDao.Properties.Vid.eq(mQuestionItem.get(i).getVid())).buildDelete().executeDeleteWithoutDetachingEntities();
                                    if (!hasAdded(mediaInfo, aliyunDownloadMediaInfoList)) {
                                        ProjectApp.downloadManager.addDownloadMedia(mediaInfo);
                                    }
                                    ProjectApp.downloadManager.removeDownloadMedia(mediaInfo);

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mQuestionItem.clear();
                        // finish only schedules the close, so execution continues to the notify
                        // and the "updateListVideo" post below.
                        finish();
                    }
                    mAdapter.notifyDataSetChanged();
                    // Sent as a plain string on the default EventBus after either path. This
                    // activity's own String handler does nothing with it.
                    EventBus.getDefault().post("updateListVideo");
                }

            }
        });
        allselet.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (mQuestionItem.size() > 0) {
                    // isAllCheck sets the direction: a fully checked list is unchecked entirely,
                    // and anything less is checked entirely.
                    if (isAllCheck()) {//全不选
                        for (int i = 0; i < mQuestionItem.size(); i++) {
                            mQuestionItem.get(i).setSelect(false);
                            okdelete.setText("确认删除");
                            // Skin type 0 picks the day grey; any other value picks the night
                            // grey.
                            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                okdelete.setTextColor(mContext.getResources().getColor(R.color.pingeg));
                            } else {
                                okdelete.setTextColor(mContext.getResources().getColor(R.color.pingeg_night));
                            }
                            allselet.setText("全选");
                        }
                    } else {// 全选
                        for (int i = 0; i < mQuestionItem.size(); i++) {
                            mQuestionItem.get(i).setSelect(true);
                            okdelete.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                            // The count shown is the whole list size, so 5 rows give "确认删除（5）".
                            // The labels are rewritten on each pass but end with the same text.
                            okdelete.setText("确认删除（" + mQuestionItem.size() + "）");
                            allselet.setText("取消全选");
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private DownNewAdapter mAdapter;
    /**
     * Built with the no-argument constructor when the activity is constructed, so it runs on that
     * thread's looper. Message 100 is the only one acted on.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // Counts checked rows and sets the labels from that count. With none checked,
                    // both labels reset and the button turns grey. With 2 of 5 checked, the labels
                    // read "全选" and "确认删除（2）"; with 5 of 5 they read "取消全选" and "确认删除（5）".
                    int qujian = 0;
                    if (mQuestionItem.size() > 0) {
                        for (int o = 0; o < mQuestionItem.size(); o++) {
                            if (mQuestionItem.get(o).isSelect()) {
                                qujian = qujian + 1;
                            }
                        }
                    }
                    if (qujian == 0) {
                        okdelete.setText("确认删除");
                        allselet.setText("全选");
                        if (SkinManager.getCurrentSkinType(mContext) == 0) {
                            okdelete.setTextColor(mContext.getResources().getColor(R.color.pingeg));
                        } else {
                            okdelete.setTextColor(mContext.getResources().getColor(R.color.pingeg_night));
                        }
                    } else {
                        if (qujian == mQuestionItem.size()) {
                            allselet.setText("取消全选");
                        } else {
                            allselet.setText("全选");
                        }
                        okdelete.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                        okdelete.setText("确认删除（" + qujian + "）");
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * First re-queues each unfinished download not already in the manager's downloading list. It
     * then copies each downloading media's progress onto rows that match on vid, format, quality
     * and encryption flag. Progress is copied only when the unfinished list is non-empty, and the
     * rows need non-null vid, format and quality. Any exception is printed, and the rows keep
     * their stored progress. mQuestionItem must already be loaded.
     */
    public void getlistData() {
        try {
            List<AliyunDownloadMediaInfo> unfinishedDownload = ProjectApp.downloadManager.getUnfinishedDownload();
            if (unfinishedDownload != null && unfinishedDownload.size() > 0) {
                for (int i = 0; i < unfinishedDownload.size(); i++) {
                    if (!hasAdded(unfinishedDownload.get(i), ProjectApp.downloadManager.getDownloadingMedias())) {
                        ProjectApp.downloadManager.addDownloadMedia(unfinishedDownload.get(i));
                    }
                }
                List<AliyunDownloadMediaInfo> downloadingMedias = ProjectApp.downloadManager.getDownloadingMedias();
                if (downloadingMedias != null && downloadingMedias.size() > 0) {
                    for (int m = 0; m < downloadingMedias.size(); m++) {
                        for (QuestionCacheVideoBean mIteam : mQuestionItem) {
                            if (mIteam.getVid().equals(downloadingMedias.get(m).getVid()) && mIteam.getmFormat().equals(downloadingMedias.get(m).getFormat()) && mIteam.getmQuality().equals(downloadingMedias.get(m).getQuality()) && mIteam.getIsEncripted() == downloadingMedias.get(m).isEncripted()) {
                                mIteam.setProgress(downloadingMedias.get(m).getProgress());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 是否全选
    private boolean isAllCheck() {
        // Returns true for an empty list; both callers check the size first.
        for (QuestionCacheVideoBean item : mQuestionItem) {
            if (item.isSelect() == false) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setListenerForWidget() {

    }

    /**
     * String events are ignored on this screen.
     */
    @Override
    public void onEventMainThread(String msg) {

    }
}
