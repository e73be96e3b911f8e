/*
 * Opens the editor that matches the chosen edit menu entry for one comment. Entries 0, 2 and 3
 * open a PopInputWindow preloaded with the timestamp, praise count or oppose count, passing mode
 * 1, 2 or 3. Entry 1 opens a DialogInput for the content and images. Each editor gets a result
 * listener that holds this object, so on confirm it reaches the same fragment and bean.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.OnClickbianjiListenter;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopInputWindow;

class EditOptionsListener implements OnClickbianjiListenter {
  final HotCommentHelper.MenuListener outer;

    EditOptionsListener(final HotCommentHelper.MenuListener outer) {
        this.outer = outer;
    }

    @Override
    public void mBianjiData(int pos) {
        // Positions outside 0 to 3 do nothing, because the switch has no default case.
        switch (pos){
            case 0:
                // Popups anchor on outer.view, while each result listener edits
                // outer.outerListener.bean.
                PopInputWindow inputWindow=new PopInputWindow(outer.outerListener.outerAdapter.fragment.getActivity(),outer.outerListener.bean.getCtime_timestamp(),1, new EditTimestampListener(this));
                inputWindow.showPopUp(outer.view);
                break;
            case 1:
                // The boolean argument is true only when module_type is "1" or "4". getC_imgs()
                // must not be null, because its image and video values are read here.
                DialogInput dialogInput1 = new DialogInput(outer.outerListener.outerAdapter.fragment.getActivity(), new EditContentDialogListener(this), outer.outerListener.bean.getContent(), "正在编辑" + outer.outerListener.bean.getNickname() + "的评论...",
                        outer.outerListener.bean.getModule_type().equals("1") || outer.outerListener.bean.getModule_type().equals("4"),
                        outer.outerListener.bean.getC_imgs().getB_img(), outer.outerListener.bean.getC_imgs().getS_img(), 1, outer.outerListener.bean.getC_imgs().getVideoId());
                dialogInput1.show();
                break;
            case 2:
                PopInputWindow popInputWindow1=new PopInputWindow(outer.outerListener.outerAdapter.fragment.getActivity(),outer.outerListener.bean.getPraise_num(),2, new EditPraiseListener(this));
                popInputWindow1.showPopUp(outer.view);
                break;
            case 3:
                PopInputWindow popInputWindow=new PopInputWindow(outer.outerListener.outerAdapter.fragment.getActivity(),outer.outerListener.bean.getOppose_num(),3, new EditOpposeListener(this));
                popInputWindow.showPopUp(outer.view);
                break;
        }
    }
}
