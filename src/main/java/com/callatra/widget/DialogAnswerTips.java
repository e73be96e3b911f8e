package com.callatra.widget;

import android.content.Context;
import android.view.View;

import com.callatra.db.SharePreferencesUtils;

/**
 * The answering tip the question screens show while "is_show_frist_answer200" is true: how to
 * answer and see the analysis. Its button turns the flag off, so the tip is shown until the user
 * has read it once.
 */
public class DialogAnswerTips extends CustomDialog {
    /** The flag the question screens read before showing this tip. */
    private static final String SHOW_TIP = "is_show_frist_answer200";

    public DialogAnswerTips(final Context context) {
        super(context, 1);
        setMessage("答题提示：点击选项选择答案，多选题可选多个；选好后点击“查看解析”，即可看到正确答案、解析和答题统计。");
        setPositiveBtn("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePreferencesUtils.writeBooleanConfig(SHOW_TIP, false, context);
                dismissNoAnimaltion();
            }
        });
    }
}
