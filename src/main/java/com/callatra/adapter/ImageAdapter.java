/*
 * Fills an endless image banner from whichever data source the constructor was given. Each
 * constructor stores only its own list and leaves the others null, and getView checks them in a
 * fixed order: the map list, then the head-bean list, then the video beans, then the handout
 * images. Every source is read at position modulo its size, so the banner repeats its images. Only
 * the map-list source inflates the goods layout; every other source uses the plain gallery layout.
 * Images load through the shared ImageLoader singleton, which caches them in memory and on disk.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.bean.HandoutImage;
import com.callatra.bean.LiveVedioBean;
import com.callatra.bean.LiveVedioHeadBean;
import com.mivebex.yixue.R;

import java.util.HashMap;
import java.util.List;

public class ImageAdapter extends BaseAdapter {
	Context context;
	List<HashMap<String, String>> mapList;
	private List<LiveVedioHeadBean> list_LiveVedioHeadBean;
	private List<LiveVedioBean> liveVedioBeans;
	private List<HandoutImage> handoutImages;
	
	public ImageAdapter(Context context,
						List<HashMap<String, String>> mapList) {
		this.context = context;
		this.mapList = mapList;
	}

	public ImageAdapter(FragmentActivity context, List<LiveVedioHeadBean> list_LiveVedioHeadBean) {

		this.context = context;
		this.list_LiveVedioHeadBean = list_LiveVedioHeadBean;

	}

	public ImageAdapter(List<LiveVedioBean> liveVedioBeans, Context context) {

		this.liveVedioBeans = liveVedioBeans;
		this.context = context;

	}


	/**
	 * The handout string is not stored; passing the handout list is what selects this source.
	 */
	public ImageAdapter(String handout, Context context,List<HandoutImage> handoutImages) {

		this.context = context;
		this.handoutImages = handoutImages;


	}

	@Override
	public int getCount() {
		// effectively endless; positions are wrapped onto the data with modulo
		return Integer.MAX_VALUE;
	}

	/**
	 * Returns the raw position rather than a data element, because positions run past the end of
	 * the data.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public final class ViewHolder {
		ImageView image;
		ImageView backgroundImage;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A new view is inflated only when none is recycled, and its holder is kept in the view
		// tag. The layout choice stays right for recycled views because mapList never changes
		// after construction.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			if (mapList == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.adapter_homepage_gallay, null);
			}else {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.adapter_homepage_gallay_goods, null);
			}
			viewHolder.image = (ImageView) convertView
					.findViewById(R.id.iv_gallay_item);
			viewHolder.backgroundImage = (ImageView) convertView
					.findViewById(R.id.iv_gallay_item_bg);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		if (mapList == null){
			if(list_LiveVedioHeadBean==null){
				// No placeholders are used, so a loading, empty or failed image leaves the view as
				// it is. These options are rebuilt on every bind.
				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.showImageOnLoading(null)
						.showImageForEmptyUri(null)
						.showImageOnFail(null)
						.cacheInMemory(true)
						.cacheOnDisc(true)
						.build();



				// Reached only when neither the map list nor the head-bean list was given. Video
				// beans take priority, and handout images are used only when they are null.
				if(liveVedioBeans==null){
					//讲义banner
					if(handoutImages!=null && handoutImages.size()>0){
						// Only handout covers are stretched to fill the view. The other sources
						// keep the layout's scale type.
						viewHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
					// Positions wrap onto the list. With 3 items, position 7 shows index 7 % 3 =
					// 1. An empty list is skipped, as the modulo would divide by zero.
					ImageLoader.getInstance().displayImage(handoutImages.get(position
							% handoutImages.size()).cover, viewHolder.image, options);
				} }else if(liveVedioBeans.size()>0){
					// As with the other sources, an empty list loads nothing.
					ImageLoader.getInstance().displayImage(liveVedioBeans.get(position
							% liveVedioBeans.size()).getAndroid_slide_img_back(), viewHolder.backgroundImage, options);

					// Both images use the same wrapped index, so the background and foreground
					// always come from one bean.
					ImageLoader.getInstance().displayImage(liveVedioBeans.get(position
							% liveVedioBeans.size()).getAndroid_slide_img(), viewHolder.image, options);

				}

			}else{

				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.showImageOnLoading(null)
						.showImageForEmptyUri(null)
						.showImageOnFail(null)
						.cacheInMemory(true)
						.cacheOnDisc(true)
						.build();
				if(list_LiveVedioHeadBean.size()>0){

					// bg_img_url fills the background view and bf_img_url fills the foreground
					// view.
					ImageLoader.getInstance().displayImage(list_LiveVedioHeadBean.get(position
							% list_LiveVedioHeadBean.size()).bg_img_url, viewHolder.backgroundImage, options);

					ImageLoader.getInstance().displayImage(list_LiveVedioHeadBean.get(position
							% list_LiveVedioHeadBean.size()).bf_img_url, viewHolder.image, options);



				}

			}
		}else {

			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(null)
					.showImageForEmptyUri(null)
					.showImageOnFail(null)
					.cacheInMemory(true)
					.cacheOnDisc(true)
					.build();

			if(mapList.size()>0){

				// Reads the "bg_img" and "bf_img" keys. A missing key gives a null URI, which the
				// library treats as an empty URI.
				ImageLoader.getInstance().displayImage(mapList.get(position
						% mapList.size()).get("bg_img"), viewHolder.backgroundImage, options);

				ImageLoader.getInstance().displayImage(mapList.get(position
						% mapList.size()).get("bf_img"), viewHolder.image, options);



			}
		}

		return convertView;
	}
}
