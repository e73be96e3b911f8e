package com.callatra.bean;

/**
 * One label of a question as QuestionDataInfoBean holds it: label_id, title, how many users gave
 * it (count), and is_click "1" while it is selected in the label grid (QuestionLableAdapter).
 */
public class LableBean {
    private String label_id;
    private String title;
    private String count;
    private String is_click = "0";

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getIs_click() {
        return is_click;
    }

    public void setIs_click(String is_click) {
        this.is_click = is_click;
    }
}
