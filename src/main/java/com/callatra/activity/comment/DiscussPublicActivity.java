package com.callatra.activity.comment;

import com.callatra.activity.BaseActivity;
import com.callatra.activity.comment.fragment.DiscussFragment;
import com.mivebex.yixue.R;

/**
 * The discussion of a question: its comments (DiscussFragment) for the "obj_id", "module_type"
 * (int) and "comment_type" extras. The question pages also hand "isCommentTrue" and
 * "isZantongTrue" (whether the user commented on and praised the question).
 */
public class DiscussPublicActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("讨论");
        setContentView(R.layout.activity_discuss_public);
    }

    @Override
    public void init() {
        if (findFragment(DiscussFragment.class) == null) {
            loadRootFragment(R.id.fl_discuss, DiscussFragment.newInstance(getIntent().getStringExtra("obj_id"),
                    getIntent().getIntExtra("module_type", 0), getIntent().getStringExtra("comment_type")));
        }
    }

    @Override
    public void setListenerForWidget() {
    }
}
