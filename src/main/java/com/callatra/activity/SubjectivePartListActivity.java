/*
 * Shows one chapter's subjective questions as a grid and lets the user reset every answer in it.
 * The list is fetched from the server by the `subject_id` extra, first from `init` and later by
 * pull-to-refresh through `refreshHandler`. Tapping a cell copies the list into the shared
 * `ProjectApp.dataList` before opening the answer screen. `onResume` copies that shared list back
 * when `ProjectApp.isDoSubjective` is set. The "重做" button asks for confirmation, then posts a
 * clear request, marks every local and shared item's `answer_status` as "0" and posts a
 * `SubjectivtBackEvent` on the default EventBus.
 */
package com.callatra.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bokecc.livesdk.R;

import com.google.gson.Gson;
import com.callatra.ProjectApp;
import com.callatra.adapter.SubjecttivePartListAdapter;
import com.callatra.bean.SubjectiveListBean;
import com.callatra.bean.SubjectivtBackEvent;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.widget.CustomDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 主观题章节列表
 */
public class SubjectivePartListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Items shown in the grid. A successful fetch replaces this object, while `onResume` refills
     * it in place.
     */
    private List<SubjectiveListBean.DataBean> dataList = new ArrayList<>();
    private SubjectiveListBean mSubjectiveListBean;
    /**
     * Stays null until `getChildData` gets a "200" response; each successful fetch builds a new
     * one.
     */
    private SubjecttivePartListAdapter adapter;
    private TextView  questionList_tv_title;
    private SwipeRefreshLayout swipelist;
    private GridView  questionList_GridView;
    /**
     * Tag for the delayed reload message; `refreshHandler` acts on no other `what` value.
     */
    private final static int REFRESH_COMPLETE = 21296;

    public void clearSubData(){
        final CustomDialog dialog = new CustomDialog(mContext,2);
        dialog.setCancelable(false);
        dialog.setMessage("是否确定重做章节下所有题");
        dialog.setNegativeBtn(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap when `CommonUtil.isFastClick` returns true, so a quick double
                // tap does nothing extra.
                if(CommonUtil.isFastClick()){
                    return;
                }
                dialog.dismiss();
            }
        });
        dialog.setPositiveBtn(com.lxj.xpopup.R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CommonUtil.isFastClick()){
                    return;
                }
                dialog.dismiss();
                // The server request is asynchronous. The local statuses below are reset right
                // away, not on that request's result.
                clearAnsweredOnServer();
                if(dataList!=null&&dataList.size()>0){
                    for (int i = 0; i <dataList.size() ; i++) {
                        dataList.get(i).setAnswer_status("0");
                    }
                }
                // The shared copy is reset as well, so `onResume` does not restore the old
                // statuses the next time it copies `ProjectApp.dataList` back.
                if(ProjectApp.dataList!=null&&ProjectApp.dataList.size()>0){
                    for (int i = 0; i <ProjectApp.dataList.size() ; i++) {
                        ProjectApp.dataList.get(i).setAnswer_status("0");
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // `getExtras()` can be null. Catching here keeps the click handler from crashing
                // and only skips posting the event.
                try{
                    String   subject_id = getIntent().getExtras().getString("subject_id");
                    SubjectivtBackEvent subjectivtBackEvent = new SubjectivtBackEvent(subject_id,"SubjectivePartList" );
                    EventBus.getDefault().post(subjectivtBackEvent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        dialog.show();

    }


    /**
     * Sends a GET request with `subject_id`. On code "200" it swaps in the new list and a new
     * adapter; on any other code it shows the server message. Both failure and success end by
     * hiding the refresh spinner.
     */
    public void getChildData() {
        AjaxParams params = new AjaxParams();
        // Concatenating with "" turns a missing extra into the text "null" rather than a null
        // value.
        params.put("subject_id", "" + getIntent().getStringExtra("subject_id"));

        YJYHttpUtils.get(mContext, NetworkRequestsURL.subjectQuestionListurl, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                //隐藏小圆圈
                if (swipelist.isRefreshing())
                    swipelist.setRefreshing(false);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    Gson gson = new Gson();
                    mSubjectiveListBean = gson.fromJson(t, SubjectiveListBean.class);
                    String code = mSubjectiveListBean.getCode();
                    // A response without a code throws here and is swallowed by the catch. The old
                    // list then stays on screen, but the spinner is still hidden below.
                    if (code.equals("200")) {
                        dataList = mSubjectiveListBean.getData();
                        // A new adapter is built because `dataList` now refers to a different list
                        // object than the one the previous adapter was given.
                        adapter = new SubjecttivePartListAdapter(mContext, dataList);
                        questionList_GridView.setAdapter(adapter);
                    }  else {
                        AlertToast("" + mSubjectiveListBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //隐藏小圆圈
                if (swipelist.isRefreshing())
                    swipelist.setRefreshing(false);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init() {
        mBtnActionbarRight.setText("重做");
        mBtnActionbarRight.setVisibility(View.VISIBLE);
        questionList_tv_title = (TextView) findViewById(com.mivebex.yixue.R.id.questionList_tv_title);
        // The grid heading uses `subject_child_name`, while the window title set in
        // `setContentView` uses `subject_name`.
        questionList_tv_title.setText(getIntent().getExtras().getString("subject_child_name"));
        questionList_GridView = (GridView) findViewById(com.mivebex.yixue.R.id.questionList_GridView);
        swipelist = (SwipeRefreshLayout) findViewById(com.mivebex.yixue.R.id.swipelist);
        swipelist.setOnRefreshListener(this);
        // Skin type 0 selects the day colours and any other value selects night colours.
        // `setBtnColor`, `onResume` and `clearAnsweredOnServer` follow the same rule.
        if (SkinManager.getCurrentSkinType(mContext) == 0) {
            swipelist.setProgressBackgroundColorSchemeColor(mContext.getResources().getColor(R.color.white));
            swipelist.setColorSchemeResources(android.R.color.holo_red_light,
                    android.R.color.holo_red_light,
                    android.R.color.holo_red_light,
                    android.R.color.holo_red_light);
        } else {
            swipelist.setProgressBackgroundColorSchemeColor(mContext.getResources().getColor(com.mivebex.yixue.R.color.input_night_color));
            swipelist.setColorSchemeResources(com.mivebex.yixue.R.color.question_color_night,
                    com.mivebex.yixue.R.color.question_color_night,
                    com.mivebex.yixue.R.color.question_color_night,
                    com.mivebex.yixue.R.color.question_color_night);
        }
        // Posting to the view's queue runs the first load after the current layout pass, with the
        // spinner shown while it waits.
        swipelist.post(new Runnable() {
            @Override
            public void run() {
                swipelist.setRefreshing(true);
                getChildData();
            }
        });
        questionList_GridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                         @Override
                                                         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                             // `position` indexes both `dataList` and the shared
                                                             // list, because the shared list is rebuilt from
                                                             // `dataList` just before launch.
                                                             Bundle bundle = new Bundle();
                                                             bundle.putInt("position", position);
                                                             bundle.putString("anspost", dataList.get(position).getAnswer_status());
                                                             bundle.putString("subject_id", getIntent().getStringExtra("subject_id"));
                                                             bundle.putString("subject_name", getIntent().getStringExtra("subject_name"));
                                                             // `clear` plus `addAll` keeps the same shared list
                                                             // object and replaces only its contents.
                                                             ProjectApp.dataList.clear();
                                                             ProjectApp.dataList.addAll(dataList);
                                                             SubjectiveQuestionAnswerActivity.launch(SubjectivePartListActivity.this, bundle);
                                                         }
                                                     }
        );
        // Sets the redo button's initial state from `child_count` once the views are bound.
        setBtnColor();
    }

    //EventBus的使用，用于消息的传递
    @Override
    public void onEventMainThread(String str) {

    }

    /**
     * The swipe gesture already shows the spinner. The actual reload starts only when the
     * `REFRESH_COMPLETE` message arrives 2000 ms later.
     */
    @Override
    public void onRefresh() {
        refreshHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
    }
    /**
     * A Handler made with no Looper uses the creating thread's Looper, here the activity's main
     * thread, so `getChildData` and the view calls run on the UI thread.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_COMPLETE:
                    // Shows the spinner again in case it was hidden during the 2-second wait.
                    if (!swipelist.isRefreshing()) {
                        swipelist.setRefreshing(true);
                    }
                    getChildData();
                    break;
            }

        }
    };

    @Override
    protected void onDestroy() {
        // Drops any pending `REFRESH_COMPLETE`, so no reload fires after the activity is
        // destroyed.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is consumed once: it is reset to false before the shared list is copied back.
        if (ProjectApp.isDoSubjective){
            ProjectApp.isDoSubjective=false;
            // `dataList` is refilled in place, keeping the same list object that `getChildData`
            // handed to the adapter.
            dataList.clear();
            dataList.addAll(ProjectApp.dataList);
            adapter.notifyDataSetChanged();
            // Re-enables redo after returning from answering, since new answers may exist even if
            // an earlier clear disabled it.
            mBtnActionbarRight.setEnabled(true);
            mBtnActionbarRight.setClickable(true);
            if (SkinManager.getCurrentSkinType(mContext) == 0) {
                mBtnActionbarRight.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                mBtnActionbarRight.setTextColor(mContext.getResources().getColor(com.mivebex.yixue.R.color.app_title_color_night));
            }
            try{
                String   subject_id = getIntent().getExtras().getString("subject_id");
                SubjectivtBackEvent subjectivtBackEvent = new SubjectivtBackEvent(subject_id,"SubjectivePartList" );
                EventBus.getDefault().post(subjectivtBackEvent);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    // 设置标题栏右侧按钮的状态和颜色
    public void setBtnColor() {
        // `Integer.parseInt` throws if `child_count` is missing or not numeric. For example, "3"
        // enables redo with the normal colour and "0" disables it with a grey colour.
        String num = getIntent().getStringExtra("child_count");
            if (Integer.parseInt(num) > 0) {
                mBtnActionbarRight.setEnabled(true);
                mBtnActionbarRight.setClickable(true);
                if (SkinManager.getCurrentSkinType(mContext) == 0) {
                    mBtnActionbarRight.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    mBtnActionbarRight.setTextColor(mContext.getResources().getColor(com.mivebex.yixue.R.color.app_title_color_night));
                }
            } else {
                mBtnActionbarRight.setEnabled(false);
                mBtnActionbarRight.setClickable(false);
                if (SkinManager.getCurrentSkinType(mContext) == 0) {
                    mBtnActionbarRight.setTextColor(mContext.getResources().getColor(com.mivebex.yixue.R.color.pingeg));
                } else {
                    mBtnActionbarRight.setTextColor(mContext.getResources().getColor(com.mivebex.yixue.R.color.jiucuo_night));
                }
            }
    }


    @Override
    public void setContentView() {
        // Concatenating with "" makes a missing `subject_name` show as the text "null".
        setContentView(com.mivebex.yixue.R.layout.activity_subjective_part_list);
        setTitle("" + getIntent().getStringExtra("subject_name"));
    }

    @Override
    public void setListenerForWidget() {
        mBtnActionbarRight.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {

                                                      // The click only opens the confirmation dialog; all
                                                      // clearing happens in its positive button.
                                                      clearSubData();
                                                  }
                                              }
        );
    }

    //清空答案
    protected void clearAnsweredOnServer() {
        // Sends a POST whose `chapter_id` carries the `subject_id` extra and whose `type` is
        // "subject". Using the application context for the request means it is not tied to this
        // activity instance.
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("chapter_id", getIntent().getStringExtra("subject_id"));
        ajaxParams.put("type", "subject");
        YJYHttpUtils.post(mContext.getApplicationContext(), NetworkRequestsURL.mClearAnsweredURL, ajaxParams, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject js = new JSONObject(t);
                    // `optString` yields "" when `code` is absent, so no exception is thrown here.
                    // Only code "200" disables the redo button; any other reply leaves it enabled.
                    if (js.optString("code").equals("200")) {
                        mBtnActionbarRight.setEnabled(false);
                        mBtnActionbarRight.setClickable(false);
                        if (SkinManager.getCurrentSkinType(mContext) == 0) {
                            mBtnActionbarRight.setTextColor(mContext.getResources().getColor(com.mivebex.yixue.R.color.pingeg));
                        } else {
                            mBtnActionbarRight.setTextColor(mContext.getResources().getColor(com.mivebex.yixue.R.color.jiucuo_night));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
