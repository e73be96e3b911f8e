/*
 * Shows one row per question, each a circular label with a red background and white text. The row
 * count comes from mqBeans, while the text comes from labels at the same position, so labels needs
 * at least as many entries as mqBeans. A null label is shown as "null".
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callatra.bean.QuestBean;
import com.mivebex.yixue.R;

import java.util.List;

/**
 * 题目列表的适配器，每项以红色圆形标签显示
 *
 */
public class SubFrrAdapter extends BaseAdapter {
	private Context context;
	private List<QuestBean> mqBeans;
	private List<String> labels;

	public SubFrrAdapter(Context context, List<QuestBean> list, List<String> labels) {
		super();
		this.context = context;
		this.mqBeans = list;
		this.labels=labels;
	}

	@Override
	public int getCount() {
		return mqBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return mqBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHoder hoder;
		View v;
		if (convertView == null) {
			v = LayoutInflater.from(context).inflate(R.layout.questrinlist, null);
			hoder = new ViewHoder(v);
			v.setTag(hoder);
		} else {
			v = convertView;
			hoder = (ViewHoder) v.getTag();
		}
		// The background and text color are set on every bind, not only at inflation, so recycled
		// rows look the same as new ones.
		hoder.tv.setBackgroundResource(R.drawable.red_yuan);
		hoder.tv.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.white));
		// Concatenating with "" turns the label into a String for setText.
		hoder.tv.setText( "" +labels.get(position));
		return v;
	}

	private class ViewHoder {
		private TextView tv;

		public ViewHoder(View v) {

			// The single label view of each row, found once per inflated row.
			tv = (TextView) v.findViewById(R.id.textView1);
		}
	}
}
