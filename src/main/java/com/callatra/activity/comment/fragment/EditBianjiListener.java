/*
 * Takes the four values from the edit input and passes them, with the comment id, to the
 * fragment's mEdit_A_Single_Comment. The call uses type 2 and a null extra argument.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.BianjiInfaceInput;

class EditBianjiListener implements BianjiInfaceInput {
   final HotCommentHelper.MenuListener outer;

    EditBianjiListener(final HotCommentHelper.MenuListener outer) {
        this.outer = outer;
    }

    @Override
    public void mBianjiInfaceInput(String timestamp, String content, String suppoprt, String oppose) {
        outer.outerListener.outerAdapter.fragment.mEdit_A_Single_Comment(outer.outerListener.bean.getId(),timestamp,content,suppoprt,oppose,null,2,outer.outerListener.bean);
    }
}
