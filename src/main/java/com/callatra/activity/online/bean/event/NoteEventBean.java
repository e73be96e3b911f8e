package com.callatra.activity.online.bean.event;

/**
 * Posted on the EventBus when the note of a question was saved (content, "" when removed), so the
 * answering page of that question updates its note icon.
 */
public class NoteEventBean {
    public String question_id;
    public String content;

    public NoteEventBean(String question_id, String content) {
        this.question_id = question_id;
        this.content = content;
    }
}
