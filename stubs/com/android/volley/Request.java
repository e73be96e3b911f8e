// Stand-in for the modified Volley the app was written against (its listeners take an extra String; not served by any registry).
package com.android.volley;

import java.util.Map;

/**
 * One HTTP request, run by {@link RequestQueue#add}. GET goes to the URL as it is; POST sends
 * {@link #getParams()} as an application/x-www-form-urlencoded UTF-8 body.
 */
public abstract class Request<T> {

    /** The supported HTTP methods. */
    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;
    private volatile String requestType;
    private volatile DefaultRetryPolicy retryPolicy =
            new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

    public Request(int method, String url, Response.ErrorListener errorListener) {
        if (method != Method.GET && method != Method.POST) {
            throw new IllegalArgumentException("Unsupported method " + method);
        }
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** A tag handed back to both listeners as their second argument. */
    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getRequestType() {
        return requestType;
    }

    public Request<?> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        if (retryPolicy != null) {
            this.retryPolicy = retryPolicy;
        }
        return this;
    }

    public DefaultRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    /** The form fields of a POST (ignored for GET). Null means an empty body. */
    protected Map<String, String> getParams() throws AuthFailureError {
        return null;
    }

    /** Turns a 2xx body into the response; runs on a worker thread. */
    protected abstract T parseResponse(byte[] data, String charset) throws VolleyError;

    /** Hands the parsed response to the listener; runs on the main thread. */
    protected abstract void deliverResponse(T response);

    /** Hands a failure to the error listener with the request type; runs on the main thread. */
    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error, requestType);
        }
    }
}
