/*
 * Lists exam-year entries, each with its name, an answered/total count and a progress bar split
 * into wrong and right answers. Each bind reads a share-unlock JSON config from preferences. An
 * entry whose exam id appears there with a share count below one is drawn locked. updateData swaps
 * in a new list and redraws.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.bean.KaoQianListBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.widget.SpringProgressView;
import com.mivebex.yixue.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class KaoQianAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<KaoQianListBean> mList;
	private Context context;


	public KaoQianAdapter(Context context, List<KaoQianListBean> mList) {
		mInflater = LayoutInflater.from(context);
		this.mList = mList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		if(view == null){
			view = mInflater.inflate(R.layout.adapter_question_year,
					null);
			viewHolder = new ViewHolder();
			viewHolder.progressView = view
					.findViewById(R.id.spring_progress_view);
			ImageView zodiacImage = view.findViewById(R.id.iv_zodiac);
			viewHolder.arrowRight = view.findViewById(R.id.iv_arrow_right);
			viewHolder.yearText = view.findViewById(R.id.tv_year);
			viewHolder.questionNumText = view.findViewById(R.id.tv_question_num);
			view.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) view.getTag();
		}
		viewHolder.yearText.setText(mList.get(i).getName());

		viewHolder.questionNumText.setText(mList.get(i).getAnswer_num() + "/" + mList.get(i).getCache_topic_num());
		// Wrong answers are answered minus right. For example, total "50", answered "20" and right
		// "15" give a max of 50, 5 wrong and 15 right. A non-numeric string throws here, outside
		// the try block.
		viewHolder.progressView.setMaxErrRightCount(
				Float.parseFloat(mList.get(i).getCache_topic_num()),
				(Float.parseFloat(mList.get(i).getAnswer_num()) - Float.parseFloat(mList.get(i).getRight())
				),Float.parseFloat(mList.get(i).getRight()));
		viewHolder.progressView.invalidate();
		// The visible state and arrow are reset on every bind, because a recycled view may still
		// be showing an earlier locked entry.
		viewHolder.questionNumText.setVisibility(View.VISIBLE);
		viewHolder.progressView.setVisibility(View.VISIBLE);

		// An empty default means there is no unlock data, so no entry is locked.
		String share_unlock_five_question_num= SharePreferencesUtils.readStrConfig("share_unlock_five_question_num",
				context,"") ;
		viewHolder.arrowRight.setBackground(context.getResources().getDrawable(R.drawable.icon_indicator_right));
		try {

			// items not yet unlocked by sharing hide their progress and show a lock
			if(!share_unlock_five_question_num.equals("")){
				// The expected shape is {"pm":[{"obj_id":...,"share_count":...}]}. A missing
				// share_count reads as 0, which locks the entry. A parse error or a missing "pm"
				// array ends in the empty catch, so the entry stays unlocked.
				JSONObject json = new JSONObject(share_unlock_five_question_num);
				JSONArray  array = json.optJSONArray("pm");
				for (int j=0 ; j < array.length(); j++){
					JSONObject jsonObject = array.optJSONObject(j);
					String exam_id = jsonObject.optString("obj_id");
					int share_count = jsonObject.optInt("share_count");
					if(mList.get(i).getExam_id().equals(exam_id)){
						if(share_count<1){
							viewHolder.questionNumText.setVisibility(View.GONE);
							viewHolder.progressView.setVisibility(View.GONE);
							viewHolder.arrowRight.setBackground(context.getResources().getDrawable(
									R.drawable.icon_password2));
						}
					}
				}

			}
		}catch (Exception e){
		}
		return view;

	}

	public class ViewHolder {
		TextView yearText;
		SpringProgressView progressView;
		ImageView arrowRight;
		TextView questionNumText;

	}

	/**
	 * Keeps the given list itself rather than a copy, then asks the list view to rebind.
	 */
	public void updateData(List<KaoQianListBean> list) {
		mList = list;
		notifyDataSetChanged();
	}
}
