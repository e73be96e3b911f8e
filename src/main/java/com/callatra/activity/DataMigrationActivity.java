/*
 * Moves a user's study records between the local database and the server, in either direction.
 * Upload reads every pending answered-question, note and favorite row, posts each non-empty list
 * as a JSON array, and uses three shared flags so success is reported only after all posted
 * categories return code 200. Download is a fixed chain (favorites, then notes, then answered
 * records), and each step moves on even when its request fails. Each step looks up the returned
 * question ids in the question bank session and writes the matching rows inside one database
 * transaction. The progress dialog opens in the first step's onStart and normally closes in the
 * last step, which also posts three EventBus refresh strings.
 */
package com.callatra.activity;

import android.view.View;
import android.widget.Button;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatra.ProjectApp;
import com.callatra.bean.AnsweredQuestionBean;
import com.callatra.bean.FavoritesBean;
import com.callatra.bean.NotesBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.SubmitAnsweredQuestionBean;
import com.callatra.bean.SubmitFavoritesBean;
import com.callatra.bean.SubmitNotesBean;
import com.callatra.bean.WrongBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.LogUtils;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function：数据迁移
 */

public class DataMigrationActivity extends BaseActivity{

    /**
     * Found in init and wired in setListenerForWidget, so init must run first; otherwise
     * setOnClickListener would be called on null.
     */
    private Button btn_upload_record,btn_download_record;
    /**
     * Completion flags for one upload run. Each is set true either because its category had
     * nothing to send or because its post returned code 200. A failed post leaves its flag false,
     * so that run never shows the success toast.
     */
    private boolean isAnswer = false,isNote = false,isFavrote = false;

    @Override
    public void init() {
        btn_upload_record = (Button) findViewById(R.id.btn_upload_record);
        btn_download_record = (Button) findViewById(R.id.btn_download_record);
    }

    @Override
    public void setContentView() {
        setTitle("数据迁移");
        setContentView(R.layout.activity_data_migration);
    }

    @Override
    public void setListenerForWidget() {
        btn_upload_record.setOnClickListener(clickListener);
        btn_download_record.setOnClickListener(clickListener);
    }

