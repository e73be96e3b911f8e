/*
 * Fetches exam-point data with a GET request to the exampoints endpoint, using the application
 * instance as the context, and passes either the raw response string or a bare failure signal to
 * the caller's ExampointIml listener.
 */
package com.callatra.activity.exampoints;

import com.callatra.ProjectApp;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class ExampointUtils {

    public static void getQuestionData(AjaxParams params, final ExampointIml listener){
        YJYHttpUtils.get(ProjectApp.instance(),  NetworkRequestsURL.exampointsApi, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int strMsg, String errorMsg) {
                super.onFailure(t, strMsg, errorMsg);
                listener.failure();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                listener.success(s);
            }
        });
    }

    /**
     * The callback contract has two cases: failure carries no error details, and success receives
     * the response body unparsed.
     */
    public interface ExampointIml{
        void failure();
        void success(String data);
    }
}
