/*
 * Shows a list of choices by their app name and marks the one whose name equals selectedName with
 * a visible check image. Each row writes the name into two text views; the check is hidden first
 * and shown only on a match.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callatra.bean.CheckBoxBean;
import com.mivebex.yixue.R;

import java.util.List;

public class SelectCawBeanAdapter extends BaseAdapter {

	private Context context;
	/** 可选择的项 **/
	List< CheckBoxBean.CheckBoxBean2> items;
	/**
	 * Compared with each item's name in getView, so it must not be null.
	 */
	String selectedName;

	public SelectCawBeanAdapter(Context context, List< CheckBoxBean.CheckBoxBean2> items, String selectedName) {
		this.context = context;
		this.items = items;
		this.selectedName  = selectedName;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHoder viewHoder = new ViewHoder();
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_register_select, null);
			viewHoder.tv_register_select = (TextView) convertView
					.findViewById(R.id.tv_register_select);
			viewHoder.checkBox = (ImageView) convertView
					.findViewById(R.id.checkBox1);
			viewHoder.line_id = (LinearLayout) convertView
					.findViewById(R.id.line_id);
			viewHoder.caty_id = (TextView) convertView
					.findViewById(R.id.caty_id);
			viewHoder.checkBox.setTag(position);
			convertView.setTag(viewHoder);
		} else {
			// Recycled rows reuse the holder stored in their tag.
			viewHoder = (ViewHoder) convertView.getTag();
		}

		viewHoder.tv_register_select.setText(items.get(position).getApp_name());
		// Hidden before the name test so a recycled row that showed the check for an earlier item
		// does not keep it.
		viewHoder.checkBox.setVisibility(View.GONE);
		viewHoder.caty_id.setText(items.get(position).getApp_name());
		// Only an exact, case-sensitive match shows the check; several items sharing that name
		// would all be marked.
		if (selectedName.equals(items.get(position).getApp_name())) {
			viewHoder.checkBox.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	private class ViewHoder {
		private TextView tv_register_select, caty_id;
		private LinearLayout line_id;
		private ImageView checkBox;
	}

}
