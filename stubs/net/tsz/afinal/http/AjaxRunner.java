// Stand-in for the afinal HTTP library (not served by any registry): sends a request over
// HttpURLConnection on a background thread and reports to an AjaxCallBack on the main thread.
package net.tsz.afinal.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AjaxRunner {
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "AjaxRunner");
        t.setDaemon(true);
        return t;
    });

    private AjaxRunner() {
    }

    /** GET url with the params (may be null) appended as a query string. */
    public static void get(String url, AjaxParams params, AjaxCallBack<String> cb) {
        run(cb, () -> readText(open(withQuery(url, params), "GET", null)));
    }

    /** POST the params (may be null) as an application/x-www-form-urlencoded UTF-8 body. */
    public static void post(String url, AjaxParams params, AjaxCallBack<String> cb) {
        String body = params == null ? "" : params.getParamString();
        run(cb, () -> readText(open(url, "POST", body)));
    }

    /** GET url and save the answer to target; onLoading reports progress, onSuccess the file. */
    public static void download(String url, String target, AjaxCallBack<File> cb) {
        download(url, null, target, cb);
    }

    /** As download(url, target, cb), with the params (may be null) appended as a query string. */
    public static void download(String url, AjaxParams params, String target, AjaxCallBack<File> cb) {
        run(cb, () -> save(open(withQuery(url, params), "GET", null), new File(target), cb));
    }

    private interface Work<T> {
        T call() throws Exception;
    }

    /** An answer with an HTTP error status. */
    private static final class HttpError extends IOException {
        final int status;
        final String body;

        HttpError(int status, String message, String body) {
            super("HTTP " + status + (message == null ? "" : " " + message));
            this.status = status;
            this.body = body;
        }
    }

    private static <T> void run(AjaxCallBack<T> cb, Work<T> work) {
        if (cb != null) {
            MAIN.post(cb::onStart);
        }
        POOL.execute(() -> {
            try {
                T result = work.call();
                if (cb != null) {
                    MAIN.post(() -> cb.onSuccess(result));
                }
            } catch (HttpError e) {
                String msg = e.body != null && !e.body.isEmpty() ? e.body : e.getMessage();
                if (cb != null) {
                    MAIN.post(() -> cb.onFailure(e, e.status, msg));
                }
            } catch (Throwable e) {
                if (cb != null) {
                    MAIN.post(() -> cb.onFailure(e, 0, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    private static String withQuery(String url, AjaxParams params) {
        String q = params == null ? "" : params.getParamString();
        if (q.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + q;
    }

    private static HttpURLConnection open(String url, String method, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(CONNECT_TIMEOUT);
        c.setReadTimeout(READ_TIMEOUT);
        c.setRequestMethod(method);
        if (body != null) {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            c.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(bytes);
            }
        }
        int status = c.getResponseCode();
        if (status >= 400) {
            String text = "";
            InputStream err = c.getErrorStream();
            if (err != null) {
                try (InputStream in = err) {
                    text = new String(readAll(in), StandardCharsets.UTF_8);
                }
            }
            String message = c.getResponseMessage();
            c.disconnect();
            throw new HttpError(status, message, text);
        }
        return c;
    }

    private static String readText(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getInputStream()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    private static File save(HttpURLConnection c, File file, AjaxCallBack<File> cb) throws IOException {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            c.disconnect();
            throw new IOException("cannot create " + dir);
        }
        long total = c.getContentLengthLong();
        long done = 0;
        long reported = 0;
        boolean ok = false;
        try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                if (cb != null && done - reported >= 65536) {
                    reported = done;
                    long now = done;
                    MAIN.post(() -> cb.onLoading(total, now));
                }
            }
            ok = true;
        } finally {
            c.disconnect();
            if (!ok) {
                file.delete();
            }
        }
        if (cb != null) {
            long now = done;
            MAIN.post(() -> cb.onLoading(total, now));
        }
        return file;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
