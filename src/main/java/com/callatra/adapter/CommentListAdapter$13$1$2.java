/*
 * Routes the choice from the admin edit menu to an input widget for one field of the tapped
 * comment: timestamp, content, praise count or oppose count. Each widget gets a callback that
 * holds this object and reaches the comment bean and the adapter through the outer chain. The
 * eventual submit therefore always edits the same comment.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnClickbianjiListenter;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopInputWindow;

class CommentListAdapter$13$1$2 implements OnClickbianjiListenter {
    final CommentListAdapter$13$1 outer;

    CommentListAdapter$13$1$2(CommentListAdapter$13$1 outer) {
        this.outer = outer;
    }

    @Override // com.callatra.interfaceclass.OnClickbianjiListenter
    public void mBianjiData(int type) {
        // Type values other than 0 to 3 do nothing.
        switch (type) {
            //修改时间
            case 0:
                // The third PopInputWindow argument (1, 2 or 3) matches the field being edited,
                // and each popup anchors to the view that opened the action menu.
                new PopInputWindow(outer.outer.adapter.context, outer.outer.bean.getCtime_timestamp(), 1,
                        new CommentListAdapter$13$1$2$1(this)).showPopUp(outer.view);
                break;
            //修改评论
            case 1:
                // The media flag is true only for module types "1" and "4". The current content,
                // images and video id are passed along.
                DialogInput input=new DialogInput(outer.outer.adapter.context, new CommentListAdapter$13$1$2$2(this),outer.outer.bean.getContent(),"正在编辑"+outer.outer.bean.getNickname()+"的评论...",outer.outer.bean.getModule_type().equals("1")||outer.outer.bean.getModule_type().equals("4"),outer.outer.bean.getC_imgs().getB_img(),outer.outer.bean.getC_imgs().getS_img(),1,outer.outer.bean.getC_imgs().getVideoId());
                input.show();
                break;
            //修改赞
            case 2:
                new PopInputWindow(outer.outer.adapter.context, outer.outer.bean.getPraise_num(), 2,
                        new CommentListAdapter$13$1$2$3(this)).showPopUp(outer.view);
                break;
            //修改踩
            case 3:
                new PopInputWindow(outer.outer.adapter.context, outer.outer.bean.getOppose_num(), 3,
                        new CommentListAdapter$13$1$2$4(this)).showPopUp(outer.view);
                break;
        }


    }
}
