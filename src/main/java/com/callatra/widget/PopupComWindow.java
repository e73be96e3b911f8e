/*
 * Shows a bottom sheet with one tappable row per option string, under a title and a subtitle that
 * is hidden when empty. The public constructor picks one of three fixed option lists and stores a
 * listener. The protected constructor only builds the rows, so subclasses such as
 * PopupBianjiComWindow supply their own options and override onOptionClick. A row tap goes through
 * onOptionClick and does not close the sheet by itself; only "取消", an outside touch or the
 * listener closes it.
 */
package com.callatra.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callatra.interfaceclass.OnClickDiogListenter;
import com.mivebex.yixue.R;

/**
 * A choice list shown from the bottom under a title (and an optional second line). type 1 lists
 * the ban types, 2 the report reasons, 3 the ban reasons. A tap hands the chosen text and this
 * popup to the listener, which closes the popup when it is done; "取消" closes it.
 */
public class PopupComWindow extends PopupWindow {
    private static final String[] BAN_TYPES = {"禁言1天", "禁言7天", "禁言30天", "永久禁言"};
    private static final String[] REPORT_REASONS = {"广告", "色情低俗", "人身攻击", "违法信息", "其他"};
    private static final String[] BAN_REASONS = {"发布广告", "人身攻击", "发布不良信息", "其他"};

    /**
     * This is null when the protected constructor is used directly, which is why onOptionClick
     * checks it.
     */
    private OnClickDiogListenter listener;

    public PopupComWindow(Context context, String title, String subtitle, int type, OnClickDiogListenter listener) {
        // Type 1 gives BAN_TYPES and type 2 gives REPORT_REASONS; any other value, 0 or 3
        // included, gives BAN_REASONS. The listener is set after the rows exist, but it is only
        // read when a row is tapped.
        this(context, title, subtitle, type == 1 ? BAN_TYPES : type == 2 ? REPORT_REASONS : BAN_REASONS);
        this.listener = listener;
    }

    protected PopupComWindow(Context context, String title, String subtitle, String[] options) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_com_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        ((TextView) view.findViewById(R.id.pop_com_title)).setText(title);
        TextView subtitleView = (TextView) view.findViewById(R.id.pop_com_subtitle);
        subtitleView.setText(subtitle);
        // A null or empty subtitle removes its line completely, so the title sits directly above
        // the options.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        LinearLayout optionsView = (LinearLayout) view.findViewById(R.id.pop_com_options);
        for (int i = 0; i < options.length; i++) {
            // Final copies of the index and the text, for the click listener; position is the
            // index in the options array.
            final int position = i;
            final String option = options[i];
            TextView optionView = new TextView(context);
            optionView.setText(option);
            optionView.setGravity(Gravity.CENTER);
            // These values are raw pixels, so the row height differs from one screen density to
            // another.
            optionView.setPadding(0, 24, 0, 24);
            optionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOptionClick(position, option);
                }
            });
            optionsView.addView(optionView);
        }
        view.findViewById(R.id.pop_com_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * The listener receives the option text and this popup, not the position, and it decides when
     * to dismiss.
     */
    protected void onOptionClick(int position, String option) {
        if (listener != null) {
            listener.onDiogClick(option, this);
        }
    }

    public void showPopUp(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
