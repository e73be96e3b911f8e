/*
 * Toggles the current user's oppose mark on a hot comment from its oppose button. It sends the new
 * state to the fragment with putOppose and updates the bean's is_oppose and oppose_num in place.
 * It then rewrites the button label with the new count and asks the helper to refresh its list.
 */
package com.callatra.activity.comment.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.callatra.ProjectApp;
import com.callatra.bean.CommentBean;
import com.callatra.utils.CommonUtil;

class OpposeClickListener implements View.OnClickListener {
    final HotCommentHelper helper;
    final CommentBean.DataBean.HotBean bean;
    final TextView view;

    OpposeClickListener(HotCommentHelper helper, CommentBean.DataBean.HotBean hotBean, TextView textView) {
        this.helper = helper;
        this.bean = hotBean;
        this.view = textView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Clicks are ignored while ProjectApp.isSerachClick is set. They are also ignored when the
        // comment already carries a praise mark, so this button never adds an oppose to a praised
        // comment.
        if (ProjectApp.isSerachClick) {
            return;
        }
        if (this.bean.getIs_praise().equals("1")) {
            return;
        }
        // A deleted comment only shows a toast and is left unchanged.
        if (this.bean.getIs_del().equals("1")) {
            Toast.makeText(this.helper.fragment.getActivity(), "评论已删除", Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.bean.getIs_praise().equals("1")) {
            return;
        }
        if (!this.bean.getIs_oppose().equals("1")) {
            // Adding an oppose shows the toast pop, sends the request and increments the count
            // locally. For example, "7" becomes "8" and the label reads 已反对(8), while an empty
            // count is treated as "0" and becomes "1".
            CommonUtil.Toast_pop(this.view, 1);
            this.helper.fragment.putOppose(this.bean.getId(), "1", this.bean.getObj_id(), this.bean.getModule_type());
            this.bean.setIs_oppose("1");
            try {
                String oppString = this.bean.getOppose_num();
                if (TextUtils.isEmpty(oppString)) {
                    oppString = "0";
                }
                // If the count is not a number, parseInt throws and the exception is swallowed.
                // is_oppose is already changed, but the count and the label stay as they were.
                this.bean.setOppose_num(String.valueOf(Integer.parseInt(oppString) + 1));
                this.view.setText("已反对(" + this.bean.getOppose_num() + ")");
            } catch (Exception e) {
            }
        } else {
            this.helper.fragment.putOppose(this.bean.getId(), "0", this.bean.getObj_id(), this.bean.getModule_type());
            this.bean.setIs_oppose("0");
            try {
                String oppString2 = this.bean.getOppose_num();
                if (TextUtils.isEmpty(oppString2)) {
                    oppString2 = "0";
                }
                String oppString3 = oppString2.trim();
                // Removing an oppose never takes the count below zero. A count of "0" after
                // trimming stays "0"; otherwise, for example, "8" becomes "7" and the label reads
                // 反对(7).
                if (oppString3.equals("0")) {
                    this.bean.setOppose_num("0");
                } else {
                    this.bean.setOppose_num(String.valueOf(Integer.parseInt(oppString2) - 1));
                }
                this.view.setText("反对(" + this.bean.getOppose_num() + ")");
            } catch (Exception e2) {
            }
        }
        HotCommentHelper hotCommentHelper = this.helper;
        // The list refresh runs in both branches, even when the count update threw.
        hotCommentHelper.notifyDataSetChanged();
    }
}
