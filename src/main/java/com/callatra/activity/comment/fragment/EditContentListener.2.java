/*
 * Passes the edited text and images to putEdit on the fragment reached through
 * outer.this$2.this$1.this$0. The call targets the comment val$a, with type 2 and a null argument.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.onDialogClickListener;

class EditContentListener implements onDialogClickListener {
  final  DiscussFragment$5$9$1 outer;

    EditContentListener(final DiscussFragment$5$9$1 outer) {
        this.outer = outer;
    }

    @Override
    public void onclickStringBack(String string, String b_img, String s_img) {

        outer.this$2.this$1.this$0.putEdit(outer.this$2.val$a.getId(), string, outer.this$2.val$a, 2, null, b_img, s_img);
    }
}
