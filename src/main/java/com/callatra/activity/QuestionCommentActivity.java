/*
 * Hosts QuestionCommentFragment in fl_question_comment and hands it "question_id" and
 * "module_type" as arguments. The title comes from the "title" extra, or is "评论" when that extra
 * is absent.
 */
package com.callatra.activity;

import android.os.Bundle;

import com.callatra.fragmenthome.QuestionCommentFragment;
import com.mivebex.yixue.R;

/**
 * All comments of a question (QuestionCommentFragment) under the "title" extra, for the
 * "question_id" and "module_type" (int) extras.
 */
public class QuestionCommentActivity extends BaseActivity {

    @Override
    public void setContentView() {
        String title = getIntent().getStringExtra("title");
        setTitle(title == null ? "评论" : title);
        setContentView(R.layout.activity_question_comment);
    }

    @Override
    public void init() {
        // The fragment is added only when findFragment finds none, so a fragment the system
        // restored is not joined by a second one.
        if (findFragment(QuestionCommentFragment.class) == null) {
            Bundle args = new Bundle();
            args.putString("question_id", getIntent().getStringExtra("question_id"));
            // Read as an int defaulting to 0; a caller that passes module_type as a String gets 0
            // here.
            args.putInt("module_type", getIntent().getIntExtra("module_type", 0));
            QuestionCommentFragment fragment = new QuestionCommentFragment();
            fragment.setArguments(args);
            loadRootFragment(R.id.fl_question_comment, fragment);
        }
    }

    @Override
    public void setListenerForWidget() {
    }
}
