package com.callatra.activity.answer.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callatra.activity.answer.bean.AnalysisBean;
import com.mivebex.yixue.R;

import java.util.List;

/**
 * The analyses of a subjective question: a header row (viewType 0) whose buttons lead to writing
 * the analysis and to the sort choice (AnaImClickIml), then one row per analysis (viewType 1).
 */
public class AnalysisAdapter extends BaseMultiItemQuickAdapter<AnalysisBean.DataBean, BaseViewHolder> {
    private AnaImClickIml mAnaImClickIml;

    public AnalysisAdapter(List<AnalysisBean.DataBean> data) {
        super(data);
        addItemType(0, R.layout.layout_header_analy);
        addItemType(1, R.layout.layout_analy_item);
    }

    public void setmAnaImClickIml(AnaImClickIml anaImClickIml) {
        this.mAnaImClickIml = anaImClickIml;
    }

    @Override
    protected void convert(BaseViewHolder holder, AnalysisBean.DataBean item) {
        if (item.getItemType() == 0) {
            holder.getView(R.id.tv_analy_sort).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAnaImClickIml != null) {
                        mAnaImClickIml.showToastView(v);
                    }
                }
            });
            holder.getView(R.id.tv_analy_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAnaImClickIml != null) {
                        mAnaImClickIml.gotoAnalysisView();
                    }
                }
            });
        } else {
            holder.setText(R.id.tv_analy_name, TextUtils.isEmpty(item.getNickname()) ? "我的解析" : item.getNickname());
            holder.setText(R.id.tv_analy_content, item.getAnalysis() == null ? "" : item.getAnalysis());
        }
    }

    /** What the header's buttons do: write the analysis, choose the sort order (under view). */
    public interface AnaImClickIml {
        void gotoAnalysisView();

        void showToastView(View view);
    }
}
