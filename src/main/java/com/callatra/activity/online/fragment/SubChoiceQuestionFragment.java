/*
 * Displays one choice question and handles answering it. initViews reads a serialized
 * QuestionDetailBean and display settings from the fragment arguments, then initQuestionType fills
 * in the title, options, answer line, outline, explanation, restore text, videos, labels and
 * statistics. Each option's state is kept in its OptionDTO type string: "0" unmarked, "1" picked,
 * "2" correct and picked, "3" picked but not correct, "4" correct but not picked; doSelectOption,
 * initSelectedAnsed, pushAnswer and the option adapter all read or write it on one shared list.
 * answerMode ("practice", "quick_brush", "test", "recite") decides what shows before an answer and
 * what a tap or a submit does. Server replies from QuestionDataRequest come back through onSuccess
 * and onFailure, told apart by API constant, and onDestroyView writes the changed bean back into
 * the arguments so a rebuilt view keeps its state.
 */
package com.callatra.activity.online.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.callatra.ProjectApp;
import com.callatra.activity.CommentNewActivity;
import com.callatra.activity.CorpCupActivity;
import com.callatra.activity.NoteNewActivity;
import com.callatra.activity.QuestionCorrectionActivity;
import com.callatra.activity.comment.DiscussPublicActivity;
import com.callatra.activity.online.adapter.QuestionVideoAdapter;
import com.callatra.activity.online.bean.QuestionDetailBean;
import com.callatra.activity.online.bean.QuestionStatDataBean;
import com.callatra.activity.online.bean.event.NoteEventBean;
import com.callatra.activity.online.popwindow.NoteNewPopWindow;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.BiaoqianBeab;
import com.callatra.bean.EventBusMessage;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.QuestionDataRequest;
import com.callatra.http.YJYHttpUtils;
import com.callatra.interfaceclass.BiaoqianCallbackInterface;
import com.callatra.interfaceclass.DomoIml;
import com.callatra.interfaceclass.QuestionDataCallBack;
import com.callatra.interfaceclass.TextClick;
import com.callatra.interfaceclass.onDialogClickListener;
import com.callatra.utils.CharacterParser;
import com.callatra.utils.ColorPhrase;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.ImageLoader;
import com.callatra.utils.MyNightUtil;
import com.callatra.utils.ScreenUtil;
import com.callatra.utils.SkinManager;
import com.callatra.utils.StickerSpan;
import com.callatra.widget.AutoHeightViewPager;
import com.callatra.widget.BiaoPupNewWindow;
import com.callatra.widget.CirclePoint;
import com.callatra.widget.CusomNewDialog;
import com.callatra.widget.DialogInput;
import com.callatra.widget.glideUtil.progress.GlideApp;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 答题模块---选择题界面
 */
public class SubChoiceQuestionFragment extends BaseFragment implements View.OnClickListener,QuestionDataCallBack<String> {
    private RecyclerView qlistview;
    private RelativeLayout lineviewtype;

    private TextView typeStr, questiondetails_tv_statistics;
    private TextView titletv;

    private TextView pagenumtv;

    private RelativeLayout qbrel;

    private ColorStateList redColors;
    /**
     * Chosen per skin in initViews; initAnsData uses blackColors for the bold right/wrong marks in
     * the explanation, and bigOrAns uses grayColors to tint the unrequired-outline phrase.
     */
    private ColorStateList blackColors;
    private ColorStateList grayColors;
    private LinearLayout lineout;
    /**
     * The same list object the option adapter binds, so setting an entry's type and then calling
     * notifyDataSetChanged is how every option state reaches the screen.
     */
    private List<QuestionDetailBean.OptionDTO> mQuestionOptionBean;
    /**
     * Taken from the arguments and changed in place (user answer, stat counts, note, labels).
     * onDestroyView puts it back so a recreated view starts from the updated copy instead of the
     * original.
     */
    private QuestionDetailBean questionDetailBean;
    private Button questiondetails_btn_commentNum;
    private String type;
    private TextView tv_correction;
    private TextView questiondetails_btn_pushAnswer;

    private ImageView questiondetails_btn_edit;
    private TextView nitv;
    private TextView eitv;
    private Button btn_comment;
    private View eitvline;
    /**
     * Parsed from the bean's id string in initViews; used as the object id for comments, labels,
     * corrections, video adapter and the answer payload.
     */
    private long question_id = 0;
    private ImageView questiondetails_btn_centerMsg;
    private ImageView questiondetails_btn_zantong;
    private ImageView questiondetails_btn_collect;
    /**
     * Restore-reference icon picked by skin in initViews; getRestoreStr sizes it to the text and
     * places this one instance into every icon span it builds.
     */
    private Drawable drawable;
    private ImageView imgtitle;
    private RelativeLayout rl_question_video;
    private AutoHeightViewPager viewpager_question_video;
    private CirclePoint circlePoint;

    private TextView biaotxt;
    private int position;
    /**
     * Shown after the sort number as "sort /total" when titlenum shows the type row.
     */
    private String total;
    private LinearLayout ll_more_columns;
    private LinearLayout mRadioGroup_content;

    private TextView questiondetails_tv_contents, tv_answer_analyze;
    private TextView questiondetails_tv_outline;
    private TextView questiondetails_tv_Answer;
    private LinearLayout questiondetails_layout_diff;
    /**
     * Built in initQuestionList. setFontSize calls notifyDataSetChanged on it, so the adapter must
     * exist before any font-size pass runs.
     */
    private BaseQuickAdapter<QuestionDetailBean.OptionDTO, BaseViewHolder> qAdapter;
    /**
     * Falls back to "practice" when the argument is absent. It drives visibility in
     * initSubViewData and tap or submit behaviour in doSelectOption and pushAnswer.
     */
    private String answerMode;
    private String module_type;
    private String category;
    private LinearLayout questiondetails_layout_answer;
    /**
     * When this is "search", the correction entry, bottom bar, outline, source, number prefix and
     * the personal half of the statistics are all hidden. Every check is written constant-first,
     * so a null value never throws.
     */
    private String externalsources="";
    private TextView sourcetv;
    private LinearLayout questiondetails_bottom_layout;
    private TextView textView_difficulty;
    private View view_line_restore,view_line_analyze;
    /**
     * Read from preferences in initViews. With category "unit", a value of "0" makes getRestoreStr
     * only colour page references instead of adding tappable image icons.
     */
    private String show_restore_img ="1";
    /**
     * When this is empty, titlenum falls back to the app-id rule; the value "1" forces the number
     * prefix outside search; any other value drops it.
     */
    private String is_show_number;

    private TextView questiondetails_tv_content_ques;
    private TextView questiondetails_tv_content_ques1;

