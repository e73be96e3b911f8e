/*
 * Binds the same HandoutNewBean.DataBean.TopBean rows as a list adapter over activity_handlist,
 * choosing a single-cover or multi-image layout per row and resetting it on every recycled bind.
 * Titles are built by getImageData, which writes each non-empty badge URL in square brackets
 * before the title, swaps each bracketed run containing "http" for a StickerSpan drawable from
 * URLImageParser, and then colors the first matches of each search keyword from content. The
 * highlight color and the read/unread title colors depend on the SkinManager skin type, read once
 * in the constructor for the highlight and on every bind for the title.
 */
package com.callatra.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bokecc.livesdk.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.bean.HandoutNewBean;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.utils.StickerSpan;
import com.callatra.utils.URLImageParser;
import com.callatra.widget.SkinGrakImagView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Handoutadapter extends BaseAdapter {

	private Context context;
	private List<HandoutNewBean.DataBean.TopBean> list;
	/**
	 * Highlight color for matched keywords, fixed at construction from the skin type current at
	 * that moment; a later skin change does not update it.
	 */
	private ColorStateList redColors;
	/**
	 * Whitespace-separated search keywords; it stays null with the two-argument constructor, which
	 * makes getImageData skip highlighting.
	 */
	private  String content;

	public Handoutadapter(Context context, List<HandoutNewBean.DataBean.TopBean> list,String content) {
		this.context = context;
		this.list = list;
		this.content=content;
		// Skin type 0 uses the day red; any other value uses red_theme_night here, while the
		// two-argument constructor uses red_night.
		if (SkinManager.getCurrentSkinType(context) == 0) {
			redColors=context.getResources().getColorStateList(R.color.red);
		} else {
			redColors=context.getResources().getColorStateList(com.mivebex.yixue.R.color.red_theme_night);
		}
	}
	public Handoutadapter(Context context, List<HandoutNewBean.DataBean.TopBean> list) {
		this.context = context;
		this.list = list;
		if (SkinManager.getCurrentSkinType(context) == 0) {
			redColors=context.getResources().getColorStateList(R.color.red);
		} else {
			redColors=context.getResources().getColorStateList(com.mivebex.yixue.R.color.red_night);
		}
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
		// holder is kept as the tag for later binds.
		if (convertView == null) {
			convertView =  LayoutInflater.from(context).inflate(com.mivebex.yixue.R.layout.activity_handlist, null);
			viewHoder = new childViewHoder(convertView);
			convertView.setTag(viewHoder);
		} else
			viewHoder = (childViewHoder) convertView.getTag();

		// getCover() and getIs_long() must be non-null; an empty cover list in the single layout
		// loads a null URI, which shows the placeholder.
		final List<String> cover = list.get(position).getCover();
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(com.mivebex.yixue.R.drawable.imgplacehodel_image)
				.showImageForEmptyUri(com.mivebex.yixue.R.drawable.imgplacehodel_image)
				.showImageOnFail(com.mivebex.yixue.R.drawable.imgplacehodel_image).cacheInMemory(true)
				.cacheOnDisc(true).build();

		String is_long = list.get(position).getIs_long();

		// Zero or one cover with is_long not "1" uses the single layout; two or more covers, or
		// is_long "1", use the multi layout.
		if (cover.size() <= 1 && !is_long.equals("1")) {
			viewHoder.singleItemLayout.setVisibility(View.VISIBLE);
			viewHoder.multiItemLayout.setVisibility(View.GONE);

			ImageLoader.getInstance().displayImage(cover.isEmpty() ? null : cover.get(0), viewHoder.coverImage, options);

			try {
				// getImageData catches its own failures, so this catch mainly covers a null
				// getAuthor_looked(); in that case the plain title replaces the badge text and the
				// label keeps its earlier visibility.
				getImageData(list.get(position).getTitle(),
						list.get(position).getTop_img(),
						list.get(position).getNew_img(), list.get(position).getHot_img(), viewHoder.titleText);
				if (list.get(position).getAuthor_looked().equals("1")) {
					viewHoder.authorLookedText.setVisibility(View.VISIBLE);
				} else {
					viewHoder.authorLookedText.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				viewHoder.titleText.setText(list.get(position).getTitle());
			}

			try {
				// The title color depends on both skin type and read state, giving four colors in
				// all; exceptions such as a null getIs_read() are ignored and keep the earlier
				// color.
				if (SkinManager.getCurrentSkinType(context) == 0) {
					if(list.get(position).getIs_read().equals("1")){
						viewHoder.titleText.setTextColor(context.getResources().getColor(com.mivebex.yixue.R.color.line_txt_color));
					}else{
						viewHoder.titleText.setTextColor(context.getResources().getColor(com.mivebex.yixue.R.color.question_color));
					}
				}else {
					if(list.get(position).getIs_read().equals("1")){
						viewHoder.titleText.setTextColor(context.getResources().getColor(com.mivebex.yixue.R.color.line_txt_color_night));
					}else{
						viewHoder.titleText.setTextColor(context.getResources().getColor(com.mivebex.yixue.R.color.question_color_night));
					}
				}
			}catch (java.lang.Exception e){

			}
			viewHoder.classText.setText(list.get(position).getCname());
			viewHoder.commentText.setText(list.get(position).getComment_count()+"评论");

		} else {
			viewHoder.multiItemLayout.setVisibility(View.VISIBLE);
			viewHoder.singleItemLayout.setVisibility(View.GONE);
			// is_long "1" shows only the first cover in longImage and hides the grid, even with
			// several covers; an empty list throws here and is only printed.
			if (is_long.equals("1")) {
				viewHoder.longImage.setVisibility(View.VISIBLE);
				viewHoder.imageContainer.setVisibility(View.GONE);

				try {
					ImageLoader.getInstance().displayImage(cover.get(0), viewHoder.longImage, options);
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				// Removes the image views added for whatever row this recycled view showed before.
				viewHoder.imageContainer.removeAllViews();
				viewHoder.longImage.setVisibility(View.GONE);
				viewHoder.imageContainer.setVisibility(View.VISIBLE);
				for (int i = 0; i < cover.size(); i++) {
					// Each grid image asks for (screenWidth - 20) / 3 px, e.g. 353 px on a 1080 px
					// screen, with weight 1; with two or more covers only middle indexes get 10 px
					// margins on each side.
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
					SkinGrakImagView imageView = new SkinGrakImagView(context);
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					ImageLoader.getInstance().displayImage(cover.get(i), imageView, options);
					viewHoder.imageContainer.addView(imageView, params);
				}
			}
			viewHoder.multiComment.setText(list.get(position).getComment_count()+"评论");
			try {
				getImageData(list.get(position).getTitle(),
						list.get(position).getTop_img(),
						list.get(position).getNew_img(), list.get(position).getHot_img(), viewHoder.multiTitle);
				if (list.get(position).getAuthor_looked().equals("1")) {
					viewHoder.multiAuthorLookedText.setVisibility(View.VISIBLE);
				} else {
					viewHoder.multiAuthorLookedText.setVisibility(View.GONE);
				}

			} catch (Exception e) {
				e.printStackTrace();
				viewHoder.multiTitle.setText(list.get(position).getTitle());
			}
			viewHoder.multiClass.setText(list.get(position).getCname());
			try {
				if (SkinManager.getCurrentSkinType(context) == 0) {
					if(list.get(position).getIs_read().equals("1")){
						viewHoder.multiTitle.setTextColor(context.getResources().getColor(com.mivebex.yixue.R.color.line_txt_color));
					}else{
						viewHoder.multiTitle.setTextColor(context.getResources().getColor(com.mivebex.yixue.R.color.question_color));
					}
				}else {
					if(list.get(position).getIs_read().equals("1")){
						viewHoder.multiTitle.setTextColor(context.getResources().getColor(com.mivebex.yixue.R.color.line_txt_color_night));
					}else{
						viewHoder.multiTitle.setTextColor(context.getResources().getColor(com.mivebex.yixue.R.color.question_color_night));
					}
				}
			}catch (java.lang.Exception e){

			}
		}

		return convertView;
	}

	/**
	 * Sets textView to the title with badge images before it, then applies keyword highlights. The
	 * order is top, new, hot; each non-empty value becomes "[value] ", so span positions come from
	 * the regex matches and not from fixed indexes.
	 */
	public void getImageData(String title, String top_img, String new_img, String hot_img, TextView textView) {
		try {
			// Text size in px, passed to URLImageParser for each badge.
			float textViewSize = textView.getPaint().getTextSize();

			StringBuffer buffer = new StringBuffer();
			if (!TextUtils.isEmpty(top_img)) {
				buffer.append("[" + top_img + "] ");
			} else {
				buffer.append("");
			}
			if (!TextUtils.isEmpty(new_img)) {
				buffer.append("[" + new_img + "] ");
			} else {
				buffer.append("");
			}
			if (!TextUtils.isEmpty(hot_img)) {
				buffer.append("[" + hot_img + "] ");
			} else {
				buffer.append("");
			}
			buffer.append(title);

			// replace each bracketed image URL with a sticker span
			SpannableStringBuilder builder = new SpannableStringBuilder(buffer.toString());
			// Matches a '[' then one or more non-']' characters then ']'. Example: a 20-character
			// badge value gives a 22-character run at indexes 0 to 21, the space sits at 22 and
			// the title starts at 23. The span covers the whole run, brackets included; runs
			// without "http", including bracketed text in the title itself, stay as plain text.
			Pattern pattern = Pattern.compile("\\[" + "[^\\]]+" + "\\]");
			Matcher matcher = pattern.matcher(buffer.toString());
			while (matcher.find()) {
				String match = matcher.group();
				if (match.contains("http")) {
					String url = match.substring(1, match.length() - 1);
					URLImageParser imageParser = new URLImageParser(textView, context, (int) textViewSize);
					Drawable drawable = imageParser.getDrawable(url);
					StickerSpan stickerSpan = new StickerSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
					builder.setSpan(stickerSpan, matcher.start(), matcher.end(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
			// Set before highlighting so the badges still show if the keyword pass fails; the
			// inner catch only prints.
			textView.setText(builder);

			try {

				if(!TextUtils.isEmpty(content)){
					// Splitting on single whitespace characters yields empty tokens for leading or
					// repeated spaces, e.g. " a  b" gives "", "a", "", "b"; the empty ones are
					// skipped below.
					String[] keyLablel = content.split("\\s");
					if (keyLablel != null&&keyLablel.length>0) {
						for (int i = 0; i < keyLablel.length; i++) {

							if(TextUtils.isEmpty(keyLablel[i])){//如果该数组中的元素为空跳过下面代码的运行
								continue;
							}
							// Pattern.quote makes the token a literal. Only its first occurrence
							// is colored, found in buffer, whose text matches builder character
							// for character, so the match indexes carry over to the spans.
							Pattern p = Pattern.compile(Pattern.quote(keyLablel[i].trim()));
							Matcher m = p.matcher(buffer);
							if (m.find()) {
								// TextAppearanceSpan with a null family, style 0 and size 0
								// changes only the color, taken from redColors.
								builder.setSpan(new TextAppearanceSpan(null, 0, 0,
												redColors, null),
										m.start(), m.end(),
										Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
								//如果是大写的或小写的，和数组中的匹配不会出现红色高亮
							}

							// The exact, lower-case and upper-case forms are each searched
							// separately; e.g. token "Java" on title "java basics" is not found as
							// written or as "JAVA", but the lower-case "java" is colored.
							Pattern p2 = Pattern.compile(Pattern.quote(keyLablel[i].toString().toLowerCase().trim()));
							Matcher m2 = p2.matcher(buffer);
							if (m2.find()) {
								builder.setSpan(new TextAppearanceSpan(null, 0, 0,
												redColors, null),
										m2.start(), m2.end(),
										Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

							}
							Pattern p3 = Pattern.compile(Pattern.quote(keyLablel[i].toString().toUpperCase().trim()));
							Matcher m3 = p3.matcher(buffer);
							if (m3.find()) {
								builder.setSpan(new TextAppearanceSpan(null, 0, 0,
												redColors, null),
										m3.start(), m3.end(),
										Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

							}
							// Set again after each token; the last call shows every span added so
							// far.
							textView.setText(builder);

						}
					}
				}

			}catch (java.lang.Exception e){
				e.printStackTrace();

			}

		} catch (Exception e) {
			// Any failure before the first setText shows the bare title with no badges or
			// highlights.
			e.printStackTrace();
			textView.setText(title);
		}
	}

	/**
	 * Holds the view lookups made once per inflated row; the single layout uses titleText,
	 * classText, commentText, coverImage and authorLookedText, and the multi layout uses the
	 * multi* fields, imageContainer and longImage.
	 */
	private class childViewHoder {

		ImageView longImage;
		TextView authorLookedText;
		TextView multiAuthorLookedText;
		ImageView coverImage;
		TextView titleText;
		TextView classText;
		TextView commentText;
		RelativeLayout singleItemLayout;
		RelativeLayout multiItemLayout;
		TextView multiTitle;
		TextView multiClass;
		LinearLayout imageContainer;
		TextView multiComment;

		public childViewHoder(View view) {
			longImage = (ImageView) view.findViewById(com.mivebex.yixue.R.id.imageView10);
			authorLookedText = (TextView) view.findViewById(com.mivebex.yixue.R.id.txtred);
			multiAuthorLookedText = (TextView) view.findViewById(com.mivebex.yixue.R.id.textred1);
			ImageView imageTop = (ImageView) view.findViewById(com.mivebex.yixue.R.id.imagetop);
			ImageView imageTop2 = (ImageView) view.findViewById(com.mivebex.yixue.R.id.imagetop2);
			ImageView imgView = (ImageView) view.findViewById(com.mivebex.yixue.R.id.img_view);
			ImageView imgView2 = (ImageView) view.findViewById(com.mivebex.yixue.R.id.image_View2);
			ImageView imageOne = (ImageView) view.findViewById(com.mivebex.yixue.R.id.imageView1);
			ImageView imageTwo = (ImageView) view.findViewById(com.mivebex.yixue.R.id.imageView2);
			coverImage = (ImageView) view.findViewById(com.mivebex.yixue.R.id.handoutimgUrl);
			titleText = (TextView) view.findViewById(com.mivebex.yixue.R.id.handoutName);
			classText = (TextView) view.findViewById(com.mivebex.yixue.R.id.handoutClass);
			commentText = (TextView) view.findViewById(com.mivebex.yixue.R.id.handoutComment);
			singleItemLayout = (RelativeLayout) view.findViewById(com.mivebex.yixue.R.id.relvel_item1);
			multiItemLayout = (RelativeLayout) view.findViewById(com.mivebex.yixue.R.id.relvel_item2);
			multiTitle = (TextView) view.findViewById(com.mivebex.yixue.R.id.item2_title);
			multiClass = (TextView) view.findViewById(com.mivebex.yixue.R.id.item2_class);
			imageContainer = (LinearLayout) view.findViewById(com.mivebex.yixue.R.id.lin_img);
			multiComment = (TextView) view.findViewById(com.mivebex.yixue.R.id.item2_comment);
		}

	}
}
