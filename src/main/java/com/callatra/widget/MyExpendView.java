/*
 * Shows a text folded to six lines with an ellipsis and a toggle under it. The toggle appears only
 * when the folded text is cut off or the unfolded text runs past six lines. setText sets the text
 * and the fold state. show applies the line limit, hides the toggle, then measures after layout to
 * decide whether it shows. The toggle flips the state and calls show again.
 */
package com.callatra.widget;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivebex.yixue.R;

/**
 * A comment's text, folded to a few lines with "全文"/"收起" under it when it is longer. A tap on
 * the text asks the listener for the comment's menu (not for a deleted comment); folding and
 * unfolding is reported to the listener, and unfolding also to the OK-button listener.
 */
public class MyExpendView extends LinearLayout {
    private static final int FOLDED_LINES = 6;

    private final TextView content;
    private final TextView toggle;
    /**
     * Set by setText and flipped only by the toggle. show reads it for both the line limit and the
     * toggle's label.
     */
    private boolean expanded;
    /**
     * "1" marks a deleted comment, whose text taps are not reported. Any other value, the default
     * "0" included, lets them through.
     */
    private String is_del = "0";
    private OnExpandStateChangeListener listener;
    private OkButtonClickListener okListener;

    public MyExpendView(Context context) {
        this(context, null);
    }

    public MyExpendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        // The end ellipsis is what show later reads to learn that the folded text was cut.
        content.setEllipsize(TextUtils.TruncateAt.END);
        content.setTextColor(ContextCompat.getColor(context, R.color.font_com_list));
        toggle = new TextView(context);
        toggle.setTextColor(ContextCompat.getColor(context, R.color.selected_blue));
        toggle.setPadding(0, 8, 0, 8);
        addView(content);
        addView(toggle);
        content.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !"1".equals(is_del)) {
                    listener.onClickStateChange(v);
                }
            }
        });
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                show();
                if (listener != null) {
                    listener.onExpandStateChanged(expanded);
                }
                if (expanded && okListener != null) {
                    okListener.okLister();
                }
            }
        });
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setText(String text, boolean expanded) {
        this.expanded = expanded;
        content.setText(text);
        show();
    }

    private void show() {
        content.setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        toggle.setText(expanded ? "收起" : "全文");
        // Hidden first so it stays off until the measurement after layout finds the text long
        // enough.
        toggle.setVisibility(GONE);
        // Posted so it runs after the next layout pass, when the text's Layout and line count are
        // known.
        content.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = content.getLayout();
                // When unfolded, the line count decides: 9 lines is more than 6, so 收起 shows. When
                // folded, only the last line's ellipsis count decides: a 6-line text with nothing
                // cut hides 全文, and a null or empty layout hides it too.
                boolean longer = expanded ? content.getLineCount() > FOLDED_LINES
                        : layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
                toggle.setVisibility(longer ? VISIBLE : GONE);
            }
        });
    }

    public void setListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    public void setListener(OkButtonClickListener okListener) {
        this.okListener = okListener;
    }

    public interface OnExpandStateChangeListener {
        /** The text was tapped; view is the text. */
        void onClickStateChange(View view);

        void onExpandStateChanged(boolean isExpanded);
    }

    public interface OkButtonClickListener {
        /** The text was unfolded. */
        void okLister();
    }
}