    @Override
    public void onStart(String event) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_question;
    }

    @Override
    protected void initViews(ViewHolder holder, View view) {
        // getArguments() must be non-null and must carry "question_bean"; the bean calls below
        // would throw otherwise.
        externalsources = getArguments().getString("externalsources");
        total = getArguments().getString("total");
        position = getArguments().getInt("position");
        answerMode = getArguments().getString("answerMode", "practice");
        module_type = getArguments().getString("module_type");
        // answerMode, category and is_show_number get defaults here, while externalsources, total,
        // type and module_type stay null when missing.
        category = getArguments().getString("category", "");
        is_show_number = getArguments().getString("is_show_number", "");
        try {
            // The preference read is guarded, so on any exception show_restore_img keeps its field
            // default "1".
            show_restore_img = SharePreferencesUtils.readStrConfig("show_restore_img", getActivity(),"1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        type = getArguments().getString("type");
        questionDetailBean = ((QuestionDetailBean) getArguments().getSerializable("question_bean"));

        // A non-numeric id throws NumberFormatException here, before any view is bound.
        question_id = Long.parseLong(questionDetailBean.getId());
        mQuestionOptionBean = questionDetailBean.getOption();
        // Options with no type get "0". The adapter then draws them unmarked, the "1" counts start
        // at zero, and test-mode toggling, which calls getType().equals directly, never meets a
        // null.
        for (int i = 0; i < mQuestionOptionBean.size(); i++) {
            if (TextUtils.isEmpty(mQuestionOptionBean.get(i).getType())) {
                mQuestionOptionBean.get(i).setType("0");
            }
        }
        // Skin type 0 gets the day resource and any other value gets the night one. The same split
        // is used for colours and icons throughout, except doChangeColor, which tests for 1.
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            drawable = getActivity().getResources().getDrawable(R.drawable.huanyuan);
        } else {
            drawable = getActivity().getResources().getDrawable(R.drawable.huanyuan_night);
        }

        lineviewtype = (RelativeLayout) holder.get(R.id.lineviewtype);
        tv_correction = (TextView) holder.get(R.id.tv_correction);
        // In search results the correction entry is hidden; initStaticData still sets its text.
        if ("search".equals(externalsources)) {
            tv_correction.setVisibility(View.GONE);
        } else {
            tv_correction.setVisibility(View.VISIBLE);
        }
        nitv = (TextView) holder.get(R.id.nitv);
        eitv = (TextView) holder.get(R.id.eitv);
        btn_comment = (Button) holder.get(R.id.btn_comment);
        questiondetails_btn_edit = (ImageView) holder.get(R.id.questiondetails_btn_edit);
        questiondetails_btn_centerMsg = (ImageView) holder.get(R.id.questiondetails_btn_centerMsg);
        questiondetails_btn_zantong = (ImageView) holder.get(R.id.questiondetails_btn_zantong);
        questiondetails_btn_collect = (ImageView) holder.get(R.id.questiondetails_btn_collect);
        imgtitle = (ImageView) holder.get(R.id.imgtitle);
        rl_question_video = (RelativeLayout) holder.get(R.id.rl_question_video);
        viewpager_question_video = (AutoHeightViewPager) holder.get(R.id.viewpager_question_video);
        circlePoint = (CirclePoint) holder.get(R.id.circlepoint);
        qbrel = (RelativeLayout) holder.get(R.id.qbrel);
        typeStr = (TextView) holder.get(R.id.typeStr);
        pagenumtv = (TextView) holder.get(R.id.pagenumtv);
        titletv = (TextView) holder.get(R.id.titletv);
        qlistview = (RecyclerView) holder.get(R.id.qlistview);
        textView_difficulty = (TextView) holder.get(R.id.textView_difficulty);
        questiondetails_btn_commentNum = (Button) holder.get(R.id.questiondetails_btn_commentNum);
        questiondetails_bottom_layout = (LinearLayout) holder.get(R.id.questiondetails_bottom_layout);
        questiondetails_tv_contents = (TextView) holder.get(R.id.questiondetails_tv_contents);
        questiondetails_tv_outline = (TextView) holder.get(R.id.questiondetails_tv_outline);
        questiondetails_tv_Answer = (TextView) holder.get(R.id.questiondetails_tv_Answer);
        questiondetails_layout_diff = (LinearLayout) holder.get(R.id.questiondetails_layout_diff);
        questiondetails_btn_pushAnswer = (TextView) holder.get(R.id.questiondetails_btn_pushAnswer);
        questiondetails_tv_content_ques = (TextView) holder.get(R.id.questiondetails_tv_content_ques);
        questiondetails_tv_content_ques1 = (TextView) holder.get(R.id.questiondetails_tv_content_ques1);
        questiondetails_tv_statistics = (TextView) holder.get(R.id.questiondetails_tv_statistics);
        tv_statistics = (TextView) holder.get(R.id.tv_statistics);

        tv_answer_analyze = (TextView) holder.get(R.id.tv_answer_analyze);
        questiondetails_layout_answer = (LinearLayout) holder.get(R.id.questiondetails_layout_answer);
        view_line_restore = (View) holder.get(R.id.view_line_restore);
        view_line_analyze = (View) holder.get(R.id.view_line_analyze);
        eitvline = (View) holder.get(R.id.eitvline);
        ll_more_columns = (LinearLayout) holder.get(R.id.ll_more_columns);
        mRadioGroup_content = (LinearLayout) holder.get(R.id.mRadioGroup_content);
        sourcetv = (TextView) holder.get(R.id.sourcetv);
        biaotxt = (TextView) holder.get(R.id.biaotxt);
        lineout = (LinearLayout) holder.get(R.id.lineout);
        // Fixed size lets the RecyclerView skip re-measuring itself when items change. With nested
        // scrolling off, the list does not run its own nested scroll with a parent.
        qlistview.setHasFixedSize(true);
        qlistview.setNestedScrollingEnabled(false);
        qlistview.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            redColors = getActivity().getResources().getColorStateList(R.color.app_theme_red);
            blackColors = getActivity().getResources().getColorStateList(bokecc.livesdk.R.color.black);
            grayColors = getActivity().getResources().getColorStateList(R.color.back_font_gray);
        } else {
            redColors = getActivity().getResources().getColorStateList(R.color.jiucuo_night);
            blackColors = getActivity().getResources().getColorStateList(R.color.question_color_night);
            grayColors = getActivity().getResources().getColorStateList(R.color.question_color_night);
        }

        if ("search".equals(externalsources)) {
            questiondetails_bottom_layout.setVisibility(View.GONE);
        } else {
            questiondetails_bottom_layout.setVisibility(View.VISIBLE);
        }
        initQuestionType();

    }

    /**
     * Order matters here. initSubViewData marks option types before initQuestionList builds the
     * adapter that draws them. The text sizes are stored as tags before setFontSize casts them
     * back to Float and calls notifyDataSetChanged on qAdapter.
     */
    public void initQuestionType() {
        initSubViewData();
        // Draws the statistics from what the bean already holds. getStaticsData further down
        // either redraws them or fetches them first.
        initStaticData();

        typeStr.setText(questionDetailBean.getType_str());
        if (TextUtils.isEmpty(questionDetailBean.getSource())) {
            sourcetv.setVisibility(View.GONE);
        } else {
            sourcetv.setVisibility(View.VISIBLE);
            // The source line is hidden when the bean has no source; bigOrAns hides it again for
            // search.
            sourcetv.setText("来源：" + questionDetailBean.getSource());
        }
        titlenum();

        initQuestionList();

        initAnsData();
        bigOrAns();
        initRestoreData();
        initVideoData();
        initTitleImg();
        getStaticsData();

        // Labels already cached in the bean, for example after onDestroyView saved it, are drawn
        // at once. Otherwise they are fetched, and the questionlabelApi reply binds the same
        // more-columns click.
        if (questionDetailBean.getDataBiao() != null) {
            initBiaoQianData(questionDetailBean.getDataBiao());

            ll_more_columns.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showlog(questionDetailBean.getDataBiao(), v);
                }
            });
        } else {
            getBiaoData();
        }

        questiondetails_btn_pushAnswer.setOnClickListener(this);
        questiondetails_btn_commentNum.setOnClickListener(this);
        questiondetails_btn_collect.setOnClickListener(this);
        questiondetails_btn_edit.setOnClickListener(this);


        tv_correction.setOnClickListener(this);
        questiondetails_btn_centerMsg.setOnClickListener(this);
        questiondetails_btn_zantong.setOnClickListener(this);
        btn_comment.setOnClickListener(this);
        // copySelect is wrapped so a failure there cannot stop the size tagging and font scaling
        // that follow.
        try {
            CommonUtil.copySelect(getActivity(), titletv);
            CommonUtil.copySelect(getActivity(), questiondetails_tv_content_ques1);
            CommonUtil.copySelect(getActivity(), questiondetails_tv_content_ques);
            CommonUtil.copySelect(getActivity(), questiondetails_tv_contents);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 记录原始字号，用于按设置缩放
        typeStr.setTag(typeStr.getTextSize());
        pagenumtv.setTag(pagenumtv.getTextSize());
        titletv.setTag(titletv.getTextSize());
        questiondetails_btn_commentNum.setTag(questiondetails_btn_commentNum.getTextSize());
        questiondetails_tv_Answer.setTag(questiondetails_tv_Answer.getTextSize());
        questiondetails_tv_statistics.setTag(questiondetails_tv_statistics.getTextSize());
        tv_statistics.setTag(tv_statistics.getTextSize());
        biaotxt.setTag(biaotxt.getTextSize());
        questiondetails_tv_outline.setTag(questiondetails_tv_outline.getTextSize());
        sourcetv.setTag(sourcetv.getTextSize());
        tv_correction.setTag(tv_correction.getTextSize());

        nitv.setTag(nitv.getTextSize());
        questiondetails_tv_content_ques1.setTag(questiondetails_tv_content_ques1.getTextSize());
        eitv.setTag(eitv.getTextSize());
        questiondetails_tv_content_ques.setTag(questiondetails_tv_content_ques.getTextSize());
        tv_answer_analyze.setTag(tv_answer_analyze.getTextSize());
        questiondetails_tv_contents.setTag(questiondetails_tv_contents.getTextSize());
        textView_difficulty.setTag(textView_difficulty.getTextSize());
        // Applies the stored font level straight away; later changes arrive as
        // EVENT_QUESTION_FONT_SIZE through onEventMainThread.
        setFontSize();
    }
    private TextView tv_statistics;

    /**
     * Every size is computed from the tagged original, not the current size, so repeated calls do
     * not compound. Level 2 leaves sizes as laid out, and each level above 2 takes splevel pixels
     * off. With splevel 6, level 4 turns a 48 px title into 36 px and level 0 makes it 60 px.
     */
    private void setFontSize() {

        // The level defaults to 2 when nothing is stored, which means no change.
        int fontLevel = SharePreferencesUtils.readIntConfig(CommonParameter.QUESTION_FONT_SIZE, getActivity(), 2);
        int splevel = ScreenUtil.getPxBySp(getActivity(), 2);
        // getTag() must already hold the Float stored in initQuestionType; calling this method
        // before that tagging would fail on the cast.
        typeStr.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) typeStr.getTag() - (fontLevel - 2) * splevel);
        pagenumtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) pagenumtv.getTag() - (fontLevel - 2) * splevel);
        titletv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) titletv.getTag() - (fontLevel - 2) * splevel);
        questiondetails_btn_commentNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) questiondetails_btn_commentNum.getTag() - (fontLevel - 2) * splevel);
        textView_difficulty.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) textView_difficulty.getTag() - (fontLevel - 2) * splevel);
        questiondetails_tv_Answer.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) questiondetails_tv_Answer.getTag() - (fontLevel - 2) * splevel);
        questiondetails_tv_statistics.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) questiondetails_tv_statistics.getTag() - (fontLevel - 2) * splevel);
        tv_statistics.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) tv_statistics.getTag() - (fontLevel - 2) * splevel);
        biaotxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) biaotxt.getTag() - (fontLevel - 2) * splevel);
        questiondetails_tv_outline.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) questiondetails_tv_outline.getTag() - (fontLevel - 2) * splevel);
        sourcetv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) sourcetv.getTag() - (fontLevel - 2) * splevel);
        tv_correction.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) tv_correction.getTag() - (fontLevel - 2) * splevel);

        nitv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) nitv.getTag() - (fontLevel - 2) * splevel);
        questiondetails_tv_content_ques1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) questiondetails_tv_content_ques1.getTag() - (fontLevel - 2) * splevel);
        eitv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) eitv.getTag() - (fontLevel - 2) * splevel);
        questiondetails_tv_content_ques.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) questiondetails_tv_content_ques.getTag() - (fontLevel - 2) * splevel);
        tv_answer_analyze.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) tv_answer_analyze.getTag() - (fontLevel - 2) * splevel);
        questiondetails_tv_contents.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) questiondetails_tv_contents.getTag() - (fontLevel - 2) * splevel);
        // Label chips and option rows take their size when they are built, so they are rebuilt or
        // rebound here rather than resized.
        if (questionDetailBean.getDataBiao() != null) {
            initBiaoQianData(questionDetailBean.getDataBiao());

        }


        qAdapter.notifyDataSetChanged();
    }

    /**
     * Decides whether the analysis area and the submit button show. With no user answer: test
     * shows submit only for multi-answer questions, recite shows the analysis without submit, and
     * practice, quick_brush or any other mode hides the analysis and shows submit. Once answered,
     * the analysis shows, submit hides and option marks are set.
     */
    public void initSubViewData() {
        if (TextUtils.isEmpty(questionDetailBean.getUser_answer())) {
            //说明没有答题
            if (answerMode.equals("test")) {
                setViewVisiable(View.GONE);
                // A question counts as multi-answer when its type is "19" or its answer has more
                // than one letter once commas are removed: "A,C" becomes "AC" (2 letters), so
                // submit shows; "B" hides it, because in test a single tap already records the
                // choice.
                if (questionDetailBean.getType().equals("19") || questionDetailBean.getAnswer().replace(",", "").length() > 1) {
                    questiondetails_btn_pushAnswer.setVisibility(View.VISIBLE);
                } else {
                    questiondetails_btn_pushAnswer.setVisibility(View.GONE);
                }

            } else if (answerMode.equals("recite")) {
                setViewVisiable(View.VISIBLE);
                questiondetails_btn_pushAnswer.setVisibility(View.GONE);
            } else {
                setViewVisiable(View.GONE);
                questiondetails_btn_pushAnswer.setVisibility(View.VISIBLE);
            }
        } else {
            setViewVisiable(View.VISIBLE);
            questiondetails_btn_pushAnswer.setVisibility(View.GONE);
            // Runs after the visibility change so the marks are in place before the caller
            // refreshes the adapter.
            initSelectedAnsed();
        }
    }

    // 改选答案对应颜色
    public void initSelectedAnsed() {
        // Commas and outer spaces are removed from both strings, so "A,C" and "AC" compare equal.
        // A letter maps to an option index by subtracting 65, so 'A' is 0 and 'C' is 2.
        String answer = questionDetailBean.getAnswer().replace(",", "").trim();
        String user_answer = questionDetailBean.getUser_answer().replace(",", "").trim();
        // A stored user answer of "0" leaves every option mark unchanged.
        if (TextUtils.equals(user_answer, "0")) {
            return;
        }

        // Single-answer path: the correct option becomes "2", and when the user's letter differs,
        // that option becomes "3". With answer "B" and user "D", B ends as 2 and D as 3. An
        // out-of-range letter returns early.
        if ((!questionDetailBean.getType().equals("19")) && answer.length() <= 1) {
            char[] ans = answer.toCharArray();
            if ((ans[0] - 65) < mQuestionOptionBean.size() && (ans[0] - 65) >= 0) {
                if (user_answer == null || user_answer.equals("")) {
                    mQuestionOptionBean.get(ans[0] - 65).setType("4");
                } else {
                    mQuestionOptionBean.get(ans[0] - 65).setType("2");
                    if (!TextUtils.equals(answer, user_answer)) {
                        // 答错了
                        char[] ans1 = user_answer.toCharArray();
                        if ((ans1[0] - 65) < mQuestionOptionBean.size() && (ans1[0] - 65) >= 0) {
                            mQuestionOptionBean.get(ans1[0] - 65).setType("3");
                        } else {
                            return;
                        }

                    }
                }
            } else {
                return;
            }
        } else {
            // Multi-answer path. Traced for answer "AC" and user "AB": A is set to 3 and then 2
            // because it matches a correct key, and C is set to 4; then B is set to 3, while A
            // stays 2 and C stays 4. The result is A=2, B=3, C=4. Any out-of-range letter ends the
            // marking and keeps the marks made so far.
            if (user_answer == null || user_answer.equals("")) {
                // 未答题目
                char[] ans = answer.toCharArray();
                for (int i = 0; i < ans.length; i++) {
                    if ((ans[i] - 65) < mQuestionOptionBean.size() && (ans[i] - 65) >= 0) {
                        mQuestionOptionBean.get(ans[i] - 65).setType("4");
                    } else {
                        return;
                    }
                }
            } else {

                // 正确答案
                char[] ans = answer.toCharArray();
                char[] userAns = user_answer.toCharArray();
                // 选中题目
                for (int i = 0; i < userAns.length; i++) {
                    if ((userAns[i] - 65) < mQuestionOptionBean.size() && (userAns[i] - 65) >= 0) {
                        mQuestionOptionBean.get(userAns[i] - 65).setType("3");
                    } else {
                        return;
                    }
                    // Each user letter is set to "3" first and checked against the correct letters
                    // afterwards, so a correct pick ends as "2". The guard below means a "2" is
                    // never turned back into "4".
                    for (int j = 0; j < ans.length; j++) {
                        if ((ans[j] - 65) < mQuestionOptionBean.size() && (ans[j] - 65) >= 0) {
                            // Options are matched by trimmed key text rather than by index.
                            if (mQuestionOptionBean.get((ans[j] - 65)).getKey().trim().equals(mQuestionOptionBean.get((userAns[i] - 65)).getKey().trim())) {
                                mQuestionOptionBean.get(ans[j] - 65).setType("2");
                            } else {
                                if (!mQuestionOptionBean.get(ans[j] - 65).getType().equals("2")) {
                                    mQuestionOptionBean.get(ans[j] - 65).setType("4");
                                }
                            }
                        } else {
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Hiding leaves questiondetails_layout_answer as it was. Showing reveals it only when at least
     * one of restore_2, restore or explain is non-empty.
     */
    public void setViewVisiable(int visiable) {
        lineout.setVisibility(visiable);

        qbrel.setVisibility(visiable);
        questiondetails_layout_diff.setVisibility(visiable);
        questiondetails_btn_commentNum.setVisibility(visiable);
        if (visiable == View.VISIBLE) {
            if (TextUtils.isEmpty(questionDetailBean.getRestore_2()) && TextUtils.isEmpty(questionDetailBean.getRestore()) && TextUtils.isEmpty(questionDetailBean.getExplain())) {
                questiondetails_layout_answer.setVisibility(View.GONE);
            } else {
                questiondetails_layout_answer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The dot indicator is cleared on every call, and it is only filled in and fed scroll offsets
     * when there is more than one video, so a single video shows no dots. Setup errors are printed
     * and the video area stays visible.
     */
    public void initVideoData() {
        if (questionDetailBean.getVideo_list() == null || questionDetailBean.getVideo_list().size() < 1) {
            rl_question_video.setVisibility(View.GONE);
        } else {
            rl_question_video.setVisibility(View.VISIBLE);
            try {
                final int size = questionDetailBean.getVideo_list().size();
                circlePoint.removeAllViews();
                if (1 < size) {
                    circlePoint.setCount(size);
                    circlePoint.initViewData();
                    circlePoint.invalidate();
                }
                QuestionVideoAdapter adapter = new QuestionVideoAdapter(getActivity(), questionDetailBean.getVideo_list(), "" + question_id);
                viewpager_question_video.setAdapter(adapter);
                viewpager_question_video.setCurrentItem(0);
                viewpager_question_video.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        if (1 < size) {
                            circlePoint.setonPageScrolled(position, positionOffset, positionOffsetPixels);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The listener and the target share the work. On failure the listener shows the placeholder
     * and returns true, so Glide treats the failure as handled. On success it sets the drawable
     * itself and returns false, so the target still runs, and the target only adjusts the height.
     */
    public void initTitleImg() {
        if (TextUtils.isEmpty(questionDetailBean.getTitle_img())) {
            imgtitle.setVisibility(View.GONE);
        } else {
            imgtitle.setVisibility(View.VISIBLE);

            RequestOptions options = new RequestOptions();
            options.error(R.drawable.imgplacehodel_image).placeholder(R.drawable.imgplacehodel_image);
            Glide.with(ProjectApp.instance()).load(questionDetailBean.getTitle_img()).apply(options) .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirst) {
                    imgtitle.setImageResource(R.drawable.imgplacehodel_image);
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirst) {
                    imgtitle.setImageDrawable(resource);
                    return false;
                }
            }).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    //Drawable已加载完成，按图片真实宽高计算控件高度
                    if (resource != null) {
                        // Before layout the view width can be 0, in which case the screen width is
                        // used for the calculation.
                        float rw = resource.getIntrinsicWidth();
                        float rh = resource.getIntrinsicHeight();
                        float vw = imgtitle.getWidth();
                        if (vw == 0)
                            vw = imgtitle.getResources().getDisplayMetrics().widthPixels;
                        // Height follows the image's aspect ratio. A 1000×3000 image in a 1080 px
                        // view gives 3240, which keeps MATCH_PARENT; 1000×5000 gives 5400, which
                        // is at least 4096, so the height is fixed at 4090 and the image is
                        // center-cropped.
                        float height = rh / rw * vw;
                        int layoutHeight = (int) (height);
                        ViewGroup.LayoutParams lp = imgtitle.getLayoutParams();
                        if (layoutHeight >= 4096) {
                            lp.height = 4090;
                            imgtitle.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        } else {
                            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        }

                        imgtitle.setLayoutParams(lp);
                    }
                }
            });

            imgtitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping opens a full-screen XPopup viewer that starts from the thumbnail and
                    // has a save button.
                    new XPopup.Builder(getActivity()).asImageViewer(imgtitle, questionDetailBean.getTitle_img(), new ImageLoader()).isShowSaveButton(true).show();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only for logged-in users. Accounts whose ADMIN_CONTENT preference is "1" go through
            // CorpCupActivity with request code 1, and the bundle comes back in onActivityResult;
            // everyone else posts at once through pushComment.
            case R.id.btn_comment:
                if (isLogin()) {
                    new DialogInput(getActivity(), new onDialogClickListener() {
                        @Override
                        public void onclickStringBack(String data, String trim, String s_img) {
                            Bundle bundle = new Bundle();
                            bundle.putString("content", data);
                            bundle.putInt("result", 1);
                            bundle.putString("b_img", trim);
                            bundle.putString("s_img", s_img);
                            if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", getActivity()).equals("1")) {
                                //说明是管理员
                                Intent intent = new Intent(getActivity(), CorpCupActivity.class);
                                intent.putExtra("bundleIntent", bundle);
                                startActivityForResult(intent, 1);
                            } else {
                                //直接发布评论功能
                                pushComment(bundle);
                            }


                        }
                    }, true).show();
                }
                break;
            case R.id.questiondetails_btn_commentNum:
                // Returns early when isFastClick reports true, so a rapid repeat tap opens
                // nothing.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // 进入评论界面
                boolean isComValu = false;// 是否评论
                boolean isZanTongValu = false;// 是否赞同
                // The comment and praise flags are read only once the personal stat block has
                // loaded; before that, both are sent as false.
                if (questionDetailBean.getStatData().getAnswer() != null) {
                    if (1 == questionDetailBean.getStatData().getIs_comment()) {
                        isComValu = true;
                    }
                    if (1 == questionDetailBean.getStatData().getIs_praise()) {
                        isZanTongValu = true;
                    }
                }
                Intent commentIntent = new Intent(getActivity(), DiscussPublicActivity.class);
                commentIntent.putExtra("obj_id", "" + question_id);
                commentIntent.putExtra("module_type", 1);
                commentIntent.putExtra("comment_type", "2");
                commentIntent.putExtra("isCommentTrue", isComValu);// 是否评论
                commentIntent.putExtra("isZantongTrue", isZanTongValu);// 是否点赞
                startActivity(commentIntent);
                break;
            case R.id.questiondetails_btn_edit:
                // Note actions wait for the statistics, because is_note lives in the stat data.
                if (questionDetailBean.getStatData().getAnswer() == null) {
                    AlertToast("原题加载中,请稍后再试！");
                    break;
                }
                // With no note the editor opens empty. With a note, the cached text is shown, or
                // it is fetched first, and the getnoteApi reply caches it and opens the same
                // dialog.
                if (questionDetailBean.getStatData().getIs_note() == 0) {
                    // 去写笔记
                    Intent intent = new Intent(mContext, NoteNewActivity.class);
                    intent.putExtra("question_id", "" + questionDetailBean.getId());
                    intent.putExtra("notestr", "");
                    intent.putExtra("module_type", "" + module_type);
                    startActivity(intent);
                } else {
                    if (!TextUtils.isEmpty(questionDetailBean.getNote())) {
                        showNoteDialog(questionDetailBean.getNote());
                    } else {
                        getNoteData(v);
                    }
                }
                break;
            case R.id.questiondetails_btn_pushAnswer:
                pushAnswer();
                break;
            case R.id.questiondetails_btn_centerMsg:
                // Clears the stored red-dot flag and posts the same key, so other subscribers can
                // clear their dot too.
                SharePreferencesUtils.writeBooleanConfig(CommonParameter.Comment_library_Red_Dot, false, getActivity());
                EventBus.getDefault().post(CommonParameter.Comment_library_Red_Dot);
                Intent pinglunIntent = new Intent(getActivity(), CommentNewActivity.class);
                pinglunIntent.putExtra("question_id", question_id);
                pinglunIntent.putExtra("module_type", 1);
                pinglunIntent.putExtra("comment_type", "2");
                pinglunIntent.putExtra("isNewCom", true);
                pinglunIntent.putExtra("func", "mycomment");
                pinglunIntent.putExtra("iscomValu", true);
                startActivity(pinglunIntent);
                break;
            case R.id.questiondetails_btn_zantong:
                Intent zantongIntent = new Intent(getActivity(), CommentNewActivity.class);
                zantongIntent.putExtra("question_id", question_id);
                zantongIntent.putExtra("module_type", 1);
                zantongIntent.putExtra("comment_type", "2");
                zantongIntent.putExtra("isNewComzantong", true);
                zantongIntent.putExtra("func", "mypraise");
                zantongIntent.putExtra("iscomValu", true);
                startActivity(zantongIntent);
                break;
            case R.id.questiondetails_btn_collect:

                // Collecting is applied locally before the request goes out: icon, toast, flag and
                // count change at once, and initStaticData below redraws the count. On removal the
                // count never drops below zero.
                if (questionDetailBean.getStatData().getAnswer() == null) {
                    AlertToast("原题加载中,请稍后再试！");
                    break;
                }
                AjaxParams params = new AjaxParams();
                if (questionDetailBean.getStatData().getIs_collection() == 0) {
                    havaCollectimg();
                    AlertToast("收藏成功！");
                    questionDetailBean.getStatData().setIs_collection(1);
                    questionDetailBean.getStatData().setCollection_count(questionDetailBean.getStatData().getCollection_count() + 1);
                    // Adding sends a one-element JSON array of question_id and app_id (app_id
                    // defaults to "1"); removing sends plain question_id and module_type through a
                    // separate call.
                    JSONArray jsonArray = new JSONArray();
                    JSONObject json1 = new JSONObject();

                    try {
                        json1.put("question_id", questionDetailBean.getId());
                        json1.put("app_id", SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity(), "1"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(json1);
                    params.put("collection", jsonArray.toString());
                    params.put("module_type", "" + module_type);
                    QuestionDataRequest.getIntance(getActivity()).questionDoCollectData(params, this);

                } else {
                    noCollectimg();
                    AlertToast("取消收藏成功！");
                    questionDetailBean.getStatData().setIs_collection(0);
                    if (questionDetailBean.getStatData().getCollection_count() > 0) {
                        questionDetailBean.getStatData().setCollection_count(questionDetailBean.getStatData().getCollection_count() - 1);
                    }

                    params.put("question_id", "" + questionDetailBean.getId());
                    params.put("module_type", "" + module_type);
                    QuestionDataRequest.getIntance(getActivity()).cleancollection(params, this);
                }
                initStaticData();
                break;
            case R.id.tv_correction:// 我要纠错
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // 进入我要纠错界面
                Intent correctionIntent = new Intent(getActivity(), QuestionCorrectionActivity.class);
                correctionIntent.putExtra("question_id", "" + question_id);
                startActivity(correctionIntent);
                break;
            default:
                break;
        }

    }

    // 去获取笔记
    public void getNoteData(View v) {
        // The reply comes back through onSuccess under getnoteApi, which caches the text and opens
        // the note dialog.
        AjaxParams param = new AjaxParams();
        param.put("question_id", "" + questionDetailBean.getId());
        param.put("module_type", module_type);
        QuestionDataRequest.getIntance(getActivity()).questionNoteData(param, this);
    }

    // 弹出笔记内容
    protected void showNoteDialog(String content) {
        // The popup's edit action opens NoteNewActivity with the current text, so the note is
        // edited rather than started blank. The NoteEventBean handler later updates the icon and
        // the cached text for this question.
        NoteNewPopWindow bottomPopupView = new NoteNewPopWindow(getActivity(), content, new NoteNewPopWindow.NoteClickIml() {
            @Override
            public void mDoClickMethod() {
                //去笔记编辑页面
                Intent intent = new Intent(mContext, NoteNewActivity.class);
                intent.putExtra("question_id", questionDetailBean.getId());
                intent.putExtra("notestr", content);
                intent.putExtra("module_type", "" + module_type);
                startActivity(intent);
            }
        });
        new XPopup.Builder(getActivity()).asCustom(bottomPopupView).toggle();
    }

    /**
     * Renders the comment count, correction label, statistics sentence, difficulty stars and the
     * four action icons from StatData. Any exception is swallowed, so incomplete stats leave
     * whatever was drawn before.
     */
    public void initStaticData() {
        try {
            // Returns while detached, because every step below needs a context.
            if (mContext == null || getActivity() == null) {
                return;
            }
            // Until the personal answer block loads, "?" stands in for every number, and the
            // method returns before the stars and icons are set.
            if (questionDetailBean.getStatData().getAnswer() == null) {
                questiondetails_btn_commentNum.setText("?评论");
                String total_staistics = "本题?人收藏，全部考生作答?次，对?次，正确率?%";
                if (!"search".equals(externalsources)) {
                    total_staistics += "，本人作答?次，对?次，正确率?%";
                }
                questiondetails_tv_statistics.setText(total_staistics);
                return;
            } else {
                if (questionDetailBean.getStatData().getError_correction_number() != 0) {
                    tv_correction.setText(questionDetailBean.getStatData().getError_correction_number() + "条纠错");
                } else {
                    tv_correction.setText("我要纠错");
                }
            }

            // Overall correct rate: right 45 and wrong 5 give 45*100/50 = 90. With no attempts,
            // statV stays 0 and ralRight stays "0".
            double statV = 0;
            String ralRight = "0";
            if (questionDetailBean.getStatData().getRight_count() + questionDetailBean.getStatData().getWrong_count() > 0) {
                statV = questionDetailBean.getStatData().getRight_count() * 100 / (double) (questionDetailBean.getStatData().getRight_count() + questionDetailBean.getStatData().getWrong_count());
                ralRight = CommonUtil.getNumber(statV);
            }

            //评论数
            questiondetails_btn_commentNum.setText(questionDetailBean.getStatData().getComment_count() + "评论");

            String textStatic = "";
            // Personal figures are wrapped in {} so that ColorPhrase paints them with the inner
            // colour and the rest of the sentence with the outer colour.
            if (questionDetailBean.getStatData().getAnswer().getRight_count() + questionDetailBean.getStatData().getAnswer().getWrong_count() > 0) {
                textStatic = "本题" + questionDetailBean.getStatData().getCollection_count() + "人收藏，全部考生作答" + (questionDetailBean.getStatData().getRight_count() + questionDetailBean.getStatData().getWrong_count()) + "次，对"
                        + (questionDetailBean.getStatData().getRight_count()) + "次，正确率" + ralRight + "%";
                if (!"search".equals(externalsources)) {
                    textStatic += "，本人作答{"+(questionDetailBean.getStatData().getAnswer().getRight_count() + questionDetailBean.getStatData().getAnswer().getWrong_count()) + "}次，对{" + (questionDetailBean.getStatData().getAnswer().getRight_count()) + "}次，正确率{"
                            + CommonUtil.getNumber(questionDetailBean.getStatData().getAnswer().getRight_count() * 100
                            / (double) (questionDetailBean.getStatData().getAnswer().getRight_count() + questionDetailBean.getStatData()
                            .getAnswer().getWrong_count())) + "%}";

                }

                // 全部考生正确率高于本人时与低于本人时用不同颜色
                if (statV > questionDetailBean.getStatData().getAnswer().getRight_count() * 100 / (double) (questionDetailBean.getStatData().getAnswer().getRight_count() + questionDetailBean.getStatData()
                        .getAnswer().getWrong_count())) {
                    // The personal rate uses the same formula. Overall 90 against a personal 1
                    // right out of 2 (50) takes this branch; a personal rate equal to or above the
                    // overall rate takes the other highlight colour.
                    CharSequence spanned;
                    if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                        spanned = ColorPhrase.from(textStatic).withSeparator("{}")
                                .innerColor(0xFFEF4D3F).outerColor(0xFF000000).format();
                    } else {
                        spanned = ColorPhrase.from(textStatic).withSeparator("{}")
                                .innerColor(0xFF64729F).outerColor(0xFF64729F).format();
                    }
                    questiondetails_tv_statistics.setText(spanned);
                } else {
                    CharSequence spanned;
                    if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                        spanned = ColorPhrase.from(textStatic).withSeparator("{}")
                                .innerColor(0xFF5EAE06).outerColor(0xFF000000).format();
                    } else {
                        spanned = ColorPhrase.from(textStatic).withSeparator("{}")
                                .innerColor(0xFF64729F).outerColor(0xFF64729F).format();
                    }
                    questiondetails_tv_statistics.setText(spanned);
                }
            } else {
                //本人作答次数为0时
                textStatic = "本题" + questionDetailBean.getStatData().getCollection_count() + "人收藏，全部考生作答" + (questionDetailBean.getStatData().getRight_count() + questionDetailBean.getStatData().getWrong_count()) + "次，对"
                        + (questionDetailBean.getStatData().getRight_count()) + "次，正确率" + ralRight + "%";
                if (!"search".equals(externalsources)) {
                    // The personal placeholders are braced too, so they still get the inner
                    // colour.
                    textStatic += "，本人作答{?}次，对{?}次，正确率{?%}";
                }

                CharSequence spanned;
                if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                    spanned = ColorPhrase.from(textStatic).withSeparator("{}")
                            .innerColor(0xFFEF4D3F).outerColor(0xFF000000).format();
                } else {
                    spanned = ColorPhrase.from(textStatic).withSeparator("{}")
                            .innerColor(0xFF64729F).outerColor(0xFF64729F).format();
                }
                questiondetails_tv_statistics.setText(spanned);
            }

            // Keeps the first child and removes the rest, so repeated calls replace the five stars
            // instead of adding more.
            if (questiondetails_layout_diff.getChildCount() > 1) {
                questiondetails_layout_diff.removeViews(1, questiondetails_layout_diff.getChildCount() - 1);
            }
            // A lower overall correct rate gives more yellow stars: 90 gives grade 2 (two yellow,
            // three gray), 50 gives 4, and 30 or below, including no attempts, gives 5.
            int grade = 1;
            if (statV > 95) {
                grade = 1;
            } else if (statV > 80) {
                grade = 2;
            } else if (statV > 60) {
                grade = 3;
            } else if (statV > 30) {
                grade = 4;
            } else {
                grade = 5;
            }
            for (int i = 0; i < 5; i++) {

                ImageView imgView = new ImageView(getActivity());
                if (i < grade) {
                    if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                        imgView.setBackground(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_star_yellow));
                    } else {
                        imgView.setBackground(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_star_yellow_night));
                    }
                } else {
                    if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                        imgView.setBackground(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_star_gary));
                    } else {
                        imgView.setBackground(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_star_gary_night));
                    }
                }
                questiondetails_layout_diff.addView(imgView);
            }
            // Each icon follows its flag: 0 draws the empty icon and any other value draws the
            // filled one.
            if (questionDetailBean.getStatData().getIs_comment() == 0) {
                noCommingimg();
            } else {
                havaCommingimg();
            }
            if (questionDetailBean.getStatData().getIs_praise() == 0) {
                noParise();
            } else {
                haveParise();
            }
            if (questionDetailBean.getStatData().getIs_collection() == 0) {
                noCollectimg();
            } else {
                havaCollectimg();
            }

            if (questionDetailBean.getStatData().getIs_note() == 0) {
                noNoteimg();
            } else {
                haveNoteimg();
            }

        } catch (Exception ex) {
            // 统计数据不完整时不更新界面
        }

    }

    /**
     * This and the setters below pick the day drawable for skin type 0 and the night drawable
     * otherwise; initStaticData and the click and note handlers call them when a flag changes.
     */
    public void noNoteimg() {
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            questiondetails_btn_edit.setImageResource(R.drawable.btn_edit);
        } else {
            questiondetails_btn_edit.setImageResource(R.drawable.btn_edit_night);
        }
    }

    public void haveNoteimg() {
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            questiondetails_btn_edit.setImageResource(R.drawable.btn_edited);
        } else {
            questiondetails_btn_edit.setImageResource(R.drawable.btn_edited_night);
        }
    }

    public void noParise() {
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            questiondetails_btn_zantong.setImageResource(R.drawable.dianzancourse);
        } else {
            questiondetails_btn_zantong.setImageResource(R.drawable.dianzancourse_night);
        }
    }

    public void haveParise() {
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            questiondetails_btn_zantong.setImageResource(R.drawable.youdianzan);
        } else {
            questiondetails_btn_zantong.setImageResource(R.drawable.youdianzan_night);
        }
    }

    public void noCommingimg() {
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            questiondetails_btn_centerMsg.setImageResource(R.drawable.question_msg);
        } else {
            questiondetails_btn_centerMsg.setImageResource(R.drawable.question_msg_night);
        }
    }

    public void havaCommingimg() {
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            questiondetails_btn_centerMsg.setImageResource(R.drawable.youpinglun);
        } else {
            questiondetails_btn_centerMsg.setImageResource(R.drawable.youpinglun_night);
        }
    }

    public void noCollectimg() {
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_no);
        } else {
            questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_no_night);
        }
    }

    public void havaCollectimg() {
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_yes);
        } else {
            questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_yes_night);
        }

    }

    // 初始化标签
    public void initBiaoQianData(List<BiaoqianBeab.DataBean> data) {
        // Returns while detached. Otherwise the chip row is cleared first, so calling again
        // replaces the chips rather than appending to them.
        if (mContext == null || getActivity() == null) {
            return;
        }
        if (data != null && data.size() > 0) {
            biaotxt.setText("标签：");
            mRadioGroup_content.removeAllViews();
            // When the first entry's count is below 3, only an "add a label" prompt is shown.
            // Otherwise the first three entries are checked, and each one with a count of 3 or
            // more becomes a chip reading "label count".
            if (data.get(0).getCount() < 3) {
                // 标签数量不足时显示添加提示
                TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.biaoqianview, null).findViewById(R.id.bqview);
                int fontLevel = SharePreferencesUtils.readIntConfig(CommonParameter.QUESTION_FONT_SIZE, getActivity(), 2);
                int splevel = ScreenUtil.getPxBySp(getActivity(), 2);
                // The chip's inflated size is scaled by the same font-level step as setFontSize.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() - (fontLevel - 2) * splevel);
                if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                    textView.setBackgroundResource(R.drawable.gray_deek_round_bg);
                    textView.setTextColor(getActivity().getResources().getColor(R.color.question_color));
                } else {
                    textView.setBackgroundResource(R.drawable.gray_deek_round_bg_night);
                    textView.setTextColor(getActivity().getResources().getColor(R.color.question_color_night));
                }
                textView.setText("点击为本题添加标签");
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showlog(data, v);
                    }
                });
                mRadioGroup_content.addView(textView);
            } else {
                // This loop reads indexes 0 to 2 of data directly.
                for (int i = 0; i < 3; i++) {
                    if (data.get(i).getCount() >= 3) {
                        TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.biaoqianview, null).findViewById(R.id.bqview);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.rightMargin = 20;
                        int fontLevel = SharePreferencesUtils.readIntConfig(CommonParameter.QUESTION_FONT_SIZE, getActivity(), 2);
                        int splevel = ScreenUtil.getPxBySp(getActivity(), 2);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() - (fontLevel - 2) * splevel);
                        textView.setText(data.get(i).getLabel() + " " + data.get(i).getCount());
                        // Server colours are applied only in the day skin, and an unparseable
                        // colour string is printed and ignored, so the chip keeps its layout
                        // colour.
                        try {
                            if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                                textView.setTextColor(Color.parseColor(data.get(i).getColor()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        textView.setLayoutParams(lp);
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showlog(data, v);
                            }
                        });
                        mRadioGroup_content.addView(textView);
                    }
                }
            }
        } else {
            // Null or empty data clears the row and shows the "?" heading, the same as a failed
            // label request.
            mRadioGroup_content.removeAllViews();
            biaotxt.setText("标签：？");
        }
    }

    public void initQuestionList() {
        // Binds each option row from its key, title, optional image and type mark. It reads
        // answerMode and the bean at bind time, so a notifyDataSetChanged after any change redraws
        // every row consistently.
        qAdapter = new BaseQuickAdapter<QuestionDetailBean.OptionDTO, BaseViewHolder>(R.layout.item_questionoptions_listview, mQuestionOptionBean) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, QuestionDetailBean.OptionDTO data) {
                ImageView image = (ImageView) baseViewHolder.getView(R.id.QuestionOptions_item_img_select);
                TextView more_content = (TextView) baseViewHolder.getView(R.id.QuestionOptions_item_tv_content);

                ImageView optionimg = (ImageView) baseViewHolder.getView(R.id.optionimg);
                RelativeLayout.LayoutParams imgPgLp = (RelativeLayout.LayoutParams) optionimg.getLayoutParams();

                // Option images are square, two fifths of the screen width on each side.
                imgPgLp.width = ScreenUtil.getScreenWidth(getActivity()) * 2 / 5;
                imgPgLp.height = ScreenUtil.getScreenWidth(getActivity()) * 2 / 5;
                optionimg.setLayoutParams(imgPgLp);

                more_content.setText(data.getKey() + "." + data.getTitle());
                int fontLevel = SharePreferencesUtils.readIntConfig(CommonParameter.QUESTION_FONT_SIZE, getActivity(), 2);
                int splevel = ScreenUtil.getPxBySp(getActivity(), 2);
                // The row text starts from 17 sp and moves by the same font-level step as the
                // other views.
                more_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.getPxBySp(getActivity(), 17) - (fontLevel - 2) * splevel);
                String item_type = data.getType();
                if (TextUtils.isEmpty(data.getImg())) {
                    optionimg.setVisibility(View.GONE);
                } else {
                    optionimg.setVisibility(View.VISIBLE);
                    GlideApp.with(optionimg.getContext()).load(data.getImg()).into(optionimg);
                    optionimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new XPopup.Builder(getActivity()).asImageViewer(optionimg, data.getImg(), new ImageLoader()).isShowSaveButton(true).show();
                        }
                    });

                }
                // Type null or "0" means unmarked. In recite mode, an option whose key occurs in
                // the raw answer string gets the separate "wx" icon; with answer "A,C", options A
                // and C get it.
                if (item_type == null || item_type.equals("0")) {
                    //未作答，默认值
                    if (answerMode.equals("recite") && questionDetailBean.getAnswer().contains(data.getKey())) {
                        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                            more_content.setTextColor(MyNightUtil.getColor(getActivity(), bokecc.livesdk.R.color.black));
                            image.setImageDrawable(MyNightUtil.getDrawable(getActivity(), R.drawable.wx));
                        } else {
                            more_content.setTextColor(MyNightUtil.getColor(getActivity(), R.color.question_color_night));
                            image.setImageDrawable(MyNightUtil.getDrawable(getActivity(), R.drawable.wx));
                        }

                    } else {
                        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                            more_content.setTextColor(MyNightUtil.getColor(getActivity(), bokecc.livesdk.R.color.black));
                            image.setImageDrawable(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_options_select_no));
                        } else {
                            more_content.setTextColor(MyNightUtil.getColor(getActivity(), R.color.question_color_night));
                            image.setImageDrawable(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_options_select_no_night));
                        }

                    }

                } else if (item_type.equals("1")) {
                    //选中
                    if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                        more_content.setTextColor(MyNightUtil.getColor(getActivity(), bokecc.livesdk.R.color.black));
                        image.setImageDrawable(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_options_select_yes));
                    } else {
                        more_content.setTextColor(MyNightUtil.getColor(getActivity(), R.color.question_color_night));
                        image.setImageDrawable(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_options_select_yes_night));
                    }
                } else if (item_type.equals("2")) {
                    //正确答案
                    if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                        more_content.setTextColor(MyNightUtil.getColor(getActivity(), R.color.green_night));
                        image.setImageDrawable(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_options_select_ok));
                    } else {
                        more_content.setTextColor(MyNightUtil.getColor(getActivity(), R.color.green_theme_night));
                        image.setImageDrawable(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_options_select_ok_night));
                    }

                } else if (item_type.equals("3")) {
                    //选错的选项
                    if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                        more_content.setTextColor(MyNightUtil.getColor(getActivity(), R.color.red_night));
                        image.setImageDrawable(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_options_select_error));
                    } else {
                        more_content.setTextColor(MyNightUtil.getColor(getActivity(), R.color.red_theme_night));
                        image.setImageDrawable(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_options_select_error_night));
                    }

                } else if (item_type.equals("4")) {
                    //未选中的正确答案
                    if (questionDetailBean.getAnswer().replaceAll(",", "").length() <= 1) {
                        // A "4" on a single-answer question uses the normal correct style; on a
                        // multi-answer question it uses the "lack" icon with the error text
                        // colour, which sets a missed option apart from a picked one.
                        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                            more_content.setTextColor(MyNightUtil.getColor(getActivity(), R.color.green_night));
                            image.setImageDrawable(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_options_select_ok));
                        } else {
                            more_content.setTextColor(MyNightUtil.getColor(getActivity(), R.color.green_theme_night));
                            image.setImageDrawable(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_options_select_ok_night));
                        }

                    } else {
                        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                            more_content.setTextColor(MyNightUtil.getColor(getActivity(), R.color.red_night));
                            image.setImageDrawable(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_options_select_ok_lack));
                        } else {
                            more_content.setTextColor(MyNightUtil.getColor(getActivity(), R.color.red_theme_night));
                            image.setImageDrawable(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_options_select_ok_lack_night));
                        }

                    }

                }
            }
        };
        qlistview.setAdapter(qAdapter);
        qAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps count only while the question is unanswered. After a tap, a single-answer,
                // non-"19" question in quick_brush mode submits at once; every other case waits
                // for the submit button.
                if (TextUtils.isEmpty(questionDetailBean.getUser_answer())) {
                    doSelectOption(position);
                    qAdapter.notifyDataSetChanged();
                    if (questionDetailBean.getType().equals("19") || !answerMode.equals("quick_brush") || questionDetailBean.getAnswer().replaceAll(",", "").length() > 1) {
                        return;
                    }
                    pushAnswer();
                }
            }
        });

    }

    // 选择答案
    public void doSelectOption(int position) {
        // Only practice, quick_brush and test change marks; recite and any other mode ignore taps.
        // Multi-answer questions toggle the tapped option between "1" and "0".
        switch (answerMode) {
            case "practice":
            case "quick_brush":
                if (questionDetailBean.getType().equals("19") || questionDetailBean.getAnswer().replaceAll(",", "").length() > 1) {
                    //多选
                    mQuestionOptionBean.get(position).setType(!"1".equals(mQuestionOptionBean.get(position).getType()) ? "1" : "0");
                } else {
                    // Single answer: all marks are cleared first, so at most one option is ever
                    // "1".
                    for (int i = 0; i < mQuestionOptionBean.size(); i++) {
                        mQuestionOptionBean.get(i).setType("0");
                    }
                    mQuestionOptionBean.get(position).setType("1");
                }
                doChangeColor();
                break;
            case "test":
                if (questionDetailBean.getType().equals("19") || questionDetailBean.getAnswer().replaceAll(",", "").length() > 1) {
                    mQuestionOptionBean.get(position).setType(mQuestionOptionBean.get(position).getType().equals("1") ? "0" : "1");
                    doChangeColor();
                } else {
                    // In test, a single-answer question counts the existing picks. A first pick
                    // also posts EVENT_QUESTION_ANSWER_SKIP to move on, while a later tap only
                    // replaces the pick.
                    int number_ = 0;
                    for (int i = 0; i < mQuestionOptionBean.size(); i++) {
                        String type = mQuestionOptionBean.get(i).getType();
                        if (!TextUtils.isEmpty(type) && type.equals("1")) {
                            number_++;
                        }
                    }
                    if (number_ > 0) {
                        for (int i = 0; i < mQuestionOptionBean.size(); i++) {
                            mQuestionOptionBean.get(i).setType("0");
                        }
                        mQuestionOptionBean.get(position).setType("1");
                    } else {
                        mQuestionOptionBean.get(position).setType("1");
                        EventBus.getDefault().post("EVENT_QUESTION_ANSWER_SKIP");
                    }

                }
                // Every test-mode tap publishes the bean with its current option marks, whether
                // the question is single- or multi-answer.
                EventBus.getDefault().post(new EventBusMessage<QuestionDetailBean>("EVENT_QUESTION_ANSWER_OPTION", questionDetailBean));

                break;
            default:
                break;
        }
    }

    // 推送答案的方法
    private void pushAnswer() {
        // Counts options marked "1"; with none, a prompt is shown and nothing is sent.
        if (mQuestionOptionBean != null && mQuestionOptionBean.size() > 0) {
            int choose = 0;// 选中的个数
            for (int i = 0; i < mQuestionOptionBean.size(); i++) {
                if (!TextUtils.isEmpty(mQuestionOptionBean.get(i).getType()) &&
                        mQuestionOptionBean.get(i).getType().equals("1")) {
                    choose = choose + 1;
                }
            }
            if (choose == 0) {
                AlertToast("请选择答案");
                return;
            }
            // A non-"19" question with several answer letters needs at least two picks, so picking
            // only "A" for answer "A,C" is refused with a prompt. Type "19" accepts a single pick.
            if (!questionDetailBean.getType().equals("19") && questionDetailBean.getAnswer().replaceAll(",", "").length() > 1 && choose < 2) {
                AlertToast("此题为多选题");
                return;
            }

            // In practice and quick_brush the answer is sent, then initSubViewData runs again; it
            // now finds a user answer, so it shows the analysis and sets the option marks before
            // the adapter redraws. With no network connection, nothing is sent.
            switch (answerMode) {
                case "practice":
                    if (!CommonUtil.isNetworkConnected(getActivity())) {
                        AlertToast("请您检查网络是否连接");
                        return;
                    }
                    doPushAnsData();//推送数据
                    initSubViewData();
                    bigOrAns();
                    if (qAdapter != null) {
                        qAdapter.notifyDataSetChanged();
                    }

                    break;
                case "quick_brush":
                    if (!CommonUtil.isNetworkConnected(getActivity())) {
                        AlertToast("请您检查网络是否连接");
                        return;
                    }
                    doPushAnsData();//推送数据
                    initSubViewData();
                    bigOrAns();
                    if (qAdapter != null) {
                        qAdapter.notifyDataSetChanged();
                    }
                    // After grading, quick_brush moves to the next question only when the bean's
                    // is_right is "1".
                    if (questionDetailBean.getIs_right().equals("1")) {
                        EventBus.getDefault().post("EVENT_QUESTION_ANSWER_SKIP");
                    }
                    break;
                case "test":
                    // Test mode sends nothing here; any option with a non-"0" mark is enough to
                    // post the skip event.
                    int choose1 = 0;
                    for (int i = 0; i < mQuestionOptionBean.size(); i++) {
                        if (!TextUtils.isEmpty(mQuestionOptionBean.get(i).getType()) &&
                                !mQuestionOptionBean.get(i).getType().equals("0")) {
                            choose1 = choose1 + 1;
                        }
                    }
                    if (choose1 > 0) {
                        // 实现页面跳转
                        EventBus.getDefault().post("EVENT_QUESTION_ANSWER_SKIP");
                    } else {
                        AlertToast("请选择选项！");
                        return;
                    }

                    break;
            }
        }
    }

    // 推送提交答案
    public void doPushAnsData() {
        if (mQuestionOptionBean != null && mQuestionOptionBean.size() > 0) {
            String json = "";
            int number_ = 0;
            for (int i = 0; i < mQuestionOptionBean.size(); i++) {
                if (!TextUtils.isEmpty(mQuestionOptionBean.get(i).getType()) &&
                        mQuestionOptionBean.get(i).getType().equals("1")) {
                    // Keys are gathered in option order. The comma is added whenever any option
                    // follows, and all commas are stripped below, so B and D picked out of four
                    // options give "BD".
                    json = json + (mQuestionOptionBean.get(i).getKey());
                    if (mQuestionOptionBean.size() > (i + 1)) {
                        json = json + (",");
                    }
                    number_ = number_ + 1;
                }
            }
            if (number_ == 0) {
                Toast.makeText(getActivity(), "请选择答案", Toast.LENGTH_SHORT).show();
                return;
            }
            // Grading is exact string equality after commas are removed: answer "B,D" matches
            // "BD", but "DB" would not.
            String S_answ = questionDetailBean.getAnswer().replace(",", "").trim().toString();//正确答案
            String yf_answ = json.replace(",", "").trim().toString();//用户答案
            String is_right = "0";// 用户回答是否正确
            // The personal right or wrong count is raised locally only when the personal stat
            // block exists, so the statistics update without waiting for the server.
            if (S_answ.equals(yf_answ)) {
                is_right = "1";
                if (questionDetailBean.getStatData() != null && questionDetailBean.getStatData().getAnswer() != null) {
                    questionDetailBean.getStatData().getAnswer().setRight_count(questionDetailBean.getStatData().getAnswer().getRight_count() + 1);
                }
            } else {
                if (questionDetailBean.getStatData() != null && questionDetailBean.getStatData().getAnswer() != null) {
                    questionDetailBean.getStatData().getAnswer().setWrong_count(questionDetailBean.getStatData().getAnswer().getWrong_count() + 1);
                }
            }
            // Storing the user answer is what initSubViewData and the item-click guard use to
            // treat the question as answered; initStaticData right after redraws the stats with
            // the new counts.
            questionDetailBean.setUser_answer(yf_answ);
            //刷新数据
            initStaticData();

            // The payload is a one-element JSON array of answer, question_id, is_right and app_id.
            // A JSON error is printed and the array goes out empty.
            JSONArray jsonArray = new JSONArray();
            try {
                JSONObject json2 = new JSONObject();
                json2.put("answer", yf_answ);
                json2.put("question_id", question_id);
                json2.put("is_right", is_right);
                json2.put("app_id", questionDetailBean.getApp_id());
                jsonArray.put(json2);
            } catch (Exception e) {
                e.printStackTrace();
            }

            AjaxParams ajaxParams = new AjaxParams();

            //推送答案
            ajaxParams.put("answer", jsonArray.toString());
            // The getanswerApi reply posts EVENT_QUESTION_ANSWER_REFRESH with the bean when the
            // code is "200".
            ajaxParams.put("module_type", "" + module_type);
            QuestionDataRequest.getIntance(getActivity()).questionPutAnswerData(ajaxParams, this);

        }

    }

    /**
     * Fetches statistics only when the personal block is missing; the getstatApi reply stores them
     * and calls initStaticData. Otherwise it draws at once.
     */
    public void getStaticsData() {
        if (questionDetailBean.getStatData().getAnswer() == null) {
            //获取统计数据
            AjaxParams param = new AjaxParams();
            param.put("question_id", questionDetailBean.getId());
            param.put("module_type", "" + module_type);
            QuestionDataRequest.getIntance(getActivity()).questionStatData(param, this);

        } else {
            initStaticData();
        }

    }

    /**
     * Requests the question's labels; onSuccess and onFailure handle the reply under
     * questionlabelApi.
     */
    public void getBiaoData() {
        //获取题目标签
        QuestionDataRequest.getIntance(getActivity()).questionlabel(question_id + "", this);
    }

    // 初始化答案解析数据
    public void initAnsData() {
        // With no explanation, its line, heading and text are hidden together.
        String contens = questionDetailBean.getExplain();
        if (TextUtils.isEmpty(contens)) {
            view_line_analyze.setVisibility(View.GONE);
            questiondetails_tv_contents.setVisibility(View.GONE);
            tv_answer_analyze.setVisibility(View.GONE);
        } else {
            view_line_analyze.setVisibility(View.VISIBLE);
            questiondetails_tv_contents.setVisibility(View.VISIBLE);
            tv_answer_analyze.setVisibility(View.VISIBLE);
            SpannableStringBuilder textNormal = new SpannableStringBuilder(contens);
            // Matches an ASCII or full-width bracket, optional word characters or asterisks, one
            // capital letter, then one or more characters from 对, | or 错, and a closing bracket;
            // for example "(A对)" or "（B错）" is set in bold.
            Pattern pt = Pattern.compile("[\\(（]([\\w*]+)?[A-Z][对|错]+[\\)）]");
            Matcher matcher = pt.matcher(contens);
            while (matcher.find()) {
                textNormal.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 0, blackColors, null), matcher.start(0), matcher.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            questiondetails_tv_contents.setText(textNormal);
        }

    }

    // 答案与大纲
    public void bigOrAns() {
        // -----------答案---------------

        String startStr;
        // Unanswered questions show only the correct letters. Answered ones add the user's answer
        // in one of two HTML font colours chosen by is_right, with a separate pair for the night
        // skin; Html.fromHtml turns the tag into colour.
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            if (TextUtils.isEmpty(questionDetailBean.getUser_answer())) {
                startStr = "答案：" + questionDetailBean.getAnswer().replaceAll(",", "");
            } else {
                if (questionDetailBean.getIs_right().equals("1")) {
                    startStr = "答案：正确答案" + questionDetailBean.getAnswer().replaceAll(",", "") + "，你的答案" + "<font color='#5EAE06'>" + questionDetailBean.getUser_answer()
                            + "</font>";
                } else {
                    startStr = "答案：正确答案" + questionDetailBean.getAnswer().replaceAll(",", "") + "，你的答案" + "<font color='#dd594a'>" + questionDetailBean.getUser_answer()
                            + "</font>";
                }
            }

        } else {
            if (TextUtils.isEmpty(questionDetailBean.getUser_answer())) {
                startStr = "答案：" + questionDetailBean.getAnswer().replaceAll(",", "");
            } else {
                if (questionDetailBean.getIs_right().equals("1")) {
                    startStr = "答案：正确答案" + questionDetailBean.getAnswer().replaceAll(",", "") + "，你的答案" + "<font color='#69A063'>" + questionDetailBean.getUser_answer()
                            + "</font>";
                } else {
                    startStr = "答案：正确答案" + questionDetailBean.getAnswer().replaceAll(",", "") + "，你的答案" + "<font color='#B2575C'>" + questionDetailBean.getUser_answer()
                            + "</font>";
                }

            }
        }

        questiondetails_tv_Answer.setText(Html.fromHtml(startStr));
        // -----------大纲---------------
        String content = "";
        // The am_pm preference picks the outline field: "1" uses outlines_am, "2" uses
        // outlines_pm, anything else uses outlines. The line is hidden when the chosen field is
        // empty.
        if (SharePreferencesUtils.readStrConfig(CommonParameter.am_pm, getActivity(), "").equals("1")) {
            content = "大纲：" + questionDetailBean.getOutlines_am();
            if (TextUtils.isEmpty(questionDetailBean.getOutlines_am())) {
                questiondetails_tv_outline.setVisibility(View.GONE);
            } else {
                questiondetails_tv_outline.setVisibility(View.VISIBLE);

            }
        } else if (SharePreferencesUtils.readStrConfig(CommonParameter.am_pm, getActivity(), "").equals("2")) {
            content = "大纲：" + questionDetailBean.getOutlines_pm();
            if (TextUtils.isEmpty(questionDetailBean.getOutlines_pm())) {
                questiondetails_tv_outline.setVisibility(View.GONE);
            } else {
                questiondetails_tv_outline.setVisibility(View.VISIBLE);

            }
        } else {
            content = "大纲：" + questionDetailBean.getOutlines();
            if (TextUtils.isEmpty(questionDetailBean.getOutlines())) {
                questiondetails_tv_outline.setVisibility(View.GONE);
            } else {
                questiondetails_tv_outline.setVisibility(View.VISIBLE);

            }
        }
        SpannableStringBuilder textNormal = new SpannableStringBuilder(content);
        // Each occurrence of the phrase 考试大纲未要求 is tinted with grayColors.
        Pattern pt = Pattern.compile("考试大纲未要求");
        Matcher matcher = pt.matcher(content);
        while (matcher.find()) {
            textNormal.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 0, grayColors, null), matcher.start(0), matcher.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        questiondetails_tv_outline.setText(textNormal);

        // Runs last, so search results hide the outline and the source whatever was decided above.
        if ("search".equals(externalsources)) {
            questiondetails_tv_outline.setVisibility(View.GONE);
            sourcetv.setVisibility(View.GONE);
        }
    }

    // 切换提交按钮颜色
    public void doChangeColor() {

        // Stops at the first option marked "1". The submit text gets a strong colour when
        // something is picked and a faint one otherwise, and here the night colours are chosen for
        // skin type 1.
        boolean questionType = false;// 是否有选中项
        for (int i = 0; i < mQuestionOptionBean.size(); i++) {

            String type = mQuestionOptionBean.get(i).getType();
            if ("1".equals(type)) {
                questionType = true;
                break;
            }
        }

        if (questionType) {
            // 有选中项时
            if (SkinManager.getCurrentSkinType(getActivity()) == 1) {
                questiondetails_btn_pushAnswer.setTextColor(Color.parseColor("#64729F"));
            } else {
                questiondetails_btn_pushAnswer.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            // 未选中时
            if (SkinManager.getCurrentSkinType(getActivity()) == 1) {
                questiondetails_btn_pushAnswer.setTextColor(Color.parseColor("#38456D"));
            } else {
                questiondetails_btn_pushAnswer.setTextColor(Color.parseColor("#B7B7B7"));
            }

        }
    }

    // 标题及题号
    public void titlenum() {
        String numstr = questionDetailBean.getSort();
        String app_id = SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity());
        String questiontitlestr;
        if (TextUtils.isEmpty(is_show_number)) {
            // With is_show_number empty, the question number is prefixed only when it is
            // non-empty, the stored App_Id is one of 10, 12, 13, 20 or 21, and the view is not a
            // search result.
            if (!TextUtils.isEmpty(questionDetailBean.getNumber()) && (app_id.equals("10") || app_id.equals("12") || app_id.equals("13") || app_id.equals("20") || app_id.equals("21")) && !"search".equals(externalsources)) {
                questiontitlestr = questionDetailBean.getNumber() + " " + questionDetailBean.getTitle();
            } else {
                questiontitlestr = questionDetailBean.getTitle();
            }
        } else {
            if (is_show_number.equals("1") && !"search".equals(externalsources)) {
                questiontitlestr = questionDetailBean.getNumber() + " " + questionDetailBean.getTitle();
            } else {
                questiontitlestr = questionDetailBean.getTitle();
            }
        }

        // When the hide-type preference is empty or "1", the sort number goes in front of the
        // title ("3. title") and the type row is hidden. Otherwise the row shows "3 /20" for sort
        // "3" and total "20", with the first numstr.length() characters, here "3", coloured.
        if (TextUtils.isEmpty(SharePreferencesUtils.readStrConfig(CommonParameter.is_hidden_question_type, getActivity())) || SharePreferencesUtils.readStrConfig(CommonParameter.is_hidden_question_type, getActivity()).equals("1")) {
            // 题型的隐藏
            questiontitlestr = numstr + ". " + questiontitlestr;
            lineviewtype.setVisibility(View.GONE);
        } else {
            // 题型的展示

            lineviewtype.setVisibility(View.VISIBLE);

            String color1 = "#000000";
            if (SkinManager.getCurrentSkinType(getActivity()) == 1) {
                color1 = "#64729F";
            }
            SpannableStringBuilder textNormal = CharacterParser.getSpannableColorSize(numstr + " /" + total, 0, numstr.length(), color1);
            pagenumtv.setText(textNormal);
        }
        titletv.setText("" + questiontitlestr);
    }

    @Override
    public void onSuccess(String str, String types) {

        if (types.equals(NetworkRequestsURL.getstatApi)) {
            // 统计数据返回成功

            Gson gson = new Gson();

            QuestionStatDataBean questionlistStatBeen = gson.fromJson(str, QuestionStatDataBean.class);
            // Statistics are stored only when the reply code is "200" and it carries a personal
            // answer block; otherwise the bean keeps its old stats.
            if (questionlistStatBeen.getCode().equals("200")) {
                if (questionlistStatBeen != null && questionlistStatBeen.getData().getAnswer() != null) {
                    questionDetailBean.setStatData(questionlistStatBeen.getData());
                    initStaticData();
                }
            }

        } else if (types.equals(NetworkRequestsURL.getcollectionApi)) {//收藏api
        } else if (types.equals(NetworkRequestsURL.questionlabelApi)) {
            //获取标签
            try {
                // The parse sits in a try, so a malformed label reply is printed and the row keeps
                // what it showed.
                Gson gson = new Gson();
                BiaoqianBeab biao = gson.fromJson(str, BiaoqianBeab.class);
                if (biao.getCode().equals("200")) {
                    List<BiaoqianBeab.DataBean> data = biao.getData();
                    questionDetailBean.setDataBiao(data);
                    initBiaoQianData(data);
                    // Rebinds the more-columns click to the freshly fetched list, so the popup
                    // opens on current data.
                    ll_more_columns.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            showlog(data, v);
                        }
                    });

                } else {
                    biaotxt.setText("标签：？");
                    mRadioGroup_content.removeAllViews();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (types.equals(NetworkRequestsURL.questionUserLabelApi)) {
            //提交用户标签
            JSONObject json;

            try {
                json = new JSONObject(str);
                // Submitting a label shows the server message only when the code is not "200".
                if (!json.optString("code").equals("200")) {
                    Toast.makeText(getActivity(), json.optString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (types.equals(NetworkRequestsURL.getnoteApi)) {
            try {
                // Caches the note so the next edit tap shows it without another request.
                questionDetailBean.setNote(new JSONObject(str).optJSONObject("data").optString("content"));
                showNoteDialog(new JSONObject(str).optJSONObject("data").optString("content"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (types.equals(NetworkRequestsURL.getanswerApi)) {//答题
            JSONObject json;
            try {
                json = new JSONObject(str);
                // Only a "200" reply posts EVENT_QUESTION_ANSWER_REFRESH; local grading and stats
                // were already done in doPushAnsData.
                if (json.optString("code").equals("200")) {
                    EventBus.getDefault().post(new EventBusMessage<QuestionDetailBean>("EVENT_QUESTION_ANSWER_REFRESH", questionDetailBean));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onFailure(Throwable paramThrowable, int errorNo, String strMsg, String types) {
        // Only a failed label request is handled: the row is cleared and shows the "?" heading.
        if (types.equals(NetworkRequestsURL.questionlabelApi)) {
            try {
                biaotxt.setText("标签：？");
                mRadioGroup_content.removeAllViews();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Opens the label popup over the given list. The callback redraws the chips, caches the list
     * on the bean and submits the label at the tapped position for this question.
     */
    public void showlog(final List<BiaoqianBeab.DataBean> data, View view) {
        BiaoPupNewWindow bottomPopupView = new BiaoPupNewWindow(getActivity(), data, new BiaoqianCallbackInterface() {
            @Override
            public void mBiaoianLinster(List<BiaoqianBeab.DataBean> dataBean, int position) {
                initBiaoQianData(dataBean);// 更新标签
                questionDetailBean.setDataBiao(dataBean);// 更新数据
                StringBuilder stringBuilder = new StringBuilder();
                List<String> datalsit = new ArrayList<>();
                if (dataBean != null && dataBean.size() > 0) {
                    for (int i = 0; i < dataBean.size(); i++) {
                        String user_label = dataBean.get(i).getUser_label();
                        if (user_label.equals("1")) {
                            //已选
                            datalsit.add(dataBean.get(i).getId());
                        }
                    }


                    if (datalsit.size() > 0) {
                        for (int i = 0; i < datalsit.size(); i++) {
                            stringBuilder.append(datalsit.get(i));
                            if (i < datalsit.size() - 1) {
                                stringBuilder.append(",");
                            }
                        }

                    }
                    // Sends the id of the entry at the tapped position; the questionUserLabelApi
                    // reply only shows a message on failure.
                    QuestionDataRequest.getIntance(getActivity()).questionSubmitLabel(question_id + "", dataBean.get(position).getId(), SubChoiceQuestionFragment.this);
                }
            }

        });
        new XPopup.Builder(getActivity()).asCustom(bottomPopupView).toggle();
    }

    /**
     * Lays out up to two restore blocks. When restore_2 is set, it goes into
     * questiondetails_tv_content_ques1 as type 2, and restore, if present, goes into
     * questiondetails_tv_content_ques as type 1 with its own heading and divider. With only
     * restore, it goes into the first text view as type 1. With neither, every restore view is
     * hidden. Errors are printed.
     */
    public void initRestoreData() {
        try {
            if (!TextUtils.isEmpty(questionDetailBean.getRestore_2())) {
                // The top heading is "考点还原" when restore_2 stands alone and "九版还原" when restore is
                // also present.
                String nineStr = "考点还原";
                if (!TextUtils.isEmpty(questionDetailBean.getRestore())) {
                    //最上排大标题
                    nineStr = "九版还原";
                }

                nitv.setText(nineStr);

                questiondetails_tv_content_ques1.setVisibility(View.VISIBLE);
                getRestoreStr(questionDetailBean.getRestore_2(), questiondetails_tv_content_ques1, questionDetailBean.getNumber(), 2, questionDetailBean.getSource_filter());

                if (!TextUtils.isEmpty(questionDetailBean.getRestore())) {
                    eitv.setText("八版还原");
                    if (!TextUtils.isEmpty(questionDetailBean.getRestore_2())) {
                        eitv.setVisibility(View.VISIBLE);
                        eitvline.setVisibility(View.VISIBLE);
                    }
                    questiondetails_tv_content_ques.setVisibility(View.VISIBLE);
                    getRestoreStr(questionDetailBean.getRestore(), questiondetails_tv_content_ques, questionDetailBean.getNumber(), 1, questionDetailBean.getSource_filter());
                } else {
                    questiondetails_tv_content_ques.setVisibility(View.GONE);
                    eitv.setVisibility(View.GONE);
                    eitvline.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(questionDetailBean.getRestore())) {
                    nitv.setText("考点还原");
                    eitv.setVisibility(View.GONE);
                    eitvline.setVisibility(View.GONE);
                    questiondetails_tv_content_ques.setVisibility(View.GONE);
                    questiondetails_tv_content_ques1.setVisibility(View.VISIBLE);
                    getRestoreStr(questionDetailBean.getRestore(), questiondetails_tv_content_ques1, questionDetailBean.getNumber(), 1, questionDetailBean.getSource_filter());
                } else {

                    questiondetails_tv_content_ques.setVisibility(View.GONE);
                    questiondetails_tv_content_ques1.setVisibility(View.GONE);
                    eitv.setVisibility(View.GONE);
                    nitv.setVisibility(View.GONE);
                    eitvline.setVisibility(View.GONE);
                    view_line_restore.setVisibility(View.GONE);

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 获取还原中的图片信息并显示
     */
    public void getRestoreStr(String str, TextView view, String qublistnum, final int type, String
            source_filter) {
        // Page references are an ASCII or full-width bracket, optional word characters or
        // asterisks, "P" and digits, an optional "-" range with an optional second "P" and digits,
        // and a closing bracket; "(P12)", "（P12-15）" and "(P12-P15)" all match.
        String regex = "[\\(（]([\\w*]+)?P[0-9]+(-P?([0-9]+)?)?+[\\)）]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher2 = pattern.matcher(str);
        ColorStateList colorRestore = null;
        ColorStateList colorRestore1 = null;
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            colorRestore = getActivity().getResources().getColorStateList(R.color.app_theme_red);
            colorRestore1 = getActivity().getResources().getColorStateList(bokecc.livesdk.R.color.black);
        } else {
            colorRestore = getActivity().getResources().getColorStateList(R.color.jiucuo_night);
            colorRestore1 = getActivity().getResources().getColorStateList(R.color.question_color_night);
        }


        // Text-only mode applies when the hide-images preference is "1", or when category is
        // "unit" and show_restore_img is "0"; page references are then only coloured and the
        // right/wrong marks bolded.
        if (SharePreferencesUtils.readStrConfig(CommonParameter.is_hidden_restore_img, getActivity()).equals("1") || ("unit".equals(category) && show_restore_img.equals("0"))) {
            // 不插入图片，只标色
            SpannableStringBuilder textNormal = new SpannableStringBuilder(str);
            while (matcher2.find()) {
                textNormal.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 0, colorRestore, null), matcher2.start(0), matcher2.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            Pattern pattern1 = Pattern.compile("[\\(（]([\\w*]+)?[A-Z][对|错]+[\\)）]");
            Matcher matcher1 = pattern1.matcher(str);
            while (matcher1.find()) {
                textNormal.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 0, colorRestore1, null), matcher1.start(0), matcher1.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            view.setText(textNormal);

        } else {


            String code;
            // Type 1 and type 2 each pick their own image base URL; any other type gets an empty
            // base.
            switch (type) {
                case 1:
                    //八版
                    code = NetworkRequestsURL.CommentIameUrl;
                    break;
                case 2:
                    //九版
                    code = NetworkRequestsURL.CommentIameUrl2;
                    break;
                default:
                    code = "";
                    break;
            }
            final ArrayList<String> imageUrls = new ArrayList<>();
            int position = 0;
            // Each match gets an "&" placeholder right after its closing bracket. Match offsets
            // come from the unmodified string, so each earlier insertion shifts the next one by
            // one: matches ending at 8 and 20 get "&" inserted at 8 and then at 21.
            while (matcher2.find()) {
                //在匹配处后插入图标占位符，并拼接对应图片地址
                String replace = matcher2.group();
                int end = matcher2.end(0);
                str = str.substring(0, end + position) + "&" + str.substring(end + position, str.length());
                // The native app id is used when present; an empty value or "0" falls back to the
                // bean's app_id.
                String appId = questionDetailBean.getNative_app_id();
                if (TextUtils.isEmpty(appId) || appId.equals("0")) {
                    appId = questionDetailBean.getApp_id();
                }

                // URL = base + appId + "/" + question number + match without its brackets + "-" +
                // running count + the image query. For appId "7", number "105" and first match
                // "(P12)", that is base + "7/105P12-1.jpg?x-oss-process=style/water_mark".
                switch (type) {
                    case 1:
                        //八版
                        imageUrls.add(code + appId + "/" + qublistnum + replace.substring(1, replace.length() - 1) + "-" + (position + 1) + ".jpg?x-oss-process=style/water_mark");
                        break;
                    case 2:
                        //九版
                        imageUrls.add(code + appId + "/" + qublistnum + replace.substring(1, replace.length() - 1) + "-" + (position + 1) + ".jpg?x-oss-process=style/water_mark");
                        break;

                }


                position = position + 1;


            }
            // The modified string is scanned again. Each "&" sits outside a closing bracket, so
            // the rescan finds the same matches in the same order, which keeps each span's index
            // aligned with imageUrls.
            String regex2 = "[\\(（]([\\w*]+)?P[0-9]+(-P?([0-9]+)?)?+[\\)）]";
            Pattern pattern2 = Pattern.compile(regex2);
            Matcher matcher = pattern2.matcher(str);


            SpannableStringBuilder textNormal = new SpannableStringBuilder(str);

            // The icon height is the line height from top to descent plus 2: a span of 40.3 px
            // gives 43. Width keeps the drawable's ratio, so a 60×40 drawable gives 43*60/40 = 64
            // px.
            Paint.FontMetrics fontMetrics = view.getPaint().getFontMetrics();
            float height = (fontMetrics.descent - fontMetrics.top);
            int px = (int) Math.ceil(height) + 2;//图片的高度
            int px1 = px * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();//图片的宽度

            int position1 = 0;

            // Bounds are four fifths of each size, computed with integer division: 64/5*4 = 48 and
            // 43/5*4 = 32. The same drawable instance backs every icon span.
            drawable.setBounds(0, 0, px1 / 5 * 4, px / 5 * 4);

            while (matcher.find()) {
                final int index = position1;

                // The icon span covers exactly the inserted "&" character after the match.
                textNormal.setSpan(new StickerSpan(drawable, 1), matcher.end(0), matcher.end(0) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Tapping the reference text opens the picture viewer at this match's index over
                // the full URL list.
                textNormal.setSpan(new TextClick(new DomoIml() {
                    @Override
                    public void clickToast() {

                        CommonUtil.doPicture(getActivity(), imageUrls, index, null, 1);
                    }
                }), matcher.start(0), matcher.end(0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A fully transparent highlight colour means a tap leaves no tint.
                // LinkMovementMethod is what delivers taps on the text to its click spans.
                view.setHighlightColor(Color.parseColor("#00ffffff"));
                view.setMovementMethod(LinkMovementMethod.getInstance());
                position1 = position1 + 1;
            }

            // The right/wrong marks are bolded in both modes, using the same pattern as
            // initAnsData.
            Pattern pattern3 = Pattern.compile("[\\(（]([\\w*]+)?[A-Z][对|错]+[\\)）]");
            Matcher matcher3 = pattern3.matcher(str);
            while (matcher3.find()) {
                textNormal.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 0, colorRestore1, null), matcher3.start(0), matcher3.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            view.setText(textNormal);
        }

    }

    public void changeNoteData(View v) {

    }

    @Override
    public void onEventMainThread(String tag) {
        // A font-size broadcast re-applies sizes from the stored tags; all other tags are ignored.
        switch (tag) {
            case "EVENT_QUESTION_FONT_SIZE":
                setFontSize();
                break;
        }
    }

    public void onEventMainThread(NoteEventBean noteEventBean) {
        // Only events for this question's id apply. Non-empty content sets is_note to 1 with the
        // filled icon; null or empty content sets it to 0. The cached note is then replaced in
        // both cases.
        if (noteEventBean.question_id.equals(questionDetailBean.getId())) {
            // 刷新笔记状态
            String content;
            content = noteEventBean.content;
            if (content != null && !"".equals(content)) {
                questionDetailBean.getStatData().setIs_note(1);
                haveNoteimg();
            } else {
                questionDetailBean.getStatData().setIs_note(0);
                noNoteimg();
            }
            questionDetailBean.setNote(noteEventBean.content);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves the changed bean back under the key initViews reads, so a recreated view keeps the
        // answer, marks, stats, note and labels.
        getArguments().putSerializable("question_bean", questionDetailBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the admin comment path, is handled; a result without data is
        // ignored.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                Bundle bundle = data.getBundleExtra("bundleIntent");
                //直接发布评论功能
                pushComment(bundle);
                break;
        }
    }

    /**
     * 提交评论
     */
    private void pushComment(Bundle bundle) {
        // Posts a comment on this question. b_img containing "http" is sent as an image pair with
        // s_img; any other non-empty value is sent as video_id. Admin accounts also send
        // virtual_user_id from the bundle.
        AjaxParams params = new AjaxParams();
        params.put("obj_id", "" + question_id);
        String content = bundle.getString("content");
        params.put("content", content);
        params.put("module_type", "1");
        params.put("comment_type", "2");
        String data_string = bundle.getString("b_img");
        String s_img = bundle.getString("s_img");

        if (!TextUtils.isEmpty(data_string)) {

            if (data_string.contains("http")) {
                //照片评论
                params.put("b_img", data_string);
                params.put("s_img", s_img);
            } else {
                //视频评论
                params.put("video_id", bundle.getString("b_img"));
            }
        }
        if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", getActivity()).equals("1")) {
            //说明是管理员
            params.put("virtual_user_id", bundle.getString("virtual_user_id"));
        }

        // The progress dialog is hidden in both callbacks, including after a parse error in the
        // success path.
        showProgressDialog("发布中");
        YJYHttpUtils.post(getActivity().getApplicationContext(), NetworkRequestsURL.mPutComment, params, new AjaxCallBack<String>() {

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
                AlertToast("请求服务器失败！");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject json = new JSONObject(t);
                    // On "200", the local comment count and its button text go up by one and
                    // EVENT_DIALOG_INPUT_DISMISS closes the input. A "401" reply shows its message
                    // in a dialog, and any other code shows it as a toast.
                    if (json.optString("code").equals("200")) {
                        AlertToast(json.optString("message"));
                        questionDetailBean.getStatData().setComment_count(questionDetailBean.getStatData().getComment_count() + 1);
                        questiondetails_btn_commentNum.setText(questionDetailBean.getStatData().getComment_count() + "评论");
                        //发布评论成功，隐藏输入框
                        EventBus.getDefault().post("EVENT_DIALOG_INPUT_DISMISS");
                        CommonUtil.showFristDialog(json);
                    } else if (json.optString("code").equals("401")) {
                        new CusomNewDialog(getActivity()).setMessage(json.optString("message")).show();
                    } else {
                        AlertToast(json.optString("message"));
                    }
                } catch (Exception e) {
                    AlertToast("数据异常！");
                }
                hideProgressDialog();
            }
        });

    }
}
