/*
 * Binds LiveVedioRoomBean rows to a PinnedSectionListView with one recycled row layout. Rows of
 * type 1 are section headers. Other rows are either scheduled or live items (classiFication 1) or
 * replay items. For each item row, getView parses the stored list of purchased service ids and
 * keeps it in list_ServiceListBean. The click listeners built during binding read that list to
 * choose between the login screen, the goods page, or a Message carrying the row position sent to
 * the supplied Handler. setList and refresh replace the backing list, and refresh also triggers a
 * redraw.
 */
package com.callatra.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.activity.LoginActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.bean.LiveVedioRoomBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.LogUtils;
import com.callatra.widget.PinnedSectionListView;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表的适配器
 */
public class VideoPannerListAdapter extends BaseAdapter implements
		PinnedSectionListView.PinnedSectionListAdapter {

	/**
	 * Backing rows read by getCount, getItem and getItemViewType; setList and refresh replace it,
	 * and notifyDataSetChanged is needed for the list to pick up a new one.
	 */
	public ArrayList<LiveVedioRoomBean> list;
	public Context context;
	/**
	 * Receives the Message objects posted by the click listeners; only the four-argument
	 * constructor sets it, so clicks that post messages need that constructor.
	 */
	private Handler handler;
	/**
	 * Purchased service ids, overwritten each time a classiFication 1 row is bound; replay rows
	 * and all listeners read whatever the most recent parse left here, an empty list before the
	 * first parse.
	 */
	private List<String> list_ServiceListBean = new ArrayList<String>();
	public ArrayList<LiveVedioRoomBean> list_LiveVedioRoomSoonBean;
	private String now_time = "0";

	public ArrayList<LiveVedioRoomBean> getList() {
		return list;
	}

	/**
	 * Stores the given list and redraws the rows; getView itself reads only list.
	 */
	public void updataSoonList(
			ArrayList<LiveVedioRoomBean> list_LiveVedioRoomSoonBean) {
		this.list_LiveVedioRoomSoonBean = list_LiveVedioRoomSoonBean;
		notifyDataSetChanged();
	}

	/**
	 * A null argument becomes an empty list, so getCount and getItem can always call into list.
	 */
	public void setList(ArrayList<LiveVedioRoomBean> list) {
		if (list != null) {
			this.list = list;

		} else {
			this.list = new ArrayList<LiveVedioRoomBean>();
		}
	}
	/**
	 * Leaves handler null, which suits only rows whose clicks go to the login or goods screens.
	 */
	public VideoPannerListAdapter(Context context, ArrayList<LiveVedioRoomBean> list) {
		setList(list);
		this.context = context;
	}

	/**
	 * Assigns list directly without the null substitution done by setList.
	 */
	public VideoPannerListAdapter(Context context, ArrayList<LiveVedioRoomBean> list, Handler handler,String now_time) {
		this.list = list;
		this.context = context;
		this.handler = handler;
		this.now_time = now_time;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public LiveVedioRoomBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are plain positions, so they change when rows are inserted or removed.
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// Standard holder pattern: views are looked up once per inflated row and cached in the
		// tag, so recycled rows skip findViewById.
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_live_video, null);
			holder.iv_live_img = (ImageView) convertView
					.findViewById(R.id.iv_live_img);
			holder.imageView1=(ImageView) convertView
					.findViewById(R.id.imageView1);
			holder.li_tv = (TextView) convertView.findViewById(R.id.li_tv);
			holder.tv_live_title = (TextView) convertView
					.findViewById(R.id.tv_live_title);
			holder.tv_live_time = (TextView) convertView
					.findViewById(R.id.tv_live_time);
			holder.iv_warn_state = (ImageView) convertView
					.findViewById(R.id.iv_warn_state);
			holder.tv_live_name = (TextView) convertView
					.findViewById(R.id.tv_live_name);
			holder.tv_apply_num = (TextView) convertView
					.findViewById(R.id.tv_apply_num);
			holder.li_view = (LinearLayout) convertView
					.findViewById(R.id.li_view);
			holder.zhiboxian=(TextView) convertView
					.findViewById(R.id.zhiboxian);
			holder.rl_apply_num = (RelativeLayout) convertView
					.findViewById(R.id.rl_apply_num);
			holder.rl_time = (RelativeLayout) convertView
					.findViewById(R.id.rl_time);
			
			holder.rl_zhibo2= (RelativeLayout) convertView
					.findViewById(R.id.rl_zhibo2);
			holder.rl= (RelativeLayout) convertView
					.findViewById(R.id.rl);
			holder.tv_item_name= (TextView) convertView
					.findViewById(R.id.tv_item_name);
			holder.tv_item_status= (TextView) convertView
					.findViewById(R.id.tv_item_status);
			holder.tv_item_time= (TextView) convertView
					.findViewById(R.id.tv_item_time);
			holder.tv_statsus2= (TextView) convertView
					.findViewById(R.id.tv_statsus2);
			holder.view_bg= (TextView) convertView
					.findViewById(R.id.view_bg);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every branch below sets visibility explicitly because a recycled view may still carry
		// the state of a different row kind.
		final LiveVedioRoomBean bean = getItem(position);
		// Header row: all item layouts are hidden. header_view chooses the style: 0 or 1 show the
		// title text, and any other value shows only the view_bg spacer.
		if (bean.type == 1) {
			holder.rl.setVisibility(View.GONE);
			holder.zhiboxian.setVisibility(View.GONE);
			holder.rl_apply_num.setVisibility(View.GONE);
			holder.rl_time.setVisibility(View.GONE);
			holder.rl_zhibo2.setVisibility(View.GONE);
			// text must be non-null here, since equals is called on it.
			if (bean.text.equals("")) {
				holder.zhiboxian.setVisibility(View.GONE);
			}
			if(bean.header_view != 0 && bean.header_view != 1){
				holder.view_bg.setVisibility(View.VISIBLE);
			}else{
				holder.view_bg.setVisibility(View.GONE);
				if (!bean.text.equals("")) {
					holder.zhiboxian.setVisibility(View.VISIBLE);
				}
				// Style 1 appends the video count in small grey type through HTML, e.g. text
				// "Math" and count_video 12 render as "Math (12)".
				if(bean.header_view == 1){
					try {
						holder.zhiboxian.setTextColor(Color.parseColor("#000000"));
					} catch (Exception e) {
					}
					holder.zhiboxian.setText(Html.fromHtml(bean.text+ "<small><font  color='#A2A2A2' font-size=''> ("+bean.count_video + ")</font></small>"));
				}else{
					holder.zhiboxian.setText(bean.text);

				}
			}
		} else {
			holder.rl.setVisibility(View.VISIBLE);
			holder.zhiboxian.setVisibility(View.GONE);
			// Scheduled or live item: image, enrolment count, time and booking icon are shown and
			// the replay layout is hidden.
			if (bean.classiFication == 1) {
				holder.iv_live_img.setVisibility(View.VISIBLE);
				holder.rl_apply_num.setVisibility(View.VISIBLE);
				holder.rl_time.setVisibility(View.VISIBLE);
				holder.rl_zhibo2.setVisibility(View.GONE);
				holder.li_view.setVisibility(View.VISIBLE);
				holder.iv_warn_state.setVisibility(View.VISIBLE);
				holder.tv_live_name.setText(bean.getAnnouncement());
				// The purchased-id list is stored as a JSON array of strings in shared
				// preferences; the null checks below cover the case where it was never saved.
				String mGetServiceList = SharePreferencesUtils.readStrConfig(
						"mGetServiceList", context, "");
				list_ServiceListBean = new Gson().fromJson(mGetServiceList,
						new TypeToken<List<String>>() {
						}.getType());

				// started holds seconds until the start. For "1800", num is 30, so start_time on
				// the bean is rewritten to "30分钟后开始" in red. For "7200", num is 120, so the time
				// turns grey and li_view is hidden. Zero or a negative value gives grey. The
				// Integer.parseInt call means the value must fit in an int.
				long num = Long.parseLong(bean.getStarted()) / 60;
				if(Integer.parseInt(bean.getStarted())>0){
					if (num > 60) {
						holder.tv_live_time.setVisibility(View.VISIBLE);
						holder.li_view.setVisibility(View.GONE);
						holder.tv_live_time.setTextColor(context
								.getResources().getColor(
										R.color.gray_font_new));
					} else {
						holder.tv_live_time.setVisibility(View.VISIBLE);
						bean.start_time = num+"分钟后开始";
						holder.tv_live_time.setTextColor(context
								.getResources().getColor(R.color.app_theme_red));
					}
				}else{
					holder.tv_live_time.setTextColor(context
							.getResources().getColor(
									R.color.gray_font_new));
				}
				holder.tv_apply_num
				.setText(bean.buy_number);
				// && binds tighter than ||, so a service_id of "0" enters this branch even when
				// the purchased list is null or empty; otherwise the id must be in the list.
				if (list_ServiceListBean != null
						&& list_ServiceListBean.size() > 0
						&& list_ServiceListBean.contains(bean.service_id)||bean.service_id.equals("0")) {
					// is_book "0" and anything else pick two different booking icons. A
					// media_status of "2" then replaces the icon, and any value other than "1" or
					// "2" hides it.
					if (bean.getIs_book().equals("0")) {
						holder.iv_warn_state.setImageResource(R.drawable.video_yy);
					} else {
						holder.iv_warn_state.setImageResource(R.drawable.video_yyyx);
					}		
					if (bean.media_status.equals("1")) {
						holder.tv_live_time.setText(bean.start_time);
					} else if(bean.media_status.equals("2")){
						holder.tv_live_time.setText("直播中");
						holder.tv_live_time.setTextColor(context.getResources()
								.getColor(R.color.app_theme_red));
						holder.iv_warn_state.setImageResource(R.drawable.video_zbz);
					} else {
						holder.tv_live_time.setText("点击观看");
						holder.tv_live_time.setTextColor(context.getResources()
								.getColor(R.color.gray_font_new));
						holder.li_view.setVisibility(View.GONE);
						holder.iv_warn_state.setVisibility(View.GONE);
					}
				} else {
					if (bean.media_status.equals("1")) {
						holder.tv_live_time.setText(bean.start_time);
					} else if(bean.media_status.equals("2")){
						holder.tv_live_time.setText("直播中");
						holder.tv_live_time.setTextColor(context.getResources()
								.getColor(R.color.app_theme_red));
					} else {
						holder.tv_live_time.setText("点击观看");
						holder.tv_live_time.setTextColor(context.getResources()
								.getColor(R.color.gray_font_new));
						holder.li_view.setVisibility(View.GONE);
						holder.iv_warn_state.setVisibility(View.GONE);
					}
					// Set after the status checks, so items outside the purchased set always show
					// this icon whatever their status.
					holder.iv_warn_state.setImageResource(R.drawable.video_ff);
				}
				// Loading, empty-URI and failure images are all null, so a failed load leaves the
				// view blank; results are cached in memory and on disk.
				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.showImageOnLoading(null).showImageForEmptyUri(null)
						.showImageOnFail(null).cacheInMemory(true)
						.cacheOnDisc(true).build();
				ImageLoader.getInstance().displayImage(bean.thumb,
						holder.iv_live_img, options);
				try {
					if (bean.thumb != null && !bean.thumb.equals("")) {
						holder.iv_live_img.setVisibility(View.VISIBLE);
					} else {
						holder.iv_live_img.setVisibility(View.GONE);
					}
				} catch (Exception e) {
				}
				holder.tv_live_title.setText(bean.name);
				// The listener is rebuilt on every bind so it captures this row's bean and
				// position instead of a recycled row's.
				holder.iv_warn_state.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// isFastClick filters repeated taps. An empty user_id sends the user to
						// login first.
						if (!CommonUtil.isFastClick()) {
							if (SharePreferencesUtils.readStrConfig(
									"user_id",
									context, "").equals("")) {
								Intent intent = new Intent(context,
										LoginActivity.class);
								context.startActivity(intent);
							} else {
								// For a purchased item, a status other than "2" posts what 2 when
								// is_book is "0" and what 10 otherwise, and status "2" posts what
								// 3. An unpurchased item opens the goods page with its goods_id
								// and service_id.
								if (list_ServiceListBean != null
										&& list_ServiceListBean.size() > 0
										&& list_ServiceListBean.contains(bean.service_id)) {
									if (!bean.media_status.equals("2")) {
										if (list_ServiceListBean != null
												&& list_ServiceListBean.size() > 0
												&& list_ServiceListBean.contains(bean.service_id)) {
											if (bean.is_book.equals("0")) {
												Message message = new Message();
												// obj carries the row position, which the handler
												// can map back to a bean through getItem.
												message.obj = position;
												message.what = 2;
												handler.sendMessage(message);
											} else {
												Message message = new Message();
												message.obj = position;
												message.what = 10;
												handler.sendMessage(message);
											}
										} else {
											Intent intent = new Intent(
													context,
													GoodsHomeActivity.class);
											intent.putExtra("goods_id",
													bean.goods_id);
											intent.putExtra("service_id",
													bean.getService_id());
											context.startActivity(intent);
										}
									} else {
										Message message = new Message();
										message.obj = position;
										message.what = 3;
										LogUtils.e("ssssssss",message.toString()+"eeee");
										handler.sendMessage(message);
									}
								} else {
									Intent intent = new Intent(
											context,
											GoodsHomeActivity.class);
									intent.putExtra("goods_id",
											bean.goods_id);
									intent.putExtra("service_id",
											bean.getService_id());
									context.startActivity(intent);
								}
							}
						}
					}
				});
				// Tapping the whole row posts what 3 for a purchased item and opens the goods page
				// otherwise, regardless of media_status.
				convertView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (!CommonUtil.isFastClick()) {
							if (SharePreferencesUtils.readStrConfig(
									"user_id",
									context, "").equals("")) {
								Intent intent = new Intent(context,
										LoginActivity.class);
								context.startActivity(intent);
							} else {
								if (list_ServiceListBean != null
										&& list_ServiceListBean.size() > 0
										&& list_ServiceListBean.contains(bean.service_id)) {
									Message message = new Message();
									message.obj = position;
									message.what = 3;
									handler.sendMessage(message);
								} else {
									Intent intent = new Intent(
											context,
											GoodsHomeActivity.class);
									intent.putExtra("goods_id",
											bean.goods_id);
									intent.putExtra("service_id",
											bean.getService_id());
									context.startActivity(intent);
								}

							}
						}
					}
				});
			} else {
				// Replay item: only the compact rl_zhibo2 layout is shown.
				holder.rl_apply_num.setVisibility(View.GONE);
				holder.rl_time.setVisibility(View.GONE);
				holder.rl_zhibo2.setVisibility(View.VISIBLE);
				holder.iv_live_img.setVisibility(View.GONE);
				holder.tv_item_name.setText(list.get(position).getName());
				holder.tv_item_time.setText(list.get(position).getStart_time());
				// The label reads "免费" for a purchased item whose service_id is "0", "已购买" for
				// other purchased items, and "付费" when the id is absent or the list is null or
				// empty.
				if (list_ServiceListBean != null
						&& list_ServiceListBean.size() > 0
						&& list_ServiceListBean.contains(bean.service_id)) {
					if(bean.service_id.equals("0")){
						holder.tv_item_status
						.setBackgroundResource(R.drawable.stroke_kongred);
						holder.tv_item_status.setTextColor(Color.parseColor("#ef4d3f"));
						holder.tv_item_status.setText("免费");
					}else{
						holder.tv_item_status
						.setBackgroundResource(R.drawable.stroke_kongorigle);
						holder.tv_item_status.setTextColor(Color.parseColor("#E7BD6B"));
						holder.tv_item_status.setText("已购买");
					}
					
				} else {
					holder.tv_item_status
					.setBackgroundResource(R.drawable.stroke_kongorigle);
					holder.tv_item_status.setTextColor(Color.parseColor("#E7BD6B"));
					holder.tv_item_status.setText("付费");
				}
				// A missing or empty media_url marks the row as not yet playable, with lighter
				// grey text and the bubofang2 icon instead of bofang.
				if (bean.media_url == null||bean.media_url.equals("")) {
					holder.tv_item_name.setTextColor(Color.parseColor("#ACACAC"));
					holder.imageView1.setImageResource(R.drawable.bubofang2);
					holder.tv_item_time.setTextColor(Color.parseColor("#ACACAC"));
				}else{
					holder.tv_item_name.setTextColor(Color.parseColor("#A2A2A2"));
					holder.imageView1.setImageResource(R.drawable.bofang);
					holder.tv_item_time.setTextColor(Color.parseColor("#A2A2A2"));
				}
				// Same routing as the warn icon of scheduled items: what 2 or what 10 by is_book,
				// what 3 when media_status is "2", and the goods page for unpurchased items.
				holder.iv_warn_state.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (!CommonUtil.isFastClick()) {
							if (SharePreferencesUtils.readStrConfig(
									"user_id",
									context, "").equals("")) {
								Intent intent = new Intent(context,
										LoginActivity.class);
								context.startActivity(intent);
							} else {
								if (list_ServiceListBean != null
										&& list_ServiceListBean.size() > 0
										&& list_ServiceListBean.contains(bean.service_id)) {
									if (!bean.media_status.equals("2")) {
										if (list_ServiceListBean != null
												&& list_ServiceListBean.size() > 0
												&& list_ServiceListBean.contains(bean.service_id)) {
											if (bean.is_book.equals("0")) {
												Message message = new Message();
												message.obj = position;
												message.what = 2;
												handler.sendMessage(message);
											} else {
												Message message = new Message();
												message.obj = position;
												message.what = 10;
												handler.sendMessage(message);
											}
										} else {
											Intent intent = new Intent(
													context,
													GoodsHomeActivity.class);
											intent.putExtra("goods_id",
													bean.goods_id);
											intent.putExtra("service_id",
													bean.getService_id());
											context.startActivity(intent);
										}
									} else {
										Message message = new Message();
										message.obj = position;
										message.what = 3;
										handler.sendMessage(message);
									}
								} else {
									Intent intent = new Intent(
											context,
											GoodsHomeActivity.class);
									intent.putExtra("goods_id",
											bean.goods_id);
									intent.putExtra("service_id",
											bean.getService_id());
									context.startActivity(intent);
								}
							}
						}
					}
				});
				// For a purchased item, a playable URL posts what 8 and an empty URL opens the
				// goods page. Unpurchased items always open the goods page.
				convertView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (!CommonUtil.isFastClick()) {
							if (SharePreferencesUtils.readStrConfig("user_id",context,"").equals("")) {
								Intent intent = new Intent(context,
										LoginActivity.class);
								context.startActivity(intent);
							} else {
								if (list_ServiceListBean != null
										&& list_ServiceListBean.size() > 0
										&& list_ServiceListBean.contains(bean.service_id)) {
									if(bean.media_url==null||bean.media_url.equals("")){
										Intent intent = new Intent(context,
												GoodsHomeActivity.class);
										intent.putExtra("goods_id",
												bean.goods_id);
										intent.putExtra("service_id",
												bean.getService_id());
										context.startActivity(intent);
									}else{
										Message message = new Message();
										message.obj = position;
										message.what = 8;
										handler.sendMessage(message);
									}
								} else {
									Intent intent = new Intent(context,
											GoodsHomeActivity.class);
									intent.putExtra("goods_id",
											bean.goods_id);
									intent.putExtra("service_id",
											bean.getService_id());
									context.startActivity(intent);
								}
							}
						}
					}
				});
			}
		}

		return convertView;
	}

	/**
	 * Caches every view of the shared row layout; header and both item kinds use subsets of these
	 * fields.
	 */
	public class ViewHolder {
		public ImageView iv_live_img,imageView1,
						 iv_warn_state;
		public TextView tv_live_time, tv_live_title,li_tv, tv_live_name, tv_apply_num,
				  zhiboxian;
		public TextView tv_item_name,tv_item_status,tv_item_time,view_bg,tv_statsus2;
		public LinearLayout li_view;
		public RelativeLayout rl_apply_num, rl_time,rl_zhibo2,rl;
	}

	/**
	 * 时间秒数转为 **天-小时-分钟-秒
	 *
	 * @param time
	 * @return String[]
	 */
	public String[] getTimeFromInt(long time) {
		// Returns days, zero-padded hours, minutes and seconds in that order. For 3725 seconds:
		// day 0, hour "01", minute 62 % 60 = "02", second 3725 % 60 = "05".
		String[] timeStr = new String[4];
		// Zero or negative input yields "0", "00", "00", "00" rather than negative parts.
		if (time <= 0) {
			timeStr[0] = "" + 0;
			timeStr[1] = "00";
			timeStr[2] = "00";
			timeStr[3] = "00";
		} else {
			String strDay = null;
			long day = time / 86400;
			// Hours are total hours, not a remainder after days; values of 10 or more are used
			// unpadded.
			long hour = time / 3600;
			long minute = time / 60 % 60;
			long second = time / 1 % 60;
			if (hour < 10) {
				strDay = "0" + hour;
			} else {
				strDay = hour + "";
			}
			String strMinute = null;
			if (minute < 10) {
				strMinute = "0" + minute;
			} else {
				strMinute = minute + "";
			}
			String strSecond = null;
			if (second < 10) {
				strSecond = "0" + second;
			} else {
				strSecond = second + "";
			}
			timeStr[0] = day + "";
			timeStr[1] = strDay;
			timeStr[2] = strMinute;
			timeStr[3] = strSecond;

		}
		return timeStr;
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
		// No view type is pinned, so section headers scroll like ordinary rows.
		return false;
	}

	@Override
	public int getViewTypeCount() {
		// Pairs with getItemViewType: each bean type must be 0 or 1, or ListView recycling
		// receives an out-of-range view type.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return getItem(position).type;
	}

	/**
	 * Replaces the rows via setList, so null becomes an empty list, then redraws.
	 */
	public void refresh(ArrayList<LiveVedioRoomBean> data) {
		setList(data);
		notifyDataSetChanged();

	}

}
