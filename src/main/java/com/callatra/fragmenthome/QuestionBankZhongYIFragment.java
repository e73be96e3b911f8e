/*
 * Builds and runs a question-bank screen: an expandable list of top-level chapter groups with
 * their child chapters, under a header of shortcut buttons, with pull-to-refresh. The chapter tree
 * and its question counts are built from the local database on an io thread by getDataTiKu, which
 * loadingDataBase hands to the adapter on the main thread. Two preference values decide every
 * query: APP_TIKU_MARK picks the Isxueshuo or the Iszhuanshuo column, and question_filtrate_select
 * picks the extra filter. Opening a group first needs the "xitongsuo" value that getShareData
 * stores from the server. Tapping a child loads and shuffles that chapter's question ids and opens
 * the question list with them.
 */
package com.callatra.fragmenthome;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.callatra.ProjectApp;
import com.callatra.activity.SubjectFWNActivity;
import com.callatra.activity.SubjectQuestionListActivity;
import com.callatra.activity.UserOwernCommActivity;
import com.callatra.activity.WebLongSaveActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.activity.vip.Utils.MemInterface;
import com.callatra.activity.vip.bean.MemCenterBean;
import com.callatra.adapter.SubjectExpandableListZhongYIAdapter;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.CaterBean;
import com.callatra.bean.SectionBean;
import com.callatra.bean.SectionBeanDao;
import com.callatra.bean.oneTitleDb;
import com.callatra.bean.twoTitleDb;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.widget.CirclePoint;
import com.callatra.widget.SwipeView;
import com.mivebex.yixue.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * Implements OnRefreshListener so a swipe-down gesture reaches onRefresh, which goes through
 * mHandler like the event-driven refreshes do.
 */
