package com.callatra.bean;

/**
 * One row of a grouped count query on the local question bank: the number of questions (count)
 * for one chapter or part id (id). Both are read from the cursor as text.
 */
public class CaterBean {
    private String count;
    private String id;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
