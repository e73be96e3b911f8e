/*
 * Shows a list of selectable entries and, when one is tapped while the network is up, returns that
 * entry's fields to the caller as an OK result. Before finishing, it uploads locally stored
 * answer, note and favorite records and deletes them once the server confirms. The tap handler
 * fills the App_* fields, then submitLocalRecords starts the uploads and finishes at once, so the
 * responses arrive after finish(). The three "Bei" tables go through the Handler to
 * subBeiWrongOrNotOrFavData, one message per non-empty table. The three main tables are cleared
 * together only after every one of them has been confirmed.
 */
package com.callatra.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.callatra.ProjectApp;
import com.callatra.adapter.SelectCawBeanAdapter;
import com.callatra.bean.CheckBoxBean;
import com.callatra.bean.SubFavDataBean;
import com.callatra.bean.SubNotDataBeiBean;
import com.callatra.bean.SubWorDataBean;
import com.callatra.bean.SubmitAnsweredQuestionBean;
import com.callatra.bean.SubmitAnsweredQuestionBeanBei;
import com.callatra.bean.SubmitFavoritesBean;
import com.callatra.bean.SubmitFavoritesBeanBei;
import com.callatra.bean.SubmitNotesBean;
import com.callatra.bean.SubmitNotesBeanBei;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.LogUtils;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CawBeanActivity extends BaseActivity {
    /**
     * Built from the launch type; its getmCheckBoxBean2() list backs the adapter and is indexed by
     * the clicked row position.
     */
    CheckBoxBean checkBoxBean;

    /**
     * Static, so it holds the adapter from the most recent onCreate for as long as the class stays
     * loaded.
     */
    static SelectCawBeanAdapter cawBeanAdapter;


    ListView listView;

    /**
     * Completion flags for the answer, note and favorite uploads. Each is set when its table was
     * empty or its upload returned code "200". Nothing resets them, so a flag set once stays true
     * for this instance.
     */
    private  boolean isAnswer=false;
    private  boolean isNote=false;
    private   boolean isFavrote=false;

    public  int type;

    String appBeanName;

    private String App_Id = "";
    private String App_Type = "";
    private String App_Name = "";
    private String Student_Type = "";
    private int App_position;
    private boolean App_ISTIKU;
    private String app_tilte="";
    private int show_count;
    public  int year_show;
    /**
     * Snapshots of the "Bei" tables, taken in submitLocalRecords before the handler messages are
     * sent. subBeiWrongOrNotOrFavData reads these lists, not the database.
     */
    List<SubmitAnsweredQuestionBeanBei> pendingAnsweredBeans;
    List<SubmitNotesBeanBei> pendingNoteBeans;
    List<SubmitFavoritesBeanBei> pendingFavoriteBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_caw);

            listView = (ListView) findViewById(R.id.cawlist);

        setTitle("切换身份");

       // The launching intent must carry extras. getExtras() returns null without them, and this
       // line would then throw.
       appBeanName = getIntent().getExtras().getString("appbeanname");
         type = getIntent().getExtras().getInt("type");

        checkBoxBean = new CheckBoxBean(type);
        // The adapter and the click handler read the same list, so row positions map directly to
        // entries.
        cawBeanAdapter = new SelectCawBeanAdapter(mContext, checkBoxBean.getmCheckBoxBean2(),appBeanName);

        listView.setAdapter(cawBeanAdapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Offline taps only show a toast; nothing is selected or uploaded, and the
                // activity stays open.
                if (CommonUtil.isNetworkConnected(mContext)) {

                    // Copies the chosen entry into fields, because submitLocalRecords builds the
                    // result intent from these fields rather than from the entry.
                    App_Id = checkBoxBean.getmCheckBoxBean2().get(position).getApp_id();
                    App_Type = checkBoxBean.getmCheckBoxBean2().get(position).getApp_type();
                    App_Name = checkBoxBean.getmCheckBoxBean2().get(position).getApp_name();
                    Student_Type = checkBoxBean.getmCheckBoxBean2().get(position).getStuden_type();
                    App_position = checkBoxBean.getmCheckBoxBean2().get(position).getPosition();
                    App_ISTIKU = checkBoxBean.getmCheckBoxBean2().get(position).isApp_ISTIKU();
                    show_count = checkBoxBean.getmCheckBoxBean2().get(position).getShow_count();
                    app_tilte=checkBoxBean.getmCheckBoxBean2().get(position).getApp_title();
                    year_show=checkBoxBean.getmCheckBoxBean2().get(position).getYear_show();

                    // Starts the uploads and always ends with finish(), so the selection is
                    // returned whether or not the uploads succeed.
                    submitLocalRecords();


                } else {
                    AlertToast("当前网络不可用");
                }

            }
        });


    }

    @Override
    public void init() {



    }

    @Override
    public void setListenerForWidget() {

    }

    @Override
    public void setContentView() {


    }

    @Override
    public void onEventMainThread(String event) {

    }






    /**
     * Deletes all three main tables in one step, and only after all three flags are true. Example:
     * with 2 answers, 0 notes and 1 favorite, isNote is set at once. The tables are cleared only
     * in the callback of whichever of the other two uploads succeeds last. If the favorites upload
     * fails, nothing is deleted, including the answers already accepted by the server.
     */
    protected void clearSubmittedRecords() {
        if (isAnswer&&isFavrote&&isNote) {
            ProjectApp.mDaoSession.getSubmitAnsweredQuestionBeanDao().deleteAll();
            ProjectApp.mDaoSession.getSubmitFavoritesBeanDao().deleteAll();
            ProjectApp.mDaoSession.getSubmitNotesBeanDao().deleteAll();

        }
    }

    protected void submitLocalRecords() {
        // Reads every pending record for all apps; nothing here filters by the newly selected
        // App_Id.
        final List<SubmitAnsweredQuestionBean> answeredQuestions = ProjectApp.mDaoSession.getSubmitAnsweredQuestionBeanDao().loadAll();
        List<SubmitNotesBean> notes = ProjectApp.mDaoSession.getSubmitNotesBeanDao().loadAll();
        List<SubmitFavoritesBean> favorites = ProjectApp.mDaoSession.getSubmitFavoritesBeanDao().loadAll();


        // An empty table counts as already done, so clearSubmittedRecords can still reach its
        // all-true condition.
        if(answeredQuestions.size()>0){
            submitAnswered(answeredQuestions);
        }else{
            isAnswer=true;
        }
        if(notes.size()>0){
            submitNotes(notes);
        }else{
            isNote=true;
        }
        if(favorites.size()>0){
            submitFavorites(favorites);
        }else{
            isFavrote=true;
        }

        // The "Bei" tables are handled separately from the three above: each non-empty one gets
        // its own message, and each is deleted on its own success.
        pendingAnsweredBeans = ProjectApp.mDaoSession.getSubmitAnsweredQuestionBeanBeiDao().loadAll();
        pendingNoteBeans = ProjectApp.mDaoSession.getSubmitNotesBeanBeiDao().loadAll();
        pendingFavoriteBeans = ProjectApp.mDaoSession.getSubmitFavoritesBeanBeiDao().loadAll();



        if (pendingAnsweredBeans.size() > 0) {
            // sendEmptyMessage only queues the work. subBeiWrongOrNotOrFavData runs on the main
            // looper after this method returns, so the lists are already filled when it reads
            // them.
            handler.sendEmptyMessage(1);
        }

        if (pendingNoteBeans.size() > 0) {
            handler.sendEmptyMessage(2);
        }

        if (pendingFavoriteBeans.size() > 0) {
            handler.sendEmptyMessage(3);
        }

        LogUtils.e(TAG,""+answeredQuestions.size());
        LogUtils.e(TAG,""+notes.size());
        LogUtils.e(TAG,""+favorites.size());

        // Both branches build the same intent with the same extras, so the result does not depend
        // on whether records were pending.
        if (answeredQuestions.size()==0&&notes.size()==0&&favorites.size()==0){
            Intent intent = new Intent();
            intent.putExtra("App_Id", App_Id);
            intent.putExtra("App_Type", App_Type);
            intent.putExtra("App_Name", App_Name);
            intent.putExtra("Student_Type", Student_Type);
            intent.putExtra("App_Position", App_position);
            intent.putExtra("app_show_count", show_count);
            intent.putExtra("App_ISTIKU", App_ISTIKU);
            intent.putExtra("app_tilte", app_tilte);
            intent.putExtra("year_show",year_show);
            // RESULT_OK is returned even when uploads are still in flight or later fail; the
            // caller gets no report of upload status.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }else{
            Intent intent = new Intent();
            intent.putExtra("App_Id", App_Id);
            intent.putExtra("App_Type", App_Type);
            intent.putExtra("App_Name", App_Name);
            intent.putExtra("Student_Type", Student_Type);
            intent.putExtra("App_Position", App_position);
            intent.putExtra("App_ISTIKU", App_ISTIKU);
            intent.putExtra("app_show_count", show_count);
            intent.putExtra("app_tilte", app_tilte);
            intent.putExtra("year_show",year_show);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    /**
     * Maps submitType 1, 2 or 3 to an endpoint and a form field ("answer", "note", "collection").
     * It serializes the matching pending list with Gson and posts through the AjaxParams overload
     * of YJYHttpUtils.post. Unlike the main-table uploads, this request carries no user_id entry.
     */
    public void subBeiWrongOrNotOrFavData(final int submitType) {
        String url = null;
        AjaxParams params = new AjaxParams();
        switch (submitType) {
            case 1:
                url = NetworkRequestsURL.mPostAnsweredURL;
                List<SubWorDataBean> answerBeans = new ArrayList<>();
                for (int i = 0; i < pendingAnsweredBeans.size(); i++) {
                    SubWorDataBean answeredBean = new SubWorDataBean();
                    answeredBean.setAnswer(pendingAnsweredBeans.get(i).getAnswer());
                    answeredBean.setIs_right(pendingAnsweredBeans.get(i).getIs_right());
                    // Question ids are sent as strings, built by concatenating with an empty
                    // string; app_id is passed as returned by the getter.
                    answeredBean.setQuestion_id("" + pendingAnsweredBeans.get(i).getQuestion_id());
                    answeredBean.setApp_id(pendingAnsweredBeans.get(i).getApp_id());
                    answerBeans.add(answeredBean);

                }
                params.put("answer", new Gson().toJson(answerBeans).toString());
                break;
            case 2:
                url = NetworkRequestsURL.mPostNoteURL;
                List<SubNotDataBeiBean> subNotDataBeiBean = new ArrayList<>();
                for (int i = 0; i < pendingNoteBeans.size(); i++) {
                    SubNotDataBeiBean answeredBean = new SubNotDataBeiBean();
                    // For notes both app_id and question_id are stringified, unlike the answer and
                    // favorite cases.
                    answeredBean.setApp_id("" + pendingNoteBeans.get(i).getApp_id());
                    answeredBean.setQuestion_id("" + pendingNoteBeans.get(i).getQuestion_id());
                    answeredBean.setContent(pendingNoteBeans.get(i).getContent());
                    subNotDataBeiBean.add(answeredBean);
                }
                params.put("note", new Gson().toJson(subNotDataBeiBean).toString());
                break;
            case 3:
                url = NetworkRequestsURL.mPostCollectionURL;
                List<SubFavDataBean> subFavDataBeen = new ArrayList<>();
                for (int i = 0; i < pendingFavoriteBeans.size(); i++) {
                    SubFavDataBean answeredBean = new SubFavDataBean();
                    answeredBean.setApp_id(pendingFavoriteBeans.get(i).getApp_id());
                    answeredBean.setQuestion_id("" + pendingFavoriteBeans.get(i).getQuestion_id());

                    subFavDataBeen.add(answeredBean);
                }
                params.put("collection", new Gson().toJson(subFavDataBeen).toString());
                break;
        }
        // Added for every submitType, after the type-specific field.
        params.put("module_type", "4");
        YJYHttpUtils.post(mContext.getApplicationContext(), url, params, new AjaxCallBack<String>() {

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // On failure the table is left as is, so its rows are sent again the next time an
                // entry is chosen.
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onSuccess(String sub_data) {
                super.onSuccess(sub_data);
                try {
                    JSONObject jsonObject = new JSONObject(sub_data);
                    // Only a "code" of "200" deletes the table. Any other code, a parse error
                    // (swallowed by the catch below) or a transport failure leaves the rows in
                    // place.
                    if (jsonObject.optString("code").equals("200")) {
                        switch (submitType) {
                            case 1:
                                ProjectApp.mDaoSession.getSubmitAnsweredQuestionBeanBeiDao().deleteAll();
                                break;
                            case 2:
                                ProjectApp.mDaoSession.getSubmitNotesBeanBeiDao().deleteAll();

                                break;
                            case 3:
                                ProjectApp.mDaoSession.getSubmitFavoritesBeanBeiDao().deleteAll();
                                break;
                        }


                    }
                } catch (Exception e) {

                }
            }


        });
    }

    /**
     * Created when the activity is constructed, so it is bound to the main looper. The message
     * "what" value is passed through unchanged as the submitType.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    subBeiWrongOrNotOrFavData(1);
                    break;
                case 2:
                    subBeiWrongOrNotOrFavData(2);
                    break;
                case 3:
                    subBeiWrongOrNotOrFavData(3);
                    break;
            }
        }

    };

    /**
     * Converts each answer record to a JSON object and posts the array with the stored user_id
     * through the Volley-style overload. Success marks isAnswer and tries the joint clear. Failure
     * shows a toast and leaves the table for the next attempt.
     */
    private void submitAnswered(List<SubmitAnsweredQuestionBean> list) {
        JSONArray jsonArray = new JSONArray();


        for (int i=0;i<list.size();i++){
            JSONObject  jsonObject=new JSONObject();
            try {
                jsonObject.put("answer",list.get(i).getAnswer());
                jsonObject.put("question_id",list.get(i).getQuestion_id());
                jsonObject.put("is_right",list.get(i).getIs_right());
                jsonObject.put("app_id",list.get(i).getApp_id());
                // put(index, value) on org.json's JSONArray pads any gap with nulls. If an entry
                // throws before this line, its slot becomes null when the next entry is stored, or
                // is simply missing if it was the last one.
                jsonArray.put(i,jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        Map<String, String> map = new HashMap<>();
        // The user id comes from shared preferences and is read when the request is built.
        map.put("user_id", SharePreferencesUtils.readStrConfig("user_id", mContext));
        map.put("answer",jsonArray.toString());

        YJYHttpUtils.post(mContext, NetworkRequestsURL.mPostAnsweredURL, map, new Response.Listener<String>() {
            @Override
            public void onResponse(String result, String cookie) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    // A non-200 reply shows the server's "message" text. The two other uploads
                    // show fixed texts instead.
                    if (jsonObject.optString("code").equals("200")) {
                        isAnswer=true;
                        clearSubmittedRecords();

                    } else {
                        AlertToast(jsonObject.optString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    AlertToast("上传答题记录失败");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, String cookie) {

                AlertToast("上传答题记录失败");

            }
        });
    }

    /**
     * Same flow as submitAnswered, but each object has only question_id and app_id. Success sets
     * isFavrote.
     */
    private void submitFavorites(List<SubmitFavoritesBean> list) {
        JSONArray jsonArray = new JSONArray();


        for (int i=0;i<list.size();i++){
            JSONObject  jsonObject=new JSONObject();
            try {
                jsonObject.put("question_id",list.get(i).getQuestion_id());
                jsonObject.put("app_id",list.get(i).getApp_id());
                jsonArray.put(i,jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        Map<String, String> map = new HashMap<>();
        map.put("user_id", SharePreferencesUtils.readStrConfig("user_id", mContext));
        map.put("collection",jsonArray.toString());

        YJYHttpUtils.post(mContext, NetworkRequestsURL.mPostCollectionURL, map, new Response.Listener<String>() {
            @Override
            public void onResponse(String result, String cookie) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    if (jsonObject.optString("code").equals("200")) {
                        isFavrote=true;
                        clearSubmittedRecords();

                    } else {
                        AlertToast("上传收藏记录失败");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    AlertToast("上传收藏记录失败");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, String cookie) {

                AlertToast("上传收藏记录失败");

            }
        });
    }

    /**
     * Same flow as submitAnswered, with question_id, content and app_id per note. Success sets
     * isNote before the joint clear check.
     */
    private void submitNotes(List<SubmitNotesBean> list) {

        JSONArray jsonArray = new JSONArray();


        for (int i=0;i<list.size();i++){
            JSONObject  jsonObject=new JSONObject();
            try {
                jsonObject.put("question_id",list.get(i).getQuestion_id());
                jsonObject.put("content",list.get(i).getContent());
                jsonObject.put("app_id",list.get(i).getApp_id());

                jsonArray.put(i,jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        Map<String, String> map = new HashMap<>();
        map.put("user_id", SharePreferencesUtils.readStrConfig("user_id", mContext));
        map.put("note",jsonArray.toString());

        YJYHttpUtils.post(mContext, NetworkRequestsURL.mPostNoteURL, map, new Response.Listener<String>() {
            @Override
            public void onResponse(String result, String cookie) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    if (jsonObject.optString("code").equals("200")) {
                        isNote=true;
                        clearSubmittedRecords();
                    } else {
                        AlertToast("上传笔记记录失败");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    AlertToast("上传笔记记录失败");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, String cookie) {

                AlertToast("上传笔记记录失败");

            }
        });
    }
}
