/*
 * Drives a ListView of cached course videos, showing a thumbnail, title, download status and
 * megabyte progress for each row, with a checkbox that appears in multi-select mode. Row taps
 * either toggle selection, open a finished file in SkinActivity, or pause or resume the download
 * through the app-wide ProjectApp.downloadManager. Selection changes redraw the list and send
 * message 100 to the handler given to the constructor. updateInfo lets the download callbacks
 * write progress, save path and state back into the matching bean, and the next redraw shows them.
 */
package com.callatra.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.ProjectApp;
import com.callatra.aliPlayer.SkinActivity;
import com.callatra.bean.QuestionCacheVideoBean;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import java.util.Iterator;
import java.util.List;

public class DownNewAdapter extends BaseAdapter {
    private List<QuestionCacheVideoBean> mQuestionItem;
    private Context mContext;

    private DisplayImageOptions options;
    private AlertDialog netChangeDialog = null;
    Handler handler;
    /**
     * Epoch seconds plus 1800, so thirty minutes after construction; fixed for the adapter's life
     * and passed with every thumbnail to CommonUtil.getVideoMd5keyMyvalue.
     */
    Long  expireTime= System.currentTimeMillis() / 1000 +30*60;
    /**
     * Kept as a field and reassigned on every getView call, so it refers to the holder of the row
     * bound most recently.
     */
    ViewHolder holder = null;
    @SuppressLint("WrongConstant")
    public DownNewAdapter(List<QuestionCacheVideoBean> mQuestionItem, Context mContext, Handler handler) {
        this.mQuestionItem = mQuestionItem;
        this.mContext = mContext;
        this.handler=handler;
        // Skin type 0 picks the day placeholder and any other value the night one; RGB_565 uses
        // two bytes per pixel instead of four, halving bitmap memory.
        if (SkinManager.getCurrentSkinType(mContext) == 0) {
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.imgplacehodel) // resource or
                    // drawable
                    .showImageOnFail(R.drawable.imgplacehodel) // resource or
                    // drawable
                    .cacheInMemory(true).cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
        } else {
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.imgplacehodel_night) // resource
                    // or
                    // drawable
                    .showImageOnFail(R.drawable.imgplacehodel_night) // resource
                    // or
                    // drawable
                    .cacheInMemory(true).cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
        }
    }

    @Override
    public int getCount() {
        return mQuestionItem.size();
    }

    @Override
    public Object getItem(int position) {
        return mQuestionItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are added or removed.
        return position;
    }

    @SuppressLint("ResourceType")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views cached in a ViewHolder stored as the view's tag.
        if (convertView == null) {
            // Inflating with a null parent ignores the root's layout parameters, leaving the
            // ListView to apply its own.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.chaeitem, null);
            holder = new ViewHolder();
            holder.iv_store_img = (ImageView) convertView.findViewById(R.id.iv_store_img);
            holder.mdownimg= (ImageView) convertView.findViewById(R.id.mdownimg);
            holder.rel_zhezhao=(RelativeLayout)convertView.findViewById(R.id.rel_zhezhao);
            holder.course_title = (TextView) convertView.findViewById(R.id.course_title);
            holder.tv_course_status = (TextView) convertView.findViewById(R.id.tv_course_status);
            holder.tv_course_mb = (TextView) convertView.findViewById(R.id.tv_course_mb);
            holder.check_video=(ImageView)convertView.findViewById(R.id.check_video);
            convertView.setTag(holder);
        } else {
            holder=(ViewHolder)convertView.getTag();
        }
        final QuestionCacheVideoBean bean = mQuestionItem.get(position);
        // isAllSelect acts as the selection-mode flag: the checkbox is shown only while it is true
        // and removed from layout otherwise.
        if (bean.isAllSelect()){
            holder.check_video.setVisibility(View.VISIBLE);
        }else {
            holder.check_video.setVisibility(View.GONE);
        }
        // The icon follows the bean's own select flag, with a night variant of the checked icon
        // for non-zero skin types.
        if (bean.isSelect()){
            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                holder.check_video.setImageResource(R.drawable.selectedvideo);
            }
            else {
                holder.check_video.setImageResource(R.drawable.icon_options_select_ok_lack_night);
            }
        }else {
            holder.check_video.setImageResource(R.drawable.uncheckvideo);
        }
        // Flips the bean's flag and swaps the icon at once; notifyDataSetChanged then rebinds
        // every row, and message 100 lets the handler's owner react to the new selection.
        holder.check_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isSelect()){
                    holder.check_video.setImageResource(R.drawable.uncheckvideo);
                    bean.setSelect(false);
                }else {
                    if (SkinManager.getCurrentSkinType(mContext) == 0) {
                        holder.check_video.setImageResource(R.drawable.selectedvideo);
                    }
                    else {
                        holder.check_video.setImageResource(R.drawable.icon_options_select_ok_lack_night);
                    }
                    bean.setSelect(true);
                }
                notifyDataSetChanged();
                handler.sendEmptyMessage(100);
            }
        });
        // The ImageView's tag holds the last URL loaded into it, so a recycled row bound to the
        // same thumbnail skips a reload and avoids flicker; on a mismatch the image is loaded and
        // the tag updated.
        if (!CommonUtil.getVideoMd5keyMyvalue(bean.getThumb(),expireTime).equals(holder.iv_store_img.getTag())) {
            ImageLoader.getInstance()
                    .displayImage(CommonUtil.getVideoMd5keyMyvalue(bean.getThumb(),expireTime), holder.iv_store_img, options);
            holder.iv_store_img.setTag(CommonUtil.getVideoMd5keyMyvalue(bean.getThumb(),expireTime));
        }
        holder.course_title.setText(bean.getTitle());

        // State strings map to labels: "1" done, "2" waiting, "3" downloading, "4" paused, "0"
        // error; any other value leaves the previous row's text and icon in place.
        if (bean.getDownload_state().equals("1")) {
            holder.tv_course_status.setText("已完成");
            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                holder.mdownimg.setImageResource(R.drawable.playnewimg);}
            else {
                holder.mdownimg.setImageResource(R.drawable.playnewimg_night);
            }
        } else if (bean.getDownload_state().equals("2")) {
            holder.tv_course_status.setText("等待下载");
            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                holder.mdownimg.setImageResource(R.drawable.waitimg);
            }else {
                holder.mdownimg.setImageResource(R.drawable.waitimg_night);
            }
        } else if (bean.getDownload_state().equals("3")) {
            holder.tv_course_status.setText("正在下载");
            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                holder.mdownimg.setImageResource(R.drawable.dimg);}
            else {
                holder.mdownimg.setImageResource(R.drawable.dimg_night);
            }
        } else if (bean.getDownload_state().equals("4")) {
            holder.tv_course_status.setText("暂停");
            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                holder.mdownimg.setImageResource(R.drawable.pimg);}
            else {
                holder.mdownimg.setImageResource(R.drawable.pimg_night);
            }
        }   else if (bean.getDownload_state().equals("0")) {
            // For state "0" the label depends on connectivity: with a network it reads as a
            // download error, without one as a network error.
            if (CommonUtil.isNetworkConnected(mContext)) {
                holder.tv_course_status.setText("下载出错");
            } else {
                holder.tv_course_status.setText("网络出错");
            }
            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                holder.mdownimg.setImageResource(R.drawable.pimg);}
            else {
                holder.mdownimg.setImageResource(R.drawable.pimg_night);
            }
        }
        // Bytes to whole megabytes, truncated. For example, 52,428,800 bytes gives 50, and
        // anything under 1 MB shows 0. A non-numeric size throws NumberFormatException.
        int vidSize = (int) (Long.parseLong("" + bean.getVidesize()) / 1024 / 1024);
        // Progress is a percentage of the truncated size, e.g. 50 MB at progress 40 gives 50 * 40
        // / 100 = 20 MB; a non-numeric progress throws NumberFormatException.
        int prNizi = (int) (vidSize * Float.parseFloat("" + bean.getProgress()) / 100);
        // A finished item shows its full size on both sides of the slash whatever its stored
        // progress says.
        if(bean.getDownload_state().equals("1")){
            holder.tv_course_mb.setText(vidSize + "MB" + " / " + vidSize + "MB");
        }else {
            holder.tv_course_mb.setText(prNizi + "MB" + " / " + vidSize + "MB");
        }
        // The row tap is the main action; its whole body sits in a try block, so a failing parse
        // or null field only prints a stack trace and the tap does nothing.
        holder.rel_zhezhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // In selection mode a tap only toggles selection, like the checkbox, and
                    // returns before any playback or download action.
                    if (bean.isAllSelect()){
                        if(bean.isSelect()){
                            bean.setSelect(false);
                        }else {
                            bean.setSelect(true);
                        }
                        notifyDataSetChanged();
                        handler.sendEmptyMessage(100);
                        return;
                    }

                    if (bean.getDownload_state().equals("1")) {
                        // A finished state with an empty save path means no local file to play, so
                        // a toast says the video is not complete.
                        if (bean.getSavepath().equals("")) {
                            Toast.makeText(mContext, "当前视频未下载完成", Toast.LENGTH_SHORT).show();
                        } else {
                            // Opens the player on the local file: module_type 8 marks the
                            // local-video module, type "localSource" and videourl give the path,
                            // and watch_permission "1" is set while the course and note fields
                            // stay empty.
                            Intent intent = new Intent();
                            intent.setClass(mContext, SkinActivity.class);
                            intent.putExtra("course_id", "");
                            intent.putExtra("category_id", bean.getCategory_id());
                            intent.putExtra("chapter_id", bean.getChapter_id());
                            intent.putExtra("collection", "");
                            intent.putExtra("free_watch_time", "");
                            intent.putExtra("note", "");
                            intent.putExtra("goods_id",bean.getGoods_id());//商品id
                            intent.putExtra("watch_permission", "1");
                            intent.putExtra("expire_str", "");
                            intent.putExtra("is_see", bean.getIs_see()); // 是否可以试看
                            intent.putExtra("module_type", 8); //播放器模块类型  8 为本地视频
                            intent.putExtra("type", "localSource");
                            intent.putExtra("videourl", bean.getSavepath());
                            mContext.startActivity(intent);
                        }
                    } else {
                        // With quality, format and save path all empty, the download manager could
                        // not be given a matching item, so the user is told to delete and download
                        // again.
                        if (TextUtils.isEmpty(bean.getmQuality()) && TextUtils.isEmpty(bean.getmFormat()) && TextUtils.isEmpty(bean.getSavepath())) {
                            Toast.makeText(mContext, "该视频源存在问题，请删除后重新下载！", Toast.LENGTH_SHORT).show();
                        } else {
                            // Builds a media info with the same four fields hasAdded compares, so
                            // it matches the entry the manager already holds for this video.
                            AliyunDownloadMediaInfo info_two = new AliyunDownloadMediaInfo();
                            info_two.setQuality(bean.getmQuality());
                            info_two.setFormat(bean.getmFormat());
                            // The encryption flag arrives as a value that is parsed as an int; a
                            // non-numeric value throws and ends the tap in the catch below.
                            info_two.setEncripted(Integer.parseInt(""+bean.getIsEncripted()) );
                            info_two.setVid(bean.getVid());
                            // Paused items get tag 2 (start); downloading and failed items get tag
                            // 1 (stop); waiting items, state "2", get no action.
                            if (bean.getDownload_state().equals("4")) {
                                isHaveData(info_two, 2);
                            } else if (bean.getDownload_state().equals("3")) {
                                isHaveData(info_two, 1);
                            }  else if (bean.getDownload_state().equals("0")) {////下载出错
                                isHaveData(info_two, 1);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views so a recycled row skips findViewById; getView stores one in
     * each inflated view's tag.
     */
    public class ViewHolder {
        private ImageView iv_store_img,check_video,mdownimg;
        private RelativeLayout rel_zhezhao;
        private TextView course_title, tv_course_status, tv_course_mb;
    }

    // 是否有数据
    public void isHaveData(AliyunDownloadMediaInfo info_two, int tag) {
        List<AliyunDownloadMediaInfo> date_info = ProjectApp.downloadManager.getUnfinishedDownload();
        for (int i = 0; i < date_info.size(); i++) {
            if (!hasAdded(date_info.get(i), ProjectApp.downloadManager.getDownloadingMedias())) {
                ProjectApp.downloadManager.addDownloadMedia(date_info.get(i));
            }
        }
        if (!hasAdded(info_two, ProjectApp.downloadManager.getDownloadingMedias())) {
            ProjectApp.downloadManager.addDownloadMedia(info_two);
        }
        if (tag == 1) {//点击暂停按钮
            ProjectApp.downloadManager.stopDownloadMedia(info_two);
        } else if (tag == 2) {//点击下载按钮
            // Starting runs at once on Wi-Fi, asks first on any other connection, and only shows a
            // no-network toast when offline.
            if (CommonUtil.isNetworkConnected(mContext)) {
                if (CommonUtil.isWifi(mContext)) {
                    ProjectApp.downloadManager.startDownloadMedia(info_two);
                } else {
                    showNetChangeDialog(info_two);
                }
            } else {
                Toast.makeText(mContext, "当前无网络连接", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true when any entry matches format, quality, vid and encryption flag; the break
     * keeps the true result, and an empty list returns false.
     */
    private boolean hasAdded(AliyunDownloadMediaInfo mediaInfo, List<AliyunDownloadMediaInfo> infos) {
        boolean isEquals = false;
        for (AliyunDownloadMediaInfo info : infos) {
            isEquals = mediaInfo.getFormat().equals(info.getFormat())
                    && mediaInfo.getQuality().equals(info.getQuality())
                    && mediaInfo.getVid().equals(info.getVid())
                    && mediaInfo.isEncripted() == info.isEncripted();
            if (isEquals) {
                break;
            }
        }
        return isEquals;
    }

    /**
     * Asks whether to keep downloading after the connection moved to mobile data (title "switched
     * to 4G"); only a yes starts the download.
     */
    private void showNetChangeDialog(final AliyunDownloadMediaInfo info_two) {
        // Only one dialog exists at a time. Both buttons and a cancel clear the field so that the next call
        // builds a dialog for the new item.
        if (netChangeDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("网络切换为4G");
            builder.setMessage("是否继续下载？");
            // The OK label is taken from the XPopup library's string resources rather than this
            // app's own.
            builder.setPositiveButton(com.lxj.xpopup.R.string.ok,new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    netChangeDialog = null;
                    dialog.dismiss();
                    // Clearing the field before starting lets the next mobile-data prompt build a
                    // new dialog for whichever item is tapped next.
                    ProjectApp.downloadManager.startDownloadMedia(info_two);
                }
            });
            builder.setNegativeButton("否",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            netChangeDialog = null;
                            dialog.dismiss();
                        }
                    });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling by back press or an outside tap calls no button listener, so the
                    // field is cleared here as well.
                    netChangeDialog = null;
                }
            });
            netChangeDialog = builder.create();
        }
        if (!netChangeDialog.isShowing()) {
            netChangeDialog.show();
        }

    }

    // 更新数据
    public void updateInfo(AliyunDownloadMediaInfo info_two, int tag) {
        QuestionCacheVideoBean bean = null;
        for (QuestionCacheVideoBean b : mQuestionItem) {
            if (b.getVid().equals(info_two.getVid())
                    && b.getmQuality().equals(info_two.getQuality())
                    && b.getmFormat().equals(info_two.getFormat())) {
                bean = b;
                break;
            }
        }
        // When no bean matches nothing changes; the method calls no notifyDataSetChanged, so the
        // list shows new values only after its next redraw.
        if (bean != null) {
            bean.setSavepath(info_two.getSavePath());
            bean.setProgress(info_two.getProgress());
            if (tag != 10) {
                bean.setDownload_state("" + tag);
            }
        }
    }
}
