/*
 * Binds each HandoutNewBean.DataBean.TopBean in the supplied list to one row of a list view,
 * choosing per row between a single-cover layout and a multi-image layout that both live in the
 * same inflated handoutview. getView reuses rows through the childViewHoder tag, so the branches
 * reset visibilities, backgrounds and image children that an earlier row may have left behind.
 * Both layouts put badge bitmaps for non-empty new, hot and top image URLs before the title, drawn
 * as StickerSpans over placeholder characters, and color the title by read state. Images load
 * through the shared ImageLoader singleton, which uses one placeholder drawable for loading, empty
 * and failed URIs.
 */
package com.callatra.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.bean.HandoutNewBean;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.StickerSpan;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

public class HandoutNewadapter extends BaseAdapter{

	private Context context;
	/**
	 * Rows read this list by position on every bind and never change it; it must be non-null
	 * because getCount returns its size.
	 */
	private List<HandoutNewBean.DataBean.TopBean> list;
	public HandoutNewadapter(Context context, List<HandoutNewBean.DataBean.TopBean> list) {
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		childViewHoder viewHoder = null;
		// A null convertView means there is no row to recycle, so a fresh one is inflated and its
		// holder is stored as the tag so later binds skip the view lookups.
		if (convertView == null) {
			convertView =  LayoutInflater.from(context).inflate(R.layout.handoutview, null);
			viewHoder = new childViewHoder(convertView);
			convertView.setTag(viewHoder);
		} else
			viewHoder = (childViewHoder) convertView.getTag();

		// The cover list must not be null. The single-cover branch passes a null URI when the
		// list is empty.
		final List<String> cover = list.get(position).getCover();
		// Rebuilt on every bind; the same placeholder covers loading, a null or empty URI and a
		// failed load, and loaded images go to the memory and disk caches.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.imgplacehodel_image)
				.showImageForEmptyUri(R.drawable.imgplacehodel_image)
				.showImageOnFail(R.drawable.imgplacehodel_image).cacheInMemory(true)
				.cacheOnDisc(true).build();

		String is_long = list.get(position).getIs_long();

		// The single layout is used only for zero or one cover when is_long is not "1"; for
		// example two covers, or one cover with is_long "1", go to the multi layout. getIs_long()
		// must be non-null.
		if (cover.size() <= 1 && !is_long.equals("1")) {
			// Both visibilities are set on every bind because the recycled row may have shown the
			// other layout.
			viewHoder.singleItemLayout.setVisibility(View.VISIBLE);
			viewHoder.multiItemLayout.setVisibility(View.GONE);

			ImageLoader.getInstance().displayImage(cover.isEmpty() ? null : cover.get(0), viewHoder.coverImage, options);

			try {
				String new_img = list.get(position).getNew_img();
				String hot_img = list.get(position).getHot_img();
				String top_img = list.get(position).getTop_img();

				// This local list shadows the field, so the title below is read through this.list;
				// it collects badge URLs in new, hot, top order and skips empty ones.
				List<String> list = new ArrayList<>();
				if (!TextUtils.isEmpty(new_img)) {
					list.add(new_img);
				}
				if (!TextUtils.isEmpty(hot_img)) {
					list.add(hot_img);
				}
				if (!TextUtils.isEmpty(top_img)) {
					list.add(top_img);
				}
				if (list != null && list.size() > 0) {
					// one placeholder character per badge image, replaced by a sticker span
					StringBuffer buffer = new StringBuffer();
					// One asterisk goes before the title per badge; span i later covers character
					// i, so badge i sits at index i and the title starts at index list.size().
					for (int i=0;i<list.size();i++){
						buffer.append("*");
					}
					buffer.append(this.list.get(position).getTitle());
					SpannableStringBuilder builder = new SpannableStringBuilder(buffer);
					for (int i = 0; i < list.size(); i++) {
						Paint.FontMetrics fm = viewHoder.titleText.getPaint().getFontMetrics();
						// Badge size follows the title font, e.g. descent 8.2 and top -36.5 give
						// ceil(44.7) + 2 = 47 px, so the height is 47 / 5 * 4 = 36 and a 60x30
						// bitmap gets width 47 * 60 / 30 / 5 * 4 = 72, with integer division
						// truncating before the * 4.
						int textHeight = (int) Math.ceil(fm.descent - fm.top) + 2;
						Bitmap bitmap = ImageLoader.getInstance().loadImageSync(list.get(i));
						Drawable drawable = new BitmapDrawable(bitmap);
						drawable.setBounds(0, 0, textHeight * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() / 5 * 4, textHeight / 5 * 4);
						StickerSpan stickerSpan = new StickerSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
						builder.setSpan(stickerSpan, i, i + 1,
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					viewHoder.titleText.setText(builder);
				} else {
					viewHoder.titleText.setText(this.list.get(position).getTitle());
				}
			} catch (Exception e) {
				// Any exception while building badges falls back to the plain title; list here is
				// the field again because the local list is scoped to the try block.
				viewHoder.titleText.setText(list.get(position).getTitle());
			}
			// An exception such as a null getIs_read() is swallowed and leaves the title color as
			// it was.
			try {
				if(list.get(position).getIs_read().equals("1")){
					viewHoder.titleText.setTextColor(Color.parseColor("#969696"));
				}else{
					viewHoder.titleText.setTextColor(Color.parseColor("#363636"));
				}

			}catch (java.lang.Exception ignored){}
			viewHoder.classText.setText(list.get(position).getCname());
			// When getZhiding() is "1" the comment slot shows the fixed label on the blue stroke
			// background in place of the comment count; the else branch clears the background so a
			// recycled row does not keep it.
			if(list.get(position).getZhiding().equals("1")){
				viewHoder.commentText.setBackground(context.getResources().getDrawable(R.drawable.strode_blue));
				viewHoder.commentText.setText("置顶");
				viewHoder.commentText.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.white));
				viewHoder.commentText.setTextAppearance(context,R.style.top_category_scroll_view_item_text_select_textview);
			}else{
				viewHoder.commentText.setBackground(null);
				viewHoder.commentText.setText(list.get(position).getComment_count()+"评论");
				viewHoder.commentText.setTextColor(context.getResources().getColor(R.color.color_new_font));
				viewHoder.commentText.setTextAppearance(context,R.style.top_category_scroll_view_item_text_select_textview2);
			}
		} else {
			// Reached when there are two or more covers or is_long is "1".
			viewHoder.multiItemLayout.setVisibility(View.VISIBLE);
			viewHoder.singleItemLayout.setVisibility(View.GONE);
			if (is_long.equals("1")) {
				viewHoder.longImage.setVisibility(View.VISIBLE);
				viewHoder.imageContainer.setVisibility(View.GONE);

				try {
					// An empty cover list throws here; the exception is printed and longImage
					// keeps whatever it showed before.
					ImageLoader.getInstance().displayImage(cover.get(0), viewHoder.longImage, options);
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				// Cleared first because a recycled row still holds the image views of the row it
				// showed before.
				viewHoder.imageContainer.removeAllViews();
				viewHoder.longImage.setVisibility(View.GONE);
				viewHoder.imageContainer.setVisibility(View.VISIBLE);
				for (int i = 0; i < cover.size(); i++) {
					// Each image asks for a third of the screen width minus 20 px, e.g. (1080 -
					// 20) / 3 = 353 px, with weight 1. With two or more covers only middle indexes
					// get 10 px margins on both sides: for three covers index 1 gets them, for two
					// covers none do.
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((CommonUtil.getScreenWidth(context) - 20) / 3, LinearLayout.LayoutParams.MATCH_PARENT);
					if (cover.size() < 2) {
						if (i != 0)
							params.leftMargin = 10;
					} else {
						if (i != 0 && i < cover.size() - 1) {
							params.leftMargin = 10;
							params.rightMargin = 10;
						}
					}
					params.weight = 1;
					ImageView imageView = new ImageView(context);
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					ImageLoader.getInstance().displayImage(cover.get(i), imageView, options);
					viewHoder.imageContainer.addView(imageView, params);
				}
			}
			// The multi layout never shows the pinned label, so the background and text style are
			// reset to the comment-count look on each bind.
			viewHoder.multiComment.setBackground(null);
			viewHoder.multiComment.setText(list.get(position).getComment_count()+"评论");
			viewHoder.multiComment.setTextColor(context.getResources().getColor(R.color.color_new_font));
			viewHoder.multiComment.setTextAppearance(context,R.style.top_category_scroll_view_item_text_select_textview2);

			// Same badge-prefix construction as the single layout, sized from the multiTitle font.
			try {
				String new_img = list.get(position).getNew_img();
				String hot_img = list.get(position).getHot_img();
				String top_img = list.get(position).getTop_img();


				List<String> list = new ArrayList<>();

				if (!TextUtils.isEmpty(new_img)) {
					list.add(new_img);
				}
				if (!TextUtils.isEmpty(hot_img)) {
					list.add(hot_img);
				}
				if (!TextUtils.isEmpty(top_img)) {
					list.add(top_img);
				}
				if (list != null && list.size() > 0) {
					StringBuffer buffer = new StringBuffer();
					for (int i=0;i<list.size();i++){
						buffer.append("*");
					}
					buffer.append(this.list.get(position).getTitle());
					SpannableStringBuilder builder = new SpannableStringBuilder(buffer);
					for (int i = 0; i < list.size(); i++) {
						Paint.FontMetrics fm = viewHoder.multiTitle.getPaint().getFontMetrics();
						int textHeight = (int) Math.ceil(fm.descent - fm.top) + 2;

						Bitmap bitmap = ImageLoader.getInstance().loadImageSync(list.get(i));
						Drawable drawable = new BitmapDrawable(bitmap);
						drawable.setBounds(0, 0, textHeight * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() / 5 * 4, textHeight / 5 * 4);

						StickerSpan stickerSpan = new StickerSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
						builder.setSpan(stickerSpan, i, i + 1,
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					viewHoder.multiTitle.setText(builder);

				} else {
					viewHoder.multiTitle.setText(this.list.get(position).getTitle());
				}
			} catch (Exception e) {
				// On failure the stack trace is printed and the plain title is shown.
				e.printStackTrace();
				viewHoder.multiTitle.setText(list.get(position).getTitle());
			}
			viewHoder.multiClass.setText(list.get(position).getCname());
			try {
				if(list.get(position).getIs_read().equals("1")){
					viewHoder.multiTitle.setTextColor(Color.parseColor("#969696"));
				}else{
					viewHoder.multiTitle.setTextColor(Color.parseColor("#363636"));

				}

			}catch (java.lang.Exception ignored){}

		}

		return convertView;
	}

	/**
	 * Holds the views found once per inflated row; the single layout uses titleText, classText,
	 * commentText and coverImage, while the multi layout uses the multi* fields, imageContainer
	 * and longImage.
	 */
	private class childViewHoder {
		TextView titleText;

		TextView classText;
		TextView commentText;
		ImageView coverImage;
		ImageView longImage;
		RelativeLayout singleItemLayout;
		RelativeLayout multiItemLayout;
		TextView multiTitle;
		TextView multiClass;
		LinearLayout imageContainer;
		TextView multiComment;

		public childViewHoder(View view) {
			longImage = (ImageView) view.findViewById(R.id.imageView10);
			coverImage = (ImageView) view.findViewById(R.id.handoutimgUrl);
			titleText = (TextView) view.findViewById(R.id.handoutName);
			classText = (TextView) view.findViewById(R.id.handoutClass);
			commentText = (TextView) view.findViewById(R.id.handoutComment);
			singleItemLayout = (RelativeLayout) view.findViewById(R.id.relvel_item1);
			multiItemLayout = (RelativeLayout) view.findViewById(R.id.relvel_item2);
			multiTitle = (TextView) view.findViewById(R.id.item2_title);
			multiClass = (TextView) view.findViewById(R.id.item2_class);
			imageContainer = (LinearLayout) view.findViewById(R.id.lin_img);
			multiComment = (TextView) view.findViewById(R.id.item2_comment);
		}

	}
}
