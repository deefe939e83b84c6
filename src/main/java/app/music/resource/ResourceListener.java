package app.music.resource;

/**
 * Download events of one resource: error code, completion reason and progress.
 */
public interface ResourceListener {
    void onComplete(RecordResource recordResource, int i);

    void onError(RecordResource recordResource, int i);

    boolean onProgress(RecordResource recordResource, int i);
}
