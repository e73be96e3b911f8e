/*
 * Shows a question's answer options as rows, each with "key.title" text and a selection icon. An
 * option's type picks between the unselected look (null or "0") and the selected look ("1").
 * SkinManager's current skin type then picks the day resources (0) or the night resources (any
 * other value). upData swaps in a new option list and redraws it.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.bean.ExesQuestionBean;
import com.callatra.utils.MyNightUtil;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import java.util.List;

/**
 * 单选和多选的适配器
 * 
 */
public class SubCeshiAdapter extends BaseAdapter {

	private Context context;
	private List<ExesQuestionBean.OptionBean> list;
	/**
	 * Holds only the type of the row most recently bound; getView rewrites it on every call, so it
	 * carries no state between rows.
	 */
	private String type;


	public SubCeshiAdapter(Context context, List<ExesQuestionBean.OptionBean> list) {
		super();
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A row's text is "key.title", so key "A" with title "x" shows "A.x". When the title is null,
	 * the text is cleared.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHoder hoder = null;
		View v;
		if (convertView == null) {
			v = LayoutInflater.from(context).inflate(R.layout.item_questionoptions_listview, null);
			hoder = new ViewHoder(v);
			v.setTag(hoder);
		} else {
			v = convertView;
			hoder = (ViewHoder) (convertView.getTag());
		}
		if (list.get(position).getTitle() != null) {
			hoder.tv_content.setText(list.get(position).getKey() + "." + list.get(position).getTitle());
		} else {
			hoder.tv_content.setText("");
		}
		type = list.get(position).getType();
		// A null type counts as unselected. Within each state, skin type 0 uses black text and day
		// icons, and any other skin type uses the night color and night icons.
		if (type == null || type.equals("0")) {
			//未选中
			if (SkinManager.getCurrentSkinType(context) == 0) {
				hoder.tv_content.setTextColor(MyNightUtil.getColor(context, bokecc.livesdk.R.color.black));
				hoder.img_select.setImageDrawable(MyNightUtil.getDrawable(context, R.drawable.icon_options_select_no));
			} else {
				hoder.tv_content.setTextColor(MyNightUtil.getColor(context, R.color.question_color_night));
				hoder.img_select.setImageDrawable(MyNightUtil.getDrawable(context, R.drawable.icon_options_select_no_night));
			}
		} else if (type.equals("1")) {
			//选中
			if (SkinManager.getCurrentSkinType(context) == 0) {
				hoder.tv_content.setTextColor(MyNightUtil.getColor(context, bokecc.livesdk.R.color.black));
				hoder.img_select.setImageDrawable(MyNightUtil.getDrawable(context, R.drawable.icon_options_select_yes));
			} else {
				hoder.tv_content.setTextColor(MyNightUtil.getColor(context, R.color.question_color_night));
				hoder.img_select.setImageDrawable(MyNightUtil.getDrawable(context, R.drawable.icon_options_select_yes_night));
			}
		}
		// A type other than null, "0" or "1" changes neither color nor icon, so a recycled row
		// keeps whatever look its previous option had.
		return v;
	}

	/**
	 * 更新数据并刷新列表
	 */
	public void upData(List<ExesQuestionBean.OptionBean> list) {
		// The adapter keeps the list passed here and reads it directly. notifyDataSetChanged makes
		// the attached list view call getCount and getView again.
		this.list = list;
		notifyDataSetChanged();
	}

	/**
	 * Holds the option's text view and its selection icon, found once per inflated row.
	 */
	private class ViewHoder {
		private TextView tv_content;
		private ImageView img_select;

		public ViewHoder(View v) {
			img_select = (ImageView) v.findViewById(R.id.QuestionOptions_item_img_select);
			tv_content = (TextView) v.findViewById(R.id.QuestionOptions_item_tv_content);
		}
	}
}
