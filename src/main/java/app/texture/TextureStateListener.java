/*
 * UI-thread callbacks for a texture starting, position and size updates, and errors with a code
 * string and a throwable.
 */
package app.texture;

import androidx.annotation.UiThread;

public interface TextureStateListener {
    @UiThread
    void onStarted(TextureKey key);

    @UiThread
    void onPositionChanged(TextureKey key, long position);

    @UiThread
    void onSizeChanged(TextureKey key, int width, int height, boolean hasRotation, boolean hasAudio);

    @UiThread
    void onError(TextureKey key, String errorCode, Throwable throwable);
}
