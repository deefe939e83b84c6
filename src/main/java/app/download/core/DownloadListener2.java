/*
 * Callbacks for one resource download: success, fractional progress, and failure.
 */
package app.download.core;

import app.download.core.model.GameResourceInfo;

public interface DownloadListener2<T extends GameResourceInfo> {
    void onSuccess(T item);
    void onProgress(T item, float progress);
    void onFailure(T item);
}
