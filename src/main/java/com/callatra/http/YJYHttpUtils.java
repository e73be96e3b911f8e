package com.callatra.http;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;
import net.tsz.afinal.http.AjaxRunner;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's requests to its API server. The AjaxParams forms go through afinal, the Map forms
 * through Volley (ApiUtil's queue). Callbacks arrive on the main thread. A logged-in user's
 * user_id and token, and the chosen exam's app_id, go with every request whose caller did not
 * put them.
 */
public class YJYHttpUtils {

    /** user_id, token and app_id as stored, the empty ones left out. */
    private static Map<String, String> defaults(Context context) {
        Map<String, String> defaults = new HashMap<>();
        for (String[] pair : new String[][]{{"user_id", "user_id"}, {"token", "token"}, {"app_id", CommonParameter.App_Id}}) {
            String value = SharePreferencesUtils.readStrConfig(pair[1], context, "");
            if (!value.isEmpty()) defaults.put(pair[0], value);
        }
        return defaults;
    }

    private static AjaxParams user(Context context, AjaxParams params) {
        if (params == null) params = new AjaxParams();
        for (Map.Entry<String, String> e : defaults(context).entrySet()) {
            if (!params.getUrlParams().containsKey(e.getKey())) params.put(e.getKey(), e.getValue());
        }
        return params;
    }

    public static void get(Context context, String url, AjaxParams params, AjaxCallBack<String> callBack) {
        AjaxRunner.get(url, user(context, params), callBack);
    }

    public static void post(Context context, String url, AjaxParams params, AjaxCallBack<String> callBack) {
        AjaxRunner.post(url, user(context, params), callBack);
    }

    /** A post whose answer the caller reads as it is (the AI product list). */
    public static void postMethod(Context context, String url, AjaxParams params, AjaxCallBack<String> callBack) {
        AjaxRunner.post(url, user(context, params), callBack);
    }

    public static void getmd5(Context context, String url, AjaxParams params, AjaxCallBack<String> callBack) {
        AjaxRunner.get(url, user(context, params), callBack);
    }

    /** A post for one exam type: app_id goes with the params. */
    public static void postTemp(Context context, String url, String appId, AjaxParams params, AjaxCallBack<String> callBack) {
        params.put("app_id", appId);
        AjaxRunner.post(url, user(context, params), callBack);
    }

    /** Downloads url (with the params as query) into the file at target. */
    public static void getNoteFile(Context context, String url, String target, AjaxParams params, AjaxCallBack<File> callBack) {
        AjaxRunner.download(url, params, target, callBack);
    }

    public static void post(Context context, String url, Map<String, String> params,
                            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        send(context, url, params, listener, errorListener);
    }

    public static void postmd5(Context context, String url, Map<String, String> params,
                               Response.Listener<String> listener, Response.ErrorListener errorListener) {
        send(context, url, params, listener, errorListener);
    }

    public static void postpaymd5(Context context, String url, Map<String, String> params,
                                  Response.Listener<String> listener, Response.ErrorListener errorListener) {
        send(context, url, params, listener, errorListener);
    }

    public static void postgoodsmd5(Context context, String url, Map<String, String> params,
                                    Response.Listener<String> listener, Response.ErrorListener errorListener) {
        send(context, url, params, listener, errorListener);
    }

    private static void send(Context context, String url, final Map<String, String> params,
                             Response.Listener<String> listener, Response.ErrorListener errorListener) {
        for (Map.Entry<String, String> e : defaults(context).entrySet()) {
            params.putIfAbsent(e.getKey(), e.getValue());
        }
        ApiUtil.getInstance(context.getApplicationContext()).sendRequest(
                new StringRequest(Request.Method.POST, url, listener, errorListener) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        return params;
                    }
                });
    }
}
