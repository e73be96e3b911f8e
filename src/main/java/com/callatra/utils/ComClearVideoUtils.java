/*
 * Keeps the shared download manager's queue in step with stored video state. Each public routine
 * takes a fresh snapshot of unfinished downloads, re-adds any that are incomplete and not already
 * running, and may then stop running downloads for one vid or for all of them. hasAdded decides
 * "already running" by matching format, quality, vid and the encryption flag. The class is a
 * lazily created singleton, and every call overwrites its list fields, so they hold only the
 * latest snapshot.
 */
package com.callatra.utils;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.callatra.ProjectApp;
import com.callatra.bean.QuestionCacheVideoBean;
import com.callatra.bean.QuestionCacheVideoBeanDao;

import java.util.ArrayList;
import java.util.List;

public class ComClearVideoUtils {

    /**
     * Volatile is required by the double-checked locking below, so another thread never sees a
     * partly built instance.
     */
    public static volatile ComClearVideoUtils comClearVideoUtils;
    private List<AliyunDownloadMediaInfo> downloadingMedias;
    private List<AliyunDownloadMediaInfo> getDownloadingMedias;

    /**
     * The first null check skips locking once the instance exists. The second, inside the lock,
     * stops two racing threads from each creating one.
     */
    public static ComClearVideoUtils getInstance(){
        if(comClearVideoUtils == null){
            synchronized (ComClearVideoUtils.class){
                if(comClearVideoUtils == null){
                    comClearVideoUtils = new ComClearVideoUtils();
                }
            }
        }
        return comClearVideoUtils;
    }


    //改变单个数据的状态
    public void changeSingleVideoStatus(String vid){
        //1.获得所有的下载视频的数据
        downloadingMedias = ProjectApp.downloadManager.getUnfinishedDownload();
        //2.储存保存最新的数据。 将正在下载的移除，然后加入保存数据
        List<AliyunDownloadMediaInfo> getStoplist = new ArrayList<>();
        // The running list is read before anything is re-added, so entries queued by the loop
        // below are checked against the earlier state.
        getStoplist =  ProjectApp.downloadManager.getDownloadingMedias();

        //1.第一步，重新下载保存的数据,并且这个数据也不要是正在下载的数据
        if(downloadingMedias !=null && downloadingMedias.size()>0){
            for(int i=0;i<downloadingMedias.size();i++){
                // The match is by vid alone. If one vid has entries in several formats or
                // qualities, each of them can be re-added.
                if(vid.equals(downloadingMedias.get(i).getVid()) && !hasAdded(downloadingMedias.get(i),getStoplist)){
                    if(downloadingMedias.get(i).getStatus() != AliyunDownloadMediaInfo.Status.Complete){
                        ProjectApp.downloadManager.addDownloadMedia(downloadingMedias.get(i));
                    }

                }
            }
        }
        //停止数据
        List<AliyunDownloadMediaInfo> stopVidList = new ArrayList<>();
        // The running list is read again after re-adding, so entries just queued for this vid are
        // included in the stop list too.
        List<AliyunDownloadMediaInfo> runningList = ProjectApp.downloadManager.getDownloadingMedias();
        if(runningList != null){
            for(AliyunDownloadMediaInfo info : runningList){
                if(vid.equals(info.getVid())){
                    stopVidList.add(info);
                }
            }
        }
        ProjectApp.downloadManager.stopDownloadMedias(stopVidList);
    }




