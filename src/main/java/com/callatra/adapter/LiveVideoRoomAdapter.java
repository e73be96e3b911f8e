/*
 * Turns a list of live video room beans into list rows. Each row shows a thumbnail loaded through
 * Universal Image Loader, a title, a start time and a booking indicator. Row views are reused
 * through a holder kept in the view's tag. Taps are not handled here: they are sent to the
 * caller's Handler as a Message whose obj is the row position, with what 2 for the indicator and
 * what 3 for the row. Both listeners drop taps that CommonUtil.isFastClick flags.
 */
package com.callatra.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.bean.LiveVedioRoomBean;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import java.util.List;

public class LiveVideoRoomAdapter extends BaseAdapter {

	private Context context;

	private List<LiveVedioRoomBean> list_LiveVedioRoomBean;
	/**
	 * Shared by every getView call, so it refers to whichever row was bound last and not to any
	 * particular row.
	 */
	ViewHoder currentHolder = null;

    /**
     * Receives the row messages; what 2 and what 3 are interpreted by the caller.
     */
    private Handler handler;
	public LiveVideoRoomAdapter(Context context,
			List<LiveVedioRoomBean> list_LiveVedioRoomBean,Handler handler) {
		this.list_LiveVedioRoomBean = list_LiveVedioRoomBean;
		this.context = context;
        this.handler = handler;
	}

	@Override
	public int getCount() {
		return list_LiveVedioRoomBean.size();
	}

	@Override
	public Object getItem(int position) {
		return list_LiveVedioRoomBean.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so ids shift if items are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			// Inflated without a parent, so layout attributes on the layout's root view are not
			// applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_live_video, null);
			currentHolder = new ViewHoder(convertView);
			convertView.setTag(currentHolder);

		} else {
			currentHolder = (ViewHoder) convertView.getTag();
		}

		final LiveVedioRoomBean bean = list_LiveVedioRoomBean.get(position);
        // Set again on every bind, replacing the listener from the view's previous row, so the
        // captured bean and position match the row now shown.
        currentHolder.tv_time_warn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!CommonUtil.isFastClick()){
                    // Indicator taps are posted only while is_book is "0"; other states ignore
                    // them.
                    if (bean.is_book.equals("0")) {
                        Message letterMessage = new Message();
                        letterMessage.obj = position;
                        letterMessage.what = 2;
                        handler.sendMessage(letterMessage);
                    }
                }
            }
        });

		// Values other than "0", "1" or "2" leave visibility and background as the reused view
		// last had them.
		if (bean.is_book.equals("0")) {
			currentHolder.tv_time_warn.setVisibility(View.VISIBLE);
			currentHolder.tv_time_warn.setBackgroundResource(R.drawable.live_vedio_warn);
		}else if(bean.is_book.equals("1")){
			currentHolder.tv_time_warn.setVisibility(View.VISIBLE);
			currentHolder.tv_time_warn.setBackgroundResource(R.drawable.live_vedio_warn_start);
		}else if(bean.is_book.equals("2")){
			currentHolder.tv_time_warn.setVisibility(View.GONE);
		}

		// Rebuilt on each bind; images are cached in memory and on disk.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(null).showImageForEmptyUri(null)
				.showImageOnFail(null).cacheInMemory(true).cacheOnDisc(true)
				.build();
		ImageLoader.getInstance().displayImage(bean.thumb, currentHolder.iv_live_img,
				options);
		currentHolder.tv_live_title.setText(bean.name);
		currentHolder.tv_live_time.setText(bean.start_time);

		// Posts what 3 whatever the booking state.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (CommonUtil.isFastClick()){
					return;
				}
				Message letterMessage = new Message();
				letterMessage.obj = position;
				letterMessage.what = 3;
                handler.sendMessage(letterMessage);
			}
		});
        

		return convertView;
	}

	/**
	 * Looks up the four child views once at inflate time, so rebinding a reused row needs no
	 * further findViewById calls.
	 */
	private class ViewHoder {
		private ImageView iv_live_img;

		private TextView tv_live_title;

		private TextView tv_live_time;

		private TextView tv_time_warn;

		public ViewHoder(View view) {
			iv_live_img = (ImageView) view.findViewById(R.id.iv_live_img);
			tv_live_title = (TextView) view.findViewById(R.id.tv_live_title);
			tv_live_time = (TextView) view.findViewById(R.id.tv_live_time);
			tv_time_warn = (TextView) view.findViewById(R.id.tv_time_warn);
		}
	}

}
