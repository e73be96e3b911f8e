package com.callatra.activity.online;

import android.os.Bundle;

import com.callatra.activity.BaseActivity;
import com.callatra.activity.online.fragment.QuestionBankNewFragment;
import com.mivebex.yixue.R;

/**
 * The user's records of one list of the question bank (or of a question set, category "unit"):
 * the chapters holding the user's wrong ("error"), collected ("collection"), noted ("note"),
 * praised ("praise") or commented ("comment") questions, as chosen by the "type" extra, each
 * leading to the answer sheet of those questions. The extras category, module_type, unit_id,
 * identity_id and is_show_number are handed to the list as they are.
 */
public class QuestionRecordingActivity extends BaseActivity {

    @Override
    public void setContentView() {
        String type = "" + getIntent().getStringExtra("type");
        if ("error".equals(type)) {
            setTitle("我的错题");
        } else if ("collection".equals(type)) {
            setTitle("我的收藏");
        } else if ("note".equals(type)) {
            setTitle("我的笔记");
        } else if ("praise".equals(type)) {
            setTitle("我的点赞");
        } else if ("comment".equals(type)) {
            setTitle("我的评论");
        }
        setContentView(R.layout.activity_question_recording);
    }

    @Override
    public void init() {
        if (findFragment(QuestionBankNewFragment.class) == null) {
            QuestionBankNewFragment fragment = QuestionBankNewFragment.newInstance();
            Bundle bundle = fragment.getArguments();
            bundle.putString("category", "" + getIntent().getStringExtra("category"));
            bundle.putString("module_type", "" + getIntent().getStringExtra("module_type"));
            bundle.putString("type", "" + getIntent().getStringExtra("type"));
            bundle.putString("unit_id", getIntent().getStringExtra("unit_id") == null ? "" : getIntent().getStringExtra("unit_id"));
            bundle.putString("identity_id", getIntent().getStringExtra("identity_id"));
            bundle.putString("is_show_number", getIntent().getStringExtra("is_show_number") == null ? "" : getIntent().getStringExtra("is_show_number"));
            loadRootFragment(R.id.layout_main, fragment);
        }
    }

    @Override
    public void setListenerForWidget() {
    }
}
