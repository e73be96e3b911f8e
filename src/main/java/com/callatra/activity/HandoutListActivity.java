/*
 * Runs a keyword search over handouts. Pressing the keyboard's search action posts the keyword and
 * page to the search endpoint. Gson parses the JSON reply into listAllData, which a list adapter
 * shows. Page 1 rebuilds the list with pinned items first, and other pages are appended after the
 * footer view is removed. listAllData is shared state: the adapter displays it, and the item click
 * listener reads the tapped position from it to open HandoutsInfoActivity with that item's ids and
 * paths.
 */
package com.callatra.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.callatra.adapter.Handoutadapter;
import com.callatra.bean.CirclrListBean;
import com.callatra.bean.HandoutNewBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.widget.ClearEditText;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class HandoutListActivity extends BaseActivity {

    private ListView lv_search;
    private ClearEditText ed_search;
    /**
     * Backs the adapter and is indexed by list position on click, so its order must match what the
     * ListView shows.
     */
    private List<HandoutNewBean.DataBean.TopBean> listAllData=new ArrayList<>();
    private List<CirclrListBean.DataBean> data=new ArrayList<>();
    private HandoutNewBean mHandoutNewBean;
    public Handoutadapter handoutadapter;
    /**
     * Inflated once so that later pages can remove this same view from the list.
     */
    private View addFooterView;
    /**
     * Sent with each search; page 1 rebuilds the list and any other value appends to it.
     */
    int pageNumber = 1;
    @Override
    public void init() {
        addFooterView = getLayoutInflater().inflate(R.layout.activity_hideview,null);
        lv_search=(ListView)findViewById(R.id.lv_search);
        ed_search=(ClearEditText)findViewById(R.id.ed_search);
        // Posted so focus is taken once the view is attached; clearing first means focus is
        // requested afresh even if the box already held it.
        ed_search.post(new Runnable() {
            @Override
            public void run() {
                ed_search.clearFocus();
                ed_search.requestFocus();
            }
        });
        ed_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; other actions return false
                // so default handling continues. Empty text hides the keyboard but sends no
                // request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager service = (InputMethodManager) v.getContext().getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
                    if (service.isActive()) {
                        service.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    if(!ed_search.getText().toString().equals("")) {
                        getHandoutDataListNew();
                    }
                    return true;
                }
                return false;
            }
        });
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                try {
                    // Details open only when logged in. The position maps straight into
                    // listAllData, and any exception, such as an index past its end, is caught and
                    // printed.
                    if (isLogin()) {
                        Intent intent =new Intent(HandoutListActivity.this,HandoutsInfoActivity.class);
                        intent.putExtra("cat_id",listAllData.get(position).getCid());
                        intent.putExtra("article",listAllData.get(position).getId());
                        intent.putExtra("json_path",listAllData.get(position).getJson_path());
                        intent.putExtra("html_path",listAllData.get(position).getHtml_path());
                        intent.putExtra("h5_path",listAllData.get(position).getH5_path());
                        intent.putExtra("is_rich_text",listAllData.get(position).getIs_rich_text());
                        // Joins category and article id into one key, e.g. cid 3 and id 17 give
                        // "3_17".
                        intent.putExtra("index",listAllData.get(position).getCid()+"_"+listAllData.get(position).getId());
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing FLAG_ALT_FOCUSABLE_IM and asking for an always-visible soft input make the
        // keyboard show for the search box on entry.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }
    public void getHandoutDataListNew() {
        final AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("keyword", "" + ed_search.getText().toString());
        ajaxParams.put("page", "" + pageNumber);
        // All params are sent as strings, and time is always "0".
        ajaxParams.put("time", "" + "0");
        YJYHttpUtils.post(mContext, NetworkRequestsURL.mexsearch, ajaxParams, new AjaxCallBack<String>() {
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
                super.onSuccess(t);
                try {
                    // A code other than "200" leaves the list as it is. Bad JSON, a null code or
                    // null data throws, lands in the catch and shows a toast.
                    mHandoutNewBean = new Gson().fromJson(t, HandoutNewBean.class);

                    if (mHandoutNewBean.getCode().equals("200")) {
                        if (pageNumber == 1) {
                            listAllData.clear();
                            List<HandoutNewBean.DataBean.TopBean> topList = mHandoutNewBean.getData().getTop();
                            List<HandoutNewBean.DataBean.TopBean> contentList = mHandoutNewBean.getData().getList();
                            if (topList != null && topList.size() > 0) {
                                for (int i = 0; i < topList.size(); i++) {
                                    // Pinned items are flagged with zhiding "1" and placed before
                                    // the regular list, so with 2 top and 5 list items, positions
                                    // 0 and 1 are the pinned ones.
                                    topList.get(i).setZhiding("1");
                                }
                                listAllData.addAll(topList);
                            }
                            if (contentList != null && contentList.size() > 0) {
                                listAllData.addAll(contentList);
                            }
                            // A new adapter is set for each first page and given the current
                            // keyword text.
                            handoutadapter = new Handoutadapter(mContext, listAllData,ed_search.getText().toString());
                            lv_search.setAdapter(handoutadapter);
                        } else {
                            // Later pages drop the footer and use only their list part; their top
                            // items are ignored.
                            lv_search.removeFooterView(addFooterView);
                            addFooterView.setVisibility(View.GONE);
                            lv_search.invalidateViews();
                            List<HandoutNewBean.DataBean.TopBean> topList = mHandoutNewBean.getData().getList();
                            if (topList != null && topList.size() > 0) {
                                listAllData.addAll(topList);
                                // This relies on the adapter made for page 1; without it the
                                // exception is caught and nothing changes.
                                handoutadapter.notifyDataSetChanged();
                            } 
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void setContentView() {
        // init looks up lv_search and ed_search, so they must exist in the layout set here.
        setTitle("经验搜索");
        setContentView(R.layout.activity_handouts_search);
    }

    @Override
    public void setListenerForWidget() {

    }

    @Override
    public void onEventMainThread(String event) {

    }

}
