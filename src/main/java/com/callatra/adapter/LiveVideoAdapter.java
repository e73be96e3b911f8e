/*
 * Binds a list of LiveVedioBean items to rows inflated from R.layout.adapter_live_video, reusing
 * rows through a ViewHolder kept in each row's tag. Each bind loads the cover through Universal
 * Image Loader, fills title, time string and speaker, then picks a status icon from the item's
 * live time compared with now_time, its permission, its is_order flag and the current skin type. A
 * tap on an upcoming item's icon either opens LoginActivity, posts a Message to the owner's
 * Handler, or requests data through MemInterface and, on its callback, sets permission to 1 and
 * redraws.
 */
package com.callatra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.activity.LoginActivity;
import com.callatra.activity.vip.Utils.MemInterface;
import com.callatra.bean.LiveVedioBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.SkinManager;
import com.callatra.utils.ToastUtil;
import com.mivebex.yixue.R;

import java.util.List;

import net.tsz.afinal.http.AjaxParams;

public class LiveVideoAdapter extends BaseAdapter {

	/**
	 * Used for inflation, skin lookup, preferences and starting activities; the MemInterface path
	 * casts it to Activity, so any other Context throws ClassCastException there.
	 */
	Context context;
	/**
	 * References found once per inflated row, so recycled rows skip findViewById.
	 */
	public class ViewHolder {
		public ImageView imageView1;
		public TextView tv_live_title,tv_apply_num;
		public LinearLayout li_view;
		public RelativeLayout rl_apply_num,rl;
		public ImageView iv_live_img;
		public ImageView iv_warn_state;
		public TextView tv_live_time;
		public TextView tv_live_name;
		
	}
	/**
	 * Reference time compared with each item's live time; both are parsed as long, and the default
	 * "0" is replaced by the constructor.
	 */
	private String now_time="0";
	/**
	 * Keeps the caller's list itself rather than a copy, so changes the caller makes show after
	 * notifyDataSetChanged.
	 */
	public LiveVideoAdapter( Context context, List<LiveVedioBean> liveVideos,Handler handler,String now_time) {
		super();
		this.liveVideos = liveVideos;
		this.context = context;
		this.handler=handler;
		this.now_time=now_time;
	}
	/**
	 * Receives click messages whose what is 1 or 2 and whose obj is the row position.
	 */
	private Handler handler;
	List<LiveVedioBean> liveVideos;

	@Override
	public int getCount() {
		return this.liveVideos.size();
	}

	@Override
	public Object getItem(int position) {
		return this.liveVideos.get(position);
	}

