/*
 * Writes the answering mode for question sets as the boolean isceshitidan, where false means
 * practice and true means test. mark() reads the stored value and colours the current choice in
 * the theme red and the other in the question colour. It runs once at construction and again after
 * each choice. Tapping either option goes through choose(), which saves the value, recolours the
 * options, then closes the popup.
 */
package com.callatra.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.lxj.xpopup.core.BasePopupView;
import com.mivebex.yixue.R;

/**
 * Picks how question sets are answered: practice (answers show at once) or test (answers show
 * after hand-in). The choice is the "isceshitidan" setting that the question-set screens read.
 */
public class SelectModePop extends BasePopupView {
    private final TextView tvPractice;
    private final TextView tvTest;

    public SelectModePop(final Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_select_mode_pop, this, true);
        tvPractice = (TextView) root.findViewById(R.id.tv_mode_practice);
        tvTest = (TextView) root.findViewById(R.id.tv_mode_test);
        tvPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(false);
            }
        });
        tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(true);
            }
        });
        // This shows the saved mode before the user touches anything.
        mark();
    }

    private void choose(boolean test) {
        // The write comes before mark(), so mark() reads back the value just chosen.
        SharePreferencesUtils.writeBooleanConfig(CommonParameter.isceshitidan, test, getContext());
        mark();
        dismiss();
    }

    private void mark() {
        // If nothing has been saved yet, the default of false highlights practice.
        boolean test = SharePreferencesUtils.readBooleanConfig(CommonParameter.isceshitidan, false, getContext());
        int on = getResources().getColor(R.color.app_theme_red);
        int off = getResources().getColor(R.color.question_color);
        tvPractice.setTextColor(test ? off : on);
        tvTest.setTextColor(test ? on : off);
    }
}
