package com.callatra.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.callatra.db.SharePreferencesUtils;
import com.callatra.interfaceclass.onDialogClickListener;
import com.callatra.utils.CommonParameter;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

/**
 * The comment input at the bottom of the screen. "发布" hands the text to the listener and leaves
 * the dialog open; the caller posts "EVENT_DIALOG_INPUT_DISMISS" on EventBus once the comment is
 * published, which clears the text and closes the dialog. Text left unsent is kept as a draft
 * (CommonParameter.PINGLUNTXT) and comes back the next time. allowPicture says whether the
 * comment may carry a picture; no picture picker is available here, so the image urls handed
 * back are "" unless an edited comment's own pictures are handed in.
 */
public class DialogInput extends Dialog {
    private final EditText mEdit;

    public DialogInput(Context context, onDialogClickListener listener, boolean allowPicture) {
        this(context, listener, "", "", allowPicture, "", "", 0, "");
    }

    /** The reply input of the comment lists: its text (the draft when empty) and hint. */
    public DialogInput(Context context, onDialogClickListener listener, String text, String hint, boolean allowPicture) {
        this(context, listener, text, hint, allowPicture, "", "", 0, "");
    }

    /**
     * The editor of a comment: its text and hint, and its pictures (b_img, s_img) or its video
     * (videoId), which go back to the listener with the text (the video id in place of b_img).
     * type is the comment lists' kind of input.
     */
    public DialogInput(final Context context, final onDialogClickListener listener, String text, String hint, boolean allowPicture,
                       String b_img, String s_img, int type, String videoId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        mEdit = (EditText) findViewById(R.id.dialog_input_edit);
        mEdit.setText(TextUtils.isEmpty(text) ? SharePreferencesUtils.readStrConfig(CommonParameter.PINGLUNTXT, context, "") : text);
        mEdit.setHint(hint);
        final String big = TextUtils.isEmpty(videoId) ? b_img : videoId;
        final String small = TextUtils.isEmpty(videoId) ? s_img : "";
        mEdit.setSelection(mEdit.getText().length());
        findViewById(R.id.dialog_input_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    listener.onclickStringBack(content, big, small);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        SharePreferencesUtils.writeStrConfig(CommonParameter.PINGLUNTXT, mEdit.getText().toString(), getContext());
        super.onStop();
    }

    public void onEventMainThread(String event) {
        if ("EVENT_DIALOG_INPUT_DISMISS".equals(event)) {
            mEdit.setText("");
            dismiss();
        }
    }
}
