/*
 * Backs a ListView of downloadable videos, kept in one list that the adapter owns and that is
 * deduplicated on vid, quality, format and encryption flag. Items come in through addAllInfos or
 * addNewInfo, which both redraw, while progress from the download manager is merged in place by
 * updateInfo, which leaves the redraw to the caller. Each row's holder binds one item and wires
 * start, stop, remove and play buttons to the shared download manager. Remove drops the item from
 * both the manager and the list, and play opens the saved file in SkinActivity.
 */
package com.callatra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.callatra.aliPlayer.SkinActivity;
import com.squareup.picasso.Picasso;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends BaseAdapter {

    private final static String TAG = DownloadAdapter.class.getSimpleName();


    /**
     * 下载相关的功能，只能是单例类
     */
    private final AliyunDownloadManager downloadManager;
    /**
     * Always the application context, because the constructor unwraps whatever it receives.
     */
    private Context mContext;
    /**
     * Starts empty, and its order is the order rows appear in.
     */
    private List<AliyunDownloadMediaInfo> downloadItems=new ArrayList<>();

    public DownloadAdapter(Context context) {
        mContext=context.getApplicationContext();
        downloadManager = AliyunDownloadManager.getInstance(mContext.getApplicationContext());
    }

    /**
     * 判断这个视频是否已经存在列表中
     */
    private boolean hasAdded(AliyunDownloadMediaInfo rhs) {
        // Linear scan, so each add costs one pass over the current list; the incoming item's
        // format, quality and vid must be non-null because equals is called on them.
        for(AliyunDownloadMediaInfo info : downloadItems) {
            if(rhs.getFormat().equals(info.getFormat())
                    && rhs.getQuality().equals(info.getQuality())
                    && rhs.getVid().equals(info.getVid())
                    && rhs.isEncripted() == info.isEncripted()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entries already present, including duplicates inside downloadList itself, are skipped, and
     * the list redraws once at the end even if nothing was added.
     */
    public void addAllInfos(List<AliyunDownloadMediaInfo> downloadList) {

        for (AliyunDownloadMediaInfo infoItem:downloadList) {
            if (!hasAdded(infoItem)){
                downloadItems.add(infoItem);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws only when the item was actually new.
     */
    public void addNewInfo(AliyunDownloadMediaInfo info) {
        if(!hasAdded(info)) {
            downloadItems.add(info);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return downloadItems.size();
    }

    /**
     * Returns the backing list itself, so changes made through it alter the rows without any
     * redraw.
     */
    public List<AliyunDownloadMediaInfo> getDownloadMedias() {
        return downloadItems;
    }

    @Override
    public Object getItem(int position) {
        return downloadItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DownloadItemHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so any layout params on the item's root are not applied.
            convertView = LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.adapter_item_download, null);
            holder = new DownloadItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DownloadItemHolder)convertView.getTag();
        }

        // 绑定数据
        holder.bindData(downloadItems.get(position));
        // Gives each row a view id equal to a resource id plus its position, so rows at different
        // positions get different ids.
        convertView.setId(position + R.id.device_token_id);
        return convertView;
    }

    /**
     * 更新信息
     */
    public void updateInfo(AliyunDownloadMediaInfo info) {
        // Matches on vid, quality, format and encryption flag, and updates the
        // first hit. Nothing is redrawn here, so the caller must notify.
        AliyunDownloadMediaInfo item = null;
        // Only the first match is updated; the fields not copied below, such as title and cover,
        // keep their earlier values.
        for (AliyunDownloadMediaInfo songItem:downloadItems) {
            if (songItem.getVid().equals(info.getVid())&&songItem.getQuality().equals(info.getQuality())&&songItem.getFormat().equals(info.getFormat())&&songItem.isEncripted() == info.isEncripted()) {
                item=songItem;
                break;
            }
        }
        if (item!=null) {
            item.setSavePath(info.getSavePath());
            item.setProgress(info.getProgress());
            item.setStatus(info.getStatus());
        }
    }

    /**
     * Caches one row's child views so findViewById runs once per inflated row rather than on every
     * bind.
     */
    private class DownloadItemHolder {


        private ImageView cover;
        private TextView title;
        private TextView status;
        private ProgressBar progressBar;
        private Button start;
        private Button stop;
        private Button remove;
        private Button play;

        public DownloadItemHolder(View convertView) {
            cover = (ImageView)convertView.findViewById(R.id.cover);
            title = (TextView)convertView.findViewById(androidx.media.R.id.title);
            status = (TextView)convertView.findViewById(R.id.status);
            progressBar = (ProgressBar)convertView.findViewById(R.id.progressbar);
            start = (Button)convertView.findViewById(R.id.start);
            stop = (Button)convertView.findViewById(R.id.stop);
            remove = (Button)convertView.findViewById(R.id.remove);
            play = (Button)convertView.findViewById(R.id.play);
        }

        public void bindData(final AliyunDownloadMediaInfo info) {
            String coverUrl = info.getCoverUrl();
            // With no cover URL any pending load is cancelled and the image view is cleared.
            if (!TextUtils.isEmpty(coverUrl)) {
                Picasso.get()
                        .load(coverUrl)
                        .into(cover);
            } else {
                Picasso.get().cancelRequest(cover);
                cover.setImageDrawable(null);
            }
            // isEncripted is an int flag and only 1 counts as encrypted; for example title Intro,
            // mp4, HD and 10M shows as Intro(mp4,HD,10M,加密).
            if(info.isEncripted() == 1) {
                title.setText(info.getTitle() + "("+info.getFormat()+","+info.getQuality()+","+info.getSizeStr()+",加密)");
            } else {
                title.setText(info.getTitle() + "("+info.getFormat()+","+info.getQuality()+","+info.getSizeStr()+")");
            }

            VcPlayerLog.d(TAG,"progress = "+info.getProgress());
            progressBar.setProgress(info.getProgress());
            status.setText(info.getStatus().toString());
            // Listeners are replaced on every bind, so a recycled row always acts on the item it
            // currently shows.
            start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A finished download only shows a toast and is not started again.
                    if(info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                        Toast.makeText(mContext.getApplicationContext(),"下载完成",Toast.LENGTH_LONG).show();
                        return;
                    }
                    downloadManager.startDownloadMedia(info);
                }
            });
            stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadManager.stopDownloadMedia(info);
                }
            });
            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadManager.removeDownloadMedia(info);
                    // Removal relies on the list holding this exact item, then the row set is
                    // redrawn.
                    downloadItems.remove(info);
                    notifyDataSetChanged();
                }
            });
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // 如果是在其他位置调用，需要添加该标记
                    if(!(mContext instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intent.setClass(mContext, SkinActivity.class);
                    intent.putExtra("type", "localSource");
                    // Plays from the local save path that updateInfo last copied in.
                    intent.putExtra("url", info.getSavePath());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
