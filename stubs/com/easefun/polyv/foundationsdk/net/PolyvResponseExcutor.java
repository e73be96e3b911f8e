// Stand-in for the Polyv live SDK (not served by any registry): runs a request. There is no
// live service here, so every request answers onFailure ("live not available") on the main
// thread; disposing before then drops the answer.
package com.easefun.polyv.foundationsdk.net;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public class PolyvResponseExcutor {
    public static final int CODE_NOT_AVAILABLE = 404;
    public static final String MSG_NOT_AVAILABLE = "直播不可用 / live not available";

    /** request: what PolyvApiManager's calls return (unused here). */
    public static <T> Disposable excuteUndefinData(Object request, PolyvrResponseCallback<T> callback) {
        return fail(callback);
    }

    /** Answers callback.onFailure later on the main thread unless the result is disposed first. */
    public static <T> Disposable fail(final PolyvrResponseCallback<T> callback) {
        final Disposable disposable = Disposables.empty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!disposable.isDisposed() && callback != null) {
                callback.onFailure(new PolyvResponseBean<T>(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE));
            }
        });
        return disposable;
    }
}
