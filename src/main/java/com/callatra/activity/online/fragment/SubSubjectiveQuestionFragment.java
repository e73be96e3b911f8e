/*
 * Shows one subjective question in a paged answering screen and lets the user reveal the answer,
 * grade themselves, collect the question, take notes, comment and tag it. initViews reads the
 * question bean and display options from the fragment arguments, binds every view and picks the
 * skin colors, then calls initQuestionType, which renders the content and attaches the listeners.
 * Requests go through QuestionDataRequest with this fragment as the callback, and onSuccess and
 * onFailure dispatch on the api string. Those callbacks, the click handlers and the EventBus
 * handlers all read and write the same questionInfoBean and then re-run the render methods that
 * depend on it.
 */
package com.callatra.activity.online.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.callatra.ProjectApp;
import com.callatra.activity.CommentNewActivity;
import com.callatra.activity.CorpCupActivity;
import com.callatra.activity.NoteNewActivity;
import com.callatra.activity.QuestionCorrectionActivity;
import com.callatra.activity.answer.adapter.AnalysisAdapter;
import com.callatra.activity.answer.bean.AnalysisBean;
import com.callatra.activity.answer.compose.ComposeActivity;
import com.callatra.activity.comment.DiscussPublicActivity;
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
import com.callatra.interfaceclass.BiaoqianCallbackInterface;
import com.callatra.interfaceclass.DomoIml;
import com.callatra.interfaceclass.QuestionDataCallBack;
import com.callatra.interfaceclass.TextClick;
import com.callatra.interfaceclass.onDialogClickListener;
import com.callatra.utils.AndroidBaseUtils;
import com.callatra.utils.CharacterParser;
import com.callatra.utils.ColorPhrase;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.ImageLoader;
import com.callatra.utils.MyNightUtil;
import com.callatra.utils.ScreenUtil;
import com.callatra.utils.SkinManager;
import com.callatra.utils.StickerSpan;
import com.callatra.utils.ToastUtil;
import com.callatra.widget.AnalyPopWindow;
import com.callatra.widget.BiaoPupNewWindow;
import com.callatra.widget.CusomNewDialog;
import com.callatra.widget.DialogInput;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the string callback for every QuestionDataRequest call made here. It is also the click
 * handler for AnalysisAdapter rows, which reach gotoAnalysisView and showToastView.
 */
public class SubSubjectiveQuestionFragment extends BaseFragment implements QuestionDataCallBack<String>, AnalysisAdapter.AnaImClickIml {
    private TextView questiondetails_tv_outline, biaotxt, typeStr, titletv, nitv, questiondetails_tv_contents, eitv, pagenumtv, sourcetv, tv_correction,
            zuoduil, zuocuol, questiondetails_tv_statistics, questiondetails_tv_content_ques, textView_difficulty, tv_statistics, questiondetails_tv_content_ques1,
            tv_answer_analyze, questiondetails_btn_pushAnswer;

    /**
     * Paging control for the list of all analyses. Pull-to-refresh and load-more start disabled,
     * and the load-more listener is attached in initRefreshView.
     */
    public RefreshLayout mRefresh;
    private Button btn_comment, questiondetails_btn_commentNum;
    private ImageView questiondetails_btn_edit, questiondetails_btn_centerMsg,
            questiondetails_btn_zantong, questiondetails_btn_collect, imgtitle;
    private LinearLayout mRadioGroup_content, line_viewok, ansline, questiondetails_layout_diff, lineout,
            schildline, questiondetails_layout_answer, ll_more_columns;
    private RelativeLayout qbrel;
    private RecyclerView recyansitem;
    private View view_line_analyze, view_line_restore, eitvline;

    /**
     * Icon drawn after each page marker in restore text, chosen by skin in initViews.
     * getRestoreStr resets its bounds from the target TextView's font, and every StickerSpan
     * shares this one instance, so the most recent bounds apply to all of them.
     */
    private Drawable drawable;
    private WebView web;

    /**
     * externalsources "search" hides correction, tool bar, outline, source and personal stats.
     * answerMode "recite" counts as answered in initSubViewData. total is printed after the sort
     * number. show_restore_img keeps "1" unless the preference read succeeds.
     */
    private String externalsources = "", answerMode, total, show_restore_img = "1", category;

    private AnalysisAdapter analysisAdapter;

    /**
     * Backing list for analysisAdapter. initAnalyAdapterData clears it and refills it with a
     * header row of viewType 0 followed by the user's own analysis.
     */
    private List<AnalysisBean.DataBean> dataAnaList = new ArrayList<>();

    /**
     * The question being shown, and the state shared by every method here. Stats, tags, note text
     * and the analysis are cached on it after each request so later renders can reuse them.
     */
    private QuestionDetailBean questionInfoBean;
    /**
     * Chosen once by skin in initViews. blackColors bolds option verdicts in the explanation, and
     * grayColors dims the outline phrase in bigOrAns.
     */
    private ColorStateList redColors, grayColors, blackColors;

    /**
     * typechild is sent as "type" and page as "page" when fetching all analyses. showToastView
     * sets typechild to the chosen menu text and resets page to 1, and load-more increments page.
     */
    private String typechild = "default";
    private int page = 1;

    /**
     * Sent as "module_type" with answers, stats, collection, notes and comments. It is overwritten
     * from the arguments in initViews.
     */
    private String module_type = "1";

    @Override
    protected void initViews(ViewHolder holder, View view) {
        // getArguments() must be non-null here. category and is_show_number fall back to "" when
        // absent, which keeps later equals and isEmpty checks from seeing null.
        externalsources = getArguments().getString("externalsources");
        answerMode = getArguments().getString("answerMode");
        total = getArguments().getString("total");
        module_type = getArguments().getString("module_type");
        category = getArguments().getString("category", "");
        is_show_number = getArguments().getString("is_show_number", "");
        questionInfoBean = (QuestionDetailBean) getArguments().getSerializable("question_bean");
        // If the preference read throws, show_restore_img keeps its default "1", so restore images
        // stay enabled for unit-category questions.
        try {
            show_restore_img = SharePreferencesUtils.readStrConfig("show_restore_img", getActivity(), "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_correction = (TextView) holder.get(R.id.tv_correction);
        // Search results never offer error correction.
        if ("search".equals(externalsources)) {
            tv_correction.setVisibility(View.GONE);
        } else {
            tv_correction.setVisibility(View.VISIBLE);
        }
        web = (WebView) holder.get(R.id.web);
        schildline = (LinearLayout) holder.get(R.id.schildline);
        ansline = (LinearLayout) holder.get(R.id.ansline);
        nitv = (TextView) holder.get(R.id.nitv);
        eitv = (TextView) holder.get(R.id.eitv);
        typeStr = (TextView) holder.get(R.id.typeStr);
        pagenumtv = (TextView) holder.get(R.id.pagenumtv);
        titletv = (TextView) holder.get(R.id.titletv);
        sourcetv = (TextView) holder.get(R.id.sourcetv);
        imgtitle = (ImageView) holder.get(R.id.imgtitle);
        line_viewok = (LinearLayout) holder.get(R.id.line_viewok);
        zuoduil = (TextView) holder.get(R.id.zuoduil);
        zuocuol = (TextView) holder.get(R.id.zuocuol);
        btn_comment = (Button) holder.get(R.id.btn_comment);
        questiondetails_btn_commentNum = (Button) holder.get(R.id.questiondetails_btn_commentNum);
        questiondetails_tv_statistics = (TextView) holder.get(R.id.questiondetails_tv_statistics);
        tv_statistics = (TextView) holder.get(R.id.tv_statistics);
        questiondetails_layout_diff = (LinearLayout) holder.get(R.id.questiondetails_layout_diff);
        textView_difficulty = (TextView) holder.get(R.id.textView_difficulty);
        questiondetails_btn_edit = (ImageView) holder.get(R.id.questiondetails_btn_edit);
        questiondetails_btn_centerMsg = (ImageView) holder.get(R.id.questiondetails_btn_centerMsg);
        questiondetails_btn_zantong = (ImageView) holder.get(R.id.questiondetails_btn_zantong);
        questiondetails_btn_collect = (ImageView) holder.get(R.id.questiondetails_btn_collect);
        ll_more_columns = (LinearLayout) holder.get(R.id.ll_more_columns);
        mRadioGroup_content = (LinearLayout) holder.get(R.id.mRadioGroup_content);
        sourcetv = (TextView) holder.get(R.id.sourcetv);
        biaotxt = (TextView) holder.get(R.id.biaotxt);
        questiondetails_tv_contents = (TextView) holder.get(R.id.questiondetails_tv_contents);
        tv_answer_analyze = (TextView) holder.get(R.id.tv_answer_analyze);
        questiondetails_btn_pushAnswer = (TextView) holder.get(R.id.questiondetails_btn_pushAnswer);
        questiondetails_tv_outline = (TextView) holder.get(R.id.questiondetails_tv_outline);
        lineout = (LinearLayout) holder.get(R.id.lineout);
        qbrel = (RelativeLayout) holder.get(R.id.qbrel);
        questiondetails_tv_content_ques = (TextView) holder.get(R.id.questiondetails_tv_content_ques);
        questiondetails_tv_content_ques1 = (TextView) holder.get(R.id.questiondetails_tv_content_ques1);
        mRefresh = (RefreshLayout) holder.get(R.id.refreshLayout);
        questiondetails_layout_answer = (LinearLayout) holder.get(R.id.questiondetails_layout_answer);
        view_line_restore = holder.get(R.id.view_line_restore);
        view_line_analyze = holder.get(R.id.view_line_analyze);
        eitvline = holder.get(R.id.eitvline);
        recyansitem = (RecyclerView) holder.get(R.id.recyansitem);
        // The list sits inside the page's scrolling layout, so its own nested scrolling is turned
        // off and the outer layout scrolls everything.
        recyansitem.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyansitem.setNestedScrollingEnabled(false);
        recyansitem.setHasFixedSize(true);

        // Skin type 0 takes the normal color resources and any other value takes the night ones.
        // The same test is repeated throughout wherever a color or icon is picked.
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            redColors = getActivity().getResources().getColorStateList(R.color.app_theme_red);
            blackColors = getActivity().getResources().getColorStateList(bokecc.livesdk.R.color.black);
            grayColors = getActivity().getResources().getColorStateList(R.color.back_font_gray);
        } else {
            redColors = getActivity().getResources().getColorStateList(R.color.jiucuo_night);
            blackColors = getActivity().getResources().getColorStateList(R.color.question_color_night);
            grayColors = getActivity().getResources().getColorStateList(R.color.question_color_night);
        }

        // Must be assigned before initQuestionType runs, because initRestoreData → getRestoreStr
        // measures and draws this drawable.
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            drawable = getActivity().getResources().getDrawable(R.drawable.huanyuan);
        } else {
            drawable = getActivity().getResources().getDrawable(R.drawable.huanyuan_night);
        }


        // Runs only after every view is bound and the color lists and drawable are set, since
        // rendering reads all of them.
        initQuestionType();

    }

