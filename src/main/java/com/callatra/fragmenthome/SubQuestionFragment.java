/*
 * initViews builds one option row per option. It restores a saved answer from ownerAns, and after
 * that option taps are ignored. Picks collect in mChosen. answer() writes the result into the
 * bean, hides submit and posts the answer. It then shows the analysis, or in test mode posts the
 * "mIndex" event. colourOptions is the only place that sets option colours, and it runs after
 * every change.
 */
package com.callatra.fragmenthome;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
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
 * A page of the question pagers (SubCralyMainActivity, SubQuestionMainActivity): one choice
 * question ("questionBean", type "1" one answer, "2" several). The user picks options and 提交答案:
 * the question is marked answered in the bean (ownerAns, isRight, isdoType, which the pager hands
 * back to its list) and the answer goes to the server ("module_type" argument, "4" when absent).
 * In practice the right answer and explanation show at once; in test mode ("isceshitidan") they
 * stay hidden and the pager moves on ("mIndex").
 */
public class SubQuestionFragment extends BaseFragment {
    private RecdQuestionBean.DataBean bean;
    /**
     * A TreeSet keeps keys sorted, so the joined answer follows key order whatever the click
     * order: tapping C then A gives "A,C".
     */
    private final TreeSet<String> mChosen = new TreeSet<>();
    private LinearLayout ll_options;
    private Button btn_submit;
    private TextView tv_answer_analyze;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subquestion;
    }

    @Override
    protected void initViews(ViewHolder holder, View root) {
        // The arguments must hold "questionBean"; there is no null check.
        bean = (RecdQuestionBean.DataBean) getArguments().getSerializable("questionBean");
        ll_options = holder.get(R.id.ll_options);
        btn_submit = holder.get(R.id.btn_submit);
        tv_answer_analyze = holder.get(R.id.tv_answer_analyze);
        ((TextView) holder.get(R.id.tv_question_type)).setText("2".equals(bean.getType()) ? "多选题" : "单选题");
        ((TextView) holder.get(R.id.tv_question_title)).setText(bean.getTitle());
        if (bean.getOption() != null) {
            for (final RecdQuestionBean.DataBean.OptionBean option : bean.getOption()) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_question_option, ll_options, false);
                tv.setText(option.getKey() + ". " + option.getTitle());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An answered question (ownerAns set) ignores further taps.
                        if (!TextUtils.isEmpty(bean.getOwnerAns())) {
                            return;
                        }
                        // For single choice the set is cleared first, so a tap replaces the pick;
                        // tapping the picked option again just reselects it.
                        if (!"2".equals(bean.getType())) {
                            mChosen.clear();
                        }
                        // remove returns true when the key was already chosen, which toggles it
                        // off in multi-choice.
                        if (!mChosen.remove(option.getKey())) {
                            mChosen.add(option.getKey());
                        }
                        colourOptions();
                    }
                });
                ll_options.addView(tv);
            }
        }
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChosen.isEmpty()) {
                    AlertToast("请选择答案");
                    return;
                }
                answer(TextUtils.join(",", mChosen));
            }
        });
        // A saved answer is split on commas and trimmed: "A, C" restores A and C.
        if (!TextUtils.isEmpty(bean.getOwnerAns())) {
            for (String key : bean.getOwnerAns().split(",")) {
                mChosen.add(key.trim());
            }
            btn_submit.setVisibility(View.GONE);
            // In test mode the analysis stays hidden even for a restored answer.
            if (!isTest()) {
                showAnalyze();
            }
        }
        colourOptions();
    }

    private boolean isTest() {
        return SharePreferencesUtils.readBooleanConfig(CommonParameter.isceshitidan, false, getActivity());
    }

    private void answer(String ownerAns) {
        bean.setOwnerAns(ownerAns);
        // Commas are removed before comparing: answer "A,C" and picks A and C both become "AC", so
        // isRight is "1".
        bean.setIsRight(bean.getAnswer().replaceAll(",", "").equals(ownerAns.replaceAll(",", "")) ? "1" : "0");
        // isdoType 1 marks the question as done for the list the pager hands back.
        bean.setIsdoType(1);
        btn_submit.setVisibility(View.GONE);
        // Posted before the UI branch; a null module_type becomes "4" inside postAnswer.
        postAnswer(getActivity(), bean, getArguments().getString("module_type"));
        if (isTest()) {
            colourOptions();
            // With reveal off in test mode, the options show only the blue picks; the "mIndex"
            // event moves the pager on.
            EventBus.getDefault().post("mIndex");
        } else {
            colourOptions();
            showAnalyze();
        }
    }

    /** Chosen options stand out; once answered (outside test mode) right ones are green, wrong picks red. */
    private void colourOptions() {
        if (bean.getOption() == null) {
            return;
        }
        // Right and wrong colours appear only after an answer and outside test mode.
        boolean reveal = !TextUtils.isEmpty(bean.getOwnerAns()) && !isTest();
        List<String> right = new ArrayList<>();
        for (String key : bean.getAnswer().split(",")) {
            right.add(key.trim());
        }
        // Children were added in option order, so child i is option i; the loop is bounded by both
        // counts.
        for (int i = 0; i < ll_options.getChildCount() && i < bean.getOption().size(); i++) {
            String key = bean.getOption().get(i).getKey();
            int colour = R.color.black_font_new;
            // Right options turn green whether picked or not, wrong picks red, and unrevealed
            // picks blue; for example, answer A with picks A and B gives A green, B red and C
            // black.
            if (reveal && right.contains(key)) {
                colour = R.color.green;
            } else if (reveal && mChosen.contains(key)) {
                colour = R.color.red;
            } else if (mChosen.contains(key)) {
                colour = R.color.selected_blue;
            }
            ((TextView) ll_options.getChildAt(i)).setTextColor(getResources().getColor(colour));
        }
    }

    private void showAnalyze() {
        StringBuilder sb = new StringBuilder();
        sb.append("正确答案：").append(bean.getAnswer());
        sb.append("\n你的答案：").append(bean.getOwnerAns());
        if (!TextUtils.isEmpty(bean.getExplain())) {
            sb.append("\n解析：").append(bean.getExplain());
        }
        tv_answer_analyze.setText(sb.toString());
        tv_answer_analyze.setVisibility(View.VISIBLE);
    }

    /**
     * Sends one answer (Question/Answer/postBatchForAll): the bean's ownerAns and isRight, under
     * moduleType ("4", the recite bank, when empty).
     */
    static void postAnswer(Context context, RecdQuestionBean.DataBean bean, String moduleType) {
        // A JSONException while building the item is caught and logged, and then nothing is sent.
        try {
            JSONObject item = new JSONObject();
            item.put("question_id", bean.getQuestion_id());
            item.put("answer", bean.getOwnerAns());
            item.put("is_right", bean.getIsRight());
            item.put("app_id", SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context, ""));
            AjaxParams params = new AjaxParams();
            // The answer goes as a one-item JSON array, such as
            // [{"question_id":…,"answer":"A,C","is_right":"1","app_id":…}].
            params.put("answer", new JSONArray().put(item).toString());
            params.put("module_type", TextUtils.isEmpty(moduleType) ? "4" : moduleType);
            // The callback keeps only the application context, so its toast does not depend on the
            // page still being shown.
            final Context appContext = context.getApplicationContext();
            YJYHttpUtils.post(appContext, NetworkRequestsURL.mPostAnsweredURL, params, new AjaxCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    // A failure only shows a toast; the bean stays answered locally and nothing
                    // here sends it again.
                    Toast.makeText(appContext, "答案提交失败，请检查网络", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
