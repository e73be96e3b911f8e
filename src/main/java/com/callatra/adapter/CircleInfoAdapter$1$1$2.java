/*
 * Routes the admin's field choice from PopupBianjiComWindow to an input widget for one field of
 * the selected reply. Types 0, 2 and 3 open a PopInputWindow on the reply's anchor view, seeded
 * with the timestamp, praise count or oppose count. Their listeners $2$1, $2$3 and $2$4 write that
 * one value back. Type 1 opens a full text-and-image editor, and any other type does nothing.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnClickbianjiListenter;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopInputWindow;

class CircleInfoAdapter$1$1$2 implements OnClickbianjiListenter {

    final CircleInfoAdapter$1$1 outer;

    CircleInfoAdapter$1$1$2(CircleInfoAdapter$1$1 parent) {
        outer = parent;
    }

    @Override public void mBianjiData(int type) {
        if (type==0)
        {
            new PopInputWindow(outer.outer.adapter.context,outer.reply.getCtime_timestamp(),1,new CircleInfoAdapter$1$1$2$1(this)).showPopUp(outer.view);
        }
        else if (type==1)
        {
            // Reads the reply's c_imgs object, whose big image, small image and video id prefill
            // the editor alongside the current text; CircleInfoAdapter$1$1$2$2 sends the result to
            // putEdit.
            new DialogInput(outer.outer.adapter.context, new CircleInfoAdapter$1$1$2$2(this),
                    outer.reply.getContent(),"正在编辑"+outer.reply.getNickname()+"的评论...",
                    outer.outer.adapter.isNewComzantong, outer.reply.getC_imgs().getB_img()
                    , outer.reply.getC_imgs().getS_img(), 1, outer.reply.getC_imgs().getVideoId()).show();

        }
        else if (type==2)
        {
            new PopInputWindow(outer.outer.adapter.context,outer.reply.getPraise_num(),2,new CircleInfoAdapter$1$1$2$3(this)).showPopUp(outer.view);

        }
        else if (type==3)
        {
            new PopInputWindow(outer.outer.adapter.context,outer.reply.getOppose_num(),3,new CircleInfoAdapter$1$1$2$4(this)).showPopUp(outer.view);

        }
    }
}
