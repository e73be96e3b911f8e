/*
 * Shows one chapter's questions as a grid of numbered cells, each colored by answer state, and
 * lets the user open a question, redo the set or hand it in for a score. The question list comes
 * either from the network (series "0": getQuestionData fetches the questions, then getAnsWerData
 * merges the user's saved answers into them) or from the JSON string in ProjectApp.mUpDataSource.
 * Tapping a cell writes the current list back to that same field before opening
 * SubQuestionMainActivity. handInDialog computes the score, and getScoreNewData shows it in a
 * full-screen dialog whose close button ends the activity. When the activity is destroyed,
 * ObServerData posts answer counts over EventBus.
 */
package com.callatra.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.ProjectApp;
import com.callatra.activity.purchase.adapter.CommAdapter;
import com.callatra.activity.purchase.adapter.ViewHolder;
import com.callatra.bean.PhyicBean;
import com.callatra.bean.QuestionAnsDataBEan;
import com.callatra.bean.RecdQuestionBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.DesUtil;
import com.callatra.utils.SkinManager;
import com.callatra.utils.weblong.StringUtils;
import com.callatra.widget.CustomDialog;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class QuestionSetChildListActivity extends BaseActivity {

    private GridView gridView;

    /**
     * Questions behind the grid. init and getAnsWerData replace this list object, and each of them
     * builds a new adapter over the new list. onEventMainThread refills it in place, and the redo
     * and hand-in paths edit its items.
     */
    private List<RecdQuestionBean.DataBean> mDataList=new ArrayList<>();
    /**
     * Holds the list fetched by getQuestionData so that getAnsWerData can merge saved answers into
     * those same items before they become mDataList.
     */
    private RecdQuestionBean mRecdQuestionBean;
    /**
     * Stays null until a non-empty list has been loaded, which is why callers check that mDataList
     * is non-empty before calling notifyDataSetChanged.
     */
    private CommAdapter<RecdQuestionBean.DataBean> mAdapter;
    private TextView questionList_tv_title;
    /**
     * The default "1" is replaced by the "module_type" extra when one is given. The value "4" does
     * three things: cells show getNumber instead of getS_num_pm, test mode is switched off, and
     * server requests send type "exam_points" instead of "sets".
     */
    private String module_type="1";

    /**
     * Set in init from the "isceshitidan" preference. In test mode an answered cell stays black
     * until it is handed in or came from the network load. In practice mode the right/wrong color
     * shows at once.
     */
    private boolean isTestTrue =false;//是否是考试模式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The extras must contain "subject_name". If the value is missing, the concatenation shows
        // the text "null".
        this.setTitle(getIntent().getExtras().getString("subject_name")+"");
        // The "comment" and "praise" list types hide the right action-bar button. The "type" extra
        // must be present, or equals throws NullPointerException.
        if(getIntent().getExtras().getString("type").equals("comment")||getIntent().getExtras().getString("type").equals("praise")){
            mBtnActionbarRight.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the result dialog from string values that handInDialog has already formatted: total
     * count, answered, right, wrong, accuracy percent, and an unused rank string. zql must parse
     * as a double, and cuo must parse as an int when zql is zero.
     */
    private void getScoreNewData(String zongshu,String zuodao,String dui,String cuo,String zql,String paiming){
        final AlertDialog dialog = new AlertDialog.Builder(mContext,R.style.MyDialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the first back press so the dialog cannot be left with the back key;
                // only the close button dismisses it.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The layout is set on the dialog window after show(), so the findViewById calls below
        // search this layout.
        window.setContentView(R.layout.acticity_xuekeceping);
        //解决宽高问题
        WindowManager.LayoutParams markparam = dialog.getWindow().getAttributes();
        // Stretches the window to the full screen size from CommonUtil, overriding the default
        // dialog width.
        markparam.height= CommonUtil.getScreenHeight(mContext);
        markparam.width=CommonUtil.getScreenWidth(mContext);
        dialog.getWindow().setAttributes(markparam);

        TextView  xueke=(TextView)dialog.findViewById(R.id.xuekeid);
        TextView  xuezhang=(TextView)dialog.findViewById(R.id.chapter_id);
        TextView  zong=(TextView)dialog.findViewById(R.id.total);
        TextView  dui2=(TextView)dialog.findViewById(bokecc.livesdk.R.id.right);
        TextView  cuo2=(TextView)dialog.findViewById(R.id.wrong);
        TextView  zuodaois=(TextView)dialog.findViewById(R.id.zhengquelv);
        TextView  paiming2=(TextView)dialog.findViewById(R.id.descr);
        TextView  zuoguo=(TextView)dialog.findViewById(R.id.zuoguo);

        ColorStateList coloryan1;
        ColorStateList coloryan2;
        // Skin type 0 uses the day palette, with red for wrong counts and green for done, right
        // and accuracy. Any other skin uses the night red and green.
        if (SkinManager.getCurrentSkinType(mContext) == 0) {
            coloryan1 = mContext.getResources().getColorStateList(R.color.app_theme_red);
            coloryan2 = mContext.getResources().getColorStateList(bokecc.livesdk.R.color.green);
        } else {
            coloryan1 = mContext.getResources().getColorStateList(R.color.red_theme_night);
            coloryan2 = mContext.getResources().getColorStateList(R.color.green_theme_night);
        }
        ImageView close=(ImageView)dialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the result also finishes the activity, so the user returns to the
                // previous screen rather than to the grid.
                dialog.dismiss();
                finish();
            }
        });
        // On success, getPingyuData writes the server's remark into paiming2. That is the same
        // view that receives the fixed text at the end of this method.
        getPingyuData(zql+"", paiming2);
        String dozongshu="做 "+zuodao+" 题";
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(dozongshu);
        // The span runs from the first digit to just before the final character. For zuodao "12"
        // the string "做 12 题" has length 6, so the span covers indices 2 to 5 exclusive, which is
        // "12" and the space after it.
        spanBuilder.setSpan(new TextAppearanceSpan(null, 0, 0, coloryan2, null), dozongshu.length()-2-zuodao.length() ,dozongshu.length()-1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        String dozongshu2="对 "+dui+" 题";
        SpannableStringBuilder spanBuilder2 = new SpannableStringBuilder(dozongshu2);
        spanBuilder2.setSpan(new TextAppearanceSpan(null, 0, 0, coloryan2, null), dozongshu2.length()-2-dui.length() ,dozongshu2.length()-1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        String dozongshu3="错 "+cuo+" 题";
        SpannableStringBuilder spanBuilder3 = new SpannableStringBuilder(dozongshu3);
        spanBuilder3.setSpan(new TextAppearanceSpan(null, 0, 0, coloryan1, null), dozongshu3.length()-2-cuo.length() ,dozongshu3.length()-1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        SpannableStringBuilder spanBuilder4;

        // At 60 or above the accuracy is shown in green. Below 60 the error rate 100 − zql is
        // shown in red. For example, zql "40" gives mZql "60.0", because the double is not passed
        // through replacevalue here.
        if (Double.parseDouble(zql) >= 60) {
            String dozongshu4 = "正确率 " + zql + " %";
            spanBuilder4 = new SpannableStringBuilder(dozongshu4);
            spanBuilder4.setSpan(new TextAppearanceSpan(null, 0, 0, coloryan2, null), dozongshu4.length() - 2 - zql.length(), dozongshu4.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            String mZql = "";
            // A zero accuracy with zero wrong answers means nothing was answered, so the error
            // rate shows 0 instead of 100. cuo comes from replacevalue, so "0.0" has already
            // become "0" and Integer.valueOf can parse it.
            if (Double.parseDouble(zql) == 0) {
                if (Integer.valueOf(cuo) == 0) {
                    mZql = "0";
                } else {
                    mZql = "" + (100 - Double.parseDouble(zql)) + "";
                }
            } else {
                mZql = "" + (100 - Double.parseDouble(zql)) + "";
            }
            String dozongshu4 = "错误率 " + mZql + " %";
            spanBuilder4 = new SpannableStringBuilder(dozongshu4);
            spanBuilder4.setSpan(new TextAppearanceSpan(null, 0, 0, coloryan1, null), dozongshu4.length() - 2 - mZql.length(), dozongshu4.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        xueke.setText(getIntent().getStringExtra("subject_name")+"");
        // The chapter name is shown only for series "2", matching the title rule in init.
        if(!getIntent().getExtras().getString("series").equals("2")){
            xuezhang.setVisibility(View.GONE);
        }
        xuezhang.setText(getIntent().getStringExtra("chapter_name"));
        zong.setText("共 "+zongshu+" 题");//总数
        dui2.setText(spanBuilder2);
        cuo2.setText(spanBuilder3);
        zuodaois.setText(spanBuilder4);
        zuoguo.setText(spanBuilder);

        // Default remark that shows unless the getPingyuData callback replaces it.
        paiming2.setText("革命尚未成功，同志仍需努力！");
    }

    /**
     * Posts completion events when the screen closes, running on an io thread. It always posts
     * "mResultSuccessful". For any type other than "all" it then posts "notAllQuestion" and stops.
     * For "all" it counts answered, right and wrong items into a PhyicBean and posts that. The
     * emitter never calls onNext, so the main-thread consumer below never runs.
     */
    public void ObServerData() {
        Observable.create(new ObservableOnSubscribe<PhyicBean>() { // 第一步：初始化Observable
            @Override
            public void subscribe(ObservableEmitter<PhyicBean> e) throws Exception {
                EventBus.getDefault().post("mResultSuccessful");

                if(!"all".equals(getIntent().getExtras().getString("type"))){
                    EventBus.getDefault().post("notAllQuestion");
                    return;
                }

                PhyicBean phyicBean=new PhyicBean();
                int zuogunum = 0;
                int duinum = 0;
                int cuonum = 0;
                for (int j = 0; j < mDataList.size(); j++) {
                    // An item counts as done when its own answer is non-empty. getOwnerAns must
                    // not be null here, because equals is called on it.
                    if (!mDataList.get(j).getOwnerAns().equals("") )
                    {
                        zuogunum++;
                        // Among done items, isRight "1" counts as right and any other value counts
                        // as wrong, so done = right + wrong.
                        if (mDataList.get(j).getIsRight().equals("1")) {
                            duinum++;
                        } else {
                            cuonum++;
                        }

                    }
                }
                phyicBean.setDonecount(zuogunum);
                phyicBean.setRightcount(duinum);
                phyicBean.setWorngcount(cuonum);
                // Subscribers tell this count event apart by the name "phyiciafeul".
                phyicBean.setNameevent("phyiciafeul");
                EventBus.getDefault().post(phyicBean);

            }
        }).subscribeOn(Schedulers.io())               //设置被观察者即生产事件所在的线程（发射器）在子线程执行
                .observeOn(AndroidSchedulers.mainThread())     //设置观察者即接收和处理事件的线程（接收&处理事件）在主线程执行
                .subscribe(new Consumer<PhyicBean>() { // 第二步：订阅（subscribe）
                    @Override
                    public void accept(PhyicBean phyicevent) throws Exception {

                    }

                });

    }
    /**
     * 重做弹出框
     */
    public void clearnDialog(){
        // Confirms a redo. The message depends on the "type" extra: notes, collection, error
        // questions, or the whole chapter.
        final CustomDialog dialog2 = new CustomDialog(mContext, 2);
        dialog2.setCancelable(false);
        if(getIntent().getExtras().getString("type").equals("note")){
            dialog2.setMessage("是否重做本章节有笔记的题目");
        }else if(getIntent().getExtras().getString("type").equals("collection")){
            dialog2.setMessage("是否重做本章节收藏的题目");
        }else if(getIntent().getExtras().getString("type").equals("error_question")){
            dialog2.setMessage("是否确定重做本章节下所有的错题");
        }else{
            dialog2.setMessage("是否确定重做章节下所有题");
        }

        dialog2.setNegativeBtn(bokecc.livesdk.R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        dialog2.setPositiveBtn(com.lxj.xpopup.R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // error_question, collection and note redo only the listed questions on the
                // server, with that type sent as source. Every other type clears the chapter's
                // answer records.
                if (getIntent().getStringExtra("type").equals("error_question")) {
                    redoQuestions("error_question");
                } else if (getIntent().getStringExtra("type").equals("collection")) {
                    redoQuestions("collection");
                } else if (getIntent().getStringExtra("type").equals("note")) {
                    redoQuestions("note");
                } else {
                    clearAnsweredRecords();
                }

                // Resets every item locally straight away, without waiting for the request: answer
                // and correctness are cleared, isdoType goes back to 0, and each option's type
                // goes back to "0". The grid then shows every cell gray.
                if (mDataList != null && mDataList.size() > 0) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        mDataList.get(i).setOwnerAns("");
                        mDataList.get(i).setIsRight("");
                        mDataList.get(i).setIsdoType(0);
                        if (mDataList.get(i).getOption() != null && mDataList.get(i).getOption().size() > 0) {
                            for (int j = 0; j < mDataList.get(i).getOption().size(); j++) {
                                mDataList.get(i).getOption().get(j).setType("0");
                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                }
                dialog2.dismissNoAnimaltion();
            }
        });
        dialog2.show();

    }

    /**
     * A statistics value of 1 scores at once; any other value first asks for confirmation. Both
     * paths compute the same numbers, show them through getScoreNewData, and mark answered items
     * as handed in.
     */
    public void handInDialog(final int statistics) {

        int choosenont = 0;
        for (int j = 0; j < mDataList.size(); j++) {
            // Counts unanswered items. TextUtils.isEmpty treats null and "" the same, so an item
            // without an answer is counted either way.
            if (TextUtils.isEmpty(mDataList.get(j).getOwnerAns())) {
                choosenont++;
            }
        }

        int truenum = 0;

        if (statistics == 1) {
            if (mDataList != null && mDataList.size() > 0) {
                for (int j = 0; j < mDataList.size(); j++) {
                    // Counts isRight "1" across all items. Cleared or unanswered items hold "" or
                    // "0" and do not count, but getIsRight must not be null.
                    if (mDataList.get(j).getIsRight().equals("1")) {
                        truenum++;
                    }
                }
            }
            // z is the number of answered questions. For example, 10 questions with 3 unanswered
            // gives z = 7.0.
            double z = (Double.valueOf(mDataList.size() - choosenont));

            double p = 0;
            // Skipping the division when nothing was answered keeps p at 0 instead of NaN. The
            // result dialog then shows an error rate of 0.
            if (z != 0) {
                // truenum is an int divided by a double, so the division is done in floating
                // point. With 5 right out of z = 7.0, p is 71.428…
                p = truenum / z * 100;
            }
            DecimalFormat decimalFormat = new DecimalFormat("#0.0");
//            格式化小数

            String logorss = "";
            // "" + z gives a decimal string such as "7.0", and replacevalue trims it to "7". The
            // same applies to the wrong count z − truenum, where 2.0 becomes "2".
            String s1 = "" + z;
            String c1 = replacevalue(s1);

            String s2 = "" + truenum;
            String d1 = replacevalue(s2);


            String s3 = "" + (z - truenum);
            String e1 = replacevalue(s3);


            // The "#0.0" pattern keeps one decimal place, so 71.428… becomes "71.4", and 80
            // becomes "80.0", which replacevalue trims to "80".
            String e = decimalFormat.format(p);//format 返回的是字符串
            String fe = replacevalue(e);

            getScoreNewData(mDataList.size() + "", c1, d1, e1, fe, logorss);

            // Only answered items get isdoType 1. In test mode this reveals their green or red
            // color, while unanswered items keep isdoType 0.
            if (mDataList != null && mDataList.size() > 0) {
                for (int j = 0; j < mDataList.size(); j++) {
                    if (!TextUtils.isEmpty(mDataList.get(j).getOwnerAns())) {
                        mDataList.get(j).setIsdoType(1);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
            return;
        }

        // Confirmation path. The wording says "hand in" in test mode and "statistics" in practice
        // mode, and adds the unanswered count when it is non-zero.
        final CustomDialog dialog = new CustomDialog(mContext, 2);

        dialog.setCancelable(false);
        dialog.isOutTouchDismiss(false);
        if (isTestTrue) {
            if (choosenont == 0) {
                dialog.setMessage("确定要交卷吗");
            } else {
                dialog.setMessage("您还有" + choosenont + "题没做，确定要交卷吗？");
            }
        } else {
            if (choosenont == 0) {
                dialog.setMessage("确定要统计吗");
            } else {
                dialog.setMessage("您还有" + choosenont + "题没做，确定要统计吗？");
            }
        }
        // choosenont is changed in the loop above, so the anonymous listener needs this copy that
        // is not reassigned.
        int finalChoosenont = choosenont;
        dialog.setNegativeBtn(bokecc.livesdk.R.string.cancel, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // CommonUtil.isFastClick drops a tap that follows another one too quickly, so a
                // double tap cannot dismiss the dialog twice.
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
                // Dismissed without animation before the result dialog opens. The scoring that
                // follows repeats the statistics branch above.
                dialog.dismissNoAnimaltion();

                    int zuogunum = 0;
                    if (mDataList != null && mDataList.size() > 0) {
                        for (int j = 0; j < mDataList.size(); j++) {
                            if (mDataList.get(j).getIsRight().equals("1")) {
                                zuogunum++;
                            }
                        }
                    }
                    // Uses the unanswered count taken when the dialog was built. Answers cannot
                    // change while the dialog is showing, since it is not cancelable.
                    double z = (Double.valueOf(mDataList.size() - finalChoosenont));
//                    答对的题
                    double p = 0;
                    if (z != 0) {
                        p = zuogunum / z * 100;
                    }
                    DecimalFormat decimalFormat = new DecimalFormat("#0.0");
//            格式化小数

                    String logorss = "";
                    String s1 = "" + z;
                    String c1 = replacevalue(s1);

                    String s2 = "" + zuogunum;
                    String d1 = replacevalue(s2);


                    String s3 = "" + (z - zuogunum);
                    String e1 = replacevalue(s3);


                    String e = decimalFormat.format(p);//format 返回的是字符串
                    String fe = replacevalue(e);

                    getScoreNewData(mDataList.size() + "", c1, d1, e1, fe, logorss);

                    if (mDataList != null && mDataList.size() > 0) {
                        for (int j = 0; j < mDataList.size(); j++) {
                            if (!TextUtils.isEmpty(mDataList.get(j).getOwnerAns())) {
                                mDataList.get(j).setIsdoType(1);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }

        });
        dialog.show();
    }


    /**
     * Sets up the title, the "重做" (redo) button, the mode flags, the back-button rule, the data
     * source, and the cell tap that opens a question.
     */
    @Override
    public void init() {
        gridView = (GridView) this.findViewById(R.id.questionList_GridView);
        questionList_tv_title = (TextView)this.findViewById(R.id.questionList_tv_title);
        questionList_tv_title.setText(getIntent().getStringExtra("chapter_name"));
        mBtnActionbarRight.setVisibility(View.VISIBLE);
        mBtnActionbarRight.setText("重做");

        // Requires the "series" extra. Only series "2" keeps the chapter title visible.
        if (!getIntent().getExtras().getString("series").equals("2")) {
            questionList_tv_title.setVisibility(View.GONE);
        }
        if(getIntent().getExtras().getString("module_type")!=null) {
            module_type=getIntent().getExtras().getString("module_type");
        }

        // module_type "4" always turns test mode off. Otherwise the stored "isceshitidan"
        // preference decides, defaulting to false.
        if (module_type.equals("4")) {
            isTestTrue = false;
        } else {
            isTestTrue = SharePreferencesUtils.readBooleanConfig("isceshitidan", false, mContext);
        }
        mBtnActionbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the "all" list can ask to hand in when leaving. Every other type just
                // closes.
                if (!getIntent().getExtras().getString("type").equals("all")) {
                    finish();
                } else {
                    if (isTestTrue) {//考试模式
                        int choosenont = 0;
                        if (mDataList != null && mDataList.size() > 0) {
                            for (int j = 0; j < mDataList.size(); j++) {
                                // Here "not done" means isdoType 0, that is, not yet handed in,
                                // rather than an empty answer. Unanswered items keep isdoType 0
                                // after a hand-in, so the prompt appears again while any question
                                // is left blank.
                                if (mDataList.get(j).getIsdoType() == 0) {
                                    choosenont++;
                                }
                            }
                        }
                        if (choosenont > 0) {
                            //弹出是否交卷框
                            handInDialog(0);
                        } else {
                            finish();
                        }


                    } else {//练习模式
                        finish();
                    }
                }

            }
        });


        // Series "0" loads from the server asynchronously, and getAnsWerData builds the adapter
        // later. Any other series reads the list that the question screen or the tap handler
        // stored in ProjectApp.mUpDataSource.
        if (getIntent().getExtras().getString("series").equals("0")) {

                getQuestionData();

        } else {
            try {
                // If parsing throws, the exception is swallowed and mDataList keeps its earlier
                // value. If the stored string is null, Gson returns null and the check below skips
                // building the adapter.
                mDataList = new Gson().fromJson(ProjectApp.mUpDataSource, new TypeToken<List<RecdQuestionBean.DataBean>>(){
                }.getType());
            }catch (Exception e){

            }
            if (mDataList != null && mDataList.size() > 0) {
                // The cell adapter chooses a label and colors for each item: gray for no answer;
                // in test mode, green or red only once the item is revealed, black otherwise; in
                // practice mode, green when isRight is "1" and red otherwise.
                mAdapter = new CommAdapter<RecdQuestionBean.DataBean>(mDataList, mContext, R.layout.adapter_questionlist_gridview) {
                    @Override
                    protected void convert(ViewHolder holder, RecdQuestionBean.DataBean item, int position) {
                        TextView  questionList_item_tv = (TextView) holder.getView(R.id.questionList_item_tv);
                        // module_type "4" numbers cells with getNumber. Other modules use
                        // getS_num_pm.
                        if(module_type.equals("4")){
                            questionList_item_tv.setText(item.getNumber() + "");
                        }else{
                            questionList_item_tv.setText(item.getS_num_pm() + "");
                        }

                        if (TextUtils.isEmpty(item.getOwnerAns())) {
                            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                questionList_item_tv.setBackgroundResource(R.drawable.drawable_gray);
                                questionList_item_tv.setTextColor(mContext.getResources().getColor(R.color.gray_font));
                            } else {
                                questionList_item_tv.setBackgroundResource(R.drawable.drawable_gray_night);
                                questionList_item_tv.setTextColor(mContext.getResources().getColor(R.color.font_com_night));
                            }

                        } else {
                            if (isTestTrue) {

                                // A cell is revealed when it was loaded from the server (isNotAll
                                // 1) or was handed in (isdoType 1). Otherwise it is answered but
                                // hidden, and shown in black.
                                if (item.getIsNotAll() == 1 || item.getIsdoType() == 1) {
                                    if (item.getIsRight().equals("1")) {
                                        if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                            questionList_item_tv.setBackgroundResource(R.drawable.drawable_quetionlist_green);
                                        } else {
                                            questionList_item_tv.setBackgroundResource(R.drawable.drawable_green_night);
                                        }
                                        questionList_item_tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                                    } else {
                                        if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                            questionList_item_tv.setBackgroundResource(R.drawable.drawable_quetionlist_red);
                                        } else {
                                            questionList_item_tv.setBackgroundResource(R.drawable.drawable_red_night);
                                        }
                                        questionList_item_tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                                    }
                                } else {
                                    questionList_item_tv.setBackgroundResource(R.drawable.drawzble_quetionlist_black);
                                    questionList_item_tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                                }


                            } else {
                                if (item.getIsRight().equals("1")) {
                                    if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                        questionList_item_tv.setBackgroundResource(R.drawable.drawable_quetionlist_green);
                                    } else {
                                        questionList_item_tv.setBackgroundResource(R.drawable.drawable_green_night);
                                    }
                                    questionList_item_tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                                } else {
                                    if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                        questionList_item_tv.setBackgroundResource(R.drawable.drawable_quetionlist_red);
                                    } else {
                                        questionList_item_tv.setBackgroundResource(R.drawable.drawable_red_night);
                                    }
                                    questionList_item_tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                                }
                            }


                        }
                        // Square cells one seventh of the screen width. For example, 1080 px gives
                        // 1080/7 = 154 px after integer division.
                        questionList_item_tv.setLayoutParams(new AbsListView.LayoutParams(CommonUtil.getScreenWidth(mContext)/7,
                                CommonUtil.getScreenWidth(mContext)/7));
                    }
                };
                gridView.setAdapter(mAdapter);
            }
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // Stores the list, with its current answers, in the shared static field so the
                // question screen can read it. For series other than "0", init parses the same
                // field when this screen is opened.
                ProjectApp.mUpDataSource = new Gson().toJson(mDataList).toString();
                Intent intent = new Intent(QuestionSetChildListActivity.this, SubQuestionMainActivity.class);
                intent.putExtra("subject_name", getIntent().getStringExtra("subject_name") + "");
                intent.putExtra("chapter_name", getIntent().getStringExtra("chapter_name") + "");
                // The tapped cell's index, which the question screen can use to start at that
                // question.
                intent.putExtra("position", position);
                intent.putExtra("series", getIntent().getExtras().getString("series") + "");
                intent.putExtra("type", getIntent().getExtras().getString("type") + "");
                intent.putExtra("collection_id", getIntent().getExtras().getString("collection_id") + "");
                intent.putExtra("module_type", module_type + "");
                startActivity(intent);
            }
        });
        mBtnActionbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearnDialog();
            }
        });
    }

    /**
     * Asks the server to clear this chapter's answer records. Module "4" sends type "exam_points";
     * every other module sends "sets" with the collection id as sets_id. The reply and any failure
     * are ignored, because clearnDialog has already reset the items locally.
     */
    protected void clearAnsweredRecords() {
        AjaxParams params=new AjaxParams();
        if("4".equals(module_type)){
            params.put("type", "exam_points");
        }else{
            params.put("type", "sets");
            // A missing extra is sent as the text "null" because of the + "" concatenation.
            params.put("sets_id", getIntent().getStringExtra("collection_id")+"");
        }
        params.put("chapter_id", getIntent().getStringExtra("chapter_id")+"");
        YJYHttpUtils.post( mContext.getApplicationContext(), NetworkRequestsURL.mClearAnsweredURL,params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
            }

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);


            }

        });
    }


    /**
     * Asks the server to redo only the questions on this screen, tagged with the given source. An
     * empty or null list returns before any request is made. The reply is not read.
     */
    protected void redoQuestions(String source) {
        if(mDataList==null||mDataList.size()<=0) return;
        AjaxParams params=new AjaxParams();
        if("4".equals(module_type)){
            params.put("type", "exam_points");
        }else{
            params.put("type", "sets");
            params.put("sets_id", getIntent().getStringExtra("collection_id")+"");
        }

        // Collects every question id and joins them with commas. For example, ids a, b, c are sent
        // as "a,b,c".
        String[] stringlist = new String[mDataList.size()];
            for (int i = 0; i < mDataList.size(); i++) {
                stringlist[i] = mDataList.get(i).getQuestion_id();
            }
        params.put("question_id", StringUtils.join(stringlist,","));
        params.put("source", source);
        YJYHttpUtils.post( mContext.getApplicationContext(), NetworkRequestsURL.mredoList,params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
            }

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);


            }

        });
    }

    @Override
    public void setListenerForWidget() {

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_question_set_child_list);
    }

    /**
     * First step of the network load. It fetches the question list for the collection and type,
     * and on a "200" code hands it to getAnsWerData. Any other code, or a parse exception, only
     * prints or does nothing, so the grid stays empty.
     */
    public void getQuestionData() {
        AjaxParams params = new AjaxParams();
        params.put("collection_id", getIntent().getStringExtra("collection_id")+"");
        params.put("type", getIntent().getStringExtra("type")+"");

        YJYHttpUtils.get( this, NetworkRequestsURL.mQuestionSetUrl,params, new AjaxCallBack<String>() {


            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {

                super.onFailure(t, errorNo, strMsg);

            }

            @Override
            public void onSuccess(String t2) {
                super.onSuccess(t2);
                try {
                    if (new JSONObject(t2).optString("code").equals("200")) {
                        String t=new JSONObject(t2).optString("data");
                        // The "data" field arrives encoded. DesUtil.decode turns it into the JSON
                        // array parsed below.
                        t= DesUtil.decode("YOUR_DES_KEY",t);
                        mRecdQuestionBean = new RecdQuestionBean();
                        List<RecdQuestionBean.DataBean> mList = new ArrayList<>();
                        mList = new Gson().fromJson(t, new TypeToken<List<RecdQuestionBean.DataBean>>(){
                        }.getType());
                        // An empty or missing list ends the load here by hiding the progress
                        // dialog. The answer request is not made.
                        if(mList!=null&&mList.size()>0) {
                            mRecdQuestionBean.setData(mList);
                            for (int i = 0; i < mRecdQuestionBean.getData().size(); i++) {
                                // Marks every item from the server as revealed, so in test mode
                                // earlier answers show green or red straight away.
                                mRecdQuestionBean.getData().get(i).setIsNotAll(1);
                            }
                            getAnsWerData();
                        }else{
                            hideProgressDialog();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Replaces the list contents in place with a list received over EventBus. The adapter keeps
     * the same list object and only needs notifying. A null or empty list is ignored, so the grid
     * keeps its items.
     */
    public void onEventMainThread(List<RecdQuestionBean.DataBean> s) {
        if (s != null && s.size() > 0) {
            mDataList.clear();
            mDataList.addAll(s);
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Second step of the network load. It fetches the user's saved answers and merges them into
     * mRecdQuestionBean's items, then makes those items mDataList and builds the grid. It must run
     * after getQuestionData has filled mRecdQuestionBean.
     */
    public void getAnsWerData() {

        AjaxParams params = new AjaxParams();
        params.put("module_type", module_type+"");
        params.put("collection_id", getIntent().getStringExtra("collection_id")+"");
        params.put("type", getIntent().getStringExtra("type")+"");

        YJYHttpUtils.post(getApplicationContext(), NetworkRequestsURL.mAnsweredQuestionURL,params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // If the answer request fails, the grid is still shown, built from the fetched
                // questions with no answers, so every cell is gray.
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
                if (mRecdQuestionBean.getData() != null && mRecdQuestionBean.getData().size() > 0) {
                    mDataList = mRecdQuestionBean.getData();
                    mAdapter = new CommAdapter<RecdQuestionBean.DataBean>(mDataList, mContext, R.layout.adapter_questionlist_gridview) {
                        @Override
                        protected void convert(ViewHolder holder, RecdQuestionBean.DataBean item, int position) {

                            TextView  questionList_item_tv = (TextView) holder.getView(R.id.questionList_item_tv);
                            // This adapter always labels cells with getS_num_pm, even for module
                            // "4".
                            questionList_item_tv.setText(item.getS_num_pm() + "");
                            if (TextUtils.isEmpty(item.getOwnerAns())) {
                                if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                    questionList_item_tv.setBackgroundResource(R.drawable.drawable_gray);
                                    questionList_item_tv.setTextColor(mContext.getResources().getColor(R.color.gray_font));
                                } else {
                                    questionList_item_tv.setBackgroundResource(R.drawable.drawable_gray_night);
                                    questionList_item_tv.setTextColor(mContext.getResources().getColor(R.color.font_com_night));
                                }

                            } else {
                                if (isTestTrue) {
                                    if (item.getIsNotAll() == 1 || item.getIsdoType() == 1) {
                                        if (item.getIsRight().equals("1")) {
                                            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                                questionList_item_tv.setBackgroundResource(R.drawable.drawable_quetionlist_green);
                                            } else {
                                                questionList_item_tv.setBackgroundResource(R.drawable.drawable_green_night);
                                            }
                                            questionList_item_tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                                        } else {
                                            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                                questionList_item_tv.setBackgroundResource(R.drawable.drawable_quetionlist_red);
                                            } else {
                                                questionList_item_tv.setBackgroundResource(R.drawable.drawable_red_night);
                                            }
                                            questionList_item_tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                                        }

                                    } else {
                                        questionList_item_tv.setBackgroundResource(R.drawable.drawzble_quetionlist_black);
                                        questionList_item_tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                                    }
                                } else {
                                    if (item.getIsRight().equals("1")) {
                                        if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                            questionList_item_tv.setBackgroundResource(R.drawable.drawable_quetionlist_green);
                                        } else {
                                            questionList_item_tv.setBackgroundResource(R.drawable.drawable_green_night);
                                        }
                                        questionList_item_tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                                    } else {
                                        if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                            questionList_item_tv.setBackgroundResource(R.drawable.drawable_quetionlist_red);
                                        } else {
                                            questionList_item_tv.setBackgroundResource(R.drawable.drawable_red_night);
                                        }
                                        questionList_item_tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));

                                    }
                                }


                            }
                            questionList_item_tv.setLayoutParams(new AbsListView.LayoutParams(CommonUtil.getScreenWidth(mContext)/7,
                                    CommonUtil.getScreenWidth(mContext)/7));

                        }

                    };
                    gridView.setAdapter(mAdapter);
                }


            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String t2) {
                super.onSuccess(t2);
                try {
                    QuestionAnsDataBEan questionAnsDataBEan=new Gson().fromJson(t2, QuestionAnsDataBEan.class);
                    // Saved answers are merged only when the reply has code "200" and a non-empty
                    // list. Either way, execution continues below to build the grid.
                    if (questionAnsDataBEan.getCode().equals("200") && questionAnsDataBEan.getData() != null && questionAnsDataBEan.getData().size() > 0) {

                            // Compares every saved answer with every question, so the work is
                            // answers × questions. A question id found more than once is updated
                            // by each matching record in turn.
                            for (int i = 0; i < questionAnsDataBEan.getData().size(); i++) {
                                for (int j = 0; j < mRecdQuestionBean.getData().size(); j++) {
                                    // Only records with re_do "0" are applied. Other records leave
                                    // the question unanswered.
                                    if (mRecdQuestionBean.getData().get(j).getQuestion_id().equals(questionAnsDataBEan.getData().get(i).getQuestion_id())&&questionAnsDataBEan.getData().get(i).getRe_do().equals("0")) {
                                        // For question types "3" and "4" the stored answer also
                                        // becomes isRight, so the cell turns green only when that
                                        // answer is exactly "1".
                                        if (mRecdQuestionBean.getData().get(j).getType().equals("3") || mRecdQuestionBean.getData().get(j).getType().equals("4")) {
                                            mRecdQuestionBean.getData().get(j).setOwnerAns(questionAnsDataBEan.getData().get(i).getAnswer());
                                            mRecdQuestionBean.getData().get(j).setIsRight(questionAnsDataBEan.getData().get(i).getAnswer());

                                        } else {
                                            mRecdQuestionBean.getData().get(j).setOwnerAns(questionAnsDataBEan.getData().get(i).getAnswer());
                                            //题库获取状态处理
                                            if (mRecdQuestionBean.getData().get(j).getAnswer().replaceAll(",", "").equals(questionAnsDataBEan.getData().get(i).getAnswer().replaceAll(",", ""))) {
                                                mRecdQuestionBean.getData().get(j).setIsRight("1");
                                            } else {
                                                mRecdQuestionBean.getData().get(j).setIsRight("0");
                                            }
                                        }

                                    }
                                }

                            }

                    }

                        // Runs whenever the reply parsed, whatever its code, so the grid appears
                        // even without saved answers. A parse exception skips this step and leaves
                        // the progress dialog up.
                        mDataList = mRecdQuestionBean.getData();
                        mAdapter = new CommAdapter<RecdQuestionBean.DataBean>(mDataList, mContext, R.layout.adapter_questionlist_gridview) {
                            @Override
                            protected void convert(ViewHolder holder, RecdQuestionBean.DataBean item, int position) {

                                TextView  questionList_item_tv = (TextView) holder.getView(R.id.questionList_item_tv);
                                questionList_item_tv.setText(item.getS_num_pm() + "");
                                if (TextUtils.isEmpty(item.getOwnerAns())) {
                                    if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                        questionList_item_tv.setBackgroundResource(R.drawable.drawable_gray);
                                        questionList_item_tv.setTextColor(mContext.getResources().getColor(R.color.gray_font));
                                    } else {
                                        questionList_item_tv.setBackgroundResource(R.drawable.drawable_gray_night);
                                        questionList_item_tv.setTextColor(mContext.getResources().getColor(R.color.font_com_night));
                                    }

                                } else {
                                    if (isTestTrue) {

                                        if (item.getIsNotAll() == 1 || item.getIsdoType() == 1) {

                                            if (item.getIsRight().equals("1")) {
                                                if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                                    questionList_item_tv.setBackgroundResource(R.drawable.drawable_quetionlist_green);
                                                } else {
                                                    questionList_item_tv.setBackgroundResource(R.drawable.drawable_green_night);
                                                }
                                                questionList_item_tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                                            } else {
                                                if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                                    questionList_item_tv.setBackgroundResource(R.drawable.drawable_quetionlist_red);
                                                } else {
                                                    questionList_item_tv.setBackgroundResource(R.drawable.drawable_red_night);
                                                }
                                                questionList_item_tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                                            }

                                        } else {
                                            questionList_item_tv.setBackgroundResource(R.drawable.drawzble_quetionlist_black);
                                            questionList_item_tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                                        }
                                    } else {
                                        if (item.getIsRight().equals("1")) {
                                            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                                questionList_item_tv.setBackgroundResource(R.drawable.drawable_quetionlist_green);
                                            } else {
                                                questionList_item_tv.setBackgroundResource(R.drawable.drawable_green_night);
                                            }
                                            questionList_item_tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                                        } else {
                                            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                                questionList_item_tv.setBackgroundResource(R.drawable.drawable_quetionlist_red);
                                            } else {
                                                questionList_item_tv.setBackgroundResource(R.drawable.drawable_red_night);
                                            }
                                            questionList_item_tv.setTextColor(mContext.getResources().getColor(bokecc.livesdk.R.color.white));
                                        }
                                    }


                                }
                                questionList_item_tv.setLayoutParams(new AbsListView.LayoutParams(CommonUtil.getScreenWidth(mContext)/7,
                                        CommonUtil.getScreenWidth(mContext)/7));

                            }

                        };
                        gridView.setAdapter(mAdapter);
                        hideProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * The hardware back key follows the same rule as the action-bar back button. Only the first
     * press of back is consumed; every other key is reported as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) {
            if(!getIntent().getExtras().getString("type").equals("all")){
                finish();
                return true;
            }
            if(isTestTrue){//考试模式
                int choosenont = 0;
                if(mDataList!=null&&mDataList.size()>0) {
                    for (int j = 0; j < mDataList.size(); j++) {
                        if (mDataList.get(j).getIsdoType() == 0) {
                            choosenont++;
                        }
                    }
                }
                if (choosenont>0) {
                    //弹出是否交卷框
                    handInDialog(0);
                }else{
                    finish();
                }
            }else{//练习模式
                finish();
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The "doFinishPost" event scores straight away with statistics 1, without asking. Other
     * strings are ignored, and s must not be null.
     */
    @Override
    public void onEventMainThread(String s) {
        if (s.equals("doFinishPost")) {
            handInDialog(1);
        }
    }

    /**
     * Turns a numeric string into its shortest form. Null or empty becomes "0". When a dot appears
     * after the first character, trailing zeros are removed and then a trailing dot. For example,
     * "7.0" becomes "7." and then "7", and "2.500" becomes "2.5".
     */
    public String replacevalue(String sval) {
        if(sval==null||sval.equals("")) sval="0";
        // Trimming runs only when there is a dot, so integers such as "100" keep their zeros. The
        // zero run also stops at the dot, so "10.0" becomes "10".
        if(sval.indexOf(".")>0){
            //正则表达  
            sval = sval.replaceAll("0+?$", "");//去掉多余的0
            sval = sval.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return sval;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches a remark text for the given accuracy and writes it into the result dialog. If the
     * reply has no "data" object, the NullPointerException is caught and printed and the text
     * stays as it was. A failed request is ignored.
     */
    private void getPingyuData(String zql, final TextView paiming2) {
        AjaxParams params = new AjaxParams();
        params.put("scoring_rate", zql+"");
        YJYHttpUtils.get( mContext,NetworkRequestsURL.mremarkUrl, params,new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    String remark= new JSONObject(t).optJSONObject("data").optString("remark").toString();
                    paiming2.setText(remark);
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
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so listeners learn the result of this screen as it closes.
        ObServerData();
    }
}
