/*
 * UI-thread events that a controller passes outward. Errors and size changes both come from render
 * error codes, and onPlayCompleted carries the controller's isLooping value.
 */
package app.texture;

import androidx.annotation.UiThread;

import sg.bigo.fast_image_v2.TextureRenderErrCode;

/**
 * 播放器的事件监听
 */
public interface PlayerListener {
    @UiThread
    void onError(int width, int height, TextureRenderErrCode errCode, String errMsg);

    @UiThread
    void onLoopChanged(int loopCount);

    @UiThread
    void onPlayCompleted(boolean isLooping);

    @UiThread
    void onProgress(boolean fromUser, int width, int height, int rotationDegree, long positionMs);

    @UiThread
    void onSizeChanged(int width, int height);

    @UiThread
    void onPlayStarted();
}
