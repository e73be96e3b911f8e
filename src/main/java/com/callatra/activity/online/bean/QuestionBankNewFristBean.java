/*
 * Wraps one chapter bean together with a fixed list of sub-chapter nodes for the node adapter.
 * Every chapter starts collapsed, and the expansion flag kept in BaseExpandNode decides which
 * arrow the chapter provider draws.
 */
package com.callatra.activity.online.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A chapter row of QuestionBankNewAdapter; its sub-chapter rows are the child nodes.
 */
public class QuestionBankNewFristBean extends BaseExpandNode {
    /**
     * The reference is final and is returned as given; the chapter provider treats a null or empty
     * list as a chapter without sub-chapters.
     */
    private final List<BaseNode> childNode;
    private final QuestionBankNewBean.DataBean data;

    public QuestionBankNewFristBean(List<BaseNode> childNode, QuestionBankNewBean.DataBean data) {
        this.childNode = childNode;
        this.data = data;
        setExpanded(false);
    }

    public QuestionBankNewBean.DataBean getData() {
        return data;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
