/*
 * Shows a two-level list of question-bank groups and their children inside a pull-to-refresh list,
 * with an optional ad banner header, a header of record shortcuts, and, for export types, a
 * select-all checkbox and an export button. getQuestionBankData builds request parameters from the
 * fragment arguments and stored search filters, posts them, stamps each child with data from its
 * group, stores the groups in dataList and turns them into adapter nodes through getEntity.
 * dataList is the shared state: adapter callbacks, the select-all box, the answer event and
 * setPassData all change its selection flags, pass flags and right/error counts in place, and then
 * redraw the adapter. The arguments bundle must hold a "type" value before the views are built,
 * because initViews calls contains on it.
 */
package com.callatra.activity.online.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.callatra.activity.ExportQuestionActivity;
import com.callatra.activity.online.AnswerSheetActivity;
import com.callatra.activity.online.QuestionRecordingActivity;
import com.callatra.activity.online.adapter.QuestionBankNewAdapter;
import com.callatra.activity.online.bean.QuestionBankNewBean;
import com.callatra.activity.online.bean.QuestionBankNewFristBean;
import com.callatra.activity.online.bean.QuestionBankNewSecondBean;
import com.callatra.activity.online.bean.QuestionDetailBean;
import com.callatra.activity.vip.Utils.MemInterface;
import com.callatra.adapter.BannerQuestionAdsAdapter;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.EventBusMessage;
import com.callatra.bean.HomepageSmallAdBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.PublicMethodActivity;
import com.callatra.utils.ScreenUtil;
import com.mivebex.yixue.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.jsoup.helper.StringUtil;

/**
 * Acts as the adapter's JumpToQList callback for navigation, pass checks and selection changes. It
 * is also the refresh listener and the click listener for the banner close button.
 */
