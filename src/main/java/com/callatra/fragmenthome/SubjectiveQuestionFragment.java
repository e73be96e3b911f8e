package com.callatra.fragmenthome;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.RecdQuestionBean;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

/**
 * A page of the question pagers for a question the user grades alone ("questionBean", a case or
 * subjective question): 查看答案 shows the answer and explanation, then the user marks it right or
 * wrong. The grade ("1"/"0") becomes the bean's ownerAns and isRight, goes to the server
 * ("module_type" argument, "4" when absent) and the pager moves on ("mIndex").
 */
public class SubjectiveQuestionFragment extends BaseFragment {
    protected RecdQuestionBean.DataBean bean;
    private Button btn_show_answer;
    private TextView tv_answer_analyze;
    private View ll_judge;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subjective;
    }

    /** The caption of the question kind. */
    protected String typeText() {
        return "主观题";
    }

    /** The texts of the two grade buttons: right, wrong. */
    protected String[] judgeTexts() {
        return new String[]{"答对了", "答错了"};
    }

    @Override
    protected void initViews(ViewHolder holder, View root) {
        bean = (RecdQuestionBean.DataBean) getArguments().getSerializable("questionBean");
        btn_show_answer = holder.get(R.id.btn_show_answer);
        tv_answer_analyze = holder.get(R.id.tv_answer_analyze);
        ll_judge = holder.get(R.id.ll_judge);
        ((TextView) holder.get(R.id.tv_question_type)).setText(typeText());
        ((TextView) holder.get(R.id.tv_question_title)).setText(bean.getTitle());
        Button btn_right = holder.get(R.id.btn_right);
        Button btn_wrong = holder.get(R.id.btn_wrong);
        btn_right.setText(judgeTexts()[0]);
        btn_wrong.setText(judgeTexts()[1]);
        btn_show_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAnswer();
                ll_judge.setVisibility(View.VISIBLE);
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                judge("1");
            }
        });
        btn_wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                judge("0");
            }
        });
        if (!TextUtils.isEmpty(bean.getOwnerAns())) {
            showAnswer();
        }
    }

    private void showAnswer() {
        StringBuilder sb = new StringBuilder();
        sb.append("答案：").append(bean.getAnswer());
        if (!TextUtils.isEmpty(bean.getExplain())) {
            sb.append("\n解析：").append(bean.getExplain());
        }
        if (!TextUtils.isEmpty(bean.getOwnerAns())) {
            sb.append("\n").append("1".equals(bean.getOwnerAns()) ? judgeTexts()[0] : judgeTexts()[1]);
        }
        tv_answer_analyze.setText(sb.toString());
        tv_answer_analyze.setVisibility(View.VISIBLE);
        btn_show_answer.setVisibility(View.GONE);
    }

    private void judge(String grade) {
        bean.setOwnerAns(grade);
        bean.setIsRight(grade);
        bean.setIsdoType(1);
        ll_judge.setVisibility(View.GONE);
        showAnswer();
        record(grade);
        EventBus.getDefault().post("mIndex");
    }

    /** Keeps the grade: sends it to the server. */
    protected void record(String grade) {
        SubQuestionFragment.postAnswer(getActivity(), bean, getArguments().getString("module_type"));
    }
}
