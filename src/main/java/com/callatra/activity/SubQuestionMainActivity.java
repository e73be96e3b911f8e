package com.callatra.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.ProjectApp;
import com.callatra.bean.RecdQuestionBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Does a question set one question at a time: the set is ProjectApp.mUpDataSource (a JSON list of
 * RecdQuestionBean.DataBean), starting at the "position" extra, under "subject_name" and
 * "chapter_name". A choice question ("1" one answer, "2" several) is answered by picking options
 * and 提交答案; the answer goes to the server (Question/Answer/postBatchForAll, "module_type" extra,
 * "4" when absent) and the right answer and explanation show. Other types show their answer on
 * 查看答案. On leaving, the set with the user's answers goes back into ProjectApp.mUpDataSource and
 * is posted on EventBus, which QuestionSetChildListActivity waits for to recolour its grid.
 */
public class SubQuestionMainActivity extends BaseActivity {
    private List<RecdQuestionBean.DataBean> mDataList = new ArrayList<>();
    private int position;
    private final TreeSet<String> mChosen = new TreeSet<>();

    private TextView tv_index, tv_title, tv_answer_analyze;
    private LinearLayout ll_options;
    private Button btn_submit, btn_prev, btn_next;

    @Override
    public void setContentView() {
        setTitle("" + getIntent().getStringExtra("subject_name"));
        setContentView(R.layout.activity_sub_question_main);
    }

