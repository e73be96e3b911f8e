// Stand-in for the modified Volley the app was written against (its listeners take an extra String; not served by any registry).
package com.android.volley;

/** A failed request: the error listener receives one (with the request type) instead of a response. */
public class VolleyError extends Exception {
    private static final long serialVersionUID = 1L;

    public VolleyError() {
        super();
    }

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }
}
