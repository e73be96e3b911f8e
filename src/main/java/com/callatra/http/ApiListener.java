/*
 * Joins Volley's success and error callbacks into one listener type.
 */
package com.callatra.http;

import com.android.volley.Response;

public interface ApiListener<T> extends Response.Listener<T>, Response.ErrorListener {

}
