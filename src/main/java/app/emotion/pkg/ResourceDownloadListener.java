/*
 * Stateless result callback that only logs that all resources have downloaded and ignores the
 * value passed to it.
 */
package app.emotion.pkg;

import app.download.core.ResultCallback;
import app.logging.Logger;

public final class ResourceDownloadListener implements ResultCallback {

    public static final ResourceDownloadListener instance = new ResourceDownloadListener();

    @Override
    public final void accept(Object x) {
        Logger.info("EmotionPackage-Manager", "on all resources download complete");
    }
}