    /**
     * @return void    返回类型
     * @Title: initViewClick
     * @Description: TODO(显示答案解析)
     */
    public void initViewClick() {
        // Swaps the show-answer button for the right/wrong row, fading one out and the other in.
        Animation hyperspaceJumpAnimation_gone = AnimationUtils.loadAnimation(getActivity(), R.anim.ver_fadout);
        questiondetails_btn_pushAnswer.startAnimation(hyperspaceJumpAnimation_gone);
        questiondetails_btn_pushAnswer.setVisibility(View.GONE);
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.ver_fadint);
        line_viewok.startAnimation(hyperspaceJumpAnimation);
        line_viewok.setVisibility(View.VISIBLE);
    }

    /**
     * 推送数据
     *
     * @return void    返回类型
     */
    public void submitQuestionData() {
        // Builds a one-element JSON array with the answer ("1" or "0" from doPushAnsData), the
        // question id, is_right and app_id. If a trimmed getter returns null, trim throws, the
        // catch logs it, and the array is sent without that entry.
        JSONArray sqArray = new JSONArray();
        JSONObject sqresultObject;

        for (int i = 0; i < 1; i++) {
            sqresultObject = new JSONObject();
            try {
                sqresultObject.put("answer", questionInfoBean.getUser_answer().trim());
                sqresultObject.put("question_id", questionInfoBean.getId());
                sqresultObject.put("is_right", questionInfoBean.getIs_right().trim());
                sqresultObject.put("app_id", questionInfoBean.getApp_id());
                sqArray.put(i, sqresultObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AjaxParams p = new AjaxParams();
        p.put("answer", sqArray.toString());
        p.put("module_type", module_type + "");
        // The server reply arrives in onSuccess under getanswerApi, which posts
        // EVENT_QUESTION_ANSWER_REFRESH with the updated bean when the code is "200".
        QuestionDataRequest.getIntance(getActivity()).questionPutAnswerData(p, this);
    }

    /**
     * 获取答案
     *
     * @return String    返回类型
     */

    public String getmAnsweredQuestionBean() {
        // Read by initSubViewData to decide whether the question already counts as answered.
        return questionInfoBean.getUser_answer() + "";
    }


    public void initSubViewData() {
        // Decides among three display states after turning off refresh and load-more. An answer or
        // recite mode shows everything without the show-answer button. An analysis flagged
        // subjective_answering "1" enters self-grading via doAnswing. Anything else hides the
        // results behind the show-answer button.
        mRefresh.setEnableRefresh(false);
        mRefresh.setEnableLoadMore(false);
        if (!TextUtils.isEmpty(getmAnsweredQuestionBean()) || "recite".equals(answerMode)) {//已经作答
            setViewVisiable(View.VISIBLE);
            questiondetails_btn_pushAnswer.setVisibility(View.GONE);
            return;
        }
        // getSubjective_answering() must be non-null whenever an analysis bean is present, or
        // equals throws here.
        if (questionInfoBean.getmAnalysisBean() != null && questionInfoBean.getmAnalysisBean().getSubjective_answering().equals("1")) {
            doAnswing();
        } else {
            setViewVisiable(View.GONE);
            questiondetails_btn_pushAnswer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @return void    返回类型
     * @Title: setViewVisiable
     * @Description: TODO(隐藏显示视图)
     */
    public void setViewVisiable(int show) {
        // For fill-in (type "3") questions the WebView spans are recolored each time results are
        // revealed, so the blanks match the skin.
        if (show == View.VISIBLE && "3".equals(questionInfoBean.getType())) {
            initStyle();
        }
        lineout.setVisibility(show);
        // Search mode never shows the tool bar, whatever state is requested.
        if ("search".equals(externalsources)) {
            qbrel.setVisibility(View.GONE);
        } else {
            qbrel.setVisibility(show);
        }
        questiondetails_layout_diff.setVisibility(show);
        questiondetails_btn_commentNum.setVisibility(show);
        if (show == View.VISIBLE) {
            // The answer block stays hidden only when both restore texts and the explanation are
            // all empty. Any one of them is enough to show it.
            if (TextUtils.isEmpty(questionInfoBean.getRestore_2()) && TextUtils.isEmpty(questionInfoBean.getRestore()) && TextUtils.isEmpty(questionInfoBean.getExplain())) {
                questiondetails_layout_answer.setVisibility(View.GONE);
            } else {
                questiondetails_layout_answer.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * @return void    返回类型
     * @Title: initStyle
     * @Description: TODO(修改WEBviewe的字体样式)
     */
    public void initStyle() {
        // Injects JavaScript that sets the color of every span in the WebView. It needs JavaScript
        // enabled, which initQuestionType does for type "3", and a loaded page, which is why
        // MyWebViewClient re-runs initSubViewData on page finish.
        String style = " spans.style.color = '#444444';";
        if (SkinManager.getCurrentSkinType(getActivity()) == 1) {
            style = " spans.style.color = '#64729F';";
        }
        web.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('span');" +
                " for(var i=0;i<objs.length;i++) " +
                " {var spans = objs[i]; " + "  " + style + "}})()");
    }


    /**
     * @return void    返回类型
     * @Title: initStaticData
     * @Description: TODO(数据的显示)
     */
    public void initStaticData() {

        try {
            // Also runs from network callbacks and click handlers, so it returns quietly when the
            // fragment has no context or activity.
            if (mContext == null || getActivity() == null)
                return;
            // Until stats arrive, the comment count and the statistics line show "?" placeholders.
            // The search variant drops the personal half of the sentence.
            if (questionInfoBean.getStatData() == null) {
                questiondetails_btn_commentNum.setText("?评论");
                String str = "本题?人收藏，全部考生作答?次，对?次，正确率?%，本人作答?次，对?次，正确率?%";
                if ("search".equals(externalsources)) {
                    str = "本题?人收藏，全部考生作答?次，对?次，正确率?%";
                }
                questiondetails_tv_statistics.setText(str);
            } else {
                // Shows the correction count when it is non-zero, otherwise the prompt to report
                // an error.
                if (questionInfoBean.getStatData().getError_correction_number() != 0) {
                    tv_correction.setText(questionInfoBean.getStatData().getError_correction_number() + "条纠错");
                } else {
                    tv_correction.setText("我要纠错");
                }
                String allZQ = "0";

                // num is the overall accuracy in percent. For example, 30 right and 10 wrong give
                // zq = 3000 and zqwt = 40, so num = 75.0, and allZQ is that value formatted by
                // CommonUtil.getNumber. With no answers at all, num stays 0.0 and allZQ stays "0".
                Double num = 0.0;
                if (questionInfoBean.getStatData().getRight_count() + questionInfoBean.getStatData().getWrong_count() > 0) {
                    double zq = questionInfoBean.getStatData().getRight_count() * 100;
                    double zqwt = questionInfoBean.getStatData().getRight_count() + questionInfoBean.getStatData().getWrong_count();
                    allZQ = CommonUtil.getNumber(zq / zqwt);
                    num = zq / zqwt;
                }

                questiondetails_btn_commentNum.setText(questionInfoBean.getStatData().getComment_count() + "评论");
                // When the user has no answers yet, personal accuracy is printed as a literal 0
                // and the first inner color is used, so the division below is never reached with a
                // zero total.
                if (questionInfoBean.getStatData().getAnswer().getRight_count() + questionInfoBean.getStatData().getAnswer().getWrong_count() <= 0) {
                    String coll = "本题" + questionInfoBean.getStatData().getCollection_count() + "人收藏";
                    String answer_count = "全部考生作答" + (questionInfoBean.getStatData().getRight_count() + questionInfoBean.getStatData().getWrong_count()) + "次" +
                            "，对" + questionInfoBean.getStatData().getRight_count() +
                            "次，正确率" + allZQ + "%";
                    String s = coll + "，" + answer_count;
                    if (!"search".equals(externalsources)) {
                        // Text inside {} is colored by ColorPhrase with innerColor and the rest
                        // with outerColor. That is why only the personal figures are wrapped in
                        // braces.
                        s = s + "，本人作答{" + (questionInfoBean.getStatData().getAnswer().getRight_count() + questionInfoBean.getStatData().getAnswer().getWrong_count()) + "}次，对{" + questionInfoBean.getStatData().getAnswer().getRight_count() + "}次，正确率{" + 0 + "%}";
                    }
                    CharSequence answerSpanned = null;
                    if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                        answerSpanned = com.callatra.utils.ColorPhrase.from(s).withSeparator("{}").innerColor(0xFFEF4D3F).outerColor(0xff000000).format();
                    } else {
                        answerSpanned = com.callatra.utils.ColorPhrase.from(s).withSeparator("{}").innerColor(0xff64729f).outerColor(0xff64729f).format();
                    }
                    questiondetails_tv_statistics.setText(answerSpanned);
                } else {
                    String coll = "本题" + questionInfoBean.getStatData().getCollection_count() + "人收藏";
                    String answer_count = "全部考生作答" + (questionInfoBean.getStatData().getRight_count() + questionInfoBean.getStatData().getWrong_count()) + "次" +
                            "，对" + questionInfoBean.getStatData().getRight_count() +
                            "次，正确率" + allZQ + "%";
                    String s = coll + "，" + answer_count;
                    if (!"search".equals(externalsources)) {
                        // Personal accuracy is right × 100 / (right + wrong) as a double. For
                        // example, 3 right and 1 wrong give 75.0. The total is positive in this
                        // branch, so the division is defined.
                        s = s + "，本人作答{" + (questionInfoBean.getStatData().getAnswer().getRight_count() + questionInfoBean.getStatData().getAnswer().getWrong_count()) + "}次，对{" + questionInfoBean.getStatData().getAnswer().getRight_count() + "}次，正确率{" + CommonUtil.getNumber(questionInfoBean.getStatData().getAnswer().getRight_count() * 100 / (double) (questionInfoBean.getStatData().getAnswer().getRight_count() + questionInfoBean.getStatData().getAnswer().getWrong_count())) + "%}";
                    }
                    CharSequence answerSpanned = null;
                    // If the overall accuracy beats the user's own, the first inner color is used,
                    // otherwise the second. In the night skin both branches use the same color.
                    if (num > questionInfoBean.getStatData().getAnswer().getRight_count() * 100 / (double) (questionInfoBean.getStatData().getAnswer().getRight_count() + questionInfoBean.getStatData().getAnswer().getWrong_count())) {

                        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                            answerSpanned = ColorPhrase.from(s).withSeparator("{}").innerColor(0xFFEF4D3F).outerColor(0xff000000).format();
                        } else {
                            answerSpanned = ColorPhrase.from(s).withSeparator("{}").innerColor(0xff64729f).outerColor(0xff64729f).format();
                        }
                        questiondetails_tv_statistics.setText(answerSpanned);

                    } else {
                        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                            answerSpanned = ColorPhrase.from(s).withSeparator("{}").innerColor(0xFF5EAE06).outerColor(0xff000000).format();
                        } else {
                            answerSpanned = ColorPhrase.from(s).withSeparator("{}").innerColor(0xFF64729F).outerColor(0xff64729F).format();
                        }
                        questiondetails_tv_statistics.setText(answerSpanned);
                    }
                }

                // Difficulty stars come from overall accuracy: above 95 lights 1 star, above 80
                // lights 2, above 60 lights 3, above 30 lights 4, and otherwise 5. For example,
                // num 75.0 lights 3 of the 5 stars, and an unanswered question with num 0 lights
                // all 5.
                int number = 5;
                if (num > 95) {
                    number = 1;
                } else if (num > 80) {
                    number = 2;
                } else if (num > 60) {
                    number = 3;
                } else if (num > 30) {
                    number = 4;
                } else {
                    number = 5;
                }
                // Keeps the first child, the label, and removes the stars from earlier calls.
                // Otherwise each re-render (after collect, or after stats arrive) would append
                // five more.
                if (questiondetails_layout_diff.getChildCount() > 1) {
                    questiondetails_layout_diff.removeViews(1, questiondetails_layout_diff.getChildCount() - 1);
                }
                // Always adds exactly five stars: the first `number` use the lit drawable and the
                // rest the grey one.
                for (int i = 0; i < 5; i++) {
                    ImageView imageView = new ImageView(getActivity());
                    if (i < number) {
                        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                            imageView.setBackground(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_star_yellow));
                        } else {
                            imageView.setBackground(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_star_yellow_night));
                        }
                    } else {
                        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                            imageView.setBackground(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_star_gary));
                        } else {
                            imageView.setBackground(MyNightUtil.getDrawable(getActivity(), R.drawable.icon_star_gary_night));
                        }
                    }
                    questiondetails_layout_diff.addView(imageView);
                }

                // Comment and praise icons reflect the server flags, where 0 means none.
                if (questionInfoBean.getStatData().getIs_comment() == 0) {
                    noCommingimg();
                } else {
                    havaCommingimg();
                }
                if (questionInfoBean.getStatData().getIs_praise() == 0) {
                    noParise();
                } else {
                    haveParise();
                }

            }

            // Note and collection icons are set from the stat flags after the branch above. The
            // outer catch absorbs any failure while reading them.
            if (questionInfoBean.getStatData().getIs_note() == 0) {
                noNoteimg();
            } else {
                haveNoteimg();
            }

            if (questionInfoBean.getStatData().getIs_collection() == 0) {
                noCollectimg();
            } else {
                havaCollectimg();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return void    返回类型
     * @Title: initAnsData
     * @Description: TODO(获取答案解析)
     */
    public void initAnsData() {
        // Shows the explanation with option verdicts in bold, or hides the explanation, its
        // divider and its heading when there is none.
        String explain = questionInfoBean.getExplain();
        if (TextUtils.isEmpty(explain)) {
            view_line_analyze.setVisibility(View.GONE);
            questiondetails_tv_contents.setVisibility(View.GONE);
            tv_answer_analyze.setVisibility(View.GONE);
        } else {
            view_line_analyze.setVisibility(View.VISIBLE);
            questiondetails_tv_contents.setVisibility(View.VISIBLE);
            tv_answer_analyze.setVisibility(View.VISIBLE);
            SpannableStringBuilder pattern = new SpannableStringBuilder(explain);
            // Matches optional opening parentheses (ASCII or full-width), then any one character,
            // then one or more of A–E, optional spaces, the character 对, and lazily everything up
            // to the first closing parenthesis. For "（A对）" the leading class matches nothing, "."
            // takes "（", and the match spans the whole text.
            Pattern pattern_right = Pattern.compile("[\\(（]*.[A-E]{1,}(\\s+)?对.*?[\\)）]");//.是任意字符 text是自己需要的字符
            Matcher matcher_right = pattern_right.matcher(explain);
            while (matcher_right.find()) {
                TextAppearanceSpan appearanceSpanRight = new TextAppearanceSpan(null, Typeface.BOLD, 0, blackColors, null);
                // SPAN_EXCLUSIVE_INCLUSIVE lets a bold run extend to text inserted right after it.
                // Each match gets its own new span object, because one span instance cannot be
                // placed at two ranges.
                pattern.setSpan(appearanceSpanRight, matcher_right.start(0), matcher_right.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // Same shape as the pattern above but with 错 in place of 对, so both verdict forms end
            // up bold.
            Pattern pattern_error = Pattern.compile("[\\(（]*.[A-E]{1,}(\\s+)?错.*?[\\)）]");
            Matcher matcher_error = pattern_error.matcher(explain);
            while (matcher_error.find()) {
                TextAppearanceSpan appearanceSpanRight = new TextAppearanceSpan(null, Typeface.BOLD, 0, blackColors, null);
                pattern.setSpan(appearanceSpanRight, matcher_error.start(0), matcher_error.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            questiondetails_tv_contents.setText(pattern);
        }
    }

    /**
     * Read from the arguments. When empty, the app-id list in initQuestionType decides whether the
     * title gets its number prefix. "1" always adds the prefix, and any other value never does.
     */
    private String is_show_number;

    /**
     * @return void    返回类型
     * @Title: initQuestionType
     * @Description: TODO(初始化视图的类型)
     */
    public void initQuestionType() {
        //设置刷新和加载更多
        initRefreshView();
        //显示用户练习的数据
        initStaticData();

        // By now paging is disabled and stats are drawn from the bean or as placeholders. The
        // steps below render the header, title, answer state, image, tags, outline and restore
        // text, attach the listeners, and last record base text sizes for setFontSize.
        typeStr.setText("" + questionInfoBean.getType_str());

        if (TextUtils.isEmpty(questionInfoBean.getSource())) {
            sourcetv.setVisibility(View.GONE);
        } else {
            sourcetv.setVisibility(View.VISIBLE);
            sourcetv.setText("来源：" + questionInfoBean.getSource());
        }

        titlenum();

        String title = questionInfoBean.getTitle();
        // For type "3", each #@…@# pair in the title becomes a dashed-underlined span wrapping
        // bold text, shown in a JavaScript-enabled WebView instead of the TextView.
        if ("3".equals(questionInfoBean.getType())) {//挖空的
            web.setVisibility(View.VISIBLE);
            WebSettings webSettings1 = web.getSettings();
            webSettings1.setJavaScriptEnabled(true);
            titletv.setVisibility(View.GONE);
            title = title.replaceAll("#@", "<span style=\"color:#fff;position: relative;vertical-align: -5px;border-bottom: 1px " +
                    "dashed #888;margin: 0 5px;\"><b style=\"top: -5px;position: relative;\">").replaceAll("@#", "</b></span>");
            String html1 = CommonUtil.getHtmlData(getActivity(), title);
            // The night skin swaps colors by plain string replacement, so these search strings
            // must match the markup text exactly or the swap silently does nothing.
            if (SkinManager.getCurrentSkinType(getActivity()) == 1) {
                html1 = html1.replace("color:#444", "color:#64729F")
                        .replace("color:#fff", "color:#121622")
                        .replace("dashed #888", "dashed #64729F");
            }
            // HTML collapses raw newlines, so they become <br> to keep the title's line breaks.
            final String html = html1.replaceAll("\\n","<br>");
            // A transparent background lets the page's skin color show through the WebView.
            web.setBackgroundColor(0);
            web.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
            // The client re-runs initSubViewData when loading finishes, so initStyle's span
            // recoloring runs after the spans exist.
            web.setWebViewClient(new MyWebViewClient());
        } else {//普通题目的显示
            web.setVisibility(View.GONE);
            titletv.setVisibility(View.VISIBLE);
            // app_id comes from preferences. The number prefix is decided again below, and the
            // final setText in this branch replaces the text set here.
            String app_id = SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity());
            if (questionInfoBean.getNumber() != null && !"".equals(questionInfoBean.getNumber()) && !app_id.equals("40") && !category.equals("unit")) {
                titletv.setText(questionInfoBean.getNumber() + " " + title);
            } else {
                titletv.setText("" + title);
            }

            // With is_show_number empty, the number is prefixed only for app ids 10, 12, 13, 20
            // and 21 and only when a number exists. For example, number "12" and title "X" give
            // "12 X". With is_show_number "1" the prefix is always added.
            if (TextUtils.isEmpty(is_show_number)) {
                if (!TextUtils.isEmpty(questionInfoBean.getNumber()) && (app_id.equals("10") || app_id.equals("12") || app_id.equals("13") || app_id.equals("20") || app_id.equals("21"))) {
                    title = questionInfoBean.getNumber() + " " + title;
                }
            } else {
                if (is_show_number.equals("1")) {
                    title = questionInfoBean.getNumber() + " " + title;
                }
            }

            titletv.setText("" + title);
        }

        // Sets the answered, self-grading or hidden state now. It runs again later once the user's
        // analysis is known.
        initSubViewData();
        //获取图片数据
        initTitleImg();

        // Fetches stats only when missing. onSuccess stores them only if the answer part is
        // present and then re-runs initStaticData.
        if (questionInfoBean.getStatData() == null || questionInfoBean.getStatData().getAnswer() == null) {//如果没有获取到答题数据 重新获取数据
            getStaticsData();
        }

        // Cached tags render immediately. Otherwise they are fetched, and onSuccess renders them
        // and attaches the same more-tags click handler.
        if (questionInfoBean.getDataBiao() == null) {//如果没有获取到标签数据
            getBiaoData();
        } else {
            initBiaoQianData(questionInfoBean.getDataBiao());
            ll_more_columns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showlog(questionInfoBean.getDataBiao(), v);
                }
            });
        }

        //设置大纲数据获取
        bigOrAns();

        initRestoreData();

        // Reveals the answer by opening the compose screen rather than toggling views in place.
        questiondetails_btn_pushAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToAnalysis();
            }
        });

        questiondetails_btn_commentNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick guards against double taps opening the screen twice.
                if (CommonUtil.isFastClick()) {
                    return;
                }

                boolean isCommentTrue = false;
                boolean isZantongTrue = false;
                QuestionStatDataBean.DataBean statData = questionInfoBean.getStatData();
                // Without stats both flags stay false, so the discussion screen opens as if the
                // user had neither commented nor praised.
                if (statData != null) {
                    if (1 == questionInfoBean.getStatData().getIs_comment())
                        isCommentTrue = true;
                    if (1 == questionInfoBean.getStatData().getIs_praise())
                        isZantongTrue = true;
                }
                Intent intent = new Intent(getActivity(), DiscussPublicActivity.class);
                intent.putExtra("obj_id", "" + questionInfoBean.getId());
                intent.putExtra("module_type", 1);
                intent.putExtra("comment_type", "2");
                intent.putExtra("isCommentTrue", isCommentTrue);
                intent.putExtra("isZantongTrue", isZantongTrue);
                startActivity(intent);
            }
        });
        // The adapter is created here with this fragment as its row click handler. setFontSize
        // rebuilds it later over the same dataAnaList.
        analysisAdapter = new AnalysisAdapter(dataAnaList);
        recyansitem.setAdapter(analysisAdapter);
        analysisAdapter.setmAnaImClickIml(this);
        // Without an analysis id, the user's own analysis is fetched. Its success handler runs
        // initSubViewData and initAnalyAdapterData, and its failure handler runs only the latter.
        if (questionInfoBean.getmAnalysisBean() == null || TextUtils.isEmpty(questionInfoBean.getmAnalysisBean().getId())) {//没有解析id时获取自己的解析
            getAnasisData();
        } else {
            //根据视图的显示隐藏,获取数据
            initSubViewData();
            initAnalyAdapterData();
        }

        initAnsData();

        // Self-grading: this button records "1" (right) and the next one records "0" (wrong), both
        // through doClickSimeThings.
        zuoduil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClickSimeThings("1");
            }
        });

        zuocuol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClickSimeThings("0");
            }
        });

        questiondetails_btn_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collect and note actions need stats first, because the current flag and count
                // live in them.
                if (questionInfoBean.getStatData() == null) {
                    AlertToast("原题加载中,请稍后再试！");
                    return;
                }
                AjaxParams params = new AjaxParams();
                // The update is optimistic: icon, toast, flag and count change before the request
                // is sent. For example, a count of 7 becomes 8 here and stays 8 even if the
                // request later fails.
                if (questionInfoBean.getStatData().getIs_collection() == 0) {//没有收藏数据
                    havaCollectimg();
                    AlertToast("收藏成功！");
                    questionInfoBean.getStatData().setIs_collection(1);
                    questionInfoBean.getStatData().setCollection_count(questionInfoBean.getStatData().getCollection_count() + 1);
                    JSONArray snArray = new JSONArray();
                    JSONObject snresultObject = new JSONObject();
                    try {
                        snresultObject.put("question_id", questionInfoBean.getId());
                        snresultObject.put("app_id", SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity(), "1"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    snArray.put(snresultObject);
                    params.put("collection", snArray.toString());
                    params.put("module_type", module_type + "");
                    QuestionDataRequest.getIntance(getActivity()).questionDoCollectData(params, SubSubjectiveQuestionFragment.this);
                } else {//取消数据收藏
                    noCollectimg();
                    AlertToast("取消收藏成功！");
                    questionInfoBean.getStatData().setIs_collection(0);
                    // The count is only decremented while positive, so it never drops below 0.
                    if (questionInfoBean.getStatData().getCollection_count() > 0) {
                        questionInfoBean.getStatData().setCollection_count(questionInfoBean.getStatData().getCollection_count() - 1);
                    }
                    params.put("question_id", "" + questionInfoBean.getId());
                    params.put("module_type", module_type + "");
                    QuestionDataRequest.getIntance(getActivity()).cleancollection(params, SubSubjectiveQuestionFragment.this);
                }
                // Re-renders the statistics line so the new collection count shows at once.
                initStaticData();
            }
        });

        questiondetails_btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questionInfoBean.getStatData() == null) {
                    AlertToast("原题加载中,请稍后再试！");
                    return;
                }
                // Without a note, the editor opens empty. With one, the cached text is shown, or
                // it is fetched first, and getnoteApi's success handler then opens the popup.
                if (questionInfoBean.getStatData().getIs_note() == 0) {//没有做笔记跳转
                    Intent intent = new Intent(mContext, NoteNewActivity.class);
                    intent.putExtra("question_id", "" + questionInfoBean.getId());
                    intent.putExtra("notestr", "");
                    intent.putExtra("module_type", "" + module_type);
                    startActivity(intent);
                } else {
                    if (questionInfoBean.getNote() == null || "".equals(questionInfoBean.getNote())) {
                        getNoteData(v);
                    } else {
                        showNotePopWindow(questionInfoBean.getNote());//显示笔记弹窗
                    }
                }
            }
        });

        tv_correction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), QuestionCorrectionActivity.class);
                intent.putExtra("question_id", "" + questionInfoBean.getId());
                startActivity(intent);
            }
        });

        questiondetails_btn_centerMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored red-dot flag and broadcasts its key string over EventBus so
                // other subscribers can hide their badge.
                SharePreferencesUtils.writeBooleanConfig(CommonParameter.Comment_library_Red_Dot, false, getActivity());
                EventBus.getDefault().post(CommonParameter.Comment_library_Red_Dot);
                Intent intent = new Intent(getActivity(), CommentNewActivity.class);
                // The question id must parse as a long, or Long.parseLong throws
                // NumberFormatException.
                intent.putExtra("question_id", Long.parseLong(questionInfoBean.getId()));
                intent.putExtra("module_type", 1);
                intent.putExtra("comment_type", "2");
                intent.putExtra("isNewCom", true);
                intent.putExtra("func", "mycomment");
                intent.putExtra("iscomValu", true);
                startActivity(intent);
            }
        });
        questiondetails_btn_zantong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CommentNewActivity.class);
                intent.putExtra("question_id", Long.parseLong(questionInfoBean.getId()));
                intent.putExtra("module_type", 1);
                intent.putExtra("comment_type", "2");
                intent.putExtra("isNewComzantong", true);
                intent.putExtra("func", "mypraise");
                intent.putExtra("iscomValu", true);
                startActivity(intent);
            }
        });

        btn_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comment input needs a logged-in user. When the ADMIN_CONTENT preference is "1",
                // the text first goes through CorpCupActivity with request code 1, and
                // onActivityResult posts the returned bundle.
                if (isLogin()) {
                    new DialogInput(getActivity(), new onDialogClickListener() {
                        @Override
                        public void onclickStringBack(String contents, String url, String smallUrl) {
                            Bundle bundle = new Bundle();
                            bundle.putString("content", contents);
                            bundle.putInt("result", 1);
                            bundle.putString("b_img", url);
                            bundle.putString("s_img", smallUrl);

                            if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", getActivity()).equals("1")) {
                                Intent intent = new Intent(getActivity(), CorpCupActivity.class);
                                intent.putExtra("bundleIntent", bundle);
                                startActivityForResult(intent, 1);
                            } else {
                                pushComment(bundle);
                            }
                        }
                    }, true).show();
                }
            }
        });

        // Makes title, restore and explanation text selectable for copying. A failure here is only
        // logged.
        try {
            CommonUtil.copySelect(getActivity(), titletv);
            CommonUtil.copySelect(getActivity(), questiondetails_tv_content_ques1);
            CommonUtil.copySelect(getActivity(), questiondetails_tv_content_ques);
            CommonUtil.copySelect(getActivity(), questiondetails_tv_contents);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each tag stores the view's current pixel size as a Float. setFontSize casts it back, so
        // these tags must be set before the first setFontSize call. Because they are taken once,
        // repeated resizing always starts from the same base size.
        typeStr.setTag(typeStr.getTextSize());
        pagenumtv.setTag(pagenumtv.getTextSize());
        titletv.setTag(titletv.getTextSize());
        questiondetails_btn_commentNum.setTag(questiondetails_btn_commentNum.getTextSize());
        questiondetails_tv_statistics.setTag(questiondetails_tv_statistics.getTextSize());
        textView_difficulty.setTag(textView_difficulty.getTextSize());
        biaotxt.setTag(biaotxt.getTextSize());

        questiondetails_tv_outline.setTag(questiondetails_tv_outline.getTextSize());
        sourcetv.setTag(sourcetv.getTextSize());
        tv_correction.setTag(tv_correction.getTextSize());
        nitv.setTag(nitv.getTextSize());

        questiondetails_tv_content_ques1.setTag(questiondetails_tv_content_ques1.getTextSize());
        eitv.setTag(eitv.getTextSize());
        questiondetails_tv_content_ques.setTag(questiondetails_tv_content_ques.getTextSize());

        questiondetails_tv_contents.setTag(questiondetails_tv_contents.getTextSize());
        tv_answer_analyze.setTag(tv_answer_analyze.getTextSize());
        tv_statistics.setTag(tv_statistics.getTextSize());

        setFontSize();
    }


    /**
     * Renders restore text into tv. In plain mode, page markers are colored. Otherwise an "&" is
     * inserted after each marker, the icon is drawn over it, and the marker becomes clickable,
     * opening the page images at that marker's index. tag 1 and tag 2 choose the image base URL.
     */
    public void getRestoreStr(String restoreOriginal, TextView tv, String number, int tag, String
            source_filter) {
        String restore = restoreOriginal;
        // A page marker is an opening parenthesis, optional word characters or asterisks, "P",
        // digits, an optional "-" with an optional "P" and digits, and a closing parenthesis. For
        // example, "(P12)" and "（P3-P5）" both match.
        Pattern pattern = Pattern.compile("[\\(（]([\\w*]+)?P[0-9]+(-P?([0-9]+)?)?+[\\)）]");
        Matcher matcher = pattern.matcher(restoreOriginal);
        // These locals shadow the fields and are recomputed from the current skin on each call.
        ColorStateList redColors, blackColors;
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            redColors = getActivity().getResources().getColorStateList(R.color.app_theme_red);
            blackColors = getActivity().getResources().getColorStateList(bokecc.livesdk.R.color.black);
        } else {
            redColors = getActivity().getResources().getColorStateList(R.color.jiucuo_night);
            blackColors = getActivity().getResources().getColorStateList(R.color.question_color_night);
        }
        // Plain mode is used when the is_hidden_restore_img preference is "1", or for
        // unit-category questions with show_restore_img "0". No images or click targets are added
        // in this mode.
        if (SharePreferencesUtils.readStrConfig(CommonParameter.is_hidden_restore_img, getActivity()).equals("1") || ("unit".equals(category) && show_restore_img.equals("0"))) {
            SpannableStringBuilder pattern_ = new SpannableStringBuilder(restore);
            while (matcher.find()) {
                pattern_.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 0, redColors, null), matcher.start(0), matcher.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            Pattern pattern_right = Pattern.compile("[\\(（]*.[A-E]{1,}(\\s+)?对.*?[\\)）]");//.是任意字符 text是自己需要的字符
            Matcher matcher_right = pattern_right.matcher(restoreOriginal);
            while (matcher_right.find()) {
                TextAppearanceSpan appearanceSpanRight = new TextAppearanceSpan(null, Typeface.BOLD, 0, blackColors, null);
                pattern_.setSpan(appearanceSpanRight, matcher_right.start(0), matcher_right.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            Pattern pattern_error = Pattern.compile("[\\(（]*.[A-E]{1,}(\\s+)?错.*?[\\)）]");
            Matcher matcher_error = pattern_error.matcher(restoreOriginal);
            while (matcher_error.find()) {
                TextAppearanceSpan appearanceSpanRight = new TextAppearanceSpan(null, Typeface.BOLD, 0, blackColors, null);
                pattern_.setSpan(appearanceSpanRight, matcher_error.start(0), matcher_error.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tv.setText(pattern_);
        } else {
            String url = "";
            // Any tag other than 1 or 2 leaves url empty and adds no image URLs.
            switch (tag) {
                case 1://八版
                    url = NetworkRequestsURL.CommentIameUrl;
                    break;
                case 2:///九版
                    url = NetworkRequestsURL.CommentIameUrl2;
                    break;
            }
            ArrayList<String> imgUrl = new ArrayList<>();
            // index counts the "&" characters inserted so far. The matcher runs on the original
            // string, so each later offset shifts by index. For "(P1)a(P2)", the ends 4 and 9
            // become insertion points 4 and 10, giving "(P1)&a(P2)&".
            int index = 0;

            // 在每个页码标记后插入占位字符，用于放置还原图标
            while (matcher.find()) {
                String group = matcher.group();
                int iSign = matcher.end(0);
                restore = restore.substring(0, iSign + index) + "&" + restore.substring(iSign + index, restore.length());
                // source_filter overrides the stored app id with "10" or "12" for the two named
                // sources, which changes the image URL path.
                String app_id = SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity());
                if ("考研真题".equals(source_filter)) {
                    app_id = "10";
                } else if ("执医真题".equals(source_filter)) {
                    app_id = "12";
                }
                switch (tag) {
                    case 1://八版
                        // URL = base + app_id + "/" + number + marker without its brackets + "-" +
                        // (index + 1) + ".jpg" + style query. For example, the first marker
                        // "(P34)" with number "12" gives base + app_id + "/12P34-1.jpg?…".
                        imgUrl.add(url + app_id + "/" + number + group.substring(1, group.length() - 1) + "-" + (index + 1) + ".jpg?x-oss-process=style/water_mark");
                        break;
                    case 2:///九版
                        imgUrl.add(url + app_id + "/" + number + group.substring(1, group.length() - 1) + "-" + (index + 1) + ".jpg?x-oss-process=style/water_mark");
                        break;
                }
                index += 1;
            }
            // Matching again on the text with the "&" inserted keeps the span offsets aligned with
            // what tv will display.
            Pattern pattern_ = Pattern.compile("[\\(（]([\\w*]+)?P[0-9]+(-P?([0-9]+)?)?+[\\)）]");
            Matcher matcher_ = pattern_.matcher(restore);
            SpannableStringBuilder pattern__ = new SpannableStringBuilder(restore);
            Paint.FontMetrics fm = tv.getPaint().getFontMetrics();
            // The icon height is ceil(descent − top) + 2, and its width keeps the drawable's
            // aspect ratio; both are then scaled to 4/5. For example, top −30 and descent 8 give
            // 40, and a 48×48 drawable gives bounds of 32×32, since 40/5*4 is integer math.
            double desired = Math.ceil(fm.descent - fm.top) + 2;
            int imgSize = (int) desired;
            int a = drawable.getIntrinsicWidth() * imgSize / drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, a / 5 * 4, imgSize / 5 * 4);

            int i = 0;// 当前图片的下标
            while (matcher_.find()) {
                // The StickerSpan covers exactly the one "&" after the marker, so the icon
                // replaces that character on screen.
                pattern__.setSpan(new StickerSpan(drawable, 1), matcher_.end(0), matcher_.end(0) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The index is copied into a final local because i keeps changing. Each click
                // opens the image list at its own marker's position.
                final int finalI = i;
                pattern__.setSpan(new TextClick(new DomoIml() {
                    @Override
                    public void clickToast() {
                        CommonUtil.doPicture(getActivity(), imgUrl, finalI, null, 1);
                    }
                }), matcher_.start(0), matcher_.end(0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The transparent highlight hides the tap flash. LinkMovementMethod is what
                // delivers taps on the marker spans.
                tv.setHighlightColor(Color.parseColor("#00ffffff"));
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                i++;
            }
            Pattern pattern_right = Pattern.compile("[\\(（]*.[A-E]{1,}(\\s+)?对.*?[\\)）]");//.是任意字符 text是自己需要的字符
            Matcher matcher_right = pattern_right.matcher(restore);
            while (matcher_right.find()) {
                TextAppearanceSpan appearanceSpanRight = new TextAppearanceSpan(null, Typeface.BOLD, 0, blackColors, null);
                pattern__.setSpan(appearanceSpanRight, matcher_right.start(0), matcher_right.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            Pattern pattern_error = Pattern.compile("[\\(（]*.[A-E]{1,}(\\s+)?错.*?[\\)）]");
            Matcher matcher_error = pattern_error.matcher(restore);
            while (matcher_error.find()) {
                TextAppearanceSpan appearanceSpanRight = new TextAppearanceSpan(null, Typeface.BOLD, 0, blackColors, null);
                pattern__.setSpan(appearanceSpanRight, matcher_error.start(0), matcher_error.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tv.setText(pattern__);

        }

    }


    /**
     * restore_2 goes in the primary view with tag 2, and its heading changes when restore also
     * exists. restore then fills the second view with tag 1 and its own heading and line. restore
     * alone uses the primary view with tag 1, and with neither, all restore views and the divider
     * are hidden.
     */
    public void initRestoreData() {
        try {

            if (!TextUtils.isEmpty(questionInfoBean.getRestore_2())) {
                String stringtext = "考点还原";
                if (!TextUtils.isEmpty(questionInfoBean.getRestore())) {
                    stringtext = "九版还原";
                }
                nitv.setText(stringtext);
                questiondetails_tv_content_ques1.setVisibility(View.VISIBLE);

                getRestoreStr(questionInfoBean.getRestore_2(), questiondetails_tv_content_ques1, questionInfoBean.getNumber(), 2, questionInfoBean.getSource_filter());

                if (!TextUtils.isEmpty(questionInfoBean.getRestore())) {
                    eitv.setText("八版还原");
                    if (!TextUtils.isEmpty(questionInfoBean.getRestore_2())) {
                        eitv.setVisibility(View.VISIBLE);
                        eitvline.setVisibility(View.VISIBLE);
                    }

                    questiondetails_tv_content_ques.setVisibility(View.VISIBLE);
                    getRestoreStr(questionInfoBean.getRestore(), questiondetails_tv_content_ques, questionInfoBean.getNumber(), 1, questionInfoBean.getSource_filter());
                } else {
                    questiondetails_tv_content_ques.setVisibility(View.GONE);
                    eitv.setVisibility(View.GONE);
                    eitvline.setVisibility(View.GONE);
                }
            } else if (!TextUtils.isEmpty(questionInfoBean.getRestore())) {
                nitv.setText("考点还原");
                eitv.setVisibility(View.GONE);
                eitvline.setVisibility(View.GONE);
                questiondetails_tv_content_ques.setVisibility(View.GONE);
                questiondetails_tv_content_ques1.setVisibility(View.VISIBLE);
                getRestoreStr(questionInfoBean.getRestore(), questiondetails_tv_content_ques1, questionInfoBean.getNumber(), 1, questionInfoBean.getSource_filter());

            } else {
                questiondetails_tv_content_ques.setVisibility(View.GONE);
                questiondetails_tv_content_ques1.setVisibility(View.GONE);
                eitv.setVisibility(View.GONE);
                nitv.setVisibility(View.GONE);
                eitvline.setVisibility(View.GONE);

                view_line_restore.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @return void    返回类型
     * @Title: bigOrAns
     * @Description: TODO(大纲与解析的处理)
     */
    public void bigOrAns() {

        // The outline field comes from the am_pm preference: "1" uses the am outline, "2" the pm
        // outline, and anything else the general one. The view is hidden when the chosen field is
        // empty.
        String bigStr = "";

        if (SharePreferencesUtils.readStrConfig(CommonParameter.am_pm, getActivity(), "").equals("1")) {
            bigStr = "大纲：" + questionInfoBean.getOutlines_am();
            if (TextUtils.isEmpty(questionInfoBean.getOutlines_am())) {
                questiondetails_tv_outline.setVisibility(View.GONE);
            } else {
                questiondetails_tv_outline.setVisibility(View.VISIBLE);
            }
        } else if (SharePreferencesUtils.readStrConfig(CommonParameter.am_pm, getActivity(), "").equals("2")) {
            bigStr = "大纲：" + questionInfoBean.getOutlines_pm();
            if (TextUtils.isEmpty(questionInfoBean.getOutlines_pm())) {
                questiondetails_tv_outline.setVisibility(View.GONE);
            } else {
                questiondetails_tv_outline.setVisibility(View.VISIBLE);
            }
        } else {
            bigStr = "大纲：" + questionInfoBean.getOutlines();
            if (TextUtils.isEmpty(questionInfoBean.getOutlines())) {
                questiondetails_tv_outline.setVisibility(View.GONE);
            } else {
                questiondetails_tv_outline.setVisibility(View.VISIBLE);
            }
        }

        SpannableStringBuilder pattern = new SpannableStringBuilder(bigStr);
        // Every occurrence of this fixed phrase in the outline is drawn with grayColors.
        Pattern pattern_right = Pattern.compile("考试大纲未要求");

        Matcher matcher_right = pattern_right.matcher(bigStr);
        while (matcher_right.find()) {
            TextAppearanceSpan appearanceSpanRight = new TextAppearanceSpan(null, Typeface.NORMAL, 0, grayColors, null);
            pattern.setSpan(appearanceSpanRight, matcher_right.start(0), matcher_right.end(0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        questiondetails_tv_outline.setText(pattern);
        // Search mode hides the outline and source even when they have content, overriding the
        // visibility set above.
        if ("search".equals(externalsources)) {
            questiondetails_tv_outline.setVisibility(View.GONE);
            sourcetv.setVisibility(View.GONE);
        }
    }

    /**
     * @return void    返回类型
     * @Title: titlenum
     * @Description: TODO(标题序号的处理)
     */
    public void titlenum() {
        // Builds "sort /total" and styles only the sort part, from 0 to its length. For example,
        // sort "3" and total "50" give "3 /50" with "3" styled in the skin color.
        String color = "#000000";
        if (SkinManager.getCurrentSkinType(getActivity()) == 1) {
            color = "#64729F";
        }
        SpannableStringBuilder sb_q_no = CharacterParser.getSpannableColorSize(questionInfoBean.getSort() + " /" + total, 0, questionInfoBean.getSort().length(), color);
        pagenumtv.setText(sb_q_no);
    }

    /*************************************************点击 或者数据请求处理******************************************************************************/

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled CorpCupActivity returns null data, and nothing is posted.
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            Bundle bundle = data.getBundleExtra("bundleIntent");
            pushComment(bundle);
        }
    }

    /**
     * 发评论
     *
     * @param bundle
     */
    private void pushComment(Bundle bundle) {
        // A b_img containing "http" is sent as an image URL pair with s_img. Any other non-empty
        // value is sent as video_id. Admin mode adds virtual_user_id from the bundle.
        AjaxParams p = new AjaxParams();
        p.put("obj_id", questionInfoBean.getId() + "");
        p.put("content", bundle.getString("content"));
        p.put("module_type", module_type + "");
        p.put("comment_type", "2");

        String url = bundle.getString("b_img");
        String url2 = bundle.getString("s_img");
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("http")) {
                p.put("b_img", url);
                p.put("s_img", url2);
            } else {
                p.put("video_id", bundle.getString("b_img"));
            }
        }
        String status = SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", getActivity());
        if (status.equals("1")) {
            p.put("virtual_user_id", bundle.getString("virtual_user_id"));
        }
        // Success raises the comment count under mPutComment. A 401 failure shows a dialog with
        // the server message, and other failures show a toast.
        QuestionDataRequest.getIntance(getActivity()).pushComment(p, this);
    }

    /**
     * 获取答案数据
     */
    public void getAnasisData() {
        // The result is handled under getmyAnalysisApi in onSuccess and onFailure.
        AjaxParams p = new AjaxParams();
        p.put("question_id", questionInfoBean.getId() + "");
        QuestionDataRequest.getIntance(getActivity()).questionMyAnalysisData(p, this);
    }

    /**
     * 获取全部答案数据
     */
    public void getAllAnalysisData() {
        // Requests page `page` of 10 analyses sorted by typechild. break_point is a fresh UTC time
        // on each request. onSuccess appends non-empty pages, and an empty page ends load-more.
        AjaxParams p = new AjaxParams();
        p.put("question_id", questionInfoBean.getId() + "");
        p.put("type", typechild + "");
        p.put("page", page + "");
        p.put("size", "10");
        break_point = AndroidBaseUtils.GetUTCTime().toString();
        p.put("break_point", break_point);
        QuestionDataRequest.getIntance(getActivity()).questionAllAnalysisData(p, this);
    }

    public void getBiaoData() {
        QuestionDataRequest.getIntance(getActivity()).questionlabel(questionInfoBean.getId() + "", this);
    }

    /**
     * 推送标签数据
     *
     * @param tags
     */
    public void postBiaoqianData(String pid, String tags, List<BiaoqianBeab.DataBean> biaoqianBeans) {


        // The result arrives under questionUserLabelApi: a non-200 code toasts the server message,
        // and a failure toasts a generic one.
        QuestionDataRequest.getIntance(getActivity()).questionSubmitLabel(pid, tags, this);
    }


    /**
     * 获取统计值
     *
     * @return void    返回类型
     */
    public void getStaticsData() {
        // The result lands in onSuccess under getstatApi.
        AjaxParams p = new AjaxParams();
        p.put("question_id", questionInfoBean.getId() + "");
        p.put("module_type", module_type + "");
        QuestionDataRequest.getIntance(getActivity()).questionStatData(p, this);
    }

    /**
     * 获取笔记数据
     *
     * @return void    返回类型
     */

    public void getNoteData(View v) {
        AjaxParams p = new AjaxParams();
        p.put("question_id", questionInfoBean.getId() + "");
        p.put("module_type", module_type);
        QuestionDataRequest.getIntance(getActivity()).questionNoteData(p, this);
    }

    /**
     * 展示标签数据
     *
     * @param labels 标签返回bean
     */
    public void initBiaoQianData(final List<BiaoqianBeab.DataBean> labels) {
        // Also called from callbacks and from setFontSize, so it returns quietly when the fragment
        // is detached.
        if (mContext == null || getActivity() == null) {
            return;
        }
        if (labels != null && labels.size() > 0) {
            biaotxt.setText("标签：");
            mRadioGroup_content.removeAllViews();
            // Only the first label's count decides the mode. Below 3, a single prompt chip is
            // shown that opens the tag popup.
            if (labels.get(0).getCount() < 3) {//没有热门标签
                View inflate = LayoutInflater.from(getActivity())
                        .inflate(R.layout.biaoqianview, null);
                TextView bqview = inflate.findViewById(R.id.bqview);
                // The chip shrinks by 2sp in pixels for each step font_size rises above the
                // default of 2. For example, with 6px per 2sp and font_size 4, it shrinks by 12px.
                int font_size = SharePreferencesUtils.readIntConfig(CommonParameter.QUESTION_FONT_SIZE, getActivity(), 2);
                int size = ScreenUtil.getPxBySp(getActivity(), 2);
                bqview.setTextSize(TypedValue.COMPLEX_UNIT_PX, bqview.getTextSize() - size * (font_size - 2));
                if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                    bqview.setBackgroundResource(R.drawable.gray_deek_round_bg);
                    bqview.setTextColor(getActivity().getResources().getColor(R.color.question_color));
                } else {
                    bqview.setBackgroundResource(R.drawable.gray_deek_round_bg_night);
                    bqview.setTextColor(getActivity().getResources().getColor(R.color.question_color_night));
                }
                bqview.setText("点击为本题添加标签");
                bqview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showlog(labels, v);
                    }
                });
                mRadioGroup_content.addView(bqview);
            } else {
                // Shows at most the first three labels, skipping any whose count is below 3. Each
                // chip reads "label count" and opens the tag popup.
                for (int i = 0; i < 3 && i < labels.size(); i++) {
                    if (labels.get(i).getCount() >= 3) {
                        View inflate = LayoutInflater.from(getActivity())
                                .inflate(R.layout.biaoqianview, null);
                        TextView bqview = inflate.findViewById(R.id.bqview);
                        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams
                                (ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                        p.rightMargin = 20;

                        int font_size = SharePreferencesUtils.readIntConfig(CommonParameter.QUESTION_FONT_SIZE, getActivity(), 2);
                        int size = ScreenUtil.getPxBySp(getActivity(), 2);
                        bqview.setTextSize(TypedValue.COMPLEX_UNIT_PX, bqview.getTextSize() - size * (font_size - 2));

                        bqview.setText(labels.get(i).getLabel() + " " + labels.get(i).getCount());
                        try {
                            // Server colors apply only in the day skin. A color string parseColor
                            // cannot read throws, which is caught, and the chip keeps its layout
                            // color.
                            if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
                                bqview.setTextColor(Color.parseColor(labels.get(i).getColor()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        bqview.setLayoutParams(p);
                        bqview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showlog(labels, v);
                            }
                        });
                        mRadioGroup_content.addView(bqview);
                    }
                }
            }
        } else {
            // A null or empty list clears the chips and shows the unknown marker.
            mRadioGroup_content.removeAllViews();
            biaotxt.setText("标签：？");
        }
    }

    /**
     * 初始化刷新
     */
    public void initRefreshView() {
        // Load-more stays off until enabled elsewhere. When it fires, it fetches the next page of
        // all analyses.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setEnableRefresh(false);
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                getAllAnalysisData();
            }
        });
    }

    /**
     * 显示标签的弹框
     *
     * @param view 点击的视图
     */
    public void showlog(final List<BiaoqianBeab.DataBean> list, View view) {

        // The popup's callback re-renders the chips from the edited list, caches it on the bean,
        // and submits the tag at the given position for this question.
        XPopup.Builder mPopup = new XPopup.Builder(getActivity());
        BiaoPupNewWindow biaoPupWindow = new BiaoPupNewWindow(getActivity(), list, new BiaoqianCallbackInterface() {//推送回调
            @Override
            public void mBiaoianLinster(List<BiaoqianBeab.DataBean> beanList, final int position) {
                initBiaoQianData(beanList);
                questionInfoBean.setDataBiao(beanList);
                StringBuilder stringBuilder = new StringBuilder();
                List<String> questionIds = new ArrayList<String>();
                if (beanList != null && beanList.size() > 0) {
                    for (int i = 0; i < beanList.size(); i++) {
                        if (beanList.get(i).getUser_label().equals("1")) {
                            questionIds.add(beanList.get(i).getId());
                        }
                    }
                    if (questionIds.size() > 0) {
                        for (int i = 0; i < questionIds.size(); i++) {
                            stringBuilder.append(questionIds.get(i));
                            if (i < questionIds.size() - 1) {
                                stringBuilder.append(",");
                            }
                        }
                    }
                    postBiaoqianData(questionInfoBean.getId() + "", beanList.get(position).getId(), beanList);
                }
            }
        });
        mPopup.asCustom(biaoPupWindow).toggle();
    }

    /**
     * 本页面接收的数据类型 用来做区别使用
     */
    @Override
    public void onSuccess(String jsonString, String api) {
        // Routes each reply by its api string. Any exception while parsing or applying a reply is
        // logged and ignored, so the affected view keeps its previous content.
        try {
            if (api.equals(NetworkRequestsURL.questionlabelApi)) {
                BiaoqianBeab biaoqianBeab = new Gson().fromJson(jsonString, BiaoqianBeab.class);
                // A non-200 code leaves the tag area cleared with the unknown marker.
                if (biaoqianBeab.getCode().equals("200")) {
                    final List<BiaoqianBeab.DataBean> labelList = biaoqianBeab.getData();
                    //填充标签的数据
                    initBiaoQianData(labelList);
                    questionInfoBean.setDataBiao(labelList);
                    ll_more_columns.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showlog(labelList, v);
                        }
                    });
                } else {
                    biaotxt.setText("标签：？");
                    mRadioGroup_content.removeAllViews();
                }
            } else if (api.equals(NetworkRequestsURL.questionUserLabelApi)) {
                JSONObject jsonObject = new JSONObject(jsonString);
                if (!jsonObject.optString("code").equals("200")) {
                    //推送数据有问题
                    Toast.makeText(getActivity(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                }
            } else if (api.equals(NetworkRequestsURL.getstatApi)) {
                QuestionStatDataBean mStatBean = new Gson().fromJson(jsonString, QuestionStatDataBean.class);
                if (mStatBean.getCode().equals("200")) {
                    // Stats are stored only when the answer part is present, because
                    // initStaticData reads personal counts from it.
                    if (mStatBean != null && mStatBean.getData().getAnswer() != null) {
                        questionInfoBean.setStatData(mStatBean.getData());
                        //初始化数据
                        initStaticData();
                    }
                }
            } else if (api.equals(NetworkRequestsURL.mPutComment)) {
                // The local count goes up by one. EVENT_DIALOG_INPUT_DISMISS is posted so the
                // input dialog closes, and the raw reply is passed to CommonUtil.showFristDialog.
                questionInfoBean.getStatData().setComment_count(questionInfoBean.getStatData().getComment_count() + 1);
                questiondetails_btn_commentNum.setText(questionInfoBean.getStatData().getComment_count() + "评论");
                ToastUtil.shortToast(getActivity(), "发表成功！");
                EventBus.getDefault().post("EVENT_DIALOG_INPUT_DISMISS");
                CommonUtil.showFristDialog(new JSONObject(jsonString));
            } else if (api.equals(NetworkRequestsURL.getnoteApi)) {
                // The note text is cached on the bean so the next edit-button click opens the
                // popup without fetching again.
                questionInfoBean.setNote(new JSONObject(jsonString).optJSONObject("data").optString("content"));
                showNotePopWindow(new JSONObject(jsonString).optJSONObject("data").optString("content"));//显示笔记弹窗
            } else if (api.equals(NetworkRequestsURL.getmyAnalysisApi)) {
                AnalysisBean analysisBean = new Gson().fromJson(jsonString, AnalysisBean.class);
                // The analysis is stored only on code "200", but the views are refreshed either
                // way, falling back to whatever the bean already held.
                if (analysisBean.getCode().equals("200")) {
                    questionInfoBean.setmAnalysisBean(analysisBean.getData());
                }
                initSubViewData();
                initAnalyAdapterData();
            } else if (api.equals(NetworkRequestsURL.getallAnalysisApi)) {
                List<AnalysisBean.DataBean> mAnaslist = new ArrayList<>();
                JSONObject mAnaslistObject = new JSONObject(jsonString);
                String analydata = mAnaslistObject.optString("data");
                mAnaslist = new Gson().fromJson(analydata, new TypeToken<List<AnalysisBean.DataBean>>() {
                }.getType());

                // A non-empty page is appended to the adapter. An empty or missing page marks
                // load-more as having no more data.
                if (mAnaslist != null && mAnaslist.size() > 0) {
                    analysisAdapter.addData(mAnaslist);
                    mRefresh.finishLoadMore();
                } else {
                    mRefresh.finishLoadMoreWithNoMoreData();
                }
            } else if (api.equals(NetworkRequestsURL.getanswerApi)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    if (jsonObject.optString("code").equals("200")) {
                        EventBus.getDefault().post(new EventBusMessage("EVENT_QUESTION_ANSWER_REFRESH", questionInfoBean));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求数据失败的回调
     *
     * @param e
     * @param errorNo
     * @param strMsg
     * @param api
     */
    @Override
    public void onFailure(Throwable e, int errorNo, String strMsg, String api) {

        // A failed tag fetch shows the unknown marker, the same as a non-200 reply.
        if (api.equals(NetworkRequestsURL.questionlabelApi)) {
            biaotxt.setText("标签：？");
            mRadioGroup_content.removeAllViews();
        } else if (api.equals(NetworkRequestsURL.questionUserLabelApi)) {
            AlertToast("提交失败！");
        } else if (api.equals(NetworkRequestsURL.mPutComment)) {

            if (errorNo == 401) {
                new CusomNewDialog(mContext).setMessage(strMsg).show();
            } else {
                ToastUtil.shortToast(getActivity(), strMsg + "");
            }
        } else if (api.equals(NetworkRequestsURL.getmyAnalysisApi)) {
            // Even when fetching the user's analysis fails, the list is rebuilt from whatever
            // analysis the bean already holds.
            initAnalyAdapterData();
        } else {
            // Any other failing api shows the server message as a toast.
            ToastUtil.shortToast(getActivity(), strMsg + "");
        }
    }

    @Override
    public void onStart(String s) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_nquestion;
    }

    @Override
    public void onEventMainThread(String message) {
        // EventBus string messages are mapped to an id first. Only EVENT_QUESTION_FONT_SIZE is
        // handled, and it re-applies text sizes.
        int msgId = -1;
        switch (message) {
            case "EVENT_QUESTION_FONT_SIZE":
                msgId = 0;
                break;
        }
        switch (msgId) {
            case 0:
                setFontSize();
                break;
        }
    }

    private void setFontSize() {
        // Each size = base pixels from the tag − (2sp in pixels) × (font_size − 2). For example, a
        // base of 45px, 6px per 2sp and font_size 3 give 39px. The default setting of 2 leaves
        // every view at its base size.
        int font_size = SharePreferencesUtils.readIntConfig(CommonParameter.QUESTION_FONT_SIZE, getActivity(), 2);
        int size = ScreenUtil.getPxBySp(getActivity(), 2);
        typeStr.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) typeStr.getTag() - size * (font_size - 2));
        pagenumtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) pagenumtv.getTag() - size * (font_size - 2));
        titletv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) titletv.getTag() - size * (font_size - 2));
        questiondetails_btn_commentNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) questiondetails_btn_commentNum.getTag() - size * (font_size - 2));
        questiondetails_tv_statistics.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) questiondetails_tv_statistics.getTag() - size * (font_size - 2));
        textView_difficulty.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textView_difficulty.getTag() - size * (font_size - 2));
        biaotxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) biaotxt.getTag() - size * (font_size - 2));

        questiondetails_tv_outline.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) questiondetails_tv_outline.getTag() - size * (font_size - 2));
        sourcetv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) sourcetv.getTag() - size * (font_size - 2));
        tv_correction.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) tv_correction.getTag() - size * (font_size - 2));
        nitv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) nitv.getTag() - size * (font_size - 2));

        questiondetails_tv_content_ques1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) questiondetails_tv_content_ques1.getTag() - size * (font_size - 2));
        eitv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) eitv.getTag() - size * (font_size - 2));
        questiondetails_tv_content_ques.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) questiondetails_tv_content_ques.getTag() - size * (font_size - 2));

        questiondetails_tv_contents.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) questiondetails_tv_contents.getTag() - size * (font_size - 2));
        tv_answer_analyze.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) tv_answer_analyze.getTag() - size * (font_size - 2));
        tv_statistics.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) tv_statistics.getTag() - size * (font_size - 2));

        WebSettings webSettings1 = web.getSettings();
        // The WebView zoom falls 10 percent per step above 2. For example, font_size 3 gives 90
        // and font_size 1 gives 110.
        webSettings1.setTextZoom(100 - (font_size - 2) * 10);
        // Tag chips are rebuilt so their sizes follow the new setting.
        if (questionInfoBean.getDataBiao() != null) {
            initBiaoQianData(questionInfoBean.getDataBiao());
        }


        // A new adapter over the same list forces every row to bind again at the new size. Before
        // initQuestionType creates the first adapter, this is skipped.
        if (analysisAdapter != null) {
            analysisAdapter = new AnalysisAdapter(dataAnaList);
            recyansitem.setAdapter(analysisAdapter);
            analysisAdapter.setmAnaImClickIml(this);
        }

    }

    public void doClickSimeThings(String rigthOrErro) {
        // Grading is refused when offline, so no local change is made that could not be sent.
        if (!CommonUtil.isNetworkConnected(getActivity())) {
            AlertToast("请您检查网络是否连接");
            return;
        }
        Animation hyperspaceJumpAnimation_gone = AnimationUtils.loadAnimation(
                getActivity(), R.anim.ver_fadout);
        line_viewok.startAnimation(hyperspaceJumpAnimation_gone);
        line_viewok.setVisibility(View.GONE);//设置完成行不可见

        // The answer rows and tool bar are shown before the answer is recorded, and search mode
        // still hides the tool bar.
        schildline.setVisibility(View.VISIBLE);
        if ("search".equals(externalsources)) {
            qbrel.setVisibility(View.GONE);
        } else {
            Animation hyperspaceJumpAnimation_show = AnimationUtils.loadAnimation(getActivity(), R.anim.ver_fadint);
            qbrel.startAnimation(hyperspaceJumpAnimation_show);
            qbrel.setVisibility(View.VISIBLE);
        }

        doPushAnsData(rigthOrErro);

        // The answer is now set, so initSubViewData takes the answered branch and reveals
        // everything.
        initSubViewData();
    }

    /**
     * @Title: doPushAnsData
     * @Description: TODO(上传答案)
     */
    public void doPushAnsData(String rigthOrErro) {
        // Stores "1" or "0" as the answer and bumps the local personal right or wrong count before
        // submitting. getStatData() must be non-null here.
        questionInfoBean.setUser_answer(rigthOrErro);
        if (questionInfoBean.getStatData().getAnswer() != null) {
            if (rigthOrErro.equals("1")) {
                questionInfoBean.getStatData().getAnswer().setRight_count(questionInfoBean.getStatData().getAnswer().getRight_count() + 1);
            } else {
                questionInfoBean.getStatData().getAnswer().setWrong_count(questionInfoBean.getStatData().getAnswer().getWrong_count() + 1);
            }
        }
        submitQuestionData();//提交结果
    }

    /**
     * Self-grading state: results are revealed and the right/wrong row appears, but the tool bar
     * and answer rows stay hidden until the user picks.
     */
    private void doAnswing() {
        Animation hyperspaceJumpAnimation_gone = AnimationUtils.loadAnimation(getActivity(), R.anim.ver_fadout);
        questiondetails_btn_pushAnswer.startAnimation(hyperspaceJumpAnimation_gone);
        questiondetails_btn_pushAnswer.setVisibility(View.GONE);
        Animation hyperspaceJumpAnimation_show = AnimationUtils.loadAnimation(getActivity(), R.anim.ver_fadint);
        line_viewok.startAnimation(hyperspaceJumpAnimation_show);
        line_viewok.setVisibility(View.VISIBLE);

        setViewVisiable(View.VISIBLE);
        qbrel.setVisibility(View.GONE);
        schildline.setVisibility(View.GONE);
    }

    public void initTitleImg() {
        // Without a title image URL, the image view is hidden and no click viewer is attached.
        if (TextUtils.isEmpty(questionInfoBean.getTitle_img())) {
            imgtitle.setVisibility(View.GONE);
        } else {
            imgtitle.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.error(R.drawable.imgplacehodel_image).placeholder(R.drawable.imgplacehodel_image);
            // onLoadFailed returns true, meaning the listener has handled the error by setting the
            // placeholder itself. onResourceReady sets the drawable and returns false, so the
            // target below still runs.
            Glide.with(ProjectApp.instance()).load(questionInfoBean.getTitle_img()).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    imgtitle.setImageResource(R.drawable.imgplacehodel_image);
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    imgtitle.setImageDrawable(resource);
                    return false;
                }
            }).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                    if(drawable !=null){
                        // The view height is derived from the image's aspect ratio. Before layout
                        // the view width is 0, so the screen width is used instead.
                        float width = drawable.getIntrinsicWidth();
                        float height = drawable.getIntrinsicHeight();
                        float apectRatio = height / width;

                        float viewWidth = imgtitle.getWidth();
                        if(viewWidth==0){
                            viewWidth = imgtitle.getResources().getDisplayMetrics().widthPixels;
                        }
                        //根据图片的宽高比设置图片的高度
                        int imgHeight =  (int) (viewWidth * apectRatio);
                        ViewGroup.LayoutParams layoutParams = imgtitle.getLayoutParams();
                        // Heights of 4096 or more are clamped to 4090 with center crop. For
                        // example, a 1000×5000 image at width 1080 computes 5400 and is clamped,
                        // while 1000×3000 computes 3240 and uses MATCH_PARENT.
                        if(imgHeight >=4096){
                            layoutParams.height = 4090;
                            imgtitle.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        }else {
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                        imgtitle.setLayoutParams(layoutParams);

                    }
                }
            });

            // Tapping the image opens a full-screen viewer with a save button.
            imgtitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new XPopup.Builder(getActivity())
                            .asImageViewer(imgtitle, questionInfoBean.getTitle_img(), new ImageLoader())
                            .isShowSaveButton(true)
                            .show();
                }
            });
        }
    }


    @Override
    public void gotoAnalysisView() {
        // Adapter rows reuse the same compose-screen path as the show-answer button.
        goToAnalysis();
    }

    /**
     * UTC time of the latest all-analysis request, sent with that request as break_point.
     */
    private String break_point;

    public void goToAnalysis() {
        // isFastClick swallows repeated taps. The question id must parse as a long.
        if (CommonUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(getActivity(), ComposeActivity.class);
        intent.putExtra("question_id", Long.parseLong(questionInfoBean.getId()));
        intent.putExtra("mAnalysisBean", questionInfoBean.getmAnalysisBean());
        startActivity(intent);
    }

    /**
     * This and the following icon setters pick the normal drawable for skin type 0 and the night
     * drawable otherwise. They change only the icon and leave the bean's flags untouched.
     */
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

    public void initAnalyAdapterData() {
        // Without an analysis or its text, the whole analysis area is hidden and the list is left
        // as it was.
        if (questionInfoBean.getmAnalysisBean() == null || TextUtils.isEmpty(questionInfoBean.getmAnalysisBean().getAnalysis())) {
            ansline.setVisibility(View.GONE);
        } else {
            ansline.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated calls from duplicating rows. The list is always
            // exactly the header row plus the user's own analysis.
            dataAnaList.clear();
            AnalysisBean.DataBean dataBean = new AnalysisBean.DataBean();
            dataBean.setViewType(0);
            dataAnaList.add(dataBean);
            dataAnaList.add(questionInfoBean.getmAnalysisBean());
            analysisAdapter.setList(dataAnaList);
        }
    }

    /*****************************************数据回调******************************************************************************************************************************************************/
    protected void showNotePopWindow(String content) {
        // Shows the note in a popup. Its edit action opens the editor pre-filled with the same
        // text.
        NoteNewPopWindow noteNewPopWindow = new NoteNewPopWindow(getActivity(), content, new NoteNewPopWindow.NoteClickIml() {
            @Override
            public void mDoClickMethod() {
                Intent intent = new Intent(mContext, NoteNewActivity.class);
                intent.putExtra("question_id", questionInfoBean.getId());
                intent.putExtra("notestr", content);
                intent.putExtra("module_type", module_type + "");
                startActivity(intent);
            }
        });
        new XPopup.Builder(getActivity()).asCustom(noteNewPopWindow).toggle();
    }

    public void onEventMainThread(NoteEventBean noteEventBean) {
        // Events for other questions are ignored. An empty note clears the note flag and icon. The
        // text is cached either way, so the next edit click needs no fetch.
        if (noteEventBean.question_id.equals(questionInfoBean.getId())) {
            if (noteEventBean.content == null || "".equals(noteEventBean.content)) {
                // getStatData() must be non-null when a note event for this question arrives.
                questionInfoBean.getStatData().setIs_note(0);
                noNoteimg();
            } else {
                questionInfoBean.getStatData().setIs_note(1);
                haveNoteimg();
            }
            questionInfoBean.setNote(noteEventBean.content);
        }
    }

    @Override
    public void showToastView(View view) {
        // Sort menu anchored to the tapped view. Picking an entry resets no-more-data, installs an
        // empty refresh listener, stores the entry text as typechild, resets page to 1 and
        // rebuilds the own-analysis list.
        new XPopup.Builder(getActivity())
                .hasShadowBg(false)
                .isCenterHorizontal(true)
                .atView(view)
                .asCustom(new AnalyPopWindow(getActivity(), new String[]{"默认排序", "热度排序", "时间排序", "我赞同的"}, new int[0], new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        mRefresh.resetNoMoreData();
                        mRefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                            }
                        });
                        typechild = text;
                        page = 1;
                        initAnalyAdapterData();
                    }
                })).show();
    }

    public void onEventMainThread(AnalysisBean.DataBean dataBean) {

        // Only analyses for this question are applied. The id is compared as a string.
        if (("" + questionInfoBean.getId()).equals(dataBean.getQuestion_id())) {
            // If the question has not been graded, self-grading starts and subjective_answering is
            // set to "1", so later initSubViewData calls stay in that state. In both cases the
            // analysis is stored, the list is rebuilt and EVENT_QUESTION_ANALY_REFRESH is
            // broadcast.
            if (TextUtils.isEmpty(questionInfoBean.getIs_right())) {
                doAnswing();

                questionInfoBean.setmAnalysisBean(dataBean);
                dataBean.setSubjective_answering("1");
                initAnalyAdapterData();
                EventBus.getDefault().post(new EventBusMessage("EVENT_QUESTION_ANALY_REFRESH", questionInfoBean));
            } else {
                questionInfoBean.setmAnalysisBean(dataBean);
                initAnalyAdapterData();
                EventBus.getDefault().post(new EventBusMessage("EVENT_QUESTION_ANALY_REFRESH", questionInfoBean));
            }
        }
    }

    /**
     * Used only for the type "3" WebView title.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Re-evaluates the display state once the page DOM exists, so initStyle can recolor
            // spans when results are already visible.
            initSubViewData();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }
}
