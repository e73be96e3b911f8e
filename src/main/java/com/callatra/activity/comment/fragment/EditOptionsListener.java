package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.OnClickbianjiListenter;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopInputWindow;

/**
 * Opens the editor for the chosen field: 0 time, 1 content, 2 praise count, 3 oppose count. Other
 * values do nothing.
 */
class EditOptionsListener implements OnClickbianjiListenter {
  final DiscussFragment$5$9$1 outer;

    EditOptionsListener(final DiscussFragment$5$9$1 outer) {
        this.outer = outer;
    }

    @Override
    public void mBianjiData(int pos) {
        switch (pos){
            case 0:
                // Popups anchor on outer.val$a, while each result listener edits
                // outer.this$2.val$a.
                PopInputWindow inputWindow=new PopInputWindow(outer.this$2.this$1.this$0.getActivity(),outer.this$2.val$a.getCtime_timestamp(),1, new EditTimestampListener(this));
                inputWindow.showPopUp(outer.val$a);
                break;
            case 1:
                // getC_imgs() is read without a null check. The flag is true only for module types
                // "1" and "4".
                DialogInput dialogInput1 = new DialogInput(outer.this$2.this$1.this$0.getActivity(), new EditContentDialogListener(this), outer.this$2.val$a.getContent(), "正在编辑" + outer.this$2.val$a.getNickname() + "的评论...",
                        outer.this$2.val$a.getModule_type().equals("1") || outer.this$2.val$a.getModule_type().equals("4"),
                        outer.this$2.val$a.getC_imgs().getB_img(), outer.this$2.val$a.getC_imgs().getS_img(), 1, outer.this$2.val$a.getC_imgs().getVideoId());
                dialogInput1.show();
                break;
            case 2:
                PopInputWindow popInputWindow1=new PopInputWindow(outer.this$2.this$1.this$0.getActivity(),outer.this$2.val$a.getPraise_num(),2, new EditPraiseListener(this));
                popInputWindow1.showPopUp(outer.val$a);
                break;
            case 3:
                PopInputWindow popInputWindow=new PopInputWindow(outer.this$2.this$1.this$0.getActivity(),outer.this$2.val$a.getOppose_num(),3, new EditOpposeListener(this));
                popInputWindow.showPopUp(outer.val$a);
                break;
        }
    }
}
