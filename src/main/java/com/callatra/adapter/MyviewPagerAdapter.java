/*
 * Fills a ViewPager with one quiz question per page, reading each question, its options and any
 * saved answer from local DAO sessions by the id at that position. instantiateItem reuses four
 * pre-inflated layouts. It fills the title, options, answer, outline, explanation, restore text
 * with clickable page-marker icons, statistics, difficulty stars and label chips, then shows or
 * hides the answer area. Option taps and the answer button grade the choice, write answered,
 * submit and wrong records, update ProjectApp.listSubmitData and post Handler messages. setData
 * and setBiaoqianData later redraw a page still held in map.
 */
package com.callatra.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.Time;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.ProjectApp;
import com.callatra.activity.CommMentList2Activity;
import com.callatra.activity.LoadImageActivity;
import com.callatra.activity.QuestionCorrectionActivity;
import com.callatra.bean.AnsweredQuestionBean;
import com.callatra.bean.BiaoqianBeab;
import com.callatra.bean.CourseChapterBean;
import com.callatra.bean.QuestionDataStatisticsBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionOptionBean;
import com.callatra.bean.QuestionOptionBeanDao;
import com.callatra.bean.SubmitAnsweredQuestionBean;
import com.callatra.bean.WrongBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.interfaceclass.DomoIml;
import com.callatra.interfaceclass.TextClick;
import com.callatra.utils.ColorPhrase;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.MyNightUtil;
import com.callatra.utils.SkinManager;
import com.callatra.utils.StickerSpan;
import com.callatra.widget.CirclePoint;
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

/**
 * Pages are keyed by list_questionid, so the page count and every per-page lookup come from that
 * array. The statistics list, the dataBiao list and the four page layouts are shared by all pages.
 */
