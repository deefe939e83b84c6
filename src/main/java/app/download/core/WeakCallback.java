/*
 * Holds a callback through a weak reference and posts each result to it on the main thread. If the
 * callback has already been garbage-collected, the result is dropped, so holding a WeakCallback
 * does not keep its target alive.
 */
package app.download.core;

import java.lang.ref.WeakReference;

import app.apm.util.AppUtils2;

public class WeakCallback<T> implements ResultCallback<T> {
    public WeakReference<ResultCallback> ref;

    public WeakCallback(ResultCallback callback) {
        this.ref = new WeakReference<>(callback);
    }

    @Override
    public void accept(T result) {
        ResultCallback callback = ref != null && ref.get() != null ? ref.get() : null;
        if (callback != null) {
            final ResultCallback target = callback;
            AppUtils2.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    target.accept(result);
                }
            });
        }
    }
}
