/*
 * Shows a question's options after answering, with each row's text color and icon set by the
 * option's type. "2" marks a correct option with green and an ok icon. "3" marks a wrong one with
 * red and an error icon. "4" marks a correct option that was left out of a multiple choice, with
 * red and a lack icon. Any other type gets the plain unselected look. Each look has a day version
 * for skin type 0 and a night version for any other skin type. upData replaces the list and
 * refreshes the rows.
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
 * 测试答案的适配器
 * 
 */
public class SubCeshiDaAdapter extends BaseAdapter {
	private Context context;
	private List<ExesQuestionBean.OptionBean> list;

	/**
	 * Holds only the most recently bound row's type; getView overwrites it each call.
	 */
	private String type;

	public SubCeshiDaAdapter(Context context, List<ExesQuestionBean.OptionBean> list) {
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
		// A null title leaves the text unchanged, so a recycled row keeps its previous option's
		// text.
		if (list.get(position).getTitle() != null) {
			hoder.tv_content.setText(list.get(position).getKey() + "." + list.get(position).getTitle());
		}
		// The type is compared with equals on this value, so each option must carry a non-null
		// type.
		type = list.get(position).getType();
		//正确
		if (type.equals("2")) {
			// Correct option: green text with the ok icon, using night variants when the skin type
			// is not 0.
			if (SkinManager.getCurrentSkinType(context) == 0) {
				hoder.tv_content.setTextColor(MyNightUtil.getColor(context, R.color.green_night));
				hoder.img_select.setImageDrawable(MyNightUtil.getDrawable(context, R.drawable.icon_options_select_ok));
			} else {
				hoder.tv_content.setTextColor(MyNightUtil.getColor(context, R.color.green_theme_night));
				hoder.img_select.setImageDrawable(MyNightUtil.getDrawable(context, R.drawable.icon_options_select_ok_night));
			}
		//错误
		}else if (type.equals("3")) {
			// Wrong option: red text with the error icon.
			if (SkinManager.getCurrentSkinType(context) == 0) {
				hoder.tv_content.setTextColor(MyNightUtil.getColor(context, R.color.red_night));
				hoder.img_select.setImageDrawable(MyNightUtil.getDrawable(context, R.drawable.icon_options_select_error));
			} else {
				hoder.tv_content.setTextColor(MyNightUtil.getColor(context, R.color.red_theme_night));
				hoder.img_select.setImageDrawable(MyNightUtil.getDrawable(context, R.drawable.icon_options_select_error_night));
			}
		//多选缺选
		}else if (type.equals("4")) {
			// Missed option of a multiple choice: red text like a wrong option, but with the lack
			// icon.
			if (SkinManager.getCurrentSkinType(context) == 0) {
				hoder.tv_content.setTextColor(MyNightUtil.getColor(context, R.color.red_night));
				hoder.img_select.setImageDrawable(MyNightUtil.getDrawable(context, R.drawable.icon_options_select_ok_lack));
			} else {
				hoder.tv_content.setTextColor(MyNightUtil.getColor(context, R.color.red_theme_night));
				hoder.img_select.setImageDrawable(MyNightUtil.getDrawable(context, R.drawable.icon_options_select_ok_lack_night));
			}
		//未选
		}else {
			// Every other type, including "0" and "1", falls here and shows as unselected, so the
			// selected state is not drawn in this adapter.
			if (SkinManager.getCurrentSkinType(context) == 0) {
				hoder.tv_content.setTextColor(MyNightUtil.getColor(context, bokecc.livesdk.R.color.black));
				hoder.img_select.setImageDrawable(MyNightUtil.getDrawable(context, R.drawable.icon_options_select_no));
			} else {
				hoder.tv_content.setTextColor(MyNightUtil.getColor(context, R.color.question_color_night));
				hoder.img_select.setImageDrawable(MyNightUtil.getDrawable(context, R.drawable.icon_options_select_no_night));
			}
		}
		
		return v;
	}

	/**
	 * The given list replaces the old one by reference, and the rows are redrawn from it.
	 */
	public void upData(List<ExesQuestionBean.OptionBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	private class ViewHoder {
		private TextView tv_content;
		private ImageView img_select;

		public ViewHoder(View v) {
			img_select = (ImageView) v.findViewById(R.id.QuestionOptions_item_img_select);
			tv_content = (TextView) v.findViewById(R.id.QuestionOptions_item_tv_content);
		}
	}
}
