/*
 * Binds AskBarPoseBean items to rows inflated from R.layout.mepensonlists, reusing rows through a
 * ViewHoder kept in each row's tag. Each bind shows one of two share icons according to is_share
 * and shows either the voice layout or the answer text according to is_yuyin. Tapping the voice
 * layout of an unshared item builds an OnCommentListerner and posts it to the owner's Handler as a
 * Message with what 10. When that listener's onSucessful or onFaileful runs, it writes is_share on
 * the item and redraws, so the next bind shows the matching icon.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatra.bean.AskBarPoseBean;
import com.callatra.interfaceclass.OnCommentListerner;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

public class MEPensonAdapter extends BaseAdapter{
	private Context context;
	/**
	 * The empty list set here is replaced by the constructor's argument, which is kept by
	 * reference.
	 */
	List<AskBarPoseBean> askBarList=new ArrayList<AskBarPoseBean>();
	/**
	 * Overwritten on each qualifying tap, so it holds the listener created most recently.
	 */
	OnCommentListerner commentListener;
	/**
	 * Receives what 10 messages whose obj is an OnCommentListerner.
	 */
	Handler handler;
	public MEPensonAdapter(Context context, List<AskBarPoseBean> askBarList,Handler handler) {
		super();
		this.context = context;
		this.askBarList = askBarList;
		this.handler=handler;
	}
	ViewHoder holder;
	@Override
	public int getCount() {
		return askBarList.size();
	}

	@Override
	public Object getItem(int position) {
		return askBarList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// Inflate and look up views only for a fresh row; a recycled row brings its holder in the
		// tag.
		if(convertView==null)
		{
			convertView=LayoutInflater.from(context).inflate(R.layout.mepensonlists, null);
			holder=new ViewHoder();
			holder.askHeadImage=(ImageView) convertView.findViewById(R.id.iv_ask_headimage);
			holder.askNickname=(TextView) convertView.findViewById(R.id.tv_ask_nickname);
			holder.textLabel=(TextView) convertView.findViewById(R.id.tv_wenzi);
			holder.askContent=(TextView) convertView.findViewById(R.id.tv_ask_content);
			holder.answerHeadImage=(ImageView) convertView.findViewById(R.id.iv_answer_headimage);
			holder.answerNickname=(TextView) convertView.findViewById(R.id.tv_answer_nickname);
			holder.answerContent=(TextView) convertView.findViewById(R.id.tv_answer_content);
			holder.time=(TextView) convertView.findViewById(R.id.tv_time);
			holder.thread=(TextView) convertView.findViewById(R.id.tv_thread);
			holder.praise=(TextView) convertView.findViewById(R.id.tv_praise);
			holder.share=(TextView) convertView.findViewById(R.id.tv_share);
			holder.praiseNum=(TextView) convertView.findViewById(R.id.commentList_item_tv_praisenum);
			holder.voiceLayout=(RelativeLayout) convertView.findViewById(R.id.rel_yuyin);
			holder.playButton=(ImageView) convertView.findViewById(R.id.bofang);
			holder.shareIcon=(ImageView) convertView.findViewById(R.id.yigui);
			holder.shareName=(TextView) convertView.findViewById(R.id.share_name);
			holder.timeText=(TextView) convertView.findViewById(R.id.txt_time);

			
			convertView.setTag(holder);
		}
		else
		{
			holder=(ViewHoder) convertView.getTag();
		}
		// Final so the click listener below can capture this row's item.
		final AskBarPoseBean askBar=askBarList.get(position);
		// Shared items get R.drawable.yinguibai and a hidden share name; unshared items get
		// R.drawable.yingui2 with the name shown.
		if(askBar.isIs_share())
		{
			holder.shareIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.yinguibai));
			holder.shareName.setVisibility(View.GONE);
		}
		else
		{
			holder.shareIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.yingui2));
			holder.shareName.setVisibility(View.VISIBLE);
		}
		// The voice layout and the answer text are mutually exclusive per row.
		if(askBar.isIs_yuyin())
		{
			holder.voiceLayout.setVisibility(View.VISIBLE);
			holder.answerContent.setVisibility(View.GONE);
		}
		else
		{
			holder.voiceLayout.setVisibility(View.GONE);	
			holder.answerContent.setVisibility(View.VISIBLE);

		}
		// Set on every bind, replacing the listener a recycled row carried.
		holder.voiceLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Taps on already shared items do nothing.
				if (!askBar.isIs_share()) {
					commentListener = new OnCommentListerner() {
						
						@Override
						public void onFaileful() {
							askBar.setIs_share(false);
							holder.shareIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.yingui2));
							holder.shareName.setVisibility(View.VISIBLE);
							notifyDataSetChanged();
						}
						
						@Override
						public void onSucessful() {
							askBar.setIs_share(true);
							holder.shareIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.yinguibai));
							holder.shareName.setVisibility(View.GONE);
							notifyDataSetChanged();
						}
					};
					 // The listener travels as the message obj with what 10.
					 Message msg = new Message();
	                 msg.obj = commentListener;
	                 msg.what = 10;
	                 handler.sendMessage(msg);
				}
				
			
		}
		});
        return convertView;

	}
	/**
	 * Only shareIcon, shareName, voiceLayout and answerContent are changed per bind; the other
	 * views keep what the layout gives them.
	 */
	private class ViewHoder
	{
		ImageView askHeadImage;
		TextView askNickname;
		TextView askContent;
		ImageView answerHeadImage;
		TextView answerNickname;
		TextView answerContent;
		TextView time;
		TextView thread;
		TextView praise;
		TextView share;
		TextView praiseNum;
		TextView textLabel;
		ImageView shareIcon;
		TextView shareName;
		TextView timeText;

		
		RelativeLayout voiceLayout;
		ImageView playButton;

	}

}
