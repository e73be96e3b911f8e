/*
 * Binds a two-level list of question categories to an expandable list view, showing for each row
 * how many answered questions exist against its total and how many of those were answered wrong.
 * Group rows get their counts from raw SQL over ANSWERED_QUESTION_BEAN keyed by the group's
 * Cate_p_id, optionally narrowed by CommonUtil.getCStr(). Child rows use DAO query builders keyed
 * by the chapter's Cate_id and narrowed by the "question_filtrate_select" preference. Both levels
 * pick the Isxueshuo or Iszhuanshuo column from the APP_TIKU_MARK preference and count only rows
 * with Is_practice 0. Counts are queried again on every bind, so a redraw after setQuestionData or
 * a database change shows current numbers.
 */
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.bean.AnsweredQuestionBeanDao;
import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.widget.SpringProgressView;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DoQuestionAdapter extends BaseExpandableListAdapter {

	/**
	 * Groups in display order; each group's getChapters() holds its child rows, which getChildView
	 * casts to twoTitleDb. The adapter keeps this same instance for its whole life, and
	 * setQuestionData refills it in place.
	 */
	private List<oneTitleDb> list;

	/**
	 * Holder of the view most recently built for each group, filled by getGroupView as groups are
	 * drawn.
	 */
	private List<groupsViewHoder> parentItems=new ArrayList<groupsViewHoder>();

	/**
	 * Used to inflate rows, read preferences and resolve colors and drawables.
	 */
	private Context context;
	private boolean isXitong;

	public DoQuestionAdapter(Context context,List<oneTitleDb> list, boolean isXitong) {
		this.list = list;
		this.context=context;
		this.isXitong = isXitong;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Children are addressed by their position in the group's chapter list, so an out-of-range
		// position throws from List.get.
		return list.get(groupPosition).getChapters().get(childPosition);
	}


	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child IDs are only positions within their group, which is why hasStableIds reports
		// false.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		View child = null;
		childViewHoder holder = null;
		// Child rows are recycled: a view is inflated only when none is offered, and the holder
		// rides in the view's tag so the findViewById lookups run once per view.
		if (convertView == null) {
			child = LayoutInflater.from(context).inflate(R.layout.item_main_child, null);

			holder = new childViewHoder(child);

			child.setTag(holder);
		}
		else {
			holder = (childViewHoder) convertView.getTag();
			child = convertView;
		}
		// Guards against an empty outer list or an empty chapter list before indexing; if either
		// is empty the offered view is returned without being rebound.
		if(list.size()!=0&&list.get(groupPosition).getChapters().size()!=0){
			twoTitleDb item= (twoTitleDb) list.get(groupPosition).getChapters().get(childPosition);
			long allNumber=item.getCount();
			long doQuNub,errQuNub;
			// Any stored APP_TIKU_MARK other than CommonParameter.Xueshuo, including the empty
			// default when nothing is stored, selects type 1.
			int type= SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, context,"").equals(CommonParameter.Xueshuo)?0:1;//0 = 学硕 1 = 专硕

			if(type==0){
				// With no stored choice the default 6 counts every answered question of the
				// chapter. Each case runs two counts with the same filters, the second adding
				// Is_right "0", so errQuNub counts the wrong answers among those counted in
				// doQuNub.
				int selectType= SharePreferencesUtils.readIntConfig("question_filtrate_select", context, 6);
				//1= 按类型（图片） 4= 按真题 6 全部 7 高频考点 其他 按年份
				switch (selectType){
					case 1://按类型（图片）
						// Case 1 keeps only answers whose Media_url is not the empty string.
						doQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						errQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						break;
					case 6://全部
						doQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						errQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						break;
					case 4://按年份真题
						// Case 4 and the default branch split on the same stored year, read again
						// for each query: with 2015 stored, case 4 counts rows with Year below
						// 2015 and the default counts Year 2015 and later.
						doQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context, 1988)),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						errQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context, 1988)),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						break;
					case 7://高频考点
						// Case 7 additionally requires Isgaopinkaodian "1".
						doQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						errQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						break;
					default://按年份
						doQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context, 1988)),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						errQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context, 1988)),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						break;
				}
			}else {
				// Same five-way choice as the branch above, with Iszhuanshuo "1" in place of
				// Isxueshuo "1" in every query.
				int selectType= SharePreferencesUtils.readIntConfig("question_filtrate_select", context, 6);
				//1= 按类型（图片） 4= 按真题 6 全部 7 高频考点 其他 按年份
				switch (selectType){
					case 1://按类型（图片）
						doQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						errQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						break;
					case 6://全部
						doQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						errQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						break;
					case 4://按年份真题
						doQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context, 1988)),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						errQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context, 1988)),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						break;
					case 7://高频考点
						doQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						errQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						break;
					default://按年份
						doQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context, 1988)),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						errQuNub = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder()
								.where(
										AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_id.eq(item.getCate_id()),
										AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context, 1988)),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
								)
								.count();
						break;
				}
			}
			// The bar receives the total, the wrong count and the right count, right being
			// answered minus wrong. Example: allNumber 20, doQuNub 8, errQuNub 3 gives a maximum
			// of 20, 3 wrong and 5 right, and the count text below reads 8/20.
			holder.spro_child.setMaxErrRightCount(Float.parseFloat(allNumber+""),errQuNub,(doQuNub-errQuNub));
			holder.spro_child.invalidate();

			holder.tv_Name.setText(item.getCate_name());
			holder.tv_Num.setText(doQuNub+"/"+allNumber);
			//无数据隐藏
			if(allNumber==0){
				// A chapter with a total of 0 gets a greyed name for the current skin and has its
				// arrow, bar and count hidden.
				int currentSkin = SkinManager.getCurrentSkinType(context);
				if (currentSkin == 0) {
					holder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_light));
				} else {
					holder.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
				}
				holder.iv_right.setVisibility(View.INVISIBLE);
				holder.spro_child.setVisibility(View.GONE);
				holder.tv_Num.setVisibility(View.GONE);
			}else {

				// The else branch sets color and every visibility back explicitly, because a
				// recycled view may arrive still in the hidden state left by an earlier zero-total
				// chapter.
				int currentSkin = SkinManager.getCurrentSkinType(context);
				if (currentSkin == 0) {
					holder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color));
				} else {
					holder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
				}
				holder.iv_right.setVisibility(View.VISIBLE);
				holder.spro_child.setVisibility(View.VISIBLE);
				holder.tv_Num.setVisibility(View.VISIBLE);

			}
			holder.spro_child.invalidate();
		}

		return child;
	}
	@Override
	public int getChildrenCount(int groupPosition) {
		// Reads the chapter list live, so when getGroupView empties it for a zero-total group this
		// returns 0.
		return   list.get(groupPosition).getChapters().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return list.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		// Follows the size of the shared list, so it changes after setQuestionData refills it.
		return list.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Group IDs are only positions, matching hasStableIds returning false.
		return  groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View groups = null;
		groupsViewHoder holder=null;

		// The group view is inflated on every call and convertView is not used, so no state
		// carries over from an earlier group. Each call also stores its holder in parentItems, one
		// slot per group position.
		groups = LayoutInflater.from(context).inflate(R.layout.item_main_groups, null);
		// A fresh holder per call, so nothing from an earlier binding carries into this row.
		holder=new groupsViewHoder();
		holder.tv_Num = (TextView) groups.findViewById(R.id.main_groups_tv_num);
		holder.tv_Name = (TextView) groups.findViewById(R.id.main_groups_tv_name);

		holder.main_groups_share = (TextView) groups.findViewById(R.id.main_groups_share);
		holder.main_groups_layout = (RelativeLayout) groups.findViewById(R.id.main_groups_layout);
		holder.llay_progress_view = (LinearLayout) groups.findViewById(R.id.llay_progress_view);
		holder.spring_progress_view = (SpringProgressView) groups.findViewById(R.id.spring_progress_view);
		groups.setTag(holder);
		// Replaces the holder already stored at this position when that slot exists, otherwise
		// appends it to the end of parentItems.
		if (groupPosition < parentItems.size()) {
			parentItems.set(groupPosition, holder);
		} else {
			parentItems.add(holder);
		}

		long doQuNub,errQuNub;

		oneTitleDb item = list.get(groupPosition);
		holder.tv_Name.setText(item.getCate_name());

		// As in getChildView, anything other than CommonParameter.Xueshuo, including an unset
		// preference, selects type 1.
		int type= SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, context,"").equals(CommonParameter.Xueshuo)?0:1;//0 = 学硕 1 = 专硕

		// When getCStr() returns the empty string the counts are narrowed only by parent, type and
		// practice flag; otherwise its text is spliced in as the first WHERE condition joined with
		// and, so it has to be a complete SQL condition on its own.
		if ("".equals(CommonUtil.getCStr())) {//无筛选条件
			String sqlC;
			String sqlC2;
			if (type == 0) {
				// sqlC counts answered, non-practice rows under this group's Cate_p_id for the
				// chosen type; sqlC2 adds Is_right=0 to count the wrong ones among them. Both
				// strings are run through CommonUtil.getLongSize.
				sqlC = "select count(*) from ANSWERED_QUESTION_BEAN where Part_parent_id=" + item.getCate_p_id()+" and Isxueshuo=1 and Is_practice=0;";
				sqlC2 = "select count(*) from ANSWERED_QUESTION_BEAN where Part_parent_id=" + item.getCate_p_id() + " and Isxueshuo=1 and Is_practice=0 and Is_right=0;";
			} else {
				sqlC = "select count(*) from ANSWERED_QUESTION_BEAN where Part_parent_id=" + item.getCate_p_id()+" and Iszhuanshuo=1 and Is_practice=0;";
				sqlC2 = "select count(*) from ANSWERED_QUESTION_BEAN where Part_parent_id=" + item.getCate_p_id() + " and Iszhuanshuo=1 and Is_practice=0 and Is_right=0;";
			}

			doQuNub = CommonUtil.getLongSize(sqlC);
			errQuNub = CommonUtil.getLongSize(sqlC2);
		}else {

			String sqlC;
			String sqlC2;
			if (type == 0) {
				sqlC = "select count(*) from ANSWERED_QUESTION_BEAN where " + CommonUtil.getCStr() + " and Part_parent_id=" + item.getCate_p_id()+" and Isxueshuo=1 and Is_practice=0;";
				sqlC2 = "select count(*) from ANSWERED_QUESTION_BEAN where " + CommonUtil.getCStr() + " and Part_parent_id=" + item.getCate_p_id() + " and Isxueshuo=1 and Is_practice=0 and Is_right=0;";
			} else {
				sqlC = "select count(*) from ANSWERED_QUESTION_BEAN where " + CommonUtil.getCStr() + " and Part_parent_id=" + item.getCate_p_id()+" and Iszhuanshuo=1 and Is_practice=0;";
				sqlC2 = "select count(*) from ANSWERED_QUESTION_BEAN where " + CommonUtil.getCStr() + " and Part_parent_id=" + item.getCate_p_id() + " and Iszhuanshuo=1 and Is_practice=0 and Is_right=0;";
			}

			doQuNub = CommonUtil.getLongSize(sqlC);
			errQuNub = CommonUtil.getLongSize(sqlC2);
		}


		// Defaults for the row: share label hidden and progress area shown. The password branches
		// below may reverse both, and since the view is new on each call no other reset is needed.
		holder.main_groups_share.setVisibility(View.GONE);
		holder.llay_progress_view.setVisibility(View.VISIBLE);

		// Any exception in this block, for example getTotal() not parsing as a number, is printed
		// and the row is still returned with its name and the defaults set above.
		try {
			// A group whose total parses to 0 loses its count, its bar and its indicator drawable,
			// and its name is greyed for the current skin.
			if (Float.parseFloat(item.getTotal()) == 0) {
				holder.tv_Num.setVisibility(View.GONE);
				holder.spring_progress_view.setVisibility(View.GONE);
				holder.tv_Name.setCompoundDrawables(null,null,null,null);
				int currentSkin = SkinManager.getCurrentSkinType(context);
				if (currentSkin == 0) {
					holder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font_new2));
				} else {
					holder.tv_Name.setTextColor(context.getResources().getColor(R.color.font_com_night));
				}
				// Replacing the chapters with an empty list changes the shared item, so
				// getChildrenCount returns 0 for this group and it has no children to show when
				// expanded.
				item.setChapters(new ArrayList<twoTitleDb>());
			} else {
				holder.tv_Num.setVisibility(View.VISIBLE);

				holder.spring_progress_view.setVisibility(View.VISIBLE);
				// The indicator icon on the right of the name follows the expanded state and the
				// skin, with the name color reset to the normal question color.
				if(isExpanded){
					int currentSkin = SkinManager.getCurrentSkinType(context);
					if (currentSkin == 0) {
						Drawable drawable = context.getResources().getDrawable(R.drawable.icon_indicator_top);
						// setCompoundDrawables draws each drawable at its own bounds, so they are
						// set to its minimum size first; without this the bounds are empty and the
						// icon does not show.
						drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
						holder.tv_Name.setCompoundDrawables(null,null,drawable,null);
						holder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color));
					} else {
						Drawable drawable = context.getResources().getDrawable(R.drawable.icon_indicator_top_night);
						drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
						holder.tv_Name.setCompoundDrawables(null,null,drawable,null);
						holder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
					}
				}else {
					int currentSkin = SkinManager.getCurrentSkinType(context);
					if (currentSkin == 0) {
						Drawable drawable = context.getResources().getDrawable(R.drawable.icon_indicator_bottom);
						drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
						holder.tv_Name.setCompoundDrawables(null,null,drawable,null);
						holder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color));
					} else {
						Drawable drawable = context.getResources().getDrawable(R.drawable.icon_indicator_bottom_night);
						drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
						holder.tv_Name.setCompoundDrawables(null,null,drawable,null);
						holder.tv_Name.setTextColor(context.getResources().getColor(R.color.question_color_night));
					}
				}
				// The "xitongsuo" preference holds JSON; the row keeps the progress layout only
				// when it parses and its "pass" field equals "1". Example: {"pass":"1"} keeps the
				// normal row, while {"pass":"0"} or JSON without "pass" (optString then gives the
				// empty string) shows the share label, hides the progress area and count, and
				// swaps in the password icon.
				String string = SharePreferencesUtils.readStrConfig("xitongsuo", context, "");
				try {

					if (!TextUtils.isEmpty(string)) {
						try {
							JSONObject jsonObject = new JSONObject(string);
							String pass = jsonObject.optString("pass");

							if (!TextUtils.equals(pass, "1")) {
								holder.main_groups_share.setVisibility(View.VISIBLE);
								holder.llay_progress_view.setVisibility(View.GONE);
								int currentSkin = SkinManager.getCurrentSkinType(context);
								if (currentSkin == 0) {
									Drawable drawable = context.getResources().getDrawable(R.drawable.icon_password2);
									drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
									holder.tv_Name.setCompoundDrawables(null, null, drawable, null);
								} else {
									Drawable drawable = context.getResources().getDrawable(R.drawable.icon_password2_night);
									drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
									holder.tv_Name.setCompoundDrawables(null, null, drawable, null);
								}
								holder.tv_Num.setVisibility(View.GONE);
								holder.main_groups_share.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.green));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					} else {
						holder.main_groups_share.setVisibility(View.VISIBLE);
						holder.llay_progress_view.setVisibility(View.GONE);
						int currentSkin = SkinManager.getCurrentSkinType(context);
						if (currentSkin == 0) {
							Drawable drawable = context.getResources().getDrawable(R.drawable.icon_password2);
							drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
							holder.tv_Name.setCompoundDrawables(null, null, drawable, null);
						} else {
							Drawable drawable = context.getResources().getDrawable(R.drawable.icon_password2_night);
							drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
							holder.tv_Name.setCompoundDrawables(null, null, drawable, null);
						}
						holder.tv_Num.setVisibility(View.GONE);
						holder.main_groups_share.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.green));
					}
				}catch (Exception e){
					e.printStackTrace();
				}

				// Count text and bar are filled even when the password layout has hidden them.
				// Example: total "40", doQuNub 12, errQuNub 4 gives 12/40, a maximum of 40, 4
				// wrong and 8 right.
				holder.tv_Num.setText(doQuNub + "/" + item.getTotal());
				holder.tv_Name.invalidate();

				holder.spring_progress_view.setMaxErrRightCount(Float.parseFloat(item.getTotal()), errQuNub, doQuNub - errQuNub);
				holder.spring_progress_view.invalidate();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return groups;
	}

	@Override
	public boolean hasStableIds() {
		// IDs are positions, so they cannot stay with an item when the data changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child is selectable, including chapters with a total of 0 that getChildView only
		// greys out.
		return true;
	}

	/**
	 * Filled in getGroupView from item_main_groups and stored both in the view's tag and in
	 * parentItems.
	 */
	private class groupsViewHoder
	{
		private TextView tv_Num;///做题数
		private TextView tv_Name;///名称
		private TextView main_groups_share;//密码
		private RelativeLayout main_groups_layout;//布局
		private LinearLayout llay_progress_view;
		private SpringProgressView spring_progress_view;

	}

	/**
	 * Looks up the child row's views once, when item_main_child is inflated; the holder is then
	 * reused with its recycled view.
	 */
	private class childViewHoder
	{
		private TextView tv_Num;///做题数
		private TextView tv_Name;///名称
		private SpringProgressView spro_child;//进度条
		private ImageView iv_right;
		public childViewHoder(View v)
		{
			tv_Num=(TextView) v.findViewById(R.id.main_child_tv_num);
			tv_Name=(TextView) v.findViewById(R.id.main_child_tv_name);
			spro_child=(SpringProgressView) v.findViewById(R.id.spro_child);
			iv_right = (ImageView)v.findViewById(R.id.iv_right) ;
		}
	}

	/**
	 * Null or empty input is ignored and the current rows stay. Otherwise the list instance held
	 * since the constructor is cleared and refilled, so any other holder of that list sees the
	 * change too, and notifyDataSetChanged rebinds every visible row, which runs the count queries
	 * again.
	 */
	public void setQuestionData(List <oneTitleDb> oneTitleDbs){
		if(oneTitleDbs!=null&&oneTitleDbs.size()>0){
			list.clear();
			list.addAll(oneTitleDbs);
			notifyDataSetChanged();
		}
	}

}
