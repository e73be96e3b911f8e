// Stand-in for the modified Volley the app was written against (its listeners take an extra String; not served by any registry).
package com.android.volley;

/**
 * Timeout and retries of one request. Each attempt uses the current timeout for both connecting and
 * reading; after a timeout the request is tried again (at most maxNumRetries more times) with the
 * timeout grown by timeout * backoffMultiplier. Immutable, so one instance may serve many requests.
 */
public class DefaultRetryPolicy {
    /** Used when a request is given no policy. */
    public static final int DEFAULT_TIMEOUT_MS = 20 * 1000;
    public static final int DEFAULT_MAX_RETRIES = 0;
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    private final int initialTimeoutMs;
    private final int maxNumRetries;
    private final float backoffMultiplier;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.initialTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = Math.max(0, maxNumRetries);
        this.backoffMultiplier = backoffMultiplier;
    }

    public int getInitialTimeoutMs() {
        return initialTimeoutMs;
    }

    public int getMaxNumRetries() {
        return maxNumRetries;
    }

    public float getBackoffMultiplier() {
        return backoffMultiplier;
    }

    /** The timeout of attempt number {@code attempt} (0 = first try). */
    int timeoutForAttempt(int attempt) {
        long t = initialTimeoutMs;
        for (int i = 0; i < attempt; i++) {
            t += (long) (t * backoffMultiplier);
        }
        return (int) Math.min(Integer.MAX_VALUE, Math.max(0, t));
    }
}
