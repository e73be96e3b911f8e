/*
 * Dispatches a choice from an edit menu to the matching input UI for one comment. Each branch
 * builds its own popup or dialog, seeded with the comment's current value and given a listener.
 * That listener later sends the new value to the fragment while resending the other fields as they
 * are.
 */
package com.callatra.activity.comment.fragment;

import com.callatra.interfaceclass.OnClickbianjiListenter;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopInputWindow;

class EditOptionsClickListener implements OnClickbianjiListenter {
    final CommentMenuListener owner;

    EditOptionsClickListener(CommentMenuListener owner) {
        this.owner = owner;
    }

    @Override // com.callatra.interfaceclass.OnClickbianjiListenter
    public void mBianjiData(int position) {
        // Positions 0 to 3 select timestamp, content, praise count and oppose count; any other
        // position does nothing.
        if (position == 0) {
            // PopInputWindow gets 1 for the timestamp, 2 for praise and 3 for oppose, along with
            // the current value it starts from.
            PopInputWindow popInputWindow = new PopInputWindow(this.owner.helper.hotHelper.fragment.getActivity(), this.owner.bean.getCtime_timestamp(), 1, new TimestampInputListener(this));
            popInputWindow.showPopUp(this.owner.view);
        } else if (position == 1) {
            // The dialog is prefilled with the current content and with the images and video id
            // from getC_imgs. Its boolean argument is true only when the module type is "1" or
            // "4".
            DialogInput dialog = new DialogInput(this.owner.helper.hotHelper.fragment.getActivity(), new EditInputListener(this), this.owner.bean.getContent(), "正在编辑" + this.owner.bean.getNickname() + "的评论...", this.owner.bean.getModule_type().equals("1") || this.owner.bean.getModule_type().equals("4"), this.owner.bean.getC_imgs().getB_img(), this.owner.bean.getC_imgs().getS_img(), 1, this.owner.bean.getC_imgs().getVideoId());
            dialog.show();
        } else if (position == 2) {
            PopInputWindow popInputWindow2 = new PopInputWindow(this.owner.helper.hotHelper.fragment.getActivity(), this.owner.bean.getPraise_num(), 2, new PraiseInputListener(this));
            popInputWindow2.showPopUp(this.owner.view);
        } else if (position == 3) {
            PopInputWindow popInputWindow3 = new PopInputWindow(this.owner.helper.hotHelper.fragment.getActivity(), this.owner.bean.getOppose_num(), 3, new OpposeInputListener(this));
            popInputWindow3.showPopUp(this.owner.view);
        }
    }
}
