/*
 * Binds a sub-chapter node from its ChildrenBean and reports taps to the same callback the chapter
 * rows use. convert shows the title, the skin-dependent arrow, the progress bar, the
 * answered/total count and the export box. onClick passes the sub-chapter's id and titles on.
 * Unlike chapter rows, these rows have no lock check.
 */
package com.callatra.activity.online.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callatra.activity.online.bean.QuestionBankNewBean;
import com.callatra.activity.online.bean.QuestionBankNewSecondBean;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.widget.SpringProgressView;
import com.mivebex.yixue.R;

/**
 * The sub-chapter rows of QuestionBankNewAdapter: a tap opens the sub-chapter's answer sheet
 * (mJumpToQList); in an export list the box selects it (mChildSelectClumn).
 */
public class QuestionBankNewSecondProvider extends BaseNodeProvider {
    private final QuestionBankNewAdapter.JumpToQList mJumpToQList;

    public QuestionBankNewSecondProvider(QuestionBankNewAdapter.JumpToQList jumpToQList) {
        this.mJumpToQList = jumpToQList;
    }

    @Override
    public int getItemViewType() {
        // Type 2 pairs this layout with QuestionBankNewSecondBean nodes; chapter rows use 1.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_question_bank_child;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        final QuestionBankNewBean.DataBean.ChildrenBean data = ((QuestionBankNewSecondBean) item).getData();
        helper.setText(R.id.main_child_tv_name, data.getTitle());
        // The same skin rule as the chapter rows applies: type 0 gets the plain arrow, any other
        // value the night arrow.
        helper.setImageResource(R.id.iv_right, SkinManager.getCurrentSkinType(getContext()) == 0
                ? R.drawable.icon_indicator_right : R.drawable.icon_indicator_right_night);
        SpringProgressView progress = helper.getView(R.id.spro_child);
        progress.setMaxErrRightCount(data.getTotal(), data.getError_count(), data.getRight_count());
        // Same figure as on chapter rows: right plus wrong over total.
        helper.setText(R.id.main_child_tv_num, (data.getRight_count() + data.getError_count()) + "/" + data.getTotal());

        final CheckBox select = helper.getView(R.id.cb_child_select);
        boolean export = data.getType() != null && data.getType().contains("export_");
        select.setVisibility(export ? View.VISIBLE : View.GONE);
        select.setChecked(data.getIsSelected() == 1);
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this sub-chapter's flag changes here; whatever happens to the chapter is
                // left to the callback.
                data.setIsSelected(select.isChecked() ? 1 : 0);
                // Passes the group index stored in the bean and the row's position in the adapter
                // at the moment of the tap. That position shifts as chapters above it expand or
                // collapse.
                mJumpToQList.mChildSelectClumn(data.getGroupPosition(), helper.getBindingAdapterPosition());
                // Runs after the callback, so any flags the callback changed on other rows are
                // also redrawn.
                getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode item, int position) {
        if (CommonUtil.isFastClick()) {
            return;
        }
        QuestionBankNewBean.DataBean.ChildrenBean data = ((QuestionBankNewSecondBean) item).getData();
        // Sends the id together with the unit, the parent chapter's title and this row's own
        // title.
        mJumpToQList.mJumpToQList(data.getPrimary_id(), data.getUnit(), data.getParent_title(), data.getTitle());
    }
}
