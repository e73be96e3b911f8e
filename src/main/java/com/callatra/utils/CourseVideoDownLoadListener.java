/*
 * Handles the Aliyun VOD downloader's callbacks and sends each event out along three paths. The
 * first is a row update through the video download DAO, run on an RxJava io thread. The second is
 * a postValue of the media info to the LiveData held by the YkBManager singleton. The third is a
 * DownLoadBusBean posted on EventBus through post. onPrepared picks the first FD quality entry and
 * either records it as complete or clears errored entries with the same vid, then adds and starts
 * it unless it is already downloading. The listener keeps no state of its own and works only
 * through ProjectApp's static database and downloadManager.
 */
package com.callatra.utils;

import android.widget.Toast;

import com.aliyun.vodplayer.downloader.AliyunDownloadInfoListener;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.callatra.ProjectApp;
import com.callatra.activity.courselist.YkBManager;
import com.callatra.bean.DownLoadBusBean;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CourseVideoDownLoadListener implements AliyunDownloadInfoListener {
    @Override
    public void onPrepared(List<AliyunDownloadMediaInfo> arrayList) {
        // Delegates to onPreparedDemo, which acts on at most one entry of the list: the first
        // whose quality is FD.
        onPreparedDemo(arrayList);
    }

    @Override
    public void onStart(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        // Only notifies EventBus, so no database row or LiveData value changes on start.
        post("DownLoadStart", aliyunDownloadMediaInfo, 0, "", "");
    }

    @Override
    public void onProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {
        // Stores the progress, save path, size, format and encryption flag for this vid with
        // status value 1. The write runs on Schedulers.io() and returns at once, so LiveData and
        // EventBus listeners below may see the event before the row is written. The emitter is
        // never called, so the Consumer never runs.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                ProjectApp.database.getVideoDownDao().
                        updataModel(aliyunDownloadMediaInfo.getQuality(), "" + aliyunDownloadMediaInfo.getProgress(),
                                aliyunDownloadMediaInfo.getSavePath(), 1,
                                aliyunDownloadMediaInfo.getSize(), aliyunDownloadMediaInfo.getFormat(), aliyunDownloadMediaInfo.isEncripted(), aliyunDownloadMediaInfo.getVid());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {

                    }
                });
        // postValue may be called from any thread. If several values are posted before the main
        // thread runs, only the last is delivered, so quick progress updates can merge.
        YkBManager.getInstance().videoDownBeanMediatorLiveData.postValue(aliyunDownloadMediaInfo);
        // Carries the downloader's progress argument in bean.i. Other events pass 0, except
        // onError and onM3u8IndexUpdate.
        post("DownLoadProgress", aliyunDownloadMediaInfo, i, "", "");
    }

    @Override
    public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        // Same write as in onProgress but with status value 4, keeping the progress and save path
        // reached so far.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                ProjectApp.database.getVideoDownDao().
                        updataModel(aliyunDownloadMediaInfo.getQuality(), "" + aliyunDownloadMediaInfo.getProgress(),
                                aliyunDownloadMediaInfo.getSavePath(), 4,
                                aliyunDownloadMediaInfo.getSize(), aliyunDownloadMediaInfo.getFormat(), aliyunDownloadMediaInfo.isEncripted(), aliyunDownloadMediaInfo.getVid());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {
                    }
                });
        YkBManager.getInstance().videoDownBeanMediatorLiveData.postValue(aliyunDownloadMediaInfo);
        post("DownLoadStop", aliyunDownloadMediaInfo, 0, "", "");
    }

    @Override
    public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Passes empty strings for progress and save path instead of the media info's
                // values, with status value 3.
                ProjectApp.database.getVideoDownDao().
                        updataModel(aliyunDownloadMediaInfo.getQuality(), "",
                                "", 3,
                                aliyunDownloadMediaInfo.getSize(), aliyunDownloadMediaInfo.getFormat(), aliyunDownloadMediaInfo.isEncripted(), aliyunDownloadMediaInfo.getVid());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {

                    }
                });
        YkBManager.getInstance().videoDownBeanMediatorLiveData.postValue(aliyunDownloadMediaInfo);
        post("DownLoadWait", aliyunDownloadMediaInfo, 0, "", "");
    }

    @Override
    public void onError(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i, String s,
                        String requestId) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Also passes empty progress and save path, with status value 2. The error code,
                // message and request id are not stored; they reach only EventBus subscribers
                // through the post below.
                ProjectApp.database.getVideoDownDao().
                        updataModel(aliyunDownloadMediaInfo.getQuality(), "",
                                "", 2,
                                aliyunDownloadMediaInfo.getSize(), aliyunDownloadMediaInfo.getFormat(), aliyunDownloadMediaInfo.isEncripted(), aliyunDownloadMediaInfo.getVid());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {

                    }
                });
        YkBManager.getInstance().videoDownBeanMediatorLiveData.postValue(aliyunDownloadMediaInfo);
        post("DownLoadError", aliyunDownloadMediaInfo, i, s, requestId);
    }

    @Override
    public void onM3u8IndexUpdate(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {
        // Sends the index argument as bean.i without touching the database or LiveData.
        post("DownLoadM3u8IndexUpdate", aliyunDownloadMediaInfo, i, "", "");
    }

    @Override
    public void onCompletion(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        // Shared with onPreparedDemo, so a media already complete at prepare time is recorded the
        // same way as a fresh completion.
        onCompletionDemo(aliyunDownloadMediaInfo);
    }

    private void onPreparedDemo(List<AliyunDownloadMediaInfo> infos) {
        AliyunDownloadMediaInfo mediaInfo;
        // Only the first entry with quality "FD" is handled. If no entry is FD, the loop ends with
        // no download and no toast. getQuality is called with equals on each entry checked.
        for (int index = 0; index < infos.size(); index++) {
            if (infos.get(index).getQuality().equals("FD")) {
                mediaInfo = infos.get(index);
                // A complete FD media is recorded through onCompletionDemo and toasted, and the
                // method returns before any add or start.
                if (mediaInfo.getStatus().equals(AliyunDownloadMediaInfo.Status.Complete)) {
                    onCompletionDemo(infos.get(index));
                    Toast.makeText(ProjectApp.instance(), "下载成功", Toast.LENGTH_SHORT).show();
                    return;
                }
                new ArrayList<>();
                List<AliyunDownloadMediaInfo> downloadedList = ProjectApp.downloadManager.getUnfinishedDownload();
                // Fetched before the removals below, and this is the list that hasAdded checks
                // against.
                List<AliyunDownloadMediaInfo> downloadingMedias = ProjectApp.downloadManager.getDownloadingMedias();
                if (downloadedList != null && downloadedList.size() > 0) {
                    // Without a network connection only the error cleanup is skipped. Control
                    // still falls through to the add-and-start step and the success toast.
                    if (!CommonUtil.isNetworkConnected(ProjectApp.instance())) {
                        ToastUtil.shortToast(ProjectApp.instance(), "请检查您的网络！");
                    } else {
                        for (int k = 0; k < downloadedList.size(); k++) {
                            // Matches on vid alone, so an errored entry of any quality or format
                            // for this video is removed.
                            if (downloadedList.get(k).getVid().equals(infos.get(index).getVid())) {
                                if (downloadedList.get(k).getStatus() == AliyunDownloadMediaInfo.Status.Error) {
                                    // Removes the errored entry from the manager, then resets its
                                    // row with progress "0", an empty save path and status value
                                    // 0.
                                    ProjectApp.downloadManager.removeDownloadMedia(downloadedList.get(k));
                                    // k is copied into an effectively final local because the
                                    // anonymous class captures it. The io thread reads
                                    // downloadedList at that index later.
                                    int finalI = k;
                                    Observable.create(new ObservableOnSubscribe<String>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                            ProjectApp.database.getVideoDownDao().
                                                    updataModel(downloadedList.get(finalI).getQuality(), "0",
                                                            "", 0,
                                                            downloadedList.get(finalI).getSize(), downloadedList.get(finalI).getFormat(), downloadedList.get(finalI).isEncripted(), downloadedList.get(finalI).getVid());
                                        }
                                    }).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<String>() {
                                                @Override
                                                public void accept(String string) throws Exception {

                                                }
                                            });
                                }
                            }
                        }
                    }
                }

                // Prevents a second add: a match needs equal format, quality, vid and encryption
                // flag among the downloading medias.
                if (!hasAdded(infos.get(index), downloadingMedias)) {
                    ProjectApp.downloadManager.addDownloadMedia(infos.get(index));
                    ProjectApp.downloadManager.startDownloadMedia(infos.get(index));
                }

                // Shown whether or not the media was actually added. The break stops after the
                // first FD entry.
                Toast.makeText(ProjectApp.instance(), "创建下载成功", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    /**
     * Returns true at the first entry that matches on all four of format, quality, vid and
     * encryption flag, and false for an empty list. For example, the same vid and format with
     * quality FD against LD counts as not added.
     */
    private boolean hasAdded(AliyunDownloadMediaInfo mediaInfo,
                             List<AliyunDownloadMediaInfo> allDownloadMediaInfo) {
        for (AliyunDownloadMediaInfo temp : allDownloadMediaInfo) {
            if (mediaInfo.getFormat().equals(temp.getFormat()) &&
                    mediaInfo.getQuality().equals(temp.getQuality()) &&
                    mediaInfo.getVid().equals(temp.getVid()) &&
                    mediaInfo.isEncripted() == temp.isEncripted()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes status value 5 with the final progress and save path, then updates LiveData and posts
     * DownLoadCompletion.
     */
    private void onCompletionDemo(AliyunDownloadMediaInfo infos) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                ProjectApp.database.getVideoDownDao().
                        updataModel(infos.getQuality(), "" + infos.getProgress(), infos.getSavePath(), 5,
                                infos.getSize(), infos.getFormat(), infos.isEncripted(), infos.getVid());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {
                    }
                });
        YkBManager.getInstance().videoDownBeanMediatorLiveData.postValue(infos);
        post("DownLoadCompletion", infos, 0, "", "");
    }

    /** Tells the download screens of the change (DownLoadBusBean on EventBus). */
    private void post(String downStatus, AliyunDownloadMediaInfo info, int i, String errorMessage, String requestId) {
        // A new bean is built on each call, so subscribers never share one instance between
        // events.
        DownLoadBusBean bean = new DownLoadBusBean();
        bean.downStatus = downStatus;
        bean.aliyunDownloadMediaInfo = info;
        bean.i = i;
        bean.errorMessage = errorMessage;
        bean.requestId = requestId;
        EventBus.getDefault().post(bean);
    }
}
