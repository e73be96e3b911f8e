/*
 * Shows a grid-style answer sheet for a chapter, unit or past-year question list. It also lets the
 * user filter the sheet, open a question, redo answers and hand in with a score popup.
 * setContentView reads the launch bundle, and init either restores a serialized list from
 * ProjectApp.showQuestionList or requests the list from the server. onSuccess then branches on the
 * request URL to shuffle, select defaults, fetch saved answers, build the filter header and bind
 * the grid. questionList holds every loaded question, while showList is the filtered subset bound
 * to the grid; mChangeData rebuilds showList from copies of questionList. The
 * "notTestQuestionNewValue" preference stores the answer mode (0 practice, 1 test, 2 recite)
 * shared with the question page. EventBus messages from that page merge edited answers back into
 * both lists by question id.
 */
package com.callatra.activity.online;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.ProjectApp;
import com.callatra.activity.BaseActivity;
import com.callatra.activity.answer.bean.AnalysisBean;
import com.callatra.activity.online.adapter.AnswerSheetAdapter;
import com.callatra.activity.online.bean.QuestionDetailBean;
import com.callatra.activity.online.bean.QuestionListBean;
import com.callatra.bean.EventBusMessage;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.QuestionDataRequest;
import com.callatra.http.YJYHttpUtils;
import com.callatra.interfaceclass.QuestionDataCallBack;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.DesUtil;
import com.callatra.utils.SkinManager;
import com.callatra.utils.ToastUtil;
import com.callatra.widget.CustomDialog;
import com.callatra.widget.glideUtil.util.Utils;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 答题卡
 */
public class AnswerSheetActivity extends BaseActivity implements QuestionDataCallBack<String>, OnItemClickListener, View.OnClickListener {

    /**
     * Grid adapter, created over showList; each rebind passes showList again, so the grid keeps
     * showing that same list object.
     */
    private AnswerSheetAdapter answerSheetAdapter;
    /**
     * Every question of the loaded list, possibly shuffled and sorted; filtering never removes
     * from it, and mChangeData copies from it each time.
     */
    private List<QuestionDetailBean> questionList = new ArrayList<>();
    /**
     * Questions currently shown in the grid; it is cleared and refilled in place rather than
     * replaced, so the adapter's reference stays valid.
     */
    private List<QuestionDetailBean> showList = new ArrayList<>();
    private AppBarLayout appBarLayout;
    private RecyclerView questionList_GridView;
    private RecyclerView recycleview;
    private TextView opentxt;
    private RelativeLayout openrel;
    /**
     * True when the caller passed a ready list through ProjectApp.showQuestionList; then no server
     * request is made, redo is hidden and no answerMode is passed on.
     */
    private boolean isYearStatistics = false;
    /**
     * Set once a non-pattern filter option is picked; leaving the screen then posts a home-page
     * refresh event.
     */
    private boolean isFiltrate = false;
    private TextView questionList_tv_title;
    /**
     * Outer adapter of the filter header, one row per search criterion.
     */
    private BaseQuickAdapter<QuestionListBean.DataDTO.SearchDTO, BaseViewHolder> quickAdapter;
    /**
     * Filter criteria from the question-list response; each has a field name, its options and the
     * selected id and title. Stays null until a list loads.
     */
    private List<QuestionListBean.DataDTO.SearchDTO> search;
    private String primary_id;//列表id
    private String unit;
    private String unit_id;
    private String category;//列表类型： part：节 unit：单元 year：历年真题
    private String module_type;
    private String type;//显示的类型： note 笔记 collect 收藏 error 错题 all 全部
    private String subject_title;
    private String chapter_title;
    private String identity_id;
    private String is_show_number;


