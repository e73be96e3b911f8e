/*
 * Renders each question of an exam review as one ViewPager page: the stem, an optional stem image,
 * the option list marked against the user's answer, a difficulty star row, answer statistics,
 * optional media images, the correct answer, the explanation, syllabus points and an optional
 * restore text. Pages are built from scratch in instantiateItem and dropped in destroyItem, with
 * the position-to-view map tracking the live ones. getRestoreStr turns bracketed page references
 * in the restore text into tappable icons that open an image viewer. updateData swaps the list
 * contents, and because getItemPosition always returns POSITION_NONE, every page is then rebuilt.
 */
package com.callatra.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.activity.CommMentList2Activity;
import com.callatra.activity.LoadImageActivity;
import com.callatra.bean.ExesQuestionBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.DomoIml;
import com.callatra.interfaceclass.TextClick;
import com.callatra.utils.ColorPhrase;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.MyNightUtil;
import com.callatra.utils.SkinManager;
import com.callatra.utils.StickerSpan;
import com.callatra.widget.CirclePoint;
import com.callatra.widget.MyListView;
import com.callatra.widget.OnSelectListener;
import com.callatra.widget.SelectableTextHelper;
import com.mivebex.yixue.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubQueDaAdapter extends PagerAdapter {
    private Context context;
    /**
     * Backs every page. updateData clears and refills this same list object, so whoever passed it
     * to the constructor sees those changes too.
     */
    List<ExesQuestionBean> questions;
    /**
     * Passed through unchanged as "module_type" to the comment screen.
     */
    private int moudle_type;

    /**
     * Holds the views of the pages currently attached, keyed by adapter position. Filled in
     * instantiateItem and emptied entry by entry in destroyItem.
     */
    private Map<Integer,View> map=new HashMap<Integer,View>();
    private List<View> mViews = new ArrayList<View>();

    /**
     * Reassigned up to three times per page (explanation, outline, restore text), so it keeps only
     * the helper built last.
     */
    private SelectableTextHelper mSelectableTextHelper;
    /**
     * One restore icon shared by all pages. getRestoreStr resets its bounds to the current
     * TextView's font on every call.
     */
    private Drawable drawable;

    public SubQueDaAdapter(Context context,
                           List<ExesQuestionBean> questions, int moudle_type) {
        super();
        this.context = context;
        this.questions = questions;
        this.moudle_type = moudle_type;
        // The field is read before anything assigns it. The icon variant follows the skin type:
        // type 0 takes huanyuan, any other type takes huanyuan_night.
        WeakReference<Drawable> weakDrawable = new WeakReference<Drawable>(drawable);
        if (weakDrawable.get() == null) {
            if (SkinManager.getCurrentSkinType(context) == 0) {
                drawable = context.getResources().getDrawable(R.drawable.huanyuan);
            } else {
                drawable = context.getResources().getDrawable(R.drawable.huanyuan_night);
            }
        }else {
            drawable = weakDrawable.get();
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the inflated view itself (see isViewFromObject), so it can be removed
        // from the container directly.
        container.removeView((View)object);
        map.remove(position);
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public void finishUpdate(View container) {
    }

    /**
     * Returning POSITION_NONE makes ViewPager destroy and re-instantiate every page on
     * notifyDataSetChanged. updateData depends on this to show new data.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * @param str           原文字符串
     * @param tv            显示文字的控件
     * @param question_id   题目id，用于拼接还原图片地址
     * @param type          未使用
     */
    public void getRestoreStr(String str, TextView tv,String question_id, int type){
        // Matches a half- or full-width bracketed page reference: optional CJK text, then P and
        // digits, then an optional range tail, as in "(P12)" or "（P3-P5）". The icon, image list
        // and click targets are all driven by these matches.
        String reg = "[\\(（]([\\u4E00-\\u9FA5]+)?P[0-9]+(-P?([0-9]+)?)?+[\\)）]";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(str);
        String resultStr = str;
        int i = 1;
        ColorStateList questionsColorStateList = null;
        ColorStateList red = null;//对错标记颜色
        if (SkinManager.getCurrentSkinType(context) == 0) {
            questionsColorStateList = context.getResources().getColorStateList(R.color.app_theme_red);
            red = context.getResources().getColorStateList(bokecc.livesdk.R.color.black);
        } else {
            questionsColorStateList = context.getResources().getColorStateList(R.color.jiucuo_night);
            red = context.getResources().getColorStateList(R.color.question_color_night);
        }
        ArrayList<String> list = new ArrayList<String>();
        // Matching runs on the original str while insertions go into resultStr. Each earlier "&"
        // shifts later positions by one, hence the i - 1 offset. Example: for "ab(P1)cd(P2)", the
        // first match ends at 6 and "&" goes at 6, giving "ab(P1)&cd(P2)". The second match ends
        // at 12 in str and "&" goes at 12 + 1 = 13.
        while (m.find()) {
            // 在每个匹配后插入占位符"&"，用于放置图标
            resultStr = resultStr.substring(0, m.end(0) + i - 1) + "&" + resultStr.substring(m.end(0) + i - 1, resultStr.length());
            String time = SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context);
            String myStr = m.group();
            // The URL is built from the stored config value, the question id, the match with its
            // two brackets removed, and the 1-based match index. So list order equals match order.
            String picurl = "https://files.example/exam/restore/"+ time + "/" + question_id + myStr.substring(1, myStr.length() - 1) + "-" + (i) + ".jpg?x-oss-process=style/water_mark";
            list.add(picurl);
            i++;
        }
        // Re-matching on resultStr yields the same references in the same order, each now followed
        // by its "&". That lets k index the list built above.
        String reg1 = "[\\(（]([\\u4E00-\\u9FA5]+)?P[0-9]+(-P?([0-9]+)?)?+[\\)）]";
        Pattern p1 = Pattern.compile(reg1);
        Matcher m1 = p1.matcher(resultStr);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(resultStr);
        // Colors the first six characters, which is the bracketed header the caller prepends
        // ("[考点还原]"). A string shorter than six characters would make setSpan throw.
        spannableStringBuilder.setSpan(new TextAppearanceSpan(
                null, 0, 0,
                questionsColorStateList, null), 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        Paint.FontMetrics fm = tv.getPaint().getFontMetrics();
        // Sizes the icon to the text line. Example: with descent - top = 40, fontHeight is 42. A
        // 48x48 icon gives fontWidth 42, and the bounds become 42/5*4 = 32 wide and 32 high,
        // because the integer division runs before the multiply.
        int fontHeight = (int) Math.ceil(fm.descent - fm.top) + 2;
        int fontWidth = fontHeight * drawable.getIntrinsicWidth()/drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, fontWidth/5*4, fontHeight/5*4);

        int k=0;
        while (m1.find()) {
            // The character right after the match is the inserted "&", so the sticker span covers
            // exactly that placeholder.
            spannableStringBuilder.setSpan(new StickerSpan(drawable, 1), m1.end(0), m1.end(0)+1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // A per-iteration final copy is required for the anonymous class. It opens
            // LoadImageActivity at the image of this reference within the full list.
            final int finalK = k;
            spannableStringBuilder.setSpan(new TextClick(new DomoIml() {
                        @Override
                        public void clickToast() {
                            Intent intent = new Intent(context, LoadImageActivity.class);
                            intent.putExtra("position", finalK);
                            intent.putStringArrayListExtra("list", list);
                            intent.putExtra("isFail", true);
                            context.startActivity(intent);
                        }
                    }
                    ),
                    m1.start(0),
                    m1.end(0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // A transparent highlight keeps the tapped reference from flashing. LinkMovementMethod
            // is what lets the TextView deliver taps to clickable spans at all.
            tv.setHighlightColor(Color.parseColor("#00ffffff"));
            tv.setMovementMethod(LinkMovementMethod.getInstance());

            k++;
        }


        // Bolds and colors verdict marks such as "（A对）" or "B 错)": optional brackets, any one
        // character, letters A–E, optional spaces, then 对 or 错, up to the first closing bracket.
        // Matches run on resultStr, so their offsets fit the builder.
        String reg2 = "[\\(（]*.[A-E]{1,}(\\s+)?对.*?[\\)）]";
        Pattern p2 = Pattern.compile(reg2);
        Matcher m2 = p2.matcher(resultStr);

        while (m2.find()) {
            spannableStringBuilder.setSpan(new TextAppearanceSpan(
                            null, 1, 0,
                            red, null), m2.start(0), m2.end(0),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        String reg3 = "[\\(（]*.[A-E]{1,}(\\s+)?错.*?[\\)）]";
        Pattern p3 = Pattern.compile(reg3);
        Matcher m3 = p3.matcher(resultStr);
        while (m3.find()) {
            spannableStringBuilder.setSpan(new TextAppearanceSpan(
                            null, 1, 0,
                            red, null), m3.start(0), m3.end(0),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        tv.setText(spannableStringBuilder);
    }

    /**
     * The layout is inflated without a parent, and the view is added to the container only at the
     * end. If any step in the big try block throws, the error is printed and the page is still
     * added, partly filled.
     */
    @Override
    @SuppressLint("NewApi")
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_item_adapter, null);
        //初始化View
        TextView title = (TextView) view.findViewById(R.id.questiondetails_tv_childTitle);//题干（题目）
        ImageView imgtitle = (ImageView) view.findViewById(R.id.imgtitle);
        MyListView listView = (MyListView) view.findViewById(R.id.questiondetails_listView);//选项
        Button commentNum = (Button) view.findViewById(R.id.questiondetails_btn_commentNum);//留言
        LinearLayout difLayout = (LinearLayout) view.findViewById(R.id.questiondetails_layout_diff);//难度
        TextView statistics = (TextView) view.findViewById(R.id.questiondetails_tv_statistics);//统计
        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.rl_question_video);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager_question_video);
        CirclePoint pointView = view.findViewById(R.id.circlepoint);
        TextView correctanswer = (TextView) view
                .findViewById(R.id.questiondetails_tv_Answer);//正确答案
        TextView outlinetv = (TextView) view
                .findViewById(R.id.questiondetails_tv_outline);//大纲考点
        TextView content_ques = (TextView) view.findViewById(R.id.questiondetails_tv_content_ques);
        TextView tv_contents = (TextView) view
                .findViewById(R.id.questiondetails_tv_contents);//答案解析
        TextView gufen = (TextView) view.findViewById(R.id.questiondetails_tv_title_gufen);
        try {
            gufen.setText(questions.get(position).getQuestion_type());
            title.setText((questions.get(position).getNumber()) + "." + questions.get(position).getTitle());


            // A null or empty stem image hides the ImageView. Otherwise the universal image loader
            // loads the image into it.
            if(questions.get(position).getTitle_img()==null||questions.get(position).getTitle_img().equals("")){
                imgtitle.setVisibility(View.GONE);
            }else{
                imgtitle.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(questions.get(position).getTitle_img(),imgtitle);
            }
            List<ExesQuestionBean.OptionBean> option=questions.get(position).getOption();
            // Both answers have their commas stripped. Each letter maps to an option index by
            // subtracting 65, so 'A' is 0 and 'E' is 4. The option types are written onto the bean
            // objects: "2" correct and chosen or the correct choice, "3" chosen, "4" correct but
            // not chosen.
            String strmydaan = questions.get(position).getAnswer().replace(",", "").trim();
            String strmyAns = questions.get(position).getOwnAns().replace(",", "").trim();
            //判断 多选题错误答案设置
            if (strmydaan.length()>1){
                // No user answer: every correct option is marked "4".
                if (strmyAns==null||strmyAns.equals("")) {
                    char[] strTrueAns = strmydaan.toCharArray();
                    for (int i = 0; i < strTrueAns.length; i++) {
                        option.get(strTrueAns[i] - 65).setType("4");
                    }
                }else {
                    char[] strTrueAns = strmydaan.toCharArray();
                    char[] strMyAns = strmyAns.toCharArray();
                    // Each chosen option is first set to "3". A correct option whose key equals it
                    // is then raised to "2", and any other correct option not yet "2" gets "4".
                    // Example: answer "ABC", chosen "AD" gives A = 2, B = 4, C = 4, D = 3.
                    for (int i = 0; i < strMyAns.length; i++) {
                        option.get(strMyAns[i] - 65).setType("3");
                        for (int k = 0; k < strTrueAns.length; k++) {
                            if (option.get(strTrueAns[k] - 65).getKey().trim().equals(option.get(strMyAns[i] - 65).getKey().trim())) {
                                option.get(strTrueAns[k] - 65).setType("2");//正确答案设置为2
                            } else if (!option.get(strTrueAns[k] - 65).getType().equals("2")) {
                                option.get(strTrueAns[k] - 65).setType("4");
                            }
                        }
                    }
                }
            }else {
                // Single answer: this array holds the correct answer's letters, not the user's. An
                // empty correct answer makes index 0 throw, and the outer catch takes it.
                char strMyAns[]=strmydaan.toCharArray();
                if(strmyAns==null||strmyAns.equals("")){
                    option.get(strMyAns[0]-65).setType("4");
                }else {
                    //单选题错误答案设置
                    option.get(strMyAns[0]-65).setType("2");
                    // On a mismatch, the user's first letter is marked "3". The correct option was
                    // already set to "2" just above.
                    if (!TextUtils.equals(strmydaan, strmyAns)) {
                        char strMyAns1[]=strmyAns.toCharArray();
                        option.get(strMyAns1[0]-65).setType("3");
                    }
                }
            }
            // The option list adapter receives the options with their types already set above.
            SubCeshiDaAdapter m = new SubCeshiDaAdapter(context, option);
            listView.setAdapter(m);


            commentNum.setText(questions.get(position).getComment_count() + "条评论");
            commentNum.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Rapid repeat taps are ignored. The question id is parsed to a long only when
                    // the button is tapped, outside the page's try block.
                    if(CommonUtil.isFastClick()){
                        return;
                    }

                    Intent comment = new Intent(context,
                            CommMentList2Activity.class);
                    comment.putExtra("question_id", Long.parseLong(questions
                            .get(position).getQuestion_id()));
                    comment.putExtra("module_type", moudle_type);
                    comment.putExtra("comment_type", "2");
                    comment.putExtra("isEXamId", true);
                    context.startActivity(comment);

                }
            });
            Double dif = 0.0;
            String strdif = "0";
            // The difficulty is the percent of correct attempts. Example: 30 right and 10 wrong
            // give 75.0, shown as strdif via CommonUtil.getNumber. With no attempts, dif stays 0
            // and strdif stays "0".
            int right_count = questions.get(position).getRight_count();
            int wrong_count = questions.get(position).getWrong_count();
            if ((wrong_count + right_count) > 0) {
                dif = (double) (right_count * 100) / (double) (wrong_count + right_count);
                strdif = CommonUtil.getNumber(dif);
            }
            difLayout.removeAllViews();
            TextView df = new TextView(context);
            df.setTextSize(12);
            df.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.black));
            df.setText("难度：");
            LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            wrap.rightMargin = 10;
            df.setLayoutParams(wrap);
            difLayout.addView(df);

            // 正确率越高，黄色星星越少
            int length_yellow = 0;
            // A lower correct rate lights more stars. 75.0 falls in the >60 band, giving 3 yellow
            // stars. A rate of 0 gives all 5.
            if (dif > 95) {
                length_yellow = 1;
            } else if (dif > 80) {
                length_yellow = 2;
            } else if (dif > 60) {
                length_yellow = 3;
            } else if (dif > 30) {
                length_yellow = 4;
            } else {
                length_yellow = 5;
            }
            // Always adds five stars: the first length_yellow are yellow and the rest gray, each
            // in the day or night variant.
            for (int m1 = 0; m1 < 5; m1++) {
                ImageView tv = new ImageView(context);
                if (m1 < length_yellow) {
                    if (SkinManager.getCurrentSkinType(context) == 0) {
                        tv.setBackground(MyNightUtil.getDrawable(context, R.drawable.icon_star_yellow));
                    } else {
                        tv.setBackground(MyNightUtil.getDrawable(context, R.drawable.icon_star_yellow_night));
                    }
                } else
                if (SkinManager.getCurrentSkinType(context) == 0) {
                    tv.setBackground( MyNightUtil.getDrawable(context,R.drawable.icon_star_gary));
                } else {
                    tv.setBackground( MyNightUtil.getDrawable(context, R.drawable.icon_star_gary_night));
                }
                difLayout.addView(tv);
            }
            //统计

            String text = "统计：全部考生作答{"
                    + (questions.get(position).getRight_count() + questions
                    .get(position).getWrong_count())
                    + "}次，对{"
                    + questions.get(position).getRight_count()
                    + "}次，正确率{" + strdif + "%}";
            // The braces mark the total, the right count and the rate as the segments ColorPhrase
            // colors apart from the label, using the "{}" separator.
            if (SkinManager.getCurrentSkinType(context) == 0) {
                statistics.setText(ColorPhrase.from(text).withSeparator("{}").innerColor(0xffef4d3f)
                        .outerColor(0xff000000).format());
            } else {
                statistics.setText(ColorPhrase.from(text).withSeparator("{}").innerColor(0xff64729f)
                        .outerColor(0xff64729f).format());
            }

            //显示视频或图片
            if (!TextUtils.isEmpty(questions.get(position).getMedia_img())) {
                rl.setVisibility(View.VISIBLE);
                // A non-empty string split on commas yields at least one entry. The dot indicator
                // is configured only when there are several images.
                String[] imgList = questions.get(position).getMedia_img().split(",");
                if (imgList != null && imgList.length > 0) {
                    if (imgList.length > 1) {
                        pointView.setCount(imgList.length);
                        pointView.initViewData();
                        pointView.invalidate();
                    }
                    QuestionVideoViewpagerAdapter viewpagerAdapter = new QuestionVideoViewpagerAdapter(context, imgList, Long.parseLong(questions.get(position).getQuestion_id()), true, 11);
                    viewPager.setAdapter(viewpagerAdapter);
                    final int count = imgList.length;
                    // The page listener forwards scroll offsets to the dot indicator only when
                    // there is more than one image. Here the parameter position is the inner
                    // pager's page, not this adapter's position.
                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                        }

                        @Override
                        public void onPageScrolled(int position,
                                                   float positionOffset, int positionOffsetPixels) {
                            if (count > 1) {
                                pointView.setonPageScrolled(position,
                                        positionOffset, positionOffsetPixels);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }
            } else {
                rl.setVisibility(View.GONE);
            }
            // These are the same two day/night colors getRestoreStr picks: one for the
            // six-character headers and one for the verdict marks.
            ColorStateList questionsColorStateList = null;
            ColorStateList red = null;//对错标记颜色
            if (SkinManager.getCurrentSkinType(context) == 0) {
                questionsColorStateList = context.getResources().
                        getColorStateList(R.color.app_theme_red);
                red = context.getResources().getColorStateList(bokecc.livesdk.R.color.black);
            } else {
                questionsColorStateList = context.getResources().
                        getColorStateList(R.color.jiucuo_night);
                red = context.getResources().getColorStateList(R.color.question_color_night);
            }
            //显示正确答案
            String answer = "[正确答案]  " +
                    questions
                            .get(position).getAnswer().replace(",", "").trim();

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(answer);
            TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(
                    null, 0, 0,
                    questionsColorStateList, null);

            // Six characters cover the bracketed header "[正确答案]". The same span range is used for
            // the explanation and outline headers below.
            spannableStringBuilder.setSpan(textAppearanceSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            correctanswer.setText(spannableStringBuilder);

            //显示答案解析
            String expalin = "[答案解析]  " +
                    questions.get(position).getExplain();
            SpannableStringBuilder spannableString = new SpannableStringBuilder(expalin);
            TextAppearanceSpan textAppearanceSpanExplain = new TextAppearanceSpan(
                    null, 0, 0,
                    questionsColorStateList, null);
            spannableString.setSpan(textAppearanceSpanExplain, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Same verdict-mark patterns as in getRestoreStr. They are matched against expalin
            // itself, header included, so the offsets line up with spannableString.
            String reg2 = "[\\(（]*.[A-E]{1,}(\\s+)?对.*?[\\)）]";
            Pattern p2 = Pattern.compile(reg2);
            Matcher m2 = p2.matcher(expalin);

            while (m2.find()) {
                spannableString.setSpan(new TextAppearanceSpan(
                                null, 1, 0,
                                red, null), m2.start(0), m2.end(0),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            String reg3 = "[\\(（]*.[A-E]{1,}(\\s+)?错.*?[\\)）]";
            Pattern p3 = Pattern.compile(reg3);
            Matcher m3 = p3.matcher(expalin);
            while (m3.find()) {
                spannableString.setSpan(new TextAppearanceSpan(
                                null, 1, 0,
                                red, null), m3.start(0), m3.end(0),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            tv_contents.setText(spannableString);

            try {
                // Makes the explanation selectable. A failure while building the helper is caught
                // here, so the rest of the page still fills.
                mSelectableTextHelper = new SelectableTextHelper.Builder(tv_contents)
                        .setSelectedColor(context.getResources().getColor(R.color.selected_blue))
                        .setCursorHandleSizeInDp(20)
                        .setCursorHandleColor(context.getResources().getColor(R.color.cursor_handle_color))
                        .build();
                mSelectableTextHelper.setSelectListener(new OnSelectListener() {
                    @Override
                    public void onTextSelected(CharSequence content) {
                        // On API levels above 11, the selected text is copied to the system
                        // clipboard as plain text.
                        if (Build.VERSION.SDK_INT > 11) {
                            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                            ClipData clipData = ClipData.newPlainText("Simple text", content);
                            clip.setPrimaryClip(clipData);
                        } else {
                            android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (cmb.hasText()) {
                                cmb.getText();
                            }
                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            //显示大纲考点
            String knowledge_points = "[大纲考点]  " +
                    questions
                            .get(position).getOutlines_pm();
            SpannableStringBuilder knowledge_points_builder = new SpannableStringBuilder(knowledge_points);

            TextAppearanceSpan knowledge_points_span = new TextAppearanceSpan(
                    null, 0, 0,
                    questionsColorStateList, null);

            knowledge_points_builder.setSpan(knowledge_points_span, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // A literal phrase, not a pattern with special characters. Each occurrence in the
            // outline is grayed.
            String knowledge_points_reg = "考试大纲未要求";
            Pattern knowledge_points_p = Pattern.compile(knowledge_points_reg);
            Matcher knowledge_points_m = knowledge_points_p.matcher(knowledge_points);

            while (knowledge_points_m.find()) {
                knowledge_points_builder.setSpan(new TextAppearanceSpan(
                                null, 0, 0,
                                context.getResources().
                                        getColorStateList(R.color.back_font_gray), null), knowledge_points_m.start(0), knowledge_points_m.end(0),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            outlinetv.setText(knowledge_points_builder);

            try {
                mSelectableTextHelper = new SelectableTextHelper.Builder(outlinetv)
                        .setSelectedColor(context.getResources().getColor(R.color.selected_blue))
                        .setCursorHandleSizeInDp(20)
                        .setCursorHandleColor(context.getResources().getColor(R.color.cursor_handle_color))
                        .build();
                mSelectableTextHelper.setSelectListener(new OnSelectListener() {
                    @Override
                    public void onTextSelected(CharSequence content) {
                        if (Build.VERSION.SDK_INT > 11) {
                            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                            ClipData clipData = ClipData.newPlainText("Simple text", content);
                            clip.setPrimaryClip(clipData);
                        } else {
                            android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (cmb.hasText()) {
                                cmb.getText();
                            }
                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The text is set in every case, but the view is hidden when the outline string is
            // null or empty.
            if (TextUtils.isEmpty(questions.get(position).getOutlines_pm())) {
                outlinetv.setVisibility(View.GONE);
            } else {
                outlinetv.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(questions.get(position).getRestore())) {
                content_ques.setVisibility(View.GONE);
            } else {
                content_ques.setVisibility(View.VISIBLE);
                // The six-character header "[考点还原]" is prepended here so that getRestoreStr's
                // fixed 0–6 color span lands on it.
                getRestoreStr("[考点还原] " + questions.get(position).getRestore(), content_ques,this.questions.get(position).getQuestion_id(), 2);
            }

            try {
                // Built even when the restore view is hidden, and this helper is the one left in
                // mSelectableTextHelper.
                mSelectableTextHelper = new SelectableTextHelper.Builder(content_ques)
                        .setSelectedColor(context.getResources().getColor(R.color.selected_blue))
                        .setCursorHandleSizeInDp(20)
                        .setCursorHandleColor(context.getResources().getColor(R.color.cursor_handle_color))
                        .build();
                mSelectableTextHelper.setSelectListener(new OnSelectListener() {
                    @Override
                    public void onTextSelected(CharSequence content) {
                        if (Build.VERSION.SDK_INT > 11) {
                            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                            ClipData clipData = ClipData.newPlainText("Simple text", content);
                            clip.setPrimaryClip(clipData);
                        } else {
                            android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (cmb.hasText()) {
                                cmb.getText();
                            }
                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Recording the view by position pairs with the map removal in destroyItem.
        container.addView(view);
        map.put(position, view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own root view, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * No pager state is saved, and restoreState ignores what it is given. After recreation, pages
     * are rebuilt from questions.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }

    public void updateData(List<ExesQuestionBean> list){
        // The list is cleared before copying, so passing the adapter's own list leaves it empty.
        // notifyDataSetChanged with POSITION_NONE then rebuilds every page.
        questions.clear();
        questions.addAll(list);
        notifyDataSetChanged();
    }




}
