// Stand-in for the Aliyun VOD player SDK's downloader (not served by any registry): keeps the
// added media in memory and reports state changes to its listeners, but downloads nothing
// (no VOD service here): a started download ends in onError.
package com.aliyun.vodplayer.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.vodplayer.media.AliyunVidSts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AliyunDownloadManager {
    public static final int ERROR_NOT_AVAILABLE = -1;

    private static AliyunDownloadManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AliyunDownloadMediaInfo> medias = new ArrayList<>();
    private final List<AliyunDownloadInfoListener> listeners = new ArrayList<>();
    private AliyunRefreshStsCallback refreshStsCallback;

    private AliyunDownloadManager() {
    }

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDownloadManager();
        }
        return instance;
    }

    public synchronized void addDownloadInfoListener(AliyunDownloadInfoListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setRefreshStsCallback(AliyunRefreshStsCallback callback) {
        this.refreshStsCallback = callback;
    }

    /** Asks for the media of vidSts; onPrepared follows on the main thread with the one media held
     *  for a video here (quality "FD", mp4). */
    public void prepareDownloadMedia(AliyunVidSts vidSts) {
        final AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(vidSts.getVid());
        info.setQuality("FD");
        info.setFormat("mp4");
        info.setStatus(AliyunDownloadMediaInfo.Status.Prepare);
        main.post(() -> {
            for (AliyunDownloadInfoListener l : listeners()) {
                l.onPrepared(List.of(info));
            }
        });
    }

    /** Adds the media (in place of an equal one already held) as waiting. */
    public void addDownloadMedia(AliyunDownloadMediaInfo info) {
        if (info == null) {
            return;
        }
        addIfAbsent(info);
        if (info.getStatus() != AliyunDownloadMediaInfo.Status.Complete) {
            info.setStatus(AliyunDownloadMediaInfo.Status.Wait);
            for (AliyunDownloadInfoListener l : listeners()) {
                l.onWait(info);
            }
        }
    }

    /** Starts the media; as nothing can be fetched here, onError follows on the main thread. */
    public void startDownloadMedia(final AliyunDownloadMediaInfo info) {
        if (info == null || info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
            return;
        }
        addIfAbsent(info);
        info.setStatus(AliyunDownloadMediaInfo.Status.Start);
        for (AliyunDownloadInfoListener l : listeners()) {
            l.onStart(info);
        }
        main.post(() -> {
            if (info.getStatus() != AliyunDownloadMediaInfo.Status.Start) {
                return;
            }
            info.setStatus(AliyunDownloadMediaInfo.Status.Error);
            for (AliyunDownloadInfoListener l : listeners()) {
                l.onError(info, ERROR_NOT_AVAILABLE, "视频下载不可用 / video download isn't available here", "");
            }
        });
    }

    public void stopDownloadMedia(AliyunDownloadMediaInfo info) {
        if (info == null || info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
            return;
        }
        info.setStatus(AliyunDownloadMediaInfo.Status.Stop);
        for (AliyunDownloadInfoListener l : listeners()) {
            l.onStop(info);
        }
    }

    public void stopDownloadMedias(List<AliyunDownloadMediaInfo> infos) {
        if (infos == null) {
            return;
        }
        for (AliyunDownloadMediaInfo info : new ArrayList<>(infos)) {
            stopDownloadMedia(info);
        }
    }

    public synchronized void removeDownloadMedia(AliyunDownloadMediaInfo info) {
        medias.removeIf(m -> same(m, info));
    }

    /** The held media that are waiting or started (a new list). */
    public synchronized List<AliyunDownloadMediaInfo> getDownloadingMedias() {
        List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        for (AliyunDownloadMediaInfo info : medias) {
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Wait
                    || info.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
                list.add(info);
            }
        }
        return list;
    }

    /** The held media that are not complete (a new list). */
    public synchronized List<AliyunDownloadMediaInfo> getUnfinishedDownload() {
        List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        for (AliyunDownloadMediaInfo info : medias) {
            if (info.getStatus() != AliyunDownloadMediaInfo.Status.Complete) {
                list.add(info);
            }
        }
        return list;
    }

    /** Holds info; like the SDK, it knows a media by vid, quality, format and encryption, so info
     *  takes the place of an equal media held before. */
    private synchronized void addIfAbsent(AliyunDownloadMediaInfo info) {
        medias.removeIf(m -> m != info && same(m, info));
        if (!medias.contains(info)) {
            medias.add(info);
        }
    }

    private static boolean same(AliyunDownloadMediaInfo a, AliyunDownloadMediaInfo b) {
        return a == b || (Objects.equals(a.getVid(), b.getVid()) && Objects.equals(a.getQuality(), b.getQuality())
                && Objects.equals(a.getFormat(), b.getFormat()) && a.isEncripted() == b.isEncripted());
    }

    private synchronized List<AliyunDownloadInfoListener> listeners() {
        return new ArrayList<>(listeners);
    }
}
