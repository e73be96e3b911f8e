/*
 * Loads a user's exam score and three ranking lists from the server, then shows them in a view
 * with three tabs. getRank fills the score text, the title and the three rank strings. getAllRank
 * parses three JSON arrays into lists and shows the list for the current tab. A single click
 * listener switches tabs through the shared rankType and rebuilds the adapter from whichever list
 * matches. Both requests write to fields that the click handler later reads, and the lists stay
 * null until getAllRank's response has been parsed.
 */
package com.callatra.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.adapter.StaticSimulatDataAdapter;
import com.callatra.bean.CountryBean;
import com.callatra.bean.TargetInstitutionsBean;
import com.callatra.bean.UndergraduateCollegesBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.LogUtils;
import com.mivebex.yixue.R;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class StatiSimulatDataActivity extends BaseActivity {


    /**
     * These lists stay null until getAllRank parses its response, so every path that builds an
     * adapter from them checks for null first.
     */
    List<CountryBean>countries;
    List<TargetInstitutionsBean>targetInstitutions;
    List<UndergraduateCollegesBean>undergraduateColleges;
    /**
     * Replaced with a new instance on each tab switch rather than refreshed in place.
     */
    StaticSimulatDataAdapter adapter;


    /**
     * Each tab has a text view, a view and a layout, and all three lead to the same case in
     * tabClickListener.
     */
    TextView tvAll;
    TextView view1;
    TextView tvSc;
    TextView view2;
    TextView tvS;
    TextView view3;

    TextView tvScore;

    LinearLayout linAll;
    LinearLayout linSc;
    LinearLayout linS;

    /**
     * Shows the rank for the selected tab, built from allRank, scRank or sRank.
     */
    TextView tvPaiming;



    /**
     * The value 1, 2 or 3 picks the list and rank string for a tab and is passed to the adapter.
     * getAllRank reads it when its response arrives, so a tab chosen before then is the one that
     * gets filled.
     */
    int rankType=1;

    ListView listView;

    /**
     * These start at "0" so the rank label has a value before getRank answers. optString gives an
     * empty string for a missing key.
     */
    String allRank="0";
    String scRank="0";
    String sRank="0";

    /**
     * These lookups must run before init, which attaches listeners to these widgets, and before
     * the requests whose callbacks write to tvScore, tvPaiming and listView.
     */
    @Override
    public void setContentView() {

        setContentView(R.layout.activity_ssd);

        listView=findViewById(R.id.listView1);


        tvAll=findViewById(R.id.tv_all);
        tvSc=findViewById(R.id.tv_sc);
        tvS=findViewById(R.id.tv_s);

        view1=findViewById(R.id.view1);
        view2=findViewById(R.id.view2);
        view3=findViewById(R.id.view3);

        linAll=findViewById(R.id.lin_all);
        linSc=findViewById(R.id.lin_sc);
        linS=findViewById(R.id.lin_s);

        tvScore=findViewById(R.id.tv_score);

        tvPaiming=findViewById(R.id.tv_paiming);

        getRank();



            // On open, tab 1 is made current: rankType is set to 1 and only the first tab's views
            // are marked selected.
            rankType=1;
            isSelect(true,false,false);
                getRank();


            // The request is only queued here. Its callback fills the lists and sets the adapter
            // for the rankType current at that time. The check below sees countries as it stands
            // when this call returns.
            getAllRank();
            if(countries!=null){
            adapter=new StaticSimulatDataAdapter(getApplicationContext(),countries,rankType);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            }



    }

    /**
     * Left empty; the tab listeners are attached in init instead.
     */
    @Override
    public void setListenerForWidget() {



    }

    @Override
    public void onEventMainThread(String message) {

    }

    /**
     * All nine tab widgets share one listener and rely on the lookups done in setContentView.
     */
    @Override
    public void init() {
        tvAll.setOnClickListener(tabClickListener);
        tvSc.setOnClickListener(tabClickListener);
        tvS.setOnClickListener(tabClickListener);
        view1.setOnClickListener(tabClickListener);
        view2.setOnClickListener(tabClickListener);
        view3.setOnClickListener(tabClickListener);
        linAll.setOnClickListener(tabClickListener);
        linSc.setOnClickListener(tabClickListener);
        linS.setOnClickListener(tabClickListener);


    }



    View.OnClickListener tabClickListener =new View.OnClickListener(){

        @Override
        public void onClick(View view) {

            // A click that isFastClick flags as too quick returns early, leaving the label,
            // highlight and list as they were.
            if (CommonUtil.isFastClick()) return;

            // Each case sets rankType, rewrites the label from the stored rank string, moves the
            // highlight, and then builds an adapter if its list is loaded. For example, tapping
            // tv_sc before any response with scRank still "0" sets rankType to 2 and builds the
            // label around "0", but keeps the old list. When getAllRank's response arrives, it
            // shows targetInstitutions because rankType is 2.
            switch(view.getId()){
                case R.id.view1:
                    rankType=1;
                    tvPaiming.setText("排名"+allRank+"名");
                    isSelect(true,false,false);


                    if(countries==null)
                        return;

                    adapter=new StaticSimulatDataAdapter(getApplicationContext(),countries,rankType);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.view2:
                    rankType=2;
                    tvPaiming.setText("排名"+scRank+"名");
                    isSelect(false,true,false);


                    if(targetInstitutions==null)
                        return;

                    // The adapter constructor is chosen by argument order: the list comes first
                    // for targetInstitutions, second for countries and last for
                    // undergraduateColleges.
                    adapter=new StaticSimulatDataAdapter(targetInstitutions,getApplicationContext(),rankType);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.view3:
                    rankType=3;
                    tvPaiming.setText("排名"+sRank+"名");
                    isSelect(false,false,true);


                    if(undergraduateColleges==null)
                        return;

                    adapter=new StaticSimulatDataAdapter(getApplicationContext(),rankType,undergraduateColleges);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    break;

                // Same behaviour as the view1 case, reached from the tab's text view.
                case R.id.tv_all:
                    rankType=1;
                    tvPaiming.setText("排名"+allRank+"名");
                    isSelect(true,false,false);


                    if(countries==null)
                        return;

                    adapter=new StaticSimulatDataAdapter(getApplicationContext(),countries,rankType);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.tv_sc:
                    rankType=2;
                    tvPaiming.setText("排名"+scRank+"名");
                    isSelect(false,true,false);


                    if(targetInstitutions==null)
                        return;

                    adapter=new StaticSimulatDataAdapter(targetInstitutions,getApplicationContext(),rankType);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.tv_s:
                    rankType=3;
                    tvPaiming.setText("排名"+sRank+"名");
                    isSelect(false,false,true);


                    if(undergraduateColleges==null)
                        return;

                    adapter=new StaticSimulatDataAdapter(getApplicationContext(),rankType,undergraduateColleges);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    break;

                // Same behaviour as the view1 case, reached from the tab's layout.
                case R.id.lin_all:
                    rankType=1;
                    tvPaiming.setText("排名"+allRank+"名");
                    isSelect(true,false,false);


                    if(countries==null)
                        return;

                    adapter=new StaticSimulatDataAdapter(getApplicationContext(),countries,rankType);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.lin_sc:
                    rankType=2;
                    tvPaiming.setText("排名"+scRank+"名");
                    isSelect(false,true,false);


                    if(targetInstitutions==null)
                        return;

                    adapter=new StaticSimulatDataAdapter(targetInstitutions,getApplicationContext(),rankType);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.lin_s:
                    rankType=3;
                    tvPaiming.setText("排名"+sRank+"名");
                    isSelect(false,false,true);


                    if(undergraduateColleges==null)
                        return;

                    adapter=new StaticSimulatDataAdapter(getApplicationContext(),rankType,undergraduateColleges);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    break;

            }

        }

    };


    /**
     * Callers pass exactly one true. It sets the selected state on each tab's text view and view;
     * the layouts are not touched.
     */
    public void isSelect(boolean allSelected,boolean scSelected,boolean sSelected){
        tvAll.setSelected(allSelected);
        tvSc.setSelected(scSelected);
        tvS.setSelected(sSelected);

        view1.setSelected(allSelected);
        view2.setSelected(scSelected);
        view3.setSelected(sSelected);
    }



    /**
     * Sends the user_id and token read from shared preferences, plus is_apptype "1".
     */
    private void getRank(){

        AjaxParams ajaxParams=new AjaxParams();
        ajaxParams.put("user_id",SharePreferencesUtils.readStrConfig("user_id",getApplicationContext()));
        ajaxParams.put("token",SharePreferencesUtils.readStrConfig("token",getApplicationContext()));
        ajaxParams.put("is_apptype","1");
        YJYHttpUtils.get(getApplicationContext(),"",ajaxParams,new AjaxCallBack<String>(){

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String obj) {
                super.onSuccess(obj);

                try{
                    JSONObject object=new JSONObject(obj);
                    // The score and rank strings are updated only when code is "1"; otherwise the
                    // earlier values stay.
                    if(object.optString("code").equals("1")){

                        // If data is absent, optJSONObject returns null and this chained call
                        // throws. The empty catch then ends the handler before any text changes.
                        String score=object.optJSONObject("data").optString("score");
                        allRank=object.optJSONObject("data").optString("a1");
                        scRank=object.optJSONObject("data").optString("a2");
                        sRank=object.optJSONObject("data").optString("a3");

                        tvScore.setText("您的成绩为"+score+"分");

                    }
                    // This runs whatever the code is, so for another code the label shows the
                    // previous allRank, which is "0" before any success. If data is absent, the
                    // next line throws and the title stays unchanged.
                    tvPaiming.setText("排名"+allRank+"名");
                    setTitle(object.optJSONObject("data").optString("exam_name"));


                }catch (Exception ex){

                }

            }
        });

    }
    
    /**
     * Sends the same parameters as getRank. The a1 to a3 fields of the response are read as JSON
     * array text.
     */
    private void getAllRank(){
        AjaxParams ajaxParams=new AjaxParams();
        ajaxParams.put("user_id",SharePreferencesUtils.readStrConfig("user_id",getApplicationContext()));
        ajaxParams.put("token",SharePreferencesUtils.readStrConfig("token",getApplicationContext()));
        ajaxParams.put("is_apptype","1");
        YJYHttpUtils.get(getBaseContext(),"" ,ajaxParams,new AjaxCallBack<String>(){

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String obj) {
                super.onSuccess(obj);

                LogUtils.d("tag",""+obj);
                try{
                    JSONObject object=new JSONObject(obj);
                    if(object.optString("code").equals("1")){
                        JSONObject data=object.optJSONObject("data");
                        // optString turns a nested array into its JSON text for Gson to parse. A
                        // missing key gives an empty string, and Gson returns null for empty
                        // input, which leaves that list null.
                        String a1=data.optString("a1");
                        String a2=data.optString("a2");
                        String a3=data.optString("a3");

                        Gson gson=new Gson();

                        // Each list is assigned on its own line, so an exception on a later line
                        // leaves the earlier lists already set.
                        countries=gson.fromJson(a1,new TypeToken<List<CountryBean>>(){}.getType());
                        targetInstitutions=gson.fromJson(a2,new TypeToken<List<TargetInstitutionsBean>>(){}.getType());
                        undergraduateColleges=gson.fromJson(a3,new TypeToken<List<UndergraduateCollegesBean>>(){}.getType());

                        // The list of the tab in use is shown on load, built with the current rankType.
                        if(rankType==1&&countries!=null){
                            // countries is passed with rankType, which is 1 in this branch, so the
                            // adapter matches what the tab handler would build for tab 1.
                            adapter=new StaticSimulatDataAdapter(getApplicationContext(),countries,rankType);
                            listView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }else if(rankType==2&&targetInstitutions!=null){
                            adapter=new StaticSimulatDataAdapter(targetInstitutions,getApplicationContext(),rankType);
                            listView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }else if(rankType==3&&undergraduateColleges!=null){
                            adapter=new StaticSimulatDataAdapter(getApplicationContext(),rankType,undergraduateColleges);
                            listView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }


                    }
                }catch (Exception ex){

                }

            }
        });
    }


}
