// Stand-in for the modified Volley the app was written against (its listeners take an extra String; not served by any registry).
package com.android.volley;

/** Holds the two callback interfaces. Both callbacks run on the Android main thread. */
public final class Response {

    private Response() {
    }

    /** Receives a successful response and the request type that {@link Request#setRequestType} set (null if never set). */
    public interface Listener<T> {
        void onResponse(T response, String extra);
    }

    /** Receives a failure and the request type that {@link Request#setRequestType} set (null if never set). */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error, String extra);
    }
}
