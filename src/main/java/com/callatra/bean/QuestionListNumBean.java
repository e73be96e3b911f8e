/*
 * Pairs a page number with a question id and orders the pairs by page number alone, so sorting a
 * list of them puts it in ascending page order. The setters return this so calls can be chained.
 */
package com.callatra.bean;

public class QuestionListNumBean implements Comparable<QuestionListNumBean>{
    public int numpage;
    public long question_id;

    public int getNumpage() {
        return numpage;
    }

    public long getQuestion_id() {
        return question_id;
    }

    public QuestionListNumBean setNumpage(int numpage) {
        this.numpage = numpage;
        return this;
    }

    public QuestionListNumBean setQuestion_id(long question_id) {
        this.question_id = question_id;
        return this;
    }

    /**
     * Compares with branches rather than subtraction. For example, pages 3 and 5 give -1, and
     * equal pages give 0 whatever the question_id.
     */
    public int sort( QuestionListNumBean questionListNumBean)
    {
        //按页码从小到大排列
        if(this.numpage > questionListNumBean.getNumpage())
            return 1;
        else if(this.numpage < questionListNumBean.getNumpage())
            return -1;
        return 0;
    }
    /**
     * Equal-page items compare as equal even when their ids differ.
     */
    @Override
    public int compareTo(QuestionListNumBean o) {
        return this.sort(o);
    }
}
