/*
 * Binds a list of published ask-bar beans into ListView rows, one row per bean, in list order.
 * getView inflates the row layout only when no recycled view is offered. It caches the seven child
 * views in a ViewHoder stored as the view's tag, then fills them from the bean and its nested faq
 * object, loading the avatar through the shared ImageLoader. addData appends to the same list the
 * adapter was built with and triggers a redraw.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.bean.AskBarMyPublishBean;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

public class AskBarMyPublishAdapter extends BaseAdapter {
	/**
	 * The empty list is replaced by the constructor argument, so the adapter reads and appends to
	 * the caller's own list object.
	 */
	private List<AskBarMyPublishBean> list_AskBarMyPublishBean = new ArrayList<AskBarMyPublishBean>();

	private Context context;

	/**
	 * Shared field that is overwritten on every getView call, so it only refers to the row being
	 * bound during that call.
	 */
	ViewHoder holder = null;

	public AskBarMyPublishAdapter(Context context, List<AskBarMyPublishBean> list_AskBarMyPublishBean) {
		this.context = context;
		this.list_AskBarMyPublishBean = list_AskBarMyPublishBean;
	}

	/**
	 * Appends to the list passed to the constructor, so the caller sees the new items too. A null
	 * argument makes addAll throw.
	 */
	public void addData(List<AskBarMyPublishBean> list){
		list_AskBarMyPublishBean.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list_AskBarMyPublishBean.size();
	}

	@Override
	public Object getItem(int position) {
		return list_AskBarMyPublishBean.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids shift whenever items are inserted before a row.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {

			// Inflating with a null parent means the layout params declared on the row's root
			// element are not applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_askbar_my_publish,
					null);

			holder = new ViewHoder();

			holder.answerAvatar = (ImageView) convertView
					.findViewById(R.id.iv_answer_headimg);
			holder.questionText = (TextView) convertView
					.findViewById(R.id.tv_question);
			holder.questionTimeText = (TextView) convertView
					.findViewById(R.id.tv_question_time);
			holder.askNicknameText = (TextView) convertView
					.findViewById(R.id.tv_ask_nickname);
			holder.askContentText = (TextView) convertView
					.findViewById(R.id.tv_ask_content);
			holder.askTimeText = (TextView) convertView
					.findViewById(R.id.tv_ask_time);
			holder.askbarContentText = (TextView) convertView
					.findViewById(R.id.tv_askbar_content);

			convertView.setTag(holder);
		} else {
			holder = (ViewHoder) convertView.getTag();
		}
		AskBarMyPublishBean bean = list_AskBarMyPublishBean.get(position);

		// getFaq must be non-null for every bean, because the avatar, nickname and introduction
		// shown in the row all come from it.
		ImageLoader.getInstance().displayImage(bean.getFaq().getAvatar(),holder.answerAvatar);

		holder.questionText.setText(bean.getQuestion_content());

		holder.questionTimeText.setText(bean.getActime_str());

		holder.askNicknameText.setText(bean.getFaq().getNickname());

		holder.askContentText.setText(bean.getAnswer_content());

		holder.askTimeText.setText(bean.getCtime_str());

		holder.askbarContentText.setText(bean.getFaq().getIntroduction());

		return convertView;
	}

	private class ViewHoder {
		ImageView answerAvatar;
		TextView questionText;
		TextView questionTimeText;
		TextView askNicknameText;
		TextView askContentText;
		TextView askTimeText;
		TextView askbarContentText;
	}

}