public class QuestionBankZhongYIFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The chapter tree shown in the list. It is replaced as a whole in loadingDataBase. Click
     * handlers index it by group and child position, so it must match what the adapter shows.
     */
    private ArrayList<oneTitleDb> sListDb = new ArrayList();
    private CirclePoint circlepoint;
    private SubjectExpandableListZhongYIAdapter adapter;
    private TextView dianzan, pinglun, ceping;
    private ExpandableListView elv_tiku_question;
    /**
     * Written on every group click, before the login check, and then used as the group index for
     * the total check and the expand/collapse toggle.
     */
    public int grop_childposition=0;//记录点击的分组
    private SwipeRefreshLayout swipe;
    private View headView;
    private SwipeView swipeView_top_btn;
    /**
     * Used only by the group-expand listener. It holds the last expanded group so that group can
     * be collapsed when another one opens.
     */
    private int tempPosition=0;//记录点击的是哪个父节点
    /**
     * -1 means no group is open through the click toggle. Otherwise it holds the index of the
     * group that the toggle opened last.
     */
    private int sign=-1;//记录是否关闭前一个
    public static String App_Id = "";
    public static String App_Type = "";
    public static String Student_Type = "";
    //数据Handler
    public Handler mHandler = new Handler() {

        @Override

        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            // REFRESH_COMPLETE shows the spinner and starts the server fetch.
            // REFRESH_ADAPTER_NOTIFI only redraws the existing rows. The handler is bound to the
            // looper of the thread that creates the fragment.
            switch (msg.what) {
                case REFRESH_COMPLETE:

                    // Event-driven refreshes arrive with the spinner hidden, so it is turned on
                    // here. A swipe refresh already has it showing, so it is left alone.
                    if (!swipe.isRefreshing()) {
                        swipe.setRefreshing(true);
                    }
                    getShareData();

                    break;
                case REFRESH_ADAPTER_NOTIFI:
                    if(adapter!=null)
                        adapter.notifyDataSetChanged();
                    break;
                default:

                    break;

            }

        }

    };

    /**
     * Message codes for mHandler: 5456 runs a full refresh and 0x10 (16) only notifies the
     * adapter. Other codes fall to the default branch and do nothing.
     */
    private static final int REFRESH_COMPLETE = 5456;
    private static final int REFRESH_ADAPTER_NOTIFI = 0X10;

    /**
     * Shared by every button in the header pages built by createView. It dispatches on the view
     * id, and each case opens its screen only when isLogin() returns true.
     */
    View.OnClickListener topMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Drops taps that CommonUtil.isFastClick reports as too quick, so a double tap cannot
            // start the same activity twice.
            if (CommonUtil.isFastClick()) {
                return;
            }
            // Only the last three cases use this intent. The first two build their own intent
            // because they target a different activity with more extras.
            Intent intent = new Intent();
            switch (v.getId()) {
                // Opens UserOwernCommActivity with typestr "chapter" and typeValue 1. The two
                // cases differ only in the func extra, "praise" here and "comment" below.
                case R.id.dianzan: {
                    if (isLogin()) {
                        Intent intent1 = new Intent(getActivity(), UserOwernCommActivity.class);
                        intent1.putExtra("typestr", "chapter");
                        intent1.putExtra("typeValue", 1);
                        intent1.putExtra("func", "praise");
                        startActivity(intent1);
                    }
                }
                break;
                case R.id.pinglun: {
                    if (isLogin()) {
                        Intent intent1 = new Intent(getActivity(), UserOwernCommActivity.class);
                        intent1.putExtra("typestr", "chapter");
                        intent1.putExtra("typeValue", 1);

                        intent1.putExtra("func", "comment");
                        startActivity(intent1);
                    }
                }
                break;
                // These three cases all open SubjectFWNActivity and differ only in the "type"
                // extra: "collect", "error" or "note".
                case R.id.tv_question_shoucang: {
                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectFWNActivity.class);
                        intent.putExtra("type", "collect");
                        startActivity(intent);
                    }
                }
                break;
                case R.id.tv_question_cuoti: {
                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectFWNActivity.class);
                        intent.putExtra("type", "error");
                        startActivity(intent);
                    }

                }
                break;
                case R.id.tv_question_biji:
                {
                    if (isLogin()) {
                        intent.setClass(getActivity(), SubjectFWNActivity.class);
                        intent.putExtra("type", "note");
                        startActivity(intent);
                    }

                }
                break;

            }
        }
    };

    /**
     * Inflates one header page and wires every button in it to topMenuClickListener. The index
     * chooses which of the two button rows is visible. The dianzan, pinglun and ceping fields keep
     * the views from the most recent call.
     */
    private View createView(int index) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.fragment_question_top, null);
        LinearLayout llay_top_one = (LinearLayout) root.findViewById(R.id.llay_top_one);
        LinearLayout llay_top_two = (LinearLayout) root.findViewById(R.id.llay_top_two);
        TextView tv_question_cuoti = (TextView) root.findViewById(R.id.tv_question_cuoti);
        TextView tv_question_shoucang = (TextView) root.findViewById(R.id.tv_question_shoucang);
        TextView tv_question_biji = (TextView) root.findViewById(R.id.tv_question_biji);
        tv_question_cuoti.setOnClickListener(topMenuClickListener);
        tv_question_shoucang.setOnClickListener(topMenuClickListener);
        tv_question_biji.setOnClickListener(topMenuClickListener);
        dianzan=(TextView)root.findViewById(R.id.dianzan);
        pinglun=(TextView)root.findViewById(R.id.pinglun);
        ceping=(TextView)root.findViewById(R.id.ceping);
        dianzan.setOnClickListener(topMenuClickListener);
        pinglun.setOnClickListener(topMenuClickListener);
        ceping.setOnClickListener(topMenuClickListener);
        // Index 0 shows only row one and index 1 shows only row two. Any other index leaves both
        // rows as the layout inflates them.
        switch (index) {
            case 0:
                llay_top_one.setVisibility(View.VISIBLE);
                llay_top_two.setVisibility(View.GONE);
                break;
            case 1:
                llay_top_one.setVisibility(View.GONE);
                llay_top_two.setVisibility(View.VISIBLE);
                break;

        }
        return root;
    }
    /**
     * Shows a full-screen dialog with two unlock options. The share row opens WebLongSaveActivity
     * with title and web_url and leaves the dialog open. The buy row opens GoodsHomeActivity with
     * goods_id and then closes the dialog. The close icon only dismisses it.
     */
    private void getScoreNewData(String goods_id, String price, String info, String title, String web_url) {

        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MyDialog).create();
        // show() runs before setContentView because AlertDialog installs its own content when
        // first shown. Setting the layout afterwards replaces that content with
        // activity_share_new.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.activity_share_new);
        // Width and height are set to the full screen size from CommonUtil, so the custom layout
        // covers the whole window instead of the default dialog size.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.height = CommonUtil.getScreenHeight(getActivity());
        attributes.width = CommonUtil.getScreenWidth(getActivity());
        dialog.getWindow().setAttributes(attributes);

        //内容布局
        LinearLayout fenxiangLine = (LinearLayout) dialog.findViewById(R.id.fenxiang_line);
        LinearLayout shangpinLine = (LinearLayout) dialog.findViewById(R.id.shangpin_line);
        TextView mGoumaitxt = (TextView) dialog.findViewById(R.id.goumaitxt);
        TextView mGoumaiinfo = (TextView) dialog.findViewById(R.id.goumaiinfo);//开通信息描述
        TextView mfristTxt = (TextView) dialog.findViewById(R.id.mfristTxt);//分享
        TextView mDofristTxt = (TextView) dialog.findViewById(R.id.mDofristTxt);
        TextView mXuekeide = (TextView) dialog.findViewById(R.id.xuekeid);//标题

        // The "" + prefix turns a null argument into the text "null" rather than passing null to
        // setText. The same prefix is used for price, info and the extras below.
        mXuekeide.setText("" +title);

        mfristTxt.setText("分享解锁");
        mGoumaitxt.setText("购买解锁");


        mDofristTxt.setText("" +price);
        mGoumaiinfo.setText("" +info);

        //分享
        fenxiangLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after this tap, so the user is back on it when they return
                // from the web screen.
                Intent intent = new Intent(getActivity(), WebLongSaveActivity.class);
                intent.putExtra("title", "" +title);
                intent.putExtra("web_url", "" + web_url);
                startActivity(intent);
            }
        });

        //商品购买
        shangpinLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag extra "DoQuestionFragment" is passed as a fixed string. The dialog is
                // closed right after the activity starts.
                Intent intent = new Intent(getActivity(), GoodsHomeActivity.class);
                intent.putExtra("goods_id", goods_id);
                intent.putExtra("flag", "DoQuestionFragment");
                startActivity(intent);
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        //关闭按钮
        ImageView mClose = (ImageView) dialog.findViewById(R.id.close);

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Returns a new fragment with an empty argument bundle. Nothing in the shown code reads any
     * arguments.
     */
    public static QuestionBankZhongYIFragment newInstance() {
        Bundle bundle = new Bundle();
        QuestionBankZhongYIFragment fragment = new QuestionBankZhongYIFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Runs on an io thread from loadingDataBase and builds the tree with three database passes.
     * First, top-level sections (Chapter_parent_id "0") ordered by Sort become groups with total
     * "0". Second, one grouped count per group sets each group total, and the child sections are
     * attached to their parents. Third, one grouped count per child chapter sets each child count.
     * Any exception is printed and the list built so far is returned, so callers always get a
     * non-null list. It is empty when there are no top-level sections.
     */
    public ArrayList<oneTitleDb> getDataTiKu() {
        ArrayList<oneTitleDb> tempListDb = new ArrayList<>();
        try {
            List<SectionBean> list;
            // When the stored APP_TIKU_MARK equals CommonParameter.Xueshuo, every query in this
            // method filters on Isxueshuo=1. Any other value, including the "" default, uses
            // Iszhuanshuo=1.
            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                list = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"),SectionBeanDao.Properties.Isxueshuo.eq("1")).orderAsc(SectionBeanDao.Properties.Sort).list();
            } else {
                list = ProjectApp.mTiKuDaoSession.getSectionBeanDao().queryBuilder().where(SectionBeanDao.Properties.Chapter_parent_id.eq("0"),SectionBeanDao.Properties.Iszhuanshuo.eq("1")).orderAsc(SectionBeanDao.Properties.Sort).list();

            }

            tempListDb.clear();
            // With no top-level sections, all queries are skipped and the empty list is returned.
            if (list!=null&&list.size()>0){
                String str="";
                for (int i=0;i<list.size();i++){
                    str=str+list.get(i).getChapter_id()+",";
                }
                // Builds the id list for the SQL in-clauses. For chapter ids 3, 7 and 9 the loop
                // gives "3,7,9," and the substring drops the last comma to give "3,7,9". The list
                // is known to be non-empty here, so at least one comma exists to remove.
                str=str.substring(0,str.length()-1);
                //查询一级标题的数字总计
                String sql1="";
                String sql2="";
                if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                    sql2="select chapter_id,chapter_parent_id,title from section_bean where Isxueshuo=1 and Chapter_parent_id in ("+str+");";
                    // The filter code defaults to 6 when never saved. The same code selects the
                    // matching filter in sql1, sql3 and getTiKuList, so group counts, chapter
                    // counts and the question list agree.
                    int questionSelect=SharePreferencesUtils.readIntConfig("question_filtrate_select",getActivity(),6);
                    // Filter cases: 1 keeps Year below the saved question_filtrate_select_year
                    // (default 1988), 4 keeps rows whose trimmed media_img is not blank, 6 adds no
                    // extra filter, 7 keeps Isgaopinkaodian=1, and any other code keeps Year at or
                    // above the saved year. Every case also requires Is_practice=0.
                    switch (questionSelect){
                        case 1:
                            sql1="select count(*),Chapter_parent_id from question_info_bean where Year<"+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year",mContext,1988)+" and Isxueshuo=1 and Is_practice=0 and Chapter_parent_id in ("+str+") group by Chapter_parent_id;";
                            break;
                        case 4:
                            sql1="select count(*),Chapter_parent_id from question_info_bean where trim(media_img)!='' and Isxueshuo=1 and Is_practice=0 and Chapter_parent_id in ("+str+")  group by Chapter_parent_id;";
                            break;
                        case 6:
                            sql1="select count(*),Chapter_parent_id from question_info_bean where Isxueshuo=1 and Is_practice=0 and Chapter_parent_id in ("+str+") group by Chapter_parent_id;";
                            break;
                        case 7:
                            sql1="select count(*),Chapter_parent_id from question_info_bean where Isgaopinkaodian=1 and Isxueshuo=1 and Is_practice=0 and Chapter_parent_id in ("+str+") group by Chapter_parent_id;";
                            break;

                        // The default branch is the inverse of case 1: Year >= saved year. So an
                        // unknown code still gives a year filter rather than no filter.
                        default:
                            sql1="select count(*),Chapter_parent_id from question_info_bean where Year>="+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year",mContext,1988)+" and Isxueshuo=1 and Is_practice=0 and Chapter_parent_id in ("+str+") group by Chapter_parent_id;";
                            break;
                    }
                } else {
                    sql2="select chapter_id,chapter_parent_id,title from section_bean where Iszhuanshuo=1 and Chapter_parent_id in ("+str+");";
                    int questionSelect=SharePreferencesUtils.readIntConfig("question_filtrate_select",getActivity(),6);
                    switch (questionSelect){
                        case 1:
                            sql1="select count(*),Chapter_parent_id from question_info_bean where Year<"+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year",mContext,1988)+" and Iszhuanshuo=1 and Is_practice=0 and Chapter_parent_id in ("+str+") group by Chapter_parent_id;";
                            break;
                        case 4:
                            sql1="select count(*),Chapter_parent_id from question_info_bean where trim(media_img)!='' and Iszhuanshuo=1 and Is_practice=0 and Chapter_parent_id in ("+str+") group by Chapter_parent_id;";
                            break;
                        case 6:
                            sql1="select count(*),Chapter_parent_id from question_info_bean where Iszhuanshuo=1 and Is_practice=0 and Chapter_parent_id in ("+str+") group by Chapter_parent_id;";
                            break;
                        case 7:
                            sql1="select count(*),Chapter_parent_id from question_info_bean where Isgaopinkaodian=1 and Iszhuanshuo=1 and Is_practice=0 and Chapter_parent_id in ("+str+") group by Chapter_parent_id;";
                            break;

                        default:
                            sql1="select count(*),Chapter_parent_id from question_info_bean where Year>="+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year",mContext,1988)+" and Iszhuanshuo=1 and Is_practice=0 and Chapter_parent_id in ("+str+") group by Chapter_parent_id;";
                            break;
                    }
                }
                // Each row from sql1 is (count, Chapter_parent_id). Both are read as strings so
                // they can be compared with the group ids, which are strings too.
                List<CaterBean> list_cater=new ArrayList<>();
                // The cursor is closed in finally. A failure while reading only loses the rows not
                // yet read, and the method keeps going with the counts it already has.
                Cursor c = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(sql1,new String[]{});
                try {
                    if (c != null) {
                        if (c.moveToFirst()) {
                            do {
                                CaterBean bean=new CaterBean();
                                bean.setCount(c.getString(0));
                                bean.setId(c.getString(1));
                                list_cater.add(bean);
                            } while (c.moveToNext());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (c != null) {
                        c.close();
                        c = null;
                    }
                }
                // One group per top-level section, in Sort order. Total starts at "0" so groups
                // with no matching questions still show, and still parse as 0 in the group-click
                // check.
                for (int i=0;i<list.size();i++){
                    oneTitleDb bean=new oneTitleDb();
                    ArrayList<twoTitleDb> list_two=new ArrayList<>();
                    bean.setCate_p_id(list.get(i).getChapter_id()+"");
                    bean.setCate_name(list.get(i).getTitle());
                    bean.setTotal("0");
                    bean.setCate_user_count(0);
                    bean.setChapters(list_two);
                    tempListDb.add(bean);
                }

                // Matches counts to groups by string equality of the ids. For example, a row
                // ("12", "5") sets the total of the group whose cate_p_id is "5" to "12". Groups
                // with no row keep "0".
                for (int i=0;i<list_cater.size();i++){
                    for (int j=0;j<tempListDb.size();j++){
                        if (list_cater.get(i).getId().equals(tempListDb.get(j).getCate_p_id())){
                            tempListDb.get(j).setTotal(list_cater.get(i).getCount());
                        }
                    }
                }

                // sql2 returns every child section whose parent is one of the groups. Each row is
                // (chapter_id, chapter_parent_id, title).
                List<twoTitleDb> list_two=new ArrayList<>();
                Cursor c1 = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(sql2,new String[]{});
                try {
                    if (c1 != null) {
                        if (c1.moveToFirst()) {
                            do {
                                twoTitleDb bean=new twoTitleDb();
                                bean.setCate_id(c1.getString(0));
                                bean.setCate_p_id(c1.getString(1));
                                bean.setCate_name(c1.getString(2));
                                list_two.add(bean);
                            } while (c1.moveToNext());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (c1 != null) {
                        c1.close();
                        c1 = null;
                    }
                }
                // Gives each group the children whose cate_p_id equals its own, in the order sql2
                // returned them. This replaces the empty list set when the group was created.
                for (int i=0;i<tempListDb.size();i++){
                    List<twoTitleDb> temBean=new ArrayList<>();
                    for (int j=0;j<list_two.size();j++){
                        if (tempListDb.get(i).getCate_p_id().equals(list_two.get(j).getCate_p_id())){
                            temBean.add(list_two.get(j));
                        }
                    }
                    tempListDb.get(i).setChapters(temBean);
                }
                // Collects every child chapter id across all groups for sql3, using the same
                // trailing-comma trim as str. When no group has children idStr is empty,
                // substring(0, -1) throws, and the outer catch returns the groups without
                // per-chapter counts.
                String idStr="";
                for (int i=0;i<tempListDb.size();i++){
                    for (int j=0;j<tempListDb.get(i).getChapters().size();j++){
                        idStr=idStr+tempListDb.get(i).getChapters().get(j).getCate_id()+",";
                    }
                }
                idStr=idStr.substring(0,idStr.length()-1);
                // Same filter cases as sql1, but counts per Chapter_id of the child chapters
                // instead of per parent.
                String sql3="";
                if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                    int questionSelect=SharePreferencesUtils.readIntConfig("question_filtrate_select",mContext,6);
                    switch (questionSelect){
                        case 1:
                            sql3="select count(*),Chapter_id from question_info_bean where Year<"+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year",mContext,1988)+" and Isxueshuo= 1 and Is_practice = 0 and Chapter_id in ("+idStr+") group by Chapter_id;";
                            break;
                        case 4:
                            sql3="select count(*),Chapter_id from question_info_bean where trim(media_img)!='' and Isxueshuo=1 and Is_practice=0 and Chapter_id in("+idStr+") group by Chapter_id;";
                            break;
                        case 6:
                            sql3="select count(*),Chapter_id from question_info_bean where Isxueshuo= 1 and Is_practice = 0 and Chapter_id in ("+idStr+") group by Chapter_id;";
                            break;
                        case 7:
                            sql3="select count(*),Chapter_id from question_info_bean where Isgaopinkaodian=1 and Isxueshuo= 1 and Is_practice = 0 and Chapter_id in ("+idStr+") group by Chapter_id;";
                            break;
                        default:
                            sql3="select count(*),Chapter_id from question_info_bean where Year>="+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year",mContext,1988)+" and Isxueshuo= 1 and Is_practice = 0 and Chapter_id in ("+idStr+") group by Chapter_id;";
                            break;
                    }
                } else {
                    int questionSelect=SharePreferencesUtils.readIntConfig("question_filtrate_select",mContext,6);
                    switch (questionSelect){
                        case 1:
                            sql3="select count(*),Chapter_id from question_info_bean where Year<"+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year",mContext,1988)+" and Iszhuanshuo= 1 and Is_practice = 0 and Chapter_id in ("+idStr+") group by Chapter_id;";
                            break;
                        case 4:
                            sql3="select count(*),Chapter_id from question_info_bean where trim(media_img)!='' and Iszhuanshuo=1 and Is_practice=0 and Chapter_id in("+idStr+") group by Chapter_id;";
                            break;
                        case 6:
                            sql3="select count(*),Chapter_id from question_info_bean where Iszhuanshuo= 1 and Is_practice = 0 and Chapter_id in ("+idStr+") group by Chapter_id;";
                            break;
                        case 7:
                            sql3="select count(*),Chapter_id from question_info_bean where Isgaopinkaodian=1 and Iszhuanshuo= 1 and Is_practice = 0 and Chapter_id in ("+idStr+") group by Chapter_id;";
                            break;
                        default:
                            sql3="select count(*),Chapter_id from question_info_bean where Year>="+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year",mContext,1988)+" and Iszhuanshuo= 1 and Is_practice = 0 and Chapter_id in ("+idStr+") group by Chapter_id;";
                            break;
                    }
                }
                // Rows are (count, Chapter_id). They are matched to children by id in the triple
                // loop below.
                List<CaterBean> list_cater2=new ArrayList<>();
                Cursor c2 = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(sql3,new String[]{});
                try {
                    if (c2 != null) {
                        if (c2.moveToFirst()) {
                            do {
                                CaterBean bean2=new CaterBean();
                                bean2.setCount(c2.getString(0));
                                bean2.setId(c2.getString(1));
                                list_cater2.add(bean2);
                            } while (c2.moveToNext());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (c2 != null) {
                        c2.close();
                        c2 = null;
                    }
                }
                // Looks up each child's count among the sql3 rows. For example, a row ("8", "41")
                // gives the child with cate_id "41" a count of 8. Children with no row keep the
                // count twoTitleDb starts with.
                for (int i=0;i<tempListDb.size();i++){
                    for (int j=0;j<tempListDb.get(i).getChapters().size();j++){
                        for (int k=0;k<list_cater2.size();k++){
                            if (list_cater2.get(k).getId().equals(tempListDb.get(i).getChapters().get(j).getCate_id())){
                                tempListDb.get(i).getChapters().get(j).setCount(Integer.parseInt(list_cater2.get(k).getCount()));
                            }
                        }

                    }
                }

            }
        } catch (Exception e) {
            // This catch covers the whole build, including failed queries and number parsing.
            // Whatever groups were already added to tempListDb are still returned.
            e.printStackTrace();
        }
        return tempListDb;
    }
    /**
     * Fetches vipApi with activity=system_disorder. On code "200" the raw data string is stored
     * under "xitongsuo", where the group-click handler parses it. The spinner is stopped on
     * success and on failure, so each refresh ends with it hidden.
     */
    public void getShareData() {
        AjaxParams params = new AjaxParams();
        params.put("activity", "system_disorder");
        YJYHttpUtils.get(getActivity(), NetworkRequestsURL.vipApi, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                if (swipe.isRefreshing()) {
                    swipe.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    // The response is parsed again to read data, and nothing is stored unless code
                    // is exactly "200". Parse errors are printed and the spinner is still stopped
                    // below.
                    if (new JSONObject(t).optString("code").equals("200")) {
                        SharePreferencesUtils.writeStrConfig("xitongsuo", new JSONObject(t).optString("data"), getActivity());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (swipe.isRefreshing()) {
                    swipe.setRefreshing(false);
                }
            }

        });
    }
    /**
     * Returns the question ids of one child chapter, using the same filter code and mode as
     * getDataTiKu. Isxueshuo mode orders by s_num_xue, the other mode by S_num. It runs on an io
     * thread from moveTonext and returns an empty list when the tree or the group's children are
     * empty.
     */
    public List<Long> getTiKuList(int groupPosition, int childPosition){
        // Only the group is checked here. A childPosition outside the group's children throws
        // inside the list access, before any query runs.
        if (sListDb == null || sListDb.size() == 0||sListDb.get(groupPosition).getChapters()==null||sListDb.get(groupPosition).getChapters().size()==0) {
            return new ArrayList<>();
        } else {
            String sql="";
            List<Long> tempList=new ArrayList<>();
            tempList.clear();
            if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
                int questionSelect=SharePreferencesUtils.readIntConfig("question_filtrate_select",getActivity(),6);
                switch (questionSelect){
                    case 1:
                        sql="select question_id from question_info_bean where chapter_id="+sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id() +" and year<"+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year",mContext,1988)+" and isxueshuo=1 and Is_practice=0 order by s_num_xue;";
                        break;
                    case 4:
                        sql="select question_id from question_info_bean where chapter_id="+sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()+" and Is_practice=0 and trim(media_img)!='' and isxueshuo=1 order by s_num_xue;";
                        break;
                    case 6:
                        sql="select question_id from question_info_bean where chapter_id="+sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()+" and Isxueshuo=1 and Is_practice=0 order by s_num_xue;";
                        break;
                    case 7:
                        sql="select question_id from question_info_bean where chapter_id="+sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()+" and Isxueshuo=1 and Is_practice=0 and Isgaopinkaodian=1 order by s_num_xue;";
                        break;
                    default:
                        sql="select question_id from question_info_bean where chapter_id="+sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()+" and year>="+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year",mContext,1988)+" and Isxueshuo=1 and Is_practice=0 order by s_num_xue;";
                        break;

                }
            } else {
                int questionSelect=SharePreferencesUtils.readIntConfig("question_filtrate_select",getActivity(),6);
                switch (questionSelect){
                    case 1:
                        sql="select question_id from question_info_bean where chapter_id="+sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id() +" and year<"+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year",mContext,1988)+" and Iszhuanshuo=1 and Is_practice=0 order by S_num;";
                        break;
                    case 4:
                        sql="select question_id from question_info_bean where chapter_id="+sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()+" and Is_practice=0 and trim(media_img)!='' and Iszhuanshuo=1 order by S_num;";
                        break;
                    case 6:
                        sql="select question_id from question_info_bean where chapter_id="+sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()+" and Iszhuanshuo=1 and Is_practice=0 order by S_num;";
                        break;
                    case 7:
                        sql="select question_id from question_info_bean where chapter_id="+sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()+" and Iszhuanshuo=1 and Is_practice=0 and Isgaopinkaodian=1 order by S_num;";
                        break;
                    default:
                        sql="select question_id from question_info_bean where chapter_id="+sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id()+" and year>="+ SharePreferencesUtils.readIntConfig("question_filtrate_select_year",mContext,1988)+" and Iszhuanshuo=1 and Is_practice=0 order by S_num;";
                        break;

                }
            }
            // Query errors are printed and the ids read so far are returned. The cursor is closed
            // in finally either way.
            Cursor c2 = ProjectApp.mTiKuDaoSession.getDatabase().rawQuery(sql,new String[]{});
            try {
                if (c2 != null) {
                    if (c2.moveToFirst()) {
                        do {

                            if (!TextUtils.isEmpty(c2.getLong(0)+""))
                                tempList.add(c2.getLong(0));

                        } while (c2.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (c2 != null) {
                    c2.close();
                    c2 = null;
                }
            }
            // The order is the SQL order. moveTonext shuffles it before use.
            return tempList;
        }

    }
    @Override
    protected int getLayoutId() {
        // Layout that holds the swipe layout and the expandable list.
        return R.layout.fragment_zhentikaodian;
    }
    @Override
    protected void initViews(ViewHolder bhv, View view) {
        // Sets up the list and the swipe layout, adds the header, installs the click and expand
        // rules, starts a server fetch and a database load. The two run on their own and either
        // may finish first.
        elv_tiku_question = (ExpandableListView) bhv.get(R.id.elv_tiku_question);
        swipe = (SwipeRefreshLayout) bhv.get(R.id.swipe);
        swipe.setOnRefreshListener(this);
        //设置刷新进度条为白色
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            // Skin type 0 gets a white spinner background with red arrows. Any other skin type
            // uses the night colors.
            swipe.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(bokecc.livesdk.R.color.white));
            swipe.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_red_light, android.R.color.holo_red_light,
                    android.R.color.holo_red_light);
        } else {
            swipe.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
            swipe.setColorSchemeResources(R.color.question_color_night, R.color.question_color_night, R.color.question_color_night,
                    R.color.question_color_night);
        }
        // The header holds a SwipeView of button pages and a CirclePoint page indicator that
        // follows page changes.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_top_menu, null);
        circlepoint=(CirclePoint) headView.findViewById(R.id.circlepoint);
        // The indicator is set up for two dots before any page is added.
        circlepoint.setCount(2);
        circlepoint.initViewData();
        swipeView_top_btn = (SwipeView) headView.findViewById(R.id.swipeView_top_btn);
        swipeView_top_btn.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {
            @Override
            public void onPageChanged(int oldPosition, int newPosition) {
                circlepoint.setonPageScrolled(newPosition, 0, 0);
            }
        });
        // Adds one page, built with index 0, so only row one of buttons is visible in the header.
        for (int i = 0; i < 1; i++) {
            swipeView_top_btn.addView(createView(i));
        }
        swipeView_top_btn.scrollToPage(0);
        // The header is added here, before loadingDataBase sets the adapter.
        elv_tiku_question.addHeaderView(headView);
        //点击跳转
        elv_tiku_question.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // A logged-in tap loads the chapter's questions off the main thread. Otherwise a
                // toast is shown. Returning true marks the click as handled.
                if (isLogin()) {
                    moveTonext(groupPosition,childPosition);
                } else{
                    AlertToast("您还没有登录");
                }

                return true;
            }
        });

        // Every path returns true, so the list never expands or collapses a group by itself.
        // Groups open only through the toggle below, and only after login, the stored pass check
        // and the question-total check succeed.
        elv_tiku_question.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                grop_childposition=groupPosition;
                if (isLogin()) {
                    try {
                        // An empty "xitongsuo" value means getShareData has not stored a response
                        // yet, so the user is told to pull to refresh and the group stays closed.
                        String sharedata = SharePreferencesUtils.readStrConfig("xitongsuo", getActivity());
                        if (TextUtils.isEmpty(sharedata)){
                            AlertToast("权限未开通，请下拉刷新此页面！");
                            return true;
                        }
                        final MemCenterBean.DataBeanX dataBean = new Gson().fromJson(sharedata, MemCenterBean.DataBeanX.class);
                        // A pass other than "1" starts MemInterface.getMemData and keeps the group
                        // closed. When its listener fires, pass is set to "1", written back under
                        // "xitongsuo", and the rows are redrawn, so the next tap can open groups.
                        if (!TextUtils.equals(dataBean.getPass(), "1")) {
                            AjaxParams ajaxParams = new AjaxParams();
                            ajaxParams.put("activity", "system_disorder");
                            MemInterface.getInstance().getMemData(getActivity(), ajaxParams);
                            MemInterface.getInstance().setmUShareListener(new MemInterface.UShareListener() {
                                @Override
                                public void mUShareListener() {
                                    dataBean.setPass("1");
                                    SharePreferencesUtils.writeStrConfig("xitongsuo", new Gson().toJson(dataBean).toString(), getActivity());
                                    if (adapter!=null){
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            });
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse failure of the stored value also keeps the group closed.
                        return true;
                    }

                    // Stops the toggle only when the stored user_id is "" and the group's total
                    // parses to 0 or less. A non-numeric total would throw here, outside the try.
                    if (SharePreferencesUtils.readStrConfig("user_id",ProjectApp.instance()).equals("")&&Integer.parseInt(sListDb.get(grop_childposition).getTotal())<=0){
                        AlertToast("该筛选条件下无真题！");
                        return true;
                    }
                    //如果没有打开任何一个栏的话直接打开分组的内容
                    //点击是当前的分组直接关闭
                    //动态开闭一个
                    if (sign==-1){
                        // Example: with sign -1, tapping group 2 opens it and sets sign to 2.
                        // Tapping 2 again closes it and resets sign to -1. Tapping 4 while sign is
                        // 2 closes 2, opens 4 and sets sign to 4.
                        elv_tiku_question.expandGroup(grop_childposition);
                        elv_tiku_question.setSelectedGroup(grop_childposition);
                        sign=grop_childposition;
                    }else {
                        if (sign==grop_childposition){
                            elv_tiku_question.collapseGroup(sign);
                            sign=-1;
                        }else{
                            elv_tiku_question.collapseGroup(sign);
                            elv_tiku_question.expandGroup(grop_childposition);
                            elv_tiku_question.setSelectedGroup(grop_childposition);
                            sign=grop_childposition;
                        }
                    }
                } else {
                    return true;
                }
                return true;
            }

        });


        // Keeps at most one group open for any expansion. Expanding group i closes the group
        // expanded before it, unless it is the same group.
        elv_tiku_question.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                if(tempPosition != i){
                    elv_tiku_question.collapseGroup(tempPosition);
                    tempPosition = i;
                }
            }
        });
        // Posted so it runs after the swipe layout is attached and laid out, which lets
        // setRefreshing(true) show the spinner for the first fetch.
        swipe.post(new Runnable() {
            @Override
            public void run() {
                swipe.setRefreshing(true);
                getShareData();
            }
        });



        // The first database load. Later loads come from the "QuestionFiltrateChange" event.
        loadingDataBase();

    }
    /**
     * Builds the tree on an io thread and applies it on the main thread. The first result creates
     * the adapter and sets it on the list. Later results go to setQuestionData. Every result
     * leaves all groups collapsed.
     */
    public void loadingDataBase() {
        Observable.create(new ObservableOnSubscribe<ArrayList<oneTitleDb>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<oneTitleDb>> e) throws Exception {
                // getDataTiKu catches its own exceptions and never returns null, so exactly one
                // list is emitted. The observable is never completed, and the subscription is not
                // kept.
                e.onNext(getDataTiKu());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<oneTitleDb>>() {
            @Override
            public void accept(ArrayList<oneTitleDb> result) throws Exception {
                // The field is replaced before the adapter sees the new list, so click handlers
                // and adapter index the same data.
                sListDb = result;
                if (adapter != null) {
                    adapter.setQuestionData(sListDb);
                } else {
                    adapter = new SubjectExpandableListZhongYIAdapter(getActivity(), sListDb, false);
                    elv_tiku_question.setAdapter(adapter);
                }
                // Collapses every group after new data arrives, so groups that were open before a
                // reload do not stay open over a tree with new contents.
                if (adapter!=null){
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        elv_tiku_question.collapseGroup(i);
                    }
                }

            }
        });
    }
    /**
     * Loads the chapter's question ids on an io thread, then on the main thread shuffles them and
     * opens SubjectQuestionListActivity with the ids and the chapter's names and ids. Nothing
     * opens when the chapter has no matching questions.
     */
    public void moveTonext(final int groupPosition, final int childPosition){
        Observable.create(new ObservableOnSubscribe<List<Long>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Long>> e) throws Exception {
                e.onNext(getTiKuList(groupPosition,childPosition));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Long>>() {
            @Override
            public void accept(List<Long> result) throws Exception {
                // The shuffle happens before the copy into the array, so the question screen gets
                // a random order rather than the SQL order.
                Collections.shuffle(result);
                long[] mList=new long[result.size()];
                // An empty result opens no screen and shows no message.
                if (mList.length<1){
                    return;
                }
                for (int i = 0; i < mList.length; i++) {
                    mList[i]=result.get(i);
                }
                // The names and ids come from sListDb at the time the result arrives. A reload
                // that finished in between would make these positions point into the new tree.
                Intent intent = new Intent(getActivity(), SubjectQuestionListActivity.class);
                intent.putExtra("list", mList);
                intent.putExtra("title", "year");
                intent.putExtra("subject_name", sListDb.get(groupPosition).getCate_name());
                intent.putExtra("chapter_name", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_name());
                intent.putExtra("chapter_id", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_id());
                intent.putExtra("chapter_p_id", sListDb.get(groupPosition).getChapters().get(childPosition).getCate_p_id());
                intent.putExtra("isXitong",false);
                intent.putExtra("iszhongyibank",true);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onEventMainThread(String event) {
        // Four string events are handled. "QuestionSubjectFragment" redraws the rows,
        // "QuestionFiltrateChange" rebuilds the tree from the database, and "getshareData" and
        // "BuySuccess" run a full server refresh after 500 ms.
        if (event.equals("QuestionSubjectFragment")) {
            mHandler.sendEmptyMessage(REFRESH_ADAPTER_NOTIFI);
        }
        if (event.equals("QuestionFiltrateChange")) {
            loadingDataBase();
        }
        if (event.equals("getshareData")){
            mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE,500);
        }
        if (event.equals("BuySuccess")){
            mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE,500);
        }
    }
    @Override
    public void onRefresh() {
        // A swipe refresh is delayed 500 ms like the event refreshes. The spinner is already
        // showing, so the handler only starts getShareData.
        mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 500);
    }

}
