/*
 * Fills a list row per entry from one of three lists of scored users, chosen by listType: 1 reads
 * countries, 2 reads targetInstitutions, 3 reads undergraduateColleges. Each constructor sets only
 * one list, so the listType passed with it must point at that same list. getCount and getItem pick
 * the list the same way and fall back to countries for any other listType. For each row, getView
 * loads the avatar through ImageLoader and shows the nickname, the score and the cost time. It
 * also shows the rank, either as a badge or as text, and a sex icon.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.bean.CountryBean;
import com.callatra.bean.TargetInstitutionsBean;
import com.callatra.bean.UndergraduateCollegesBean;
import com.callatra.widget.CircleImageView;
import com.mivebex.yixue.R;

import java.util.List;

public class StaticSimulatDataAdapter extends BaseAdapter {
	private Context context;
	List<CountryBean> countries ;
	List<TargetInstitutionsBean> targetInstitutions ;
	List<UndergraduateCollegesBean> undergraduateColleges;
	
	/**
	 * Selects the list behind every call: 1, 2 or 3. getCount and getItem treat any other value as
	 * 1, while getView returns null for it.
	 */
	int listType;
	
	/**
	 * Stores only countries; use with listType 1 so the other lists, left null, are never read.
	 */
	public StaticSimulatDataAdapter(Context context,
			List<CountryBean> countries ,int listType) {
		this.context = context;
		this.countries = countries ;
		this.listType = listType;
	}
	/**
	 * The list here, despite its parameter name, becomes undergraduateColleges, so this overload
	 * pairs with listType 3; the parameter order alone tells it apart from the others.
	 */
	public StaticSimulatDataAdapter(Context context,int listType,
			List<UndergraduateCollegesBean> countries ) {
		this.context = context;
		this.listType = listType;
		this.undergraduateColleges = countries ;
		
	}

	/**
	 * Stores only targetInstitutions, for use with listType 2.
	 */
	public StaticSimulatDataAdapter(List<TargetInstitutionsBean> targetinstitutions, Context context,int listType) {
		this.context = context;
		this.listType = listType;
		this.targetInstitutions = targetinstitutions ;
	}

	@Override
	public int getCount() {
		// The row count comes from whichever list listType selects, so a list that is still null
		// fails here before getView ever runs.
		if (listType == 1) {
			return countries.size() ;
		} else if (listType == 2) {
			return targetInstitutions.size() ;
		} else if (listType == 3) {
			return undergraduateColleges.size() ;
		}
		// Any listType other than 1 to 3 counts countries.
		return countries.size() ;
	}

	@Override
	public Object getItem(int position) {
		if (listType == 1) {
			return countries.get(position);
		} else if (listType == 2) {
			return targetInstitutions.get(position);
		} else if (listType == 3) {
			return undergraduateColleges.get(position);
		}
		return countries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		childViewHoder childhoder = null;
		View v;
		// A new row is inflated only when there is no recycled view; otherwise the cached holder
		// in the recycled view's tag is reused and every field below is overwritten.
		if (convertView == null) {
			v = LayoutInflater.from(context).inflate(R.layout.staticlist, null);
			childhoder = new childViewHoder(v);
			// This position tag is written only at inflation time, so a recycled row keeps the
			// position it was first built for.
			childhoder.tv_paiming.setTag(position);
			v.setTag(childhoder);
		} else {
			v = convertView;
			childhoder = (childViewHoder) convertView.getTag();
		}
		if (listType == 1) {
			// With no data for the selected list the method returns null instead of a row.
			if (countries == null) {//如果拿不到数据，return
				return null ;
			}
			// No placeholder images are set for loading, empty URI or failure, and loaded images
			// are cached both in memory and on disk.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(null).showImageForEmptyUri(null)
			.showImageOnFail(null).cacheInMemory(true).cacheOnDisc(true)
			.build();
			ImageLoader.getInstance().displayImage(
					countries.get(position).getHead_img(),
					childhoder.mcircle, options);
			childhoder.tv_username.setText(countries.get(position).getNickname());
			// The score is shown with the suffix "分" appended, so a score of 85 reads "85分".
			childhoder.tv_scorce.setText(countries.get(position).getScore()+"分");
			childhoder.tv_time.setText(countries.get(position).getCost_time());
			// Ranks "1", "2" and "3" swap the rank text for the jin, yin or tong badge; any other
			// rank hides the badge and shows text, so rank "7" reads "第7名". Every branch sets both
			// visibilities because a recycled row may still hold the other state.
			String paiming = (String) countries.get(position).getRank();
			if (paiming.equals("1")) {
				childhoder.tv_paiming.setVisibility(View.GONE);
				childhoder.rankBadge.setVisibility(View.VISIBLE);
				childhoder.rankBadge.setBackgroundResource(R.drawable.jin);
			}else if (paiming.equals("2")) {
				childhoder.tv_paiming.setVisibility(View.GONE);
				childhoder.rankBadge.setVisibility(View.VISIBLE);
				childhoder.rankBadge.setBackgroundResource(R.drawable.yin);
			}else if (paiming.equals("3")) {
				childhoder.tv_paiming.setVisibility(View.GONE);
				childhoder.rankBadge.setVisibility(View.VISIBLE);
				childhoder.rankBadge.setBackgroundResource(R.drawable.tong);
			}else {
				childhoder.tv_paiming.setVisibility(View.VISIBLE);
				childhoder.rankBadge.setVisibility(View.GONE);
				childhoder.tv_paiming.setText("第" +countries.get(position).getRank() + "名");
			}

			String sex = countries.get(position).getSex();
			// Only the value "1" gets the male icon; any other value, including an empty string,
			// gets the female icon.
			if (sex.equals("1")) {
				childhoder.sexIcon.setBackgroundResource(R.drawable.male_icon);
			}else{
				childhoder.sexIcon.setBackgroundResource(R.drawable.female_icon);
			}
			
		}else if (listType == 2) {
			if (targetInstitutions == null) {
				return null ;
			}
			DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(null).showImageForEmptyUri(null)
			.showImageOnFail(null).cacheInMemory(true).cacheOnDisc(true)
			.build();
			ImageLoader.getInstance().displayImage(
					targetInstitutions.get(position).getHead_img(),
					childhoder.mcircle, options);
			childhoder.tv_username.setText(targetInstitutions.get(position).getNickname());
			childhoder.tv_scorce.setText(targetInstitutions.get(position).getScore()+"分");
			childhoder.tv_time.setText(targetInstitutions.get(position).getCost_time());
			String paiming = (String) targetInstitutions.get(position).getRank();
			if (paiming.equals("1")) {
				childhoder.tv_paiming.setVisibility(View.GONE);
				childhoder.rankBadge.setVisibility(View.VISIBLE);
				childhoder.rankBadge.setBackgroundResource(R.drawable.jin);
			}else if (paiming.equals("2")) {
				childhoder.tv_paiming.setVisibility(View.GONE);
				childhoder.rankBadge.setVisibility(View.VISIBLE);
				childhoder.rankBadge.setBackgroundResource(R.drawable.yin);
			}else if (paiming.equals("3")) {
				childhoder.tv_paiming.setVisibility(View.GONE);
				childhoder.rankBadge.setVisibility(View.VISIBLE);
				childhoder.rankBadge.setBackgroundResource(R.drawable.tong);
			}else {
				childhoder.tv_paiming.setVisibility(View.VISIBLE);
				childhoder.rankBadge.setVisibility(View.GONE);
				childhoder.tv_paiming.setText("第" + targetInstitutions.get(position).getRank() + "名");
			}
			
			String sex = targetInstitutions.get(position).getSex();
			if (sex.equals("1")) {
				childhoder.sexIcon.setBackgroundResource(R.drawable.male_icon);
			}else{
				childhoder.sexIcon.setBackgroundResource(R.drawable.female_icon);
			}
		}else if(listType == 3){
			if (undergraduateColleges == null) {
				return null ;
			}
			
			DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(null).showImageForEmptyUri(null)
			.showImageOnFail(null).cacheInMemory(true).cacheOnDisc(true)
			.build();
			ImageLoader.getInstance().displayImage(
					undergraduateColleges.get(position).getHead_img(),
					childhoder.mcircle, options);
			childhoder.tv_username.setText(undergraduateColleges.get(position).getNickname());
			childhoder.tv_scorce.setText(undergraduateColleges.get(position).getScore()+"分");
			childhoder.tv_time.setText(undergraduateColleges.get(position).getCost_time());
			String paiming = (String) undergraduateColleges.get(position).getRank();
			if (paiming.equals("1")) {
				childhoder.tv_paiming.setVisibility(View.GONE);
				childhoder.rankBadge.setVisibility(View.VISIBLE);
				childhoder.rankBadge.setBackgroundResource(R.drawable.jin);
			} else if (paiming.equals("2")) {
				childhoder.tv_paiming.setVisibility(View.GONE);
				childhoder.rankBadge.setVisibility(View.VISIBLE);
				childhoder.rankBadge.setBackgroundResource(R.drawable.yin);
			} else if (paiming.equals("3")) {
				childhoder.tv_paiming.setVisibility(View.GONE);
				childhoder.rankBadge.setVisibility(View.VISIBLE);
				childhoder.rankBadge.setBackgroundResource(R.drawable.tong);
			} else {
				childhoder.tv_paiming.setVisibility(View.VISIBLE);
				childhoder.rankBadge.setVisibility(View.GONE);
				childhoder.tv_paiming.setText("第" + undergraduateColleges.get(position).getRank() + "名");
			}
			
			String sex = undergraduateColleges.get(position).getSex();
			if (sex.equals("1")) {
				childhoder.sexIcon.setBackgroundResource(R.drawable.male_icon);
			}else{
				childhoder.sexIcon.setBackgroundResource(R.drawable.female_icon);
			}
		}else {
			// Any listType other than 1 to 3 yields no row view.
			return null ;
		}
		return v;
	}
	
	
	/**
	 * Caches the row's child views after one findViewById pass so recycled rows skip the lookups.
	 */
	private class childViewHoder {
		public CircleImageView mcircle;
		public TextView tv_username;
		public TextView tv_scorce;
		public TextView tv_paiming;
		public TextView tv_time;

		ImageView rankBadge;
		ImageView sexIcon;

		public childViewHoder(View parentView) {
			tv_username = (TextView) parentView.findViewById(R.id.tv_username);
			tv_scorce = (TextView) parentView.findViewById(R.id.tv_scorce);
			tv_time = (TextView) parentView.findViewById(R.id.tv_time);
			tv_paiming = (TextView) parentView.findViewById(R.id.tv_paiming);
			// The rank badge is the ImageView with id tv_tu.
			rankBadge = (ImageView) parentView.findViewById(R.id.tv_tu);
			mcircle = (CircleImageView) parentView.findViewById(R.id.mycenter_icon);
			sexIcon = (ImageView) parentView.findViewById(R.id.iv_user_sex) ;
		}
	}
}