public class QuestionBankNewFragment extends BaseFragment implements QuestionBankNewAdapter.JumpToQList, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private SwipeRefreshLayout swipe;
    public RecyclerView recyexpend;
    public QuestionBankNewAdapter adapter;

    /**
     * Export bar views, shown only for "export_" types. The checkbox is select-all, and the text
     * is the export button that setDownTextColor enables or disables.
     */
    private CheckBox checkeddown;
    private TextView exportTxt;
    private LinearLayout linexportview;

    /**
     * Holds the inflated banner header so that the close button and the ad refresh event can
     * remove it from the adapter.
     */
    private View headAdView;
    /**
     * Read from the arguments and passed unchanged to every screen this fragment opens.
     */
    private String is_show_number;

    /**
     * The bundle starts empty, so the caller has to add type, category and the other keys before
     * the fragment's views are created.
     */
    public static QuestionBankNewFragment newInstance() {
        Bundle args = new Bundle();
        QuestionBankNewFragment fragment = new QuestionBankNewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_bank;
    }


    @Override
    protected void initViews(ViewHolder holder, View view) {
        // Falls back to an empty string when the key is absent, so later putExtra calls never
        // receive null for this value.
        is_show_number=getArguments().getString("is_show_number","");

        linexportview = (LinearLayout) holder.get(R.id.linexportview);
        checkeddown = (CheckBox) holder.get(R.id.checkeddown);
        exportTxt = (TextView) holder.get(R.id.exportTxt);

        swipe = (SwipeRefreshLayout) holder.get(R.id.swipe);


        recyexpend = (RecyclerView) holder.get(R.id.recyexpend);

        recyexpend.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the fragment itself so that it can call back into mJumpToQList,
        // getPassData and the select methods.
        adapter = new QuestionBankNewAdapter(QuestionBankNewFragment.this);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.setEmptyView(R.layout.adapter_empty_txt_view);
        recyexpend.setAdapter(adapter);


        // The export button starts in its unselected colour. setDownTextColor switches it once a
        // child is selected.
        exportTxt.setTextColor(mContext.getResources().getColor(R.color.write_color_press));
        CommonUtil.initSwipe(getActivity(), swipe);
        swipe.setOnRefreshListener(this);

        // For type "all" with any category other than "unit", the two headers are added but no
        // fetch starts here. The list fills when setUserVisibleHint reports the page visible, on a
        // pull, or on a home-page refresh event.
        if ("all".equals(getArguments().getString("type"))) {
            if (("unit").equals("" + getArguments().getString("category"))) {
                lazyLoad();
            } else {
                addADView();
                addView();
            }
        } else if (getArguments().getString("type").contains("export_")) {
            lazyLoad();
            linexportview.setVisibility(View.VISIBLE);
        } else {
            lazyLoad();
        }


        // CompoundButton toggles before it calls onClick, so isChecked already holds the new
        // state. That state is pushed to every group and child, and then the list and the export
        // button are redrawn.
        checkeddown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkeddown.isChecked()) {
                    checkeddown.setText("取消全选");
                    setAllRefulData(1);
                } else {
                    checkeddown.setText("全选");
                    setAllRefulData(0);
                }

                adapter.notifyDataSetChanged();
                setDownTextColor();

            }
        });

        // Keeps the label in step when setChecked is called from code, as mGroupSelectClumn and
        // setRefulData do, since those calls never go through onClick.
        checkeddown.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    checkeddown.setText("取消全选");
                } else {
                    checkeddown.setText("全选");
                }

            }
        });

        // Collects the ids of the selected children and hands them to the host activity.
        exportTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getChapterIdData();
            }
        });

    }

    /**
     * Rebuilds the banner header from the ad JSON stored under QUESTION_BANNER_AD. When Gson
     * yields null or there are no ads, nothing is added.
     */
    public void addADView() {
        Gson gson = new Gson();
        HomepageSmallAdBean.DataDTO.DataAd topAd = gson.fromJson(SharePreferencesUtils.readStrConfig("QUESTION_BANNER_AD", getActivity(), ""), HomepageSmallAdBean.DataDTO.DataAd.class);
        if (topAd == null) return;
        if (topAd.getAds().size() > 0) {
            // Zero means the banner was never closed, so intervalTime stays 0 and the banner
            // shows.
            long DISMESS_TIME_QUESTION_TOP_AD = SharePreferencesUtils.readLongConfig("DISMESS_TIME_QUESTION_TOP_AD", mContext, 0l);
            long intervalTime = 0;
            if (DISMESS_TIME_QUESTION_TOP_AD != 0) {
                // Seconds since the last close minus the configured interval. For example, closed
                // 100 s ago with time_interval 300 gives 100 - 300 = -200, which is negative, so
                // the banner stays hidden until 300 s have passed.
                intervalTime = ((System.currentTimeMillis() - SharePreferencesUtils.readLongConfig("DISMESS_TIME_QUESTION_TOP_AD", mContext, 0l)) / 1000) - topAd.getTime_interval();
            }
            // 距离上次关闭时间 小于设置时间 不再显示
            if (intervalTime < 0) {
                return;
            } else {
                // Inserted at header index 0 so it sits above the record header that addView
                // appends.
                headAdView = LayoutInflater.from(mContext).inflate(R.layout.head_question_top_ad, null);
                if (adapter != null) {
                    adapter.addHeaderView(headAdView, 0);
                }
                Banner questionBanner = headAdView.findViewById(R.id.banner);
                ImageView iv_close = headAdView.findViewById(R.id.iv_ad_close);
                // A force value of "1" hides the close button, so such an ad cannot be dismissed
                // here.
                if (topAd.getForce().equals("1")) {
                    iv_close.setVisibility(View.GONE);
                } else {
                    iv_close.setVisibility(View.VISIBLE);
                    iv_close.setOnClickListener(this);
                }


                // The banner height is a third of the screen width less 40 dp, while its width is
                // the full screen. On a 1080 px screen at density 3, that is (1080 - 120) / 3 =
                // 320 px high.
                int screenWidth = ScreenUtil.getScreenWidth((Activity) getContext()) - ScreenUtil.getPxByDp(getContext(), 40);
                RelativeLayout.LayoutParams bannerParam = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth((Activity) getContext()), screenWidth * 1 / 3);

                bannerParam.setMargins(0, ScreenUtil.getPxByDp(getContext(), 5), 0, 0);
                questionBanner.setLayoutParams(bannerParam);

                // Binding the banner to this fragment's lifecycle lets the banner library start
                // and stop it with the fragment.
                questionBanner.addBannerLifecycleObserver(this).setAdapter(new BannerQuestionAdsAdapter(topAd.getAds())).setIndicatorHeight(ScreenUtil.getPxByDp(getContext(), 5)).setPageTransformer(new AlphaPageTransformer()).setIndicator(new RectangleIndicator(getActivity())).setIndicatorNormalColor(getResources().getColor(R.color.white)).setIndicatorSelectedColor(getResources().getColor(R.color.app_theme_red));//设置适配器
                questionBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Serialises the tapped ad's extra payload to JSON and lets
                        // PublicMethodActivity route it. Any exception is swallowed, so a
                        // malformed ad entry does nothing.
                        if (topAd != null && topAd.getAds().size() > 0) {
                            try {
                                HomepageSmallAdBean.DataDTO.DataAd.AdsDTO jsonObject = topAd.getAds().get(position);
                                Gson gs = new Gson();
                                String param = gs.toJson(jsonObject.getExtra());
                                PublicMethodActivity.getInstance().mToActivity(param);
                            } catch (Exception e) {
                            }
                        }
                    }
                });
            }

        }
    }

    public void addView() {
        // Appended after any banner header. Each of the five shortcuts opens the record screen
        // with its own record type.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.fragment_question_top, null);
        if (adapter != null) {
            adapter.addHeaderView(contentView);
        }
        // 双行的view
        LinearLayout llay_top_two = contentView.findViewById(R.id.llay_top_two);
        // The two-row block in this layout is always hidden here.
        llay_top_two.setVisibility(View.GONE);

        TextView tv_question_cuoti = contentView.findViewById(R.id.tv_question_cuoti);
        TextView tv_question_shoucang = contentView.findViewById(R.id.tv_question_shoucang);
        TextView tv_question_biji = contentView.findViewById(R.id.tv_question_biji);
        TextView dianzan = contentView.findViewById(R.id.dianzan);
        TextView pinglun = contentView.findViewById(R.id.pinglun);

        tv_question_cuoti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIntentData("error");
            }
        });


        tv_question_shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIntentData("collection");
            }
        });


        tv_question_biji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIntentData("note");
            }
        });

        // 点赞
        dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIntentData("praise");
            }
        });

        // 评论
        pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIntentData("comment");
            }
        });
    }

    // 题库记录(错题，收藏，笔记，点赞，评论)
    public void getIntentData(String str) {
        // Does nothing unless isLogin returns true.
        if (isLogin()) {
            Intent intent = new Intent(getActivity(), QuestionRecordingActivity.class);

            // Prefixing with "" turns a missing argument into the text "null" instead of a null
            // extra.
            intent.putExtra("category", "" + getArguments().getString("category"));
            intent.putExtra("module_type", "" + getArguments().getString("module_type"));
            intent.putExtra("is_show_number", is_show_number);
            intent.putExtra("type", str);
            intent.putExtra("identity_id", "" + getArguments().getString("identity_id"));
            startActivity(intent);
        }

    }


    @Override
    public void mJumpToQList(String primary_id, String unit, String parent_text_title, String current_text_title) {
        // Opens the answer sheet for the tapped entry, but only for a logged-in user. The bundle
        // carries the tapped ids and titles together with the fragment's own arguments.
        if (isLogin()) {

            final Bundle bundle = new Bundle();
            bundle.putString("primary_id", primary_id);

            // 题目单位
            bundle.putString("unit", unit);
            // Here, and for the keys below, the bundle copies this fragment's arguments so the
            // answer sheet queries the same category, module and type as this list.
            bundle.putString("unit_id", "" + getArguments().getString("unit_id", ""));
//                    题目类型
            bundle.putString("category", "" + getArguments().getString("category"));
            //来自哪个专区
            bundle.putString("module_type", "" + getArguments().getString("module_type"));
            bundle.putString("type", "" + getArguments().getString("type"));
            bundle.putString("subject_title", "" + parent_text_title);
            bundle.putString("chapter_title", "" + current_text_title);
            bundle.putString("is_show_number", is_show_number);
            // Passed without the "" prefix, so a missing identity_id arrives as null rather than
            // "null".
            bundle.putString("identity_id", getArguments().getString("identity_id"));

            AnswerSheetActivity.gotoActivity(getActivity(), bundle);
        }

    }


    @Override
    public void getPassData(String activity_id) {
        if (isLogin()) {
            AjaxParams params = new AjaxParams();
            params.put("activity_id", "" + activity_id);
            MemInterface.getInstance().getMemData(getActivity(), params);
            MemInterface.getInstance().setmUShareListener(new MemInterface.UShareListener() {
                @Override
                public void mUShareListener() {
                    setPassData(activity_id);
                }
            });
        }

    }


    public void getQuestionBankData() {
        // 习题章节
        AjaxParams params = new AjaxParams();
        params.put("category", "" + getArguments().getString("category"));
        params.put("identity_id", "" + getArguments().getString("identity_id"));
        String Fragment = getArguments().getString("type");
        // Strips the export prefix, so "export_points" splits into ["export", "points"] and sends
        // "points". Only the second segment is kept, so "export_a_b" sends "a".
        if (Fragment.contains("export_")) {
            Fragment = Fragment.split("_")[1];
        }


        params.put("unit_id", "" + getArguments().getString("unit_id", ""));
        params.put("type", "" + Fragment);
        params.put("module_type", "" + getArguments().getString("module_type"));
        try {
            JSONArray jsonArray_json;
            // The unit category always sends am_pm "0" and reads its filters from its own key.
            // Other categories use the stored am_pm and a filter key built from the App_Id and the
            // category.
            if (("unit").equals("" + getArguments().getString("category"))) {
                params.put("am_pm", "0");
                params.put("unit_id", "" + getArguments().getString("unit_id", ""));
                jsonArray_json = new JSONArray(SharePreferencesUtils.readStrConfig("SEARCH_QUESTION_UNIT_ID", getActivity(), new JSONArray().toString()));
            } else {
                params.put("am_pm", "" + SharePreferencesUtils.readStrConfig(CommonParameter.am_pm, getActivity()));

                jsonArray_json = new JSONArray(SharePreferencesUtils.readStrConfig("SEARCH_QUESTION_ID" + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext) + getArguments().getString("category"), getActivity(), new JSONArray().toString()));
            }


            // 过滤掉 pattern 字段和 id 为 -1 的条件
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < jsonArray_json.length(); i++) {
                String field_name = jsonArray_json.optJSONObject(i).optString("field");
                String field_id = jsonArray_json.optJSONObject(i).optString("id");

                if (!field_name.equals("pattern") && !field_id.equals("-1")) {
                    jsonArray.put(jsonArray_json.get(i));
                }
            }
            params.put("search_where", jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failure only stops the spinner and leaves dataList and the adapter unchanged.
        YJYHttpUtils.post(getActivity(), NetworkRequestsURL.getchapterApi, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                closeSwipe();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String strMsg) {
                super.onSuccess(strMsg);

                try {

                    // A parse error or null field is caught below, and the spinner is closed
                    // afterwards in every case.
                    QuestionBankNewBean bean = new Gson().fromJson(strMsg, QuestionBankNewBean.class);

                    if ("200".equals(bean.getCode())) {
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            // dataList is replaced on every 200 reply, and an empty one clears it.
                            // A non-200 reply keeps the previous list and adapter contents.
                            dataList = bean.getData();

                            // Each group gets a fresh children list. Every child is stamped with
                            // the category, the type, its group's primary_id as parent id, its
                            // group index and its group title.
                            for (int i = 0; i < dataList.size(); i++) {
                                List<QuestionBankNewBean.DataBean.ChildrenBean> mStringList = new ArrayList<QuestionBankNewBean.DataBean.ChildrenBean>();
                                if (dataList.get(i).getChildren() != null && dataList.get(i).getChildren().size() > 0) {
                                    for (int ii = 0; ii < dataList.get(i).getChildren().size(); ii++) {
                                        dataList.get(i).getChildren().get(ii).setCategory(getArguments().getString("category"));
                                        dataList.get(i).getChildren().get(ii).setPrimary_p_id("" + dataList.get(i).getPrimary_id());
                                        dataList.get(i).getChildren().get(ii).setType(getArguments().getString("type"));

                                        if (!TextUtils.isEmpty(dataList.get(i).getChildren().get(ii).getUnit())) {
                                            // A child with a non-empty unit has its primary_id
                                            // replaced by that unit. Export, the answer event and
                                            // the answer sheet then all see the unit value as the
                                            // child id.
                                            dataList.get(i).getChildren().get(ii).setPrimary_id(dataList.get(i).getChildren().get(ii).getUnit());
                                        }


                                        // The group index lets adapter callbacks pass
                                        // groupPosition straight into dataList.get in
                                        // setRefulData.
                                        dataList.get(i).getChildren().get(ii).setGroupPosition(i);
                                        dataList.get(i).getChildren().get(ii).setParent_title(dataList.get(i).getTitle());

                                        mStringList.add(dataList.get(i).getChildren().get(ii));
                                    }
                                }

                                dataList.get(i).setChildren(mStringList);
                                dataList.get(i).setType(getArguments().getString("type"));

                                // Every type other than "all", export types included, marks each
                                // group as passed, so only "all" lists keep the pass state sent by
                                // the server.
                                if (!getArguments().getString("type").equals("all")) {
                                    dataList.get(i).setPass("1");
                                }

                            }

                            adapter.setList(getEntity(dataList));
                        } else {
                            dataList = new ArrayList<QuestionBankNewBean.DataBean>();
                            adapter.setList(getEntity(dataList));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                closeSwipe();

            }

        });


    }

    /**
     * Wraps each group as a first-level node holding its children as second-level nodes, keeping
     * list order so node i matches dataList index i. getChildren must not be null, which holds
     * after the success handler resets each children list.
     */
    private List<BaseNode> getEntity(List<QuestionBankNewBean.DataBean> dataList) {
        List<BaseNode> entity = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            List<BaseNode> entitySecond = new ArrayList<>();
            for (int j = 0; j < dataList.get(i).getChildren().size(); j++) {
                entitySecond.add(new QuestionBankNewSecondBean(dataList.get(i).getChildren().get(j)));
            }
            entity.add(new QuestionBankNewFristBean(entitySecond, dataList.get(i)));
        }
        return entity;
    }


    /**
     * The delegate for executing the lazyLoad in the UI Thread.
     */
    private void lazyLoad() {
        // Before the views exist, the fetch retries once after 500 ms and runs without a spinner
        // if swipe is still null. Otherwise it posts to the layout's queue and fetches only when
        // no refresh is running, so repeated visibility hints do not start overlapping requests.
        if (swipe == null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (swipe == null) {
                        getQuestionBankData();
                    } else if (!swipe.isRefreshing()) {
                        swipe.setRefreshing(true);
                        getQuestionBankData();
                    }
                }
            }, 500L);
        } else {
            swipe.post(new Runnable() {
                @Override
                public void run() {

                    if (!swipe.isRefreshing()) {
                        swipe.setRefreshing(true);
                        getQuestionBankData();
                    }

                }
            });
        }
    }

    /**
     * Safe to call before the views exist or when no refresh is running.
     */
    public void closeSwipe() {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

    }

    /**
     * Marks groups whose activity_id, compared as a string, equals the given id as passed, and
     * then redraws. An empty dataList makes this a no-op.
     */
    public void setPassData(String mActivity_id) {

        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {

                if (dataList.get(i) instanceof QuestionBankNewBean.DataBean) {

                    QuestionBankNewBean.DataBean mChidBean = dataList.get(i);
                    if (mActivity_id.equals("" + mChidBean.getActivity_id())) {
                        mChidBean.setPass("1");
                    }

                }


            }

            adapter.notifyDataSetChanged();

        }


    }

    @Override
    public void mGroupSelectClumn(int groupPosition) {

        if (dataList != null && dataList.size() > 0) {

            for (int i = 0; i < dataList.size(); i++) {

                if (dataList.get(i) instanceof QuestionBankNewBean.DataBean) {
                    if (dataList.get(i).getIsSelected() != 1) {
                        setDownTextColor();
                        checkeddown.setChecked(false);
                        return;//已经没有选中了
                    }

                }


            }
            checkeddown.setChecked(true);
            setDownTextColor();

        }


    }

    @Override
    public void mChildSelectClumn(int groupPosition, int childPosition) {
        setRefulData(groupPosition);
        setDownTextColor();
    }

    /**
     * Holds the groups from the last successful fetch. Every selection, pass and count change is
     * made on these objects in place.
     */
    public List<QuestionBankNewBean.DataBean> dataList = new ArrayList<QuestionBankNewBean.DataBean>();

    /**
     * A group counts as selected only when all of its children are. With three children and two
     * selected, the group becomes 0 and select-all unchecks. A group with no children is marked
     * selected. Select-all is checked only when every group is selected.
     */
    public void setRefulData(int groupPosition) {
        for (int i = 0; i < dataList.get(groupPosition).getChildren().size(); i++) {
            if (dataList.get(groupPosition).getChildren().get(i).getIsSelected() != 1) {
                dataList.get(groupPosition).setIsSelected(0);
                checkeddown.setChecked(false);
                return;
            }
        }

        dataList.get(groupPosition).setIsSelected(1);

        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) instanceof QuestionBankNewBean.DataBean) {
                if (dataList.get(i).getIsSelected() != 1) {
                    return;
                }

            }
        }
        checkeddown.setChecked(true);


    }

    /**
     * Enables the export button as soon as any child in any group is selected, and otherwise greys
     * it out and disables it. With an empty dataList the button is left as it was.
     */
    public void setDownTextColor() {

        if (dataList != null && dataList.size() > 0) {
            boolean ischeck = false;

            for (int i = 0; i < dataList.size(); i++) {

                if (dataList.get(i) instanceof QuestionBankNewBean.DataBean) {

                    QuestionBankNewBean.DataBean mChidBean = dataList.get(i);
                    for (int j = 0; j < mChidBean.getChildren().size(); j++) {
                        if (dataList.get(i).getChildren().get(j).getIsSelected() == 1) {
                            exportTxt.setTextColor(mContext.getResources().getColor(R.color.white));
                            exportTxt.setEnabled(true);
                            ischeck = true;
                            return;//已有选中项
                        }
                    }
                }


            }

            if (!ischeck) {
                exportTxt.setTextColor(mContext.getResources().getColor(R.color.write_color_press));
                exportTxt.setEnabled(false);
            }

        }

    }


    /**
     * Joins the primary_ids of selected children in list order with commas, for example
     * "12,15,20", which may be unit values. The result goes only to an ExportQuestionActivity
     * host, and nothing is sent when no child is selected.
     */
    public void getChapterIdData() {

        if (dataList != null && dataList.size() > 0) {
            List<String> checkStr = new ArrayList<>();

            for (int i = 0; i < dataList.size(); i++) {

                if (dataList.get(i) instanceof QuestionBankNewBean.DataBean) {

                    QuestionBankNewBean.DataBean mChidBean = dataList.get(i);
                    if (mChidBean.getChildren() != null && mChidBean.getChildren().size() > 0) {
                        for (int j = 0; j < mChidBean.getChildren().size(); j++) {

                            QuestionBankNewBean.DataBean.ChildrenBean mDataChildrenBean = mChidBean.getChildren().get(j);
                            if (mDataChildrenBean.getIsSelected() == 1) {
                                checkStr.add(mDataChildrenBean.getPrimary_id());
                            }
                        }
                    }

                }


            }
            if (checkStr.size() > 0) {
                String chapter_id = StringUtil.join(checkStr, ",");

                if (getActivity() instanceof ExportQuestionActivity) {
                    ((ExportQuestionActivity) getActivity()).getChapterIdData(chapter_id);
                }
            }

        }

    }

    /**
     * Sets 1 or 0 on every group and child without redrawing, so the caller must notify the
     * adapter.
     */
    public void setAllRefulData(int refulData) {

        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {

                if (dataList.get(i) instanceof QuestionBankNewBean.DataBean) {
                    QuestionBankNewBean.DataBean mChidBean = dataList.get(i);
                    mChidBean.setIsSelected(refulData);
                    if (mChidBean.getChildren() != null && mChidBean.getChildren().size() > 0) {
                        for (int j = 0; j < mChidBean.getChildren().size(); j++) {
                            QuestionBankNewBean.DataBean.ChildrenBean mData = mChidBean.getChildren().get(j);
                            mData.setIsSelected(refulData);
                        }
                    }

                }


            }

        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //  可见时加载数据
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ad_close:
                if (headAdView != null) {
                    SharePreferencesUtils.writeLongConfig("DISMESS_TIME_QUESTION_TOP_AD", System.currentTimeMillis(), mContext);
                    adapter.removeHeaderView(headAdView);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        //题库
        getQuestionBankData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage event) {
        //根据tag去处理不同的事件
        switch (event.getKey()) {
            case "EVENT_QUESTION_ANSWER_REFRESH":
                try {
                    QuestionDetailBean bean=(QuestionDetailBean)event.getValueObj();
                    if (bean != null) {
                        String primaryId = "";
                        String subPrimaryId = "";

                        // Picks which fields of the answered question identify its group and child
                        // in this category's list.
                        if (getArguments().getString("category").equals("year")) {
                            primaryId = bean.getYear();
                            subPrimaryId = bean.getUnit();
                        } else if (getArguments().getString("category").equals("points")) {
                            primaryId = bean.getParent_chapter_id();
                            subPrimaryId = bean.getChapter_id();
                        } else if (getArguments().getString("category").equals("cases")) {
                            primaryId = bean.getCases_parent_id();
                            subPrimaryId = bean.getCases_id();
                        } else if (getArguments().getString("category").equals("part")) {
                            primaryId = bean.getPart_parent_id();
                            subPrimaryId = bean.getPart_id();
                        } else if (getArguments().getString("category").equals("unit")) {
                            primaryId = bean.getUnit_chapter_parent_id();
                            subPrimaryId = bean.getUnit_chapter_id();
                            // A parent id of "0" means the chapter is top-level, so the chapter id
                            // becomes the group id and the child id is cleared.
                            if (primaryId.equals("0")) {
                                primaryId = bean.getUnit_chapter_id();
                                subPrimaryId = "";
                            }
                        } else {
                            primaryId = bean.getChapter_parent_id();
                            subPrimaryId = bean.getChapter_id();
                        }

                        // 进行数据同步更新
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i) instanceof QuestionBankNewBean.DataBean) {
                                QuestionBankNewBean.DataBean parentData = dataList.get(i);
                                // Only the first group with a matching primary_id changes. With
                                // is_right "1" its right_count goes, say, from 4 to 5; otherwise
                                // error_count rises by 1. The first matching child in that group
                                // is then updated the same way.
                                if (primaryId.equals(parentData.getPrimary_id())) {
                                    int rightCount = parentData.getRight_count();
                                    int errorCount = parentData.getError_count();
                                    if (bean.getIs_right().equals("1")) {
                                        parentData.setRight_count(rightCount + 1);
                                    } else {
                                        parentData.setError_count(errorCount + 1);
                                    }

                                    for (int j = 0; j < parentData.getChildren().size(); j++) {
                                        QuestionBankNewBean.DataBean.ChildrenBean subData = parentData.getChildren().get(j);
                                        if (subPrimaryId.equals(subData.getPrimary_id())) {
                                            int rightSubCount = subData.getRight_count();
                                            int errorSubCount = subData.getError_count();
                                            if (bean.getIs_right().equals("1")) {
                                                subData.setRight_count(rightSubCount + 1);
                                            } else {
                                                subData.setError_count(errorSubCount + 1);
                                            }
                                            break;
                                        }

                                    }
                                    break;
                                }

                            }
                        }

                        adapter.notifyDataSetChanged();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case "EVENT_QUESTION_HOME_PAGE_REFRESH":
                // The event value is a category string. Only the list for that category fetches
                // again, and only when no refresh is running.
                if (getArguments().getString("category").equals((String) event.getValueObj())) {
                    if (!swipe.isRefreshing()) {
                        getQuestionBankData();
                    }
                }
                break;
            case "EVENT_QUESTION_TOP_AD":
                // Removes the old banner before rebuilding it, so the header is not added twice.
                // If addADView returns early, no banner is shown.
                if (headAdView != null) {
                    adapter.removeHeaderView(headAdView);
                }
                addADView();
                break;
        }
    }

}
