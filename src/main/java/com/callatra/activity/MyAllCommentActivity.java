package com.callatra.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.mivebex.yixue.R;

/**
 * The user's comments in every module: "flag" is "mycomment" (my comments) or "commentme"
 * (comments on me), listed as in MyCommentListActivity. The personal centre also hands the comment
 * counts per module ("question", "experience", "circle"), which are shown when given.
 */
public class MyAllCommentActivity extends MyCommentListActivity {

    @Override
    public void setContentView() {
        setTitle("commentme".equals(getIntent().getStringExtra("flag")) ? "评论我" : "我的评论");
        setContentView(R.layout.activity_my_all_comment);
    }

    @Override
    public void init() {
        StringBuilder counts = new StringBuilder();
        appendCount(counts, "题库", getIntent().getStringExtra("question"));
        appendCount(counts, "经验", getIntent().getStringExtra("experience"));
        appendCount(counts, "圈子", getIntent().getStringExtra("circle"));
        ((TextView) findViewById(R.id.tv_comment_count)).setText(counts);
        super.init();
    }

    @Override
    protected void loadComments(int type) {
        super.loadComments("commentme".equals(getIntent().getStringExtra("flag")) ? 1 : 0);
    }

    private static void appendCount(StringBuilder counts, String module, String count) {
        if (TextUtils.isEmpty(count)) {
            return;
        }
        if (counts.length() > 0) {
            counts.append('\n');
        }
        counts.append(module).append("评论：").append(count);
    }
}
