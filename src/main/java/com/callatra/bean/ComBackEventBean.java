package com.callatra.bean;

/**
 * EventBus event posted when a question detail screen closes: the list title it was opened with
 * ("collect", "note", "error" ...), whether it was a practice list, the question ids still in
 * that list (a collect list drops the ones uncollected on the way), and the sender
 * ("SubjectQuestionClearn" or "YearQuestionClearn").
 */
public class ComBackEventBean {
    private String title;
    private boolean isLianxi;
    private long[] ids;
    private String eventStr;

    public ComBackEventBean(String title, boolean isLianxi, long[] ids, String eventStr) {
        this.title = title;
        this.isLianxi = isLianxi;
        this.ids = ids;
        this.eventStr = eventStr;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLianxi() {
        return isLianxi;
    }

    public long[] getIds() {
        return ids;
    }

    public String getEventStr() {
        return eventStr;
    }
}
