package com.callatra.interfaceclass;

/**
 * Answers of the QuestionDataRequest calls. tag is the URL that was asked, so one receiver can
 * tell the answers of its several requests apart.
 */
public interface QuestionDataCallBack<T> {
    void onStart(String tag);

    void onSuccess(T result, String tag);

    void onFailure(Throwable t, int errorNo, String strMsg, String tag);
}