    //改变数据的状态
    public void changeVideoStatus(){

        // Any exception is only printed. A failure partway leaves some entries re-added and the
        // stop step skipped, and the caller is not told.
        try{
            //1.获得所有的下载视频的数据
            downloadingMedias = ProjectApp.downloadManager.getUnfinishedDownload();
            //2.储存保存最新的数据。 将正在下载的移除，然后加入保存数据
            List<AliyunDownloadMediaInfo> getStoplist = new ArrayList<>();
            getStoplist =  ProjectApp.downloadManager.getDownloadingMedias();

            //1.第一步，重新下载保存的数据,并且这个数据也不要是正在下载的数据
            if(downloadingMedias !=null && downloadingMedias.size()>0){
                for(int i=0;i<downloadingMedias.size();i++){
                    //当这个数据不在正在下载的列表中的时候
                    if(!hasAdded(downloadingMedias.get(i),getStoplist)){
                        // 并且非完成的数据。
                        if(downloadingMedias.get(i).getStatus() != AliyunDownloadMediaInfo.Status.Complete){
                            // The stop call after this loop reads the running list again, so
                            // entries added here are stopped along with everything that was
                            // already running.
                            ProjectApp.downloadManager.addDownloadMedia(downloadingMedias.get(i));
                        }

                    }
                }
            }
            //停止数据
            ProjectApp.downloadManager.stopDownloadMedias(ProjectApp.downloadManager.getDownloadingMedias());

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Runs the same re-add pass as changeVideoStatus but has no stop step, so the re-queued
     * downloads stay in the manager.
     */
    public void changeVideoStatus2(){

        try{
            //1.获得所有的下载视频的数据
            downloadingMedias = ProjectApp.downloadManager.getUnfinishedDownload();
            //2.储存保存最新的数据。 将正在下载的移除，然后加入保存数据
            List<AliyunDownloadMediaInfo> getStoplist = new ArrayList<>();
            getStoplist =  ProjectApp.downloadManager.getDownloadingMedias();

            //1.第一步，重新下载保存的数据,并且这个数据也不要是正在下载的数据
            if(downloadingMedias !=null && downloadingMedias.size()>0){
                for(int i=0;i<downloadingMedias.size();i++){
                    //当这个数据不在正在下载的列表中的时候
                    if(!hasAdded(downloadingMedias.get(i),getStoplist)){
                        // 并且非完成的数据。
                        if(downloadingMedias.get(i).getStatus() != AliyunDownloadMediaInfo.Status.Complete){
                            ProjectApp.downloadManager.addDownloadMedia(downloadingMedias.get(i));
                        }

                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //判断列表中是否已有相同的数据
    public  boolean hasAdded(AliyunDownloadMediaInfo info,List<AliyunDownloadMediaInfo> medias) {
        if (medias != null && medias.size() > 0) {
            for (AliyunDownloadMediaInfo mediaInfo : medias) {
                // All four fields must be equal for a match. For example, the same vid and format
                // at a different quality counts as a separate entry. A null or empty list returns
                // false.
                if (info.getFormat().equals(mediaInfo.getFormat())
                        && info.getQuality().equals(mediaInfo.getQuality())
                        && info.getVid().equals(mediaInfo.getVid())
                        && info.isEncripted() == mediaInfo.isEncripted()) {
                    return true;
                }
            }
        }
        return false;
    }



    //1.判断是否有未完成下载的视频
    public boolean haveVideo(){
        // This check has a side effect: when unfinished downloads exist, changeVideoStatus runs,
        // which re-queues them and then stops everything running.
        downloadingMedias = ProjectApp.downloadManager.getUnfinishedDownload();
        if(downloadingMedias !=null && downloadingMedias.size()>0){
            changeVideoStatus();
            return true;
        }
        return false;
    }

    //判断是否有已停止的下载数据
    public boolean isStartVideo(){
        downloadingMedias = ProjectApp.downloadManager.getUnfinishedDownload();
        if(downloadingMedias !=null && downloadingMedias.size()>0) {
            for (int i = 0; i < downloadingMedias.size(); i++) {
                // Only the Stop status counts. Paused-like or failed states and an empty or null
                // list all give false.
                if(downloadingMedias.get(i).getStatus().equals(AliyunDownloadMediaInfo.Status.Stop)){
                    return true;
                }
            }
        }
        return false;
    }


    //清理缓存库中没有记录的未完成下载数据。
    public void mClearVideoData(){
        downloadingMedias = ProjectApp.downloadManager.getUnfinishedDownload();
        getDownloadingMedias = ProjectApp.downloadManager.getDownloadingMedias();
        if(downloadingMedias !=null && downloadingMedias.size()>0){
            for(int i=0;i<downloadingMedias.size();i++){
                // unique() expects at most one cache record per vid, and a null result means the
                // video has no cache record.
                QuestionCacheVideoBean vid = ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().queryBuilder().where(QuestionCacheVideoBeanDao.Properties.Vid.eq(downloadingMedias.get(i).getVid())).unique();
               //查询缓存库中是否有该视频
                if(vid ==null) { //缓存库中并没有该视频
                    //不是正在下载就直接添加，变更缓存状态
                    if(!hasAdded(downloadingMedias.get(i),getDownloadingMedias)){
                        // Entries missing from the running snapshot are added first. Then every
                        // entry with no cache record is removed from the manager, whether or not
                        // it was running.
                        ProjectApp. downloadManager.addDownloadMedia(downloadingMedias.get(i));
                    }
                    ProjectApp. downloadManager.removeDownloadMedia(downloadingMedias.get(i));
                }
            }
        }
    }

}
