/*
 * Lets the user pick up to three posting sections for a circle post and hands their ids back to
 * the calling screen. init seeds the selection from the "cid" extra, wires the publish button,
 * side bar and list, then calls getParentCate. getParentCate builds one tab per parent section and
 * loads the first tab's children through getChildCate. getChildCate flattens the child groups into
 * SourceDateList, sorts it by pinyin letter and marks rows whose id is already in mStrs, so
 * choices survive tab switches. Publishing joins the selected ids with commas and returns them
 * with the "bodys" extra via setResult.
 */
package com.callatra.activity.circleactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.callatra.activity.BaseActivity;
import com.callatra.adapter.CircleBankuaiAdapter;
import com.callatra.adapter.EmptyAdapter;
import com.callatra.bean.BankuaiBean;
import com.callatra.bean.CircleBankuaiListBean;
import com.callatra.bean.CircleInfoBean;
import com.callatra.bean.CircleItemBean;
import com.callatra.bean.CircleSortModel;
import com.callatra.bean.PinyinCircleComparator;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.CharacterParser;
import com.callatra.widget.sortlist.SideBar;
import com.callatra.widget.swipemenu.SwipeMenuListView;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.jsoup.helper.StringUtil;

/*
* 圈子发帖，选择版块页面
*
* */
public class CircleBankuaiActivity extends BaseActivity {
    /**
     * Shows SourceDateList; item click positions index straight into that list, so the adapter
     * must always be built from the same list instance.
     */
    private SwipeMenuListView sortListView;
    /**
     * Label that getTextView fills with the chosen section names.
     */
    private TextView weixuanze;
    /**
     * Holds one tab view per parent section; setTabView clears selection across its children.
     */
    private LinearLayout lineallbankuai;
    private TextView dialog;
    public SideBar sideBar;
    private LinearLayout lineBankuai;

    /**
     * Current selection, shared by all parent tabs and kept with trimmed ids; the item click
     * handler refuses to add a fourth entry.
     */
    private List<CircleItemBean> mStrs = new ArrayList<>();
    private CircleBankuaiAdapter mAdapter;
    private List<BankuaiBean.DataBean> data=new ArrayList<>();
    /**
     * Child sections as a list of groups, replaced by each getChildCate response.
     */
    private List<List<CircleBankuaiListBean.DataBean>> dataList=new ArrayList<>();
    private BankuaiBean mBankuaiBean;
    private CharacterParser characterParser;
    /**
     * Flattened, sorted rows of the tab being shown; cleared and refilled in place on each load.
     */
    private List<CircleSortModel> SourceDateList=new ArrayList<>();
    public PinyinCircleComparator pinyinComparator;
    private List<CircleSortModel> zongheDataList=new ArrayList<>();
    private List<CircleSortModel> yuanxiaoDataList=new ArrayList<>();
    /**
     * Preselected sections passed in by the launching screen, read once in init.
     */
    private List<CircleInfoBean.DataBean.CidBean> cids=new ArrayList<>();


