// Stand-in for the modified Volley the app was written against (its listeners take an extra String; not served by any registry).
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

/** Makes request queues. */
public final class Volley {

    private Volley() {
    }

    /** A new queue; the context is not needed by this stand-in. */
    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue();
    }
}
