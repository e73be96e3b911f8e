/*
 * Lets the user turn a question's labels on or off and then either keeps or undoes the change. The
 * constructor saves each label's user_label in mBefore. Taps then flip user_label directly in the
 * caller's list. "确定" sets mConfirmed and changes the counts before the popup closes. The dismiss
 * listener runs on every close: it does nothing after a confirm, and otherwise copies mBefore back
 * into the list. So the list the caller passed in is also the result, handed back through
 * BiaoqianInterface.
 */
package com.callatra.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callatra.bean.BiaoqianBeab;
import com.callatra.interfaceclass.BiaoqianInterface;
import com.mivebex.yixue.R;

import java.util.List;

/**
 * The label chooser of a question, shown from the bottom: every label of the question with its
 * count; a tap gives or takes back the user's label (user_label "1"/"0"). "确定" applies the
 * choice (each changed label's count moves by one) and calls back with isHide false; closing it
 * any other way puts the choices back as they were and calls back with isHide true.
 */
public class PopupBiaoWindow {
    private final Context mContext;
    private final List<BiaoqianBeab.DataBean> mData;
    private final BiaoqianInterface mListener;
    /**
     * Holds user_label for each position as it was at construction. Both the count update and the
     * undo on close compare against these values, index by index.
     */
    private final String[] mBefore;
    private PopupWindow mPopup;
    private boolean mConfirmed;

    public PopupBiaoWindow(Context context, List<BiaoqianBeab.DataBean> data, BiaoqianInterface listener) {
        mContext = context;
        mData = data;
        mListener = listener;
        // A null list gives an empty snapshot, so the confirm and undo loops do nothing. The
        // adapter also shows no chips in that case.
        mBefore = new String[data == null ? 0 : data.size()];
        for (int i = 0; i < mBefore.length; i++) {
            mBefore[i] = data.get(i).getUser_label();
        }
    }

    public void showPopUp(View parent) {
        View content = LayoutInflater.from(mContext).inflate(R.layout.layout_biao_pop, null);
        GridView grid = (GridView) content.findViewById(R.id.biao_pop_grid);
        TextView empty = (TextView) content.findViewById(R.id.biao_pop_empty);
        final LabelAdapter adapter = new LabelAdapter();
        grid.setAdapter(adapter);
        empty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BiaoqianBeab.DataBean bean = mData.get(position);
                // Anything other than "1", null included, becomes "1"; only "1" becomes "0". A tap
                // therefore always leaves a clean "0" or "1".
                bean.setUser_label("1".equals(bean.getUser_label()) ? "0" : "1");
                adapter.notifyDataSetChanged();
            }
        });
        content.findViewById(R.id.biao_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopup.dismiss();
            }
        });
        content.findViewById(R.id.biao_pop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This must be set before dismiss(), because dismiss() runs the dismiss listener,
                // which would otherwise undo the choices just made.
                mConfirmed = true;
                for (int i = 0; i < mBefore.length; i++) {
                    BiaoqianBeab.DataBean bean = mData.get(i);
                    boolean was = "1".equals(mBefore[i]);
                    boolean is = "1".equals(bean.getUser_label());
                    if (was != is) {
                        // Only labels whose state changed move, by one step, and a count never
                        // drops below zero. For example, "0"→"1" with count 5 gives 6, and "1"→"0"
                        // with count 0 stays 0.
                        bean.setCount(Math.max(0, bean.getCount() + (is ? 1 : -1)));
                    }
                }
                mPopup.dismiss();
                if (mListener != null) {
                    mListener.mBiaoianLinster(mData, false);
                }
            }
        });
        mPopup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, with a background drawable set, lets the back key and outside touches close
        // the popup. Those closes go through the dismiss listener, which restores the old choices.
        mPopup.setFocusable(true);
        mPopup.setOutsideTouchable(true);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // A confirmed close keeps the new labels and counts, and the listener has already
                // been told with isHide false.
                if (mConfirmed) {
                    return;
                }
                // Any close without "确定" (cancel, back key or outside tap) puts every user_label
                // back to its snapshot value.
                for (int i = 0; i < mBefore.length; i++) {
                    mData.get(i).setUser_label(mBefore[i]);
                }
                if (mListener != null) {
                    mListener.mBiaoianLinster(mData, true);
                }
            }
        });
        mPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /** One chip per label: "name count", highlighted while the user's label is on. */
    private class LabelAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null list is shown as no chips, and in that case the empty hint becomes visible.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled chips are reused; the text, colour and background are all set again below,
            // so no state from an earlier label is left over.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(mContext).inflate(R.layout.item_lable_view, parent, false);
            TextView tv = (TextView) view.findViewById(R.id.tv_lable);
            BiaoqianBeab.DataBean bean = mData.get(position);
            tv.setText(bean.getLabel() + " " + bean.getCount());
            if ("1".equals(bean.getUser_label())) {
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.lable_yellow_bg);
            } else {
                tv.setTextColor(mContext.getResources().getColor(R.color.gray_font));
                tv.setBackgroundResource(R.drawable.lable_white_bg);
            }
            return view;
        }
    }
}
