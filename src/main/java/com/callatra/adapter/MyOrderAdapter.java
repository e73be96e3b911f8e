/*
 * Binds each MyOrderBean to an order row showing name, lecturer, image, order number, time,
 * description and amount. The status button is styled as finished or pending. Rows reuse inflated
 * views through a holder stored in the view tag. Tapping the button of an order whose status is
 * "1" posts a message with the row position to the Handler passed in, which does the rest.
 */
package com.callatra.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.bean.MyOrderBean;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import java.util.List;

public class MyOrderAdapter extends BaseAdapter {

	private List<MyOrderBean> list_bean;
	private Context context;
	/**
	 * Shared across getView calls and reassigned on each one, so it only refers to the row
	 * currently being bound.
	 */
	ViewHoder viewHolder = null;
	Handler handler;
	
	public MyOrderAdapter(Context context,List<MyOrderBean> list_bean,Handler handler) {
		this.list_bean=list_bean;
		this.context=context;
		this.handler = handler;

	}
	@Override
	public int getCount() {
		return list_bean.size();
	}

	@Override
	public Object getItem(int position) {
		return list_bean.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position, so ids shift when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// Inflates a view and builds a holder only for a fresh row. A recycled row returns its
		// holder from the tag, which avoids repeated findViewById calls.
		if (convertView==null) {
			convertView=View.inflate(context, R.layout.adapter_my_order,null);

			viewHolder=new ViewHoder(convertView);
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder=(ViewHoder) convertView.getTag();
		}
		// Declared final so the click listener below reads this row's order, not one bound later
		// to the recycled view.
		final MyOrderBean bean=list_bean.get(position);
					
		viewHolder.tv_order_name.setText(bean.getGoods_name());
		viewHolder.tv_order_lecturer.setText(bean.getLecturer() + "");
		ImageLoader.getInstance().displayImage(bean.getGoods_img(), viewHolder.iv_order_image);
		viewHolder.tv_order_num.setText("订单编号:"+bean.getOrder_id());
		viewHolder.tv_order_time.setText("成交时间:"+bean.getPublish_time());
		viewHolder.tv_order_day.setText(bean.getGoods_desc());
		viewHolder.tv_order_price.setText(bean.getOrder_amount());

		// Only status "2" is styled as finished; every other value, "1" included, gets the pending
		// look. A null status would throw here.
		if(bean.getStatus().equals("2")){
			viewHolder.btn_pay_state.setBackgroundResource(R.drawable.pay_success_bg);
			viewHolder.btn_pay_state.setTextColor(context.getResources().getColor(R.color.app_theme_red));
			viewHolder.btn_pay_state.setText("已完成");
		}else{
			viewHolder.btn_pay_state.setBackgroundResource(R.drawable.bg_red_round_conner);
			viewHolder.btn_pay_state.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.white));
			viewHolder.btn_pay_state.setText("待处理");
		}
		
		// A new listener is set on each bind, replacing whatever a recycled row carried.
		viewHolder.btn_pay_state.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (CommonUtil.isFastClick()) {
					return;
				}
				// Only status "1" posts a message. For any other status, the tap does nothing
				// beyond the fast-click check.
				if(bean.getStatus().equals("1")){
					// Message code 0, with the row index under "position"; the Handler receives
					// the index, not the bean.
					Message msg=new Message();
					msg.what=0;
					Bundle b=new Bundle();
					b.putInt("position", position);
					msg.setData(b);
					handler.sendMessage(msg);
				}
			}
		});
		return convertView;
	}
	/**
	 * Caches the row's child views, found once in the constructor.
	 */
	private class ViewHoder{

		private ImageView iv_order_image;
		private TextView tv_order_num;
		private TextView tv_order_time;
		private TextView tv_order_name;
		private TextView tv_order_lecturer;
		private TextView tv_order_day;
		private TextView tv_order_price;
		private Button btn_pay_state;

		public ViewHoder(View view){
			iv_order_image = (ImageView) view.findViewById(R.id.iv_order_image);
			tv_order_num = (TextView) view.findViewById(R.id.tv_order_num);
			tv_order_time = (TextView) view.findViewById(R.id.tv_order_time);
			tv_order_name = (TextView) view.findViewById(R.id.tv_order_name);
			tv_order_lecturer = (TextView) view.findViewById(R.id.tv_order_lecturer);
			tv_order_day = (TextView) view.findViewById(R.id.tv_order_day);
			tv_order_price = (TextView) view.findViewById(R.id.tv_order_price);
			btn_pay_state = (Button) view.findViewById(R.id.btn_pay_state);
		}

	}
	
}
