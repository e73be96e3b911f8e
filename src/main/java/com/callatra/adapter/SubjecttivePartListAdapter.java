/*
 * Fills a grid of question cells from a list of SubjectiveListBean.DataBean, showing each item's
 * number. The cell's background and text colour come from answer_status ("2", "1" or anything
 * else) and from the skin type, where 1 selects the _night resources. Each cell is forced square
 * at one seventh of the screen width. A ViewHoder in the view tag lets recycled cells skip
 * findViewById.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callatra.bean.SubjectiveListBean;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import java.util.List;

public class SubjecttivePartListAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * The caller's list is stored, not copied; getCount reads its size on each call.
	 */
	private List<SubjectiveListBean.DataBean> dataList ;

	public SubjecttivePartListAdapter(Context mContext, List<SubjectiveListBean.DataBean> dataList) {

		this.mContext = mContext;
		this.dataList = dataList;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Item ids are the positions themselves.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHoder vh = null;
		if(convertView==null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_questionlist_gridview, null);
			vh = new ViewHoder(convertView);
			convertView.setTag(vh);
		}else{
			vh = (ViewHoder) convertView.getTag();
		}


		SubjectiveListBean.DataBean datas = dataList.get(position);
		String answer_status = datas.getAnswer_status();
		int type = SkinManager.getCurrentSkinType(mContext);
		// Any skin type other than 1 uses the normal drawables; only 1 switches to the _night set.
		if (type != 1) {
			// Status "2" gives the red background and "1" the green one, both with white text; any
			// other value falls to the grey cell.
			if(answer_status.equals("2")){
				vh.tv.setBackgroundResource(R.drawable.drawable_quetionlist_red);
				vh.tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
			}else if(answer_status.equals("1")){
				vh.tv.setBackgroundResource(R.drawable.drawable_quetionlist_green);
				vh.tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
			}else{
				vh.tv.setBackgroundResource(R.drawable.drawable_gray);
				vh.tv.setTextColor(mContext.getResources().getColor(R.color.gray_font));
			}
		}else{
			if(answer_status.equals("2")){
				vh.tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
				vh.tv.setBackgroundResource(R.drawable.drawable_red_night);
			}else if(answer_status.equals("1")){
				vh.tv.setBackgroundResource(R.drawable.drawable_green_night);
				vh.tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
			}else{
				vh.tv.setBackgroundResource(R.drawable.drawable_gray_night);
				vh.tv.setTextColor(mContext.getResources().getColor(R.color.font_com_night));
			}
		}

		// Concatenating with "" turns the number into text for setText.
		vh.tv.setText(""+datas.getNumber());

		// Integer division of the screen width: 1080 pixels gives 154 by 154 cells, reset on every
		// bind because cells are recycled.
		AbsListView.LayoutParams param = new AbsListView.LayoutParams(CommonUtil.getScreenWidth(mContext)/7, CommonUtil.getScreenWidth(mContext)/7); //宽高可设置具体大小

		vh.tv.setLayoutParams(param);

		return convertView;
	}

	public class ViewHoder {
		private TextView tv;

		public ViewHoder(View convertView) {
			tv = (TextView) convertView.findViewById(R.id.questionList_item_tv);
		}
	}

}
