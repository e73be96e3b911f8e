// Stand-in for the modified Volley the app was written against (its listeners take an extra String; not served by any registry).
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** A request whose response is the body as a String (in the charset the server names, else UTF-8). */
public class StringRequest extends Request<String> {
    private final Response.Listener<String> listener;

    public StringRequest(int method, String url, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected String parseResponse(byte[] data, String charset) {
        Charset cs;
        try {
            cs = Charset.forName(charset);
        } catch (RuntimeException e) {
            cs = StandardCharsets.UTF_8;
        }
        return new String(data, cs);
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponse(response, getRequestType());
        }
    }
}
