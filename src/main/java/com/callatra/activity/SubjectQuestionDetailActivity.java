/*
 * Shows a swipeable pager of questions, chosen by the ids passed in the starting Intent, with a
 * bottom bar for note, favourite, share, comment and like actions. Almost all work goes through
 * one main-thread Handler keyed by integer message codes. Page changes and button taps post codes,
 * and the handler reloads local database rows (notes, favourites, answer records, cached
 * statistics), starts network requests for per-question statistics and labels, and switches icons
 * by skin type. The shared state is the current page index `indext` into `list_questionid`, the
 * statistics list the pager adapter also holds, and `questionIds`, which is sent back over the
 * event bus when the screen is left. `init` and every handler case read the id array that
 * `setContentView` stores from the Intent.
 */
package com.callatra.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.callatra.ProjectApp;
import com.callatra.adapter.MyviewPagerAdapter;
import com.callatra.bean.AnsweredQuestionBean;
import com.callatra.bean.AnsweredQuestionBeanDao;
import com.callatra.bean.BiaoqianBeab;
import com.callatra.bean.ComBackEventBean;
import com.callatra.bean.FavoritesBean;
import com.callatra.bean.LableBean;
import com.callatra.bean.NotesBean;
import com.callatra.bean.QuestionDataStatisticsBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionOptionBean;
import com.callatra.bean.QuestionOptionBeanDao;
import com.callatra.bean.SubmitFavoritesBean;
import com.callatra.bean.SubmitFavoritesBeanDao;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.interfaceclass.BiaoqianInterface;
import com.callatra.interfaceclass.onDialogClickListener;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.utils.UrlsConfig;
import com.callatra.widget.CusomNewDialog;
import com.callatra.widget.CustomDialog;
import com.callatra.widget.DialogAnswerTips;
import com.callatra.widget.DialogInput;
import com.callatra.widget.DialogShare;
import com.callatra.widget.PopupBiaoWindow;
import com.callatra.widget.ViewPagerCompat;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectQuestionDetailActivity extends BaseActivity {
    private ImageView include_btn_left;
    private TextView include_title_center;
    private TextView include_btn_right_tv;
    private LinearLayout questiondetails_bottom_layout;
    private Button btn_comment;
    private ImageView questiondetails_btn_edit;
    private ImageView questiondetails_btn_collect;
    private ImageView questiondetails_btn_share;
    private ImageView questiondetails_btn_centerMsg;
    private ImageView questiondetails_btn_zantong;
    private ViewPagerCompat viewPager;
    private MyviewPagerAdapter myviewPagerAdapter;
    private PopupWindow popupWindow;
    private PopupWindow popupWindow_note;
    private List<LableBean> list_label=new ArrayList<>();
    /**
     * Ids of the pages in pager order. Every lookup of "the current question" in this class is
     * `list_questionid[indext]`, so this array and `indext` must always agree.
     */
    private long[] list_questionid;
    /**
     * Index of the page on screen. It starts from the "position" extra and is overwritten in
     * onPageSelected. Handler cases read it when the message is handled, not when it was posted.
     */
    private int indext=0;

    /**
     * Statistics per question, appended by initQuestionData and updated in place by handler cases
     * 4 and 5. The same list object is given to the adapter's constructor and to every setData
     * call, so a change here is what the adapter sees.
     */
    private List<QuestionDataStatisticsBean> list_QuestionDataInfoBean = new ArrayList<>();
    /**
     * Mutable copy of the id array. In "collect" mode, adding a favourite appends its id and
     * removing one drops it. The list is passed to the note editor and, converted back to a
     * `long[]`, sent out by backData when the screen closes.
     */
    List<Long> questionIds = new ArrayList<>();
    @Override
    public void setContentView() {
        // Reads the Intent before the layout is set, because init builds the adapter from
        // `list_questionid` and the start index.
        indext=getIntent().getIntExtra("position",0);
        list_questionid=getIntent().getLongArrayExtra("list");
        // When the "list" extra is missing or empty, `questionIds` stays empty and
        // `list_questionid` keeps whatever was read, possibly null.
        if(list_questionid!=null&&list_questionid.length>0) {
            for (int i = 0; i < list_questionid.length; i++) {
                questionIds.add(list_questionid[i]);
            }
        }
        // Swipe-back is off. The exits handled here are the title back button, the back key and
        // the hand-in dialog, and each posts code 8 before finishing so backData still runs.
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_questiondetails);

    }

    @Override
    public void init() {
        include_btn_left= (ImageView) findViewById(R.id.include_btn_left);
        include_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted rather than called, so backData runs from the main queue. It is posted
                // before finish because onDestroy later clears every pending message on this
                // handler.
                handler.sendEmptyMessage(8);
                finish();
            }
        });

        include_title_center= (TextView) findViewById(R.id.include_title_center);
        include_btn_right_tv=findViewById(R.id.include_btn_right_tv);
        questiondetails_bottom_layout=findViewById(R.id.questiondetails_bottom_layout);
        include_title_center.setText(getIntent().getStringExtra("subject_name"));
        TextView  questiondetails_tv_title=findViewById(R.id.questiondetails_tv_title);
        questiondetails_tv_title.setVisibility(View.VISIBLE);

        questiondetails_tv_title.setText(getIntent().getStringExtra("chapter_name"));

        // Appending "" turns a missing extra into the text "null" instead of passing null to
        // setTitle.
        setTitle(getIntent().getStringExtra("subject_name")+"");
        btn_comment= (Button) findViewById(R.id.btn_comment);
        questiondetails_btn_edit= (ImageView) findViewById(R.id.questiondetails_btn_edit);
        questiondetails_btn_collect= (ImageView) findViewById(R.id.questiondetails_btn_collect);
        questiondetails_btn_share= (ImageView) findViewById(R.id.questiondetails_btn_share);
        questiondetails_btn_centerMsg= (ImageView) findViewById(R.id.questiondetails_btn_centerMsg);
        questiondetails_btn_zantong= (ImageView) findViewById(R.id.questiondetails_btn_zantong);
        viewPager = (ViewPagerCompat) findViewById(R.id.questiondetails_viewPager);
        // The adapter gets the id array, the shared statistics list, the mode string "subject",
        // this activity's handler so pages can post message codes back here, and three mode flags
        // read from the Intent.
        myviewPagerAdapter=new MyviewPagerAdapter(mContext,list_questionid,list_QuestionDataInfoBean,"subject",handler,getIntent().getBooleanExtra("ISPractice",true),getIntent().getBooleanExtra("IsLisnxi",false),getIntent().getBooleanExtra("isXitong",false));
        try {
            myviewPagerAdapter.setZHONGYI(getIntent().getBooleanExtra("iszhongyibank",false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewPager.setAdapter(myviewPagerAdapter);
        // Keeps one page on each side of the current one built, so neighbouring pages exist before
        // they are swiped in.
        viewPager.setOffscreenPageLimit(1);

        viewPager.setCurrentItem(indext);
        // Starts the first page. Code 1 sets the bottom bar and the note and favourite icons from
        // the local database, code 2 requests statistics and code 3 requests labels. All three
        // read `indext`, which here is still the start position.
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessage(2);
        handler.sendEmptyMessage(3);
    }

    @Override
    public void setListenerForWidget() {
        // Sets the right-hand title label. In practice mode it is hidden. Otherwise the stored
        // "notTestQuestionNewValue" picks the text: 0 gives 统计, any other value gives 交卷. The
        // block below can then change only its visibility, never the text.
        if (getIntent().getBooleanExtra("ISPractice", false)) {
            include_btn_right_tv.setVisibility(View.GONE);
            include_btn_right_tv.setText("统计");
        } else {
            if (SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", mContext, 0) == 0) {
                include_btn_right_tv.setVisibility(View.VISIBLE);
                include_btn_right_tv.setText("统计");
            } else {
                include_btn_right_tv.setVisibility(View.VISIBLE);
                include_btn_right_tv.setText("交卷");
            }
        }
        // The title extra overrides visibility. The titles "note", "error" and "collect" hide the
        // label. Other titles hide it only in practice mode, and no title at all shows it.
        // getExtras() is null when the Intent has no extras, and the resulting exception is
        // caught, which leaves the visibility from the block above.
        try {
            if (getIntent().getExtras().getString("title") != null) {
                if (getIntent().getExtras().getString("title").equals("note")|| getIntent().getExtras().getString("title").equals("error")||getIntent().getExtras().getString("title").equals("collect")) {
                    include_btn_right_tv.setVisibility(View.GONE);
                } else {
                    if (getIntent().getBooleanExtra("ISPractice", false)) {
                        include_btn_right_tv.setVisibility(View.GONE);
                    } else {
                        include_btn_right_tv.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                include_btn_right_tv.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        include_btn_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handInDialog();
            }
        });
        btn_comment.setOnClickListener(clickListener);
        questiondetails_btn_edit.setOnClickListener(clickListener);
        questiondetails_btn_collect.setOnClickListener(clickListener);
        questiondetails_btn_share.setOnClickListener(clickListener);
        questiondetails_btn_centerMsg.setOnClickListener(clickListener);
        questiondetails_btn_zantong.setOnClickListener(clickListener);
        // When the pager reports 1, the last-question toast shows, but only if no "from" extra was
        // passed.
        viewPager.setOnListener(new onDialogShareClickListener() {
            @Override
            public void onclickIntBack(int item) {
                if (item == 1) {
                    if (getIntent().getStringExtra("from")==null){
                        AlertToast("已为最后一题");
                    }
                }
            }
        });
        // Code 9 refreshes the bottom bar and the comment, like, note and favourite icons for the
        // start page before any swipe happens.
        handler.sendEmptyMessage(9);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // ViewPager松手后正在滑向目标页
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    // Label refresh for the page being settled on. Because it is posted, the
                    // handler reads `indext` only when the message runs.
                    handler.sendEmptyMessage(3);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Updates the index first, since code 9 and the lookup below both depend on it.
                indext = position;
                 handler.sendEmptyMessage(9);
                // When statistics for this id are already in the list, the adapter gets them and
                // no request is made. Otherwise code 2 fetches them. For example, with ids [11,
                // 22, 33], moving to index 2 with no bean for 33 posts code 2, which requests
                // "33".
                if (list_QuestionDataInfoBean != null) {
                    for (int i = 0; i < list_QuestionDataInfoBean.size(); i++) {
                        if (list_QuestionDataInfoBean.get(i).getQuestion_id() == list_questionid[indext]) {
                            myviewPagerAdapter.setData(list_QuestionDataInfoBean, list_questionid[indext], indext);
                            return;
                        }
                    }
                    handler.sendEmptyMessage(2);

                }
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onEventMainThread(String msg) {
        // Note events carry the question id as a suffix, so an event for another question is
        // ignored. For example, on question 22 only "QuestionDetailActivity_note_add22" switches
        // the edit icon to its filled form, and the matching "..._note_delete22" switches it back.
        if (msg.equals("QuestionDetailActivity_note_add" + list_questionid[indext])) {
            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                questiondetails_btn_edit.setImageResource(R.drawable.btn_edited);
            } else {
                questiondetails_btn_edit.setImageResource(R.drawable.btn_edited_night);
            }
        }
        if (msg.equals("QuestionDetailActivity_note_delete" + list_questionid[indext])) {
            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                questiondetails_btn_edit.setImageResource(R.drawable.btn_edit);
            } else {
                questiondetails_btn_edit.setImageResource(R.drawable.btn_edit_night);
            }
        }
    }

    /**
     * Main-thread dispatcher for every code this screen uses. Codes 1, 2, 3 and 9 refresh the
     * current page. Codes 4 and 5 change cached counters locally. Code 6 tells the server about a
     * removed favourite, 8 sends results back, 10 shows labels and 1007 advances the pager. The
     * large codes only swap icons. Every case works on `list_questionid[indext]` at handling time.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Loads the note, favourite and answer rows, each keyed by the current
                    // question id. A null row means the question has no note, is not a favourite,
                    // or has not been answered.
                    NotesBean item = ProjectApp.mDaoSession.getNotesBeanDao().load(list_questionid[indext]);
                    FavoritesBean item1 = ProjectApp.mDaoSession
                            .getFavoritesBeanDao().load(list_questionid[indext]);
                    AnsweredQuestionBean item2 = ProjectApp.mDaoSession
                            .getAnsweredQuestionBeanDao().load(list_questionid[indext]);
                    // Bottom bar rules. Setting 0 always shows it. In practice mode it shows once
                    // the question is answered. Otherwise it shows only for an answered question
                    // that is not yet in `ProjectApp.listSubmitData`. In the 0 setting, code 9
                    // (getDFaersDate) shows the bar only for answered questions, so when both
                    // codes are queued the one handled last decides.
                    if (SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", mContext, 0) == 0) {
                        questiondetails_bottom_layout.setVisibility(View.VISIBLE);
                    } else {
                        if (getIntent().getBooleanExtra("ISPractice", false)) {
                            if (item2 != null) {
                                questiondetails_bottom_layout.setVisibility(View.VISIBLE);
                            } else {
                                questiondetails_bottom_layout.setVisibility(View.GONE);
                            }
                        } else {
                            if (item2 != null) {
                                //已做
                                if (hasAdded(item2,ProjectApp.listSubmitData)) {
                                    questiondetails_bottom_layout.setVisibility(View.GONE);
                                }else {
                                    questiondetails_bottom_layout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                questiondetails_bottom_layout.setVisibility(View.GONE);
                            }
                        }
                    }
                        //笔记
                        if (item == null) {
                            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                questiondetails_btn_edit.setImageResource(R.drawable.btn_edit);
                            } else {
                                questiondetails_btn_edit.setImageResource(R.drawable.btn_edit_night);
                            }
                        } else {
                            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                questiondetails_btn_edit.setImageResource(R.drawable.btn_edited);
                            } else {
                                questiondetails_btn_edit.setImageResource(R.drawable.btn_edited_night);
                            }
                        }
                        //收藏
                        if (item1 == null) {
                            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_no);
                            } else {
                                questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_no_night);
                            }
                        } else {
                            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_yes);
                            } else {
                                questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_yes_night);
                            }

                        }
                    // The flag is only read here. With its default of true, the tips dialog opens
                    // each time case 1 runs under setting 0.
                    if (SharePreferencesUtils.readBooleanConfig("is_show_frist_answer200", true, mContext)) {
                        if (SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", mContext, 0) == 0) {
                            new DialogAnswerTips(mContext).show();
                        }
                    }
                    break;
                case 2:
                    // Statistics request for the current id. A reply is appended to the shared
                    // list and passed to the adapter.
                    getQuestionData(list_questionid[indext] + "");
                    break;
                case 3:
                    // Mode 2 only pushes the labels to the adapter. Mode 1 also opens the label
                    // popup.
                    getBiaoData(list_questionid[indext] + "", 2);
                    break;
                case 4:
                         // Records one local answer on the current question's statistics.
                         // `msg.obj` equal to "1" counts as right, and anything else counts as
                         // wrong. Both the overall and the personal counter go up. For example,
                         // all_right 40 and right 5 become 41 and 6. A null `obj` throws inside
                         // the try, so nothing is counted, but the adapter is still refreshed.
                         if (list_QuestionDataInfoBean != null && list_QuestionDataInfoBean.size() > 0) {
                             try {
                                 for (int i = 0; i < list_QuestionDataInfoBean.size(); i++) {
                                     if (list_QuestionDataInfoBean.get(i).getQuestion_id() == list_questionid[indext]) {
                                         if (msg.obj.equals("1")) {
                                             list_QuestionDataInfoBean.get(i).setAll_right_count(list_QuestionDataInfoBean.get(i).getAll_right_count() + 1);
                                             list_QuestionDataInfoBean.get(i).setRight_count(list_QuestionDataInfoBean.get(i).getRight_count() + 1);
                                         } else {
                                             list_QuestionDataInfoBean.get(i).setAll_wrong_count(list_QuestionDataInfoBean.get(i).getAll_wrong_count() + 1);
                                             list_QuestionDataInfoBean.get(i).setWrong_count(list_QuestionDataInfoBean.get(i).getWrong_count() + 1);
                                         }

                                     }
                                 }
                             } catch (Exception e) {
                                 e.printStackTrace();
                             }
                             myviewPagerAdapter.setData(list_QuestionDataInfoBean, list_questionid[indext], indext);

                         }
                    break;
                case 5:
                    // Adds one to the cached comment count after a successful post (pushComment
                    // sends code 5), so the adapter shows the new count without another statistics
                    // request.
                    if (list_QuestionDataInfoBean != null && list_QuestionDataInfoBean.size() > 0) {
                        try {
                            for (int i = 0; i < list_QuestionDataInfoBean.size(); i++) {
                                if (list_QuestionDataInfoBean.get(i).getQuestion_id() == list_questionid[indext]) {
                                    list_QuestionDataInfoBean.get(i).setComment_count(list_QuestionDataInfoBean.get(i).getComment_count()+1);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        myviewPagerAdapter.setData(list_QuestionDataInfoBean, list_questionid[indext], indext);

                    }
                    break;
                case 6:
                    // Server-side removal of the favourite, posted only after the local rows are
                    // already deleted in case 313131.
                    clearCollection();
                    break;
                case 212121:
                    if (SkinManager.getCurrentSkinType(mContext) == 0) {
                        questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_yes);
                    } else {
                        questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_yes_night);
                    }
                    break;
                case 121212:
                    if (SkinManager.getCurrentSkinType(mContext) == 0) {
                        questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_no);
                    } else {
                        questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_no_night);
                    }
                    break;
                case 313131:
                    // Toggles the favourite for the current question. The local favourite row
                    // decides the direction: if it is absent the question is added, otherwise it
                    // is removed. The question details come from the question-bank session
                    // (`mTiKuDaoSession`) and are copied field by field into a FavoritesBean in
                    // the user session.
                    QuestionInfoBean questionInfoBean = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().load(list_questionid[indext]);
                    FavoritesBean favoritesBean = ProjectApp.mDaoSession
                            .getFavoritesBeanDao().load(list_questionid[indext]);
                    if (favoritesBean == null) {
                        AlertToast("收藏成功");
                        try {
                            // Only in "collect" mode does the id list follow favourites. A missing
                            // title throws and is caught, so the list is then left alone.
                            if (getIntent().getExtras().getString("title").equals("collect")) {
                                if (!questionIds.contains(list_questionid[indext])) {
                                    questionIds.add(list_questionid[indext]);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (SkinManager.getCurrentSkinType(mContext) == 0) {
                            questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_yes);
                        } else {
                            questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_yes_night);
                        }
                        // Copies the question's chapter, part, year, number, media and flag fields
                        // into the favourite row. insertOrReplace keeps one row per question id.
                        FavoritesBean questionScreenBean = new FavoritesBean(
                                questionInfoBean.getQuestion_id(),
                                questionInfoBean.getChapter_parent_id(),
                                questionInfoBean.getChapter_id(),
                                questionInfoBean.getYear(),
                                questionInfoBean.getS_num(),
                                questionInfoBean.getNumber_number(),
                                questionInfoBean.getMedia_img(),
                                questionInfoBean.getIsxueshuo(),
                                questionInfoBean.getIszhuanshuo(),
                                questionInfoBean.getIsgaopinkaodian(),
                                questionInfoBean.getIs_practice(),
                                questionInfoBean.getUnit(),
                                questionInfoBean.getPart_id(),
                                questionInfoBean.getPart_parent_id(),
                                questionInfoBean.getPart_num_am(),
                                questionInfoBean.getPart_num_pm(),
                                questionInfoBean.getType());
                        ProjectApp.mDaoSession.getFavoritesBeanDao().insertOrReplace(questionScreenBean);
                        // The submit row is keyed by the question id, then "mivebex", then
                        // App_Id. For question 123 and App_Id "20" the key is "123yikaobang20".
                        // The delete below rebuilds the same string, so both places must change
                        // together.
                        ProjectApp.mDaoSession.getSubmitFavoritesBeanDao().insertOrReplace(new SubmitFavoritesBean(list_questionid[indext],SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,mContext),list_questionid[indext]+"mivebex"+SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,mContext)));
                    } else {
                        AlertToast("取消收藏成功");
                        try {
                            if (getIntent().getExtras().getString("title").equals("collect")) {
                                if (questionIds.contains(list_questionid[indext])) {
                                    // Both branches end with the id gone. `Long.valueOf` makes
                                    // remove treat its argument as an element, not as an index,
                                    // which matters because the id is a long that would otherwise
                                    // select the int-index overload only after a cast.
                                    if (questionIds.size()==1){
                                        questionIds.clear();
                                    }else {
                                        questionIds.remove(Long.valueOf(list_questionid[indext]));
                                    }

                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (SkinManager.getCurrentSkinType(mContext) == 0) {
                            questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_no);
                        } else {
                            questiondetails_btn_collect.setImageResource(R.drawable.icon_collect_no_night);
                        }
                        // Deletes the favourite by key, then the submit row through a query.
                        // executeDeleteWithoutDetachingEntities runs the delete in SQL without
                        // detaching any entity objects already cached in the session. Code 6 then
                        // tells the server.
                        ProjectApp.mDaoSession.getFavoritesBeanDao().deleteByKey(list_questionid[indext]);
                        ProjectApp.mDaoSession.getSubmitFavoritesBeanDao().queryBuilder().where(SubmitFavoritesBeanDao.Properties.Question_app_id.eq(list_questionid[indext]+"mivebex"+SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,mContext))).buildDelete().executeDeleteWithoutDetachingEntities();
                        handler.sendEmptyMessage(6);
                    }
                    break;
                case 10:
                    // A non-empty label list opens the popup directly. A null or empty list
                    // fetches labels in mode 1, whose reply opens the popup once it arrives.
                    List<BiaoqianBeab.DataBean> data = (List<BiaoqianBeab.DataBean>) msg.obj;
                    if (data != null && data.size() > 0) {
                        showlog(data);
                    } else {
                        getBiaoData(list_questionid[indext] + "", 1);
                    }
                    break;
                case 101010:
                    if (SkinManager.getCurrentSkinType(mContext) == 0) {
                        questiondetails_btn_edit.setImageResource(R.drawable.btn_edit);
                    } else {
                        questiondetails_btn_edit.setImageResource(R.drawable.btn_edit_night);
                    }
                    break;
                case 131313:
                    // An existing note is shown in a popup that offers editing. Without one, the
                    // editor opens directly with the same extras that the popup's edit button
                    // passes.
                    NotesBean item3 = ProjectApp.mDaoSession.getNotesBeanDao().load(list_questionid[indext]);
                    if (item3 != null) {
                        //显示
                        showNotePopup(item3.getContent());
                    } else {
                        Intent intent = new Intent(mContext, EditNoteActivity.class);
                    intent.putExtra("question_id", list_questionid[indext]);
                    intent.putExtra("list",(Serializable) questionIds);
                    intent.putExtra("title", getIntent().getExtras().getString("title"));
                    intent.putExtra("IsLisnxi",getIntent().getBooleanExtra("IsLisnxi",false));
                    startActivity(intent);
                }

                    break;
                case 4161:
                    if (SkinManager.getCurrentSkinType(mContext) == 0) {
                        questiondetails_btn_edit.setImageResource(R.drawable.btn_edited);
                    } else {
                        questiondetails_btn_edit.setImageResource(R.drawable.btn_edited_night);
                    }
                    break;
                case 8://返回
                    backData();
                    break;
                case 9:
                    getDFaersDate();
                    break;
                case 1007:
                    //跳到下一题
                    if (indext < list_questionid.length - 1) {
                        viewPager.setCurrentItem(indext + 1);
                    } else {
                        AlertToast("已答完");
                    }
                    break;
                case 1008:
                    questiondetails_bottom_layout.setVisibility(View.VISIBLE);
                    break;
                case 414141:
                    // Codes 414141 and 141414 set the like icon empty or filled, and 515151 and
                    // 151515 do the same for the comment icon, each by skin type.
                    if (SkinManager.getCurrentSkinType(mContext) == 0) {
                        questiondetails_btn_zantong.setImageResource(R.drawable.dianzancourse);
                    } else {
                        questiondetails_btn_zantong.setImageResource(R.drawable.dianzancourse_night);
                    }
                    break;
                case 515151:
                    if (SkinManager.getCurrentSkinType(mContext) == 0) {
                        questiondetails_btn_centerMsg.setImageResource(R.drawable.question_msg);
                    } else {
                        questiondetails_btn_centerMsg.setImageResource(R.drawable.question_msg_night);
                    }
                    break;
                case 141414:
                    if (SkinManager.getCurrentSkinType(mContext) == 0) {
                        questiondetails_btn_zantong.setImageResource(R.drawable.youdianzan);
                    } else {
                        questiondetails_btn_zantong.setImageResource(R.drawable.youdianzan_night);
                    }
                    break;
                case 151515:
                    if (SkinManager.getCurrentSkinType(mContext) == 0) {
                        questiondetails_btn_centerMsg.setImageResource(R.drawable.youpinglun);
                    } else {
                        questiondetails_btn_centerMsg.setImageResource(R.drawable.youpinglun_night);
                    }
                    break;
                        default:
                    break;

            }
        }
    };
    /**
     * Unboxes `questionIds` into an array for the event. It then posts a ComBackEventBean with the
     * title, the IsLisnxi flag, the ids and the "SubjectQuestionClearn" tag, followed by a plain
     * "SubjectActivityThread" string event. An exception while building the first event is
     * swallowed, and the second is still posted.
     */
    private void backData(){
        long[] ids=new long[questionIds.size()];
        for (int i=0;i<questionIds.size();i++){
            ids[i]=questionIds.get(i);
        }
        try {
            EventBus.getDefault().post(
                    new ComBackEventBean(getIntent().getStringExtra("title"),
                            getIntent().getBooleanExtra("IsLisnxi",false),
                            ids, "SubjectQuestionClearn"
                    )
            );
        } catch (Exception e) {
        }
        EventBus.getDefault().post("SubjectActivityThread");

    }
    /**
     * Returns true on the first element whose question, chapter and parent chapter ids all equal
     * the bean's, and false for an empty list. equals is called on the bean's values, so a null id
     * in `bean` throws.
     */
    private boolean hasAdded(AnsweredQuestionBean bean,List<AnsweredQuestionBean> list){
        for (AnsweredQuestionBean bean1 : list) {
            if (bean.getQuestion_id().equals(bean1.getQuestion_id())&&
                    bean.getChapter_id().equals(bean1.getChapter_id())&&
                    bean.getChapter_parent_id().equals(bean1.getChapter_parent_id())){
                return true;
            }
        }
        return false;
    }
    /**
     * Asynchronously fills `textView` with the "remark" field of the reply's "data" object for the
     * given rate. A failed or malformed reply leaves the text unchanged.
     */
    private void getPingyuData(String rate, TextView textView) {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("scoring_rate", rate + "");
        YJYHttpUtils.get(mContext, NetworkRequestsURL.mremarkUrl, ajaxParams, new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    String data_Json = new JSONObject(s).optJSONObject("data")
                            .optString("remark").toString();
                    textView.setText(data_Json);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {

            }
        });
    }

    /**
     * 学科测评结果弹窗
     */
    private void getScoreNewData(String total, String done, String right, String wrong, String rate, String extra) {
        // Full-screen result dialog sized to the screen's width and height. Touching outside does
        // not close it, and only the close icon dismisses it.
        final AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.acticity_xuekeceping);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.height = CommonUtil.getScreenHeight(mContext);
        attributes.width = CommonUtil.getScreenWidth(mContext);
        dialog.getWindow().setAttributes(attributes);
        TextView tv_subject = (TextView) dialog.findViewById(R.id.xuekeid);
        TextView tv_chapter = (TextView) dialog.findViewById(R.id.chapter_id);
        TextView tv_total = (TextView) dialog.findViewById(R.id.total);
        TextView tv_right = (TextView) dialog.findViewById(R.id.right);
        TextView tv_wrong = (TextView) dialog.findViewById(R.id.wrong);
        TextView tv_rate = (TextView) dialog.findViewById(R.id.zhengquelv);
        TextView tv_descr = (TextView) dialog.findViewById(R.id.descr);
        TextView tv_done = (TextView) dialog.findViewById(R.id.zuoguo);
        ColorStateList redColor = mContext.getResources().getColorStateList(R.color.app_theme_red);
        ColorStateList greenColor = mContext.getResources().getColorStateList(R.color.green);
        ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The remark request goes out first, but its reply arrives later, so the fixed sentence
        // set at the end of this method shows until the reply replaces it, or stays if the request
        // fails.
        getPingyuData("" + rate, tv_descr);
        String doneText = "做 " + done + " 题";
        SpannableStringBuilder doneBuilder = new SpannableStringBuilder(doneText);
        // Each span colours the number and the space after it. For done "12" the text "做 12 题" has
        // length 6, so the span runs from 6-2-2=2 to 5, covering "12 ".
        doneBuilder.setSpan(new TextAppearanceSpan(null, 0, 0, greenColor, null), doneText.length() - 2 - done.length(),
                doneText.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        String rightText = "对 " + right + " 题";
        SpannableStringBuilder rightBuilder = new SpannableStringBuilder(rightText);
        rightBuilder.setSpan(new TextAppearanceSpan(null, 0, 0, greenColor, null), rightText.length() - 2 - right.length(),
                rightText.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        String wrongText = "错 " + wrong + " 题";
        SpannableStringBuilder wrongBuilder = new SpannableStringBuilder(wrongText);
        wrongBuilder.setSpan(new TextAppearanceSpan(null, 0, 0, redColor, null), wrongText.length() - 2 - wrong.length(),
                wrongText.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        String rateText = "正确率 " + rate + " %";
        SpannableStringBuilder rateBuilder = new SpannableStringBuilder(rateText);
        //正确率60及以上显示绿色，否则红色
        if (Double.parseDouble(rate) >= 60.0) {
            rateBuilder.setSpan(new TextAppearanceSpan(null, 0, 0, greenColor, null), rateText.length() - 2 - rate.length(),
                    rateText.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            rateBuilder.setSpan(new TextAppearanceSpan(null, 0, 0, redColor, null), rateText.length() - 2 - rate.length(),
                    rateText.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        tv_subject.setText(getIntent().getStringExtra("subject_name"));
        tv_chapter.setText(getIntent().getStringExtra("chapter_name"));
        tv_total.setText("共 " + total + " 题");
        tv_right.setText(rightBuilder);
        tv_wrong.setText(wrongBuilder);
        tv_rate.setText(rateBuilder);
        tv_done.setText(doneBuilder);
        tv_descr.setText("革命尚未成功，同志仍需努力！");
    }

    //获取题目统计数据
    private void getQuestionData(String question_id) {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("question_id", question_id);
        ajaxParams.put("module_type", "1");
        YJYHttpUtils.post(mContext.getApplicationContext(), NetworkRequestsURL.mQuestionDataURL, ajaxParams,new AjaxCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.optString("code").equals("200")) {
                        initQuestionData(object.optString("data"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
    /**
     * Fetches the labels of one question. Mode `u` 1 also opens the popup, and 2 only updates the
     * adapter. A failure, a non-"200" code or a null code (caught) gives the adapter an empty list
     * for the current page.
     */
    public void getBiaoData(String question_id,int u) {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("question_id", question_id);
        YJYHttpUtils.get(mContext.getApplicationContext(), NetworkRequestsURL.mlabelUrl, ajaxParams,new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                try {
                    List<BiaoqianBeab.DataBean> data=new ArrayList<>();
                    myviewPagerAdapter.setBiaoqianData(data,indext);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                try {
                    Gson gson=new Gson();
                    BiaoqianBeab biaoqianBeab = gson.fromJson(json, BiaoqianBeab.class);
                    if (biaoqianBeab.getCode().equals("200")){
                        List<BiaoqianBeab.DataBean> data = biaoqianBeab.getData();
                        //第一次返回调用
                        if (u==1) {
                            showlog(data);
                        }
                        // Uses `indext` when the reply arrives, which may differ from the page the
                        // request was made for if the user swiped meanwhile.
                        myviewPagerAdapter.setBiaoqianData(data,indext);
                    }else {
                        List<BiaoqianBeab.DataBean> data=new ArrayList<>();
                        myviewPagerAdapter.setBiaoqianData(data,indext);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }
    /**
     * 分享app界面调用
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.QQ) {
            } else if (platform == SHARE_MEDIA.WEIXIN) {
            } else if (platform == SHARE_MEDIA.SINA) {

            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {

            } else if (platform == SHARE_MEDIA.QZONE) {
            } else if (platform == SHARE_MEDIA.TENCENT) {

            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
    /**
     * Refreshes the current page's bottom bar directly, and its icons through handler codes
     * 151515/515151, 141414/414141, 4161/101010 and 212121/121212. Comment and like state come
     * from the locally stored statistics row, not from the in-memory list.
     */
    public void getDFaersDate(){
        //笔记
        NotesBean item = ProjectApp.mDaoSession.getNotesBeanDao().load(list_questionid[indext]);
        //收藏
        FavoritesBean item1 = ProjectApp.mDaoSession
                .getFavoritesBeanDao().load(list_questionid[indext]);
        //作答记录
        AnsweredQuestionBean item2 = ProjectApp.mDaoSession
                .getAnsweredQuestionBeanDao().load(list_questionid[indext]);
        try {
            // Under setting 0 the bar shows only for an answered question, which is stricter than
            // case 1, where setting 0 always shows it.
            if (SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", mContext, 0) == 0) {
                if (item2 != null) {
                    questiondetails_bottom_layout.setVisibility(View.VISIBLE);
                } else {
                    questiondetails_bottom_layout.setVisibility(View.GONE);
                }
            } else {
                if (getIntent().getBooleanExtra("ISPractice", false)) {
                    if (item2 != null) {
                        questiondetails_bottom_layout.setVisibility(View.VISIBLE);
                    } else {
                        questiondetails_bottom_layout.setVisibility(View.GONE);
                    }
                } else {
                    if (item2 != null) {
                        if (hasAdded(item2,ProjectApp.listSubmitData)) {
                            questiondetails_bottom_layout.setVisibility(View.GONE);
                        }else {
                            questiondetails_bottom_layout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        questiondetails_bottom_layout.setVisibility(View.GONE);
                    }
                }
            }
        QuestionDataStatisticsBean statisticsBean = ProjectApp.mDaoSession
                .getQuestionDataStatisticsBeanDao().load(list_questionid[indext]);
        if (statisticsBean != null) {
            // A null flag throws here, and the catch then skips the like icons too. The note and
            // favourite icons below still update because they sit outside the try.
            if (statisticsBean.getIs_comment().equals("1")) {
                handler.sendEmptyMessage(151515);
            } else {
                //没有评论
                handler.sendEmptyMessage(515151);
            }
            if (statisticsBean.getIs_praise().equals("1")) {
                handler.sendEmptyMessage(141414);
            } else {
                handler.sendEmptyMessage(414141);
            }
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (item == null) {
            handler.sendEmptyMessage(101010);
        } else {
            handler.sendEmptyMessage(4161);
        }
        //收藏
        if (item1 == null) {
            handler.sendEmptyMessage(121212);
        } else {
            handler.sendEmptyMessage(212121);
        }
    }

    /**
     * Parses the statistics array and appends one bean per element. Top-level right_count and
     * wrong_count are the overall counters, and the nested "answer" object holds the personal
     * ones. For example {"question_id":7,"right_count":40,"answer":{"right_count":5}} gives
     * all_right 40 and right 5.
     */
    private void initQuestionData(String data) {
        try {
            JSONArray Array = new JSONArray(data);
            for (int i = 0; i < Array.length(); i++) {
                QuestionDataStatisticsBean bean = new QuestionDataStatisticsBean();
                JSONObject object = new JSONObject(Array.optString(i));
                bean.setComment_count(object.optInt("comment_count"));
                bean.setQuestion_id(object.optLong("question_id"));
                bean.setAll_right_count(object.optInt("right_count"));
                bean.setAll_wrong_count(object.optInt("wrong_count"));
                bean.setRight_count(object.optJSONObject("answer").optInt("right_count"));
                // A missing "answer" object throws here, and the loop stops with earlier beans
                // kept. The adapter update after the catch still runs.
                bean.setWrong_count(object.optJSONObject("answer").optInt("wrong_count"));
                bean.setCollection(object.optLong("collection_count"));
                bean.setIs_comment(object.optString("is_comment"));
                bean.setIs_praise(object.optString("is_praise"));
                list_QuestionDataInfoBean.add(bean);
            }
            if (list_QuestionDataInfoBean != null && list_QuestionDataInfoBean.size() > 0) {
                for (int i = 0; i < list_QuestionDataInfoBean.size(); i++) {
                    // Only the bean for the page on screen sets the comment and like icons. Beans
                    // for other ids are just kept for later pages.
                    if (list_QuestionDataInfoBean.get(i).getQuestion_id() == list_questionid[indext]) {
                        if (list_QuestionDataInfoBean.get(i).getIs_comment().equals("1")) {
                            //有新评论
                            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                questiondetails_btn_centerMsg.setImageResource(R.drawable.youpinglun);
                            } else {
                                questiondetails_btn_centerMsg.setImageResource(R.drawable.youpinglun_night);
                            }
                        } else {
                            //没有评论
                            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                questiondetails_btn_centerMsg.setImageResource(R.drawable.question_msg);
                            } else {
                                questiondetails_btn_centerMsg.setImageResource(R.drawable.question_msg_night);
                            }
                        }
                        if (list_QuestionDataInfoBean.get(i).getIs_praise().equals("1")) {
                            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                questiondetails_btn_zantong.setImageResource(R.drawable.youdianzan);
                            } else {
                                questiondetails_btn_zantong.setImageResource(R.drawable.youdianzan_night);
                            }
                        } else {
                            //点赞
                            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                                questiondetails_btn_zantong.setImageResource(R.drawable.dianzancourse);
                            } else {
                                questiondetails_btn_zantong.setImageResource(R.drawable.dianzancourse_night);
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        myviewPagerAdapter.setData(list_QuestionDataInfoBean, list_questionid[indext], indext);
    }

    /**
     * 评论
     */
    private void pushComment(Bundle b) {
        // Builds the comment for the current question with module_type 1 and comment_type 2.
        AjaxParams params = new AjaxParams();
        params.put("obj_id", list_questionid[indext] + "");
        params.put("content", b.getString("content"));
        params.put("module_type", 1 + "");
        params.put("comment_type", 2 + "");
        final String b_img=b.getString("b_img");
        final String s_img=b.getString("s_img");
        // A non-empty `b_img` containing "http" is sent as an image together with `s_img`. Any
        // other non-empty value goes as video_id instead. An empty value sends neither.
        if (!TextUtils.isEmpty(b_img)) {
            if (b_img.contains("http")) {
                params.put("b_img", b.getString("b_img"));
                params.put("s_img", s_img);

            } else {
                params.put("video_id", b.getString("b_img"));

            }
        }
        // The virtual_user_id is added only when the stored ADMIN_CONTENT is "1". In that setting
        // the bundle comes back from CorpCupActivity in onActivityResult.
        if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", mContext).equals("1")) {
            params.put("virtual_user_id", b.getString("virtual_user_id"));
        }
        showProgressDialog("发布中");
        YJYHttpUtils.post(mContext.getApplicationContext(), NetworkRequestsURL.mPutComment, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject object = new JSONObject(s);
                    // On "200" a toast shows, the cached comment count goes up (code 5) and the
                    // input dialog is closed through the event bus. "401" shows the message in a
                    // dialog, and any other code shows it as a toast. The progress dialog is
                    // hidden after a reply and on failure.
                    if (object.optString("code").equals("200")) {
                        AlertToast(object.optString("message"));
                        handler.sendEmptyMessage(5);
                        EventBus.getDefault().post("EVENT_DIALOG_INPUT_DISMISS");
                        CommonUtil.showFristDialog(object);
                    } else if (object.optString("code").equals("401")) {
                        new CusomNewDialog(mContext).setMessage(object.optString("message")).show();
                    } else {
                        AlertToast(object.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hideProgressDialog();
            }
        });
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A second tap within the fast-click window is dropped for every button here.
            if (CommonUtil.isFastClick()) {
                return;
            }

            switch (v.getId()) {
                case R.id.btn_comment://评论
                    if (isLogin()) {
                        DialogInput dialogInput = new DialogInput(mContext, new onDialogClickListener() {
                            @Override
                            public void onclickStringBack(String back, String b_img, String s_img) {
                                Bundle bundle = new Bundle();
                                bundle.putString("content", back);
                                bundle.putInt("result", 1);
                                bundle.putString("b_img", b_img);
                                bundle.putString("s_img", s_img);
                                // With ADMIN_CONTENT "1" the comment takes a detour through
                                // CorpCupActivity with request code 1, and onActivityResult later
                                // posts the returned bundle. Otherwise it is posted directly.
                                if (SharePreferencesUtils.readStrConfig("ADMIN_CONTENT", mContext).equals("1")){
                                    Intent intent = new Intent(mContext, CorpCupActivity.class);
                                    intent.putExtra("bundleIntent", bundle);
                                    startActivityForResult(intent, 1);
                                } else {
                                    pushComment(bundle);
                                }

                            }
                        },true);
                        dialogInput.show();
                    }
                    break;
                case R.id.questiondetails_btn_edit://笔记
                    handler.sendEmptyMessage(131313);
                    break;
                case R.id.questiondetails_btn_collect://收藏
                    handler.sendEmptyMessage(313131);
                    break;
                case R.id.questiondetails_btn_share://分享
                    if (isLogin()) {
                    new DialogShare(mContext, new onDialogShareClickListener() {
                        @Override
                        public void onclickIntBack(int back) {
                            shareAppControl(back);
                        }
                    }).show();
                    }
                    break;
                case R.id.questiondetails_btn_centerMsg://评论列表
                    // Opening the comment list clears the stored red-dot flag and broadcasts the
                    // same key so other screens can update.
                    SharePreferencesUtils.writeBooleanConfig(CommonParameter.Comment_library_Red_Dot, false, mContext);
                    EventBus.getDefault().post(CommonParameter.Comment_library_Red_Dot);
                    Intent intent = new Intent(mContext, CommentNewActivity.class);
                    intent.putExtra("question_id", list_questionid[indext]);
                    intent.putExtra("module_type", 1);
                    intent.putExtra("comment_type", "2");
                    intent.putExtra("isNewCom", true);
                    intent.putExtra("func", "mycomment");
                    intent.putExtra("iscomValu", true);
                    startActivity(intent);
                    break;
                case R.id.questiondetails_btn_zantong://点赞
                    Intent intent1 = new Intent(mContext, CommentNewActivity.class);
                    intent1.putExtra("question_id", list_questionid[indext]);
                    intent1.putExtra("module_type", 1);
                    intent1.putExtra("comment_type", "2");
                    intent1.putExtra("isNewComzantong", true);
                    intent1.putExtra("func", "mypraise");
                    intent1.putExtra("iscomValu", true);
                    startActivity(intent1);
                    break;
            }
        }
    };

    /**
     * Posts user_id and the current question_id. The reply is read but nothing is done with a
     * "200" code. A failure only hides the progress dialog.
     */
    protected void clearCollection() {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("user_id", SharePreferencesUtils.readStrConfig("user_id",mContext));
        ajaxParams.put("question_id", list_questionid[indext]+"");
        YJYHttpUtils.post(mContext.getApplicationContext(), NetworkRequestsURL.mClearCollectionURL, ajaxParams, new AjaxCallBack<String>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.optString("code").equals("200")) {

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
    /**
     * Confirms hand-in. It counts answered rows that match the same filter the question list was
     * built with, and reports how many ids have no answer. For example, 20 ids and 17 matching
     * rows give a message about 3 unanswered questions.
     */
    public void handInDialog() {
        CustomDialog dialog = new CustomDialog(mContext, 2);
        dialog.setCancelable(false);
        dialog.isOutTouchDismiss(false);

        List<AnsweredQuestionBean> listShiti = new ArrayList<>();
        // In IsLisnxi mode every answered practice row (Is_practice "1") of the chapter counts,
        // and no filter applies.
        if (getIntent().getBooleanExtra("IsLisnxi", false)) {
            listShiti = ProjectApp.mDaoSession
                    .getAnsweredQuestionBeanDao().queryBuilder()
                    .where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(getIntent().getStringExtra("chapter_id")),
                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("1")
                    ).list();
        } else {
            // The bank mark picks the flag column: Isxueshuo for the Xueshuo bank, Iszhuanshuo
            // otherwise. Both count only Is_practice "0". The stored filter (default 6) then adds
            // a condition: 1 needs a non-empty Media_url, 4 a year below the stored year, 6
            // nothing, 7 Isgaopinkaodian "1", and any other value a year at or above the stored
            // year.
            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, mContext, "").equals(CommonParameter.Xueshuo)) {
                switch (SharePreferencesUtils.readIntConfig("question_filtrate_select", mContext, 6)) {
                    case 1:
                        //视频
                        if (getIntent().getBooleanExtra("isXitong", false)) {
                            // With isXitong the "chapter_id" extra is compared with Part_id
                            // instead of Chapter_id.
                            listShiti = ProjectApp.mDaoSession
                                    .getAnsweredQuestionBeanDao().queryBuilder()
                                    .where(AnsweredQuestionBeanDao.Properties.Part_id.eq(getIntent().getStringExtra("chapter_id")),
                                    AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
                                            AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                    ).list();
                        } else {
                            listShiti = ProjectApp.mDaoSession
                                    .getAnsweredQuestionBeanDao().queryBuilder()
                                    .where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(getIntent().getStringExtra("chapter_id")),
                                            AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
                                            AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                    ).list();
                        }
                        break;
                    case 4:
                        if (getIntent().getBooleanExtra("isXitong", false)) {
                            //筛选年份之前（lt 小于）
                            listShiti = ProjectApp.mDaoSession
                                    .getAnsweredQuestionBeanDao().queryBuilder()
                                    .where(AnsweredQuestionBeanDao.Properties.Part_id.eq(getIntent().getStringExtra("chapter_id")),
                                    AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", mContext,1988)),
                                            AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                    ).list();
                        } else {
                            //筛选年份之前（lt 小于）
                            listShiti = ProjectApp.mDaoSession
                                    .getAnsweredQuestionBeanDao().queryBuilder()
                                    .where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(getIntent().getStringExtra("chapter_id")),
                                            AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", mContext,1988)),
                                            AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                    ).list();
                        }
                        break;
                    case 6:
                        //全部
                        if (getIntent().getBooleanExtra("isXitong", false)) {
                            listShiti = ProjectApp.mDaoSession
                                    .getAnsweredQuestionBeanDao().queryBuilder()
                                    .where(AnsweredQuestionBeanDao.Properties.Part_id.eq(getIntent().getStringExtra("chapter_id")),
                                            AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                    ).list();
                        } else {
                            listShiti = ProjectApp.mDaoSession
                                    .getAnsweredQuestionBeanDao().queryBuilder()
                                    .where(AnsweredQuestionBeanDao.Properties.Chapter_id
                                            .eq(getIntent().getStringExtra("chapter_id")),
                                            AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                    ).list();
                        }
                        break;
                    case 7:
                        if (getIntent().getBooleanExtra("isXitong", false)) {
                            listShiti = ProjectApp.mDaoSession
                                    .getAnsweredQuestionBeanDao().queryBuilder()
                                    .where(AnsweredQuestionBeanDao.Properties.Part_id.eq(getIntent().getStringExtra("chapter_id")),
                                            AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                    ).list();
                        } else {
                            listShiti = ProjectApp.mDaoSession
                                    .getAnsweredQuestionBeanDao().queryBuilder()
                                    .where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(getIntent().getStringExtra("chapter_id")),
                                            AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                    ).list();
                        }
                        break;
                    default:
                        if (getIntent().getBooleanExtra("isXitong", false)) {
                            listShiti = ProjectApp.mDaoSession
                                    .getAnsweredQuestionBeanDao().queryBuilder()
                                    .where(AnsweredQuestionBeanDao.Properties.Part_id.eq(getIntent().getStringExtra("chapter_id")),
                                            AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", mContext,1988)),
                                            AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                    ).list();
                        } else {
                            listShiti = ProjectApp.mDaoSession
                                    .getAnsweredQuestionBeanDao().queryBuilder()
                                    .where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(getIntent().getStringExtra("chapter_id")),
                                            AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", mContext,1988)),
                                            AnsweredQuestionBeanDao.Properties.Isxueshuo.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                    ).list();
                        }
                        break;

                }
            } else {
                switch (SharePreferencesUtils.readIntConfig("question_filtrate_select", mContext, 6)) {
                    case 1:
                        //视频
                        if (getIntent().getBooleanExtra("isXitong", false)) {
                            // In this branch an App_Id of "20" keeps matching Chapter_id even with
                            // isXitong. Every other App_Id matches Part_id.
                            if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,mContext).equals("20")){
                                listShiti = ProjectApp.mDaoSession
                                        .getAnsweredQuestionBeanDao().queryBuilder()
                                        .where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(getIntent().getStringExtra("chapter_id")),
                                                AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
                                                AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
                                                AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                        ).list();
                            }else {
                                listShiti = ProjectApp.mDaoSession
                                        .getAnsweredQuestionBeanDao().queryBuilder()
                                        .where(AnsweredQuestionBeanDao.Properties.Part_id.eq(getIntent().getStringExtra("chapter_id")),
                                                AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
                                                AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
                                                AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                        ).list();
                            }
                        } else {
                            listShiti = ProjectApp.mDaoSession
                                    .getAnsweredQuestionBeanDao().queryBuilder()
                                    .where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(getIntent().getStringExtra("chapter_id")),
                                            AnsweredQuestionBeanDao.Properties.Media_url.notEq(""),
                                            AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                    ).list();
                        }
                        break;
                    case 4:
                        if (getIntent().getBooleanExtra("isXitong", false)) {
                            //筛选年份之前（lt 小于）
                            if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,mContext).equals("20")){
                                listShiti = ProjectApp.mDaoSession
                                        .getAnsweredQuestionBeanDao().queryBuilder()
                                        .where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(getIntent().getStringExtra("chapter_id")),
                                                AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", mContext,1988)),
                                                AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
                                                AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                        ).list();
                            }else {
                                listShiti = ProjectApp.mDaoSession
                                        .getAnsweredQuestionBeanDao().queryBuilder()
                                        .where(AnsweredQuestionBeanDao.Properties.Part_id.eq(getIntent().getStringExtra("chapter_id")),
                                                AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", mContext,1988)),
                                                AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
                                                AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                        ).list();
                            }
                        } else {
                            //筛选年份之前（lt 小于）
                            listShiti = ProjectApp.mDaoSession
                                    .getAnsweredQuestionBeanDao().queryBuilder()
                                    .where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(getIntent().getStringExtra("chapter_id")),
                                            AnsweredQuestionBeanDao.Properties.Year.lt(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", mContext,1988)),
                                            AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                    ).list();
                        }
                        break;
                    case 6:
                        //全部
                        if (getIntent().getBooleanExtra("isXitong", false)) {
                            if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,mContext).equals("20")){
                                listShiti = ProjectApp.mDaoSession
                                        .getAnsweredQuestionBeanDao().queryBuilder()
                                        .where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(getIntent().getStringExtra("chapter_id")),
                                                AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
                                                AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                        ).list();
                            }else {
                                listShiti = ProjectApp.mDaoSession
                                        .getAnsweredQuestionBeanDao().queryBuilder()
                                        .where(AnsweredQuestionBeanDao.Properties.Part_id.eq(getIntent().getStringExtra("chapter_id")),
                                                AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
                                                AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                        ).list();
                            }
                        } else {
                            listShiti = ProjectApp.mDaoSession
                                    .getAnsweredQuestionBeanDao().queryBuilder()
                                    .where(AnsweredQuestionBeanDao.Properties.Chapter_id
                                                    .eq(getIntent().getStringExtra("chapter_id")),
                                            AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                    ).list();
                        }
                        break;
                    case 7:
                        if (getIntent().getBooleanExtra("isXitong", false)) {
                            if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,mContext).equals("20")){
                                listShiti = ProjectApp.mDaoSession
                                        .getAnsweredQuestionBeanDao().queryBuilder()
                                        .where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(getIntent().getStringExtra("chapter_id")),
                                                AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),
                                                AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
                                                AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                        ).list();
                            }else {
                                listShiti = ProjectApp.mDaoSession
                                        .getAnsweredQuestionBeanDao().queryBuilder()
                                        .where(AnsweredQuestionBeanDao.Properties.Part_id.eq(getIntent().getStringExtra("chapter_id")),
                                                AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),
                                                AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
                                                AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                        ).list();
                            }
                        } else {
                            listShiti = ProjectApp.mDaoSession
                                    .getAnsweredQuestionBeanDao().queryBuilder()
                                    .where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(getIntent().getStringExtra("chapter_id")),
                                            AnsweredQuestionBeanDao.Properties.Isgaopinkaodian.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                    ).list();
                        }
                        break;
                    default:
                        if (getIntent().getBooleanExtra("isXitong", false)) {
                            if (SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,mContext).equals("20")){
                                listShiti = ProjectApp.mDaoSession
                                        .getAnsweredQuestionBeanDao().queryBuilder()
                                        .where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(getIntent().getStringExtra("chapter_id")),
                                                AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", mContext,1988)),
                                                AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
                                                AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                        ).list();
                            }else {
                                listShiti = ProjectApp.mDaoSession
                                        .getAnsweredQuestionBeanDao().queryBuilder()
                                        .where(AnsweredQuestionBeanDao.Properties.Part_id.eq(getIntent().getStringExtra("chapter_id")),
                                                AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", mContext,1988)),
                                                AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
                                                AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                        ).list();
                            }
                        } else {
                            listShiti = ProjectApp.mDaoSession
                                    .getAnsweredQuestionBeanDao().queryBuilder()
                                    .where(AnsweredQuestionBeanDao.Properties.Chapter_id.eq(getIntent().getStringExtra("chapter_id")),
                                            AnsweredQuestionBeanDao.Properties.Year.ge(SharePreferencesUtils.readIntConfig("question_filtrate_select_year", mContext,1988)),
                                            AnsweredQuestionBeanDao.Properties.Iszhuanshuo.eq("1"),
                                            AnsweredQuestionBeanDao.Properties.Is_practice.eq("0")
                                    ).list();
                        }
                        break;

                }
            }

        }
        // The wording follows the title label: 统计 under setting 0 or in practice mode, 交卷
        // otherwise. The count is the difference between ids and matching rows.
        if (SharePreferencesUtils.readIntConfig("notTestQuestionNewValue", mContext, 0) == 0 || getIntent().getBooleanExtra("ISPractice", false)) {
            if (list_questionid.length == listShiti.size()) {
                dialog.setMessage("确定要统计吗");
            } else {
                dialog.setMessage("您还有" + (list_questionid.length - listShiti.size()) + "题没做，确定要统计吗？");
            }
        } else {
            if (list_questionid.length == listShiti.size()) {
                dialog.setMessage("确定要交卷吗");
            } else {
                dialog.setMessage("您还有" + (list_questionid.length - listShiti.size()) + "题没做，确定要交卷吗？");
            }
        }
        dialog.setNegativeBtn(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                dialog.dismiss();

            }
        });
        // Confirming clears the app-wide submitted list before leaving, so hasAdded returns false
        // everywhere until it is filled again. It then sends results back (code 8), posts
        // "MatchFetchTat" and finishes.
        dialog.setPositiveBtn(com.lxj.xpopup.R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                dialog.dismissNoAnimaltion();
                ProjectApp.listSubmitData.clear();
                handler.sendEmptyMessage(8);
                EventBus.getDefault().post("MatchFetchTat");
                finish();
            }
        });
        dialog.show();
    }
    /**
     * 分享app界面
     */
    public void shareAppControl(int index) {
        // Loads the options of the current question from the question-bank session for the share
        // text.
        List<QuestionOptionBean> listQuestionOptionBean = ProjectApp.mTiKuDaoSession.getQuestionOptionBeanDao()
                .queryBuilder()
                .where(QuestionOptionBeanDao.Properties.Question_id.eq(list_questionid[indext])).list();
        QuestionInfoBean item = new QuestionInfoBean();
        item = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().load(list_questionid[indext]);
        // The share target is only a query string holding the question id.
        final String url = "?app_type=xiyizonghe&question_id=" + list_questionid[indext];
        String t = item.getTitle();
        String des = "";
        // Lists at most four options, lettered from 'A'. For options x, y, z, w, v the description
        // is "A. x B. y C. z D. w".
        for (int i = 0; i < listQuestionOptionBean.size() && i < 4; i++) {
            des += (i == 0 ? "" : " ") + (char) ('A' + i) + ". " + listQuestionOptionBean.get(i).getValue();
        }
        UMImage image = new UMImage(mContext, UrlsConfig.shareImageUrl);

        UMWeb web = new UMWeb(url);
        web.setTitle(t);
        web.setDescription(des);
        web.setThumb(image);
        // The target platform is the entry at the index the share dialog returned in
        // BaseActivity's platform list.
        new ShareAction(SubjectQuestionDetailActivity.this)
                .withMedia(web)
                .setPlatform(BaseActivity.platforms.get(index).mPlatform)
                .setCallback(umShareListener)
                .share();
    }
    public void showlog(List<BiaoqianBeab.DataBean> data){
        // Opens the label popup over the pager. When the user confirms, the ids of labels whose
        // user_label is "1" are joined with commas. For example, selected ids 3 and 7 give "3,7",
        // and no selection gives an empty string. A null or empty list posts nothing.
        PopupBiaoWindow QuestionAlertDialog = new PopupBiaoWindow(mContext, data, new BiaoqianInterface() {
            @Override
            public void mBiaoianLinster(List<BiaoqianBeab.DataBean> data, boolean refresh) {
                StringBuilder builder=new StringBuilder();
                List<String> labelIds=new ArrayList<>();
                if (data!=null&&data.size()>0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getUser_label().equals("1")) {
                            labelIds.add(data.get(i).getId());
                        }
                    }
                    if (labelIds.size()>0){
                        for (int i = 0; i < labelIds.size(); i++) {
                            builder.append(labelIds.get(i));
                            if (i < labelIds.size() - 1) {
                                builder.append(",");
                            }
                        }
                    }
                    //提交两个值，标签id 题库id
                    postBiaoqianData(list_questionid[indext]+"", builder.toString(),data);
                }
            }
        });
        QuestionAlertDialog.showPopUp(viewPager);

    }
    /**
     * Saves the chosen labels. On "200" the list is sorted with Collections.sort, so DataBean must
     * be Comparable, and then pushed to the adapter. Otherwise the server message shows as a toast
     * and the adapter keeps its old labels.
     */
    public void postBiaoqianData(String question_id,String label_id,List<BiaoqianBeab.DataBean> data) {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("question_id", question_id);
        ajaxParams.put("label_id", label_id);
        YJYHttpUtils.post(mContext.getApplicationContext(), NetworkRequestsURL.muserLabelUrl, ajaxParams,new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                try {
                    JSONObject object=new JSONObject(json);
                    if (object.optString("code").equals("200")) {
                        Collections.sort(data);
                        myviewPagerAdapter.setBiaoqianData(data,indext);
                    }else {
                        Toast.makeText(mContext,object.optString("message"),Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }
    /**
     * Trims a decimal string. Null or "" becomes "0". Only a string with a dot after its first
     * character is touched, so "100" stays "100" and ".5" stays ".5". "12.500" becomes "12.5", and
     * "3.000" becomes "3." then "3".
     */
    public String replacevalue(String str) {
        if (str == null || str.equals("")) {
            str = "0";
        } else {
            if (str.indexOf(".") > 0) {
                //正则表达
                str = str.replaceAll("0+?$", "");//去掉多余的0
                str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
            }
        }
        return str;
    }
    public void scoreDialog(String message) {
        // Single-button dialog that cannot be cancelled or closed by an outside touch, so only the
        // confirm button closes it.
        final CustomDialog dialog = new CustomDialog(mContext, 1);
        dialog.setCancelable(false);
        dialog.isOutTouchDismiss(false);
        dialog.setMessage(message);
        dialog.setPositiveBtn(com.lxj.xpopup.R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                dialog.dismissNoAnimaltion();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library gets every result first so its callbacks can finish. The data null
        // check comes after that.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            // Request 1 is the CorpCupActivity detour, which returns the comment bundle under
            // "bundleIntent".
            pushComment(data.getBundleExtra("bundleIntent"));
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event, with repeat count 0, is handled: results are sent back and
        // the screen finishes. Other keys return false without calling super, which reports them
        // as not handled here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            handler.sendEmptyMessage(8);
            finish();
            return true;
        }
        return false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every queued message so no pending refresh or request runs against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
    }
    /**
     * Full-screen popup showing a saved note. Tapping the empty area or cancel closes it. Edit
     * opens the editor with the same extras case 131313 uses, then closes the popup. The field is
     * replaced on each call, so only the newest popup is reachable from the listeners.
     */
    protected void showNotePopup(String note) {
        View contentView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popu_note, null);

        TextView cancel = (TextView) contentView.findViewById(R.id.popu_cancel);
        TextView save = (TextView) contentView.findViewById(R.id.popu_edit);
        TextView tv_note_content = contentView.findViewById(R.id.tv_note_content);
        tv_note_content.setText(note);
        contentView.findViewById(R.id.llay_null).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                popupWindow_note.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                popupWindow_note.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, EditNoteActivity.class);
                intent.putExtra("question_id", list_questionid[indext]);
                intent.putExtra("list", (Serializable) questionIds);
                intent.putExtra("title", getIntent().getExtras().getString("title"));
                intent.putExtra("IsLisnxi",getIntent().getBooleanExtra("IsLisnxi",false));
                startActivity(intent);
                popupWindow_note.dismiss();
            }
        });

        popupWindow_note = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup take key events, including back, before the activity
        // does.
        popupWindow_note.setFocusable(true);
        popupWindow_note.setOutsideTouchable(true);
        popupWindow_note.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // 设置允许在外点击消失
        popupWindow_note.setBackgroundDrawable(new BitmapDrawable());
        popupWindow_note.showAtLocation(viewPager, Gravity.CENTER, 0, 0);
    }

}
