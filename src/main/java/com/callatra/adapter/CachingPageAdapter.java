/*
 * Lists course chapters for the caching screen, each row showing the chapter title, a video count
 * and a check image. The check image is visible only while the bean's isAllSelect flag is set.
 * Tapping it flips the bean's select flag, sends a message to the supplied Handler and redraws all
 * rows. Each bind also counts that chapter's locally cached videos through the app's greenDAO
 * session and shows either the plain count or a cached-of-total text.
 */
package com.callatra.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.bean.CourseVideoLocationBean;
import com.callatra.bean.QuestionCacheVideoBeanDao;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.mivebex.yixue.R;

import java.util.List;

public class CachingPageAdapter extends BaseAdapter {

	/**
	 * Receives an empty message with what = 100 each time a check image is tapped.
	 */
	private Handler mHandler;
	private List<CourseVideoLocationBean> mCourseVideoLocationBeans;

	private Context mContext ;

	ViewHolder holder = null;

	public CachingPageAdapter(Context context, List<CourseVideoLocationBean> courseVideoLocationBeans, Handler handler) {
		// Keeps only the application context, so the adapter holds no reference to the Activity
		// passed in.
		mContext = context.getApplicationContext();
		mCourseVideoLocationBeans = courseVideoLocationBeans;
		mHandler = handler;
	}

	@Override
	public int getCount() {
		return mCourseVideoLocationBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return mCourseVideoLocationBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {



		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_cachpage, null);
			holder = new ViewHolder();
			holder.chapterNameText = (TextView) convertView.findViewById(R.id.chapter_name);
			holder.countText = (TextView) convertView.findViewById(R.id.shuliang);
			holder.checkImage = (ImageView) convertView.findViewById(R.id.checkimg);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final CourseVideoLocationBean bean = mCourseVideoLocationBeans.get(position);

		// Both visibility and image are set on every bind. Visibility follows isAllSelect and the
		// drawable follows isSelect, so a recycled row never keeps the previous item's state.
		if (bean.isAllSelect){
			holder.checkImage.setVisibility(View.VISIBLE);
		}else {
			holder.checkImage.setVisibility(View.GONE);
		}

		if (bean.isSelect()) {
			holder.checkImage.setImageResource(R.drawable.selectedvideo);
		} else {
			holder.checkImage.setImageResource(R.drawable.uncheckvideo);
		}

		// A new listener is attached on each bind, replacing the one left by the row's previous
		// item. The closure captures the bean shown now.
		holder.checkImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (bean.isSelect()) {
					holder.checkImage.setImageResource(R.drawable.uncheckvideo);
					bean.setSelect(false);
				} else {
					holder.checkImage.setImageResource(R.drawable.selectedvideo);
					bean.setSelect(true);
				}

				// The Handler is told first. The redraw then rebinds every visible row from its
				// bean, so the image is recomputed from the flag set just above.
				mHandler.sendEmptyMessage(100);
				CachingPageAdapter.this.notifyDataSetChanged();// 刷新当前页面中的所有子列表项
			}

		});

		holder.chapterNameText.setText(bean.getTitle());

		// The count query runs on every bind of every row, on the thread that calls getView.
		int cachedCount;
		ProjectApp.mDaoSession.clear();
		// Counts this chapter's videos whose download state is "1" and whose Is_select equals the
		// app id + "mivebex" + the app type, both read from preferences.
		cachedCount = (int) ProjectApp.mDaoSession.getQuestionCacheVideoBeanDao().queryBuilder()
				.where(QuestionCacheVideoBeanDao.Properties.Download_state.eq("1")
						, QuestionCacheVideoBeanDao.Properties.Category_id.eq(bean.getId())
						, QuestionCacheVideoBeanDao.Properties.Is_select.eq(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,ProjectApp.instance())
								+ "mivebex" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Type,ProjectApp.instance()))).count();

		// With nothing cached, only the bean's video count is shown. For example, 3 cached of 12
		// gives "已缓存3个 / 共12个".
		if (cachedCount == 0) {
			holder.countText.setText(bean.getVideo_count());

		} else {
			holder.countText.setText("已缓存"+cachedCount+"个 / 共"+bean.getVideo_count()+"个");

		}

		return convertView;
	}



	private class ViewHolder {
		TextView chapterNameText;
		TextView countText;
		ImageView checkImage;
	}

}
