package com.callatra.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.mivebex.yixue.R;

/**
 * The question panel over the analysis being written (WrittenResolutionActivity). That screen is
 * given no question, so the panel says there is none.
 */
public class AnalysisQuestionPopWindow extends BasePopupView {

    public AnalysisQuestionPopWindow(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_analysis_question_pop, this, true);
        ((TextView) root.findViewById(R.id.tv_analysis_question)).setText("暂无题目");
    }
}