    /**
     * One listener serves both buttons and picks the action from the clicked view's id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A click is dropped when CommonUtil.isFastClick returns true, so a quick second tap
            // does not start a second upload or download chain.
            if (CommonUtil.isFastClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.btn_upload_record://上传记录
                    uploadRecords();
                    break;
                case R.id.btn_download_record://下载记录
                    // Download starts with favorites, and each step then calls the next. The
                    // stored token is passed along the chain, but only user_id is put into any
                    // request.
                    downloadFavorites(SharePreferencesUtils.readStrConfig("user_id", mContext), SharePreferencesUtils.readStrConfig("token", mContext));
                    break;
            }
        }
    };

    /**
     * 提交答案
     * @param submitAnsweredQuestionBeans
     */
    private void submitAnswered(List<SubmitAnsweredQuestionBean> submitAnsweredQuestionBeans){

        // Each bean becomes one JSON object stored at its own list index, so the array keeps list
        // order. If a put throws, that row is skipped, and the next indexed put fills the gap with
        // JSON null.
        JSONArray jarray = new JSONArray();

        for (int i = 0;i < submitAnsweredQuestionBeans.size(); i++){
            JSONObject jobj = new JSONObject();

            try {
                jobj.put("answer",submitAnsweredQuestionBeans.get(i).getAnswer());
                jobj.put("question_id",submitAnsweredQuestionBeans.get(i).getQuestion_id());
                jobj.put("is_right",submitAnsweredQuestionBeans.get(i).getIs_right());
                jobj.put("app_id",submitAnsweredQuestionBeans.get(i).getApp_id());
                jarray.put(i, jobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // The whole array goes as one string parameter under "answer", alongside the stored user
        // id.
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", SharePreferencesUtils.readStrConfig("user_id", mContext));
        params.put("answer", jarray.toString());


        // The response body must parse and carry code "200" before the flag is set. Any other code
        // closes the dialog and shows the server's message. A parse error or network error shows
        // the fixed failure text. The dialog closes on failure even if the other two posts are
        // still running.
        YJYHttpUtils.post(mContext, NetworkRequestsURL.mPostAnsweredURL, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String s, String s1) {

                try {
                    JSONObject jobj = new JSONObject(s);

                    // optString turns a numeric code into text, so both 200 and "200" in the JSON
                    // pass this check.
                    if(jobj.optString("code").equals("200")){
                        isAnswer = true;
                        checkUploadComplete();
                    }else{
                        hideProgressDialog();
                        AlertToast(jobj.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hideProgressDialog();
                    AlertToast("上传答题记录失败");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError, String s) {
                hideProgressDialog();
                AlertToast("上传答题记录失败");
            }
        });
    }


    /**
     * 提交收藏
     * @param submitFavoritesBeans
     */
    private void submitFavorites(List<SubmitFavoritesBean> submitFavoritesBeans){

        // Same flow as submitAnswered, but each element carries only question_id and app_id, and
        // the array is sent under "collection".
        JSONArray jarray = new JSONArray();

        for (int i = 0;i < submitFavoritesBeans.size(); i++){
            JSONObject jobj = new JSONObject();

            try {
                jobj.put("question_id",submitFavoritesBeans.get(i).getQuestion_id());
                jobj.put("app_id",submitFavoritesBeans.get(i).getApp_id());
                jarray.put(i, jobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", SharePreferencesUtils.readStrConfig("user_id", mContext));
        params.put("collection", jarray.toString());


        YJYHttpUtils.post(mContext, NetworkRequestsURL.mPostCollectionURL, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String s, String s1) {

                try {
                    JSONObject jobj = new JSONObject(s);

                    // Unlike the answered upload, a non-200 reply shows a fixed message instead of
                    // the server's "message".
                    if(jobj.optString("code").equals("200")){
                        isFavrote = true;
                        checkUploadComplete();
                    }else{
                        hideProgressDialog();
                        AlertToast("上传收藏记录失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hideProgressDialog();
                    AlertToast("上传收藏记录失败");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError, String s) {
                hideProgressDialog();
                AlertToast("上传收藏记录失败");
            }
        });
    }

    /**
     * 提交笔记
     * @param submitNotesBeans
     */
    private void submitNotes(List<SubmitNotesBean> submitNotesBeans){

        // Note elements also carry the note content, and the array is sent under "note".
        JSONArray jarray = new JSONArray();

        for (int i = 0;i < submitNotesBeans.size(); i++){
            JSONObject jobj = new JSONObject();

            try {
                jobj.put("question_id",submitNotesBeans.get(i).getQuestion_id());
                jobj.put("content",submitNotesBeans.get(i).getContent());
                jobj.put("app_id",submitNotesBeans.get(i).getApp_id());
                jarray.put(i, jobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", SharePreferencesUtils.readStrConfig("user_id", mContext));
        params.put("note", jarray.toString());


        YJYHttpUtils.post(mContext, NetworkRequestsURL.mPostNoteURL, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String s, String s1) {
                try {
                    JSONObject jobj = new JSONObject(s);

                    if(jobj.optString("code").equals("200")){
                        isNote = true;
                        checkUploadComplete();
                    }else{
                        hideProgressDialog();
                        AlertToast("上传笔记记录失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hideProgressDialog();
                    AlertToast("上传笔记记录失败");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError, String s) {
                hideProgressDialog();
                AlertToast("上传笔记记录失败");
            }
        });
    }


    /**
     * Reads all three pending tables in full before any request starts, so each category goes up
     * as a single post.
     */
    protected void uploadRecords(){
        List<SubmitAnsweredQuestionBean> submitAnsweredQuestionBeans = ProjectApp.mDaoSession.getSubmitAnsweredQuestionBeanDao().loadAll();
        List<SubmitNotesBean> submitNotesBeans = ProjectApp.mDaoSession.getSubmitNotesBeanDao().loadAll();
        List<SubmitFavoritesBean> submitFavoritesBeans = ProjectApp.mDaoSession.getSubmitFavoritesBeanDao().loadAll();

        LogUtils.e(TAG,submitAnsweredQuestionBeans.size() + "");
        LogUtils.e(TAG,submitNotesBeans.size() + "");
        LogUtils.e(TAG,submitFavoritesBeans.size() + "");

        // When all three tables are empty, no dialog opens and no request is made.
        if((submitAnsweredQuestionBeans.size() == 0) && (submitNotesBeans.size() == 0) && (submitFavoritesBeans.size() == 0)){
            AlertToast("您还没有需要上传的答题记录");
            return;
        }

        showProgressDialog("正在上传答题记录");
        // The flags are reset before any post starts. Otherwise true values left from an earlier
        // run could let the first callback report success too early.
        isAnswer = isNote = isFavrote = false;

        // An empty category is marked done at once, because no callback will ever set its flag.
        // For example, with 3 answers, 0 notes and 2 favorites, isNote is true right away.
        // Whichever of the two posts returns 200 second sees all three flags true and shows the
        // success toast.
        if(submitAnsweredQuestionBeans.size() > 0){ //如果有答案
            submitAnswered(submitAnsweredQuestionBeans);
        }else {
            isAnswer = true;
        }

        if(submitNotesBeans.size() > 0){ //如果有笔记
            submitNotes(submitNotesBeans);
        }else {
            isNote = true;
        }

        if(submitFavoritesBeans.size() > 0){ //如果有收藏
            submitFavorites(submitFavoritesBeans);
        }else {
            isFavrote = true;
        }

    }

    /**
     * 下载答题记录
     */
    protected void downloadAnsweredRecords(String user_id,String token_id){

        // Last step of the download chain. It is reached from both the success and failure paths
        // of downloadNotes.
        AjaxParams params = new AjaxParams();
        params.put("user_id",user_id);

        YJYHttpUtils.post(mContext, NetworkRequestsURL.mAnsweredQuestionURL, params,
                new AjaxCallBack<String>() {
                    @Override
                    public void onFailure(Throwable t, int errorNo, String strMsg) {
                        super.onFailure(t, errorNo, strMsg);
                        hideProgressDialog();
                        AlertToast(strMsg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        try {
                            JSONObject jobj = new JSONObject(t);

                            // A non-200 reply writes nothing, closes the dialog and shows the
                            // update-failed toast.
                            if(jobj.optString("code").equals("200")){


                                // All answered and wrong rows commit together. An exception before
                                // setTransactionSuccessful leaves the transaction uncommitted.
                                ProjectApp.mDaoSession.getDatabase().beginTransaction();

                                // "data" is fetched with getJSONArray on every pass. If it is
                                // missing, a JSONException goes to the catch, which ends the
                                // transaction without committing it.
                                for(int j=0;j< jobj.getJSONArray("data").length();j++){

                                    JSONObject jo = jobj.getJSONArray("data").optJSONObject(j);

                                    QuestionInfoBean questionBean = new QuestionInfoBean();
                                    // The server's question_id is used as the row id in the
                                    // question bank session. Ids the local bank does not have are
                                    // skipped without a toast.
                                    questionBean  = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().loadByRowId(jo.optLong("question_id"));
                                    if(questionBean != null){
                                        String is_right ;
                                        // Correctness is worked out again locally after stripping
                                        // commas from both sides, and order still counts. For
                                        // example, server "A,B" against bank "AB" gives "1".
                                        // Server "B,A" gives "BA", which differs from "AB", so it
                                        // gives "0" and adds a wrong-question row.
                                        if(jo.optString("answer").replace(",","").equals(questionBean.getAnswer().replace(",",""))){
                                            is_right = "1";
                                        }else{
                                            is_right = "0";
                                            // 错题表
                                            WrongBean wrongBean = new WrongBean(questionBean.getQuestion_id(),
                                                    questionBean.getChapter_parent_id(),questionBean.getChapter_id(),
                                                    questionBean.getYear(), questionBean.getS_num(),
                                                    questionBean.getNumber_number(),
                                                    questionBean.getMedia_img(), questionBean.getIsxueshuo(),
                                                    questionBean.getIszhuanshuo(), questionBean.getIsgaopinkaodian(),
                                                    questionBean.getIs_practice(),
                                                    questionBean.getUnit(),questionBean.getPart_id(),
                                                    questionBean.getPart_parent_id(),questionBean.getPart_num_am(),
                                                    questionBean.getPart_num_pm(),questionBean.getType());
                                            // insertOrReplace overwrites any row with the same
                                            // key, so downloading again does not add duplicates.
                                            ProjectApp.mDaoSession.getWrongBeanDao().insertOrReplace(wrongBean);
                                        }

                                        // Stores the server's answer next to the bank's correct
                                        // answer and the question's metadata. Three string fields
                                        // are passed as empty strings.
                                        AnsweredQuestionBean answeredQuestionBean1 = new AnsweredQuestionBean(Long.valueOf(jo.optLong("question_id")),
                                                jo.optString("answer"),
                                                questionBean.getChapter_parent_id(),
                                                questionBean.getChapter_id(),
                                                is_right,
                                                questionBean.getAnswer(),
                                                questionBean.getNumber(),
                                                questionBean.getNumber_number(),
                                                questionBean.getSubject_name(),
                                                questionBean.getMedia_img(),
                                                questionBean.getYear(),
                                                questionBean.getIsxueshuo(),
                                                questionBean.getIszhuanshuo(),
                                                questionBean.getIsgaopinkaodian(),
                                                "",
                                                "",
                                                "",
                                                questionBean.getIs_practice(),
                                                questionBean.getUnit(),questionBean.getPart_id(),
                                                questionBean.getPart_parent_id(),questionBean.getPart_num_am(),
                                                questionBean.getPart_num_pm(),questionBean.getType());
                                        ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().insertOrReplace(answeredQuestionBean1);
                                    }


                                }

                                // Commits everything written in the loop, then ends the
                                // transaction.
                                ProjectApp.mDaoSession.getDatabase().setTransactionSuccessful();

                                ProjectApp.mDaoSession.getDatabase().endTransaction();
                                AlertToast("更新成功");
                            }else{
                                hideProgressDialog();
                                AlertToast("更新失败");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Ends an open transaction on a parse error. Because it was never
                            // marked successful, the rows written so far are not kept.
                            if (ProjectApp.mDaoSession.getDatabase().inTransaction()) ProjectApp.mDaoSession.getDatabase().endTransaction();
                            hideProgressDialog();
                        }
                        // The dialog closes on every path through onSuccess. The three refresh
                        // strings are posted even when the code was not 200 or parsing failed.
                        hideProgressDialog();
                        EventBus.getDefault().post("QuestionYearFragment");
                        EventBus.getDefault().post("QuestionSubjectFragment");
                        EventBus.getDefault().post("PersonalCenterFragment");
                    }
                });

    }

    /**
     * 下载收藏
     */
    protected void downloadFavorites(final String user_id, final String token_id){

        // First step of the download chain. Its onStart opens the progress dialog for the whole
        // chain.
        AjaxParams params = new AjaxParams();
        params.put("user_id", user_id);

        YJYHttpUtils.post(mContext, NetworkRequestsURL.mCollectionURL, params,
                new AjaxCallBack<String>() {
                    @Override
                    public void onFailure(Throwable t, int errorNo, String strMsg) {
                        super.onFailure(t, errorNo, strMsg);
                        // A failed request does not stop the chain. It goes on to notes with the
                        // dialog still open.
                        downloadNotes(user_id, token_id);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // This is the only place the download dialog opens. It normally closes in
                        // downloadAnsweredRecords.
                        showProgressDialog("正在更新答题记录");
                    }

                    @Override
                    public void onSuccess(String t) {
                        LogUtils.e(TAG,t);

                        try {
                            JSONObject jobj = new JSONObject(t);

                            // A non-200 reply writes nothing and shows no message. The chain still
                            // continues below.
                            if (jobj.optString("code").equals("200")) {
                                ProjectApp.mDaoSession.getDatabase().beginTransaction();

                                // "data" is read as a string and parsed again. A missing field
                                // gives an empty string, which throws JSONException and goes to
                                // the catch.
                                JSONArray jarray = new JSONArray(jobj.optString("data"));

                                for (int i = 0; i < jarray.length(); i++) {

                                    QuestionInfoBean questionInfoBean = new QuestionInfoBean();
                                    // getLong throws when an element has no question_id. That
                                    // aborts the whole batch, and the catch ends the uncommitted
                                    // transaction.
                                    questionInfoBean = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().loadByRowId(jarray.optJSONObject(i).getLong("question_id"));
                                    if(questionInfoBean != null){
                                        FavoritesBean favoritesBean;
                                        favoritesBean = new FavoritesBean(questionInfoBean.getQuestion_id(),
                                                questionInfoBean.getChapter_parent_id(), questionInfoBean.getChapter_id(),
                                                questionInfoBean.getYear(), questionInfoBean.getS_num(),
                                                questionInfoBean.getNumber_number(),
                                                questionInfoBean.getMedia_img(), questionInfoBean.getIsxueshuo(),
                                                questionInfoBean.getIszhuanshuo(), questionInfoBean.getIsgaopinkaodian(),
                                                questionInfoBean.getIs_practice(),
                                                questionInfoBean.getUnit(), questionInfoBean.getPart_id(),
                                                questionInfoBean.getPart_parent_id(), questionInfoBean.getPart_num_am(),
                                                questionInfoBean.getPart_num_pm(),questionInfoBean.getType());
                                        // The favorite row copies the question's metadata from the
                                        // bank; nothing besides the id comes from the server.
                                        ProjectApp.mDaoSession.getFavoritesBeanDao().insertOrReplace(favoritesBean);
                                    }
                                }


                                ProjectApp.mDaoSession.getDatabase().setTransactionSuccessful();

                                ProjectApp.mDaoSession.getDatabase().endTransaction();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (ProjectApp.mDaoSession.getDatabase().inTransaction()) ProjectApp.mDaoSession.getDatabase().endTransaction();
                            // The dialog closes here on a parse error, yet the chain still goes on
                            // to notes and answered records.
                            hideProgressDialog();
                        }
                        // Runs after both success and parse error, so the next step always follows
                        // a favorites reply.
                        downloadNotes(user_id, token_id);
                    }
                });

    }

    /**
     * Called only from the upload success callbacks. Each call checks all three flags, so only the
     * last call to finish shows the toast.
     */
    protected void checkUploadComplete(){
        if(isAnswer && isFavrote && isNote){
            hideProgressDialog();
            AlertToast("上传成功");
        }
    }

    /**
     * 下载笔记
     * @param user_id
     * @param token_id
     */
    protected void downloadNotes(final String user_id, final String token_id){
        // Middle step of the download chain. It is reached from both the success and failure paths
        // of downloadFavorites.
        AjaxParams params = new AjaxParams();
        params.put("user_id", user_id);

        YJYHttpUtils.post(mContext, NetworkRequestsURL.mNoteURL, params,
                new AjaxCallBack<String>() {
                    @Override
                    public void onFailure(Throwable t, int errorNo, String strMsg) {
                        super.onFailure(t, errorNo, strMsg);
                        // A failed request goes on to answered records, which finally closes the
                        // dialog.
                        downloadAnsweredRecords(user_id, token_id);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(String t) {
                        LogUtils.e(TAG,t);

                        try {
                            JSONObject jobj = new JSONObject(t);

                            // As with favorites, a non-200 reply writes nothing and passes control
                            // on without a message.
                            if (jobj.optString("code").equals("200")) {
                                ProjectApp.mDaoSession.getDatabase().beginTransaction();

                                JSONArray jarray = new JSONArray(jobj.optString("data"));

                                for (int i = 0; i < jarray.length(); i++) {

                                    QuestionInfoBean questionInfoBean = new QuestionInfoBean();
                                    // Question ids missing from the local bank are skipped. A
                                    // missing question_id key throws and aborts the whole batch.
                                    questionInfoBean = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().loadByRowId(jarray.optJSONObject(i).getLong("question_id"));
                                    if(questionInfoBean != null){
                                        NotesBean notesBean;
                                        notesBean = new NotesBean(questionInfoBean.getQuestion_id(),
                                                questionInfoBean.getChapter_parent_id(), questionInfoBean.getChapter_id(),
                                                questionInfoBean.getYear(), questionInfoBean.getS_num(),
                                                questionInfoBean.getNumber_number(),
                                                jarray.optJSONObject(i).optString("content"),
                                                questionInfoBean.getMedia_img(), questionInfoBean.getIsxueshuo(),
                                                questionInfoBean.getIszhuanshuo(), questionInfoBean.getIsgaopinkaodian(),
                                                questionInfoBean.getIs_practice(),
                                                questionInfoBean.getUnit(), questionInfoBean.getPart_id(),
                                                questionInfoBean.getPart_parent_id(), questionInfoBean.getPart_num_am(),
                                                questionInfoBean.getPart_num_pm(),questionInfoBean.getType());
                                        // Replaces any existing note row with the same key, so the
                                        // server's content overwrites the local one.
                                        ProjectApp.mDaoSession.getNotesBeanDao().insertOrReplace(notesBean);
                                    }
                                }


                                ProjectApp.mDaoSession.getDatabase().setTransactionSuccessful();

                                ProjectApp.mDaoSession.getDatabase().endTransaction();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Ends the uncommitted transaction so the partly written notes are not
                            // kept.
                            if (ProjectApp.mDaoSession.getDatabase().inTransaction()) ProjectApp.mDaoSession.getDatabase().endTransaction();
                            hideProgressDialog();
                        }
                        // Always continues to answered records, which posts the refresh events and
                        // closes the dialog.
                        downloadAnsweredRecords(user_id, token_id);
                    }
                });
    }


    /**
     * Empty body, so a string event delivered to this screen has no effect here.
     */
    @Override
    public void onEventMainThread(String s) {

    }
}