public class MyviewPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Marker icon that getRestoreStr places after each page marker. One instance is shared by
     * every StickerSpan it creates, on every page.
     */
    private Drawable drawable;
    /**
     * One question id per page. position indexes it in instantiateItem and in the listeners built
     * there, and its length is the page count.
     */
    private long[] list_questionid;
    /**
     * Compared with "year" to number the title with getNumber_number(). Any other value uses the
     * s_num, s_num_xue or position-based numbering instead.
     */
    private String type;
    /**
     * Receives the adapter's outgoing messages: what 10 with the dataBiao list as obj, what 4 with
     * the page position in arg1 and the right/wrong flag ("1" or "0") in obj, and the bare codes
     * 1007 and 1008.
     */
    private Handler mHandler;
    /**
     * Together with the notTestQuestionNewValue preference, this chooses between revealing the
     * answer as soon as it is recorded and only queuing it in ProjectApp.listSubmitData. A
     * preference of 1 with this false gives the queuing behaviour.
     */
    private boolean ISPractice = true;
    /**
     * Statistics rows matched to pages by getQuestion_id(). Null is allowed and shows placeholder
     * text. setData replaces the reference.
     */
    private List<QuestionDataStatisticsBean> list_QuestionDataInfoBean = new ArrayList<>();
    /**
     * One list for the whole adapter, not one per question. instantiateItem draws chips from
     * whatever list setBiaoqianData stored last, on every page it builds afterwards.
     */
    private List<BiaoqianBeab.DataBean> dataBiao = new ArrayList<>();
    private List<CourseChapterBean> mCourseChapterBean;
    /**
     * Four layouts inflated once by initViewLayout. Page position p uses entry p % 4, so a layout
     * is refilled each time it is instantiated for another position.
     */
    private List<View> mViews = new ArrayList<>();
    private boolean IsLisnxi;
    private boolean isXitong;
    /**
     * When true, it takes priority over every other non-"year" numbering rule, and titles are
     * numbered position + 1.
     */
    private boolean isZHONGYI;
    /**
     * Views of pages currently instantiated, keyed by pager position. It is filled at the end of
     * instantiateItem and cleared in destroyItem, so setData and setBiaoqianData can only reach
     * pages present here.
     */
    private Map<Integer, View> map = new HashMap<>();
    /**
     * Read only when a page is built, so a change shows only on pages instantiated after the call.
     */
    public void setZHONGYI(boolean ZHONGYI) {
        isZHONGYI = ZHONGYI;
    }

    public boolean isZHONGYI() {
        return isZHONGYI;
    }

    /**
     * Stores its arguments, then picks the marker icon and inflates the four page layouts; both
     * must exist before the pager asks for its first page. isLianxi and isxitong only affect title
     * numbering.
     */
    public MyviewPagerAdapter(Context context, long[] list_questionid,
                              List<QuestionDataStatisticsBean> list_QuestionDataInfoBean, String type,
                              Handler mHandler, boolean isPractice, boolean isLianxi, boolean isxitong) {
        this.context = context;
        this.list_questionid = list_questionid;
        this.type = type;
        this.list_QuestionDataInfoBean = list_QuestionDataInfoBean;
        this.mHandler = mHandler;
        ISPractice = isPractice;
        IsLisnxi = isLianxi;
        isXitong = isxitong;
        // The skin type chooses the icon: type 0 gives huanyuan, and any other value gives
        // huanyuan_night.
        WeakReference<Drawable> img = new WeakReference<Drawable>(drawable);
        if (img.get() == null) {
            if (SkinManager.getCurrentSkinType(context) == 0) {
                drawable = context.getResources().getDrawable(
                        R.drawable.huanyuan);
            } else {
                drawable = context.getResources().getDrawable(
                        R.drawable.huanyuan_night);
            }
        } else {
            drawable = img.get();
        }
        // initViewLayout appends to mViews. instantiateItem reads indexes 0 to 3, so four entries
        // must exist before the first page is built.
        initViewLayout();
    }

    /**
     * Same as the longer constructor but leaves IsLisnxi and isXitong false. Non-ZHONGYI titles
     * are then numbered with s_num or s_num_xue rather than position + 1.
     */
    public MyviewPagerAdapter(Context context, long[] list_questionid,
                              List<QuestionDataStatisticsBean> list_QuestionDataInfoBean, String type,
                              Handler mHandler, boolean isPractice) {
        this.context = context;
        this.list_questionid = list_questionid;
        this.type = type;
        this.list_QuestionDataInfoBean = list_QuestionDataInfoBean;
        this.mHandler = mHandler;
        ISPractice = isPractice;
        WeakReference<Drawable> img = new WeakReference<Drawable>(drawable);
        if (img.get() == null) {
            if (SkinManager.getCurrentSkinType(context) == 0) {
                drawable = context.getResources().getDrawable(
                        R.drawable.huanyuan);
            } else {
                drawable = context.getResources().getDrawable(
                        R.drawable.huanyuan_night);
            }
        } else {
            drawable = img.get();
        }
        initViewLayout();
    }

    /**
     * A null list_questionid throws here. An empty array gives a pager with no pages.
     */
    @Override
    public int getCount() {
        return list_questionid.length;
    }

    /**
     * instantiateItem returns the page view itself as its key, so an identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /**
     * Returning POSITION_NONE makes the pager destroy and re-instantiate every page whenever
     * notifyDataSetChanged runs, as getCourse does. Each page is therefore rebuilt from current
     * data.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void startUpdate(View view) {
    }

    @Override
    public void finishUpdate(View view) {
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * No pager state is saved or restored. After recreation, pages are rebuilt only from the
     * constructor data and the databases.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Builds the page for list_questionid[position] in a fixed order: label chips, statistics and
     * difficulty, restore text, media pager, title image and title, options with any saved choice,
     * then answer, outline and explanation spans. Text selection helpers and click listeners come
     * next. The final block sets section visibility from the saved answer record, which is why
     * earlier steps may fill sections that end up hidden. The view is added to the container and
     * recorded in map before it is returned as the page key.
     */
    @Override
    @SuppressLint("NewApi")
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Four layouts serve all positions. Position 6 gives p = 2, the same layout as positions 2
        // and 10, so every part of the view is reset below rather than assumed empty.
        final int p = position % 4;
        View view = mViews.get(p);
        RelativeLayout imgLayout = (RelativeLayout) view
                .findViewById(R.id.rl_play);
        ImageView imgBg = (ImageView) view.findViewById(R.id.iv_play_image);
        ImageView img = (ImageView) view.findViewById(R.id.iv_play);
        ImageView imgTitle = (ImageView) view.findViewById(R.id.imgtitle);
        ViewPager pager_question_video = (ViewPager) view
                .findViewById(R.id.viewpager_question_video);
        RelativeLayout rl_question_video = (RelativeLayout) view
                .findViewById(R.id.rl_question_video);
        CirclePoint circlepoint = (CirclePoint) view
                .findViewById(R.id.circlepoint);

        LinearLayout linLayout = (LinearLayout) view
                .findViewById(R.id.mRadioGroup_content);

        LinearLayout linLayout_more = (LinearLayout) view
                .findViewById(R.id.ll_more_columns);

        LinearLayout linbiao= (LinearLayout)view
                .findViewById(R.id.linbiaoqian);
        TextView tvbiao=(TextView)view
                .findViewById(R.id.biaotxt);

        // The handler receives the dataBiao field as it is at click time, which may be a list set
        // after this page was built.
        linLayout_more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Message message = mHandler.obtainMessage();
                message.obj = dataBiao;
                message.what = 10;
                mHandler.sendMessage(message);
            }

        });

        // Only the first entry's count decides the form. If it is below 3, a single prompt chip is
        // shown even when later entries are higher. Counts [2, 5] give the prompt, while [5, 1]
        // give one chip for the first entry only.
        if(dataBiao!=null&&dataBiao.size()>0){
            tvbiao.setText("标签：");

            // Clears chips left by the previous question that used this recycled layout.
            linLayout.removeAllViews();
            if(dataBiao.get(0).getCount()<3){
                final TextView btnView1 = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.biaoqianview, null)
                        .findViewById(R.id.bqview);
                if (SkinManager.getCurrentSkinType(context) == 0) {
                    btnView1.setBackgroundResource(R.drawable.gray_deek_round_bg);
                    btnView1.setTextColor(context.getResources().getColor(R.color.question_color));

                }else {
                    btnView1.setBackgroundResource(R.drawable.gray_deek_round_bg_night);
                    btnView1.setTextColor(context.getResources().getColor(R.color.question_color_night));
                }

                btnView1.setText("点击为本题添加标签");
                btnView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Message message = mHandler.obtainMessage();
                        message.obj = dataBiao;
                        message.what = 10;
                        mHandler.sendMessage(message);
                    }
                });
                linLayout.addView(btnView1);
            }else{
                // Reads at most indexes 0 and 1, as far as the list goes. Only entries
                // with a count of 3 or more get a chip.
                for(int j=0;j<2&&j<dataBiao.size();j++){
                    if(dataBiao.get(j).getCount()>=3){
                        final TextView btnView1 = (TextView) LayoutInflater.from(context)
                                .inflate(R.layout.biaoqianview, null)
                                .findViewById(R.id.bqview);
                        LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        vlp.rightMargin = 20;
                        btnView1.setText(dataBiao.get(j).getLabel() + " " + dataBiao.get(j).getCount());
                        // Color.parseColor throws on a malformed or null color string, and the
                        // catch keeps the inflated default text color. In the night skin, no
                        // custom color is applied at all.
                        try {
                            if (SkinManager.getCurrentSkinType(context) == 0) {
                                btnView1.setTextColor(Color.parseColor(dataBiao.get(j).getColor()));

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        btnView1.setLayoutParams(vlp);
                        btnView1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Message message=mHandler.obtainMessage();
                                message.obj=dataBiao;
                                message.what=10;
                                mHandler.sendMessage(message);
                            }
                        });
                        linLayout.addView(btnView1);
                    }
                }
            }
        }else{
            // With no labels, the recycled row is cleared and the heading gets a question mark.
            linLayout.removeAllViews();
            tvbiao.setText("标签：？");
        }
        TextView tv_ques = (TextView) view
                .findViewById(R.id.questiondetails_tv_childTitle); // 题目
        ListView listViewOptions = (ListView) view
                .findViewById(R.id.questiondetails_listView);
        Button btn_pushAnswer = (Button) view
                .findViewById(R.id.questiondetails_btn_pushAnswer);
        LinearLayout layout_diff = (LinearLayout) view.findViewById(R.id.questiondetails_layout_diff);
        TextView tv_Statistics = (TextView) view
                .findViewById(R.id.questiondetails_tv_statistics);
        Button btn_commentNum = (Button) view
                .findViewById(R.id.questiondetails_btn_commentNum);

        // Opens QuestionCorrectionActivity with the id passed as a String, whereas the comment
        // list below receives it as a long. Each receiver must read the matching extra type.
        view.findViewById(R.id.tv_correction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                if (CommonUtil.isFastClick()){return;}
                Intent intent = new Intent(context,
                        QuestionCorrectionActivity.class);

                intent.putExtra("question_id", "" + list_questionid[position]);

                context.startActivity(intent);
            }
        });

        // Scans the whole list, so when several entries share the id the last one wins. With no
        // match it stays null, and the statistics below show the "?" placeholders.
        QuestionDataStatisticsBean mQuestionData = null;
        if (list_QuestionDataInfoBean != null) {
            for (int i1 = 0; i1 < list_QuestionDataInfoBean.size(); i1++) {
                if (list_QuestionDataInfoBean.get(i1).getQuestion_id() == list_questionid[position]) {
                    mQuestionData = list_QuestionDataInfoBean.get(i1);
                }
            }
        }
        // 查询当前题目是否被评论
        boolean isCommnet = false, isZantong = false;
        // With no statistics, or a null is_comment or is_praise, this throws and is swallowed, leaving
        // both flags false.
        try {
            isCommnet = mQuestionData.getIs_comment().equals("1") ? true
                    : false;
            isZantong = mQuestionData.getIs_praise().equals("1") ? true : false;
        } catch (Exception e) {

        }

        final boolean isCommnetTrue = isCommnet;
        final boolean isZantongTrue = isZantong;

        // isCommnetTrue and isZantongTrue are copied into finals. The listener therefore carries
        // the values read when the page was built, not any updated later.
        btn_commentNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (CommonUtil.isFastClick()){return;}

                Intent intent = new Intent(context,
                        CommMentList2Activity.class);
                intent.putExtra("question_id", list_questionid[position]);
                intent.putExtra("module_type", 1);
                intent.putExtra("comment_type", "2");
                intent.putExtra("isCommentTrue", isCommnetTrue);
                intent.putExtra("isZantongTrue", isZantongTrue);

                context.startActivity(intent);
            }
        });

        // system_per is the all-users correct percentage: 45 right and 15 wrong give 4500 / 60 =
        // 75.0. It stays 0.0 when there are no attempts, and the difficulty stars below are
        // derived from it.
        double system_per = 0.00;
        String ml_str = "0";
        if (mQuestionData != null) {
            // The guard keeps the division away from a zero total; ml_str then stays "0".
            if (mQuestionData.getAll_right_count() + mQuestionData.getAll_wrong_count() > 0) {
                system_per = (double) (mQuestionData.getAll_right_count() * 100)
                        / (double) (mQuestionData.getAll_right_count() + mQuestionData.getAll_wrong_count());
                ml_str = CommonUtil.getNumber(system_per);
            }


            btn_commentNum.setText(mQuestionData.getComment_count() + "评论");

            if (mQuestionData.getRight_count() + mQuestionData.getWrong_count() > 0) {

                // Compares everyone's rate with this user's own. An overall 75.0 against 2 right
                // of 4 (50.0) takes this branch and its inner color, while a personal rate at or
                // above the overall rate takes the other. The night skin uses the same colors in
                // both branches.
                if (system_per > (double) (mQuestionData.getRight_count() * 100) / (double) (mQuestionData.getRight_count() + mQuestionData.getWrong_count())) {

                    String str_system_tongji = "统计：本题" + mQuestionData.getCollection() + "人收藏，全部考生作答" + (mQuestionData.getAll_right_count() + mQuestionData.getAll_wrong_count()) + "次，对"
                            + mQuestionData.getAll_right_count() + "次，正确率" + ml_str + "%，本人作答{" + (mQuestionData.getRight_count() + mQuestionData.getWrong_count()) + "}次，对{" + (mQuestionData.getRight_count()) + "}次，正确率{"
                            + CommonUtil.getNumber((double) (mQuestionData.getRight_count() * 100) / (double) (mQuestionData.getRight_count() + mQuestionData.getWrong_count())) + "%}";

                    if (SkinManager.getCurrentSkinType(context) == 0) {

                        // Only the personal figures are wrapped in braces, the separator passed to
                        // ColorPhrase; the overall figures sit outside them.
                        tv_Statistics.setText(ColorPhrase.from(str_system_tongji).withSeparator("{}").innerColor(0xffef4d3f).outerColor(0xff000000).format());

                    } else {

                        tv_Statistics.setText(ColorPhrase.from(str_system_tongji).withSeparator("{}").innerColor(0xff64729f).outerColor(0xff64729f).format());
                    }


                } else {

                    String str_system_tongji = "统计：本题" + mQuestionData.getCollection() + "人收藏，全部考生作答" + (mQuestionData.getAll_right_count() + mQuestionData.getAll_wrong_count()) + "次，对"
                            + mQuestionData.getAll_right_count() + "次，正确率" + ml_str + "%，本人作答{" + (mQuestionData.getRight_count() + mQuestionData.getWrong_count()) + "}次，对{" + (mQuestionData.getRight_count()) + "}次，正确率{"
                            + CommonUtil.getNumber((double) (mQuestionData.getRight_count() * 100) / (double) (mQuestionData.getRight_count() + mQuestionData.getWrong_count())) + "%}";

                    if (SkinManager.getCurrentSkinType(context) == 0) {

                        tv_Statistics.setText(ColorPhrase.from(str_system_tongji).withSeparator("{}").innerColor(0xff5eae06).outerColor(0xff000000).format());

                    } else {

                        tv_Statistics.setText(ColorPhrase.from(str_system_tongji).withSeparator("{}").innerColor(0xff64729f).outerColor(0xff64729f).format());
                    }


                }

            } else {

                // No personal attempts yet: the personal figures become ? inside the braces, while
                // the overall figures are still filled in.
                String str_system_tongji = "统计：本题" + mQuestionData.getCollection() + "人收藏，全部考生作答" + (mQuestionData.getAll_right_count() + mQuestionData.getAll_wrong_count()) + "次，对"
                        + mQuestionData.getAll_right_count() + "次，正确率" + ml_str + "%，本人作答{?}次，对{?}次，正确率{?%}";

                if (SkinManager.getCurrentSkinType(context) == 0) {

                    tv_Statistics.setText(ColorPhrase.from(str_system_tongji).withSeparator("{}").innerColor(0xffef4d3f).outerColor(0xff000000).format());


                } else {

                    tv_Statistics.setText(ColorPhrase.from(str_system_tongji).withSeparator("{}").innerColor(0xff64729f).outerColor(0xff64729f).format());
                }


            }

            // Rebuilt from scratch each time: a "难度：" label with a 10-pixel right margin, followed
            // by exactly five star images.
            layout_diff.removeAllViews();
            TextView diffTextView = new TextView(context);
            diffTextView.setTextSize(12);
            if (SkinManager.getCurrentSkinType(context) == 0) {
                diffTextView.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.black));
            } else {
                diffTextView.setTextColor(context.getResources().getColor(R.color.question_color_night));
            }
            diffTextView.setText("难度：");
            LinearLayout.LayoutParams ll_vlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll_vlp.rightMargin = 10;
            diffTextView.setLayoutParams(ll_vlp);
            layout_diff.addView(diffTextView);

            // Higher overall accuracy means fewer filled stars: above 95 gives 1, above 80 gives
            // 2, above 60 gives 3, above 30 gives 4, and anything else gives 5. For example, 75.0
            // gives 3, exactly 95 gives 2, and no attempts (0.0) gives 5.
            int num = 5;
            if (system_per > 95) {

                num = 1;

            } else if (system_per > 80) {
                num = 2;
            } else if (system_per > 60) {
                num = 3;
            } else if (system_per > 30) {
                num = 4;
            } else {
                num = 5;
            }

            // The first num images get the yellow star and the rest get the grey one, each in the
            // drawable chosen for the current skin.
            for (int i = 0; i < 5; i++) {

                ImageView imageView = new ImageView(context);

                if (i < num) {


                    if (SkinManager.getCurrentSkinType(context) == 0) {

                        imageView.setBackground(MyNightUtil.getDrawable(context, R.drawable.icon_star_yellow));
                    } else {

                        imageView.setBackground(MyNightUtil.getDrawable(context, R.drawable.icon_star_yellow_night));

                    }
                } else {

                    if (SkinManager.getCurrentSkinType(context) == 0) {

                        imageView.setBackground(MyNightUtil.getDrawable(context, R.drawable.icon_star_gary));
                    } else {

                        imageView.setBackground(MyNightUtil.getDrawable(context, R.drawable.icon_star_gary_night));

                    }
                }


                layout_diff.addView(imageView);
            }


        } else {


            // No statistics row matched this question, so every figure and the difficulty are
            // shown as ? and no stars are drawn.
            btn_commentNum.setText("?评论");
            tv_Statistics.setText("统计：本题?人收藏，全部考生作答?次，对?次，正确率?%，本人作答?次，对?次，正确率?%");
            layout_diff.removeAllViews();
            TextView diffTextView = new TextView(context);
            diffTextView.setTextSize(12);
            if (SkinManager.getCurrentSkinType(context) == 0) {
                diffTextView.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.black));
            } else {
                diffTextView.setTextColor(context.getResources().getColor(R.color.question_color_night));
            }
            diffTextView.setText("难度：?");
            LinearLayout.LayoutParams ll_vlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll_vlp.rightMargin = 10;
            diffTextView.setLayoutParams(ll_vlp);
            layout_diff.addView(diffTextView);


        }

        //解析
        TextView tv_Content = (TextView) view
                .findViewById(R.id.questiondetails_tv_contents);
        //答案
        TextView tv_Answer = (TextView) view
                .findViewById(R.id.questiondetails_tv_Answer);
        //考点还原
        TextView tv_question = (TextView) view
                .findViewById(R.id.questiondetails_tv_content_ques);
        TextView tv_question1 = (TextView) view
                .findViewById(R.id.questiondetails_tv_content_ques1);//考点
        TextView tv_outline = (TextView) view
                .findViewById(R.id.questiondetails_tv_outline); // 大纲

        long question_id = list_questionid[position];

        // Loaded by primary key from the question session mTiKuDaoSession, which is separate from
        // mDaoSession, where answers and wrong records are written.
        QuestionInfoBean mQuestion = ProjectApp.mTiKuDaoSession
                .getQuestionInfoBeanDao().load(question_id);


        try {
            if (!TextUtils.isEmpty(mQuestion.getRestore())) {

                String content = mQuestion.getRestore();

                // Splits on the literal text [$delimiter$]; the brackets and dollars are escaped
                // because split takes a regex. "x[$delimiter$]y" gives ["x", "y"].
                // "x[$delimiter$]" gives just ["x"] because split drops trailing empty parts, so
                // it takes the single-part branch.
                String[] str_array = content.split("\\[\\$delimiter\\$\\]");


                // With two parts, the second goes to tv_question with source 1 and the first goes
                // to tv_question1 with source 2. Either view is hidden when its part is empty, so
                // "[$delimiter$]y" hides tv_question1.
                if (str_array.length >= 2) {

                    if (!TextUtils.isEmpty(str_array[1])) {

                        String str_kaodian = "[考点还原] ";

                        // The App_Id preference is read up to three times to swap the label for
                        // ids 10, 12 and 13. Both labels are six characters including their
                        // brackets, which getRestoreStr relies on when it colors characters 0 to
                        // 6.
                        if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context).equals("10") || SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context).equals("12") || SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context).equals("13")) {

                            str_kaodian = "[八版还原] ";
                        }
                        view.findViewById(R.id.questiondetails_tv_content_ques).setVisibility(View.VISIBLE);

                        getRestoreStr(str_kaodian + str_array[1], tv_question, mQuestion.getNumber(), 1);
                    } else {
                        view.findViewById(R.id.questiondetails_tv_content_ques).setVisibility(View.GONE);
                    }


                    if (!TextUtils.isEmpty(str_array[0])) {

                        String str_kaodian = "[考点还原] ";

                        if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context).equals("10") || SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context).equals("12") || SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context).equals("13")) {

                            str_kaodian = "[九版还原] ";
                        }
                        view.findViewById(R.id.questiondetails_tv_content_ques1).setVisibility(View.VISIBLE);

                        getRestoreStr(str_kaodian + str_array[0], tv_question1, mQuestion.getNumber(), 2);
                    } else {
                        view.findViewById(R.id.questiondetails_tv_content_ques1).setVisibility(View.GONE);
                    }

                } else {

                    String str_kaodian = "[考点还原] ";

                    if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context).equals("10") || SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context).equals("12") || SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context).equals("13")) {

                        str_kaodian = "[九版还原] ";
                    }
                    view.findViewById(R.id.questiondetails_tv_content_ques1).setVisibility(View.GONE);
                    view.findViewById(R.id.questiondetails_tv_content_ques).setVisibility(View.VISIBLE);

                    // A single part always goes to tv_question with source 2. It therefore uses
                    // the second image base URL and is never drawn in the all-red form that
                    // getRestoreStr reserves for source 1.
                    getRestoreStr(str_kaodian + str_array[0], tv_question, mQuestion.getNumber(), 2);

                }
            } else {
                view.findViewById(R.id.questiondetails_tv_content_ques).setVisibility(View.GONE);
                view.findViewById(R.id.questiondetails_tv_content_ques1).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays empty unless media_img splits into names. It is passed on to seeAnswer, which
        // shows the media area only when it has entries. A null media_img throws inside the try
        // and leaves it empty.
        String[] strVideo = new String[0];
        try {
            // The recycled view may still hold dots and a page listener from a previous question,
            // so both are cleared before new ones are attached.
            circlepoint.removeAllViews();
            pager_question_video.clearOnPageChangeListeners();
            String videoArr = mQuestion.getMedia_img();

            if (!TextUtils.equals(videoArr, "")) {
                String[] strVideo1 = videoArr.split(",");
                if (strVideo1 != null && strVideo1.length > 0) {
                    strVideo = strVideo1;
                    // Dots are drawn only for two or more items; a single item gets the pager but
                    // no indicator. "a.jpg,b.jpg" gives a count of 2.
                    if (strVideo1 != null && strVideo1.length > 1) {

                        circlepoint.setCount(strVideo1.length);
                        circlepoint.initViewData();
                        circlepoint.invalidate();
                    }

                    //创建视频填充viewpager
                    pager_question_video.setAdapter(new QuestionVideoViewpagerAdapter(context,
                            strVideo1, question_id, 10));

                    // Copied into a final so the listener can skip indicator updates when there is
                    // only one item.
                    final int length = strVideo1.length;

                    pager_question_video.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset,
                                                   int positionOffsetPixels) {
                            if (length > 1) {
                                circlepoint.setonPageScrolled(position, positionOffset, positionOffsetPixels);
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {
                        }
                    });


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    /*******************************************
     * 处理题目图片
     ******************************************************/
        try {

            if (mQuestion.getTitle_img() == null || mQuestion.getTitle_img().equals("")) {
                imgTitle.setVisibility(View.GONE);
            } else {
                imgTitle.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(mQuestion.getTitle_img(),
                        imgTitle);
                // LoadImageActivity receives a one-item list and the start index as the String
                // "0". getRestoreStr passes its index as an int, so the receiver gets different
                // extra types from the two callers.
                final List<String> list = new ArrayList<String>();
                list.add(mQuestion.getTitle_img());
                imgTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (list != null && list.size() > 0) {

                            Intent intent = new Intent(context, LoadImageActivity.class);
                            intent.putExtra("position", "0");
                            intent.putStringArrayListExtra("list", (ArrayList<String>) list);

                            context.startActivity(intent);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String questionContent;
        if (TextUtils.isEmpty(mQuestion.getTitle_img())) {
            if (mQuestion.getAnswer().trim().length() > 1) {
                questionContent = mQuestion.getTitle();
            } else {
                questionContent = mQuestion.getTitle();
            }

        } else {
            if (mQuestion.getAnswer().trim().length() > 1) {
                questionContent = mQuestion.getTitle();
            } else {
                questionContent = mQuestion.getTitle();
            }

        }


        // Title prefix rules: "year" uses getNumber_number(). Otherwise isZHONGYI uses position +
        // 1. Under the Xueshuo mark, and under any other mark, isXitong with IsLisnxi false also
        // uses position + 1, while every other case uses s_num_xue or s_num respectively.
        if (type.equals("year")) {
            tv_ques.setText(mQuestion.getNumber_number() + ". " + mQuestion.getNumber()
                    + " " + questionContent);
        } else {
            String is_more_choice = "";
            // The multi-choice suffix tests the raw answer string, commas included, so "A,B"
            // (length 3) and "AB" both count while a single letter does not. It is added only when
            // is_practice is "1".
            if (mQuestion.getIs_practice().equals("1") && mQuestion.getAnswer().length() > 1) {
                is_more_choice = "（多选）";
            }
            if (isZHONGYI()) {
                // position + 1 is evaluated as integer addition before the string concatenation,
                // so position 4 prints "5. ".
                tv_ques.setText(position + 1 + ". " + mQuestion.getNumber()
                        + " " + questionContent + is_more_choice);
            } else if (SharePreferencesUtils.readStrConfig(
                    CommonParameter.APP_TIKU_MARK, context, "").equals(
                    CommonParameter.Xueshuo)) {

                if (isXitong) {
                    if (IsLisnxi) {

                        tv_ques.setText(mQuestion.getS_num_xue() + ". " + mQuestion.getNumber()
                                + " " + questionContent + is_more_choice);
                    } else {
                        tv_ques.setText(position + 1 + ". " + mQuestion.getNumber()
                                + " " + questionContent + is_more_choice);
                    }

                } else {
                    tv_ques.setText(mQuestion.getS_num_xue() + ". " + mQuestion.getNumber()
                            + " " + questionContent + is_more_choice);
                }

            } else {
                if (isXitong) {
                    if (IsLisnxi) {
                        tv_ques.setText(mQuestion.getS_num() + ". " + mQuestion.getNumber()
                                + " " + questionContent + is_more_choice);
                    } else {
                        tv_ques.setText(position + 1 + ". " + mQuestion.getNumber()
                                + " " + questionContent + is_more_choice);
                    }
                } else {
                    tv_ques.setText(mQuestion.getS_num() + ". " + mQuestion.getNumber()
                            + " " + questionContent + is_more_choice);
                }

            }
        }


    /********************************************
     * 选项
     ******************************************************/
        List<QuestionOptionBean> mQuestionOptionBean = ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao().queryBuilder()
                .where(QuestionOptionBeanDao.Properties.Question_id.eq(question_id)).list();
        // The saved answer for this question id, or null when none was recorded. Its letters
        // preselect options below, and its presence drives the visibility block at the end.
        final AnsweredQuestionBean mAnsweredQuestion = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao()
                .load(list_questionid[position]);
        try {
            // Each saved letter marks the option at its alphabet index as chosen. "A,C" becomes
            // "AC", and 'A' - 65 = 0 and 'C' - 65 = 2 select the first and third options; lower
            // case uses 97 instead. This requires the option query to return rows in letter order.
            // A letter beyond the option list throws and is swallowed, leaving the marks already
            // made.
            if (mAnsweredQuestion != null && mAnsweredQuestion.getAnswer().replace(",", "").trim() != null) {
                char[] array = mAnsweredQuestion.getAnswer().replace(",", "").trim().toCharArray();
                for (char anArray : array) {
                    if (anArray < 'a') {
                        mQuestionOptionBean.get((anArray - 65)).setType("1");
                    } else {
                        mQuestionOptionBean.get((anArray - 97)).setType("1");
                    }
                }
            }
        } catch (Exception e) {
        }
        // The adapter shares mQuestionOptionBean. type and isanswer are later changed on these
        // same objects and shown through notifyDataSetChanged.
        final QuestionOptionsAdapter adapter = new QuestionOptionsAdapter(
                context, mQuestionOptionBean);
        listViewOptions.setAdapter(adapter);

        // Day skin: answer labels in app_theme_red, the bold option remarks in black and the
        // outline remark in back_font_gray. The night skin uses its own colors for all three.
        ColorStateList csl_zhengque = null;
        ColorStateList csl_jiucuo = null;
        ColorStateList csl_jiexi = null;
        if (SkinManager.getCurrentSkinType(context) == 0) {
            csl_zhengque = (ColorStateList) context.getResources()
                    .getColorStateList(R.color.app_theme_red);
            csl_jiucuo = (ColorStateList) context.getResources()
                    .getColorStateList(bokecc.livesdk.R.color.black);
            csl_jiexi = (ColorStateList) context.getResources()
                    .getColorStateList(R.color.back_font_gray);
        } else {
            csl_zhengque = (ColorStateList) context.getResources()
                    .getColorStateList(R.color.jiucuo_night);
            csl_jiucuo = (ColorStateList) context.getResources()
                    .getColorStateList(R.color.question_color_night);
            csl_jiexi = (ColorStateList) context.getResources()
                    .getColorStateList(R.color.question_color_night);
        }

        // Used only for the text selection helpers: the solid color for the cursor handles and the
        // translucent one for the selected range.
        int primary_color = context.getResources().getColor(R.color.app_theme_red);
        int trans_primary_color = context.getResources().getColor(R.color.trans_app_theme_red);

        view.findViewById(R.id.night_vedio_bg).setVisibility(View.GONE);


    /************************************************
     * 答案
     **********************************/


        String str1 = "[正确答案]  " + mQuestion.getAnswer().replace(",", "").trim();

        // The span covers characters 0 to 6, exactly the six-character label "[正确答案]", so only the
        // label is colored. With answer "A,C", the text reads "[正确答案]  AC".
        SpannableStringBuilder sb = new SpannableStringBuilder(
                str1);
        TextAppearanceSpan span = new TextAppearanceSpan(null, 0, 0,
                csl_zhengque, null);
        sb.setSpan(span, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tv_Answer.setText(sb);

        List<QuestionOptionBean> finalMQuestionOptionBean = mQuestionOptionBean;
        // The outline text comes from getXuehsuodagang() under the Xueshuo mark and from
        // getZhuanshuodagang() otherwise. Its label takes the answer color, and each occurrence of
        // "考试大纲未要求" takes csl_jiexi.
        if (SharePreferencesUtils.readStrConfig(
                CommonParameter.APP_TIKU_MARK, context, "").equals(
                CommonParameter.Xueshuo)) {

            String str2 = "[大纲考点]  " + mQuestion.getXuehsuodagang();

            SpannableStringBuilder sb1 = new SpannableStringBuilder(
                    str2);
            TextAppearanceSpan span1 = new TextAppearanceSpan(null, 0, 0,
                    csl_zhengque, null);
            sb1.setSpan(span1, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            Pattern pattern_BIAO = Pattern.compile("考试大纲未要求");
            Matcher matcher_BIAO = pattern_BIAO.matcher(str2);
            while (matcher_BIAO.find()) {

                TextAppearanceSpan span_biao = new TextAppearanceSpan(null, 0,
                        0, csl_jiexi, null);
                sb1.setSpan(span_biao, matcher_BIAO.start(0),
                        matcher_BIAO.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            tv_outline.setText(sb1);
            // An empty or null outline field hides the whole view, label included.
            if (TextUtils.isEmpty(mQuestion.getXuehsuodagang())) {

                tv_outline.setVisibility(View.GONE);
            } else {

                tv_outline.setVisibility(View.VISIBLE);
            }


        } else {


            String str2 = "[大纲考点]  " + mQuestion.getZhuanshuodagang();

            SpannableStringBuilder sb1 = new SpannableStringBuilder(
                    str2);
            TextAppearanceSpan span1 = new TextAppearanceSpan(null, 0, 0,
                    csl_zhengque, null);
            sb1.setSpan(span1, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            Pattern pattern_BIAO = Pattern.compile("考试大纲未要求");
            Matcher matcher_BIAO = pattern_BIAO.matcher(str2);
            while (matcher_BIAO.find()) {

                TextAppearanceSpan span_biao = new TextAppearanceSpan(null, 0,
                        0, csl_jiexi, null);
                sb1.setSpan(span_biao, matcher_BIAO.start(0),
                        matcher_BIAO.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            tv_outline.setText(sb1);
            if (TextUtils.isEmpty(mQuestion.getZhuanshuodagang())) {

                tv_outline.setVisibility(View.GONE);
            } else {

                tv_outline.setVisibility(View.VISIBLE);
            }


        }


        //添加拖动标记控件
        try {
            final TextView textpoint = (TextView) view
                    .findViewById(R.id.questiondetails_tv_outline);
            // Each builder call attaches a helper to one TextView. Every later build overwrites
            // the field, so it ends up referencing only the helper for
            // questiondetails_tv_contents.
            mSelectableTextHelper = new SelectableTextHelper.Builder(textpoint)
                    .setSelectedColor(trans_primary_color)
                    .setCursorHandleSizeInDp(20)
                    .setCursorHandleColor(primary_color)
                    .build();
            // Selected text is copied to the clipboard through android.text.ClipboardManager. Any
            // exception is ignored and nothing is copied.
            mSelectableTextHelper.setSelectListener(new OnSelectListener() {
                @Override
                public void onTextSelected(CharSequence content) {
                    try {
                        ClipboardManager clip = (ClipboardManager) context
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        clip.setText(content.toString());
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        //添加拖动标记控件
        try {


            final TextView textpoint_question = (TextView) view
                    .findViewById(R.id.questiondetails_tv_content_ques);
            mSelectableTextHelper = new SelectableTextHelper.Builder(textpoint_question)
                    .setSelectedColor(trans_primary_color)
                    .setCursorHandleSizeInDp(20)
                    .setCursorHandleColor(primary_color)
                    .build();
            mSelectableTextHelper.setSelectListener(new OnSelectListener() {
                @Override
                public void onTextSelected(CharSequence content) {
                    try {
                        ClipboardManager clip = (ClipboardManager) context
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        clip.setText(content.toString());
                    } catch (Exception e) {
                    }
                }
            });
            final TextView textpoint_question1 = (TextView) view
                    .findViewById(R.id.questiondetails_tv_content_ques1);
            mSelectableTextHelper = new SelectableTextHelper.Builder(textpoint_question1)
                    .setSelectedColor(trans_primary_color)
                    .setCursorHandleSizeInDp(20)
                    .setCursorHandleColor(primary_color)
                    .build();
            mSelectableTextHelper.setSelectListener(new OnSelectListener() {
                @Override
                public void onTextSelected(CharSequence content) {
                    try {
                        ClipboardManager clip = (ClipboardManager) context
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        clip.setText(content.toString());
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first six characters are again the label "[答案解析]", which takes the answer color. The
        // remark patterns below color ranges inside the explanation.
        String str = "[答案解析]  " + mQuestion.getExplain();
        SpannableStringBuilder sb2 = new SpannableStringBuilder(str);
        TextAppearanceSpan span2 = new TextAppearanceSpan(null, 0, 0,
                csl_zhengque, null);
        sb2.setSpan(span2, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        Pattern pattern_PHP = Pattern.compile("555555555555555555555555555555");
        Matcher matcher_PHP = pattern_PHP.matcher(str);
        while (matcher_PHP.find()) {
            TextAppearanceSpan span_php = new TextAppearanceSpan(null, 0, 0, csl_zhengque, null);
            sb2.setSpan(span_php, matcher_PHP.start(0), matcher_PHP.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // Finds option remarks such as "（A对）": zero or more opening parentheses, one further
        // character, one or more letters A to E, optional spaces, then 对, continuing lazily to the
        // next ASCII or full-width closing parenthesis. Each match is set bold (style 1) in
        // csl_jiucuo; size 0 leaves the text size unchanged.
        Pattern pattern_duihou = Pattern.compile("[\\(（]*.[A-E]{1,}(\\s+)?对.*?[\\)）]");// /这里是你的正则表达式
        Matcher matcher_duidui_hou = pattern_duihou.matcher(str);
        while (matcher_duidui_hou.find()) {

            TextAppearanceSpan span_duidu_hou = new TextAppearanceSpan(null, 1, 0, csl_jiucuo, null);
            sb2.setSpan(span_duidu_hou, matcher_duidui_hou.start(0), matcher_duidui_hou.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }


        // The same rule with 错 marks wrong-option remarks, for example "（B错）", in the same bold
        // style.
        Pattern pattern_cuo_hou = Pattern.compile("[\\(（]*.[A-E]{1,}(\\s+)?错.*?[\\)）]");// /这里是你的正则表达式
        Matcher matcher_cuo_hou = pattern_cuo_hou.matcher(str);
        while (matcher_cuo_hou.find()) {

            TextAppearanceSpan span_cuo_hou = new TextAppearanceSpan(null, 1, 0, csl_jiucuo, null);
            sb2.setSpan(span_cuo_hou, matcher_cuo_hou.start(0), matcher_cuo_hou.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }


        tv_Content.setText(sb2);

        try {
            // Decides which options carry the correct-answer flag that seeAnswer turns into types
            // 2 and 4. The flag is always set with a preference of 0 and always when ISPractice is
            // true. Otherwise it is set only when a saved answer exists that is not queued in
            // ProjectApp.listSubmitData. Letters map to indexes as for the saved answer, and an
            // out-of-range letter throws and is caught.
            if (SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", context, 0) == 0) {

                char[] array = mQuestion.getAnswer().replace(",", "").trim().toCharArray();
                for (char anArray : array) {
                    if (anArray < 'a') {
                        finalMQuestionOptionBean.get((anArray - 65)).setIsanswer("1");
                    } else {
                        finalMQuestionOptionBean.get((anArray - 97)).setIsanswer("1");
                    }
                }

            } else {

                if (ISPractice) {

                    char[] array = mQuestion.getAnswer().replace(",", "").trim().toCharArray();
                    for (char anArray : array) {
                        if (anArray < 'a') {
                            finalMQuestionOptionBean.get((anArray - 65)).setIsanswer("1");
                        } else {
                            finalMQuestionOptionBean.get((anArray - 97)).setIsanswer("1");
                        }
                    }
                } else {

                    if (mAnsweredQuestion != null) {
                        if (!hasAdded(mAnsweredQuestion, ProjectApp.listSubmitData)) {
                            char[] array = mQuestion.getAnswer().replace(",", "").trim().toCharArray();
                            for (char anArray : array) {
                                if (anArray < 'a') {
                                    finalMQuestionOptionBean.get((anArray - 65)).setIsanswer("1");
                                } else {
                                    finalMQuestionOptionBean.get((anArray - 97)).setIsanswer("1");
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {

            //添加拖动标记控件
            final TextView textpoint_content = (TextView) view
                    .findViewById(R.id.questiondetails_tv_contents);
            mSelectableTextHelper = new SelectableTextHelper.Builder(textpoint_content)
                    .setSelectedColor(trans_primary_color)
                    .setCursorHandleSizeInDp(20)
                    .setCursorHandleColor(primary_color)
                    .build();
            mSelectableTextHelper.setSelectListener(new OnSelectListener() {
                @Override
                public void onTextSelected(CharSequence content) {
                    try {
                        ClipboardManager clip = (ClipboardManager) context
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        clip.setText(content.toString());
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        /********************************************
         * 判断是否答题事件
         ******************************************************/
        btn_pushAnswer.setOnClickListener(new btn_pushAnswerOnClick(position, mQuestion,
                finalMQuestionOptionBean, adapter, view, strVideo));

    /***********************************************
     * 查看解析
     **********************************************************/
        View diffView = view.findViewById(R.id.questiondetails_layout_answer);


        // The listener gets the answer button and the answer layout. A visible button means the
        // multi-choice question is not yet answered, and a visible answer layout blocks changes in
        // the single-choice path.
        listViewOptions.setOnItemClickListener(new ListViewItemOnclick(position, mQuestion,
                finalMQuestionOptionBean, adapter, view.findViewById(R.id.questiondetails_btn_pushAnswer), diffView));


        // The comment button shows with a preference of 0 or when ISPractice is true. Otherwise it
        // shows only for a saved answer not held in ProjectApp.listSubmitData, and it hides when
        // there is no saved answer or when the answer is held there.
        if (SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", context, 0) == 0) {
            btn_commentNum.setVisibility(View.VISIBLE);
        } else {
            if (ISPractice) {
                btn_commentNum.setVisibility(View.VISIBLE);
            } else {
                if (mAnsweredQuestion != null) {
                    if (hasAdded(mAnsweredQuestion, ProjectApp.listSubmitData)) {

                        btn_commentNum.setVisibility(View.GONE);
                    } else {

                        btn_commentNum.setVisibility(View.VISIBLE);
                    }
                } else {

                    btn_commentNum.setVisibility(View.GONE);
                }

            }
        }


        /***
         * 如果有查看解析的记录情况
         */
        if (mAnsweredQuestion != null) {
            // A saved answer still in ProjectApp.listSubmitData keeps the page in answering form.
            // Labels, media, difficulty, answer and statistics are hidden, and the answer button
            // stays only for multi-choice questions when the preference is 1 and ISPractice is
            // false.
            if (hasAdded(mAnsweredQuestion, ProjectApp.listSubmitData)) {
                linbiao.setVisibility(View.GONE);
                rl_question_video.setVisibility(View.GONE);

                if (SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", context, 0) == 1) {
                    if (ISPractice) {


                        view.findViewById(R.id.questiondetails_btn_pushAnswer).setVisibility(View.GONE);
                    } else {
                        if (mQuestion.getAnswer().replaceAll(",", "").length() > 1) {
                            view.findViewById(R.id.questiondetails_btn_pushAnswer).setVisibility(View.VISIBLE);
                        } else {
                            view.findViewById(R.id.questiondetails_btn_pushAnswer).setVisibility(View.GONE);
                        }
                    }

                } else {
                    view.findViewById(R.id.questiondetails_btn_pushAnswer).setVisibility(View.GONE);

                }
                view.findViewById(R.id.questiondetails_layout_diff).setVisibility(View.GONE);
                view.findViewById(R.id.questiondetails_layout_answer).setVisibility(View.GONE);
                view.findViewById(R.id.questiondetails_tv_statistics).setVisibility(View.GONE);

            } else {
                // A saved answer not held in the list is revealed at once. isShowTip false makes
                // seeAnswer only recolor options and show the answer sections, without grading or
                // writing anything.
                seeAnswer(position, mQuestion,
                        finalMQuestionOptionBean, adapter, view, false, strVideo);
            }
        } else {
            // No saved answer: the answer sections stay hidden. The answer button is hidden only
            // for single-choice questions when the preference is 1 and ISPractice is false.
            linbiao.setVisibility(View.GONE);
            rl_question_video.setVisibility(View.GONE);
            if (SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", context, 0) == 1) {
                if (ISPractice) {


                    view.findViewById(R.id.questiondetails_btn_pushAnswer).setVisibility(View.VISIBLE);
                } else {
                    if (mQuestion.getAnswer().replaceAll(",", "").length() > 1) {
                        view.findViewById(R.id.questiondetails_btn_pushAnswer).setVisibility(View.VISIBLE);
                    } else {
                        view.findViewById(R.id.questiondetails_btn_pushAnswer).setVisibility(View.GONE);
                    }
                }
            } else {
                view.findViewById(R.id.questiondetails_btn_pushAnswer).setVisibility(View.VISIBLE);

            }
            view.findViewById(R.id.questiondetails_layout_diff).setVisibility(View.GONE);
            view.findViewById(R.id.questiondetails_layout_answer).setVisibility(View.GONE);
            view.findViewById(R.id.questiondetails_tv_statistics).setVisibility(View.GONE);
        }


        // Adds the recycled layout to the pager; the same View object is returned as the key
        // checked by isViewFromObject.
        container.addView(view);

        // Overwrites any earlier entry for this position so setData and setBiaoqianData find this
        // page.
        map.put(position,view);
        return view;
    }


    /**
     * True when listSubmitData holds an entry with the same question id, chapter id and parent
     * chapter id, compared with equals. An empty list gives false, and a null id on the searched
     * bean throws.
     */
    private boolean hasAdded(AnsweredQuestionBean bean,
                             List<AnsweredQuestionBean> listSubmitData) {
        for (AnsweredQuestionBean item : listSubmitData) {
            if (bean.getQuestion_id().equals(item.getQuestion_id()) && bean.getChapter_id().equals(item.getChapter_id())
                    && bean.getChapter_parent_id().equals(item.getChapter_parent_id())) {
                return true;
            }
        }

        return false;

    }

    /**
     * 在这里对答案进行处理
     */
    private void seeAnswer(int position, QuestionInfoBean mQuestion,
                           List<QuestionOptionBean> mQuestionOptionBean,
                           QuestionOptionsAdapter adapter, View view, boolean isShowTip, String[] strVideo) {

        // Grades the current selection. str_type starts as wrong ("0") and becomes "1" only on an
        // exact match below.
        String str_type = "0";


        String str_question_id = "";
        // Turns each option's type into its display state. Chosen and correct becomes "2", and
        // chosen and wrong becomes "3". An unchosen correct option becomes "2" for a single-letter
        // answer and "4" otherwise, and the rest become "0". With answer "AC" and A and B chosen,
        // A is 2, B is 3, C is 4, D is 0, and str_question_id becomes "A,B,".
        for (int i = 0; i < mQuestionOptionBean.size(); i++) {

            String type = mQuestionOptionBean.get(i).getType();
            String isanswer = mQuestionOptionBean.get(i).getIsanswer();
            if (type != null && !type.equals("") && !type.equals("0")) {

                if (isanswer != null && !isanswer.equals("") && !isanswer.equals("0")) {


                    mQuestionOptionBean.get(i).setType("2");

                } else {


                    mQuestionOptionBean.get(i).setType("3");
                }

                str_question_id += String.valueOf(((char) (i + 65))) + ",";

            } else {
                if (isanswer != null && !isanswer.equals("") && !isanswer.equals("0")) {
                    if (mQuestion.getAnswer().length() < 2) {


                        mQuestionOptionBean.get(i).setType("2");
                    } else {


                        mQuestionOptionBean.get(i).setType("4");
                    }

                } else {

                    mQuestionOptionBean.get(i).setType("0");
                }
            }
        }

        // Nothing chosen while grading: a toast asks for a choice and every type is reset to "0".
        // This also removes the "2" and "4" marks just set on correct options.
        if (str_question_id.equals("") && isShowTip) {

            Toast.makeText(context, "请选择答案", Toast.LENGTH_LONG).show();
            for (QuestionOptionBean bean :
                    mQuestionOptionBean) {
                bean.setType("0");
            }

        } else {

            if (isShowTip) {

                // Letters are collected in option order, so the saved answer must list its letters
                // in ascending order to match. Chosen A and C give "AC", which equals "A,C" once
                // commas are removed but never equals "C,A".
                if (str_question_id.replace(",", "").trim().equals(mQuestion.getAnswer().replace(",", "").trim())) {

                    // A correct answer removes the question's wrong record and saves this page
                    // position under question_error_position.
                    ProjectApp.mDaoSession.getWrongBeanDao().deleteByKey(mQuestion.getQuestion_id());
                    SharePreferencesUtils.writeIntConfig("question_error_position", position, context);
                    str_type = "1";
                } else {
                    // A wrong answer stores a WrongBean built from the question's fields,
                    // replacing any earlier one with the same key.
                    str_type = "0";
                    //对应实体类WrongBean
                    WrongBean mWrong = new WrongBean(mQuestion.getQuestion_id(),
                            mQuestion.getChapter_parent_id(), mQuestion.getChapter_id(), mQuestion.getYear(),
                            mQuestion.getS_num(), mQuestion.getNumber_number(), mQuestion.getMedia_img(), mQuestion.getIsxueshuo(), mQuestion.getIszhuanshuo(),
                            mQuestion.getIsgaopinkaodian(), mQuestion.getIs_practice(), mQuestion.getUnit(),
                            mQuestion.getPart_id(), mQuestion.getPart_parent_id(), mQuestion.getPart_num_am(), mQuestion.getPart_num_pm(), mQuestion.getType());
                    //插入一条数据
                    ProjectApp.mDaoSession.getWrongBeanDao().insertOrReplace(mWrong);
                }

                // Time.month counts from 0, so January becomes 1 here. The three parts are stored
                // as strings on the answered record.
                Time time_now = new Time();
                time_now.setToNow();
                int year_now = time_now.year;
                int month_now = time_now.month + 1;
                int day_now = time_now.monthDay;

                // The substring drops the trailing comma, turning "A,B," into "A,B".
                // str_question_id is not empty here because the empty case was handled above.
                AnsweredQuestionBean mAnswered = new AnsweredQuestionBean(
                        mQuestion.getQuestion_id(), str_question_id.substring(0, str_question_id.length() - 1),
                        mQuestion.getChapter_parent_id(), mQuestion.getChapter_id(), str_type, mQuestion.getAnswer(),
                        mQuestion.getNumber(), mQuestion.getNumber_number(), null,
                        mQuestion.getMedia_img(), mQuestion.getYear(), mQuestion.getIsxueshuo(), mQuestion.getIszhuanshuo(), mQuestion.getIsgaopinkaodian(),
                        year_now + "", month_now + "", day_now + "", mQuestion.getIs_practice(), mQuestion.getUnit(),
                        mQuestion.getPart_id(), mQuestion.getPart_parent_id(), mQuestion.getPart_num_am(), mQuestion.getPart_num_pm(), mQuestion.getType());
                ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().insertOrReplace(mAnswered);


                // The last argument joins the question id, the literal sampleuser and the App_Id
                // preference into one string.
                SubmitAnsweredQuestionBean mAnswered1 = new SubmitAnsweredQuestionBean(
                        mQuestion.getQuestion_id(), str_question_id.substring(0, str_question_id.length() - 1),
                        str_type,
                        SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context),
                        mQuestion.getQuestion_id() + "sampleuser" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context));
                ProjectApp.mDaoSession.getSubmitAnsweredQuestionBeanDao().insertOrReplace(mAnswered1);

                // With a preference of 1 and ISPractice false, the answer is only queued in
                // ProjectApp.listSubmitData and what 1007 is posted, leaving the answer sections
                // hidden. In every other case the page reveals at once: what 4 goes out when
                // statistics exist, then what 1008, the options redraw, and the answer sections,
                // labels and any media become visible.
                if (SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", context, 0) == 1) {
                    if (ISPractice) {
                        if (list_QuestionDataInfoBean != null && list_QuestionDataInfoBean.size() > 0) {

                            Message message = new Message();
                            message.what = 4;
                            message.arg1 = position;
                            message.obj = str_type;
                            mHandler.sendMessage(message);
                        }
                        mHandler.sendEmptyMessage(1008);
                        adapter.notifyDataSetChanged();


                        if (strVideo != null && strVideo.length > 0) {
                            view.findViewById(R.id.rl_question_video).setVisibility(View.VISIBLE);
                        } else {
                            view.findViewById(R.id.rl_question_video).setVisibility(View.GONE);
                        }

                        view.findViewById(R.id.questiondetails_btn_pushAnswer).setVisibility(View.GONE);
                        view.findViewById(R.id.questiondetails_layout_diff).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.questiondetails_layout_answer).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.questiondetails_tv_statistics).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.linbiaoqian).setVisibility(View.VISIBLE);
                    } else {

                        // When the question is already queued, every queued entry with the same
                        // question id takes the new answer letters. Only the answer is copied, so
                        // its right-or-wrong flag and date stay as first queued. Otherwise the new
                        // record is appended.
                        if (hasAdded(mAnswered, ProjectApp.listSubmitData)) {
                            //如果存在一题有多个答题记录，以最后一次为准，之前替换为最后一次
                            for (AnsweredQuestionBean answeredQuestionBean : ProjectApp.listSubmitData) {
                                if (answeredQuestionBean.getQuestion_id().equals(mAnswered.getQuestion_id())) {
                                    if (!answeredQuestionBean.getAnswer().equals(mAnswered.getAnswer())) {
                                        answeredQuestionBean.setAnswer(mAnswered.getAnswer());
                                    }
                                }
                            }
                        } else {
                            ProjectApp.listSubmitData.add(mAnswered);
                        }
                        Message message = Message.obtain();
                        message.what = 1007;
                        mHandler.sendMessage(message);
                    }
                } else {
                    if (list_QuestionDataInfoBean != null && list_QuestionDataInfoBean.size() > 0) {

                        Message message = new Message();
                        message.what = 4;
                        message.arg1 = position;
                        message.obj = str_type;
                        mHandler.sendMessage(message);
                    }
                    mHandler.sendEmptyMessage(1008);
                    adapter.notifyDataSetChanged();


                    if (strVideo != null && strVideo.length > 0) {
                        view.findViewById(R.id.rl_question_video).setVisibility(View.VISIBLE);
                    } else {
                        view.findViewById(R.id.rl_question_video).setVisibility(View.GONE);
                    }

                    view.findViewById(R.id.questiondetails_btn_pushAnswer).setVisibility(View.GONE);
                    view.findViewById(R.id.questiondetails_layout_diff).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.questiondetails_layout_answer).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.questiondetails_tv_statistics).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.linbiaoqian).setVisibility(View.VISIBLE);

                }


            } else {
                // Reveal without grading, used when a page is rebuilt for an answer already saved
                // and not queued.
                adapter.notifyDataSetChanged();
                if (strVideo != null && strVideo.length > 0) {
                    view.findViewById(R.id.rl_question_video).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.rl_question_video).setVisibility(View.GONE);
                }

                view.findViewById(R.id.questiondetails_btn_pushAnswer).setVisibility(View.GONE);
                view.findViewById(R.id.questiondetails_layout_diff).setVisibility(View.VISIBLE);
                view.findViewById(R.id.questiondetails_layout_answer).setVisibility(View.VISIBLE);
                view.findViewById(R.id.questiondetails_tv_statistics).setVisibility(View.VISIBLE);
                view.findViewById(R.id.linbiaoqian).setVisibility(View.VISIBLE);
            }
        }

    }

    private SelectableTextHelper mSelectableTextHelper;

    /**
     * Draws restore text into text. position is not a pager position but the source passed by
     * instantiateItem, 1 or 2. It chooses the image base URL and, for App_Id 13, the all-red form.
     * num goes into every image name.
     */
    public void getRestoreStr(String str, TextView text, String num, int position) {

        String str1 = str;

        // Matches page markers such as "(P12)", "（P3-5）" or "（第P3-P5）". Each is an opening
        // parenthesis, an optional run of CJK ideographs and P with digits. An optional range
        // follows: a hyphen, an optional P and optional digits. A closing parenthesis ends the
        // marker.
        Pattern pattern_KAODIAN = Pattern.compile("[\\(（]([\\u4E00-\\u9FA5]+)?P[0-9]+(-P?([0-9]+)?)?+[\\)）]");// /这里是你的正则表达式
        Matcher matcher_KAODIAN = pattern_KAODIAN.matcher(str1);

        ColorStateList csl_zhengque = null;
        ColorStateList csl_jiucuo = null;
        if (SkinManager.getCurrentSkinType(context) == 0) {
            csl_zhengque = context.getResources()
                    .getColorStateList(R.color.app_theme_red);
            csl_jiucuo = context.getResources()
                    .getColorStateList(bokecc.livesdk.R.color.black);
        } else {
            csl_zhengque = context.getResources()
                    .getColorStateList(R.color.jiucuo_night);
            csl_jiucuo = context.getResources()
                    .getColorStateList(R.color.question_color_night);
        }

        // For App_Id 13 and source 1, the markers are only colored like the label, with no icons
        // or click targets. The bold option remarks are applied as in the explanation.
        if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context).equals("13") && position == 1) {//八版整体红色


            SpannableStringBuilder sb = new SpannableStringBuilder(
                    str);

            TextAppearanceSpan span = new TextAppearanceSpan(null, 0, 0,
                    csl_zhengque, null);
            sb.setSpan(span, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            while (matcher_KAODIAN.find()) {

                TextAppearanceSpan span_kaodian = new TextAppearanceSpan(null, 0, 0, csl_zhengque, null);
                sb.setSpan(span_kaodian, matcher_KAODIAN.start(0), matcher_KAODIAN.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            Pattern pattern_duihou = Pattern.compile("[\\(（]*.[A-E]{1,}(\\s+)?对.*?[\\)）]");// /这里是你的正则表达式
            Matcher matcher_duidui_hou = pattern_duihou.matcher(str);
            while (matcher_duidui_hou.find()) {

                TextAppearanceSpan span_duidu_hou = new TextAppearanceSpan(null, 1, 0, csl_jiucuo, null);
                sb.setSpan(span_duidu_hou, matcher_duidui_hou.start(0), matcher_duidui_hou.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            Pattern pattern_cuo_hou = Pattern.compile("[\\(（]*.[A-E]{1,}(\\s+)?错.*?[\\)）]");// /这里是你的正则表达式
            Matcher matcher_cuo_hou = pattern_cuo_hou.matcher(str);
            while (matcher_cuo_hou.find()) {

                TextAppearanceSpan span_cuo_hou = new TextAppearanceSpan(null, 1, 0, csl_jiucuo, null);
                sb.setSpan(span_cuo_hou, matcher_cuo_hou.start(0), matcher_cuo_hou.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }


            text.setText(sb);
        } else {

            // Any source other than 1 or 2 leaves the base empty, so the image names are used on
            // their own.
            final String num_url = position == 1 ? NetworkRequestsURL.CommentIameUrl : (position == 2 ? NetworkRequestsURL.CommentIameUrl2 : "");

            String key = "";

            int markNumber = 0;


            final List<String> bigList = new ArrayList<String>();

            // This matcher runs over the unmodified text while str1 grows by one character per
            // insert, hence the shifting offset. For "ab(P1)cd(P2)", the first match ends at 6 and
            // & goes to 6. The second ends at 12 and goes to 12 + 2 - 1 = 13, right after "(P2)"
            // in "ab(P1)&cd(P2)".
            while (matcher_KAODIAN.find()) {

                // markNumber counts matches from 1. It is both the insertion offset and the image-name
                // suffix.
                markNumber++;

                key = matcher_KAODIAN.group();

                // 在每个页码标记后插入占位符，用于放置图标
                str1 = new StringBuilder(str1).insert(matcher_KAODIAN.end(0) + markNumber - 1, "&").toString();

                // Image address: base, App_Id, a slash, num, the marker without its parentheses, a
                // hyphen with the match number, then the fixed .jpg suffix and its query. Marker
                // "(P12)" as the second match with num "7" ends in "/7P12-2.jpg". bigList order
                // follows marker order.
                bigList.add(
                        num_url +
                                SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context) + "/" +
                                num +
                                key.substring(1, key.length() - 1) + "-" + (markNumber) +
                                ".jpg?x-oss-process=style/water_mark");


            }
            // Re-scans the text with placeholders. Each marker is now followed by its &, so the
            // icon span set from end(0) to end(0) + 1 covers exactly that placeholder.
            Pattern pattern_KAODIAN2 = Pattern.compile("[\\(（]([\\u4E00-\\u9FA5]+)?P[0-9]+(-P?([0-9]+)?)?+[\\)）]");// /这里是你的正则表达式
            Matcher matcher_KAODIAN2 = pattern_KAODIAN2.matcher(str1);

            SpannableStringBuilder sb = new SpannableStringBuilder(str1);

            TextAppearanceSpan span = new TextAppearanceSpan(null, 0, 0,
                    csl_zhengque, null);
            sb.setSpan(span, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            final TextView photoBtnView1 = text;

            // Icon height is the font's top-to-descent distance rounded up, plus 2 pixels, so the
            // icon follows the current text size.
            Paint.FontMetrics fm = text.getPaint().getFontMetrics();
            int height = (int) Math.ceil(fm.descent - fm.top) + 2;

            // Width is scaled to keep the icon's aspect ratio at that height. A line height of 40
            // and a 60×30 drawable give iconWidth = 80.
            int iconWidth = drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight();

            // Bounds are four fifths of each side after integer division. iconWidth 80 and height 40 give
            // 64×32, and a height of 42 also gives 42 / 5 * 4 = 32. This one drawable is shared by
            // every span on every page, so the bounds set last apply wherever it is drawn.
            drawable.setBounds(0, 0, iconWidth / 5 * 4, height / 5 * 4);

            int jj = 0;

            while (matcher_KAODIAN2.find()) {

                // The sticker covers only the placeholder character. The TextClick span set below
                // covers the marker text itself, not the icon.
                StickerSpan span_kaodian = new StickerSpan(drawable, 1);
                sb.setSpan(span_kaodian, matcher_KAODIAN2.end(0), matcher_KAODIAN2.end(0) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // j is this marker's index in bigList, so tapping the n-th marker opens
                // LoadImageActivity at the n-th image of the same list.
                final int j = jj;

                TextClick clickableSpan = new TextClick(new DomoIml() {

                    @Override
                    public void clickToast() {
                        Intent intent = new Intent(context, LoadImageActivity.class);
                        intent.putExtra("position", j);
                        intent.putStringArrayListExtra("list", (ArrayList<String>) bigList);
                        intent.putExtra("isFail", true);
                        context.startActivity(intent);

                    }
                });
                sb.setSpan(clickableSpan, matcher_KAODIAN2.start(0), matcher_KAODIAN2.end(0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A transparent highlight hides the tap flash, and LinkMovementMethod makes the
                // TextView deliver taps to clickable spans. Both are set again for each marker
                // with the same values.
                photoBtnView1.setHighlightColor(Color.parseColor("#00ffffff"));
                photoBtnView1.setMovementMethod(LinkMovementMethod.getInstance());
                jj++;
            }

            // The bold remark patterns run on str1, so their offsets include the inserted
            // placeholders and line up with sb.
            Pattern pattern_duihou = Pattern.compile("[\\(（]*.[A-E]{1,}(\\s+)?对.*?[\\)）]");// /这里是你的正则表达式
            Matcher matcher_duidui_hou = pattern_duihou.matcher(str1);
            while (matcher_duidui_hou.find()) {

                TextAppearanceSpan span_duidu_hou = new TextAppearanceSpan(null, 1, 0, csl_jiucuo, null);
                sb.setSpan(span_duidu_hou, matcher_duidui_hou.start(0), matcher_duidui_hou.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            Pattern pattern_cuo_hou = Pattern.compile("[\\(（]*.[A-E]{1,}(\\s+)?错.*?[\\)）]");// /这里是你的正则表达式
            Matcher matcher_cuo_hou = pattern_cuo_hou.matcher(str1);
            while (matcher_cuo_hou.find()) {

                TextAppearanceSpan span_cuo_hou = new TextAppearanceSpan(null, 1, 0, csl_jiucuo, null);
                sb.setSpan(span_cuo_hou, matcher_cuo_hou.start(0), matcher_cuo_hou.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }


            text.setText(sb);
        }


    }

    /**
     * Removes the view and forgets its position, leaving setData and setBiaoqianData nothing to
     * update for this page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        map.remove(position);
    }

    /**
     * Inflates without a parent so each view can later be added to the pager. Calling it again
     * appends four more views, but instantiateItem only reads the first four.
     */
    public void initViewLayout() {
        for (int i = 0; i < 4; i++) {
            View inflateView = LayoutInflater.from(context).inflate(
                    R.layout.item_myviewpager, null);
            mViews.add(inflateView);
        }
    }

    /**
     * Stores the list and, because getItemPosition returns POSITION_NONE, rebuilds every page.
     */
    public void getCourse(List<CourseChapterBean> mCourseChapterBean) {
        this.mCourseChapterBean = mCourseChapterBean;
        notifyDataSetChanged();
    }

    /**
     * Replaces the statistics list for pages built later, then redraws the comment count,
     * statistics and difficulty of the page at position. A page absent from map, or any other
     * exception, is swallowed with nothing redrawn. Every row whose id equals question_id is drawn
     * in turn, so the last one stays visible.
     */
    public void setData(List<QuestionDataStatisticsBean> list_QuestionDataInfoBean, long question_id, int position) {
        this.list_QuestionDataInfoBean = list_QuestionDataInfoBean;
        try {
            final Button btn_commentNum = (Button) map.get(position).findViewById(R.id.questiondetails_btn_commentNum);
            TextView tv_Statistics = (TextView) map.get(position).findViewById(R.id.questiondetails_tv_statistics);
            LinearLayout layout_diff = (LinearLayout) map.get(position).findViewById(R.id.questiondetails_layout_diff);
            for (int i = 0; i < list_QuestionDataInfoBean.size(); i++) {

                if (list_QuestionDataInfoBean.get(i).getQuestion_id() == (question_id)) {

                    QuestionDataStatisticsBean mQuestionData = list_QuestionDataInfoBean.get(i);
                    if (mQuestionData == null) {
                        btn_commentNum.setText("?评论");
                        tv_Statistics.setText("统计：本题?人收藏，全部考生作答?次，对?次，正确率?%，本人作答?次，对?次，正确率?%");
                        layout_diff.removeAllViews();
                        TextView diffTextView = new TextView(context);
                        diffTextView.setTextSize(12);
                        if (SkinManager.getCurrentSkinType(context) == 0) {
                            diffTextView.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.black));
                        } else {
                            diffTextView.setTextColor(context.getResources().getColor(R.color.question_color_night));
                        }
                        diffTextView.setText("难度：?");
                        LinearLayout.LayoutParams ll_vlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        ll_vlp.rightMargin = 10;
                        diffTextView.setLayoutParams(ll_vlp);
                        layout_diff.addView(diffTextView);
                        continue;
                    }

                    double system_per = 0.00;
                    String ml_str = "0";
                    if (mQuestionData.getAll_right_count() + mQuestionData.getAll_wrong_count() > 0) {
                        system_per = (double) (mQuestionData.getAll_right_count() * 100)
                                / (double) (mQuestionData.getAll_right_count() + mQuestionData.getAll_wrong_count());
                        ml_str = CommonUtil.getNumber(system_per);
                    }


                    btn_commentNum.setText(mQuestionData.getComment_count() + "评论");

                    if (mQuestionData.getRight_count() + mQuestionData.getWrong_count() > 0) {

                        if (system_per > (double) (mQuestionData.getRight_count() * 100) / (double) (mQuestionData.getRight_count() + mQuestionData.getWrong_count())) {

                            String str_system_tongji = "统计：本题" + mQuestionData.getCollection() + "人收藏，全部考生作答" + (mQuestionData.getAll_right_count() + mQuestionData.getAll_wrong_count()) + "次，对"
                                    + mQuestionData.getAll_right_count() + "次，正确率" + ml_str + "%，本人作答{" + (mQuestionData.getRight_count() + mQuestionData.getWrong_count()) + "}次，对{" + (mQuestionData.getRight_count()) + "}次，正确率{"
                                    + CommonUtil.getNumber((double) (mQuestionData.getRight_count() * 100) / (double) (mQuestionData.getRight_count() + mQuestionData.getWrong_count())) + "%}";

                            if (SkinManager.getCurrentSkinType(context) == 0) {
                                tv_Statistics.setText(ColorPhrase.from(str_system_tongji).withSeparator("{}").innerColor(0xffef4d3f).outerColor(0xff000000).format());

                            } else {

                                tv_Statistics.setText(ColorPhrase.from(str_system_tongji).withSeparator("{}").innerColor(0xff64729f).outerColor(0xff64729f).format());
                            }


                        } else {

                            String str_system_tongji = "统计：本题" + mQuestionData.getCollection() + "人收藏，全部考生作答" + (mQuestionData.getAll_right_count() + mQuestionData.getAll_wrong_count()) + "次，对"
                                    + mQuestionData.getAll_right_count() + "次，正确率" + ml_str + "%，本人作答{" + (mQuestionData.getRight_count() + mQuestionData.getWrong_count()) + "}次，对{" + (mQuestionData.getRight_count()) + "}次，正确率{"
                                    + CommonUtil.getNumber((double) (mQuestionData.getRight_count() * 100) / (double) (mQuestionData.getRight_count() + mQuestionData.getWrong_count())) + "%}";

                            if (SkinManager.getCurrentSkinType(context) == 0) {

                                tv_Statistics.setText(ColorPhrase.from(str_system_tongji).withSeparator("{}").innerColor(0xff5eae06).outerColor(0xff000000).format());

                            } else {

                                tv_Statistics.setText(ColorPhrase.from(str_system_tongji).withSeparator("{}").innerColor(0xff64729f).outerColor(0xff64729f).format());
                            }


                        }

                    } else {

                        String str_system_tongji = "统计：本题" + mQuestionData.getCollection() + "人收藏，全部考生作答" + (mQuestionData.getAll_right_count() + mQuestionData.getAll_wrong_count()) + "次，对"
                                + mQuestionData.getAll_right_count() + "次，正确率" + ml_str + "%，本人作答{?}次，对{?}次，正确率{?%}";

                        if (SkinManager.getCurrentSkinType(context) == 0) {

                            tv_Statistics.setText(ColorPhrase.from(str_system_tongji).withSeparator("{}").innerColor(0xffef4d3f).outerColor(0xff000000).format());


                        } else {

                            tv_Statistics.setText(ColorPhrase.from(str_system_tongji).withSeparator("{}").innerColor(0xff64729f).outerColor(0xff64729f).format());
                        }


                    }

                    layout_diff.removeAllViews();
                    TextView diffTextView = new TextView(context);
                    diffTextView.setTextSize(12);
                    if (SkinManager.getCurrentSkinType(context) == 0) {
                        diffTextView.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.black));
                    } else {
                        diffTextView.setTextColor(context.getResources().getColor(R.color.question_color_night));
                    }
                    diffTextView.setText("难度：");
                    LinearLayout.LayoutParams ll_vlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ll_vlp.rightMargin = 10;
                    diffTextView.setLayoutParams(ll_vlp);
                    layout_diff.addView(diffTextView);

                    int num = 5;
                    // Same thresholds as instantiateItem: 96.0 gives one filled star, 31.0 gives
                    // four and 30.0 gives five.
                    if (system_per > 95) {

                        num = 1;

                    } else if (system_per > 80) {
                        num = 2;
                    } else if (system_per > 60) {
                        num = 3;
                    } else if (system_per > 30) {
                        num = 4;
                    } else {
                        num = 5;
                    }

                    for (int j = 0; j < 5; j++) {

                        ImageView imageView = new ImageView(context);

                        if (j < num) {


                            if (SkinManager.getCurrentSkinType(context) == 0) {

                                imageView.setBackground(MyNightUtil.getDrawable(context, R.drawable.icon_star_yellow));
                            } else {

                                imageView.setBackground(MyNightUtil.getDrawable(context, R.drawable.icon_star_yellow_night));

                            }
                        } else {

                            if (SkinManager.getCurrentSkinType(context) == 0) {

                                imageView.setBackground(MyNightUtil.getDrawable(context, R.drawable.icon_star_gary));
                            } else {

                                imageView.setBackground(MyNightUtil.getDrawable(context, R.drawable.icon_star_gary_night));

                            }
                        }


                        layout_diff.addView(imageView);
                    }

                }
            }
        } catch (Exception e) {

        }


    }

    //点击Item获取此题的标签
    public void setBiaoqianData(List<BiaoqianBeab.DataBean> dataBiao, int position) {
        // The stored list replaces the shared field, so it also drives the chips on every page
        // built afterwards, not only the one at position.
        this.dataBiao = dataBiao;
        try {
            LinearLayout linLayout = (LinearLayout) map.get(position).findViewById(R.id.mRadioGroup_content);
            TextView tvbiao=(TextView)map.get(position).findViewById(R.id.biaotxt);
            if (this.dataBiao != null && this.dataBiao.size() > 0) {
                tvbiao.setText("标签：");
                linLayout.removeAllViews();
                // Holds the ids of entries with a positive count. Only its emptiness is used, to
                // choose the prompt chip when every count is zero or below.
                List<Object> strList = new ArrayList<>();
                for (int i = 0; i < this.dataBiao.size(); i++) {
                    if (this.dataBiao.get(i).getCount()>0){
                        strList.add(this.dataBiao.get(i).getId());
                    }
                }
                if (strList!=null&&strList.size()>0){
                    // As in instantiateItem, the first entry's count decides between prompt and
                    // chips. Here, though, every entry with count 3 or more gets a chip, not at
                    // most two. Counts [4, 3, 5] give three chips here and two when the page is
                    // next rebuilt.
                    if(this.dataBiao.get(0).getCount()<3){
                        final TextView btnView1 = (TextView) LayoutInflater.from(context)
                                .inflate(R.layout.biaoqianview, null)
                                .findViewById(R.id.bqview);
                        if (SkinManager.getCurrentSkinType(context) == 0) {
                            btnView1.setBackgroundResource(R.drawable.gray_deek_round_bg);
                            btnView1.setTextColor(context.getResources().getColor(R.color.question_color));

                        }else {
                            btnView1.setBackgroundResource(R.drawable.gray_deek_round_bg_night);
                            btnView1.setTextColor(context.getResources().getColor(R.color.question_color_night));
                        }

                        btnView1.setText("点击为本题添加标签");
                        btnView1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Message message = mHandler.obtainMessage();
                                // The listener reads the field at click time, so a later
                                // setBiaoqianData changes what is sent.
                                message.obj = MyviewPagerAdapter.this.dataBiao;
                                message.what = 10;
                                mHandler.sendMessage(message);
                            }
                        });
                        linLayout.addView(btnView1);
                    }else{
                        for (int j = 0; j < this.dataBiao.size(); j++) {
                            if (this.dataBiao.get(j).getCount()>=3){
                                final TextView btnView1 = (TextView) LayoutInflater.from(context)
                                        .inflate(R.layout.biaoqianview, null)
                                        .findViewById(R.id.bqview);
                                LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                vlp.rightMargin = 20;
                                btnView1.setText(this.dataBiao.get(j).getLabel() + " " + this.dataBiao.get(j).getCount());
                                try {
                                    if (SkinManager.getCurrentSkinType(context) == 0) {
                                        btnView1.setTextColor(Color.parseColor(this.dataBiao.get(j).getColor()));

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                btnView1.setLayoutParams(vlp);
                                btnView1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Message message = mHandler.obtainMessage();
                                        message.obj = MyviewPagerAdapter.this.dataBiao;
                                        message.what = 10;
                                        mHandler.sendMessage(message);
                                    }
                                });
                                linLayout.addView(btnView1);
                            }
                        }
                    }
                }else {
                    // Every count is zero or below, so the prompt chip is shown.
                    final TextView btnView1 = (TextView) LayoutInflater.from(context)
                            .inflate(R.layout.biaoqianview, null)
                            .findViewById(R.id.bqview);
                    if (SkinManager.getCurrentSkinType(context) == 0) {
                        btnView1.setBackgroundResource(R.drawable.gray_deek_round_bg);
                        btnView1.setTextColor(context.getResources().getColor(R.color.question_color));

                    }else {
                        btnView1.setBackgroundResource(R.drawable.gray_deek_round_bg_night);
                        btnView1.setTextColor(context.getResources().getColor(R.color.question_color_night));
                    }

                    btnView1.setText("点击为本题添加标签");
                    btnView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Message message = mHandler.obtainMessage();
                            message.obj = MyviewPagerAdapter.this.dataBiao;
                            message.what = 10;
                            mHandler.sendMessage(message);
                        }
                    });
                    linLayout.addView(btnView1);
                }
            }else{
                tvbiao.setText("标签：？");
                linLayout.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选项点击监听类
     */
    public class ListViewItemOnclick implements AdapterView.OnItemClickListener {
        /**
         * Holds one page's question, options, adapter, pager position and two of its views. Option
         * objects are changed in place, so the adapter and seeAnswer see the same state.
         */
        private QuestionInfoBean bean;
        private QuestionOptionsAdapter adapter;
        private int location;
        private List<QuestionOptionBean> mQuestionOptionBean;
        private View btn;
        private View view1;

        public ListViewItemOnclick(int position, QuestionInfoBean mQuestion,
                                   List<QuestionOptionBean> mQuestionOptionBean,
                                   QuestionOptionsAdapter adapter, View btn, View view1) {
            this.bean = mQuestion;
            this.location = position;
            this.adapter = adapter;
            this.mQuestionOptionBean = mQuestionOptionBean;
            this.btn = btn;
            this.view1 = view1;
        }

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                long arg3) {

            // isDanxuan is true unless the preference is 1 and ISPractice is false. When it is
            // true, taps only change the selection and nothing is saved; grading is left to the
            // answer button.
            boolean isDanxuan = !(SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", context, 0) == 1 && !ISPractice);
            String str_type = "1";
            if (isDanxuan) {//只选择，不保存
                // The selection changes only while the answer button is visible. A raw answer of
                // two or more characters, such as "AB" or "A,B", toggles the tapped option.
                // Otherwise the tapped option becomes the only one selected.
                if (btn.getVisibility() == View.VISIBLE) {//未做题
                    if (bean.getAnswer() != null && bean.getAnswer().length() >= 2) {//多选：切换当前选项
                        if (mQuestionOptionBean.get(arg2).getType() != null && !mQuestionOptionBean.get(arg2).getType().equals("0")) {
                            mQuestionOptionBean.get(arg2).setType("0");
                        } else {
                            mQuestionOptionBean.get(arg2).setType("1");
                        }
                    } else {//单选
                        for (QuestionOptionBean item : mQuestionOptionBean) {
                            item.setType("0");
                        }
                        mQuestionOptionBean.get(arg2).setType("1");
                    }
                    adapter.notifyDataSetChanged();
                }

            } else if (bean.getAnswer().replaceAll(",", "").length() > 1) {//多选逻辑
                // Queuing mode for multi-choice: taps are ignored once the answer button is
                // hidden. Leftover display states are folded back, 2 and 3 to chosen and 4 or null
                // to unchosen, before the tapped option changes.
                if (btn.getVisibility() == View.VISIBLE) {//未做题
                    if (mQuestionOptionBean.get(arg2).getType() != null && !mQuestionOptionBean.get(arg2).getType().equals("0")) {
                        for (QuestionOptionBean item : mQuestionOptionBean) {
                            if(item.getType()!=null&&!item.getType().equals("4")){
                                if (item.getType().equals("2")||item.getType().equals("3")) {
                                    item.setType("1");
                                }
                            }else{
                                item.setType("0");
                            }
                        }
                        // A tapped option that was 4 has just become 0 and is now selected. One
                        // that was 1, 2 or 3 is now 1 and gets unselected.
                        if(mQuestionOptionBean.get(arg2).getType().equals("0")){
                            mQuestionOptionBean.get(arg2).setType("1");
                        }else if(mQuestionOptionBean.get(arg2).getType().equals("1")){
                            mQuestionOptionBean.get(arg2).setType("0");
                        }
                    } else {
                        // The tapped option was unselected: the same folding runs, null types
                        // become 0, and the tapped option is selected.
                        for (QuestionOptionBean item : mQuestionOptionBean) {
                            if (item.getType() == null) {
                                item.setType("0");
                            } else if (item.getType().equals("2") || item.getType().equals("3")) {
                                item.setType("1");
                            } else if (item.getType().equals("4")) {
                                item.setType("0");
                            }
                        }
                        mQuestionOptionBean.get(arg2).setType("1");
                    }

                    // Chosen options give letters by index; the first and third give "A,C,".
                    String str_question_id = "";
                    for (int i = 0; i < mQuestionOptionBean.size(); i++) {

                        String type = mQuestionOptionBean.get(i).getType();

                        if (type != null && !type.equals("") && !type.equals("0")) {

                            str_question_id += String.valueOf(((char) (i + 65))) + ",";
                        }
                    }

                    // Nothing is recorded until at least two letters are chosen. A lone A gives
                    // "A", length 1, so only the list redraws. From then on, each tap saves the
                    // current set, graded against the stored answer.
                    if (TextUtils.isEmpty(str_question_id.replace(",", "").trim()) || str_question_id.replace(",", "").trim().length() < 2) {
                        adapter.notifyDataSetChanged();
                        return;
                    }

                    if (str_question_id.replace(",", "").trim().equals(bean.getAnswer().replace(",", "").trim())) {
                        ProjectApp.mDaoSession.getWrongBeanDao().deleteByKey(bean.getQuestion_id());
                        SharePreferencesUtils.writeIntConfig("question_error_position", location, context);
                    } else {

                        //对应实体类WrongBean
                        WrongBean mWrong = new WrongBean(bean.getQuestion_id(),
                                bean.getChapter_parent_id(), bean.getChapter_id(), bean.getYear(),
                                bean.getS_num(), bean.getNumber_number(), bean.getMedia_img(), bean.getIsxueshuo(), bean.getIszhuanshuo(),
                                bean.getIsgaopinkaodian(), bean.getIs_practice(), bean.getUnit(),
                                bean.getPart_id(), bean.getPart_parent_id(), bean.getPart_num_am(), bean.getPart_num_pm(),bean.getType());
                        //插入一条数据
                        ProjectApp.mDaoSession.getWrongBeanDao().insertOrReplace(mWrong);
                        str_type = "0";
                    }

                    Time time_now = new Time();
                    time_now.setToNow();
                    int year_now = time_now.year;
                    int month_now = time_now.month + 1;
                    int day_now = time_now.monthDay;

                    AnsweredQuestionBean mAnswered = new AnsweredQuestionBean(
                            bean.getQuestion_id(), str_question_id.substring(0, str_question_id.length() - 1),
                            bean.getChapter_parent_id(), bean.getChapter_id(), str_type, bean.getAnswer(),
                            bean.getNumber(), bean.getNumber_number(), null,
                            bean.getMedia_img(), bean.getYear(), bean.getIsxueshuo(), bean.getIszhuanshuo(), bean.getIsgaopinkaodian(),
                            year_now + "", month_now + "", day_now + "", bean.getIs_practice(), bean.getUnit(),
                            bean.getPart_id(), bean.getPart_parent_id(), bean.getPart_num_am(), bean.getPart_num_pm(),bean.getType());
                    ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().insertOrReplace(mAnswered);


                    SubmitAnsweredQuestionBean mAnswered1 = new SubmitAnsweredQuestionBean(
                            bean.getQuestion_id(), str_question_id.substring(0, str_question_id.length() - 1),
                            str_type,
                            SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context),
                            bean.getQuestion_id() + "sampleuser" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context));
                    ProjectApp.mDaoSession.getSubmitAnsweredQuestionBeanDao().insertOrReplace(mAnswered1);

                    // Queued entries with this question id take the new letters, or else the
                    // record is appended. This path posts no handler message.
                    if (hasAdded(mAnswered, ProjectApp.listSubmitData)) {
                        //如果存在一题有多个答题记录，以最后一次为准，之前替换为最后一次
                        for (AnsweredQuestionBean answeredQuestionBean : ProjectApp.listSubmitData) {
                            if (answeredQuestionBean.getQuestion_id().equals(mAnswered.getQuestion_id())) {
                                if (!answeredQuestionBean.getAnswer().equals(mAnswered.getAnswer())) {
                                    answeredQuestionBean.setAnswer(mAnswered.getAnswer());
                                }
                            }
                        }
                    } else {
                        ProjectApp.listSubmitData.add(mAnswered);
                    }
                    adapter.notifyDataSetChanged();
                }

            } else {//单选逻辑
                // Single choice in queuing mode: once the answer layout is visible, taps are
                // ignored. Otherwise the tapped option becomes the only choice and is graded,
                // saved and queued at once.
                if (view1.getVisibility() == View.VISIBLE) {//已查看解析
                    return;
                }

                for (QuestionOptionBean item : mQuestionOptionBean) {
                    item.setType("0");
                }
                mQuestionOptionBean.get(arg2).setType("1");

                String str_question_id = "";
                for (int i = 0; i < mQuestionOptionBean.size(); i++) {

                    String type = mQuestionOptionBean.get(i).getType();

                    if (type != null && !type.equals("") && !type.equals("0")) {

                        str_question_id += String.valueOf(((char) (i + 65))) + ",";
                    }
                }

                if (str_question_id.replace(",", "").trim().equals(bean.getAnswer().replace(",", "").trim())) {
                    ProjectApp.mDaoSession.getWrongBeanDao().deleteByKey(bean.getQuestion_id());
                    SharePreferencesUtils.writeIntConfig("question_error_position", location, context);
                } else {

                    //对应实体类WrongBean
                    WrongBean mWrong = new WrongBean(bean.getQuestion_id(),
                            bean.getChapter_parent_id(), bean.getChapter_id(), bean.getYear(),
                            bean.getS_num(), bean.getNumber_number(), bean.getMedia_img(), bean.getIsxueshuo(), bean.getIszhuanshuo(),
                            bean.getIsgaopinkaodian(), bean.getIs_practice(), bean.getUnit(),
                            bean.getPart_id(), bean.getPart_parent_id(), bean.getPart_num_am(), bean.getPart_num_pm(),bean.getType());
                    //插入一条数据
                    ProjectApp.mDaoSession.getWrongBeanDao().insertOrReplace(mWrong);
                    str_type = "0";
                }

                Time time_now = new Time();
                time_now.setToNow();
                int year_now = time_now.year;
                int month_now = time_now.month + 1;
                int day_now = time_now.monthDay;

                AnsweredQuestionBean mAnswered = new AnsweredQuestionBean(
                        bean.getQuestion_id(), str_question_id.substring(0, str_question_id.length() - 1),
                        bean.getChapter_parent_id(), bean.getChapter_id(), str_type, bean.getAnswer(),
                        bean.getNumber(), bean.getNumber_number(), null,
                        bean.getMedia_img(), bean.getYear(), bean.getIsxueshuo(), bean.getIszhuanshuo(), bean.getIsgaopinkaodian(),
                        year_now + "", month_now + "", day_now + "", bean.getIs_practice(), bean.getUnit(),
                        bean.getPart_id(), bean.getPart_parent_id(), bean.getPart_num_am(), bean.getPart_num_pm(),bean.getType());
                ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().insertOrReplace(mAnswered);


                SubmitAnsweredQuestionBean mAnswered1 = new SubmitAnsweredQuestionBean(
                        bean.getQuestion_id(), str_question_id.substring(0, str_question_id.length() - 1),
                        str_type,
                        SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context),
                        bean.getQuestion_id() + "sampleuser" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context));
                ProjectApp.mDaoSession.getSubmitAnsweredQuestionBeanDao().insertOrReplace(mAnswered1);

                if (hasAdded(mAnswered, ProjectApp.listSubmitData)) {
                    //如果存在一题有多个答题记录，以最后一次为准，之前替换为最后一次
                    for (AnsweredQuestionBean answeredQuestionBean : ProjectApp.listSubmitData) {
                        if (answeredQuestionBean.getQuestion_id().equals(mAnswered.getQuestion_id())) {
                            if (!answeredQuestionBean.getAnswer().equals(mAnswered.getAnswer())) {
                                answeredQuestionBean.setAnswer(mAnswered.getAnswer());
                            }
                        }
                    }
                } else {
                    ProjectApp.listSubmitData.add(mAnswered);
                }
                adapter.notifyDataSetChanged();
                // What 1007 is posted after each single-choice tap, whether or not the answer was
                // right.
                Message message = Message.obtain();
                message.what = 1007;
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * 查看解析按钮监听类
     */
    public class btn_pushAnswerOnClick implements View.OnClickListener {
        /**
         * Listener for one page's answer button. It keeps the page's question, options, adapter,
         * position, view and media names so seeAnswer can grade and reveal that page.
         */
        private QuestionInfoBean bean;
        private QuestionOptionsAdapter adapter;
        private int location;
        private List<QuestionOptionBean> mQuestionOptionBean;
        private View view;
        private String[] strVideo;

        public btn_pushAnswerOnClick(int position, QuestionInfoBean mQuestion,
                                     List<QuestionOptionBean> mQuestionOptionBean,
                                     QuestionOptionsAdapter adapter, View view, String[] strVideo) {
            this.bean = mQuestion;
            this.location = position;
            this.adapter = adapter;
            this.mQuestionOptionBean = mQuestionOptionBean;
            this.view = view;
            this.strVideo = strVideo;
        }

        @Override
        public void onClick(View v) {
            // CommonUtil.isFastClick() drops repeated taps before anything is graded.
            if (CommonUtil.isFastClick()) {
                return;
            }
            try {
                // A multi-choice question with exactly one option chosen gets a toast instead of
                // grading. No choice goes on to seeAnswer, which shows its own prompt, and two or
                // more choices are graded. Only type "1" is counted, so states left by an earlier
                // grading do not count as chosen.
                if (bean.getAnswer().replaceAll(",", "").length() > 1) {
                    int num = 0;
                    for (int i = 0; i < mQuestionOptionBean.size(); i++) {
                        if (mQuestionOptionBean.get(i).getType() != null && mQuestionOptionBean.get(i).getType().equals("1")) {
                            num++;

                        }
                    }

                    if (num == 1) {
                        Toast.makeText(context, "该题为多选题！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // isShowTip true makes seeAnswer grade and save, then reveal or queue depending on
                // the preference and ISPractice.
                seeAnswer(location, bean, mQuestionOptionBean, adapter, view, true, strVideo);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
