package com.callatra.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.bean.AnsweredQuestionBeanDao;
import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.SkinManager;
import com.callatra.widget.SpringProgressView;
import com.mivebex.yixue.R;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 科目列表适配器: subjects (oneTitleDb) with their chapters (twoTitleDb), each row showing how
 * many of its questions the user has answered and how many of those were wrong, counted from the
 * local answer table under the question filter chosen on the home page. isXitong says what the
 * ids are: parts of the system view (Part_parent_id / Part_id) or subjects and chapters
 * (Chapter_parent_id / Chapter_id). A subject that must first be shared to open (the
 * "share_unlock_real_question_num" entries the list screen checks) shows the share hint instead
 * of its progress.
 */
public class SubjectExpandableListAdapter extends BaseExpandableListAdapter {

	private final Context context;
	private final List<oneTitleDb> list;
	private final boolean isXitong;

	public SubjectExpandableListAdapter(Context context, List<oneTitleDb> list, boolean isXitong) {
		this.context = context;
		this.list = list;
		this.isXitong = isXitong;
	}

	/** index is the caller's question-bank tab; the rows do not depend on it. */
	public SubjectExpandableListAdapter(Context context, List<oneTitleDb> list, boolean isXitong, int index) {
		this(context, list, isXitong);
	}

	@Override
	public int getGroupCount() {
		return list.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return list.get(groupPosition).getChapters().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return list.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return list.get(groupPosition).getChapters().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// Group rows are not recycled, so nothing carries over from another subject.
		View view = LayoutInflater.from(context).inflate(R.layout.item_main_groups, null);
		TextView tv_Name = (TextView) view.findViewById(R.id.main_groups_tv_name);
		TextView tv_Num = (TextView) view.findViewById(R.id.main_groups_tv_num);
		TextView share = (TextView) view.findViewById(R.id.main_groups_share);
		LinearLayout progressLayout = (LinearLayout) view.findViewById(R.id.llay_progress_view);
		SpringProgressView progress = (SpringProgressView) view.findViewById(R.id.spring_progress_view);
		boolean day = SkinManager.getCurrentSkinType(context) == 0;

		oneTitleDb item = list.get(groupPosition);
		tv_Name.setText(item.getCate_name());
		share.setVisibility(View.GONE);
		progressLayout.setVisibility(View.VISIBLE);

		float total = parse(item.getTotal());
		if (total <= 0) {
			// No questions under the current filter: gray title, no count, nothing to open.
			tv_Num.setVisibility(View.GONE);
			progress.setVisibility(View.GONE);
			tv_Name.setCompoundDrawables(null, null, null, null);
			tv_Name.setTextColor(context.getResources().getColor(day ? R.color.gray_font_new2 : R.color.font_com_night));
			item.setChapters(new ArrayList<twoTitleDb>());
			return view;
		}
		tv_Name.setTextColor(context.getResources().getColor(day ? R.color.question_color : R.color.question_color_night));
		if (isShareLocked(item.getCate_p_id())) {
			share.setVisibility(View.VISIBLE);
			share.setText("分享解锁");
			share.setTextColor(context.getResources().getColor(R.color.green));
			progressLayout.setVisibility(View.GONE);
			progress.setVisibility(View.GONE);
			tv_Num.setVisibility(View.GONE);
			setRightDrawable(tv_Name, day ? R.drawable.icon_password2 : R.drawable.icon_password2_night);
			return view;
		}
		Property column = isXitong ? AnsweredQuestionBeanDao.Properties.Part_parent_id
				: AnsweredQuestionBeanDao.Properties.Chapter_parent_id;
		long answered = countAnswered(column, item.getCate_p_id(), false);
		long wrong = countAnswered(column, item.getCate_p_id(), true);
		tv_Num.setVisibility(View.VISIBLE);
		tv_Num.setText(answered + "/" + item.getTotal());
		progress.setVisibility(View.VISIBLE);
		progress.setMaxErrRightCount(total, wrong, answered - wrong);
		progress.invalidate();
		if (isExpanded) {
			setRightDrawable(tv_Name, day ? R.drawable.icon_indicator_top : R.drawable.icon_indicator_top_night);
		} else {
			setRightDrawable(tv_Name, day ? R.drawable.icon_indicator_bottom : R.drawable.icon_indicator_bottom_night);
		}
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_main_child, null);
			holder = new ChildHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ChildHolder) convertView.getTag();
		}
		boolean day = SkinManager.getCurrentSkinType(context) == 0;
		twoTitleDb item = list.get(groupPosition).getChapters().get(childPosition);
		long count = item.getCount();
		holder.tv_Name.setText(item.getCate_name());
		// Recycled rows: every view's state is set on both branches.
		if (count == 0) {
			holder.tv_Name.setTextColor(context.getResources().getColor(day ? R.color.gray_light : R.color.font_com_night));
			holder.iv_right.setVisibility(View.INVISIBLE);
			holder.spro_child.setVisibility(View.GONE);
			holder.tv_Num.setVisibility(View.GONE);
			return convertView;
		}
		Property column = isXitong ? AnsweredQuestionBeanDao.Properties.Part_id
				: AnsweredQuestionBeanDao.Properties.Chapter_id;
		long answered = countAnswered(column, item.getCate_id(), false);
		long wrong = countAnswered(column, item.getCate_id(), true);
		holder.tv_Name.setTextColor(context.getResources().getColor(day ? R.color.question_color : R.color.question_color_night));
		holder.iv_right.setVisibility(View.VISIBLE);
		holder.spro_child.setVisibility(View.VISIBLE);
		holder.tv_Num.setVisibility(View.VISIBLE);
		holder.tv_Num.setText(answered + "/" + count);
		holder.spro_child.setMaxErrRightCount(count, wrong, answered - wrong);
		holder.spro_child.invalidate();
		return convertView;
	}

	/** Refills the list given to the constructor (the caller's list too); null or empty is ignored. */
	public void setQuestionData(List<oneTitleDb> data) {
		if (data != null && data.size() > 0) {
			list.clear();
			list.addAll(data);
			notifyDataSetChanged();
		}
	}

	/**
	 * Answers of the current bank (学硕 or 专硕, practice answers left out) whose column equals id,
	 * under the home page's filter ("question_filtrate_select": 1 with pictures, 4 before the chosen
	 * year, 7 high-frequency points, 6 all, any other from the chosen year on); wrongOnly keeps the
	 * wrong ones.
	 */
	private long countAnswered(Property column, String id, boolean wrongOnly) {
		if (TextUtils.isEmpty(id)) {
			return 0;
		}
		boolean xueshuo = SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, context, "")
				.equals(CommonParameter.Xueshuo);
		List<WhereCondition> more = new ArrayList<WhereCondition>();
		more.add((xueshuo ? AnsweredQuestionBeanDao.Properties.Isxueshuo : AnsweredQuestionBeanDao.Properties.Iszhuanshuo).eq("1"));
		more.add(AnsweredQuestionBeanDao.Properties.Is_practice.eq("0"));
		if (wrongOnly) {
			more.add(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"));
		}
		int year = SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context, 1988);
		switch (SharePreferencesUtils.readIntConfig("question_filtrate_select", context, 6)) {
			case 6:
				break;
			case 1:
				more.add(AnsweredQuestionBeanDao.Properties.Media_url.notEq(""));
				break;
			case 4:
				more.add(AnsweredQuestionBeanDao.Properties.Year.lt(year));
				break;
			case 7:
				more.add(AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"));
				break;
			default:
				more.add(AnsweredQuestionBeanDao.Properties.Year.ge(year));
				break;
		}
		return ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
				.where(column.eq(id), more.toArray(new WhereCondition[0]))
				.count();
	}

	/**
	 * Whether the subject still has to be shared before it opens: an entry of
	 * "share_unlock_real_question_num" ("am" list for 学硕 of exam 10, "pm" list otherwise) with
	 * its obj_id and a share_count below 1.
	 */
	private boolean isShareLocked(String id) {
		String shareInfo = SharePreferencesUtils.readStrConfig("share_unlock_real_question_num", context, "");
		if (TextUtils.isEmpty(shareInfo) || TextUtils.isEmpty(id)) {
			return false;
		}
		try {
			boolean am = CommonParameter.Xueshuo.equals(SharePreferencesUtils.readStrConfig(CommonParameter.App_Type, context, ""))
					&& "10".equals(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context, ""));
			JSONArray entries = new JSONObject(shareInfo).optJSONArray(am ? "am" : "pm");
			for (int i = 0; entries != null && i < entries.length(); i++) {
				JSONObject entry = entries.optJSONObject(i);
				if (entry != null && id.equals(entry.optString("obj_id"))) {
					return entry.optInt("share_count") < 1;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private void setRightDrawable(TextView view, int drawableId) {
		Drawable drawable = context.getResources().getDrawable(drawableId);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		view.setCompoundDrawables(null, null, drawable, null);
	}

	private static float parse(String number) {
		try {
			return Float.parseFloat(number);
		} catch (Exception e) {
			return 0;
		}
	}

	private static class ChildHolder {
		private final TextView tv_Num;
		private final TextView tv_Name;
		private final ImageView iv_right;
		private final SpringProgressView spro_child;

		ChildHolder(View view) {
			tv_Num = (TextView) view.findViewById(R.id.main_child_tv_num);
			tv_Name = (TextView) view.findViewById(R.id.main_child_tv_name);
			iv_right = (ImageView) view.findViewById(R.id.iv_right);
			spro_child = (SpringProgressView) view.findViewById(R.id.spro_child);
		}
	}
}
