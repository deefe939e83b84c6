/*
 * Events the player raises on the UI thread. PlayerController's anonymous implementation forwards
 * them to a PlayerListener, ignoring pauses and filtering render errors by code.
 */
package app.texture;

import androidx.annotation.UiThread;

import sg.bigo.fast_image_v2.TextureRenderErrCode;

/**
 * title: 播放器回调给控制器的事件
 */
public interface PlayerCallback {

    @UiThread
    void onProgress(boolean fromUser, int width, int height, int rotation, long positionMs);

    @UiThread
    void onPlayCompleted();

    @UiThread
    void onPlayPaused();

    @UiThread
    void onLoopChanged(int loopCount);

    @UiThread
    void onRenderError(int frameWidth, int frameLength, TextureRenderErrCode errCode, String errMsg);

    @UiThread
    void onPlayStarted();
}
