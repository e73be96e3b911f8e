/*
 * Feeds an Android ExpandableListView with a two-level list: each oneTitleDb in list is a group,
 * and each twoTitleDb from its getChapters() is a child row. To draw any row, the adapter runs two
 * count queries against the AnsweredQuestionBean table through ProjectApp.mDaoSession. Three
 * things shape those queries: the APP_TIKU_MARK preference, the question_filtrate_select
 * preference (plus question_filtrate_select_year for the year filters), and the isXitong flag
 * fixed at construction. The two counts fill a "count/total" text and a SpringProgressView in the
 * row. Group rows also read the xitongsuo preference to choose between main_groups_share and the
 * progress area, and a group whose total parses to zero gets its chapter list emptied so it has no
 * children. setQuestionData refills the shared list in place and triggers a redraw.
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
import com.callatra.utils.SkinManager;
import com.callatra.widget.SpringProgressView;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功能：科目列表适配器
 */

public class SubjectExpandableListZhongYIAdapter extends BaseExpandableListAdapter {
	/**
	 * Used to inflate rows and to look up colours and drawables; it is also the context handed to
	 * every SharePreferencesUtils read, so preference changes take effect on the next redraw.
	 */
	private Context context;
	/**
	 * Backing data, kept by reference as passed in. setQuestionData clears and refills this same
	 * list, so the caller's list changes too. getGroupView may also replace a group's chapter list
	 * here.
	 */
	private List<oneTitleDb> list;
	/**
	 * Chooses the key columns for the counts. When true, child rows match on Part_id and group
	 * rows on Part_parent_id; when false, they match on Chapter_id and Chapter_parent_id.
	 */
	private boolean isXitong;
	/**
	 * Group holders stored by group position, written each time getGroupView builds a row.
	 */
	private List<groupsViewHoder> parentItems = new ArrayList<groupsViewHoder>();

	/**
	 * Stores the list as given; a null list would throw NullPointerException at the first
	 * getGroupCount call.
	 */
	public SubjectExpandableListZhongYIAdapter(Context context,
											   List<oneTitleDb> list, boolean isXitong) {
		this.list = list;
		this.context = context;
		this.isXitong = isXitong;
	}

