/*
 * Shows a two-level question-bank tree by registering two node providers that share one
 * JumpToQList callback. getItemType maps first-level beans to type 1 and second-level beans to
 * type 2, so that each node is drawn by the provider registered for its type.
 */
package com.callatra.activity.online.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.callatra.activity.online.bean.QuestionBankNewFristBean;
import com.callatra.activity.online.bean.QuestionBankNewSecondBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class QuestionBankNewAdapter extends BaseNodeAdapter {
    public QuestionBankNewAdapter(JumpToQList mJumpToQList){
        // Both providers receive the same callback instance, so a single host implementation
        // handles events from both levels.
        addNodeProvider(new QuestionBankNewProvider(mJumpToQList));
        addNodeProvider(new QuestionBankNewSecondProvider(mJumpToQList));
    }
    /**
     *该方法可以根据不同的bean类型决定不同的provider展示不同的布局
     */
    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof QuestionBankNewFristBean) {
            return 1;
        }else if(baseNode instanceof QuestionBankNewSecondBean){
            return 2;
        }
        // Nodes of any other class get -1, which no provider here is registered for.
        return -1;
    }

    public interface JumpToQList {
        void mJumpToQList(String  id, String num, String type, String textString);
        void getPassData(String  sectionId);
        void mGroupSelectClumn(int arg2);
        void mChildSelectClumn(int arg2, int position);
    }
}
