package app.image.loader;

public interface LoadCallback {

    /** The image could not be loaded; a callback that needs no failure step keeps this one. */
    default void onImageLoadFailed() {
    }
}
