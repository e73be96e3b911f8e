/*
 * Binds each download bean's AliyunDownloadMediaInfo to a recycled row, choosing the state text
 * and icon from the info's status and the day or night drawable from the current skin. The list is
 * shared with the owner: getDownloadMedias hands it out, updateInfo swaps the info inside a
 * matching row, and the owner redraws. A row tap either toggles selection or asks
 * ProjectApp.downloadManager to stop or start the info bound to that row. Starting goes through
 * startDownload, which checks the network first and, off Wi-Fi, waits for the user's answer in a
 * single dialog kept in netChangeDialog.
 */
package com.callatra.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.callatra.ProjectApp;
import com.callatra.bean.AliyueDownloadMediaInfoBean;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * The unfinished downloads on the download screen (DownLoadVideoActivity): cover, title, state and
 * size done. A tap on a row pauses a running or waiting download and starts a stopped one; in
 * selection mode (isAllSelect) a tap only toggles the row's selection, and message 100 tells the
 * handler's owner that the selection changed.
 */
public class DownLoadNewAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<AliyueDownloadMediaInfoBean> mDownloads;
    /**
     * Gets an empty message 100 after every selection toggle, from the row tap or the check icon.
     */
    private final Handler handler;
    private final DisplayImageOptions options;
    /**
     * Kept so that a second tap on a stopped row while the mobile-network prompt is open does not
     * stack another dialog.
     */
    private AlertDialog netChangeDialog;

    public DownLoadNewAdapter(Context context, List<AliyueDownloadMediaInfoBean> downloads, Handler handler) {
        this.mContext = context;
        this.mDownloads = downloads;
        this.handler = handler;
        // Skin type 0 is the day skin; the placeholder is chosen once here, so these options keep
        // it for the adapter's whole life even if the skin changes later.
        int placeholder = SkinManager.getCurrentSkinType(context) == 0 ? R.drawable.imgplacehodel : R.drawable.imgplacehodel_night;
        // RGB_565 stores two bytes per pixel instead of four, and covers are cached both in memory
        // and on disk so rebinding a row is cheap.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageOnFail(placeholder)
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    /** The live list of rows. */
    public List<AliyueDownloadMediaInfoBean> getDownloadMedias() {
        return mDownloads;
    }

    /**
     * Puts the download info of bean into the row of the same media (vid, quality and format); the
     * caller redraws. A null bean (no such row) is ignored.
     */
    public void updateInfo(AliyueDownloadMediaInfoBean bean) {
        // A bean without download info is ignored the same way as a null bean.
        if (bean == null || bean.getAliyunDownloadMediaInfo() == null) {
            return;
        }
        AliyunDownloadMediaInfo info = bean.getAliyunDownloadMediaInfo();
        // The scan stops at the first match, so if two rows share vid, quality and format only the
        // earlier one is updated.
        for (AliyueDownloadMediaInfoBean row : mDownloads) {
            AliyunDownloadMediaInfo old = row.getAliyunDownloadMediaInfo();
            // TextUtils.equals treats two nulls as equal, so rows with no quality or format still
            // match each other.
            if (old != null && TextUtils.equals(old.getVid(), info.getVid())
                    && TextUtils.equals(old.getQuality(), info.getQuality())
                    && TextUtils.equals(old.getFormat(), info.getFormat())) {
                // Only the info reference is replaced; the row's selection flags stay as they
                // were.
                row.setAliyunDownloadMediaInfo(info);
                return;
            }
        }
    }

    @Override
    public int getCount() {
        return mDownloads.size();
    }

    @Override
    public Object getItem(int position) {
        return mDownloads.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A fresh row is inflated only when there is no view to reuse; the holder stored in the
        // tag saves the lookups on later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.chaeitem, null);
            holder = new ViewHolder();
            holder.iv_store_img = (ImageView) convertView.findViewById(R.id.iv_store_img);
            holder.mdownimg = (ImageView) convertView.findViewById(R.id.mdownimg);
            holder.rel_zhezhao = (RelativeLayout) convertView.findViewById(R.id.rel_zhezhao);
            holder.course_title = (TextView) convertView.findViewById(R.id.course_title);
            holder.tv_course_status = (TextView) convertView.findViewById(R.id.tv_course_status);
            holder.tv_course_mb = (TextView) convertView.findViewById(R.id.tv_course_mb);
            holder.check_video = (ImageView) convertView.findViewById(R.id.check_video);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AliyueDownloadMediaInfoBean bean = mDownloads.get(position);
        // The info is read without a null check, so every row shown must carry one.
        final AliyunDownloadMediaInfo info = bean.getAliyunDownloadMediaInfo();
        boolean day = SkinManager.getCurrentSkinType(mContext) == 0;

        // Selection mode is a flag on each bean, so the check icon shows only for beans that have
        // it set.
        holder.check_video.setVisibility(bean.isAllSelect() ? View.VISIBLE : View.GONE);
        if (bean.isSelect()) {
            holder.check_video.setImageResource(day ? R.drawable.selectedvideo : R.drawable.icon_options_select_ok_lack_night);
        } else {
            holder.check_video.setImageResource(R.drawable.uncheckvideo);
        }
        // Listeners are set again on every bind because a reused view may have belonged to another
        // bean.
        holder.check_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelect(bean);
            }
        });

        String cover = info.getCoverUrl();
        // The tag holds the last cover URL requested for this view, so a redraw of the same row
        // (for example on each progress change) does not reload the image.
        if (!TextUtils.isEmpty(cover) && !cover.equals(holder.iv_store_img.getTag())) {
            ImageLoader.getInstance().displayImage(cover, holder.iv_store_img, options);
            holder.iv_store_img.setTag(cover);
        }
        holder.course_title.setText(info.getTitle());

        AliyunDownloadMediaInfo.Status status = info.getStatus();
        // Any status other than the four named here falls to the last branch and shows as paused.
        if (status == AliyunDownloadMediaInfo.Status.Start) {
            holder.tv_course_status.setText("正在下载");
            holder.mdownimg.setImageResource(day ? R.drawable.dimg : R.drawable.dimg_night);
        } else if (status == AliyunDownloadMediaInfo.Status.Wait) {
            holder.tv_course_status.setText("等待下载");
            holder.mdownimg.setImageResource(day ? R.drawable.waitimg : R.drawable.waitimg_night);
        } else if (status == AliyunDownloadMediaInfo.Status.Complete) {
            holder.tv_course_status.setText("已完成");
            holder.mdownimg.setImageResource(day ? R.drawable.playnewimg : R.drawable.playnewimg_night);
        } else if (status == AliyunDownloadMediaInfo.Status.Error) {
            // The error text is decided at draw time by the current connectivity, not by the cause
            // of the failure.
            holder.tv_course_status.setText(CommonUtil.isNetworkConnected(mContext) ? "下载出错" : "网络出错");
            holder.mdownimg.setImageResource(day ? R.drawable.pimg : R.drawable.pimg_night);
        } else {
            holder.tv_course_status.setText("暂停");
            holder.mdownimg.setImageResource(day ? R.drawable.pimg : R.drawable.pimg_night);
        }
        // Whole megabytes: the size done so far (by the progress percent) and the full size.
        long sizeMb = info.getSize() / 1024 / 1024;
        // Integer division floors both values: a 52,428,800-byte file is 50 MB, and at progress 37
        // this gives 50 * 37 / 100 = 18, shown as "18MB / 50MB"; files under 1 MB show 0MB. A
        // completed download shows its full size whatever the progress says.
        long doneMb = status == AliyunDownloadMediaInfo.Status.Complete ? sizeMb : sizeMb * info.getProgress() / 100;
        holder.tv_course_mb.setText(doneMb + "MB / " + sizeMb + "MB");

        holder.rel_zhezhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In selection mode the tap does not touch the download.
                if (bean.isAllSelect()) {
                    toggleSelect(bean);
                    return;
                }
                // The status is read again at tap time, since it may have changed since the row
                // was drawn.
                AliyunDownloadMediaInfo.Status now = info.getStatus();
                if (now == AliyunDownloadMediaInfo.Status.Start || now == AliyunDownloadMediaInfo.Status.Wait) {
                    ProjectApp.downloadManager.stopDownloadMedia(info);
                } else if (now != AliyunDownloadMediaInfo.Status.Complete) {
                    startDownload(info);
                }
            }
        });
        return convertView;
    }

    private void toggleSelect(AliyueDownloadMediaInfoBean bean) {
        // Flips the flag, redraws the icons, then tells the handler's owner so it can recount the
        // selection.
        bean.setSelect(!bean.isSelect());
        notifyDataSetChanged();
        handler.sendEmptyMessage(100);
    }

    /** Starts at once on Wi-Fi; on a mobile network only after the user agrees. */
    private void startDownload(final AliyunDownloadMediaInfo info) {
        // With no connection only a toast is shown and nothing is started.
        if (!CommonUtil.isNetworkConnected(mContext)) {
            Toast.makeText(mContext, "当前无网络连接", Toast.LENGTH_SHORT).show();
            return;
        }
        // On Wi-Fi the download starts at once without asking.
        if (CommonUtil.isWifi(mContext)) {
            ProjectApp.downloadManager.startDownloadMedia(info);
            return;
        }
        // While the prompt is already open, further taps return without doing anything.
        if (netChangeDialog != null && netChangeDialog.isShowing()) {
            return;
        }
        // The positive button starts the info captured when this dialog was built; the negative
        // one only closes it.
        netChangeDialog = new AlertDialog.Builder(mContext)
                .setTitle("当前为移动网络")
                .setMessage("是否继续下载？")
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ProjectApp.downloadManager.startDownloadMedia(info);
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        netChangeDialog.show();
    }

    /**
     * One holder per row view, kept in its tag so getView skips the findViewById calls on reuse.
     */
    private static class ViewHolder {
        private ImageView iv_store_img, check_video, mdownimg;
        private RelativeLayout rel_zhezhao;
        private TextView course_title, tv_course_status, tv_course_mb;
    }
}
