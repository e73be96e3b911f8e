package com.callatra.activity.online.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.mivebex.yixue.R;

/**
 * Shows the user's note on a question from the bottom; "编辑" closes it and calls back so the page
 * opens the note editor.
 */
public class NoteNewPopWindow extends BasePopupView {

    public NoteNewPopWindow(Context context, String content, final NoteClickIml noteClickIml) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_note_pop, this, true);
        ((TextView) root.findViewById(R.id.tv_note_pop_content)).setText(TextUtils.isEmpty(content) ? "暂无笔记" : content);
        root.findViewById(R.id.tv_note_pop_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (noteClickIml != null) {
                    noteClickIml.mDoClickMethod();
                }
            }
        });
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }

    /** What "编辑" does. */
    public interface NoteClickIml {
        void mDoClickMethod();
    }
}
