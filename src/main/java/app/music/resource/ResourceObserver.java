/*
 * Receives resource events: state changes with their adapter, refreshes, and failures along with
 * the listener involved.
 */
package app.music.resource;

public interface ResourceObserver {
    void onStateChanged(RecordResource resource, RecordSdkAdapter adapter);

    void onRefresh(RecordResource resource);

    void onFailed(RecordResource resource, ResourceListener listener);
}