    /**
     * 跳转方法
     *
     * @param mContext
     * @param bundle
     */
    public static void gotoActivity(Context mContext, Bundle bundle) {
        // Every parameter travels inside the single "bundle" extra, which setContentView reads
        // back; without that extra, getBundleExtra returns null and setContentView fails.
        Intent intent = new Intent(mContext, AnswerSheetActivity.class);
        intent.putExtra("bundle", bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void setContentView() {
        // The mode is reset to practice on every open; initQuestionType may restore a saved mode
        // later.
        setContentView(R.layout.activity_questionlist);
        //判断是否在做题页展示未做题目展示模式（测试、背题、或者练习）,默认练习模式
        SharePreferencesUtils.writeIntConfig("notTestQuestionNewValue", 0, mContext);
        isYearStatistics = getIntent().getBundleExtra("bundle").getBoolean("isYearStatistics", false);
        primary_id = getIntent().getBundleExtra("bundle").getString("primary_id", "");
        unit = getIntent().getBundleExtra("bundle").getString("unit", "");
        unit_id = getIntent().getBundleExtra("bundle").getString("unit_id", "");
        category = getIntent().getBundleExtra("bundle").getString("category", "");
        module_type = getIntent().getBundleExtra("bundle").getString("module_type", "");
        type = getIntent().getBundleExtra("bundle").getString("type", "");
        subject_title = getIntent().getBundleExtra("bundle").getString("subject_title", "");
        chapter_title = getIntent().getBundleExtra("bundle").getString("chapter_title", "");
        is_show_number = getIntent().getBundleExtra("bundle").getString("is_show_number", "");
        // Unlike the other values, identity_id has no default, so it is null when the caller did
        // not supply it.
        identity_id = getIntent().getBundleExtra("bundle").getString("identity_id");
    }

    @Override
    public void setListenerForWidget() {
        mBtnActionbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action-bar back button repeats onBackPressed.
                if (isFiltrate) {
                    EventBus.getDefault().post(new EventBusMessage<String>("EVENT_QUESTION_HOME_PAGE_REFRESH", category));
                }
                // In test mode, leaving goes through submitAnswer("1"), which closes at once only
                // when no new answers were ticked; otherwise it asks to hand in first.
                if (SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", mContext, 0) == 1) {
                    submitAnswer("1");
                } else {
                    finish();
                }
            }
        });
        mBtnActionbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops repeated taps so only one redo dialog opens.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                clearnDialog();
            }
        });

    }

    /**
     * 重做提示
     */
    public void clearnDialog() {
        CustomDialog dialog = new CustomDialog(mContext, 2);
        dialog.setCancelable(false);
        // Any type other than note, collection or error gets the generic whole-chapter message.
        if (type.equals("note")) {
            dialog.setMessage("是否确定重做本章节下所有做过笔记的题目");
        } else if (type.equals("collection")) {
            dialog.setMessage("是否确定重做本章节下所有收藏的题目");
        } else if (type.equals("error")) {
            dialog.setMessage("是否确定重做本章节下所有的错题");
        } else {
            dialog.setMessage("是否确定重做章节下所有题");
        }
        dialog.setNegativeBtn(bokecc.livesdk.R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                dialog.dismiss();
            }
        });
        dialog.setPositiveBtn("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only sends the request; the local answers are reset later, in onSuccess,
                // when the server replies.
                postRedoValue();
                dialog.dismissNoAnimaltion();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        if (isFiltrate) {
            EventBus.getDefault().post(new EventBusMessage<String>("EVENT_QUESTION_HOME_PAGE_REFRESH", category));
        }
        if (SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", mContext, 0) == 1) {
            submitAnswer("1");
        } else {
            finish();
        }

    }

    @Override
    public void init() {
        setTitle(subject_title);
        mBtnActionbarRight.setText("重做");

        // Comment and praise lists get no redo button.
        if (type.equals("comment") || type.equals("praise")) {
            mBtnActionbarRight.setVisibility(View.GONE);
        } else {
            mBtnActionbarRight.setVisibility(View.VISIBLE);
        }

        openrel = (RelativeLayout) findViewById(R.id.openrel);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        opentxt = (TextView) findViewById(R.id.opentxt);
        recycleview = findViewById(R.id.recycleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(linearLayoutManager);
        recycleview.setNestedScrollingEnabled(false);
        recycleview.setHasFixedSize(true);
        // Tapping the collapsed summary bar re-expands the filter header.
        openrel.setOnClickListener(view -> {
            appBarLayout.setExpanded(true, true);
        });

        // Offset i runs from 0 (expanded) to minus the total scroll range (collapsed), and alpha
        // is 1 - |i|/range; for example, range 200 and i = -100 give 0.5. Only at full collapse
        // does the summary bar slide in, and only if it is hidden; any other offset hides it.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, i) -> {
            recycleview.setAlpha(1 - Math.abs((i * 1f) / appBarLayout1.getTotalScrollRange()));
            if (1 - Math.abs((i * 1f) / appBarLayout1.getTotalScrollRange()) == 0) {
                if (openrel.getVisibility() == View.GONE) {
                    shrink(300);
                }
            } else {
                openrel.setVisibility(View.GONE);
            }
        });

        questionList_GridView = (RecyclerView) findViewById(R.id.questionList_GridView);
        // Six question cells per row.
        questionList_GridView.setLayoutManager(new GridLayoutManager(this, 6));
        answerSheetAdapter = new AnswerSheetAdapter(showList);
        answerSheetAdapter.setOnItemClickListener(this::onItemClick);
        // The filter header stays hidden until initQuestionType finds criteria.
        appBarLayout.setVisibility(View.GONE);

        if (isYearStatistics) {
            mBtnActionbarRight.setVisibility(View.GONE);
            // In year-statistics mode the list is the JSON the caller stored in
            // ProjectApp.showQuestionList; no filters are built and no request is sent.
            questionList = new Gson().fromJson(ProjectApp.showQuestionList, new TypeToken<List<QuestionDetailBean>>() {
            }.getType());
            showList.addAll(questionList);
            questionList_GridView.setAdapter(answerSheetAdapter);
            answerSheetAdapter.setNewInstance(showList);
            answerSheetAdapter.setEmptyView(R.layout.adapter_empty_txt_view);

        } else {
            getQuestionList();
        }
    }

    /**
     * Tallies filled by submitAnswer for the score popup; as doubles they print like "3.0", which
     * replacevalue trims to "3".
     */
    double wrongCount = 0;
    double rightCount = 0;
    int blankCount = 0;

    /**
     * Strips trailing zeros after a decimal point and then a bare trailing point: "3.0" becomes
     * "3." and then "3", and "66.70" becomes "66.7". Null or "" gives "0". A string whose first
     * dot is not after index 0 is returned unchanged.
     */
    public String replacevalue(String str) {
        if (str == null || str.equals("")) {
            str = "0";
        } else {
            if (str.indexOf(".") > 0) {
                str = str.replaceAll("0+?$", "");//去掉多余的0
                str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
            }
        }
        return str;
    }

    /**
     * Called with "1" when leaving, "2" on a silent mode switch and "3" on the statistics event.
     * All three rebuild user answers from ticked options and count results; only "1" with at least
     * one new answer reaches the confirm dialog.
     */
    private void submitAnswer(final String type) {
        if (!CommonUtil.isNetworkConnected(this)) {
            AlertToast("请您检查网络是否连接");
            return;
        }
        // Collects only questions answered since the last call, meaning those whose user_answer
        // was still empty on entry.
        JSONArray array = new JSONArray();

        wrongCount = 0;
        rightCount = 0;
        blankCount = 0;

        try {
            for (int i = 0; i < showList.size(); i++) {
                // Questions that already carry an answer are counted by their stored is_right ("0"
                // wrong, "1" right) and are not sent again; any other is_right value counts as
                // neither.
                if (!TextUtils.isEmpty(showList.get(i).getUser_answer())) {
                    if (showList.get(i).getIs_right().equals("0")) wrongCount++;
                    else if (showList.get(i).getIs_right().equals("1")) rightCount++;
                    continue;
                }else{
                    // Joins the keys of options marked type "1" in option order; for example,
                    // ticking A and C gives "AC".
                    String user_answer = "";
                    for (int j = 0; j < showList.get(i).getOption().size(); j++) {
                        if (showList.get(i).getOption().get(j).getType().equals("1")) {//1代表勾选的答案
                            user_answer += showList.get(i).getOption().get(j).getKey();
                        }
                    }

                    // Stored even when empty, so an untouched question stays empty and is checked
                    // again on the next call.
                    showList.get(i).setUser_answer(user_answer);//先拼接

                    if (!TextUtils.isEmpty(user_answer)) {//组装已作答的题目
                        JSONObject object = new JSONObject();
                        //去掉逗号后与用户答案比较
                        String answer = showList.get(i).getAnswer().replace(",", "").trim();
                        object.put("answer", user_answer);
                        object.put("question_id", showList.get(i).getId());
                        String is_right = "0";
                        if (answer.equals(user_answer)) {
                            rightCount++;
                            is_right = "1";
                        } else {
                            wrongCount++;
                        }
                        object.put("is_right", is_right);
                        object.put("app_id", showList.get(i).getApp_id());
                        array.put(object);
                    } else {//统计没做的
                        // Only questions in showList are counted as blank, so questions hidden by
                        // a filter are not reported in the dialog.
                        blankCount++;
                    }

                }

            }

            // questionList can hold different objects from showList (the Gson copies made in
            // onSuccess and mChangeData), so the joined answers are written onto them too,
            // including questions hidden by filters.
            for (int i = 0; i < questionList.size(); i++) {
                if (TextUtils.isEmpty(questionList.get(i).getUser_answer())) {
                    String user_answer = "";
                    for (int j = 0; j < questionList.get(i).getOption().size(); j++) {
                        if (questionList.get(i).getOption().get(j).getType().equals("1")) {
                            user_answer += questionList.get(i).getOption().get(j).getKey();
                        }
                    }
                    questionList.get(i).setUser_answer(user_answer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Right rate is right / (right + wrong) * 100, or 0 when nothing was graded; for example,
        // 3 right and 1 wrong give 75.0.
        double rightRate = (rightCount == 0 && wrongCount == 0) ? 0 : Double.parseDouble(rightCount + "") / Double.parseDouble((wrongCount + rightCount) + "") * 100;
        DecimalFormat df = new DecimalFormat("#0.0");
        if (type.equals("1")) {
            // Leaving with nothing new to submit closes the screen without a dialog.
            if (array.length() == 0) {
                finish();
                return;
            }
        }

        if (type.equals("2")) {//交卷
            // A mode switch posts the new answers with no dialog and no score, and does nothing
            // when there are none.
            if (array.length() > 0) {
                postAnswer(array.toString());
            }
            return;
        }


        if (type.equals("3")) {
            // The rate is sent as "0" when nothing is right; otherwise it is formatted to one
            // decimal and trimmed, so 75.0 becomes "75.0" and then "75", and 66.666 becomes
            // "66.7".
            getScoreNewData(showList.size() + "", replacevalue((wrongCount + rightCount) + ""), replacevalue(rightCount + ""), replacevalue(wrongCount + ""), replacevalue(rightCount == 0 ? 0 + "" : df.format(rightRate) + ""));
            postAnswer(array.toString());
            return;
        }

        CustomDialog dialog = new CustomDialog(mContext, 2);
        dialog.setCancelable(false);
        dialog.isOutTouchDismiss(false);
        // The dialog names how many shown questions are still blank.
        if (blankCount == 0) {
            dialog.setMessage("确定要交卷吗");
        } else {
            dialog.setMessage("您还有" + blankCount + "题没做，确定要交卷吗？");
        }
        dialog.setNegativeBtn(bokecc.livesdk.R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                dialog.dismiss();
            }
        });

        dialog.setPositiveBtn(com.lxj.xpopup.R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                dialog.dismissNoAnimaltion();
                // For past-year papers the list is serialized into ProjectApp.showQuestionList and
                // the statistics screen opens; this activity is not finished here.
                if (type.equals("1") && category.equals("year")) {

                    ProjectApp.showQuestionList = new Gson().toJson(showList);
                    Intent intent = new Intent(AnswerSheetActivity.this, YearStatisticsActivity.class);
                    intent.putExtra("category", category);
                    intent.putExtra("module_type", module_type);
                    intent.putExtra("unit", chapter_title);
                    intent.putExtra("year", subject_title);
                    AnswerSheetActivity.this.startActivity(intent);
                } else {
                    getScoreNewData(showList.size() + "", replacevalue((wrongCount + rightCount)+""), replacevalue(rightCount + ""), replacevalue(wrongCount + ""), replacevalue(rightCount == 0 ? 0 + "" : df.format(rightRate) + ""));
                }
                // The answers are posted after either branch of the confirm action.
                postAnswer(array.toString());

            }
        });


        dialog.show();
    }

    private void postAnswer(String jsonarry) {
        // The grid is refreshed because submitAnswer has just written user_answer onto the items.
        // The home-page refresh is posted once the server has answered (onSuccess).
        answerSheetAdapter.notifyDataSetChanged();
        AjaxParams params = new AjaxParams();
        params.put("answer", jsonarry);
        params.put("module_type", module_type + "");
        QuestionDataRequest.getIntance(this).questionPutAnswerData(params, this);
    }

    /**
     * 重做接口调用
     */
    private void postRedoValue() {
        // When type is "all", every answer is cleared through clearAnswer; otherwise the type is
        // sent as well and only that subset is redone through redoAnswer. unit and unit_id are
        // added only when non-empty.
        AjaxParams params = new AjaxParams();
        params.put("category", category);
        params.put("module_type", module_type);
        params.put("obj_id", primary_id);
        params.put("identity_id", identity_id);
        if (!TextUtils.isEmpty(unit)) {
            params.put("unit", unit);
        }
        if (!TextUtils.isEmpty(unit_id)) {
            params.put("unit_id", unit_id);
        }
        if (type.equals("all")) {
            QuestionDataRequest.getIntance(this).clearAnswer(params, this);
        } else {
            params.put("type", type);
            QuestionDataRequest.getIntance(this).redoAnswer(params, this);
        }
    }

    @Override
    public void onSuccess(String t, String url) {
        if (url.equals(NetworkRequestsURL.questionListApi)) {
            try {
                // The data field arrives as an encoded string and is decoded with DesUtil before
                // Gson parses it; the envelope fields are copied over by hand.
                String s = new JSONObject(t).optString("data");

                String string = DesUtil.decode("YOUR_DES_KEY", s);

                QuestionListBean questionListBean = new QuestionListBean();
                questionListBean.setCode(new JSONObject(t).optString("code"));
                questionListBean.setData(new Gson().fromJson(string, QuestionListBean.DataDTO.class));
                questionListBean.setServer_time(new JSONObject(t).optString("server_time"));
                questionListBean.setMessage(new JSONObject(t).optString("message"));
                // The code is compared as the string "200".
                if (questionListBean.getCode().equals("200")) {
                    questionList.clear();
                    showList.clear();
                    // The clear() calls above empty the previous list objects; questionList is
                    // then replaced by the server's list.
                    questionList = questionListBean.getData().getList();

                    // Part lists in apps 10 and 20 are shuffled with a seed saved per primary_id
                    // and app id, so the order is the same on each visit. The first visit draws a
                    // seed from 0 to 99 and saves it, and the sort field is then renumbered 1..n
                    // to follow the shuffled order.
                    if (category.equals("part") && ("10".equals(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext)) || "20".equals(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext)))) {
                        int mrandomValue;
                        // -1 means no saved seed; when a seed exists, the second read returns the
                        // saved value, so its default of 1 is not used.
                        if (-1 != SharePreferencesUtils.readIntConfig("mrandomValue" + primary_id + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, ProjectApp.instance()), this, -1)) {
                            mrandomValue = SharePreferencesUtils.readIntConfig("mrandomValue" + primary_id + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, ProjectApp.instance()), this, 1);
                            Collections.shuffle(questionList, new Random(mrandomValue));
                        } else {
                            mrandomValue = new Random().nextInt(100);
                            SharePreferencesUtils.writeIntConfig("mrandomValue" + primary_id + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, ProjectApp.instance()), mrandomValue, this);
                            Collections.shuffle(questionList, new Random(mrandomValue));
                        }
                        for (int i = 0; i < questionList.size(); i++) {
                            questionList.get(i).setSort((i + 1) + "");
                        }

                    }

                    showList.addAll(questionList);
                    search = questionListBean.getData().getSearch();
                    // The first option of every criterion is selected by default, and a pattern
                    // criterion with options resets the mode to practice; initQuestionType may
                    // then apply the saved selections over these.
                    for (int i = 0; i < search.size(); i++) {
                        if (search.get(i).getData().size() > 0) {//默认选中第一项
                            search.get(i).getData().get(0).setIsSelected(1);
                            search.get(i).setSelectId(search.get(i).getData().get(0).getId());
                            search.get(i).setSeleteTitle(search.get(i).getData().get(0).getTitle());
                            if ("pattern".equals(search.get(i).getField())) {
                                SharePreferencesUtils.writeIntConfig("notTestQuestionNewValue", 0, mContext);
                            }
                        }

                    }

                    // For "all" lists the user's saved answers are fetched before the filter
                    // header is built; other types are bound straight away with no filter header.
                    if (type.equals("all")) {
                        AjaxParams params = new AjaxParams();
                        params.put("category", category);
                        params.put("identity_id", identity_id);
                        params.put("module_type", module_type);
                        params.put("obj_id", primary_id);
                        params.put("type", type);

                        if (!TextUtils.isEmpty(unit)) {
                            params.put("unit", unit);
                        }
                        if (!TextUtils.isEmpty(unit_id)) {
                            params.put("unit_id", unit_id);
                        }
                        QuestionDataRequest.getIntance(this).questionUserAnswer(params, this);

                    } else {
                        // The Gson round trip makes questionList a deep copy of showList, so
                        // changes to one list's objects do not reach the other; both are then
                        // sorted with QuestionDetailBean's own ordering.
                        questionList = new Gson().fromJson(new Gson().toJson(showList), new TypeToken<List<QuestionDetailBean>>() {
                        }.getType());

                        Collections.sort(questionList);
                        Collections.sort(showList);

                        hideProgressDialog();
                        questionList_GridView.setAdapter(answerSheetAdapter);
                        answerSheetAdapter.setNewInstance(showList);
                        answerSheetAdapter.setEmptyView(R.layout.adapter_empty_txt_view);
                        findViewById(R.id.rl_content).setVisibility(View.GONE);
                    }

                } else {
                    hideProgressDialog();
                    AlertToast(questionListBean.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                hideProgressDialog();
            }

        } else if (url.equals(NetworkRequestsURL.questionUserAnswerApi)) {
            try {
                JSONObject obj = new JSONObject(t);
                if (obj.optInt("code") == 200) {
                    JSONArray array = obj.getJSONArray("data");
                    // Each returned answer is matched by question_id. The same index j is used on
                    // showList, which holds here because showList was just filled with
                    // addAll(questionList).
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        for (int j = 0; j < questionList.size(); j++) {
                            if (object.optString("question_id").equals(questionList.get(j).getId())) {
                                questionList.get(j).setUser_answer(object.optString("answer"));
                                showList.get(j).setUser_answer(object.optString("answer"));
                                break;
                            }
                        }
                    }

                    // Builds the filter header and applies the saved filters to showList.
                    initQuestionType();

                } else {
                    AlertToast(obj.optString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            hideProgressDialog();
        } else if (url.equals(NetworkRequestsURL.clearAnswerApi)) {
            hideProgressDialog();
            // A full clear resets answers, analysis and option ticks in both lists.
            for (int i = 0; i < showList.size(); i++) {
                showList.get(i).setUser_answer("");
                showList.get(i).setmAnalysisBean(new AnalysisBean.DataBean());
                for (int j = 0; j < showList.get(i).getOption().size(); j++) {
                    showList.get(i).getOption().get(j).setType("0");
                }
            }
            for (int i = 0; i < questionList.size(); i++) {
                questionList.get(i).setUser_answer("");
                questionList.get(i).setmAnalysisBean(new AnalysisBean.DataBean());
                for (int j = 0; j < questionList.get(i).getOption().size(); j++) {
                    questionList.get(i).getOption().get(j).setType("0");
                }
            }

            // Shuffled part lists get a fresh seed on a full clear, so the next order differs.
            // showList is then refilled with every question from questionList.
            if (type.equals("all") && category.equals("part") && ("10".equals(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext)) || "20".equals(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext)))) {
                int mrandomValue = new Random().nextInt(100);
                SharePreferencesUtils.writeIntConfig("mrandomValue" + primary_id + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, ProjectApp.instance()), mrandomValue, this);
                Collections.shuffle(questionList, new Random(mrandomValue));
                for (int i = 0; i < questionList.size(); i++) {
                    questionList.get(i).setSort((i + 1) + "");
                }

                showList.clear();
                showList.addAll(questionList);

                answerSheetAdapter.setNewInstance(showList);
                answerSheetAdapter.setEmptyView(R.layout.adapter_empty_txt_view);
            } else {
                answerSheetAdapter.notifyDataSetChanged();
            }

            EventBus.getDefault().post(new EventBusMessage<String>("EVENT_QUESTION_HOME_PAGE_REFRESH", category));

        } else if (url.equals(NetworkRequestsURL.redoAnswerApi)) {
            hideProgressDialog();
            // Redo resets answers and ticks but keeps the stored analysis.
            for (int i = 0; i < showList.size(); i++) {
                showList.get(i).setUser_answer("");
                for (int j = 0; j < showList.get(i).getOption().size(); j++) {
                    showList.get(i).getOption().get(j).setType("0");
                }
            }
            for (int i = 0; i < questionList.size(); i++) {
                questionList.get(i).setUser_answer("");
                for (int j = 0; j < questionList.get(i).getOption().size(); j++) {
                    questionList.get(i).getOption().get(j).setType("0");
                }
            }
            answerSheetAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new EventBusMessage<String>("EVENT_QUESTION_HOME_PAGE_REFRESH", category));
        } else if (url.equals(NetworkRequestsURL.getanswerApi)) {
            EventBus.getDefault().post(new EventBusMessage<String>("EVENT_QUESTION_HOME_PAGE_REFRESH", category));
        }
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg, String url) {
        // If fetching saved answers fails, the filter header is still built, just without those
        // answers.
        hideProgressDialog();
        if (url.equals(NetworkRequestsURL.questionUserAnswerApi)) {
            initQuestionType();
        }
        AlertToast("请求失败");
    }

    @Override
    public void onStart(String url) {
        // Only the list request shows a progress dialog.
        if (url.equals(NetworkRequestsURL.questionListApi)) {
            showProgressDialog();
        }
    }

    /**
     * 获取列表list
     */
    private void getQuestionList() {
        AjaxParams params = new AjaxParams();
        params.put("identity_id", identity_id);
        params.put("category", category);
        params.put("primary_id", primary_id);
        params.put("type", type);
        // am_pm comes from preferences and defaults to ""; unit, unit_id and module_type are sent
        // only when non-empty.
        params.put("am_pm", SharePreferencesUtils.readStrConfig(CommonParameter.am_pm, this, ""));
        if (!TextUtils.isEmpty(unit)) {
            params.put("unit", unit);
        }
        if (!TextUtils.isEmpty(unit_id)) {
            params.put("unit_id", unit_id);
        }
        if (!TextUtils.isEmpty(module_type)) {
            params.put("module_type", module_type);
        }

        QuestionDataRequest.getIntance(this).questionList(params, this);
    }


    /**
     * 得分浮窗
     *
     * @param size
     */
    private void getScoreNewData(String size, String xiaoguoying, String yingxie, String yingcuo, String zhengquelv) {
        // Parameters are strings in this order: total shown, answered, right, wrong and right rate
        // in percent. The dialog is sized to the full screen.
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        //窗口居中
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.acticity_xuekeceping);
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.height = CommonUtil.getScreenHeight(mContext);
        wl.width = CommonUtil.getScreenWidth(mContext);
        dialog.getWindow().setAttributes(wl);

        TextView xuekeid = (TextView) dialog.findViewById(R.id.xuekeid);
        TextView chapter_id = (TextView) dialog.findViewById(R.id.chapter_id);
        TextView total = (TextView) dialog.findViewById(R.id.total);
        TextView right = (TextView) dialog.findViewById(bokecc.livesdk.R.id.right);//对
        TextView wrong = (TextView) dialog.findViewById(R.id.wrong);//错
        TextView zhengquelvView = (TextView) dialog.findViewById(R.id.zhengquelv);
        TextView descr = (TextView) dialog.findViewById(R.id.descr);//描述
        TextView zuoget = (TextView) dialog.findViewById(R.id.zuoguo);//做过

        ColorStateList zongjie;
        ColorStateList zongjieGreen;

        if (SkinManager.getCurrentSkinType(mContext) == 0) {
            zongjie = mContext.getResources().getColorStateList(R.color.app_theme_red);
            zongjieGreen = mContext.getResources().getColorStateList(bokecc.livesdk.R.color.green);
        } else {
            zongjie = mContext.getResources().getColorStateList(R.color.red_theme_night);
            zongjieGreen = mContext.getResources().getColorStateList(R.color.green_theme_night);
        }
        ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The remark is requested before the fixed text below is set, so a reply that arrives
        // later replaces that text.
        getPingyuData(zhengquelv + "", descr);
        String huodezuguoshu = "做 " + xiaoguoying + " 题";
        SpannableStringBuilder zuojiaHua = new SpannableStringBuilder(huodezuguoshu);
        // The span covers the number plus the following space: for "做 12 题" (length 6) it runs
        // from 6-2-2 = 2 to 5, which is "12 ".
        zuojiaHua.setSpan(new TextAppearanceSpan(null, 0, 0, zongjieGreen, null), zuojiaHua.length() - 2 - xiaoguoying.length(), zuojiaHua.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //设置指定位置textview的样式

        String wodehuodedui = "对 " + yingxie + " 题";
        SpannableStringBuilder duiHua = new SpannableStringBuilder(wodehuodedui);
        duiHua.setSpan(new TextAppearanceSpan(null, 0, 0, zongjieGreen, null), wodehuodedui.length() - 2 - yingxie.length(), wodehuodedui.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //设置指定位置textview的样式

        String cuoshuGet = "错 " + yingcuo + " 题";
        SpannableStringBuilder cuoshuHua = new SpannableStringBuilder(cuoshuGet);
        cuoshuHua.setSpan(new TextAppearanceSpan(null, 0, 0, zongjie, null), cuoshuGet.length() - 2 - yingcuo.length(), cuoshuGet.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //设置指定位置textview的样式

        SpannableStringBuilder zhengquelvZZSpannableStringBuilder;
        // A rate of 60 or more is shown green as the right rate; below that, the error rate 100 -
        // rate is shown red, so "45.5" shows "54.5".
        if (Double.parseDouble(zhengquelv) >= 60) {
            String zhengquelvText = "正确率 " + zhengquelv + " %";
            zhengquelvZZSpannableStringBuilder = new SpannableStringBuilder(zhengquelvText);
            zhengquelvZZSpannableStringBuilder.setSpan(new TextAppearanceSpan(null, 0, 0, zongjieGreen, null), zhengquelvText.length() - 2 - zhengquelv.length(), zhengquelvText.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置textview的样式
        } else {
            String zhengquelvError;
            // A rate of 0 with no wrong answers shows an error rate of "0"; with wrong answers it
            // shows "100.0".
            if (Double.parseDouble(zhengquelv) == 0) {
                if (Integer.valueOf(yingcuo) == 0) {
                    zhengquelvError = "0";
                } else {
                    zhengquelvError = (100 - Double.parseDouble(zhengquelv)) + "";
                }
            } else {
                zhengquelvError = (100 - Double.parseDouble(zhengquelv)) + "";
            }

            String zhengquelvText = "错误率 " + zhengquelvError + " %";
            zhengquelvZZSpannableStringBuilder = new SpannableStringBuilder(zhengquelvText);
            zhengquelvZZSpannableStringBuilder.setSpan(new TextAppearanceSpan(null, 0, 0, zongjie, null), zhengquelvText.length() - 2 - zhengquelvError.length(), zhengquelvText.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置textview的样式
        }
        xuekeid.setText(subject_title);
        chapter_id.setText(chapter_title);
        total.setText("共 " + size + " 题");
        right.setText(duiHua);
        wrong.setText(cuoshuHua);
        //正确率或者错误率设置：如果正确率大于等于60则显示正确率否则显示错误率
        zhengquelvView.setText(zhengquelvZZSpannableStringBuilder);
        zuoget.setText(zuojiaHua);
        descr.setText("革命尚未成功，同志仍需努力！");
    }

    /**
     * 根据正确率获取评语
     */
    private void getPingyuData(String scoring_rate, TextView descrNew) {
        // On success the remark is read from data.remark; a missing data object throws inside the
        // try and is only logged. Failures are ignored, leaving the fixed text.
        AjaxParams params = new AjaxParams();
        params.put("scoring_rate", "" + scoring_rate);
        YJYHttpUtils.get(mContext, NetworkRequestsURL.mremarkUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject objects = new JSONObject(s);
                    JSONObject object = objects.optJSONObject("data");

                    String remark = object.optString("remark").toString();
                    descrNew.setText(remark);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The whole filtered list is handed over through ProjectApp.showQuestionList, and position
        // indexes into it. total is the unfiltered count of questionList.
        ProjectApp.showQuestionList = new Gson().toJson(showList);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("isYearStatistics", isYearStatistics);
        bundle.putString("module_type", module_type);
        bundle.putString("subject_title", subject_title);
        bundle.putString("chapter_title", chapter_title);
        bundle.putString("is_show_number", is_show_number);
        bundle.putString("type", type + "");
        bundle.putString("category", category + "");
        bundle.putString("total", questionList.size() + "");

        // answerMode is passed only for non-year "all" lists; saved modes 0, 1 and 2 map to
        // practice, test and recite, and any other value adds nothing.
        if (!isYearStatistics && type.equals("all")) {
            switch (SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", mContext, 0)) {
                case 0:
                    bundle.putString("answerMode", "practice");
                    break;
                case 1:
                    bundle.putString("answerMode", "test");
                    break;
                case 2:
                    bundle.putString("answerMode", "recite");
                    break;
            }
        }
        AnswerQuestionActivity.gotoActivity(this, bundle);

    }

    public void shrink(int time) {
        openrel.setVisibility(View.VISIBLE);
        // Slides the summary bar from 40dp below into place, with an overshoot, over time
        // milliseconds; the listener does nothing.
        ObjectAnimator animator = ObjectAnimator.ofFloat(openrel, "translationY", Utils.dp2px(this, 40.0F), 0.0F);
        animator.setDuration(time);
        animator.setInterpolator(new OvershootInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }


    /**
     * 题型滚动
     */
    public void initQuestionType() {
        // Without criteria, only the grid is bound and the header stays hidden.
        if (null == search || search.size() == 0) {
            hideProgressDialog();
            findViewById(R.id.rl_content).setVisibility(View.GONE);
            questionList_GridView.setAdapter(answerSheetAdapter);
            answerSheetAdapter.setNewInstance(showList);
            answerSheetAdapter.setEmptyView(R.layout.adapter_empty_txt_view);
            return;
        }
        appBarLayout.setVisibility(View.VISIBLE);
        JSONArray array;
        try {
            // Saved selections are an array of {field, id}. Unit lists share one key across all
            // units; other lists are keyed by app id plus category.
            if (category.equals("unit")) {//单元练习
                array = new JSONArray(SharePreferencesUtils.readStrConfig("SEARCH_QUESTION_UNIT_ID", this, new JSONArray().toString()));
            } else {
                array = new JSONArray(SharePreferencesUtils.readStrConfig("SEARCH_QUESTION_ID" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext) + category, this, new JSONArray().toString()));
            }
            for (int i = 0; i < array.length(); i++) {
                String field = array.optJSONObject(i).optString("field");//传参字段
                String seleteIdStr = array.optJSONObject(i).optString("id");//选中项的ID
                if ("pattern".equals(field)) {
                    // Pattern ids 111, 112 and 113 restore modes 0, 1 and 2.
                    if ("111".equals(seleteIdStr)) {
                        SharePreferencesUtils.writeIntConfig("notTestQuestionNewValue", 0, mContext);
                    } else if ("112".equals(seleteIdStr)) {
                        SharePreferencesUtils.writeIntConfig("notTestQuestionNewValue", 1, mContext);
                    } else if ("113".equals(seleteIdStr)) {
                        SharePreferencesUtils.writeIntConfig("notTestQuestionNewValue", 2, mContext);
                    }
                }
                // A saved id is applied only if it is still among the criterion's options;
                // otherwise the defaults set in onSuccess remain.
                for (int j = 0; j < search.size(); j++) {
                    if (field.equals(search.get(j).getField())) {
                        for (int k = 0; k < search.get(j).getData().size(); k++) {
                            if (seleteIdStr.equals(search.get(j).getData().get(k).getId())) {
                                search.get(j).setSelectId(seleteIdStr);
                                search.get(j).setSeleteTitle(search.get(j).getData().get(k).getTitle());
                                search.get(j).getData().get(k).setIsSelected(1);
                            } else {
                                search.get(j).getData().get(k).setIsSelected(0);
                            }
                        }

                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Applies the filters and rebinds the grid once the task returns to the main thread.
        new ChangeDataAsyncTask().execute(false);

        // One row per criterion, each holding a horizontal list of its options.
        quickAdapter = new BaseQuickAdapter<QuestionListBean.DataDTO.SearchDTO, BaseViewHolder>(R.layout.activity_list_type_item, search) {
            @Override
            protected void convert(BaseViewHolder helper, QuestionListBean.DataDTO.SearchDTO item) {
                helper.setText(R.id.labeid, item.getType_str() + "：");
                RecyclerView recycchild = helper.getView(R.id.recychildview);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AnswerSheetActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycchild.setLayoutManager(linearLayoutManager);
                recycchild.setAdapter(new BaseQuickAdapter<QuestionListBean.DataDTO.SearchDTO.SearchDataDTO, BaseViewHolder>(R.layout.layout_question_type_item, item.getData()) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, QuestionListBean.DataDTO.SearchDTO.SearchDataDTO item1) {
                        TextView label = holder.getView(R.id.labeltext);
                        label.setText(""+item1.getTitle());
                        label.setSelected(item1.getIsSelected() == 1);
                        label.setOnClickListener(view -> {
                            try {
                                // A holder that is not bound (-1) or an index past the option list
                                // would point at the wrong option, so the tap is refused.
                                if(holder.getBindingAdapterPosition() == -1 || item.getData().size() <= holder.getBindingAdapterPosition()){
                                    ToastUtil.shortToast(mContext,"下标异常");
                                    return;
                                }

                                // Tapping the option that is already selected does nothing.
                                if (item.getData().get(holder.getAdapterPosition()).getIsSelected() == 1) {
                                    ToastUtil.shortToast(mContext,"已经选中");
                                    return;
                                }

                                for (int i = 0; i < item.getData().size(); i++) {
                                    item.getData().get(i).setIsSelected(0);
                                }

                                item.getData().get(holder.getBindingAdapterPosition()).setIsSelected(1);
                                // The outer row's position picks the criterion in search whose
                                // selection is stored.
                                search.get(helper.getBindingAdapterPosition()).setSelectId(item1.getId());
                                search.get(helper.getBindingAdapterPosition()).setSeleteTitle(item1.getTitle());
                                notifyDataSetChanged();
                                // Switching to practice or recite first posts any new answers
                                // silently and then stores the mode; switching to test only stores
                                // the mode. The selections are saved at once, and the method
                                // returns without refiltering, because mChangeData skips pattern.
                                if ("pattern".equals(item.getField())) {//考试模式单独处理(设置SharedPreferences)
                                    if ("111".equals(item1.getId())) {//练习模式
                                        submitAnswer("2");
                                        SharePreferencesUtils.writeIntConfig("notTestQuestionNewValue", 0, mContext);
                                    } else if ("112".equals(item1.getId())) {//测试模式
                                        SharePreferencesUtils.writeIntConfig("notTestQuestionNewValue", 1, mContext);
                                    } else if ("113".equals(item1.getId())) {
                                        submitAnswer("2");
                                        SharePreferencesUtils.writeIntConfig("notTestQuestionNewValue", 2, mContext);
                                    }

                                    JSONArray array = new JSONArray();
                                    for (int i = 0; i < search.size(); i++) {
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("field", search.get(i).getField());
                                            object.put("id", search.get(i).getSelectId());
                                            array.put(object);
                                        } catch (JSONException jsonException) {
                                            jsonException.printStackTrace();
                                        }
                                    }

                                    if (category.equals("unit")) {//单元练习
                                        SharePreferencesUtils.writeStrConfig("SEARCH_QUESTION_UNIT_ID", array.toString(), AnswerSheetActivity.this);
                                    } else {
                                        SharePreferencesUtils.writeStrConfig("SEARCH_QUESTION_ID" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext) + category, array.toString(), AnswerSheetActivity.this);
                                    }
                                    return;
                                }

                                // Any other criterion marks the home page for refresh and rebuilds
                                // showList through the task.
                                isFiltrate = true;
                                showProgressDialog("加载中...");
                                new ChangeDataAsyncTask().execute(true);
                            } catch (Exception e) {
                                ToastUtil.shortToast(mContext,"操作异常，请重新选择！");
                            }
                        });
                    }
                });
                // Scrolls each option row to its selected option, or to the first one when none is
                // selected.
                int index = 0;
                for (int i = 0; i < item.getData().size(); i++) {
                    if (item.getData().get(i).getIsSelected() == 1) {
                        index = i;
                        break;
                    }
                }
                recycchild.smoothScrollToPosition(index);
            }
        };
        recycleview.setAdapter(quickAdapter);
    }

    /**
     * Enables the right action-bar button when count is positive and greys it out otherwise, with
     * colours chosen per skin.
     */
    public void mChangeButtomStatus(long count) {
        if (count > 0) {
            mBtnActionbarRight.setEnabled(true);
            mBtnActionbarRight.setClickable(true);
            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                mBtnActionbarRight.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
            } else {
                mBtnActionbarRight.setTextColor(mContext.getResources().getColor(R.color.app_title_color_night));
            }
        } else {
            mBtnActionbarRight.setEnabled(false);
            mBtnActionbarRight.setClickable(false);
            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                mBtnActionbarRight.setTextColor(mContext.getResources().getColor(R.color.pingeg));
            } else {
                mBtnActionbarRight.setTextColor(mContext.getResources().getColor(R.color.jiucuo_night));
            }
        }
    }

    /**
     * 处理显示的list数据
     */
    public class ChangeDataAsyncTask extends AsyncTask<Boolean, Integer, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Boolean... strings) {
            // The Boolean argument is not read.
            return null;
        }

        @Override
        protected void onPostExecute(String integer) {
            // mChangeData runs here on the main thread; the background step does no work.
            mChangeData();
            hideProgressDialog();
            // showList was cleared and refilled on the main thread, so the grid is rebound to it.
            questionList_GridView.setAdapter(answerSheetAdapter);
            answerSheetAdapter.setNewInstance(showList);
            answerSheetAdapter.setEmptyView(R.layout.adapter_empty_txt_view);

        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }
    }

    /**
     * 按筛选条件生成显示的list数据
     */
    private void mChangeData() {
        try {
            // Gson copies keep showList's objects separate from questionList's, which is why edits
            // are merged into both lists by id.
            List<QuestionDetailBean> questionDetailBeans = new ArrayList<>();
            for (int i = 0; i < questionList.size(); i++) {
                String s1 = new Gson().toJson(questionList.get(i));
                QuestionDetailBean questionDetailBean = new Gson().fromJson(s1, QuestionDetailBean.class);
                questionDetailBeans.add(questionDetailBean);
            }
            StringBuffer buffer = new StringBuffer();
            JSONArray array = new JSONArray();
            for (int k = 0; k < search.size(); k++) {
                if (search.get(k).getField().equals("year")) {//历年真题单独处理
                    // "-1" selects all. Otherwise the id is a "from-to" range kept as from < year
                    // <= to, so "2015-2020" drops 2015 and keeps 2016 through 2020.
                    if (!search.get(k).getSelectId().equals("-1")) {
                        String year = this.search.get(k).getSelectId();
                        String[] split = year.split("-");
                        for (int i = 0; i < questionList.size(); i++) {
                            int year1 = Integer.parseInt(questionList.get(i).getYear());
                            if (!(year1 > Integer.parseInt(split[0]) && year1 <= Integer.parseInt(split[1]))) {
                                for (int j = 0; j < questionDetailBeans.size(); j++) {
                                    if (questionDetailBeans.get(j).getId().equals(questionList.get(i).getId())) {
                                        questionDetailBeans.remove(questionDetailBeans.get(j));
                                        break;
                                    }
                                }
                            }
                        }
                    }

                } else if (!search.get(k).getField().equals("pattern")) {

                    for (int i = 0; i < questionList.size(); i++) {
                        if (!search.get(k).getSelectId().equals("-1")) {//如果被选中为全部，则不做处理
                            // A question is serialized to JSON and the property named by the
                            // criterion's field is compared to the selected id; a missing property
                            // reads as "" and drops the question unless the id is "".
                            JSONObject analyze = new JSONObject(new Gson().toJson(questionList.get(i)));
                            if (!search.get(k).getSelectId().equals(analyze.optString(search.get(k).getField()))) {
                                for (int j = 0; j < questionDetailBeans.size(); j++) {
                                    if (questionDetailBeans.get(j).getId().equals(questionList.get(i).getId())) {
                                        questionDetailBeans.remove(questionDetailBeans.get(j));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // The summary joins each selected title other than "全部" with "-". Note, collect
                // and error lists leave out the three mode titles.
                if (!TextUtils.equals(search.get(k).getSeleteTitle(), "全部")) {
                    if ("note".equals(type) || "collect".equals(type) || "error".equals(type)) {
                        if (!(TextUtils.equals(search.get(k).getSeleteTitle(), "测试模式") || TextUtils.equals(search.get(k).getSeleteTitle(), "练习模式") || TextUtils.equals(search.get(k).getSeleteTitle(), "背题模式"))) {
                            buffer.append(search.get(k).getSeleteTitle()).append("-");
                        }
                    } else {
                        buffer.append(search.get(k).getSeleteTitle()).append("-");
                    }

                }

                // Every criterion's selection is saved, including pattern, under the same key
                // initQuestionType reads.
                JSONObject object = new JSONObject();
                try {
                    object.put("field", search.get(k).getField());
                    object.put("id", search.get(k).getSelectId());
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Cleared and refilled in place, so the adapter's list reference stays valid.
            showList.clear();
            showList.addAll(questionDetailBeans);
            //展示筛选条件
            Message message = new Message();
            message.what = 0;
            message.obj = buffer.toString();
            mHandler.sendMessage(message);


            if (category.equals("unit")) {//单元练习
                SharePreferencesUtils.writeStrConfig("SEARCH_QUESTION_UNIT_ID", array.toString(), AnswerSheetActivity.this);
            } else {
                SharePreferencesUtils.writeStrConfig("SEARCH_QUESTION_ID" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext) + category, array.toString(), AnswerSheetActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();

        }
    }

    /**
     * Shows the filter summary in the collapsed bar: empty text shows "全部", and otherwise the
     * trailing "-" is dropped, so "单选-" becomes "单选".
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideProgressDialog();

            String valuesting = (String) msg.obj;
            if (valuesting.equals("")) {
                opentxt.setText("全部");
            } else {
                opentxt.setText(valuesting.substring(0, valuesting.length() - 1));
            }

        }
    };

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onEventMainThread(String event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage event) {
        // Merges edits made on the question page into both lists, matching each list's item by id.
        String key = event.getKey();
        switch (key) {

            // These events copy answer, statistics, note and analysis, but not option ticks.
            case "EVENT_QUESTION_ANALY_REFRESH":
            case "EVENT_QUESTION_ANSWER_REFRESH":
                QuestionDetailBean oldquestionBean = (QuestionDetailBean) event.getValueObj();
                if (null != oldquestionBean) {
                    for (int i = 0; i < showList.size(); i++) {
                        if (oldquestionBean.getId().equals(showList.get(i).getId())) {
                            showList.get(i).setUser_answer(oldquestionBean.getUser_answer());
                            showList.get(i).setStatData(oldquestionBean.getStatData());
                            showList.get(i).setNote(oldquestionBean.getNote());
                            showList.get(i).setmAnalysisBean(oldquestionBean.getmAnalysisBean());
                            break;
                        }
                    }

                    for (int i = 0; i < questionList.size(); i++) {
                        if (oldquestionBean.getId().equals(questionList.get(i).getId())) {
                            questionList.get(i).setUser_answer(oldquestionBean.getUser_answer());
                            questionList.get(i).setStatData(oldquestionBean.getStatData());
                            questionList.get(i).setNote(oldquestionBean.getNote());
                            questionList.get(i).setmAnalysisBean(oldquestionBean.getmAnalysisBean());
                            break;
                        }
                    }

                    answerSheetAdapter.notifyDataSetChanged();
                }
                break;
            // This event also copies the option list, so later submissions see the ticks made on
            // the question page.
            case "EVENT_QUESTION_ANSWER_OPTION":
                QuestionDetailBean questionBean = (QuestionDetailBean) event.getValueObj();
                if (null != questionBean) {
                    for (int i = 0; i < showList.size(); i++) {
                        if (questionBean.getId().equals(showList.get(i).getId())) {
                            showList.get(i).setUser_answer(questionBean.getUser_answer());
                            showList.get(i).setStatData(questionBean.getStatData());
                            showList.get(i).setNote(questionBean.getNote());
                            showList.get(i).setOption(questionBean.getOption());
                            break;
                        }
                    }

                    for (int i = 0; i < questionList.size(); i++) {
                        if (questionBean.getId().equals(questionList.get(i).getId())) {
                            questionList.get(i).setUser_answer(questionBean.getUser_answer());
                            questionList.get(i).setStatData(questionBean.getStatData());
                            questionList.get(i).setNote(questionBean.getNote());
                            questionList.get(i).setOption(questionBean.getOption());
                            break;
                        }
                    }

                    answerSheetAdapter.notifyDataSetChanged();
                }
                break;
            case "EVENT_QUESTION_ANSWER_TEST_STATISTICS":
                String isTestMode = (String) event.getValueObj();
                // Past-year papers reload both lists from ProjectApp.showQuestionList; other lists
                // show the score and post answers at once through submitAnswer("3").
                if ("year".equals(category)) {

                    questionList.clear();
                    showList.clear();
                    questionList = new Gson().fromJson(ProjectApp.showQuestionList, new TypeToken<List<QuestionDetailBean>>() {
                    }.getType());
                    showList.addAll(questionList);
                    answerSheetAdapter.notifyDataSetChanged();
                } else {
                    submitAnswer("3");
                }
                break;
        }
    }

}
