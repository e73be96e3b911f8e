package com.callatra.http;

import android.content.Context;

import com.callatra.interfaceclass.QuestionDataCallBack;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * The requests of the answer sheet and the answering pages (lists, answers, statistics, labels,
 * notes, collections, analyses, videos). Each answer goes to the given callback tagged with the
 * URL it came from.
 */
public class QuestionDataRequest {
    private static QuestionDataRequest intance;
    private final Context context;

    private QuestionDataRequest(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized QuestionDataRequest getIntance(Context context) {
        if (intance == null || intance.context != context.getApplicationContext()) {
            intance = new QuestionDataRequest(context);
        }
        return intance;
    }

    /** The questions (and filters) of one list of the question bank. */
    public void questionList(AjaxParams params, QuestionDataCallBack<String> callBack) {
        post(NetworkRequestsURL.questionListApi, params, callBack);
    }

    /** The user's answers to the questions of one list. */
    public void questionUserAnswer(AjaxParams params, QuestionDataCallBack<String> callBack) {
        post(NetworkRequestsURL.questionUserAnswerApi, params, callBack);
    }

    /** Sends answers: "answer" holds a JSON array of {question_id, answer, is_right, app_id}. */
    public void questionPutAnswerData(AjaxParams params, QuestionDataCallBack<String> callBack) {
        post(NetworkRequestsURL.getanswerApi, params, callBack);
    }

    /** Clears all answers of one list. */
    public void clearAnswer(AjaxParams params, QuestionDataCallBack<String> callBack) {
        post(NetworkRequestsURL.clearAnswerApi, params, callBack);
    }

    /** Marks the questions of one list of the given type (error, note, collection) to be done again. */
    public void redoAnswer(AjaxParams params, QuestionDataCallBack<String> callBack) {
        post(NetworkRequestsURL.redoAnswerApi, params, callBack);
    }

    /** The course video that explains a question. */
    public void questionVideo(String question_id, String video_id, QuestionDataCallBack<String> callBack) {
        AjaxParams params = new AjaxParams();
        params.put("question_id", question_id);
        params.put("video_id", video_id);
        post(NetworkRequestsURL.questionVideoApi, params, callBack);
    }

    /** Collects questions: "collection" holds a JSON array of {question_id, app_id}. */
    public void questionDoCollectData(AjaxParams params, QuestionDataCallBack<String> callBack) {
        post(NetworkRequestsURL.getcollectionApi, params, callBack);
    }

    /** Removes question_id from the user's collection. */
    public void cleancollection(AjaxParams params, QuestionDataCallBack<String> callBack) {
        post(NetworkRequestsURL.cleancollectionApi, params, callBack);
    }

    /** The user's note on question_id. */
    public void questionNoteData(AjaxParams params, QuestionDataCallBack<String> callBack) {
        post(NetworkRequestsURL.getnoteApi, params, callBack);
    }

    /** Statistics of question_id: everybody's and the user's answers, collections, comments. */
    public void questionStatData(AjaxParams params, QuestionDataCallBack<String> callBack) {
        post(NetworkRequestsURL.getstatApi, params, callBack);
    }

    /** The labels users gave question_id. */
    public void questionlabel(String question_id, QuestionDataCallBack<String> callBack) {
        AjaxParams params = new AjaxParams();
        params.put("question_id", question_id);
        post(NetworkRequestsURL.questionlabelApi, params, callBack);
    }

    /** Gives question_id the label label_id (or takes it back). */
    public void questionSubmitLabel(String question_id, String label_id, QuestionDataCallBack<String> callBack) {
        AjaxParams params = new AjaxParams();
        params.put("question_id", question_id);
        params.put("label_id", label_id);
        post(NetworkRequestsURL.questionUserLabelApi, params, callBack);
    }

    /** Publishes a comment. */
    public void pushComment(AjaxParams params, QuestionDataCallBack<String> callBack) {
        post(NetworkRequestsURL.mPutComment, params, callBack);
    }

    /** The user's own analysis of question_id. */
    public void questionMyAnalysisData(AjaxParams params, QuestionDataCallBack<String> callBack) {
        post(NetworkRequestsURL.getmyAnalysisApi, params, callBack);
    }

    /** One page of all users' analyses of question_id. */
    public void questionAllAnalysisData(AjaxParams params, QuestionDataCallBack<String> callBack) {
        post(NetworkRequestsURL.getallAnalysisApi, params, callBack);
    }

    private void post(final String url, AjaxParams params, final QuestionDataCallBack<String> callBack) {
        YJYHttpUtils.post(context, url, params, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                if (callBack != null) {
                    callBack.onStart(url);
                }
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                if (callBack != null) {
                    callBack.onSuccess(s, url);
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                if (callBack != null) {
                    callBack.onFailure(t, errorNo, strMsg, url);
                }
            }
        });
    }
}
