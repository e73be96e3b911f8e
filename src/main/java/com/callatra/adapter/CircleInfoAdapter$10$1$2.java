/*
 * Handles the row picked in the admin edit menu for a comment by opening an input widget prefilled
 * with one field of val$bean. Rows 0, 2 and 3 open a PopInputWindow anchored at this$2's view for
 * the timestamp, praise count and oppose count. Row 1 opens the full DialogInput for text and
 * images. Each widget gets one of the $1 to $4 callbacks, which sends the new value back into the
 * adapter.
 */
package com.callatra.adapter;

import com.callatra.interfaceclass.OnClickbianjiListenter;
import com.callatra.widget.DialogInput;
import com.callatra.widget.PopInputWindow;

class CircleInfoAdapter$10$1$2 implements OnClickbianjiListenter {
    final CircleInfoAdapter$10$1 this$2;

    CircleInfoAdapter$10$1$2(CircleInfoAdapter$10$1 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void mBianjiData(int position) {
        // Any other position does nothing. The 1, 2 or 3 passed to PopInputWindow follows the
        // field being edited.
        switch (position) {
            case 0:
                new PopInputWindow(this.this$2.this$1.this$0.context, this.this$2.this$1.val$bean.getCtime_timestamp(), 1, new CircleInfoAdapter$10$1$2$1(this)).showPopUp(this.this$2.val$view);
                return;
            case 1:
                // getC_imgs() is called directly three times, so the bean must carry an image
                // holder here.
                new DialogInput(this.this$2.this$1.this$0.context, new CircleInfoAdapter$10$1$2$2(this), this.this$2.this$1.val$bean.getContent(), "正在编辑" + this.this$2.this$1.val$bean.getNickname() + "的评论...", this.this$2.this$1.this$0.isNewComzantong, this.this$2.this$1.val$bean.getC_imgs().getB_img(), this.this$2.this$1.val$bean.getC_imgs().getS_img(), 1, this.this$2.this$1.val$bean.getC_imgs().getVideoId()).show();
                return;
            case 2:
                new PopInputWindow(this.this$2.this$1.this$0.context, this.this$2.this$1.val$bean.getPraise_num(), 2, new CircleInfoAdapter$10$1$2$3(this)).showPopUp(this.this$2.val$view);
                return;
            case 3:
                new PopInputWindow(this.this$2.this$1.this$0.context, this.this$2.this$1.val$bean.getOppose_num(), 3, new CircleInfoAdapter$10$1$2$4(this)).showPopUp(this.this$2.val$view);
                return;
            default:
                return;
        }
    }
}
