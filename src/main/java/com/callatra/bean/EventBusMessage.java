package com.callatra.bean;

/**
 * An EventBus event with a name (key) and what goes with it (valueObj), e.g.
 * "EVENT_QUESTION_ANSWER_REFRESH" with the answered QuestionDetailBean.
 */
public class EventBusMessage<T> {
    private String key;
    private T valueObj;

    public EventBusMessage(String key, T valueObj) {
        this.key = key;
        this.valueObj = valueObj;
    }

    public String getKey() {
        return key;
    }

    public T getValueObj() {
        return valueObj;
    }
}