    /**
     * Requests the children of parent pid and rebuilds the list from them. On failure only the
     * base callback runs, so the list keeps showing the previous tab's rows.
     */
    public void getChildCate(String pid){
        AjaxParams params=new AjaxParams();
        params.put("pid",""+pid);
        YJYHttpUtils.post(mContext, NetworkRequestsURL.getChildCate, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    CircleBankuaiListBean mBankuaiBean = new Gson().fromJson(t, CircleBankuaiListBean.class);
                    dataList=mBankuaiBean.getData();
                    if (dataList!=null&&dataList.size()>0){
                        // The list is rebuilt when the response has groups. An empty or null
                        // result clears it and shows the empty adapter.
                        SourceDateList.clear();
                        // Every child of every group becomes one row; the grouping is dropped and
                        // row order comes only from the sort below.
                        for (int i=0;i<dataList.size();i++){
                            for (int j=0;j<dataList.get(i).size();j++){
                                CircleSortModel oneMode = new CircleSortModel();
                                oneMode.setId(dataList.get(i).get(j).getId());
                                oneMode.setContent(dataList.get(i).get(j).getTitle());
                                //汉字转换成拼音
                                String pinyin = characterParser.getSelling(dataList.get(i).get(j).getTitle());
                                // Example: a title whose pinyin starts with "shu" gets letter "S";
                                // a title starting with a digit fails the [A-Z] test and gets "#".
                                String sortString = pinyin.substring(0, 1).toUpperCase();
                                // 正则表达式，判断首字母是否是英文字母
                                if (sortString.matches("[A-Z]")) {
                                    oneMode.setSortLetters(sortString.toUpperCase());

                                } else {
                                    oneMode.setSortLetters("#");
                                }
                                SourceDateList.add(oneMode);
                            }
                        }
                        // 根据a-z进行排序源数据
                        Collections.sort(SourceDateList, pinyinComparator);
                        // Reached only when every group was empty, e.g. a response of [[],[]].
                        if (SourceDateList.size()<=0){
                            sortListView.setAdapter(new EmptyAdapter());
                        }else {
                            //查询哪些已选中
                            if (mStrs!=null&&mStrs.size()>0){
                                // Compares each selected id, trimmed, with the new rows; matching
                                // rows are marked selected and a selected entry without a name
                                // takes the row's title so the label can show it. Selected ids
                                // from other tabs find no match and stay in mStrs.
                                for (int i=0;i<mStrs.size();i++){
                                    if (SourceDateList!=null&&SourceDateList.size()>0){
                                        for (int j=0;j<SourceDateList.size();j++){
                                            if (TextUtils.equals(mStrs.get(i).getId().trim(),SourceDateList.get(j).getId())){
                                                if (TextUtils.isEmpty(mStrs.get(i).getContent())){
                                                    mStrs.get(i).setContent(""+SourceDateList.get(j).getContent());
                                                }
                                                SourceDateList.get(j).setSelected(true);
                                            }
                                        }
                                    }
                                }
                            }
                            // A new adapter is made after sorting and marking, so letter sections
                            // and selection marks match the rows.
                            mAdapter = new CircleBankuaiAdapter(CircleBankuaiActivity.this,SourceDateList);
                            sortListView.setAdapter(mAdapter);
                            getTextView();
                        }
                    }else {
                        SourceDateList.clear();
                        sortListView.setAdapter(new EmptyAdapter());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }
    /**
     * Fetches the parent sections; only code "200" builds tabs, any other code shows the server's
     * message.
     */
    public void getParentCate(){
        AjaxParams params=new AjaxParams();
        YJYHttpUtils.post(mContext, NetworkRequestsURL.getParentCate, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    mBankuaiBean = new Gson().fromJson(t, BankuaiBean.class);
                    if (mBankuaiBean.getCode().equals("200")){
                        data=mBankuaiBean.getData();
                        if (data!=null&&data.size()>0){
                            // Old tabs are removed first so a repeated load does not duplicate
                            // them.
                            lineallbankuai.removeAllViews();
                            for (int i=0;i<data.size();i++){
                                View mView= LayoutInflater.from(CircleBankuaiActivity.this).inflate(R.layout.layout_item_text,null);
                                TextView textView=mView.findViewById(R.id.zonghebankuai);
                                textView.setText(""+data.get(i).getName());
                                lineallbankuai.addView(mView);
                                // The loop index is copied to a final local so each tab's listener
                                // requests its own parent's children.
                                final  int index=i;
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Clearing every tab before selecting this one leaves
                                        // exactly one tab highlighted.
                                        setTabView(lineallbankuai);
                                        textView.setSelected(true);
                                        getChildCate(data.get(index).getId());
                                    }
                                });
                                // The first tab is highlighted and its children loaded without a
                                // tap.
                                if (i==0){
                                    textView.setSelected(true);
                                    getChildCate(data.get(i).getId());
                                }

                            }


                        }
                    }else {
                        AlertToast(mBankuaiBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Shows the names of at most the first three selected entries, formatted by List.toString as
     * e.g. "[A, B]", or "未选择" when nothing is selected.
     */
    public void getTextView(){
        List <String> strList=new ArrayList<>();
        if (mStrs!=null&&mStrs.size()>0){
            for (int i=0;i<mStrs.size()&&strList.size()<3;i++){
                strList.add(mStrs.get(i).getContent());
            }
        }
        if (strList.size()>0){
            weixuanze.setText(strList.toString());
        }else {
            weixuanze.setText("未选择");
        }
    }
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_circle_bankuai);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init() {
        // Assumes the launching intent carries extras; the "cid" value is read as a serializable
        // list of CidBean.
        cids=(List<CircleInfoBean.DataBean.CidBean>) getIntent().getExtras().getSerializable("cid");
        lineBankuai = (LinearLayout) this.findViewById(R.id.lineBankuai);
        weixuanze = (TextView) this.findViewById(R.id.weixuanze);
        lineallbankuai = (LinearLayout) this.findViewById(R.id.lineallbankuai);
        mBtnActionbarRight.setVisibility(View.VISIBLE);
        mBtnActionbarRight.setText("发表");
        // Ids are trimmed here so they compare equal to the row ids in getChildCate and the click
        // handler.
        if (cids!=null&&cids.size()>0){
            mStrs.clear();
            for (int i=0;i<cids.size();i++){
                CircleItemBean mCircleItemBean=new CircleItemBean();
                mCircleItemBean.setContent(cids.get(i).getTitle());
                mCircleItemBean.setId(cids.get(i).getId().trim());
                mStrs.add(mCircleItemBean);
            }
        }
        mBtnActionbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps are ignored so the result is set and the screen finished
                // once.
                if (CommonUtil.isFastClick()){
                    return;
                }
                if (mStrs!=null&&mStrs.size()>0){
                    List <String> cids=new ArrayList<>();
                    if (mStrs!=null&&mStrs.size()>0){
                        for (int i=0;i<mStrs.size();i++){
                            cids.add(mStrs.get(i).getId().trim());
                        }
                    }
                    Intent mIntent=new Intent(CircleBankuaiActivity.this, CirclePushActivity. class);
                    // Example: selected ids "12" and "7" are sent back as cid "12,7"; the "bodys"
                    // extra received at launch is passed back as text.
                    mIntent.putExtra("cid",""+ StringUtil.join(cids,","));
                    mIntent.putExtra("bodys",""+getIntent().getExtras().getString("bodys"));
                    setResult(RESULT_OK,mIntent);
                    finish();
                }else {
                    AlertToast("请选择要发表的版块");
                }
            }
        });
        sideBar=(SideBar)this.findViewById(R.id.sidrbar);
        sortListView = this.findViewById(R.id.country_lvcountry);
        dialog = this.findViewById(R.id.dialog);
        sideBar.setTextView(dialog);
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinCircleComparator();
        // Jumps the list to the first row whose sort letter was touched; -1 means no row has it.
        // Before the first child list arrives mAdapter is null, and the resulting exception is
        // swallowed.
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                try {
                    int position = mAdapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sortListView.setSelection(position);
                    }
                } catch (Exception e) {
                }

            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                // A tap toggles the row: a selected row is deselected and removed from mStrs, an
                // unselected one is added.
                if (SourceDateList.get(position).isSelected()){
                    SourceDateList.get(position).setSelected(false);
                    //删除
                    if (mStrs!=null&&mStrs.size()>0){
                        // Walks backward so removing by index does not skip the following entry;
                        // every entry with this id is removed.
                        for (int i=mStrs.size()-1;i>=0;i--){
                            if (TextUtils.equals(SourceDateList.get(position).getId(),mStrs.get(i).getId().trim())){
                                mStrs.remove(i);
                            }
                        }
                    }
                }else {
                    // The cap of three applies only when adding, so deselecting always works.
                    if (mStrs.size()>=3){
                        AlertToast("最多只能选择3个！");
                        return;
                    }
                    SourceDateList.get(position).setSelected(true);
                    CircleItemBean mCircleItemBean=new CircleItemBean();
                    mCircleItemBean.setContent(SourceDateList.get(position).getContent());
                    mCircleItemBean.setId(SourceDateList.get(position).getId());
                    mStrs.add(mCircleItemBean);
                }
                // Both the list marks and the label are refreshed after any change.
                mAdapter.notifyDataSetChanged();
                getTextView();
            }
        });
        // Loading starts last because the responses use sortListView, characterParser and
        // pinyinComparator set up above.
        getParentCate();
    }


    /**
     * 设置条目选中后tab改变背景
     */
    public void setTabView(LinearLayout view){
        // Clears the selected state of every tab: a direct TextView child, or the first child of a
        // RelativeLayout child when that child is a TextView; other views are left unchanged.
        int chindcount=view.getChildCount();
        for (int i=0;i<chindcount;i++){
            if (view.getChildAt(i) instanceof RelativeLayout){
                try{
                    if (((RelativeLayout) view.getChildAt(i)).getChildCount() > 0
                            && ((RelativeLayout) view.getChildAt(i)).getChildAt(0) instanceof TextView) {
                        ((RelativeLayout) view.getChildAt(i)).getChildAt(0).setSelected(false);
                    }
                }catch (Exception e){
                }
            }else if (view.getChildAt(i) instanceof TextView){
                ((TextView) view.getChildAt(i)).setSelected(false);
            }
        }
    }

    /**
     * Left empty; every listener is attached in init.
     */
    @Override
    public void setListenerForWidget() {

    }
    @Override
    public void onEventMainThread(String type) {

    }
}
