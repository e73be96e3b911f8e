/*
 * Binds a chapter node and routes its taps through the callback passed in at construction. convert
 * picks the drawable beside the name from the lock state, the number of children, the expansion
 * state and the skin, and it fills the progress bar and the count. It also wires the export box.
 * onClick first applies a fast-click guard, then asks for an unlock, toggles expansion or jumps to
 * the question list. The box writes isSelected into the chapter bean and its children, so the
 * selection lives in the data, not in the views.
 */
package com.callatra.activity.online.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callatra.activity.online.bean.QuestionBankNewBean;
import com.callatra.activity.online.bean.QuestionBankNewFristBean;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.widget.SpringProgressView;
import com.mivebex.yixue.R;

/**
 * The chapter rows of QuestionBankNewAdapter. A locked chapter (pass not "1") shows a lock and a
 * tap asks for its unlock (getPassData); an open one expands to its sub-chapters, or, having none,
 * opens its own questions. In an export list ("export_" types) each row has a box to select it
 * with all its sub-chapters.
 */
public class QuestionBankNewProvider extends BaseNodeProvider {
    /**
     * Every jump, unlock request and selection report from this provider goes out through this
     * callback.
     */
    private final QuestionBankNewAdapter.JumpToQList mJumpToQList;

    public QuestionBankNewProvider(QuestionBankNewAdapter.JumpToQList jumpToQList) {
        this.mJumpToQList = jumpToQList;
    }

    @Override
    public int getItemViewType() {
        // View type 1 marks chapter rows and the sub-chapter provider returns 2, which lets the
        // node adapter tell the two kinds apart.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_question_bank_group;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        final QuestionBankNewFristBean node = (QuestionBankNewFristBean) item;
        final QuestionBankNewBean.DataBean data = node.getData();
        TextView name = helper.getView(R.id.main_groups_tv_name);
        name.setText(data.getTitle());
        // A skin type of 0 gets the plain drawables; any other value gets the night ones.
        boolean night = SkinManager.getCurrentSkinType(getContext()) != 0;
        // The lock icon takes priority over the arrows, so a locked chapter with sub-chapters
        // still shows only the lock.
        if (!"1".equals(data.getPass())) {
            CommonUtil.mDoDrawable(getContext(), name, night ? R.drawable.icon_password2_night : R.drawable.icon_password2, 2);
        } else if (node.getChildNode() != null && node.getChildNode().size() > 0) {
            int indicator;
            if (node.isExpanded()) {
                indicator = night ? R.drawable.icon_indicator_top_night : R.drawable.icon_indicator_top;
            } else {
                indicator = night ? R.drawable.icon_indicator_bottom_night : R.drawable.icon_indicator_bottom;
            }
            CommonUtil.mDoDrawable(getContext(), name, indicator, 2);
        } else {
            CommonUtil.mDoDrawable(getContext(), name, night ? R.drawable.icon_indicator_right_night : R.drawable.icon_indicator_right, 2);
        }
        SpringProgressView progress = helper.getView(R.id.spring_progress_view);
        progress.setMaxErrRightCount(data.getTotal(), data.getError_count(), data.getRight_count());
        // Shows answered questions over the total: 3 right and 2 wrong out of 20 reads "5/20".
        helper.setText(R.id.main_groups_tv_num, (data.getRight_count() + data.getError_count()) + "/" + data.getTotal());

        final CheckBox select = helper.getView(R.id.cb_group_select);
        // A type that contains "export_" anywhere counts, not only as a prefix; a null type hides
        // the box.
        boolean export = data.getType() != null && data.getType().contains("export_");
        select.setVisibility(export ? View.VISIBLE : View.GONE);
        // The ticked state is set from the bean on every bind, so a recycled view does not keep
        // the previous row's tick. The click listener is attached only after this line, so this
        // setChecked does not fire it.
        select.setChecked(data.getIsSelected() == 1);
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap has already toggled the box when this runs, so isChecked gives the new
                // state.
                int selected = select.isChecked() ? 1 : 0;
                data.setIsSelected(selected);
                if (data.getChildren() != null) {
                    for (QuestionBankNewBean.DataBean.ChildrenBean child : data.getChildren()) {
                        child.setIsSelected(selected);
                    }
                }
                // Redraws every row so that the sub-chapter boxes show the value just copied into
                // them.
                getAdapter().notifyDataSetChanged();
                // The group index comes from the first sub-chapter; a chapter without sub-chapters
                // reports 0.
                int groupPosition = 0;
                if (data.getChildren() != null && data.getChildren().size() > 0) {
                    groupPosition = data.getChildren().get(0).getGroupPosition();
                }
                mJumpToQList.mGroupSelectClumn(groupPosition);
            }
        });
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode item, int position) {
        // Drops taps that isFastClick flags, so a double tap does not trigger the same action
        // twice.
        if (CommonUtil.isFastClick()) {
            return;
        }
        QuestionBankNewFristBean node = (QuestionBankNewFristBean) item;
        QuestionBankNewBean.DataBean data = node.getData();
        // A locked chapter never expands or opens; the tap only passes its activity_id on to the
        // unlock request.
        if (!"1".equals(data.getPass())) {
            mJumpToQList.getPassData(data.getActivity_id());
            return;
        }
        if (node.getChildNode() != null && node.getChildNode().size() > 0) {
            getAdapter().expandOrCollapse(position);
        } else {
            // A chapter with no sub-chapters sends an empty unit and uses its own title as both
            // the parent title and the title.
            mJumpToQList.mJumpToQList(data.getPrimary_id(), "", data.getTitle(), data.getTitle());
        }
    }
}
