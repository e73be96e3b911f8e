// Stand-in for the modified Volley the app was written against (its listeners take an extra String; not served by any registry).
package com.android.volley;

/** Thrown by {@link Request#getParams()} when a request cannot be authorised; delivered as its error. */
public class AuthFailureError extends VolleyError {
    private static final long serialVersionUID = 1L;

    public AuthFailureError() {
        super();
    }

    public AuthFailureError(String message) {
        super(message);
    }
}
