/*
 * Shows past exam questions grouped by year in an expandable list, with a swipeable menu header
 * above it. initViews builds the header and list listeners, then calls getQuestionYearData. That
 * method builds the year groups on an IO thread through mGetTiKuData and installs a fresh adapter
 * on the main thread. The sListData field is shared: the loader refills it, and the child click
 * handler reads it by position to query the tapped year and unit. The handler then opens a
 * question list with the matching question ids. Two event strings received in onEventMainThread
 * re-run the same load.
 */
package com.callatra.fragmenthome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.activity.UserOwernCommActivity;
import com.callatra.activity.YearFWNXiZhiActivity;
import com.callatra.activity.YearQuestionListActivity;
import com.callatra.adapter.YearExpandableListAdapter;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionInfoBeanDao;
import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.CirclePoint;
import com.callatra.widget.SwipeView;
import com.mivebex.yixue.R;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QuestionBankTopicYearFragment  extends BaseFragment {

    private ExpandableListView  elv_subject;
    /**
     * Index of the last expanded group, so it can be collapsed when another group opens; starts at
     * 0.
     */
    private int				 tempPosition	   = 0;
    private YearExpandableListAdapter adapter;
    private CirclePoint circlepoint;
    private SwipeView swipeView_top_btn;
    private boolean isSatrt=true;
    /**
     * Backing list for the adapter. The loader clears and refills this same object, and child
     * clicks index into it with the group and child positions the list reports.
     */
    public ArrayList<oneTitleDb> sListData =new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_subject;
    }

    /**
     * Builds one header page holding two button rows, and p picks which row is visible. Any other
     * p leaves both rows as the layout defines them. All six buttons get topMenuClickListener
     * whichever row is shown.
     */
    private View createView(final int p) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_question_top, null);
        LinearLayout ll_ll_top_one = (LinearLayout) view.findViewById(R.id.llay_top_one);
        LinearLayout ll_ll_top_two = (LinearLayout) view.findViewById(R.id.llay_top_two);
        TextView cuoti = (TextView) view.findViewById(R.id.tv_question_cuoti);
        TextView shoucang = (TextView) view.findViewById(R.id.tv_question_shoucang);
        TextView biji = (TextView) view.findViewById(R.id.tv_question_biji);
        cuoti.setOnClickListener(this.topMenuClickListener);
        shoucang.setOnClickListener(this.topMenuClickListener);
        biji.setOnClickListener(this.topMenuClickListener);

        TextView  dianzan=(TextView)view.findViewById(R.id.dianzan);
        TextView  pinglun=(TextView)view.findViewById(R.id.pinglun);
        TextView  ceping=(TextView)view.findViewById(R.id.ceping);
        dianzan.setOnClickListener(topMenuClickListener);
        pinglun.setOnClickListener(topMenuClickListener);
        ceping.setOnClickListener(topMenuClickListener);

        switch (p)
        {
            case 0:
                ll_ll_top_one.setVisibility(View.VISIBLE);
                ll_ll_top_two.setVisibility(View.GONE);
                break;
            case 1:
                ll_ll_top_one.setVisibility(View.GONE);
                ll_ll_top_two.setVisibility(View.VISIBLE);
                break;
        }
        return view;
    }

    /**
     * Handles every header button. A fast repeat click is dropped first, and each target needs
     * isLogin() to be true before anything starts. The praise and comment buttons open
     * UserOwernCommActivity with typestr "year" and typeValue 5. The error, collect and note
     * buttons open YearFWNXiZhiActivity with the matching type extra.
     */
    View.OnClickListener topMenuClickListener = new View.OnClickListener() {
        @SuppressLint("NewApi")
        @Override
        public void onClick(View v) {
            if (CommonUtil.isFastClick()) {
                return;
            }
            Intent intent=new Intent();
            switch (v.getId()) {
                case R.id.dianzan:
                    if(isLogin()){
                        Intent intent2=new Intent(getActivity(),UserOwernCommActivity.class);
                        intent2.putExtra("typestr", "year");
                        intent2.putExtra("typeValue",5);
                        intent2.putExtra("func","praise");//按钮类型
                        startActivity(intent2);
                    }
                    break;
                case R.id.pinglun:
                    if(isLogin()){
                        Intent intent2=new Intent(getActivity(),UserOwernCommActivity.class);
                        intent2.putExtra("typestr", "year");
                        intent2.putExtra("typeValue",5);
                        intent2.putExtra("func","comment");//按钮类型
                        startActivity(intent2);
                    }
                    break;
                case R.id.tv_question_cuoti:
                    if(isLogin()) {
                        intent.setClass(getActivity(), YearFWNXiZhiActivity.class);
                        intent.putExtra("type","error");
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_question_shoucang:
                    if(isLogin()) {
                        intent.setClass(getActivity(),YearFWNXiZhiActivity.class);
                        intent.putExtra("type","collect");
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_question_biji:
                    if(isLogin()) {
                        intent.setClass(getActivity(),YearFWNXiZhiActivity.class);
                        intent.putExtra("type","note");
                        startActivity(intent);
                    }
                    break;
                default:
                    break;
            }

        }
    };
    /**
     * Runs mGetTiKuData on an IO thread because it queries the question table once per year. The
     * result is delivered on the main thread, where the list and adapter may be touched.
     */
    public void getQuestionYearData(){
        Observable.create(new ObservableOnSubscribe<ArrayList<oneTitleDb>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<oneTitleDb>> e) throws Exception {
                e.onNext(mGetTiKuData());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<oneTitleDb>>() {
            @Override
            public void accept(ArrayList<oneTitleDb> result) throws Exception {
                // Clearing and refilling keeps the same list object that the child click handler
                // reads, so positions stay consistent with the newly built adapter.
                sListData.clear();
                sListData.addAll(result);
                adapter = new YearExpandableListAdapter(getActivity(),sListData);

                elv_subject.setAdapter(adapter);
            }
        });
    }

    @Override
    protected void initViews(ViewHolder holder, View convertView) {

        // The header is inflated separately and added to the list as a header view, so it scrolls
        // with the groups.
        View top = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_top_menu, null);
        circlepoint = (CirclePoint)top.findViewById(R.id.circlepoint);
        // The indicator is sized for two pages, and onPageChanged moves it to the current page.
        circlepoint.setCount(2);
        circlepoint.initViewData();
        swipeView_top_btn = (SwipeView) top.findViewById(R.id.swipeView_top_btn);
        swipeView_top_btn.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {
            @Override
            public void onPageChanged(int lastpage, int currentPage) {
                circlepoint.setonPageScrolled(currentPage,0,0);
            }
        });
        // The loop runs once, so only page 0 is added, which shows the first button row.
        for (int i = 0; i < 1; i++) {
            View view =createView(i);
            swipeView_top_btn.addView(view);
        }
        swipeView_top_btn.scrollToPage(0);

        elv_subject = (ExpandableListView) holder.get(R.id.elv_subject);
        // The header is added here, before the adapter is set by the async load. On older platform
        // versions, ListView headers must be added before setAdapter.
        elv_subject.addHeaderView(top);

        elv_subject.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Returning true consumes the click, so a rapid second tap does not toggle the
                // group again.
                if (CommonUtil.isFastClick()) {
                    return true;
                }
                return false;
            }
        });
        elv_subject.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

                // Keeps at most one group open. For example, with tempPosition 0, expanding group
                // 3 collapses group 0 and records 3. Expanding group 0 first leaves nothing to
                // collapse.
                if (tempPosition != groupPosition) {
                    elv_subject.collapseGroup(tempPosition);
                    tempPosition = groupPosition;
                }
            }
        });
        // ExpandableList点击跳转
        elv_subject.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        final int groupPosition, final int childPosition,
                                        long id) {
                // Returning true consumes the click, so nothing opens for a user who is not logged
                // in.
                if(!isLogin()){
                    return true;
                }
                QueryBuilder<QuestionInfoBean> qb = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder();

                // Finds every question whose year and unit equal those stored on the tapped child,
                // ordered by Number_number so the ids keep question order.
                List<QuestionInfoBean> list =qb.where(QuestionInfoBeanDao.Properties.Year.eq( sListData.get(groupPosition).getChapters().get(childPosition).getYear()),
                        QuestionInfoBeanDao.Properties.Unit.eq( sListData.get(groupPosition).getChapters().get(childPosition).getUnit())
                ).orderAsc(QuestionInfoBeanDao.Properties.Number_number).list();

                // With no matching questions, the click is consumed and no screen opens.
                long[] id_list=new long[list.size()];
                if(id_list.length<1){
                    return true;
                }
                // Copies the question ids in query order into the primitive array passed as the
                // "list" extra.
                for(int i=0;i<id_list.length;i++){
                    id_list[i]=list.get(i).getQuestion_id();
                }


                Intent intent =new Intent(getActivity(),YearQuestionListActivity.class);

                intent.putExtra("list",id_list);
                intent.putExtra("year", sListData.get(groupPosition).getYear());
                // The title is the group year, then the configured app title, then "真题". For a
                // group year of "2019", it reads "2019" + app title + "真题".
                intent.putExtra("title", sListData.get(groupPosition).getYear()+SharePreferencesUtils.readStrConfig(CommonParameter.app_title, getActivity())+"真题");
                intent.putExtra("unit",sListData.get(groupPosition).getChapters().get(childPosition).getUnit());//二级标题


                getActivity().startActivity(intent);
                
                return true;
            }
        });
        getQuestionYearData();
    }


    /**
     * Builds one group per year, each with its question count and a fixed set of unit children.
     * The local list shadows the field, so building never touches the list on screen. If any step
     * throws, the exception is printed and the groups built so far are returned, possibly none.
     */
    public ArrayList<oneTitleDb> mGetTiKuData() {
        ArrayList<oneTitleDb> sListData =new ArrayList<>();
        try {
            JSONArray json_allyear = new JSONArray();
            // Default year range when no list is stored: 2020 down to 2000 (21 years) when App_Id
            // is "12", otherwise 2021 down to 1988 (34 years), newest first.
            if("12".equals(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, getActivity()))){
                for (int i = 2020; i >=2000; i--) {
                    json_allyear.put(i);
                }
            }else{
                for (int i = 2021; i >=1988; i--) {
                    json_allyear.put(i);
                }
            }

            // A stored "json_year" array overrides the default range, and its order sets the group
            // order.
            String json_year = SharePreferencesUtils.readStrConfig("json_year", getActivity(),
                    json_allyear.toString());
            // A stored empty string would not parse as JSON, so it falls back to the default
            // range.
            if(json_year.equals("")){
                json_year=json_allyear.toString();
            }
            JSONArray year_list = new JSONArray(json_year);
            for (int i = 0; i < year_list.length(); i++) {
                String year=year_list.getString(i);
                oneTitleDb one = new oneTitleDb();
                List<twoTitleDb> chapters = new ArrayList<twoTitleDb>();
                // Counts all questions for this year across units; the count becomes the group's
                // Total.
                long size = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(
                        QuestionInfoBeanDao.Properties.Year.eq(year)).count();
                one.setCate_p_id("");
                one.setYear(""+year);
                one.setTotal(""+size);
                one.setCate_user_count(0);
                // The year_show setting, default 4, sets how many children each year gets and is
                // re-read on every pass. Children 0 to 3 map to U1 to U4. Higher indexes still add
                // a child, but without a unit or year set.
                for(int y=0;y<SharePreferencesUtils.readIntConfig(CommonParameter.year_show, getActivity(), 4);y++){
                    twoTitleDb _two = new twoTitleDb();
                    switch (y) {
                        case 0:
                            _two.setUnit("U1");
                            _two.setYear(""+year);
                            break;
                        case 1:
                            _two.setUnit("U2");
                            _two.setYear(""+year);
                            break;
                        case 2:
                            _two.setUnit("U3");
                            _two.setYear(""+year);
                            break;
                        case 3:
                            _two.setUnit("U4");
                            _two.setYear(""+year);
                            break;

                        default:
                            break;
                    }
                    chapters.add(_two);
                }

                one.setChapters(chapters);
                sListData.add(one);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sListData;
    }
    /**
     * Both event strings trigger a full reload of the year groups and a new adapter.
     */
    @Override
    public void onEventMainThread(String event) {
        if(event.equals("QuestionYearFragment")){
            getQuestionYearData();
        }
       if(event.equals("QuestionTiKuQieHuan_year")){
           getQuestionYearData();
        }
    }
}
