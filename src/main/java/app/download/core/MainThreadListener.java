/*
 * Wraps a listener so each callback is posted to the main thread instead of running on the
 * caller's thread. A null delegate drops every callback.
 */
package app.download.core;

import app.apm.util.AppUtils2;

import app.download.core.model.GameResourceInfo;

public class MainThreadListener implements DownloadListener2 {
    public DownloadListener2 delegate;

    public MainThreadListener(DownloadListener2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(GameResourceInfo info) {
        // The delegate is read once, so the posted lambda uses the delegate as it was at call
        // time.
        DownloadListener2 listener = getDelegate();
        if (listener != null) {
            AppUtils2.runOnMainThread(() -> listener.onSuccess(info));
        }
    }

    @Override
    public void onProgress(GameResourceInfo info, float progress) {
        DownloadListener2 listener = getDelegate();
        if (listener != null) {
            AppUtils2.runOnMainThread(() -> listener.onProgress(info, progress));
        }
    }

    @Override
    public void onFailure(GameResourceInfo info) {
        DownloadListener2 listener = getDelegate();
        if (listener != null) {
            // Failure goes through CompleteNotifier, so the delegate receives progress 1 just
            // before onFailure.
            AppUtils2.runOnMainThread(new CompleteNotifier(listener, info));
        }
    }

    public final DownloadListener2 getDelegate() {
        return delegate != null ? delegate : null;
    }
}
