/*
 * Shows a two-level list of chapters for one collection and, on a tap, loads that chapter's
 * questions, marks them with the user's saved answers and opens the question list screen. init
 * starts getQuestionList, which fills the ExpandableListView and installs the click listeners. A
 * tap calls getQuestionData, which decodes the question set into mRecdQuestionBean and then calls
 * getAnsWerData, which merges the answer records into it. The merged list is serialized to JSON in
 * ProjectApp.mUpDataSource before QuestionSetChildListActivity starts. The intent extras
 * "collection_id", "type" and "series" feed every request and branch, so the launching screen must
 * supply them.
 */
package com.callatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.ProjectApp;
import com.callatra.adapter.RecdAdapter;
import com.callatra.bean.ChapterNewBean;
import com.callatra.bean.QuestionAnsDataBEan;
import com.callatra.bean.QuestionDataStaticSetListBean;
import com.callatra.bean.RecdQuestionBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.DesUtil;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class SubRecdationActivity extends BaseActivity {

    private ExpandableListView elv_tiku_question;
    private ChapterNewBean mChapterNewBean;
    /**
     * Chapter groups from the server; replaced by the response list in getQuestionList, and read
     * by the click listeners by position.
     */
    private List<ChapterNewBean.DataBean> data = new ArrayList<>();
    private RecdAdapter mRecdAdapter;
    List<QuestionDataStaticSetListBean.DataBean> questionList = new ArrayList<>();
    private QuestionDataStaticSetListBean mStatics;
    /**
     * Question set of the chapter most recently loaded; getQuestionData creates it and
     * getAnsWerData reads and updates it, so the second call depends on the first having run.
     */
    private RecdQuestionBean mRecdQuestionBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title extra must be present, since getExtras() is dereferenced directly.
        setTitle(getIntent().getExtras().getString("title"));
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_sub_recdation);
        // Looked up here because getQuestionList's callback later sets the adapter and listeners
        // on this view.
        elv_tiku_question = (ExpandableListView) findViewById(R.id.elv_tiku_question);
    }

    @Override
    public void setListenerForWidget() {

    }

    /**
     * Asks the server for the user's recorded answers in this chapter, copies them onto the loaded
     * questions, then opens the question list; sub is the tapped group and current is the child
     * index, used only when series is not "1".
     */
    public void getAnsWerData(final String chapterId, final ChapterNewBean.DataBean sub, final int current) {
        AjaxParams params = new AjaxParams();
        params.put("module_type", "1");
        // Concatenating with "" turns a missing extra into the text "null" instead of a null
        // parameter.
        params.put("collection_id", getIntent().getStringExtra("collection_id") + "");
        params.put("chapter_id", chapterId + "");
        params.put("type", getIntent().getStringExtra("type") + "");

        YJYHttpUtils.post(getApplicationContext(), NetworkRequestsURL.mAnsweredQuestionURL, params, new AjaxCallBack<String>() {
                    @Override
                    public void onFailure(Throwable t, int errorNo, String strMsg) {
                        super.onFailure(t, errorNo, strMsg);
                        hideProgressDialog();

                        // On a failed answer request the screen still navigates, with the
                        // questions unmarked; series must be present, because equals is called on
                        // it.
                        if (getIntent().getExtras().getString("series").equals("1")) {
                            // The receiving screen reads the questions from this shared static
                            // field rather than from the intent.
                            ProjectApp.mUpDataSource = new Gson().toJson(mRecdQuestionBean.getData()).toString();
                            Intent intent = new Intent(SubRecdationActivity.this, QuestionSetChildListActivity.class);
                            intent.putExtra("subject_name", sub.getTitle());
                            intent.putExtra("chapter_name", "");
                            intent.putExtra("chapter_id", sub.getChapter_id());
                            intent.putExtra("collection_id", getIntent().getStringExtra("collection_id") + "");
                            intent.putExtra("type", getIntent().getStringExtra("type") + "");
                            intent.putExtra("series", getIntent().getExtras().getString("series") + "");
                            startActivity(intent);
                        } else {

                            ProjectApp.mUpDataSource = new Gson().toJson(mRecdQuestionBean.getData()).toString();
                            Intent intent = new Intent(SubRecdationActivity.this, QuestionSetChildListActivity.class);
                            intent.putExtra("subject_name", sub.getTitle());
                            // current indexes the group's children, so for a child tap it is the
                            // tapped child; only the series "1" branch, which always passes 0,
                            // avoids using it.
                            intent.putExtra("chapter_name", sub.getChildren().get(current).getTitle());
                            intent.putExtra("chapter_id", sub.getChildren().get(current).getChapter_id());
                            intent.putExtra("collection_id", getIntent().getStringExtra("collection_id") + "");
                            intent.putExtra("type", getIntent().getStringExtra("type") + "");
                            intent.putExtra("series", getIntent().getExtras().getString("series") + "");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            QuestionAnsDataBEan mQuestionAnsDataBEan = new Gson().fromJson(result, QuestionAnsDataBEan.class);
                            // Merging happens only for code "200" with a non-empty list; otherwise
                            // the questions go forward unmarked.
                            if (mQuestionAnsDataBEan.getCode().equals("200") && mQuestionAnsDataBEan.getData() != null && mQuestionAnsDataBEan.getData().size() > 0) {
                                for (int i = 0; i < mQuestionAnsDataBEan.getData().size(); i++) {
                                    // Matches by question_id over every pair of answer and
                                    // question; if two records share an id, the later one wins.
                                    for (int j = 0; j < mRecdQuestionBean.getData().size(); j++) {
                                        if (mRecdQuestionBean.getData().get(j).getQuestion_id().equals(mQuestionAnsDataBEan.getData().get(i).getQuestion_id())) {
                                            // Only records whose re_do is "0" are applied; other
                                            // records leave the question unmarked.
                                            if (mQuestionAnsDataBEan.getData().get(i).getRe_do().equals("0")) {
                                                // For types "3" and "4" the answer text is stored
                                                // both as the user's answer and in isRight, with no
                                                // comparison against the key.
                                                if (mRecdQuestionBean.getData().get(j).getType().equals("3") ||
                                                        mRecdQuestionBean.getData().get(j).getType().equals("4")) {
                                                    mRecdQuestionBean.getData().get(j).setOwnerAns(mQuestionAnsDataBEan.getData().get(i).getAnswer());
                                                    mRecdQuestionBean.getData().get(j).setIsRight(mQuestionAnsDataBEan.getData().get(i).getAnswer());

                                                } else {
                                                    mRecdQuestionBean.getData().get(j).setOwnerAns(mQuestionAnsDataBEan.getData().get(i).getAnswer());
                                                    // Commas are stripped from both sides before
                                                    // comparing, so a key of "A,C" and a stored answer
                                                    // "AC" both become "AC" and isRight becomes "1".
                                                    if (mRecdQuestionBean.getData().get(j).getAnswer().replaceAll(",", "").equals(mQuestionAnsDataBEan.getData().get(i).getAnswer().replaceAll(",", ""))) {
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
                            // Series "1" means a whole group was tapped, so the group's own id is
                            // sent with an empty chapter name.
                            if (getIntent().getExtras().getString("series").equals("1")) {
                                ProjectApp.mUpDataSource = new Gson().toJson(mRecdQuestionBean.getData()).toString();
                                Intent intent = new Intent(SubRecdationActivity.this, QuestionSetChildListActivity.class);
                                intent.putExtra("subject_name", sub.getTitle());
                                intent.putExtra("chapter_name", "");
                                intent.putExtra("chapter_id", sub.getChapter_id());
                                intent.putExtra("collection_id", getIntent().getStringExtra("collection_id") + "");
                                intent.putExtra("type", getIntent().getStringExtra("type") + "");
                                intent.putExtra("series", getIntent().getExtras().getString("series") + "");
                                startActivity(intent);
                            } else {
                                ProjectApp.mUpDataSource = new Gson().toJson(mRecdQuestionBean.getData()).toString();
                                Intent intent = new Intent(SubRecdationActivity.this, QuestionSetChildListActivity.class);
                                intent.putExtra("subject_name", sub.getTitle());
                                intent.putExtra("chapter_name", sub.getChildren().get(current).getTitle());
                                intent.putExtra("chapter_id", sub.getChildren().get(current).getChapter_id());
                                intent.putExtra("collection_id", getIntent().getStringExtra("collection_id") + "");
                                intent.putExtra("type", getIntent().getStringExtra("type") + "");
                                intent.putExtra("series", getIntent().getExtras().getString("series") + "");
                                startActivity(intent);
                            }
                            // The dialog is hidden only after navigation starts; an exception
                            // anywhere above skips this line.
                            hideProgressDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * Fetches the question set for chapterId; on a non-empty set it chains into getAnsWerData,
     * otherwise it only hides the progress dialog.
     */
    public void getQuestionData(final String chapterId, List<QuestionDataStaticSetListBean.DataBean> data, final ChapterNewBean.DataBean sub, final int current) {
        AjaxParams params = new AjaxParams();
        params.put("collection_id", getIntent().getStringExtra("collection_id") + "");
        params.put("chapter_id", chapterId + "");
        params.put("type", getIntent().getStringExtra("type") + "");

        YJYHttpUtils.get(this, NetworkRequestsURL.mQuestionSetUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
            }

            @Override
            public void onSuccess(String strMsg) {
                super.onSuccess(strMsg);
                try {
                    JSONObject jsonRootObject = new JSONObject(strMsg);
                    if (jsonRootObject.optString("code").equals("200")) {
                        String data = jsonRootObject.optString("data");
                        // The data field holds the question list encrypted, and DesUtil turns it
                        // back into a JSON array string.
                        String mQuestionSetJson = DesUtil.decode("DES_KEY_PLACEHOLDER", data);
                        // A fresh bean per tap, so marks from an earlier chapter are not carried
                        // into this one.
                        mRecdQuestionBean = new RecdQuestionBean();
                        List<RecdQuestionBean.DataBean> mData = new ArrayList<>();
                        mData = new Gson().fromJson(mQuestionSetJson, new TypeToken<List<RecdQuestionBean.DataBean>>() {
                        }.getType());
                        // An empty or unparseable-to-null list stops the flow here, so no screen
                        // opens for a chapter without questions.
                        if (mData != null && mData.size() > 0) {
                            mRecdQuestionBean.setData(mData);
                            for (int i = 0; i < mRecdQuestionBean.getData().size(); i++) {
                                // Every question in this set gets the flag 1 before answers are
                                // merged.
                                mRecdQuestionBean.getData().get(i).setIsNotAll(1);
                            }
                            // Called only after mRecdQuestionBean is filled, because the answer
                            // merge iterates over it.
                            getAnsWerData(chapterId, sub, current);
                        } else {
                            hideProgressDialog();
                        }
                    } else {
                        hideProgressDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 所有大标题
     */
    public void getQuestionList() {
        // Loads the chapter tree for the collection; the collection id is sent under the name
        // unit_id with category "unit".
        AjaxParams params = new AjaxParams();
        params.put("type", getIntent().getStringExtra("type") + "");
        params.put("unit_id", getIntent().getStringExtra("collection_id") + "");
        params.put("category", "unit");

        YJYHttpUtils.post(this, NetworkRequestsURL.mListchapterUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onSuccess(String strMsg) {
                super.onSuccess(strMsg);

                try {
                    mChapterNewBean = new Gson().fromJson(strMsg, ChapterNewBean.class);
                    if (mChapterNewBean.getCode().equals("200")) {
                        // Groups and their children come straight from the response; nothing is
                        // shown if the code is not "200".
                        data = mChapterNewBean.getData();
                        // The adapter also receives type and series, so it can render rows
                        // differently per mode.
                        mRecdAdapter = new RecdAdapter(SubRecdationActivity.this.getApplicationContext(), data, getIntent().getStringExtra("type"),getIntent().getExtras().getString("series"));
                        elv_tiku_question.setAdapter(mRecdAdapter);

                        elv_tiku_question.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                            @Override
                            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                                        int childPosition, long id) {
                                // Any child tap loads that child chapter; the group and child
                                // positions come from the list view and index into data.
                                showProgressDialog();
                                getQuestionData(data.get(groupPosition).getChildren().get(childPosition).getChapter_id(), questionList, data.get(groupPosition), childPosition);
                                // Returning true marks the click as handled by this listener.
                                return true;
                            }
                        });

                        elv_tiku_question.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                            @Override
                            public boolean onGroupClick(ExpandableListView parent, View v,
                                                        int groupPosition, long id) {
                                // With series "1" a group tap loads the group chapter directly,
                                // passing 0 as the child index, which the series "1" path does not
                                // read.
                                if(getIntent().getExtras().getString("series").equals("1")){
                                    showProgressDialog("加载中...");
                                    getQuestionData(data.get(groupPosition).getChapter_id(), questionList, data.get(groupPosition), 0);
                                    return true;
                                }else{
                                    // Returning false lets the list view expand or collapse the
                                    // group as usual.
                                    return false;
                                }

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void init() {
        // Starts the chain by fetching the chapter tree; no questions load until a row is tapped.
        getQuestionList();
    }

    @Override
    public void onEventMainThread(String type) {

    }
}
