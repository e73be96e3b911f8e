/*
 * Adapts a list of Bean objects for a PinnedSectionListView. Beans of type 1 become header rows
 * that show only text and are pinned, and every other type becomes an item row with four text
 * fields, a remote image, five star images built from a rating string, and a button that opens a
 * link. Both row kinds come from one inflated layout, and getView hides or shows parts of it per
 * row. A button click posts a Message carrying a Bundle to intentHandler, which starts an
 * ACTION_VIEW activity for the link. setList and refresh replace the backing list, using an empty
 * list in place of null.
 */
package com.callatra.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.bean.Bean;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.PinnedSectionListView;
import com.mivebex.yixue.R;

import java.util.ArrayList;

public class AdapterListView extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

	//提供数据
	private ArrayList<Bean> list;
	private Context context;

	/**
	 * Overwritten with the position of each item row as it is bound, so it holds the most recently
	 * bound item position rather than any clicked one.
	 */
	public int posString;


	public AdapterListView(Context context, ArrayList<Bean> list) {
		this.setList(list);
		this.context = context;
	}

	//判断是否为小数
	public static boolean isFloat(String str) {
		return str.matches("\\d+\\.\\d*");
	}

	public int getCount() {
		return list.size();
	}

	@Override
	public int getItemViewType(int position) {
		// The type field of the Bean is used directly as the view type, so it must fall within the
		// two types that getViewTypeCount declares.
		return this.getItem(position).type;
	}

	public Bean getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public ArrayList<Bean> getList() {
		return list;
	}

	public void setList(ArrayList<Bean> list) {
		if (list != null) {
			this.list = list;
		} else {
			this.list = new ArrayList<Bean>();
		}
	}

	/**
	 * Cached on each inflated row through setTag, so a recycled row skips the findViewById
	 * lookups.
	 */
	public class ViewHolder {
		View firstDivider;
		View secondDivider;
		public TextView textView1,textView2,textView3,textView4,textView5,textView6;
		public ImageView findImag;
		public TextView findTv;
		public RatingBar ratingBar;
		LinearLayout starsLayout;
		RelativeLayout ratingContainer;
	}

	@Override
	@SuppressLint("NewApi")
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Header and item rows share the findlistx layout and differ only in which of its
			// parts getView makes visible.
			convertView = LayoutInflater.from(context).inflate(R.layout.findlistx, null);
			holder.firstDivider = convertView.findViewById(R.id.view1);
			holder.secondDivider = convertView.findViewById(R.id.view2);
			holder.textView1 = (TextView)convertView.findViewById(R.id.textView1);
			holder.findImag = (ImageView)convertView.findViewById(R.id.findImag);
			holder.textView2 = (TextView)convertView.findViewById(R.id.textView2);
			holder.textView3 = (TextView)convertView.findViewById(R.id.textView3);
			holder.textView4 = (TextView)convertView.findViewById(R.id.textView4);
			holder.textView5 = (TextView)convertView.findViewById(R.id.textView5);
			holder.textView6 = (TextView)convertView.findViewById(R.id.textView6);
			holder.findTv = (TextView)convertView.findViewById(R.id.findTv);
			holder.starsLayout = (LinearLayout) convertView.findViewById(R.id.findll);
			holder.ratingContainer = (RelativeLayout) convertView.findViewById(R.id.findr1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final Bean bean = getItem(position);
		if (bean.type == 1) {
			holder.findTv.setText(bean.text);

			holder.ratingContainer.setVisibility(View.GONE);
			holder.firstDivider.setVisibility(View.GONE);

		} else {

			holder.findTv.setVisibility(View.GONE);

			holder.ratingContainer.setVisibility(View.VISIBLE);

			holder.textView1.setText(bean.tv1);
			holder.textView2.setText(bean.tv2);
			holder.textView3.setText(bean.tv3);

			holder.textView4.setText(bean.tv4);
			holder.secondDivider.setVisibility(View.GONE);
			// Recycled rows still hold stars from their last binding, so they are cleared before
			// five new ones are added.
			holder.starsLayout.removeAllViews();


			// A rating that is not numeric makes parseFloat throw NumberFormatException.
			float f = Float.parseFloat(bean.ratingBar);

			// Ratings above 1 are drawn in proportion. A rating of 1 or less, such as "1" or
			// "0.5", shows a raterstaruntrue first star and four raterstaruntruetwo stars.
			if(f-1>0) {
				if (isFloat(bean.ratingBar)){
					// Example "3.5": a is 3.0, so stars 0 to 2 use raterstartrue, star 3 equals a
					// and uses raterstaruntrue, and star 4 uses raterstaruntruetwo. For "3.0", a
					// is 2.5, so no star equals a and stars 3 and 4 both use raterstaruntruetwo.
					float a = (float) (f-0.5);
					for (int i = 0; i < 5; i++) {
						ImageView starImage = new ImageView(context);
						// Each star is a square one twenty-fifth of the screen width on each side.
						starImage.setLayoutParams(new LinearLayout.LayoutParams(CommonUtil.getScreenWidth(context) / 25, CommonUtil.getScreenWidth(context) / 25));
						if(a>i){
							starImage.setBackgroundResource(R.drawable.raterstartrue);
						}else if(i==a){
							starImage.setBackgroundResource(R.drawable.raterstaruntrue);
						}else{
							starImage.setBackgroundResource(R.drawable.raterstaruntruetwo);
						}
						holder.starsLayout.addView(starImage);
					}
				}else{
					// Whole-number ratings such as "4" fill stars while f is above the index:
					// stars 0 to 3 are full and star 4 is empty.
					for (int i = 0; i < 5; i++) {
						ImageView starImage = new ImageView(context);
						starImage.setLayoutParams(new LinearLayout.LayoutParams(CommonUtil.getScreenWidth(context) / 25, CommonUtil.getScreenWidth(context) / 25));
						if(f>i){
							starImage.setBackgroundResource(R.drawable.raterstartrue);
						}else{
							starImage.setBackgroundResource(R.drawable.raterstaruntruetwo);
						}
						holder.starsLayout.addView(starImage);
					}
				}

			}else{
				for (int i = 0; i < 5; i++) {
					ImageView starImage = new ImageView(context);
					starImage.setLayoutParams(new LinearLayout.LayoutParams(CommonUtil.getScreenWidth(context) / 25, CommonUtil.getScreenWidth(context) / 25));
					if(i==0){
						starImage.setBackgroundResource(R.drawable.raterstaruntrue);
					}else{
						starImage.setBackgroundResource(R.drawable.raterstaruntruetwo);
					}
					holder.starsLayout.addView(starImage);
				}
			}

			posString = position;
			holder.textView5.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Repeated taps that isFastClick reports are dropped, so a burst of taps does
					// not open the link several times.
					if (CommonUtil.isFastClick()) {
						return;
					} else {
						Message msg = new Message();
						Bundle b =new Bundle();// 存放数据    
				        // Only "url" is read by intentHandler, and "title" travels along unused
				        // there.
				        b.putString("url", bean.disUrl);
				        b.putString("title", bean.tv1);
				        msg.obj=b;
						intentHandler.sendMessage(msg);
					}
				}
			});


			DisplayImageOptions options;
			// Null placeholders leave the image view unchanged while loading, for an empty URI, or
			// on failure. Loaded images are cached in memory and on disk.
			options = new DisplayImageOptions.Builder().showImageOnLoading(null)
					.showImageForEmptyUri(null)
					.showImageOnFail(null)
					.cacheInMemory(true)
					.cacheOnDisc(true)
					.build();
			ImageLoader.getInstance().displayImage(bean.imageurl,holder.findImag,options);

			// Only an isOpen value of exactly "1" enables the button with the stroke background.
			// Any other value disables it and shows tv5 in textView6.
			if(bean.isOpen.equals("1")){
				holder.textView6.setVisibility(View.GONE);
				holder.textView5.setEnabled(true);
				holder.textView5.setBackground(context.getResources().getDrawable(R.drawable.stroke));
			}else{
				holder.textView5.setEnabled(false);
				holder.textView5.setBackground(context.getResources().getDrawable(R.drawable.stroke1));
				holder.textView6.setVisibility(View.VISIBLE);
				holder.textView6.setText(bean.tv5);
			}


		}
		return convertView;
	}


	public void refresh(ArrayList<Bean> list) {
		this.setList(list);
		notifyDataSetChanged();
	}

	/**
	 * Created with no Looper argument, it runs handleMessage on the thread that constructed the
	 * adapter, where the activity is started.
	 */
	Handler intentHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b =(Bundle)msg.obj;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(b.getString("url")));//Url 就是你要打开的网址
            context.startActivity(i);
        }
    };

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
		// Rows of type 1 are the ones the pinned list keeps fixed at the top while scrolling.
		return viewType == 1;
	}

}
