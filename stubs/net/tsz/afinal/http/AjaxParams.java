// Stand-in for the afinal HTTP library (not served by any registry): the request parameters.
// Keeps name/value pairs in the order they were put; a sender reads them back.
package net.tsz.afinal.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AjaxParams {
    private final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();

    public AjaxParams() {
    }

    /** A null name or value is left out; a repeated name replaces the earlier value. */
    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
    }

    /** The pairs in put order (read-only). */
    public Map<String, String> getUrlParams() {
        return Collections.unmodifiableMap(urlParams);
    }

    /** The pairs as an application/x-www-form-urlencoded UTF-8 string, e.g. "a=1&b=x+y". */
    public String getParamString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : urlParams.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return getParamString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
