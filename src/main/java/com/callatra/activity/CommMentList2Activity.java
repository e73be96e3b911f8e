package com.callatra.activity;

/**
 * All comments on a question, opened from the "N评论" button of a question page with
 * "question_id" (a long), "module_type" and "comment_type", plus "isCommentTrue" and
 * "isZantongTrue" (whether the user has commented on / agreed with a comment of this question).
 * It is the comment list of CommentNewActivity without a "func" filter.
 */
public class CommMentList2Activity extends CommentNewActivity {
}
