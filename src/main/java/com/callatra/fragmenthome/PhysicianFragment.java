/*
 * Shows a two-level list of exam-point subjects (groups) and their chapters (children), loaded for
 * the "type" string in the fragment arguments, and opens a chapter's questions when a child row is
 * tapped. A swipe refresh, the "notAllQuestion" event or the first posted layout pass runs
 * getVData, which replaces dataList through the adapter, and getShareData, which stores an access
 * record in shared preferences under a fixed key. Group clicks and getGroupView both read that
 * record, and a group only expands and shows progress when its "pass" field is "1". Tapping a
 * child runs getQuestionData and then getAnsWerData, which merges past answers into the question
 * list, publishes it as JSON on ProjectApp.mUpDataSource and starts QuestionSetChildListActivity.
 * A later PhyicBean event writes the chapter's new counts back and adds the change to its group.
 */
package com.callatra.fragmenthome;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.ProjectApp;
import com.callatra.activity.PhysicianWNFActivity;
import com.callatra.activity.QuestionSetChildListActivity;
import com.callatra.activity.exampoints.ExampointUtils;
import com.callatra.activity.exampoints.bean.ExampointsBean;
import com.callatra.activity.vip.Utils.MemInterface;
import com.callatra.activity.vip.bean.MemCenterBean;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.PhyicBean;
import com.callatra.bean.QuestionAnsDataBEan;
import com.callatra.bean.RecdQuestionBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.DesUtil;
import com.callatra.utils.SkinManager;
import com.callatra.utils.ToastUtil;
import com.callatra.widget.CirclePoint;
import com.callatra.widget.SpringProgressView;
import com.callatra.widget.SwipeView;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class PhysicianFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Index of the group opened through the group click handler, or -1 when none is open; it
     * decides whether a tap expands, collapses or switches groups.
     */
    private int sign = -1;
    /**
     * Question list for the chapter being opened. getQuestionData replaces it on success, and
     * getAnsWerData marks answers on it and serializes it.
     */
    private RecdQuestionBean mRecdQuestionBean;
    protected ExpandableListView expandableListView;
    protected ExampointAdapter adapter;
    /**
     * Group and child of the last tapped chapter. The PhyicBean handler uses this pair to find
     * which rows to update, so it must still point at the same chapter when that event arrives.
     */
    protected int groupPosition;
    protected int childPosition;
    protected SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shown when dataList is empty and hidden otherwise; every path that changes the list repeats
     * this check.
     */
    private TextView tv_empty;

    private CirclePoint circlepoint;//圆点视图
    private SwipeView swipeView_top_btn;//顶部按钮
    private View headView;
    /**
     * Last group reported by the expand listener. It starts at 0, so the first expansion of any
     * other group calls collapseGroup(0).
     */
    private int tempPosition = 0;
    /**
     * 数据源
     */
    protected List<ExampointsBean.DataBean> dataList = new ArrayList<>();
    private int group_childerpostion = 0;

    /**
     * The arguments bundle starts empty, but initViews and the adapter call
     * getArguments().getString("type").equals(...). The caller must therefore add a "type" string
     * before the fragment is shown, or those calls throw NullPointerException.
     */
    public static PhysicianFragment newInstance() {
        Bundle args = new Bundle();

        PhysicianFragment fragment = new PhysicianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_physician;
    }

    /**
     * Second step of opening a chapter. It posts module_type "4" and the chapter id to the batch
     * answer API, then starts the question screen on both success and failure. It needs
     * mRecdQuestionBean already filled by getQuestionData, and it hides the progress dialog that
     * getQuestionData opened.
     */
    public void getAnsWerData(final int groupPosition, final int childPosition) {
        AjaxParams params = new AjaxParams();
        params.put("module_type", "4");
        params.put("chapter_id", dataList.get(groupPosition).getChildren().get(childPosition).getChapter_id() + "");
        YJYHttpUtils.post(ProjectApp.instance(), NetworkRequestsURL.exampointgetBatchApi, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
                // On failure the question list is still published, with no answer state, so the
                // chapter opens as if nothing had been answered.
                ProjectApp.mUpDataSource = new Gson().toJson(mRecdQuestionBean.getData()).toString();
                Intent intent = new Intent(getActivity(), QuestionSetChildListActivity.class);
                intent.putExtra("subject_name", dataList.get(groupPosition).getTitle() + "");
                intent.putExtra("chapter_name", dataList.get(groupPosition).getChildren().get(childPosition).getTitle() + "");
                intent.putExtra("chapter_id", dataList.get(groupPosition).getChildren().get(childPosition).getChapter_id() + "");
                intent.putExtra("collection_id", "");
                intent.putExtra("type", getArguments().getString("type"));
                intent.putExtra("module_type", "4");
                intent.putExtra("series", "2");
                startActivity(intent);
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    // Answers are merged only when code is "200" and data is non-empty. Otherwise
                    // the list is published unchanged below.
                    QuestionAnsDataBEan bean = new Gson().fromJson(s, QuestionAnsDataBEan.class);
                    if (bean.getCode().equals("200") && bean.getData() != null && bean.getData().size() > 0) {
                        // Each returned answer is compared with each question by question_id, so
                        // the cost is answers × questions. A question_id that appears twice gets
                        // every matching update.
                        for (int i = 0; i < bean.getData().size(); i++) {
                            for (int j = 0; j < mRecdQuestionBean.getData().size(); j++) {
                                if (mRecdQuestionBean.getData().get(j).getQuestion_id().equals(bean.getData().get(i).getQuestion_id())) {
                                    // A question is marked done (isdoType 1) only when the answer
                                    // is non-empty and re_do is "0". Any other re_do value also
                                    // skips the answer copy below, so that question keeps its
                                    // unanswered state.
                                    if (!TextUtils.isEmpty(bean.getData().get(i).getAnswer()) && bean.getData().get(i).getRe_do().equals("0")) {
                                        mRecdQuestionBean.getData().get(j).setIsdoType(1);
                                    }
                                    if (bean.getData().get(i).getRe_do().equals("0")) {
                                        // For question types "3" and "4" the user's answer string
                                        // is copied into both ownerAns and isRight, with no
                                        // comparison. All other types are graded by comparing
                                        // against the correct answer below.
                                        if (mRecdQuestionBean.getData().get(j).getType().equals("3") || mRecdQuestionBean.getData().get(j).getType().equals("4")) {
                                            mRecdQuestionBean.getData().get(j).setOwnerAns(bean.getData().get(i).getAnswer());
                                            mRecdQuestionBean.getData().get(j).setIsRight(bean.getData().get(i).getAnswer());
                                        } else {
                                            mRecdQuestionBean.getData().get(j).setOwnerAns(bean.getData().get(i).getAnswer());
                                            //包含自动判断类型数据 选择 判断
                                            if (mRecdQuestionBean.getData().get(j).getAnswer().replaceAll(",", "").equals(bean.getData().get(i).getAnswer().replaceAll(",", ""))) {
                                                mRecdQuestionBean.getData().get(j).setIsRight("1");
                                            } else {
                                                mRecdQuestionBean.getData().get(j).setIsRight("0");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //上传列表
                    ProjectApp.mUpDataSource = new Gson().toJson(mRecdQuestionBean.getData()).toString();
                    // The annotated list reaches the next screen through the static
                    // ProjectApp.mUpDataSource string set just above, not through an extra. The
                    // extras carry only titles, ids and the fixed module_type "4" and series "2".
                    Intent intent = new Intent(getActivity(), QuestionSetChildListActivity.class);
                    intent.putExtra("subject_name", dataList.get(groupPosition).getTitle());
                    intent.putExtra("chapter_name", dataList.get(groupPosition).getChildren().get(childPosition).getTitle() + "");
                    intent.putExtra("chapter_id", dataList.get(groupPosition).getChildren().get(childPosition).getChapter_id() + "");
                    intent.putExtra("collection_id", "");
                    intent.putExtra("type", getArguments().getString("type") + "");
                    intent.putExtra("module_type", "4");
                    intent.putExtra("series", "2");
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                hideProgressDialog();
            }
        });
    }

    /**
     * First step of opening a chapter. It sends a GET with module_type "4", the chapter id and the
     * fragment's type, then decodes the encrypted "data" field into a question list. A non-empty
     * list chains into getAnsWerData with the same positions and leaves the dialog up. An empty
     * list, a non-200 code or an exception hides the dialog, and no screen opens.
     */
    public void getQuestionData(final int groupPosition, final int childPosition) {

        AjaxParams params = new AjaxParams();
        params.put("module_type", "4");
        params.put("chapter_id", dataList.get(groupPosition).getChildren().get(childPosition).getChapter_id() + "");
        params.put("type", getArguments().getString("type") + "");

        YJYHttpUtils.get(ProjectApp.instance(), NetworkRequestsURL.exampointquestionApi, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                // On the chained path this dialog is closed by getAnsWerData, not by this
                // callback.
                showProgressDialog();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);

                try {

                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optString("code").equals("200")) {
                        String str = new JSONObject(s).optString("data");
                        // The "data" field is encrypted text. DesUtil.decode turns it into the
                        // JSON array that Gson parses next.
                        String deDate = DesUtil.decode("DES_KEY_PLACEHOLDER", str);

                        // A fresh bean is made for each request, so questions from a previously
                        // opened chapter never carry over.
                        mRecdQuestionBean = new RecdQuestionBean();
                        List<RecdQuestionBean.DataBean> mlist = new ArrayList<>();
                        // Gson returns null for empty input, so the check below covers that case
                        // as well as an empty array.
                        mlist = new Gson().fromJson(deDate, new TypeToken<List<RecdQuestionBean.DataBean>>() {
                        }.getType());
                        if (mlist != null && mlist.size() > 0) {
                            mRecdQuestionBean.setData(mlist);
                            getAnsWerData(groupPosition, childPosition);
                        } else {
                            hideProgressDialog();
                        }
                    } else {
                        hideProgressDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgressDialog();
                }
            }
        });
    }

    /**
     * Fetches the access record for the "exam_points_recite" activity. On code "200" the raw
     * "data" JSON is stored under the preference key that the group click handler and getGroupView
     * read for "pass". The adapter is then redrawn so the rows switch between the locked look and
     * the progress display.
     */
    public void getShareData() {

        AjaxParams params = new AjaxParams();
        params.put("activity", "exam_points_recite");

        YJYHttpUtils.get(getActivity(), NetworkRequestsURL.vipApi, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {

                    JSONObject jsonObject = new JSONObject(s);

                    if (jsonObject.optString("code").equals("200")) {

                        // The record is stored as raw JSON. The group click handler parses it as
                        // MemCenterBean.DataBeanX, while getGroupView reads "pass" from a
                        // JSONObject, so both depend on that one field.
                        SharePreferencesUtils.writeStrConfig("zykaodankuangbeisuo", new JSONObject(s).optString("data"), getActivity());

                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            if (dataList.size() > 0) {
                                tv_empty.setVisibility(View.GONE);
                            } else {
                                tv_empty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This sits after the try block, so a bad response still stops the refresh
                // spinner.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }

    /**
     * Loads the subject list through ExampointUtils with the type argument. On code 200
     * adapter.upData replaces dataList, and any other code shows a toast. It needs adapter to be
     * non-null; initViews creates the adapter before it posts initVData.
     */
    public void getVData() {

        AjaxParams params = new AjaxParams();
        params.put("type", getArguments().getString("type"));

        ExampointUtils.getQuestionData(params, new ExampointUtils.ExampointIml() {
            @Override
            public void failure() {
                ToastUtil.shortToast(ProjectApp.instance(), "请求失败！");
            }

            @Override
            public void success(String string) {
                try {

                    ExampointsBean exampointsBean = new Gson().fromJson(string, ExampointsBean.class);
                    if (exampointsBean.getCode() == 200) {
                        List<ExampointsBean.DataBean> list = exampointsBean.getData();
                        // upData refills dataList before the check below, so the empty label
                        // reflects the new contents.
                        adapter.upData(list);
                        if (dataList.size() > 0) {
                            tv_empty.setVisibility(View.GONE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.shortToast(ProjectApp.instance(), "数据加载失败！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // This runs as soon as ExampointUtils.getQuestionData returns, not inside its callbacks.
        // getShareData also clears the spinner when its own request finishes.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);

        }
    }

    /**
     * The two requests are independent and may finish in either order. Each ends by redrawing the
     * adapter, so rows are redrawn again once the access record arrives.
     */
    public void initVData() {
        getVData();
        getShareData();
    }

    /**
     * Looks up the views, themes the spinner, builds the header, sets the adapter and click
     * listeners, and finally posts initVData. Posting it to the swipe layout makes the first load
     * run after this method returns.
     */
    @Override
    protected void initViews(final ViewHolder holder, View parentView) {
        expandableListView = (ExpandableListView) holder.get(R.id.eletiku);
        swipeRefreshLayout = (SwipeRefreshLayout) holder.get(R.id.swip);
        tv_empty = (TextView) holder.get(R.id.tv_empty);

        //初始化进度的颜色
        swipeRefreshLayout.setOnRefreshListener(this);

        // Skin type 0 uses the light colors, and any other value uses the night colors. All four
        // scheme colors are the same, so the spinner shows a single color.
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(bokecc.livesdk.R.color.white));
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_red_light,
                    android.R.color.holo_red_light, android.R.color.holo_red_light);

        } else {
            swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
            swipeRefreshLayout.setColorSchemeResources(R.color.question_color_night, R.color.question_color_night,
                    R.color.question_color_night, R.color.question_color_night);

        }

        // The header is inflated with no parent and is only attached further down when type is
        // "all".
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_top_menu, null);
        circlepoint = (CirclePoint) headView.findViewById(R.id.circlepoint);
        // The dot indicator is set to two dots, and the page-change listener below moves its
        // highlight to the new page index.
        circlepoint.setCount(2);
        circlepoint.initViewData();

        swipeView_top_btn = (SwipeView) headView.findViewById(R.id.swipeView_top_btn);
        swipeView_top_btn.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {
            @Override
            public void onPageChanged(int oldPosition, int newPosition) {
                circlepoint.setonPageScrolled(newPosition, 0, 0);
            }
        });

        // The loop runs once, so the header pager holds a single page from createView(0), which
        // shows llay_top_one.
        for (int i = 0; i < 1; i++) {
            swipeView_top_btn.addView(createView(i));
        }
        swipeView_top_btn.scrollToPage(0);

        // Only the "all" list gets the header menu; the error, collection, comment, praise and
        // note lists show plain rows.
        if (getArguments().getString("type").equals("all")) {
            expandableListView.addHeaderView(headView);
        }

        // The adapter must exist before the posted initVData runs, because getVData calls
        // adapter.upData directly.
        adapter = new ExampointAdapter();
        expandableListView.setAdapter(adapter);
        if (dataList.size() > 0) {
            tv_empty.setVisibility(View.GONE);
        } else {
            tv_empty.setVisibility(View.VISIBLE);
        }
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // The positions are saved before the request starts, because the PhyicBean handler
                // reads them when the question screen reports new counts. Returning true consumes
                // the click.
                groupPosition = i;
                childPosition = i1;
                getQuestionData(i, i1);
                return true;
            }
        });

        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // A group whose children are null shows a toast and does not expand. An empty,
                // non-null list passes this check.
                if (dataList.get(i).getChildren() == null) {
                    ToastUtil.shortToast(getActivity(), "此学科下无章节！");
                    return true;
                }
                group_childerpostion = i;

                // When the user is not logged in, the click is consumed and nothing happens.
                if (isLogin()) {
                    try {
                        String string = SharePreferencesUtils.readStrConfig("zykaodankuangbeisuo", getActivity());
                        // No stored record means getShareData has not yet succeeded, so the user
                        // is asked to pull down and refresh.
                        if (TextUtils.isEmpty(string)) {
                            AlertToast("权限未开通，请下拉刷新此页面！");
                            return true;
                        } else {
                            final MemCenterBean.DataBeanX dataBeanX = new Gson().fromJson(string, MemCenterBean.DataBeanX.class);

                            // A "pass" other than "1" starts a membership request through
                            // MemInterface and registers a listener. When that listener fires,
                            // "pass" is set to "1" in the stored record and the list is redrawn,
                            // which unlocks the groups without another request.
                            if (!TextUtils.equals(dataBeanX.getPass(), "1")) {
                                AjaxParams params = new AjaxParams();
                                params.put("activity", "exam_points_recite");
                                MemInterface.getInstance().getMemData(getActivity(), params);

                                MemInterface.getInstance().setmUShareListener(new MemInterface.UShareListener() {
                                    @Override
                                    public void mUShareListener() {
                                        dataBeanX.setPass("1");
                                        SharePreferencesUtils.writeStrConfig("zykaodankuangbeisuo", new Gson().toJson(dataBeanX).toString(), getActivity());
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                            if (dataList.size() > 0) {
                                                tv_empty.setVisibility(View.GONE);
                                            } else {
                                                tv_empty.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                });
                                return true;
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A stored record that fails to parse consumes the click without expanding
                        // anything.
                        return true;
                    }

                    // Worked example: with sign -1, tapping group 2 expands it and sets sign to 2.
                    // Tapping 2 again collapses it and sets sign to -1. Tapping 5 while sign is 2
                    // collapses 2, expands 5 and sets sign to 5. Returning true stops
                    // ExpandableListView's default toggle from also running.
                    if (sign == -1) {//当前没有展开的项
                        expandableListView.expandGroup(i);
                        expandableListView.setSelectedGroup(i);
                        sign = i;
                    } else if (sign == i) {//同级别的再次点击，缩回
                        expandableListView.collapseGroup(i);
                        sign = -1;
                    } else {//展开另一项
                        expandableListView.collapseGroup(sign);
                        expandableListView.expandGroup(i);
                        expandableListView.setSelectedGroup(i);
                        sign = i;
                    }

                    //默认点击不会展开
                    return true;
                } else {
                    return true;
                }
            }
        });

        // Keeps a single group open even when a group is expanded by means other than the click
        // handler. Example: with tempPosition 0, expanding group 3 collapses group 0 and sets
        // tempPosition to 3. Collapsing group 3 later does not reset tempPosition, so expanding 3
        // again collapses nothing.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            //当一个Group展开时触发
            @Override
            public void onGroupExpand(int groupPosition) {
                //当先要展开的列表位置和之前展开位置不相等时之前的组收起
                if (tempPosition != groupPosition) {
                    expandableListView.collapseGroup(tempPosition);
                    tempPosition = groupPosition;
                }
            }
        });

        // Runs the first load of the list and the access record once the layout is attached.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {

                initVData();
            }
        });
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        // Only the "notAllQuestion" event reloads both requests; any other string goes only to the
        // base class.
        if (event.equals("notAllQuestion")) {
            initVData();
        }
    }

    @Override
    public void onRefresh() {//刷新

        initVData();

    }

    /**
     * 数据源更新
     *
     * @param bean
     */
    public void onEventMainThread(PhyicBean bean) {
        // The event holds the chapter's new done, wrong and right totals. The group total changes
        // by the difference from the chapter's old value. Example: group done 10, chapter done 3
        // and event done 5 give group done 12 and chapter done 5. The index comes from the last
        // child tap.
        try {
            // The group sums are computed before the chapter fields are overwritten below, because
            // each difference needs the chapter's old value. Doing it the other way round would
            // make every difference zero.
            int doneSum = dataList.get(groupPosition).getDone() + (bean.getDonecount() - dataList.get(groupPosition).getChildren().get(childPosition).getDone());
            dataList.get(groupPosition).setDone(doneSum);
            int errSum = dataList.get(groupPosition).getError_count() + (bean.getWorngcount() - dataList.get(groupPosition).getChildren().get(childPosition).getError_count());
            int rightSum = dataList.get(groupPosition).getRight_count() + (bean.getRightcount() - dataList.get(groupPosition).getChildren().get(childPosition).getRight_count());

            dataList.get(groupPosition).setError_count(errSum);
            dataList.get(groupPosition).setRight_count(rightSum);

            dataList.get(groupPosition).getChildren().get(childPosition).setDone(bean.getDonecount());
            dataList.get(groupPosition).getChildren().get(childPosition).setError_count(bean.getWorngcount());
            dataList.get(groupPosition).getChildren().get(childPosition).setRight_count(bean.getRightcount());

            if (adapter != null) {
                adapter.notifyDataSetChanged();
                if (dataList.size() > 0) {
                    tv_empty.setVisibility(View.GONE);
                } else {
                    tv_empty.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // Out-of-range positions, for example after a refresh has shortened dataList, end
            // here, and the rest of the update is skipped.
            e.printStackTrace();
        }
    }


    /**
     * Shared by the six header buttons. Rapid repeat taps are dropped through
     * CommonUtil.isFastClick, and each button id maps to a "type" extra for PhysicianWNFActivity.
     * The "ceping" case and any unlisted id start the activity with no type extra.
     */
    View.OnClickListener topClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (CommonUtil.isFastClick()) {
                return;
            }
            Intent mIntent = new Intent(getActivity(), PhysicianWNFActivity.class);
            switch (v.getId()) {
                case R.id.tv_question_cuoti://错题
                    mIntent.putExtra("type", "error_question");
                    break;
                case R.id.tv_question_shoucang://收藏
                    mIntent.putExtra("type", "collection");
                    break;
                case R.id.tv_question_biji://笔记
                    mIntent.putExtra("type", "note");
                    break;

                case R.id.pinglun://评论
                    mIntent.putExtra("type", "comment");
                    break;
                case R.id.dianzan://点赞
                    mIntent.putExtra("type", "praise");
                    break;
                case R.id.ceping://测评
                    break;
            }
            startActivity(mIntent);
        }
    };

    /**
     * 创建view
     *
     * @param position
     * @return
     */
    private View createView(int position) {
        // Builds one header page from fragment_question_top and attaches topClickListener to all
        // six buttons. Position 0 shows the first row and 1 shows the second; any other position
        // leaves both rows as inflated.
        View myTb = LayoutInflater.from(mContext).inflate(R.layout.fragment_question_top, null);
        LinearLayout llay_top_one = (LinearLayout) myTb.findViewById(R.id.llay_top_one);
        LinearLayout llay_top_two = (LinearLayout) myTb.findViewById(R.id.llay_top_two);

        TextView tv_question_cuoti = (TextView) myTb.findViewById(R.id.tv_question_cuoti);
        TextView tv_question_shoucang = (TextView) myTb.findViewById(R.id.tv_question_shoucang);
        TextView tv_question_biji = (TextView) myTb.findViewById(R.id.tv_question_biji);
        tv_question_cuoti.setOnClickListener(topClickListener);
        tv_question_shoucang.setOnClickListener(topClickListener);
        tv_question_biji.setOnClickListener(topClickListener);

        TextView tv_dianzan = (TextView) myTb.findViewById(R.id.dianzan);
        TextView tv_pinglun = (TextView) myTb.findViewById(R.id.pinglun);
        TextView tv_ceping = (TextView) myTb.findViewById(R.id.ceping);
        tv_dianzan.setOnClickListener(topClickListener);
        tv_pinglun.setOnClickListener(topClickListener);
        tv_ceping.setOnClickListener(topClickListener);

        switch (position) {
            case 0:
                llay_top_one.setVisibility(View.VISIBLE);
                llay_top_two.setVisibility(View.GONE);

                break;
            case 1:
                llay_top_one.setVisibility(View.GONE);
                llay_top_two.setVisibility(View.VISIBLE);
                break;
        }
        return myTb;
    }

    /**
     * An inner class that reads the fragment's dataList directly rather than holding its own copy,
     * so upData is how its contents are replaced.
     */
    public class ExampointAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return (dataList == null) ? 0 : dataList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Null children count as zero rows, which matches the null check in the group click
            // handler.
            return dataList.get(groupPosition).getChildren() == null ? 0 : dataList.get(groupPosition).getChildren().size();
        }

        @Override
        public Object getGroup(int groupPosition) {

            return dataList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {

            return dataList.get(groupPosition).getChildren().get(childPosition);
        }

        /**
         * Ids are the row positions, and hasStableIds reports them as stable.
         */
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Reuses recycled rows through the GroupView tag. For types other than "all" the progress
         * area is hidden and a count label matching the type is set; for example, a total of 7
         * with "error_question" gives "错7题". The stored access record is then read again for every
         * row to choose between an arrow with progress and the icon_password2 look.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupView holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(PhysicianFragment.this.getActivity()).inflate(R.layout.item_main_groups, null);
                holder = new GroupView(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GroupView) convertView.getTag();
            }

            if (!getArguments().getString("type").equals("all")) {
                holder.progressLayout.setVisibility(View.GONE);
                if (getArguments().getString("type").equals("error_question")) {
                    holder.countText.setText("错" + dataList.get(groupPosition).getTotal() + "题");
                } else if (getArguments().getString("type").equals("collection")) {
                    holder.countText.setText("收藏" + dataList.get(groupPosition).getTotal() + "题");

                } else if (getArguments().getString("type").equals("comment")) {
                    holder.countText.setText(dataList.get(groupPosition).getTotal() + "条评论");

                } else if (getArguments().getString("type").equals("praise")) {
                    holder.countText.setText(dataList.get(groupPosition).getTotal() + "条点赞");

                } else if (getArguments().getString("type").equals("note")) {
                    holder.countText.setText(dataList.get(groupPosition).getTotal() + "条笔记");

                }
            } else {
                holder.countText.setText("");
                holder.progressLayout.setVisibility(View.VISIBLE);
            }
            holder.titleText.setText(dataList.get(groupPosition).getTitle());
            // Shows done/total, such as "3/20", and gives the progress bar the total, wrong and
            // right counts of the group.
            holder.doneText.setText(dataList.get(groupPosition).getDone() + "/" + dataList.get(groupPosition).getTotal());
            holder.progressView.setMaxErrRightCount(dataList.get(groupPosition).getTotal(), dataList.get(groupPosition).getError_count(),
                    dataList.get(groupPosition).getRight_count());
            // Read with a default of "", so a missing record takes the else branch and the row
            // shows icon_password2 with done text and progress hidden.
            String string = SharePreferencesUtils.readStrConfig("zykaodankuangbeisuo", getActivity(), "");
            try {
                if (!TextUtils.isEmpty(string)) {
                    try {
                        final JSONObject jsonObject = new JSONObject(string);
                        if (TextUtils.equals(jsonObject.optString("pass"), "1")) {

                            if (isExpanded) {

                                if (SkinManager.getCurrentSkinType(PhysicianFragment.this.getActivity()) == 0) {
                                    Drawable drawable = PhysicianFragment.this.getActivity().getResources().getDrawable(R.drawable.icon_indicator_top);
                                    // setCompoundDrawables draws only within the drawable's
                                    // bounds, so the bounds are set to its minimum size first;
                                    // without this the arrow would not appear.
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    holder.titleText.setCompoundDrawables(null, null, drawable, null);
                                } else {

                                    Drawable drawable = PhysicianFragment.this.getActivity().getResources().getDrawable(R.drawable.icon_indicator_top_night);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    holder.titleText.setCompoundDrawables(null, null, drawable, null);
                                }

                            } else {

                                if (SkinManager.getCurrentSkinType(PhysicianFragment.this.getActivity()) == 0) {
                                    Drawable drawable = PhysicianFragment.this.getActivity().getResources().getDrawable(R.drawable.icon_indicator_bottom);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    holder.titleText.setCompoundDrawables(null, null, drawable, null);
                                } else {
                                    Drawable drawable = PhysicianFragment.this.getActivity().getResources().getDrawable(R.drawable.icon_indicator_bottom_night);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    holder.titleText.setCompoundDrawables(null, null, drawable, null);
                                }

                            }


                            holder.doneText.setVisibility(View.VISIBLE);
                            holder.progressView.setVisibility(View.VISIBLE);
                        } else {
                            // The two skin cases differ only in the drawable passed; any "pass"
                            // value other than "1" hides the done text and progress bar.
                            if (SkinManager.getCurrentSkinType(PhysicianFragment.this.getActivity()) == 0) {
                                CommonUtil.mDoDrawable(PhysicianFragment.this.getActivity(), holder.titleText, R.drawable.icon_password2, 2);
                            } else {
                                CommonUtil.mDoDrawable(PhysicianFragment.this.getActivity(), holder.titleText, R.drawable.icon_password2_night, 2);
                            }
                            holder.doneText.setVisibility(View.GONE);
                            holder.progressView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (SkinManager.getCurrentSkinType(PhysicianFragment.this.getActivity()) == 0) {
                        CommonUtil.mDoDrawable(PhysicianFragment.this.getActivity(), holder.titleText, R.drawable.icon_password2, 2);
                    } else {
                        CommonUtil.mDoDrawable(PhysicianFragment.this.getActivity(), holder.titleText, R.drawable.icon_password2_night, 2);
                    }
                    holder.doneText.setVisibility(View.GONE);
                    holder.progressView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildView holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(PhysicianFragment.this.getActivity()).inflate(R.layout.item_main_child, null);
                holder = new ChildView(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ChildView) convertView.getTag();
            }

            if (!getArguments().getString("type").equals("all")) {
                holder.lineLayout.setVisibility(View.GONE);
                if (getArguments().getString("type").equals("error_question")) {
                    holder.countText.setText("错" + dataList.get(groupPosition).getChildren().get(childPosition).getTotal() + "题");
                } else if (getArguments().getString("type").equals("collection")) {
                    holder.countText.setText("收藏" + dataList.get(groupPosition).getChildren().get(childPosition).getTotal() + "题");
                } else if (getArguments().getString("type").equals("comment")) {
                    holder.countText.setText(dataList.get(groupPosition).getChildren().get(childPosition).getTotal() + "条评论");

                } else if (getArguments().getString("type").equals("praise")) {
                    holder.countText.setText(dataList.get(groupPosition).getChildren().get(childPosition).getTotal() + "条点赞");

                } else if (getArguments().getString("type").equals("note")) {
                    holder.countText.setText(dataList.get(groupPosition).getChildren().get(childPosition).getTotal() + "条笔记");

                }
            } else {
                holder.countText.setText("");
                holder.lineLayout.setVisibility(View.VISIBLE);
            }
            holder.titleText.setText(dataList.get(groupPosition).getChildren().get(childPosition).getTitle());
            holder.progressView.setMaxErrRightCount(dataList.get(groupPosition).getChildren().get(childPosition).getTotal(),
                    dataList.get(groupPosition).getChildren().get(childPosition).getError_count(),
                    dataList.get(groupPosition).getChildren().get(childPosition).getRight_count());
            holder.doneText.setText(dataList.get(groupPosition).getChildren().get(childPosition).getDone()
                    + "/" + dataList.get(groupPosition).getChildren().get(childPosition).getTotal());
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Every child is selectable, which lets the OnChildClickListener set in initViews
            // receive taps.
            return true;
        }

        /**
         * 更新数据源
         *
         * @param list
         */
        public void upData(List<ExampointsBean.DataBean> list) {
            // The same list object is cleared and refilled rather than replaced, so every reader
            // of dataList sees the new rows. Saved groupPosition and childPosition now index into
            // the new contents.
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Caches the views of one item_main_groups row. It is stored as the row's tag so recycled
         * rows skip findViewById.
         */
        class GroupView {
            protected TextView countText;
            protected TextView doneText;
            protected TextView titleText;
            protected TextView shareText;
            protected RelativeLayout layout;
            protected LinearLayout progressLayout;
            protected SpringProgressView progressView;

            protected GroupView(View v) {
                this.countText = (TextView) v.findViewById(R.id.gnumTv);
                this.doneText = (TextView) v.findViewById(R.id.main_groups_tv_num);
                this.titleText = (TextView) v.findViewById(R.id.main_groups_tv_name);
                this.shareText = (TextView) v.findViewById(R.id.main_groups_share);
                this.layout = (RelativeLayout) v.findViewById(R.id.main_groups_layout);
                this.progressLayout = (LinearLayout) v.findViewById(R.id.llay_progress_view);
                this.progressView = (SpringProgressView) v.findViewById(R.id.spring_progress_view);
            }
        }

        /**
         * Caches the views of one item_main_child row, reused through the row's tag the same way
         * as GroupView.
         */
        class ChildView {
            protected TextView countText;
            protected TextView doneText;
            protected TextView titleText;
            protected SpringProgressView progressView;
            protected LinearLayout lineLayout;
            protected ImageView imageView;

            protected ChildView(View v) {
                this.lineLayout = (LinearLayout) v.findViewById(R.id.lineview);
                this.countText = (TextView) v.findViewById(R.id.cNumTv);
                this.doneText = (TextView) v.findViewById(R.id.main_child_tv_num);
                this.titleText = (TextView) v.findViewById(R.id.main_child_tv_name);
                this.progressView = (SpringProgressView) v.findViewById(R.id.spro_child);
                this.imageView = (ImageView) v.findViewById(R.id.iv_right);
            }
        }
    }
}
