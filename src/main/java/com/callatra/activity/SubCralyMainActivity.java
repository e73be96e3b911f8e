/*
 * Shows a set of questions, passed in the launching intent, as pages of a ViewPager, choosing a
 * fragment class for each question by its type, and lets the user finish the set through a confirm
 * dialog. Confirming posts the question list on EventBus and closes the screen, and onDestroy
 * posts it again and calls ObServerData. ObServerData reads three local greenDAO tables of pending
 * answers, notes and favorites into static lists on an io thread, and subBeiWrongOrNotOrFavData
 * uploads each non-empty one. A reply with code 200 deletes as many of the oldest rows from that
 * table as were sent, so rows from a failed upload wait for the next run.
 */
package com.callatra.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import bokecc.livesdk.R;

import com.google.gson.Gson;
import com.callatra.ProjectApp;
import com.callatra.bean.RecdQuestionBean;
import com.callatra.bean.SubFavDataBean;
import com.callatra.bean.SubNotDataBeiBean;
import com.callatra.bean.SubWorDataBean;
import com.callatra.bean.SubmitAnsweredQuestionBeanBei;
import com.callatra.bean.SubmitFavoritesBeanBei;
import com.callatra.bean.SubmitNotesBeanBei;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.fragmenthome.BaseViewPagerAdapter;
import com.callatra.fragmenthome.SubCrazilyFragment;
import com.callatra.fragmenthome.SubCrazilyQuestionFragment;
import com.callatra.fragmenthome.SubQuestionFragment;
import com.callatra.fragmenthome.SubjectiveQuestionFragment;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.CustomDialog;
import com.callatra.widget.ViewPagerCompat;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class SubCralyMainActivity extends BaseActivity {


    private ViewPagerCompat questiondetails_viewPager;
    private BaseViewPagerAdapter mAdapter;
    /**
     * Index of the page now shown. It starts from the "position" extra and follows onPageSelected,
     * so onEventMainThread knows which page comes next.
     */
    private int position = 0;
    private ImageView include_btn_left;
    /**
     * init replaces this empty list with the "questionList" extra, which is null when the intent
     * has no such extra.
     */
    private List<RecdQuestionBean.DataBean> mDataList = new ArrayList<>();
    private TextView questiondetails_tv_title;
    private TextView include_title_center;
    private TextView include_btn_right_tv;
    /**
     * These three lists are static, so every instance shares them. ObServerData overwrites them on
     * each run, and subBeiWrongOrNotOrFavData builds its request from whatever they hold when it
     * is called.
     */
    private static List<SubmitAnsweredQuestionBeanBei> list_SubmitAnsweredQuestionBeanBei;
    private static List<SubmitNotesBeanBei> list_SubmitNotesBeanBei;
    private static List<SubmitFavoritesBeanBei> list_SubmitFavoritesBeanBei;

    /**
     * Runs the table reads and the upload calls inside subscribe on Schedulers.io, so the database
     * loads stay off the main thread.
     */
    public void ObServerData() {
        Observable
                .create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> e) throws Exception {
                        list_SubmitAnsweredQuestionBeanBei = ProjectApp.mDaoSession.getSubmitAnsweredQuestionBeanBeiDao().loadAll();
                        list_SubmitNotesBeanBei = ProjectApp.mDaoSession.getSubmitNotesBeanBeiDao().loadAll();
                        list_SubmitFavoritesBeanBei = ProjectApp.mDaoSession.getSubmitFavoritesBeanBeiDao().loadAll();
                        // Only a table that has rows gets a request, and the number passed picks
                        // the URL and form field in subBeiWrongOrNotOrFavData: 1 for answers, 2
                        // for notes, 3 for favorites.
                        if (list_SubmitAnsweredQuestionBeanBei.size() > 0) {
                            subBeiWrongOrNotOrFavData(1);
                        }
                        if (list_SubmitNotesBeanBei.size() > 0) {
                            subBeiWrongOrNotOrFavData(2);
                        }
                        if (list_SubmitFavoritesBeanBei.size() > 0) {
                            subBeiWrongOrNotOrFavData(3);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {


                    }
                });
    }
    /**
     * num is the count of unanswered questions, worked out by the right-button handler in init,
     * and it only changes the wording of the message.
     */
    public  void  handInDialog( int num){
        CustomDialog dialog = new CustomDialog(mContext, 2);

        dialog.setCancelable(false);
        dialog.isOutTouchDismiss(false);
        //根据不同的Test情况 不同的来显示不同的 弹窗信息
        // 然后本判断 一定要放在最外面  无论怎么样  弹窗都是有的
        if (SharePreferencesUtils.readBooleanConfig("isceshitidan",false,mContext)){
            if (num==0){
                dialog.setMessage("确定要交卷吗");

            }else{
                dialog.setMessage("您还有"+num+"题没做，确定要交卷吗？");
            }

        }else{
            if (num==0){
                dialog.setMessage("确定要统计吗");

            }else{
                dialog.setMessage("您还有"+num+"题没做，确定要统计吗？");
            }

        }

        dialog.setNegativeBtn(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick returns true on a repeated tap, and that tap is ignored.
                if( CommonUtil.isFastClick())
                    return;
                dialog.dismiss();
            }
        });
        dialog.setPositiveBtn(com.lxj.xpopup.R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( CommonUtil.isFastClick())
                    return;
                // Subscribers get the question list with the user's answers. finish() then leads
                // to onDestroy, which posts the list again and starts the upload.
                EventBus.getDefault().post(mDataList);
                dialog.dismissNoAnimaltion();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void init() {
        // Unchecked cast of the serialized extra. Every later use of mDataList depends on this
        // value.
        mDataList = (List<RecdQuestionBean.DataBean>) getIntent().getSerializableExtra("questionList");
        include_btn_right_tv = (TextView) findViewById(com.mivebex.yixue.R.id.include_btn_right_tv);
        include_btn_right_tv.setVisibility(View.GONE);
        include_btn_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A question counts as unanswered when getOwnerAns is null or empty. For example,
                // 10 questions with 7 answered gives handInDialog(3).
                if (mDataList != null && mDataList.size()>0){
                    int i=0;
                    for (int j = 0; j < mDataList.size(); j++) {
                        //因为无论是真题 还是 狂背  如果自己的没有回答,就统一代表没有进行练习
                        if (TextUtils.isEmpty(mDataList.get(j).getOwnerAns())){
                            i++;
                        }
                    }
                    handInDialog(i);
                }
            }
        });
        //判断 当前是   考试还是统计的题库 试卷接口

        if (SharePreferencesUtils.readBooleanConfig("isceshitidan",false,mContext)){
            include_btn_right_tv.setText("交卷");
        }else{
            include_btn_right_tv.setText("统计");
        }

        include_title_center = findViewById(com.mivebex.yixue.R.id.include_title_center);
        questiondetails_tv_title = findViewById(com.mivebex.yixue.R.id.questiondetails_tv_title);
        questiondetails_viewPager = (ViewPagerCompat) findViewById(com.mivebex.yixue.R.id.questiondetails_viewPager);
        position = getIntent().getIntExtra("position", 0);
        // Concatenating with "" turns a missing extra into the text "null" rather than throwing.
        // The same holds for chapter_name and collection_id below.
        include_title_center.setText( "" + getIntent().getStringExtra("subject_name"));
        questiondetails_tv_title.setText( "" + getIntent().getStringExtra("chapter_name"));
        include_btn_left = (ImageView) findViewById(com.mivebex.yixue.R.id.include_btn_left);
        include_btn_left.setVisibility(View.VISIBLE);
        include_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<BaseViewPagerAdapter.PagerInfo> list = new ArrayList<>();
        // The adapter and both pager listeners are set only when there is at least one question.
        // With an empty or null list the pager stays without pages.
        if (mDataList != null && mDataList.size() > 0) {
            for (int i = 0; i < mDataList.size(); i++) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("questionBean", mDataList.get(i));
                bundle.putString("collection_id", ""+getIntent().getExtras().getString("collection_id"));
                // Each question's type string picks its fragment: "3" gives
                // SubCrazilyQuestionFragment, "1" or "2" gives SubQuestionFragment, "kuangbei"
                // gives SubCrazilyFragment, and any other value gives SubjectiveQuestionFragment.
                // getType must not return null here.
                if (mDataList.get(i).getType().equals("3")) {
                    list.add(new BaseViewPagerAdapter.PagerInfo("填空题", SubCrazilyQuestionFragment.class, bundle));
                } else if (mDataList.get(i).getType().equals("1") || mDataList.get(i).getType().equals("2")) {
                    list.add(new BaseViewPagerAdapter.PagerInfo("真题", SubQuestionFragment.class, bundle));
                } else if (mDataList.get(i).getType().equals("kuangbei")) {
                    list.add(new BaseViewPagerAdapter.PagerInfo("狂背", SubCrazilyFragment.class, bundle));
                } else {
                    list.add(new BaseViewPagerAdapter.PagerInfo("主观题", SubjectiveQuestionFragment.class, bundle));
                }
            }
            mAdapter = new BaseViewPagerAdapter(mContext, getSupportFragmentManager(), list);
            questiondetails_viewPager.setAdapter(mAdapter);
            // The extra "position" lets the caller open the set at any question, and it defaults
            // to the first.
            questiondetails_viewPager.setCurrentItem(position);

            questiondetails_viewPager.setOnListener(new onDialogShareClickListener() {
                @Override
                public void onclickIntBack(int index) {
                    // The pager reports a blocked swipe through this callback. Index 0 shows the
                    // first-question toast and 1 shows the last-question toast, and other values
                    // are ignored.
                    if (index == 0) {
                        AlertToast("已为第一题");

                    } else if (index == 1) {
                        AlertToast("已为最后一题");
                    }
                }
            });
            questiondetails_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The parameter hides the field, so the field is written through the
                    // outer-class reference.
                    SubCralyMainActivity.this.position = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }

    @Override
    public void setListenerForWidget() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        setSwipeBackEnable(false);
        // This needs include_btn_right_tv to be bound already, which happens in init, and it needs
        // a "type" extra in the intent, or it throws. Any type other than "all" keeps the button
        // hidden.
        if (!getIntent().getExtras().getString("type").equals("all")) {
            include_btn_right_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setContentView() {
        setContentView(com.mivebex.yixue.R.layout.activity_sub_question_main);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //页面销毁时发送题目列表，并提交本地缓存的数据
        EventBus.getDefault().post(mDataList);
        // The upload starts on every destroy of this screen, whatever way it is closed.
        ObServerData();
    }

    @Override
    public void onEventMainThread(String id) {
        // Only the "mIndex" event moves the pager, and it moves one page forward from the tracked
        // position.
        if (id.equals("mIndex")) {


            // With 5 questions, position 4 is the last page, so the toast shows and the pager
            // stays. Position 2 moves to page 3.
            if (position== mDataList.size()-1){
                AlertToast("已是最后一题，请交卷");
                return;
            }
            questiondetails_viewPager.setCurrentItem(position + 1);
        }
    }





    /**
     * Builds the form for one table from its static list, posts it, and on success trims that
     * table. type must be 1, 2 or 3, because otherwise tempURL stays null.
     */
    public void subBeiWrongOrNotOrFavData(final int type) {

        String tempURL = null;
        AjaxParams params = new AjaxParams();
        // These locals hold the lists as they are now, so the delete count on success comes from
        // what was sent even if a later ObServerData run replaces the static fields.
        final List<SubmitAnsweredQuestionBeanBei> sentAnswers = list_SubmitAnsweredQuestionBeanBei;
        final List<SubmitNotesBeanBei> sentNotes = list_SubmitNotesBeanBei;
        final List<SubmitFavoritesBeanBei> sentFavorites = list_SubmitFavoritesBeanBei;

        switch (type) {
            case 1:
                tempURL = NetworkRequestsURL.mPostAnsweredURL;
                List<SubWorDataBean> answers = new ArrayList<SubWorDataBean>();
                for (int i = 0; i < list_SubmitAnsweredQuestionBeanBei.size(); i++) {
                    SubWorDataBean subWorDataBean = new SubWorDataBean();
                    subWorDataBean.setAnswer(list_SubmitAnsweredQuestionBeanBei.get(i).getAnswer());
                    subWorDataBean.setIs_right(list_SubmitAnsweredQuestionBeanBei.get(i).getIs_right());
                    subWorDataBean.setQuestion_id("" + list_SubmitAnsweredQuestionBeanBei.get(i).getQuestion_id());
                    subWorDataBean.setApp_id(list_SubmitAnsweredQuestionBeanBei.get(i).getApp_id());
                    answers.add(subWorDataBean);
                }
                // Gson turns the list into a JSON array string sent under the field "answer".
                // Notes and favorites use "note" and "collection" in the same way.
                params.put("answer", new Gson().toJson(answers).toString());
                break;
            case 2:
                tempURL = NetworkRequestsURL.mPostNoteURL;
                List<SubNotDataBeiBean> note = new ArrayList<SubNotDataBeiBean>();
                for (int i = 0; i < list_SubmitNotesBeanBei.size(); i++) {
                    SubNotDataBeiBean subNotDataBean = new SubNotDataBeiBean();
                    subNotDataBean.setApp_id("" + list_SubmitNotesBeanBei.get(i).getApp_id());
                    subNotDataBean.setQuestion_id("" + list_SubmitNotesBeanBei.get(i).getQuestion_id());
                    subNotDataBean.setContent((list_SubmitNotesBeanBei.get(i).getContent()));
                    note.add(subNotDataBean);
                }
                params.put("note", new Gson().toJson(note).toString());
                break;
            case 3:
                tempURL = NetworkRequestsURL.mPostCollectionURL;
                List<SubFavDataBean> collection = new ArrayList<SubFavDataBean>();
                for (int i = 0; i < list_SubmitFavoritesBeanBei.size(); i++) {
                    SubFavDataBean subFavDataBean = new SubFavDataBean();
                    subFavDataBean.setApp_id(list_SubmitFavoritesBeanBei.get(i).getApp_id());
                    subFavDataBean.setQuestion_id("" + list_SubmitFavoritesBeanBei.get(i).getQuestion_id());
                    collection.add(subFavDataBean);
                }
                params.put("collection", new Gson().toJson(collection).toString());
                break;
        }
        // Every upload type sends module_type "4".
        params.put("module_type", "4");

        YJYHttpUtils.post(mContext.getApplicationContext(), tempURL, params, new AjaxCallBack<String>() {
            /**
             * 访问失败
             */
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // Nothing is deleted on failure, so the rows stay in the table and the next
                // ObServerData run sends them again.
                super.onFailure(t, errorNo, strMsg);

            }
            /**
             * 访问成功
             */
            @Override
            public void onSuccess(String t) {

                super.onSuccess(t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // Only a JSON reply whose code is "200" trims the table. Any other code, or a
                    // parse error caught below, keeps every row.
                    if (jsonObject.optString("code").equals("200")) {
                        switch (type) {
                            case 1:
                                // Deletes as many rows as the captured list held. For example, if
                                // 5 answers were sent and 2 more were saved meanwhile, the 5
                                // oldest rows go and the 2 new ones stay.
                                deleteSent(ProjectApp.mDaoSession.getSubmitAnsweredQuestionBeanBeiDao(), sentAnswers.size());
                                break;
                            case 2:
                                deleteSent(ProjectApp.mDaoSession.getSubmitNotesBeanBeiDao(), sentNotes.size());
                                break;
                            case 3:
                                deleteSent(ProjectApp.mDaoSession.getSubmitFavoritesBeanBeiDao(), sentFavorites.size());
                                break;
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * These tables have no key, so greenDAO can't delete rows by entity. The rows sent are the
     * first n by rowid; rows saved while the request was out come after them and stay.
     */
    private static void deleteSent(AbstractDao<?, ?> dao, int n) {
        // LIMIT takes n as a bound parameter. If n is 0 no row is deleted, and if the table has
        // fewer than n rows all of them are deleted.
        dao.getDatabase().execSQL("DELETE FROM " + dao.getTablename() + " WHERE rowid IN (SELECT rowid FROM "
                + dao.getTablename() + " ORDER BY rowid LIMIT ?)", new Object[]{n});
    }
}
