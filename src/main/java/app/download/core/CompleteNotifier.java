/*
 * Runnable that, when run, reports a resource to a listener first as progress 1 and then as
 * failed, in that order.
 */
package app.download.core;

import app.download.core.model.GameResourceInfo;

public final class CompleteNotifier implements Runnable {
    public final DownloadListener2 listener;
    public final GameResourceInfo info;

    public CompleteNotifier(DownloadListener2 listener, GameResourceInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void run() {
        listener.onProgress(info, 1f);
        listener.onFailure(info);
    }
}