	@Override
	public int getGroupCount() {
		// One group per list entry, so an empty list renders no groups.
		return list.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Reads the live chapter list. Once getGroupView has swapped in an empty list for a group
		// whose total is zero, that group reports zero children.
		return list.get(groupPosition).getChapters().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return list.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Indexes straight into the chapter list; an out-of-range position throws
		// IndexOutOfBoundsException, just as getGroup does for groups.
		return list.get(groupPosition).getChapters().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are the positions themselves, so group ids run from 0 to getGroupCount() - 1.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The child id is the child position alone, so the same ids repeat in every group and are
		// unique only within one group.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	/**
	 * Builds one chapter row. It reuses contentView and its childViewHoder tag when one is given,
	 * otherwise inflates item_main_child. It then runs two counts keyed on the chapter's
	 * getCate_id() under the current preference filters. Finally it fills the name, the count text
	 * and the progress view, and greys the row out when the chapter's own count is zero.
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition,
							 boolean isLastChild, View contentView, ViewGroup parent) {
		View item_view;
		childViewHoder viewHoder;
		// Holder pattern: a holder is made only for a freshly inflated view and stored in its tag.
		// A recycled view must therefore come from this method, or the cast in the else branch
		// throws ClassCastException.
		if (contentView == null) {
			item_view = LayoutInflater.from(context).inflate(
					R.layout.item_main_child, null);
			viewHoder = new childViewHoder(item_view);
			item_view.setTag(viewHoder);

		} else {
			viewHoder = (childViewHoder) contentView.getTag();
			item_view = contentView;
		}
		// With no groups, or no chapters in this group, there is nothing to fill. The view goes
		// back as is, so a recycled row keeps whatever it last showed.
		if (list.size() == 0) {
			return item_view;
		}
		if (list.get(groupPosition).getChapters().size() == 0) {
			return item_view;
		} else {
			// The chapter whose getCate_id() every query below filters on.
			twoTitleDb twoTitle = list.get(groupPosition).getChapters()
					.get(childPosition);
			// The chapter total stored on the twoTitleDb. It is the maximum handed to the progress
			// view, the right-hand side of the count text, and the test for greying the row.
			long count = twoTitle.getCount();
			// Starting values only: each switch below has a default branch, so every path assigns
			// both counts before they are read.
			long answered_true_count = 1;
			long answered_count = 1;
			// Decides which flag column the counts require. A stored value equal to
			// CommonParameter.Xueshuo requires Isxueshuo = "1". Any other value, including the ""
			// fallback when nothing is stored, goes to the else branch, which requires Iszhuanshuo
			// = "1".
			if(SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, context,"").equals(CommonParameter.Xueshuo)){
			//学硕
				int question_filtrate_select=SharePreferencesUtils.readIntConfig("question_filtrate_select", context, 6);
				// The filter preference falls back to 6 when unset. Values other than 6, 4, 1 and
				// 7 all land in the default branch; where default sits among the cases does not
				// change which case matches.
				switch (question_filtrate_select){
					case 6: // all questions
						// Each case holds the same pair of queries twice, keyed on Part_id when
						// isXitong is true and on Chapter_id otherwise; the two pairs differ only
						// in that column.
						if(isXitong){
							// Counts stored rows for this chapter that also pass the flag column
							// and Is_practice = "0". The query builder ANDs every condition given
							// to where.
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							// Same conditions plus Is_right = "0", so this counts a subset of the
							// rows above. As long as the table does not change between the two
							// queries, answered_count - answered_true_count is zero or more.
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),

											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						}else{
							// Chapter_id is compared with the same getCate_id() value that the
							// isXitong branch compares with Part_id.
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							// Subset of the Chapter_id count above: rows that also have Is_right =
							// "0".
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),

											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						}


						// Without this break, control would fall into case 4 and overwrite both
						// counts with year-filtered ones.
						break;
					case 4: // before the selected year
						// Each query reads the year preference itself, with 1988 as the fallback.
						// With 2015 stored, this case counts only rows whose Year is below 2015.
						if(isXitong){
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							// Adds Is_right = "0" to the Year < stored-year query just above.
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						}else{
							// Same year bound as the isXitong branch, keyed on Chapter_id instead
							// of Part_id.
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();

							// The two reads of the year preference are separate, so both queries
							// use one value only if the preference does not change between them.
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						}



						break;
					// Year >= the stored year, the complement of case 4 on the same field. With
					// 2015 stored, case 4 counts rows below 2015 and this case counts 2015 onward,
					// so no row is counted by both. Rows with a null Year fail both SQL
					// comparisons and appear in neither.
					default: // from the selected year on
						if(isXitong){
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							// Subset of the Year >= query above with Is_right = "0".
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						}else{
							// Same lower year bound, matched on Chapter_id.
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();

							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						}


						// This branch also serves any unlisted filter value, so an unexpected
						// stored value shows year-filtered counts rather than all questions.
						break;
					case 1: // questions with video

						// Media_url must differ from the empty string. Under SQL comparison rules
						// a null Media_url fails notEq as well, so such rows are counted by
						// neither query.
						if (isXitong) {
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							// Adds Is_right = "0" to the Media_url condition for the subset count.
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						} else {
							// Media_url filter keyed on Chapter_id for the non-isXitong case.
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						}
						break;
					case 7: // high-frequency exam points

						// Keeps only rows whose Isgaopinkaodian is "1", on top of the chapter key,
						// the flag column and Is_practice = "0".
						if (isXitong) {
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							// Subset of the Isgaopinkaodian count with Is_right = "0".
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						} else {
							// Isgaopinkaodian filter keyed on Chapter_id.
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

											AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						}
						break;
				}
			}else{
			//专硕
				int question_filtrate_select=SharePreferencesUtils.readIntConfig("question_filtrate_select", context, 6);
				// Mirrors the switch above case for case, with Iszhuanshuo = "1" in place of
				// Isxueshuo = "1". A filter change in one branch needs the same change here, or
				// the two flag settings will count differently.
				switch (question_filtrate_select){
					case 6: // all questions

						// Only the Part_id/Chapter_id key and Iszhuanshuo limit these counts.
						if (isXitong) {
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),

											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							// Is_right = "0" subset of the Part_id count above.
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),

											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						} else {
							// Chapter_id variant of the unfiltered count.
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),

											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();

							// Is_right = "0" subset of the Chapter_id count, under Iszhuanshuo.
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),

											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						}


						break;
					case 4: // before the selected year

						// Year < stored year (fallback 1988), matching case 4 in the Isxueshuo
						// branch.
						if (isXitong) {
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							// Subset with Is_right = "0" under the same year bound.
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						} else {
							// Year bound keyed on Chapter_id.
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						}



						break;
					default: // from the selected year on

						// Year >= stored year. Together with case 4 it splits the rows at the
						// stored year.
						if (isXitong) {
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							// Is_right = "0" subset of the Year >= count.
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						} else {
							// Lower year bound keyed on Chapter_id.
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();

							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						}


						break;
					case 1: // questions with video

						// Non-empty Media_url under Iszhuanshuo; null Media_url rows are excluded,
						// as in the other branch.
						if (isXitong) {
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							// Is_right = "0" subset of the Media_url count.
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						} else {
							// Media_url filter keyed on Chapter_id.
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						}
						break;
					case 7: // high-frequency exam points

						// Isgaopinkaodian = "1" under Iszhuanshuo.
						if (isXitong) {
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							// Is_right = "0" subset of the Isgaopinkaodian count.
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Part_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						} else {
							// Isgaopinkaodian filter keyed on Chapter_id.
							answered_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
							answered_true_count = ProjectApp.mDaoSession
									.getAnsweredQuestionBeanDao()
									.queryBuilder()
									.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
											AnsweredQuestionBeanDao.Properties.Chapter_id.eq(twoTitle.getCate_id()),
											AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

											AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

											AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						}
						break;
				}
			}

			// Turns the long total into a float through its decimal text, then passes the Is_right
			// = "0" count and the remainder. With count 120, answered_count 30 and
			// answered_true_count 25, the call receives 120.0f, 25 and 5. Nothing caches these
			// values, so every redraw of the row reruns both queries.
			viewHoder.spro_child.setMaxErrRightCount(Float.parseFloat(count
							+ ""), answered_true_count, answered_count
							- answered_true_count);
			viewHoder.spro_child.invalidate();

			viewHoder.tv_Name.setText(twoTitle.getCate_name());
			// Shows answered_count over the chapter total, for example "30/120"; concatenating
			// with "" turns the long into text before the slash.
			viewHoder.tv_Num.setText(answered_count + "" + "/" + count);
			// A chapter with a zero total is greyed out and loses its arrow, progress bar and
			// count text. INVISIBLE keeps the arrow's space in the layout, while GONE removes the
			// other two views from it.
			if (count == 0) {
				// Skin type 0 takes the plain colour resource and any other skin type takes the
				// _night one. The same split repeats for every colour and drawable in this class.
				if (SkinManager.getCurrentSkinType(context) == 0) {
					viewHoder.tv_Name.setTextColor(context.getResources()
							.getColor(R.color.gray_light));
				} else {
					viewHoder.tv_Name.setTextColor(context.getResources()
							.getColor(R.color.font_com_night));
				}
				viewHoder.iv_right.setVisibility(View.INVISIBLE);
				viewHoder.spro_child.setVisibility(View.GONE);

				viewHoder.tv_Num.setVisibility(View.GONE);
			} else {
				// Both branches set every view's visibility and colour explicitly. A recycled row
				// needs this because it may still carry the other branch's state.
				if (SkinManager.getCurrentSkinType(context) == 0) {
					viewHoder.tv_Name.setTextColor(context.getResources()
							.getColor(R.color.question_color));
				} else {
					viewHoder.tv_Name.setTextColor(context.getResources()
							.getColor(R.color.question_color_night));
				}
				viewHoder.iv_right.setVisibility(View.VISIBLE);
				viewHoder.spro_child.setVisibility(View.VISIBLE);

				viewHoder.tv_Num.setVisibility(View.VISIBLE);
			}
		}
		viewHoder.spro_child.invalidate();
		return item_view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Inflates a fresh item_main_groups row and a new groupsViewHoder on every call. It counts at
	 * group level by matching Part_parent_id or Chapter_parent_id against getCate_p_id(), using
	 * the same preference filters as getChildView. It then lets the xitongsuo preference, and
	 * after that the group's total, decide what the row shows.
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View contentView, ViewGroup parent) {

		View item_view = LayoutInflater.from(context).inflate(
				R.layout.item_main_groups, null);// 打气筒
		groupsViewHoder cHolder = new groupsViewHoder();
		cHolder.tv_Num = (TextView) item_view
				.findViewById(R.id.main_groups_tv_num);
		cHolder.tv_Name = (TextView) item_view
				.findViewById(R.id.main_groups_tv_name);

		cHolder.main_groups_share = (TextView) item_view
				.findViewById(R.id.main_groups_share);
		cHolder.main_groups_layout = (RelativeLayout) item_view.findViewById(R.id.main_groups_layout);
		cHolder.llay_progress_view = (LinearLayout) item_view.findViewById(R.id.llay_progress_view);
		cHolder.spring_progress_view = (SpringProgressView) item_view.findViewById(R.id.spring_progress_view);
		item_view.setTag(cHolder);
		// Replaces the slot for this position when one exists, otherwise appends. Appending lines
		// up with the position only when lower positions were filled first; drawing group 3 into
		// an empty list stores it at index 0.
		if (groupPosition < parentItems.size()) {
			parentItems.set(groupPosition, cHolder);
		} else {
			parentItems.add(cHolder);
		}
		// The group's getCate_p_id() keys every count below; its getTotal() text is parsed later
		// for the label and the maximum.
		oneTitleDb oneTitle = list.get(groupPosition);
		cHolder.tv_Name.setText(oneTitle.getCate_name());
		// Start at zero, though each switch below has a default branch, so both are always
		// reassigned.
		long total_count = 0;
		long total_answer_true_count = 0;
		// Same choice as in getChildView: a stored value equal to CommonParameter.Xueshuo requires
		// Isxueshuo = "1", and any other value requires Iszhuanshuo = "1".
		if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, context, "").equals(CommonParameter.Xueshuo)) {

			//学硕
			int question_filtrate_select=SharePreferencesUtils.readIntConfig("question_filtrate_select", context, 6);
			// Mirrors the child-row switch but keys on parent columns. A group's counts cover
			// every row whose parent id matches, taken directly rather than as a sum of its
			// chapters' counts.
			switch (question_filtrate_select){
				case 6: // all questions
					// isXitong picks Part_parent_id, otherwise Chapter_parent_id.
					if (isXitong) {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						// Adds Is_right = "0" to the conditions above; this subset is later split
						// off from total_count for the progress view.
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					} else {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						// Chapter_parent_id counterpart of the Is_right = "0" subset.
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					}
					// break keeps case 4's year-filtered queries from overwriting these counts.
					break;
				case 4: // before the selected year
					// Year < stored year, with the year read once per query and 1988 as the
					// fallback.
					if (isXitong) {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						// Is_right = "0" subset under the same upper year bound.
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					} else {

						// Upper year bound keyed on Chapter_parent_id.
						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					}
					break;
				default: // from the selected year on
					// Year >= stored year; any filter value other than 6, 4, 1 and 7 also ends up
					// here.
					if (isXitong) {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						// Is_right = "0" subset of the Year >= group count.
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					} else {

						// Lower year bound keyed on Chapter_parent_id.
						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					}
					break;
				case 1: // questions with video
					// Non-empty Media_url at group level; rows with a null Media_url are not
					// counted.
					if (isXitong) {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						// Is_right = "0" subset of the Media_url group count.
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					} else {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					}
					break;
				case 7: // high-frequency exam points
					// Isgaopinkaodian = "1" at group level.
					if (isXitong) {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						// Is_right = "0" subset of the Isgaopinkaodian group count.
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					} else {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

										AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					}
					break;
			}
		} else {
			//专硕
			int question_filtrate_select=SharePreferencesUtils.readIntConfig("question_filtrate_select", context, 6);
			// Mirror of the switch above with Iszhuanshuo = "1"; keep the two in step when a
			// filter changes.
			switch (question_filtrate_select){
				case 6: // all questions
					// Only the parent key and Iszhuanshuo limit these counts.
					if (isXitong) {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						// Is_right = "0" subset of the Part_parent_id count.
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					} else {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					}
					break;
				case 4: // before the selected year
					// Year < stored year under Iszhuanshuo.
					if (isXitong) {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						// Is_right = "0" subset under the upper year bound.
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					} else {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					}
					break;
				default: // from the selected year on
					// Year >= stored year under Iszhuanshuo, the complement of case 4.
					if (isXitong) {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						// Is_right = "0" subset of the Year >= count.
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					} else {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", context,1988)),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					}
					break;
				case 1: // questions with video
					// Non-empty Media_url under Iszhuanshuo.
					if (isXitong) {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						// Is_right = "0" subset of the Media_url count.
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					} else {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					}
					break;
				case 7: // high-frequency exam points
					// Isgaopinkaodian = "1" under Iszhuanshuo.
					if (isXitong) {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						// Is_right = "0" subset of the Isgaopinkaodian count.
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Part_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					} else {

						total_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
						total_answer_true_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
								.queryBuilder()
								.where(AnsweredQuestionBeanDao.Properties.Is_right.eq("0"),
										AnsweredQuestionBeanDao.Properties.Chapter_parent_id.eq(oneTitle.getCate_p_id()),
										AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),

										AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),

										AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")).count();
					}
					break;
			}
		}
		// Starting state: progress area shown, main_groups_share hidden. The xitongsuo check below
		// may reverse both.
		cHolder.main_groups_share.setVisibility(View.GONE);
		cHolder.llay_progress_view.setVisibility(View.VISIBLE);
		// Stored as JSON text. An empty value, including the "" fallback, takes the else branch,
		// which shows main_groups_share in place of the progress area.
		final String content = SharePreferencesUtils.readStrConfig("xitongsuo", context, "");
		try {
			if (!TextUtils.isEmpty(content)) {
				try {
					// A malformed string makes the JSONObject constructor throw JSONException. It
					// is caught below, and the row keeps the starting state set above.
					JSONObject jsonObject = new JSONObject(content);
					// optString returns "" when "pass" is absent, so a missing key is treated like
					// any value other than "1".
					String password = jsonObject.optString("pass");
					// Only a pass value of exactly "1" keeps the starting state. Any other value
					// hides the progress area and the count text, shows main_groups_share in
					// green, and puts the icon_password2 drawable (or its night variant) to the
					// right of the name.
					if (!TextUtils.equals(password, "1")) {
						cHolder.main_groups_share.setVisibility(View.VISIBLE);
						cHolder.llay_progress_view.setVisibility(View.GONE);
						if (SkinManager.getCurrentSkinType(context) == 0) {
							Drawable unpay_drawable = context.getResources().getDrawable(
									R.drawable.icon_password2);
							// setCompoundDrawables draws nothing unless the drawable has bounds,
							// so they are set to its minimum size first.
							unpay_drawable.setBounds(0, 0,
									unpay_drawable.getMinimumWidth(), unpay_drawable.getMinimumHeight());
							// Only the right-hand slot gets the icon; the left, top and bottom
							// slots are set to null.
							cHolder.tv_Name.setCompoundDrawables(null,
									null, unpay_drawable, null);
						} else {
							Drawable unpay_drawable = context.getResources().getDrawable(
									R.drawable.icon_password2_night);
							unpay_drawable.setBounds(0, 0,
									unpay_drawable.getMinimumWidth(), unpay_drawable.getMinimumHeight());
							cHolder.tv_Name.setCompoundDrawables(null,
									null, unpay_drawable, null);
						}
						cHolder.tv_Num.setVisibility(View.GONE);
						// The colour comes from an R class in another package rather than this
						// app's R.
						cHolder.main_groups_share.setTextColor(context.getResources()
								.getColor(bokecc.livesdk.R.color.green));

					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Same result as a pass value other than "1".
				cHolder.main_groups_share.setVisibility(View.VISIBLE);
				cHolder.llay_progress_view.setVisibility(View.GONE);
				if (SkinManager.getCurrentSkinType(context) == 0) {
					Drawable unpay_drawable = context.getResources().getDrawable(
							R.drawable.icon_password2);
					unpay_drawable.setBounds(0, 0,
							unpay_drawable.getMinimumWidth(), unpay_drawable.getMinimumHeight());
					cHolder.tv_Name.setCompoundDrawables(null,
							null, unpay_drawable, null);
				} else {
					Drawable unpay_drawable = context.getResources().getDrawable(
							R.drawable.icon_password2_night);
					unpay_drawable.setBounds(0, 0,
							unpay_drawable.getMinimumWidth(), unpay_drawable.getMinimumHeight());
					cHolder.tv_Name.setCompoundDrawables(null,
							null, unpay_drawable, null);
				}
				cHolder.tv_Num.setVisibility(View.GONE);
				cHolder.main_groups_share.setTextColor(context.getResources()
						.getColor(bokecc.livesdk.R.color.green));
			}
		} catch (Exception e) {
			// Catches failures outside the JSON parse, such as a missing resource; the row keeps
			// whatever was set up to that point.
			e.printStackTrace();
		}


		// Runs after the xitongsuo block and sets tv_Num's visibility and tv_Name's drawable
		// again. For a non-zero total these replace the choices made there, while
		// main_groups_share and llay_progress_view keep that block's state.
		try {
			// getTotal() is text. A null or non-numeric value throws, is caught at the end, and
			// leaves the row as the xitongsuo block set it. "0", "0.0" and "00" all parse to zero.
			if (Float.parseFloat(oneTitle.getTotal()) == 0) {
				cHolder.tv_Num.setVisibility(View.GONE);
				cHolder.spring_progress_view.setVisibility(View.GONE);
				// Clears all four compound drawables, including any icon set by the xitongsuo
				// block.
				cHolder.tv_Name
						.setCompoundDrawables(null, null, null, null);
				if (SkinManager.getCurrentSkinType(context) == 0) {
					cHolder.tv_Name.setTextColor(context.getResources()
							.getColor(R.color.gray_font_new2));
				} else {
					cHolder.tv_Name.setTextColor(context.getResources()
							.getColor(R.color.font_com_night));
				}
				// Swaps this group's chapters for a new empty list inside the shared data.
				// getChildrenCount then returns 0 and the group expands to nothing, and the old
				// chapters stay gone until setQuestionData loads new data.
				oneTitle.setChapters(new ArrayList<twoTitleDb>());

			} else {
				cHolder.tv_Num.setVisibility(View.VISIBLE);
				cHolder.spring_progress_view.setVisibility(View.VISIBLE);
				// The indicator follows the expanded state: icon_indicator_top when expanded,
				// icon_indicator_bottom when collapsed, each with a _night variant.
				if (isExpanded) {
					if (SkinManager.getCurrentSkinType(context) == 0) {
						Drawable unpay_drawable = context.getResources().getDrawable(
								R.drawable.icon_indicator_top);
						unpay_drawable.setBounds(0, 0,
								unpay_drawable.getMinimumWidth(), unpay_drawable.getMinimumHeight());
						cHolder.tv_Name.setCompoundDrawables(null,
								null, unpay_drawable, null);
						cHolder.tv_Name.setTextColor(context.getResources()
								.getColor(R.color.question_color));
					} else {
						Drawable unpay_drawable = context.getResources().getDrawable(
								R.drawable.icon_indicator_top_night);
						unpay_drawable.setBounds(0, 0,
								unpay_drawable.getMinimumWidth(), unpay_drawable.getMinimumHeight());
						cHolder.tv_Name.setCompoundDrawables(null,
								null, unpay_drawable, null);
						cHolder.tv_Name.setTextColor(context.getResources()
								.getColor(R.color.question_color_night));
					}

				} else {
					if (SkinManager.getCurrentSkinType(context) == 0) {
						Drawable unpay_drawable = context.getResources().getDrawable(
								R.drawable.icon_indicator_bottom);
						unpay_drawable.setBounds(0, 0,
								unpay_drawable.getMinimumWidth(), unpay_drawable.getMinimumHeight());
						cHolder.tv_Name.setCompoundDrawables(null,
								null, unpay_drawable, null);
						cHolder.tv_Name.setTextColor(context.getResources()
								.getColor(R.color.question_color));
					} else {
						Drawable unpay_drawable = context.getResources().getDrawable(
								R.drawable.icon_indicator_bottom_night);
						unpay_drawable.setBounds(0, 0,
								unpay_drawable.getMinimumWidth(), unpay_drawable.getMinimumHeight());
						cHolder.tv_Name.setCompoundDrawables(null,
								null, unpay_drawable, null);
						cHolder.tv_Name.setTextColor(context.getResources()
								.getColor(R.color.question_color_night));
					}

				}

				// Shows the group-level count over the total text as given; total_count 45 with
				// getTotal() "300" gives "45/300".
				cHolder.tv_Num.setText(total_count + "/"
						+ oneTitle.getTotal());
				cHolder.tv_Name.invalidate();
				// Parses getTotal() again for the maximum, then passes the Is_right = "0" count
				// and the rest: 300.0f, 40 and 5 when 40 of the 45 counted rows match.
				cHolder.spring_progress_view.setMaxErrRightCount(
						Float.parseFloat(oneTitle.getTotal()),
						total_answer_true_count, total_count
								- total_answer_true_count);
				cHolder.spring_progress_view.invalidate();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}


		// Returned even when a catch block above fired, so a failure yields a partly filled row
		// instead of an exception to the list view.
		return item_view;
	}

	/**
	 * Replaces the content in place and asks the list to redraw. A null or empty argument is
	 * ignored and the old content stays. Passing the very list the adapter holds would leave it
	 * empty, since clear runs before addAll.
	 */
	public void setQuestionData(List<oneTitleDb> data_on) {
		if (data_on != null && data_on.size() > 0) {
			list.clear();
			list.addAll(data_on);
			notifyDataSetChanged();
		}
	}

	/**
	 * Holds the four views of an item_main_child row so a recycled row skips the id lookups; one
	 * is made per inflated view and stored as its tag.
	 */
	private class childViewHoder {
		private TextView tv_Num;
		private TextView tv_Name;
		private ImageView iv_right;
		private SpringProgressView spro_child;

		/**
		 * Looks up each view by id; findViewById returns null for an id absent from the layout,
		 * leaving that field null.
		 */
		public childViewHoder(View view) {
			tv_Num = (TextView) view.findViewById(R.id.main_child_tv_num);
			tv_Name = (TextView) view.findViewById(R.id.main_child_tv_name);
			spro_child = (SpringProgressView) view.findViewById(R.id.spro_child);
			iv_right = (ImageView) view.findViewById(R.id.iv_right);
		}
	}

	/**
	 * Filled field by field in getGroupView right after inflation and then set as the row's tag.
	 */
	private class groupsViewHoder {
		private TextView tv_Num;
		private TextView tv_Name;
		private TextView main_groups_share;
		private RelativeLayout main_groups_layout;
		private LinearLayout llay_progress_view;
		private SpringProgressView spring_progress_view;
	}
}
