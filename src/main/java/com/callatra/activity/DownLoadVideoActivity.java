/*
 * Lists the download manager's unfinished video downloads with start/pause-all, multi-select
 * delete and handling of network changes. init re-registers unfinished media with the shared
 * ProjectApp.downloadManager, wraps each registered media in a bean with selection flags in
 * mAliyunDowns, and gives that list and mHandler to the adapter. The adapter's message 100 drives
 * the select-all and delete labels through mHandler. Download events reaching onEventMainThread
 * find the matching bean through catUpdateDate, store the newer media info and refresh the list.
 * Network changes stop or restart downloads and may show a lazily built prompt.
 */
package com.callatra.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.callatra.ProjectApp;
import com.callatra.adapter.DownLoadNewAdapter;
import com.callatra.bean.AliyueDownloadMediaInfoBean;
import com.callatra.bean.DownLoadBusBean;
import com.callatra.bean.QuestionCacheVideoBeanDao;
import com.callatra.utils.ComClearVideoUtils;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 下载列表界面
 */

public class DownLoadVideoActivity extends BaseActivity {

    private ListView listvideo;
    private RelativeLayout caozuorel;
    private LinearLayout voidezuo;
    /**
     * txt labels the start/pause-all control; allselet and okdelete are the select-all and
     * confirm-delete buttons whose texts the handlers rewrite.
     */
    private TextView txt,allselet,okdelete;
    private ImageView include_btn_left,delete_img,videostatus;
    private TextView include_title_center;
    private NetWatchdog netWatchdog;
    private DownLoadNewAdapter downloadAdapter;
    /**
     * Stays null until the first 4G prompt is built; either dialog button sets it back to null so
     * the next prompt is built again.
     */
    private AlertDialog netChangeDialog = null;
    /**
     * Rows shown by the adapter: each bean wraps one media info plus two flags, select (chosen for
     * deletion) and allSelect (flipped by delete_img). The delete, select-all and handler code all
     * read this list.
     */
    private List<AliyueDownloadMediaInfoBean> mAliyunDowns = new ArrayList<>();


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_down_load_video);
        // The base action bar is hidden, so the layout's own back button, title and delete_img
        // take its place.
        mActionBar.hide();
        iv_actionbar_right.setVisibility(View.VISIBLE);
        iv_actionbar_right.setImageResource(R.drawable.deletevideo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        listvideo = findViewById(R.id.listvideo);
        caozuorel = findViewById(R.id.caozuorel);
        voidezuo = findViewById(R.id.voidezuo);
        include_btn_left = findViewById(R.id.include_btn_left);
        txt = findViewById(R.id.txt);
        allselet = findViewById(R.id.allselet);
        okdelete = findViewById(R.id.okdelete);
        videostatus = findViewById(R.id.videostatus);
        include_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        delete_img = findViewById(R.id.delete_img);
        delete_img.setVisibility(View.VISIBLE);
        include_title_center = findViewById(R.id.include_title_center);
        include_title_center.setText("下载");

        // Unfinished downloads are read first, then compared with the media already registered, so
        // an item is never registered twice.
        List<AliyunDownloadMediaInfo> downloadMediaInfos = ProjectApp.downloadManager.getUnfinishedDownload();
        List<AliyunDownloadMediaInfo> downloadingMedias = new ArrayList<>();

        downloadingMedias = ProjectApp.downloadManager.getDownloadingMedias();
        // Since size() is never negative, this returns only when the list is null, leaving the
        // adapter, the watchdog and all click listeners unset.
        if (!(downloadMediaInfos != null && downloadMediaInfos.size() >= 0)) {
            return;
        }
        // hasAdded compares format, quality, vid and encryption flag, so the same vid in another
        // quality or format is still added.
        for (int i = 0; i < downloadMediaInfos.size(); i++) {
            if (!hasAdded(downloadMediaInfos.get(i), downloadingMedias)) {
                ProjectApp.downloadManager.addDownloadMedia(downloadMediaInfos.get(i));
            }
        }
        // The rows are built from the manager's list read after the additions above, so re-added
        // media appear as well.
        updateDate(ProjectApp.downloadManager.getDownloadingMedias());
        // The adapter gets mHandler so row clicks can send message 100 back to update the
        // selection labels.
        downloadAdapter = new DownLoadNewAdapter(DownLoadVideoActivity.this,mAliyunDowns,mHandler);
        listvideo.setAdapter(downloadAdapter);
        netWatchdog = new NetWatchdog(this);
        netWatchdog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
                // Downloads are stopped only when some registered media is in Start or Wait; the
                // dialog is shown in either case.
                if (hasDownloading()) {
                    ProjectApp.downloadManager.stopDownloadMedias(mBackListDate(downloadAdapter.getDownloadMedias()));
                }
                showNetChangeDialog();
            }

            @Override
            public void on4GToWifi() {
                // Every adapter row is restarted on return to Wi-Fi, whatever its earlier state.
                for (AliyueDownloadMediaInfoBean tmp : downloadAdapter.getDownloadMedias()) {
                    ProjectApp.downloadManager.startDownloadMedia(tmp.getAliyunDownloadMediaInfo());
                }
            }

            @Override
            public void onNetDisconnected() {

            }
        });
        caozuorel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the flag is false, only the label, the icon and the flag change; no
                // download is started or stopped on this branch.
                if (!new ComClearVideoUtils().isStartVideo()){

                    txt.setText("全部开始");
                    videostatus.setImageResource(R.drawable.video_pause_normal);


                    new ComClearVideoUtils().changeVideoStatus();
                }else {

                    // Network watching starts only from this button. netWatchdog itself is created
                    // in init, so onDestroy checks it for null before calling stopWatch.
                    netWatchdog.startWatch();// 开始监听
                    //一键开始
                    for (AliyueDownloadMediaInfoBean tmp : downloadAdapter.getDownloadMedias()) {
                        // Each row is started one by one through the manager using its wrapped
                        // media info.
                        ProjectApp.downloadManager.startDownloadMedia(tmp.getAliyunDownloadMediaInfo());
                    }
                    txt.setText("全部暂停");
                    videostatus.setImageResource(R.drawable.video_play_normal);

                }
            }
        });
        // The initial label and icon are chosen from the same ComClearVideoUtils flag that the
        // click handler tests.
        if (new ComClearVideoUtils().isStartVideo()){
            txt.setText("全部开始");
            videostatus.setImageResource(R.drawable.video_pause_normal);
        }else {
            txt.setText("全部暂停");
            videostatus.setImageResource(R.drawable.video_play_normal);
        }



        //视频删除
        delete_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no rows there is nothing to toggle.
                if (mAliyunDowns.size() <= 0){
                    return;
                }
                //获取全选状态 根据全选状态进行判断将数据进行移除 或者全选


                for (int i = 0; i < mAliyunDowns.size(); i++){//将全选状态进行获取
                    // Each row's allSelect is flipped on its own, and voidezuo's visibility
                    // follows the last row visited. Example: flags [false, false] become [true,
                    // true] and the panel is shown; [true, false] become [false, true] and the
                    // panel is still shown.
                    if (mAliyunDowns.get(i).isAllSelect()){//判断对象bean对象中的全选状态是不是true
                        mAliyunDowns.get(i).setAllSelect(false);
                        voidezuo.setVisibility(View.GONE);
                    }else {//如果是否定的状态设置全选状态
                        mAliyunDowns.get(i).setAllSelect(true);
                        voidezuo.setVisibility(View.VISIBLE);
                    }
                }
                downloadAdapter.notifyDataSetChanged();
            }
        });



        //视频删除操作
        okdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bz counts the selected rows and picks the path: 0 does nothing, fewer than all
                // removes only those rows, and all of them removes everything and closes the
                // screen.
                int bz = 0;
                if (mAliyunDowns.size() <= 0){
                    return;
                }
                List<AliyunDownloadMediaInfo> downloadingMedias = new ArrayList<>();

                // The registered list is read once before removal, so hasAdded below checks
                // against this snapshot.
                downloadingMedias = ProjectApp.downloadManager.getDownloadingMedias();

                for (int i = 0; i < mAliyunDowns.size(); i++){//统计选中的条目
                    if (mAliyunDowns.get(i).isSelect()){
                        bz++;
                    }
                }
                if (bz == 0){
                    return;
                }
                // Example: with 3 rows and 2 selected, bz is 2, so the two selected rows are
                // removed and the third keeps its place with both flags cleared.
                if (bz < mAliyunDowns.size()){

                    // An explicit Iterator is used so rows can be dropped with iterator.remove()
                    // while walking the list.
                    for (Iterator<AliyueDownloadMediaInfoBean> iterator = mAliyunDowns.iterator(); iterator.hasNext(); ) {
                        AliyueDownloadMediaInfoBean mediaBean = iterator.next();
                        if (mediaBean.isSelect()) {
                            // A selected media not yet known to the manager is registered first,
                            // so removeDownloadMedia below always gets a registered media.
                            if (!hasAdded(mediaBean.getAliyunDownloadMediaInfo(), downloadingMedias)) {
                                ProjectApp.downloadManager.addDownloadMedia(mediaBean.getAliyunDownloadMediaInfo());
                            }
                            // Cached question-video rows with the same vid are deleted in bulk
                            // through greenDAO.
                            ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().queryBuilder().where(QuestionCacheVideoBeanDao.Properties.Vid.eq(mediaBean.getAliyunDownloadMediaInfo().getVid())).buildDelete().executeDeleteWithoutDetachingEntities();
                            ProjectApp.downloadManager.removeDownloadMedia(mediaBean.getAliyunDownloadMediaInfo());

                            iterator.remove();
                        }else {
                            // Rows that stay lose both flags, which ends selection for them after
                            // the delete.
                            mediaBean.setAllSelect(false);
                            mediaBean.setSelect(false);
                        }
                    }
                    // Hides the panel and resets the button to its plain text with no count.
                    voidezuo.setVisibility(View.GONE);
                    okdelete.setText("确认删除");
                }else if (bz == mAliyunDowns.size()){

                    // Same steps as the partial path, with the database delete done before
                    // registering and removing each media.
                    for (int i = 0; i < bz; i++){
                        ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().queryBuilder().where(QuestionCacheVideoBeanDao.Properties.Vid.eq(mAliyunDowns.get(i).getAliyunDownloadMediaInfo().getVid())).buildDelete().executeDeleteWithoutDetachingEntities();
                        if (!hasAdded(mAliyunDowns.get(i).getAliyunDownloadMediaInfo(), downloadingMedias)) {
                            ProjectApp.downloadManager.addDownloadMedia(mAliyunDowns.get(i).getAliyunDownloadMediaInfo());
                        }
                        ProjectApp.downloadManager.removeDownloadMedia(mAliyunDowns.get(i).getAliyunDownloadMediaInfo());
                    }
                    // The list is emptied before finish(), and the refresh and event below still
                    // run afterwards.
                    mAliyunDowns.clear();
                    finish();
                }
                // Other screens are told through EventBus with the plain string "updateListVideo"
                // to reload their video lists.
                downloadAdapter.notifyDataSetChanged();
                //发通知刷新视频列表数据
                EventBus.getDefault().post("updateListVideo");
            }
        });













        //全选
        allselet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAliyunDowns.size() <= 0){
                    return;
                }
                // isAllCheck decides whether the button acts as clear-all or select-all; the
                // labels are rewritten on each pass of the loops, ending the same as one write.
                if (isAllCheck()){
                    for (int i = 0; i < mAliyunDowns.size(); i++){//取消所有条目的选中
                        mAliyunDowns.get(i).setSelect(false);
                        okdelete.setText("确认删除");
                        okdelete.setTextColor(mContext.getResources().getColor(R.color.gray_font_new));
                        allselet.setText("全选");
                    }
                }else{
                    for (int i = 0; i < mAliyunDowns.size(); i++){//选中所有条目
                        mAliyunDowns.get(i).setSelect(true);
                        okdelete.setTextColor(mContext.getResources().getColor(R.color.white));
                        // Example: with 4 rows, 2 of them already selected, isAllCheck is false,
                        // so all 4 become selected and the button reads "确认删除（4）".
                        okdelete.setText("确认删除（"+mAliyunDowns.size()+"）");
                        allselet.setText("取消全选");
                    }
                }
                downloadAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setListenerForWidget() {

    }

    @Override
    protected void onDestroy() {
        // netWatchdog is null when init returned early.
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
        super.onDestroy();
    }

    /**
     * Checks the manager's full registered list, not the adapter rows, for any media in Start or
     * Wait state.
     */
    private boolean hasDownloading() {
        List<AliyunDownloadMediaInfo> infos = ProjectApp.downloadManager.getDownloadingMedias();
        for (AliyunDownloadMediaInfo info : infos) {
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Start
                    || info.getStatus() == AliyunDownloadMediaInfo.Status.Wait) {
                return true;
            }
        }
        return false;
    }

    /**
     * Two media count as the same when format, quality, vid and encryption flag all match; equals
     * is called on the first argument's values, so those must not be null.
     */
    private boolean hasAdded(AliyunDownloadMediaInfo downloadMediaInfo, List<AliyunDownloadMediaInfo> mediaInfos) {
        for (AliyunDownloadMediaInfo tmp : mediaInfos) {
            if (downloadMediaInfo.getFormat().equals(tmp.getFormat()) &&
                    downloadMediaInfo.getQuality().equals(tmp.getQuality()) && downloadMediaInfo.getVid()
                    .equals(tmp.getVid()) && downloadMediaInfo.isEncripted() == tmp.isEncripted()) {
                return true;
            }
        }
        return false;
    }
    //判断列表是不是被全部选中
    private boolean isAllCheck(){
        // Starts at true, so an empty list counts as fully selected; each caller returns early on
        // an empty list before relying on this.
        boolean issBoolean =true;
        for (Iterator<AliyueDownloadMediaInfoBean> iterator = mAliyunDowns.iterator(); iterator.hasNext(); ) {
            AliyueDownloadMediaInfoBean mediaBean = iterator.next();

            if (!mediaBean.isSelect()) {
                issBoolean = false;
            }
        }
        return issBoolean;
    }

    //回调方法  Handle 的实现
    private final Handler mHandler = new Handler() {
        // Created on the main thread when the activity is built, so the no-argument Handler posts
        // to the main looper and may touch views.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 100 is handled; other codes are ignored. Example: 5 rows, all selected
            // gives "取消全选" and "确认删除（5）"; 2 selected gives "全選"-style "全选" and "确认删除（2）"; none
            // gives the plain gray button.
            if (msg.what == 100) {
                int bz=0;
                if (mAliyunDowns.size() > 0) {
                    for (int i = 0; i < mAliyunDowns.size(); i++) {//统计选中的条目
                        if (mAliyunDowns.get(i).isSelect()) {
                            bz++;
                        }
                    }
                }
                if(bz==0){
                    allselet.setText("全选");
                    okdelete.setText("确认删除");
                    okdelete.setTextColor(mContext.getResources().getColor(R.color.gray_font_new));
                }else{
                    if(bz==mAliyunDowns.size()){
                        allselet.setText("取消全选");
                    }else{
                        allselet.setText("全选");
                    }
                    okdelete.setTextColor(mContext.getResources().getColor(R.color.white));
                    okdelete.setText("确认删除（"+bz+"）");
                }
            }
        }
    };


    // 取出列表中的下载信息
    public List<AliyunDownloadMediaInfo> mBackListDate(List<AliyueDownloadMediaInfoBean> mIntBean) {
        // Unwraps the beans into their media infos in the same order, for manager calls that take
        // a list of media.
        List<AliyunDownloadMediaInfo> data = new ArrayList<>();
        for (int i = 0; i < mIntBean.size(); i++) {
                data.add(mIntBean.get(i).getAliyunDownloadMediaInfo());
        }
        return data;
    }


    /**
     * Appends with both flags cleared and never clears the list first, so it is called once, in
     * init.
     */
    public void updateDate(List<AliyunDownloadMediaInfo> data) {
        for (int i = 0; i < data.size(); i++) {
            AliyueDownloadMediaInfoBean aliyuePreBean = new AliyueDownloadMediaInfoBean();
            aliyuePreBean.setAllSelect(false);
            aliyuePreBean.setSelect(false);
            aliyuePreBean.setAliyunDownloadMediaInfo(data.get(i));
            mAliyunDowns.add(aliyuePreBean);
        }
    }
    /**
     * Chooses a handler by the downStatus string; unknown strings are ignored. The field i carries
     * progress, an error code or an m3u8 index depending on the status.
     */
    public void onEventMainThread(DownLoadBusBean Object) {
            if (Object.downStatus.equals("DownLoadStart")) {//开始下载时修改数据源并刷新列表
                onStartDemo(Object.aliyunDownloadMediaInfo);
            } else if (Object.downStatus.equals("DownLoadProgress")) {
                onProgressDemo(Object.aliyunDownloadMediaInfo, Object.i);
            } else if (Object.downStatus.equals("DownLoadStop")) {//暂停下载时修改数据源并刷新列表
                onStopDemo(Object.aliyunDownloadMediaInfo);
            } else if (Object.downStatus.equals("DownLoadCompletion")) {//下载完成时修改数据源并刷新列表
                onCompletionDemo(Object.aliyunDownloadMediaInfo);
            } else if (Object.downStatus.equals("DownLoadError")) {//下载错误时修改数据源并刷新列表
                onErrorDemo(Object.aliyunDownloadMediaInfo, Object.i, Object.errorMessage, Object.requestId);
            } else if (Object.downStatus.equals("DownLoadWait")) {
                onWaitDemo(Object.aliyunDownloadMediaInfo);
            } else if (Object.downStatus.equals("DownLoadM3u8IndexUpdate")) {
                onM3u8IndexUpdateDemo(Object.aliyunDownloadMediaInfo, Object.i);
            }
    }

    /**
     * Finds the first row with the same four keys hasAdded uses, stores the newer media info in it
     * and returns that row; returns null when no row matches, and that null is passed on to
     * updateInfo.
     */
    public AliyueDownloadMediaInfoBean catUpdateDate(AliyunDownloadMediaInfo data) {
        AliyueDownloadMediaInfoBean aliyueDownloadMediaInfoBean = new AliyueDownloadMediaInfoBean();
        for (int i = 0; i < mAliyunDowns.size(); i++) {
            if (data.getFormat().equals(mAliyunDowns.get(i).getAliyunDownloadMediaInfo().getFormat()) &&
                    data.getQuality().equals(mAliyunDowns.get(i).getAliyunDownloadMediaInfo().getQuality()) && data.getVid()
                    .equals(mAliyunDowns.get(i).getAliyunDownloadMediaInfo().getVid()) && data.isEncripted() == mAliyunDowns.get(i).getAliyunDownloadMediaInfo().isEncripted()) {
                mAliyunDowns.get(i).setAliyunDownloadMediaInfo(data);
                return mAliyunDowns.get(i);
            }
        }
        return null;
    }

    @Override
    public void onEventMainThread(String Object) {

    }

    private void onPreparedDemo(List<AliyunDownloadMediaInfo> downloadedMediaList) {

    }

    /**
     * The row is updated before the sweep, so the finished media already has Complete status when
     * the loop checks it.
     */
    private void onCompletionDemo(AliyunDownloadMediaInfo downloadMediaInfo) {
        downloadAdapter.updateInfo(catUpdateDate(downloadMediaInfo));


        // Walks from the end so that removing index i does not shift rows not yet visited.
        // Example: with 3 rows and rows 1 and 2 complete, index 2 is removed, then index 1, and
        // row 0 stays.
        for (int i = downloadAdapter.getDownloadMedias().size() - 1; i >= 0; i--) {
            //移除已下载完成的条目
            AliyueDownloadMediaInfoBean tmp = downloadAdapter.getDownloadMedias().get(i);
            if (tmp == null) {
                continue;
            } else if (tmp.getAliyunDownloadMediaInfo().getStatus().equals(AliyunDownloadMediaInfo.Status.Complete)) {
                downloadAdapter.getDownloadMedias().remove(i);
            }
        }

        downloadAdapter.notifyDataSetChanged();
    }

    private void onErrorDemo(AliyunDownloadMediaInfo downloadMediaInfo, int code, String msg, String requestId) {
        downloadAdapter.updateInfo(catUpdateDate(downloadMediaInfo));
        downloadAdapter.notifyDataSetChanged();
        // Error code 107 while the device has no network shows a fixed disconnected message; any
        // other case shows the SDK's own message.
        if (code == 107
                && !NetWatchdog.hasNet(DownLoadVideoActivity.this)) {
            Toast.makeText(getApplicationContext(), "网络已断开", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only the row's media info is refreshed; the progress argument is not read here.
     */
    private void onProgressDemo(AliyunDownloadMediaInfo downloadMediaInfo, int progress) {
        downloadAdapter.updateInfo(catUpdateDate(downloadMediaInfo));
        downloadAdapter.notifyDataSetChanged();
    }

    private void onM3u8IndexUpdateDemo(AliyunDownloadMediaInfo downloadMediaInfo, int index) {

    }

    private void onStartDemo(AliyunDownloadMediaInfo downloadMediaInfo) {
        downloadAdapter.updateInfo(catUpdateDate(downloadMediaInfo));
        downloadAdapter.notifyDataSetChanged();
    }

    private void onStopDemo(AliyunDownloadMediaInfo downloadMediaInfo) {
        downloadAdapter.updateInfo(catUpdateDate(downloadMediaInfo));
        downloadAdapter.notifyDataSetChanged();
    }

    private void onWaitDemo(AliyunDownloadMediaInfo downloadMediaInfo) {
        downloadAdapter.updateInfo(catUpdateDate(downloadMediaInfo));
        downloadAdapter.notifyDataSetChanged();
    }


    /**
     * 显示网络变成4G时提示框
     */
    private void showNetChangeDialog() {
        // The dialog is built once and reused while it exists; the isShowing check below keeps
        // repeated network changes from stacking prompts.
        if (netChangeDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(DownLoadVideoActivity.this);
            builder.setTitle("网络切换为4G");
            builder.setMessage("是否继续下载？");
            builder.setPositiveButton(com.lxj.xpopup.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Clearing the field before restarting means the next 4G switch builds a new
                    // dialog.
                    netChangeDialog = null;
                    dialog.dismiss();
                    // Confirming restarts every adapter row, undoing the stop made in onWifiTo4G.
                    for (AliyueDownloadMediaInfoBean tmp : downloadAdapter.getDownloadMedias()) {
                        ProjectApp.downloadManager.startDownloadMedia(tmp.getAliyunDownloadMediaInfo());
                    }
                }
            });
            builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining only closes the prompt, so downloads stopped on the 4G switch stay
                    // stopped.
                    netChangeDialog = null;
                    dialog.dismiss();
                }
            });
            netChangeDialog = builder.create();
        }
        if (!netChangeDialog.isShowing()) {
            netChangeDialog.show();
        }
    }

}
