/*
 * UI-thread callbacks about a texture, each tagged with its TextureKey: creation, position,
 * preparation, buffering, size, pause, resume, stop and errors.
 */
package app.texture;

import androidx.annotation.UiThread;

public interface TextureEventListener {
    @UiThread
    void onCreated(TextureKey key);

    @UiThread
    void onPositionChanged(TextureKey key, long position);

    @UiThread
    void onPrepared(TextureKey key);

    @UiThread
    void onError(TextureKey key, String errorCode, Throwable throwable);

    @UiThread
    void onStopped(TextureKey key);

    @UiThread
    void onPaused(TextureKey key);

    @UiThread
    void onResumed(TextureKey key);

    /**
     * Size changes also carry rotation and audio flags.
     */
    @UiThread
    void onSizeChanged(TextureKey key, int width, int height, boolean hasRotation, boolean hasAudio);

    @UiThread
    void onBufferChanged(TextureKey key, long bufferedPosition);
}
