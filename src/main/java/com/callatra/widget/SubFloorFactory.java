/*
 * Builds one reply as a vertical layout: a text line, then a row with the praise, oppose and reply
 * buttons. Each tap is sent back to the owning FloorView. Tapping the text or the reply button
 * goes to the floor's comment listener, when there is one. Praise and oppose call the floor's own
 * praise and oppose methods.
 */
package com.callatra.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.callatra.bean.CommentBean;
import com.mivebex.yixue.R;

/**
 * Builds one floor of a FloorView: "name：text" (or "name 回复 name：text") and a row with the
 * praise, oppose and reply buttons. A reply with replies of its own shows their count.
 */
public class SubFloorFactory<T extends CommentBean.DataBean.HotBean.ReplyBean> {

    public View buildSubFloor(final T reply, final FloorView floor) {
        LinearLayout layout = new LinearLayout(floor.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(16, 12, 16, 12);
        TextView text = new TextView(floor.getContext());
        text.setTextColor(ContextCompat.getColor(floor.getContext(), R.color.font_com_list));
        // An empty to_nickname gives "A：text"; otherwise the line reads "A 回复 B：text".
        String name = TextUtils.isEmpty(reply.getTo_nickname()) ? reply.getNickname() : reply.getNickname() + " 回复 " + reply.getTo_nickname();
        text.setText(name + "：" + reply.getContent());
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (floor.getmCommentListenter() != null) {
                    floor.getmCommentListenter().commentListenerData(reply, v);
                }
            }
        });
        layout.addView(text);

        LinearLayout buttons = new LinearLayout(floor.getContext());
        // is_praise "1" switches to the done label, for example "已赞同(5)". support is final because
        // it is passed to praise() so that the floor can update it.
        final TextView support = button(buttons, ("1".equals(reply.getIs_praise()) ? "已赞同(" : "赞同(") + reply.getPraise_num() + ")");
        TextView oppose = button(buttons, ("1".equals(reply.getIs_oppose()) ? "已反对(" : "反对(") + reply.getOppose_num() + ")");
        // A trimmed "0" shows "回复"; any other value is shown with a suffix, for example "3 回复".
        TextView answer = button(buttons, "0".equals(reply.getReply_num().trim()) ? "回复" : reply.getReply_num() + " 回复");
        support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                floor.praise(reply, support);
            }
        });
        oppose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                floor.oppose(reply);
            }
        });
        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (floor.getmCommentListenter() != null) {
                    // A null view is passed here, while a tap on the text passes the tapped view.
                    floor.getmCommentListenter().commListReply(reply, null);
                }
            }
        });
        layout.addView(buttons);
        return layout;
    }

    /**
     * Adds the label to the row and returns it so a click listener can be attached. Its padding is
     * in raw pixels.
     */
    private static TextView button(LinearLayout row, String label) {
        TextView view = new TextView(row.getContext());
        view.setText(label);
        view.setTextColor(ContextCompat.getColor(row.getContext(), R.color.gray_font));
        view.setPadding(0, 8, 32, 8);
        row.addView(view);
        return view;
    }
}