	@Override
	public long getItemId(int arg0) {
		// The position doubles as the id, so ids stay tied to list order, not to items.
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2)
			 {

		ViewHolder vHolder = null;
		View view;
		// A null convertView means a fresh row: inflate it and look up its views once; otherwise
		// reuse the holder stored in the tag.
		if (convertView == null) {
			
		
			vHolder = new ViewHolder();
			view = LayoutInflater.from(this.context).inflate(
					R.layout.adapter_live_video, null);
			vHolder.iv_live_img = (ImageView) view.findViewById(R.id.iv_live_img);
			vHolder.imageView1 = (ImageView) view.findViewById(R.id.imageView1);
			vHolder.tv_live_title = (TextView) view.findViewById(R.id.tv_live_title);
			vHolder.tv_live_time=(TextView) view.findViewById(R.id.tv_live_time);
			vHolder.iv_warn_state = (ImageView) view.findViewById(R.id.iv_warn_state);
			vHolder.tv_live_name=(TextView) view.findViewById(R.id.tv_live_name);
			vHolder.tv_apply_num = (TextView) view.findViewById(R.id.tv_apply_num);
			vHolder.rl_apply_num = (RelativeLayout) view.findViewById(R.id.rl_apply_num);
			vHolder.rl = (RelativeLayout) view.findViewById(R.id.rl);

			
			view.setTag(vHolder);
		} else {
			view = convertView;
			vHolder = (ViewHolder) view.getTag();
		}

		// Final so the click listener below can capture this row's item.
		final LiveVedioBean video = (LiveVedioBean) getItem(position);
		
        // Both branches below set iv_warn_state visible again, undoing the GONE an ended item may
        // have left on a recycled row.
        vHolder.rl.setVisibility(View.VISIBLE);
        vHolder.iv_live_img.setVisibility(View.VISIBLE);
        vHolder.rl_apply_num.setVisibility(View.VISIBLE);

        // Null placeholders leave the view without an image while loading, on an empty URI or on
        // failure; results are cached in memory and on disc.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
        .showImageOnLoading(null) 
        .showImageForEmptyUri(null) 
        .showImageOnFail(null)     
        .cacheInMemory(true)       
        .cacheOnDisc(true)         
        .build();
        
                  ImageLoader.getInstance().displayImage(video.getCover_img(), //图片的地址
        		  vHolder.iv_live_img ,    //显示图片的imageview
        		  options);
        vHolder.tv_live_title.setText(video.getTitle());
        vHolder.tv_live_time.setText(video.getLive_time_str());
        vHolder.tv_live_name.setText(video.getSpeaker());

    	
        
        // Example: live_time 5000 and now_time 4000 give 1000 > 0, the upcoming branch; equal
        // values give 0 and fall to the live branch. A non-numeric string throws
        // NumberFormatException.
        if(Long.parseLong(video.getLive_time())-Long.parseLong(now_time)>0){
			vHolder.iv_warn_state.setVisibility(View.VISIBLE);
			// Skin type 0 selects the plain drawables, any other value the _night ones; permission
			// 1 with is_order "0" gives video_yy, with another is_order video_yyyx, and any other
			// permission kechengjiesuo.
			if(SkinManager.getCurrentSkinType(context)==0){
				if(video.getPermission()==1){
					if (video.getIs_order().equals("0")) {
						vHolder.iv_warn_state.setImageResource(R.drawable.video_yy);							
					}else{
						vHolder.iv_warn_state.setImageResource(R.drawable.video_yyyx);							
					}		
				}else{
						vHolder.iv_warn_state.setImageResource(R.drawable.kechengjiesuo);							
					}
				}else{
					if(video.getPermission()==1){
						if (video.getIs_order().equals("0")) {
							vHolder.iv_warn_state.setImageResource(R.drawable.video_yy_night);							
						}else{
							vHolder.iv_warn_state.setImageResource(R.drawable.video_yyyx_night);							
						}		
					}else{
							vHolder.iv_warn_state.setImageResource(R.drawable.kechengjiesuo_night);							
						}
					}
        		
        		// Set on every bind, replacing whatever listener a recycled row carried.
        		vHolder.iv_warn_state.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// A missing or empty user_id reads as the "" default and sends the user to
						// LoginActivity.
						if (SharePreferencesUtils.readStrConfig("user_id", context, "").equals("")) {
							Intent intent = new Intent(context, LoginActivity.class);
							context.startActivity(intent);
						} else {
							// What 1 is sent when is_order is "0", what 2 otherwise; obj carries
							// the boxed position.
							if(video.getPermission()==1){
								if (video.getIs_order().equals("0")) {
									Message msg=new Message();
									msg.obj=position;
									msg.what=1;
									handler.sendMessage(msg);									
								}else{
									Message msg=new Message();
									msg.obj=position;
									msg.what=2;
									handler.sendMessage(msg);
								}		
								
							}else{
								// Items without permission 1 request data for their activity_id
								// through the shared MemInterface instance.
								final AjaxParams ajaxParams = new AjaxParams();
								ajaxParams.put("activity_id", video.getActivity_id()+"");
								MemInterface.getInstance().getMemData((Activity) context,ajaxParams);
								//接口回调
								MemInterface.getInstance().setmUShareListener(new MemInterface.UShareListener() {
									@Override
									public void mUShareListener() {
										ToastUtil.shortToast(context,"分享成功");
										video.setPermission(1);
										notifyDataSetChanged();
									}
								});

							}
						}
					}
				});
			
					
						

        }else{
        	// Live branch: the fixed label replaces the time string, and clearing the listener
        	// plus setClickable(false) makes taps do nothing.
        	vHolder.tv_live_time.setText("直播中");
        	vHolder.iv_warn_state.setVisibility(View.VISIBLE);
        	vHolder.iv_warn_state.setOnClickListener(null);
        	vHolder.iv_warn_state.setClickable(false);
        	if(video.getPermission()==1){
        		if(SkinManager.getCurrentSkinType(context)==0){
        			vHolder.iv_warn_state.setImageResource(R.drawable.video_zbz);  							
        		}else{
        			vHolder.iv_warn_state.setImageResource(R.drawable.video_zbz_night);  							
        		}
        	}else{
        		if(SkinManager.getCurrentSkinType(context)==0){
					vHolder.iv_warn_state.setImageResource(R.drawable.kechengjiesuo); 
				}else{
					vHolder.iv_warn_state.setImageResource(R.drawable.kechengjiesuo_night); 
				}
    	}
        }
        // Checked last so an ended item overrides both branches' text and hides the icon.
        if (video.getIs_end().equals("1")) {
        	vHolder.tv_live_time.setText("直播结束");
        	vHolder.iv_warn_state.setVisibility(View.GONE);
		}

		return view;

	}
	/**
	 * Swaps in the new list reference and redraws every visible row.
	 */
	public void updateAdapterList(List<LiveVedioBean> newsEntities) {
        liveVideos = newsEntities;
        notifyDataSetChanged();
    }
	

	

}
