/*
 * Relays a dialog's submitted content and both image strings to the owner adapter's putEdit, keyed
 * by the id of the bean found at host.host.owner.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.onDialogClickListener;

class EditSubmitListener implements onDialogClickListener {
    final MyCommentAdapter$11$1$2 host;

    EditSubmitListener(MyCommentAdapter$11$1$2 host) {

        this.host = host;
    }

    @Override
    public void onclickStringBack(String content, String b_img, String s_img) {
        MyCommentAdapter$11 myCommentAdapter1 = host.host.owner;
        // A fixed 2 and null sit between the bean and the two image strings.
        myCommentAdapter1.adapter.putEdit(
                myCommentAdapter1.bean.getId(),
                content,
                myCommentAdapter1.bean,
                2,
                null,
                b_img,
                s_img
        );
    }
}
