/*
 * Shows a sorted list of circle sections in a swipe-menu list, each row with the section text and
 * a check icon when the model is selected. SectionIndexer is implemented by treating the first
 * character of each model's sort letters as the section number. A row's section is that char code,
 * and a section's position is the first row whose upper-cased first char equals it. updateListView
 * swaps in a new list and redraws, and every row reports swiping as enabled.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.callatra.bean.CircleSortModel;
import com.callatra.widget.swipemenu.BaseSwipListAdapter;
import com.mivebex.yixue.R;

import java.util.List;

public class CircleBankuaiAdapter extends BaseSwipListAdapter implements SectionIndexer {
	private List<CircleSortModel> list = null;
	private Context mContext;

	public CircleBankuaiAdapter(Context mContext, List<CircleSortModel> list) {
		this.mContext = mContext;
		this.list = list;
	}

	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 * 
	 * @param list
	 */
	public void updateListView(List<CircleSortModel> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The list must be non-null here; the field starts null and only the constructor or
		// updateListView set it.
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		final CircleSortModel mContent = list.get(position);

		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.activity_circlrbankuai, null);
			viewHolder.headerText = (TextView) convertView
					.findViewById(R.id.headertxt);
			viewHolder.contentText = (TextView) convertView
					.findViewById(R.id.bankuaitxt);
			viewHolder.selectIcon = (ImageView) convertView
					.findViewById(R.id.xuanze);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// 根据position获取分类的首字母的Char ascii值
		int section = getSectionForPosition(position);

		// 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
		if (position == getPositionForSection(section)) {
			viewHolder.headerText.setVisibility(View.GONE);
			viewHolder.headerText.setText(mContent.getSortLetters());
			if (mContent.getSortLetters().equals("↑")) {
				viewHolder.headerText.setVisibility(View.GONE);
			}
		} else {
			viewHolder.headerText.setVisibility(View.GONE);
		}

		viewHolder.contentText.setText(this.list.get(position).getContent());
		// The check icon follows isSelected on every bind, so a recycled row never keeps an
		// earlier item's icon.
		if (this.list.get(position).isSelected())
			viewHolder.selectIcon.setVisibility(View.VISIBLE);
		else
			viewHolder.selectIcon.setVisibility(View.GONE);

		return convertView;
	}

	final static class ViewHolder {
		TextView headerText;
		TextView contentText;
		ImageView selectIcon;
	}

	/**
	 * Takes the first character after trimming and upper-cases it. A–Z is returned as is, "↑" is
	 * kept, and anything else becomes "#"; for example, " beta" gives "B" and "3d" gives "#". A
	 * blank string throws because substring(0, 1) has nothing to take.
	 */
	private String getAlpha(String str) {
		String sortStr = str.trim().substring(0, 1).toUpperCase();
		// 正则表达式，判断首字母是否是英文字母
		if (sortStr.matches("[A-Z]")) {
			return sortStr;
		} else if (sortStr.equals("↑")) {
			return "↑";
		} else {
			return "#";
		}
	}
 

	@Override
	public int getPositionForSection(int sectionIndex) {
		// Linear scan that returns the first matching row, so rows sharing a letter all map to the
		// first one. The match compares against the upper-cased first char. It returns -1 when no
		// row matches, for example sectionIndex 'Q' with no Q rows.
		for (int i = 0; i < getCount(); i++) {
			if (list.get(i).getSortLetters().toUpperCase()
					.charAt(0) == sectionIndex) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * 根据ListView的当前位置获取分类的首字母的Char ascii值
	 */
	@Override
	public int getSectionForPosition(int position) {
		// Returns the raw char code of the first sort letter, for example "A" gives 65. Empty sort
		// letters throw.
		return list.get(position).getSortLetters().charAt(0);
	}

	@Override
	public boolean getSwipEnableByPosition(int position) {
		return true;
	}


	@Override
	public Object[] getSections() {
		return null;
	}
}
