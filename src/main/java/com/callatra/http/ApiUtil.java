/*
 * Holds one process-wide Volley request queue and sends requests through it, giving each request
 * the same timeout and retry policy before queueing it.
 */
package com.callatra.http;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class ApiUtil {

    private RequestQueue queue;

    private static ApiUtil instance;

    private ApiUtil(Context context){
        queue = Volley.newRequestQueue(context);
    }

    /**
     * The context passed on the first call builds the queue; contexts passed on later calls are
     * ignored.
     */
    public static ApiUtil getInstance(Context context){
        if(instance == null){
            synchronized (ApiUtil.class){
                if (instance == null){
                    instance = new ApiUtil(context);
                }
            }
        }
        return instance;
    }

    public void sendRequest(Request request){
        request.setRequestType(request.getUrl());

        // Twenty-second timeout and one retry; the backoff multiplier of 1 keeps the retry's
        // timeout at 20 000 ms as well.
        request.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 1, 1f));
        queue.add(request);
    }

}