    @Override
    public void init() {
        try {
            List<RecdQuestionBean.DataBean> list = new Gson().fromJson(ProjectApp.mUpDataSource,
                    new TypeToken<List<RecdQuestionBean.DataBean>>() {
                    }.getType());
            if (list != null) {
                mDataList = list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        position = getIntent().getIntExtra("position", 0);
        if (position < 0 || position >= mDataList.size()) {
            position = 0;
        }
        String chapter = getIntent().getStringExtra("chapter_name");
        ((TextView) findViewById(R.id.questiondetails_tv_title)).setText(chapter == null ? "" : chapter);
        tv_index = (TextView) findViewById(R.id.tv_question_index);
        tv_title = (TextView) findViewById(R.id.tv_question_title);
        tv_answer_analyze = (TextView) findViewById(R.id.tv_answer_analyze);
        ll_options = (LinearLayout) findViewById(R.id.ll_options);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_prev = (Button) findViewById(R.id.btn_prev);
        btn_next = (Button) findViewById(R.id.btn_next);
        showQuestion();
    }

    @Override
    public void setListenerForWidget() {
        btn_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    AlertToast("已为第一题");
                    return;
                }
                position--;
                showQuestion();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position >= mDataList.size() - 1) {
                    AlertToast("已为最后一题");
                    return;
                }
                position++;
                showQuestion();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataList.isEmpty()) {
                    return;
                }
                RecdQuestionBean.DataBean bean = mDataList.get(position);
                if (!isChoice(bean)) {
                    showAnalyze(bean);
                    return;
                }
                if (mChosen.isEmpty()) {
                    AlertToast("请选择答案");
                    return;
                }
                answer(bean, TextUtils.join(",", mChosen));
            }
        });
    }

    private static boolean isChoice(RecdQuestionBean.DataBean bean) {
        return "1".equals(bean.getType()) || "2".equals(bean.getType());
    }

    private boolean answered(RecdQuestionBean.DataBean bean) {
        return !TextUtils.isEmpty(bean.getOwnerAns());
    }

    private void showQuestion() {
        ll_options.removeAllViews();
        mChosen.clear();
        if (mDataList.isEmpty()) {
            tv_index.setText("0/0");
            tv_title.setText("暂无题目");
            tv_answer_analyze.setVisibility(View.GONE);
            btn_submit.setVisibility(View.GONE);
            return;
        }
        final RecdQuestionBean.DataBean bean = mDataList.get(position);
        tv_index.setText((position + 1) + "/" + mDataList.size());
        tv_title.setText(bean.getTitle());
        if (isChoice(bean) && bean.getOption() != null) {
            for (final RecdQuestionBean.DataBean.OptionBean option : bean.getOption()) {
                final TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_question_option, ll_options, false);
                tv.setText(option.getKey() + ". " + option.getTitle());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (answered(bean)) {
                            return;
                        }
                        if (!"2".equals(bean.getType())) {
                            mChosen.clear();
                        }
                        if (!mChosen.remove(option.getKey())) {
                            mChosen.add(option.getKey());
                        }
                        colourOptions(bean);
                    }
                });
                ll_options.addView(tv);
            }
        }
        if (answered(bean)) {
            for (String key : bean.getOwnerAns().split(",")) {
                mChosen.add(key);
            }
            showAnalyze(bean);
        } else {
            tv_answer_analyze.setVisibility(View.GONE);
            btn_submit.setVisibility(View.VISIBLE);
            btn_submit.setText(isChoice(bean) ? "提交答案" : "查看答案");
        }
        colourOptions(bean);
    }

    /** Chosen options stand out; once answered, the right options are green and wrong picks red. */
    private void colourOptions(RecdQuestionBean.DataBean bean) {
        if (bean.getOption() == null) {
            return;
        }
        List<String> right = new ArrayList<>();
        for (String key : bean.getAnswer().split(",")) {
            right.add(key.trim());
        }
        for (int i = 0; i < ll_options.getChildCount() && i < bean.getOption().size(); i++) {
            String key = bean.getOption().get(i).getKey();
            int colour = R.color.black_font_new;
            if (answered(bean) && right.contains(key)) {
                colour = R.color.green;
            } else if (answered(bean) && mChosen.contains(key)) {
                colour = R.color.red;
            } else if (mChosen.contains(key)) {
                colour = R.color.selected_blue;
            }
            ((TextView) ll_options.getChildAt(i)).setTextColor(getResources().getColor(colour));
        }
    }

    private void showAnalyze(RecdQuestionBean.DataBean bean) {
        StringBuilder sb = new StringBuilder();
        sb.append("正确答案：").append(bean.getAnswer());
        if (isChoice(bean) && answered(bean)) {
            sb.append("\n你的答案：").append(bean.getOwnerAns());
        }
        if (!TextUtils.isEmpty(bean.getExplain())) {
            sb.append("\n解析：").append(bean.getExplain());
        }
        tv_answer_analyze.setText(sb.toString());
        tv_answer_analyze.setVisibility(View.VISIBLE);
        btn_submit.setVisibility(View.GONE);
    }

    /** Marks the question answered (right when the letters match, commas aside) and sends it. */
    private void answer(RecdQuestionBean.DataBean bean, String ownerAns) {
        bean.setOwnerAns(ownerAns);
        bean.setIsRight(bean.getAnswer().replaceAll(",", "").equals(ownerAns.replaceAll(",", "")) ? "1" : "0");
        bean.setIsdoType(1);
        colourOptions(bean);
        showAnalyze(bean);
        try {
            JSONObject item = new JSONObject();
            item.put("question_id", bean.getQuestion_id());
            item.put("answer", ownerAns);
            item.put("is_right", bean.getIsRight());
            item.put("app_id", SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext, ""));
            AjaxParams params = new AjaxParams();
            params.put("answer", new JSONArray().put(item).toString());
            String moduleType = getIntent().getStringExtra("module_type");
            params.put("module_type", TextUtils.isEmpty(moduleType) ? "4" : moduleType);
            YJYHttpUtils.post(mContext.getApplicationContext(), NetworkRequestsURL.mPostAnsweredURL, params, new AjaxCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        ProjectApp.mUpDataSource = new Gson().toJson(mDataList);
        EventBus.getDefault().post(mDataList);
        super.finish();
    }
}
