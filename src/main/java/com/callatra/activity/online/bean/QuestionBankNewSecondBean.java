/*
 * Wraps one sub-chapter bean as a leaf node; getChildNode returns null, which ends the tree at
 * this level.
 */
package com.callatra.activity.online.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A sub-chapter row of QuestionBankNewAdapter.
 */
public class QuestionBankNewSecondBean extends BaseNode {
    private final QuestionBankNewBean.DataBean.ChildrenBean data;

    public QuestionBankNewSecondBean(QuestionBankNewBean.DataBean.ChildrenBean data) {
        this.data = data;
    }

    public QuestionBankNewBean.DataBean.ChildrenBean getData() {
        return data;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
