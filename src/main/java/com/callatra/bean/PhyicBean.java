package com.callatra.bean;

/**
 * Posted on the EventBus by QuestionSetChildListActivity when it closes: how many questions of the
 * chapter were done, right and wrong, so PhysicianFragment updates its counts.
 */
public class PhyicBean {
    private int donecount;
    private int rightcount;
    private int worngcount;
    private String nameevent;

    public int getDonecount() {
        return donecount;
    }

    public void setDonecount(int donecount) {
        this.donecount = donecount;
    }

    public int getRightcount() {
        return rightcount;
    }

    public void setRightcount(int rightcount) {
        this.rightcount = rightcount;
    }

    public int getWorngcount() {
        return worngcount;
    }

    public void setWorngcount(int worngcount) {
        this.worngcount = worngcount;
    }

    public String getNameevent() {
        return nameevent;
    }

    public void setNameevent(String nameevent) {
        this.nameevent = nameevent;
    }
}
