/*
 * Builds the chapter screen in init: an optional inline player, then a list backed by mVideos that
 * fills once the chapter request answers. A row tap goes to play; the row's download control goes
 * to download, which writes a cache row and then hands the vid to ProjectApp.downloadManager. The
 * downloader's later answers reach onEventMainThread, which finds that row by vid and rewrites its
 * state. Rows store their state as an index into DOWN_STATES, so the "2" written when a video is
 * queued and the event mapping must stay in step.
 */
package com.callatra.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.callatra.ProjectApp;
import com.callatra.aliPlayer.SkinActivity;
import com.callatra.aliPlayer.utils.AliayUtils;
import com.callatra.activity.online.adapter.QuestionVideoAdapter;
import com.callatra.bean.CourseChapterBean;
import com.callatra.bean.DownLoadBusBean;
import com.callatra.bean.QuestionCacheVideoBean;
import com.callatra.bean.QuestionCacheVideoBeanDao;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A course chapter: titled by the chapter ("couse_media_zhang") under its course
 * ("couse_media_xue"), it lists the chapter's ("couse_zhang_id") videos from the server; a tap
 * plays one in SkinActivity, 下载 queues one the user may watch for download. When the caller
 * hands a video ("couse_media_url") it plays here.
 */
public class CourseChapterActivity extends BaseActivity {
    /** The downloader's answers, at the index of the state DownNewAdapter shows for them. */
    private static final List<String> DOWN_STATES = List.of("DownLoadError", "DownLoadCompletion", "DownLoadWait", "DownLoadStart", "DownLoadStop");
    /**
     * Shown and started only when the caller passes a video URL; onDestroy stops it.
     */
    private VideoView mVideoView;
    /**
     * This is the adapter's own backing list, so the request appends to it and notifies instead of
     * rebuilding the adapter, and list positions index it directly.
     */
    private final List<CourseChapterBean> mVideos = new ArrayList<>();
    private ArrayAdapter<CourseChapterBean> mAdapter;

    @Override
    public void setContentView() {
        String chapter = getIntent().getStringExtra("couse_media_zhang");
        setTitle(TextUtils.isEmpty(chapter) ? "课程" : chapter);
        setContentView(R.layout.activity_course_chapter);
    }

    @Override
    public void init() {
        // A missing course name shows as blank rather than passing null to setText.
        String course = getIntent().getStringExtra("couse_media_xue");
        ((TextView) findViewById(R.id.tv_course_name)).setText(course == null ? "" : course);
        mVideoView = (VideoView) findViewById(R.id.video_view);
        String url = getIntent().getStringExtra("couse_media_url");
        // Without a URL the player keeps whatever visibility the layout gives it, and nothing
        // plays.
        if (!TextUtils.isEmpty(url)) {
            mVideoView.setVisibility(View.VISIBLE);
            mVideoView.setVideoURI(Uri.parse(url));
            mVideoView.start();
        }
        mAdapter = new ArrayAdapter<CourseChapterBean>(this, R.layout.adapter_course_chapter_video, R.id.course_title, mVideos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The superclass inflates or reuses the row and fills course_title with the item's
                // toString; the next line then writes the real title over it.
                View view = super.getView(position, convertView, parent);
                CourseChapterBean video = getItem(position);
                ((TextView) view.findViewById(R.id.course_title)).setText(video.getTitle());
                // Row views are recycled, so the listener is set again on every bind to capture
                // this position's video rather than one from an earlier use of the view.
                view.findViewById(R.id.tv_question_xiazai).setOnClickListener(v -> download(video));
                return view;
            }
        };
        ListView list = (ListView) findViewById(R.id.listview);
        list.setAdapter(mAdapter);
        // The list has no header rows, so the click position maps straight to mVideos.
        list.setOnItemClickListener((parent, view, position, id) -> play(mVideos.get(position)));
        AjaxParams params = new AjaxParams();
        params.put("chapter_id", getIntent().getStringExtra("couse_zhang_id"));
        YJYHttpUtils.post(mContext, NetworkRequestsURL.getCourseNewApi, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject json = new JSONObject(t);
                    // Any other code leaves the list as it was, with no message to the user.
                    if (json.optString("code").equals("200")) {
                        // A missing data field makes Gson return null, so addAll throws and the
                        // catch below leaves the list unchanged.
                        mVideos.addAll(new Gson().<List<CourseChapterBean>>fromJson(json.optString("data"), new TypeToken<List<CourseChapterBean>>() {}.getType()));
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** Opens the player on the video, as QuestionVideoAdapter does for a question's video. */
    private void play(CourseChapterBean bean) {
        startActivity(QuestionVideoAdapter.videoIntent(mContext, bean));
    }

    /** Keeps one cached row per vid, waiting ("2"), for the download lists, and hands the video to the downloader;
     *  a video the user may not watch (watch_permission not "1") is not queued: its goods are offered. */
    private void download(CourseChapterBean video) {
        // A null permission counts as no permission, since the comparison starts from the
        // constant.
        if (!"1".equals(video.getWatch_permission())) {
            SkinActivity.offerGoods(mContext, video.getGoods_id(), "购买课程后可下载该视频");
            return;
        }
        // Stored with the row: the App_Id and App_Type settings joined around a fixed string.
        String mark = SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, ProjectApp.instance()) + "mivebex"
                + SharePreferencesUtils.readStrConfig(CommonParameter.App_Type, ProjectApp.instance());
        // The row is written before the downloader is asked, because onEventMainThread ignores
        // answers for a vid that has no row; "2" is the index of DownLoadWait in DOWN_STATES.
        ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().insertOrReplace(new QuestionCacheVideoBean(video.getTitle(), video.getThumb(),
                video.getCategory_id(), video.getChapter_id(), video.getVid(), Long.valueOf(video.getSort()), video.getIs_see(), "FD", "mp4",
                0L, "2", video.getGoods_id(), mark, "", "0"));
        ProjectApp.downloadManager.prepareDownloadMedia(AliayUtils.getVidSts(video.getVid()));
    }

    /** The downloader's answer for a cached video becomes its row's state. */
    public void onEventMainThread(DownLoadBusBean event) {
        // Unknown status text gives -1 and is ignored; "DownLoadStop", for example, gives 4, so
        // the row's state becomes "4".
        int state = DOWN_STATES.indexOf(event.downStatus);
        // greenDAO's unique returns null when no row has this vid and throws when more than one
        // does.
        QuestionCacheVideoBean row = ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().queryBuilder()
                .where(QuestionCacheVideoBeanDao.Properties.Vid.eq(event.aliyunDownloadMediaInfo.getVid())).unique();
        if (state >= 0 && row != null) {
            row.setDownload_state("" + state);
            // Only a finished download has a save path to keep; the other states leave the stored
            // path as it was.
            if (state == 1) {
                row.setSavepath(event.aliyunDownloadMediaInfo.getSavePath());
            }
            ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().insertOrReplace(row);
        }
    }

    @Override
    public void setListenerForWidget() {
    }

    @Override
    protected void onDestroy() {
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
