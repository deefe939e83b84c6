package app.download2;

/**
 * Told when an image has finished loading.
 */
public interface ImageLoadCallback {
    void onLoaded();
}
