package com.callatra.bean;

/**
 * EventBus event posted when the user leaves a case-question chapter list
 * (SubjectivePartListActivity): eventId is the chapter's subject_id and eventStr names the sender
 * ("SubjectivePartList"), so the subject list recounts that chapter's answers.
 */
public class SubjectivtBackEvent {
    private String eventId;
    private String eventStr;

    public SubjectivtBackEvent(String eventId, String eventStr) {
        this.eventId = eventId;
        this.eventStr = eventStr;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventStr() {
        return eventStr;
    }
}
