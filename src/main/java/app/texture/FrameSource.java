/*
 * Read access to a playback source's frame data and properties, such as size, rotation, format,
 * timing and counts, plus recycle and close.
 */
package app.texture;

import android.graphics.Bitmap;

/**
 * title: 播放数据源的抽象
 */
public interface FrameSource {
    int getWidth();

    int getHeight();

    Bitmap getBitmap();

    int getFormat();

    boolean isReady();

    boolean isSeekable();

    int getDuration();

    int getFrameCount();

    void recycle();

    void close();

    boolean isClosed();

    int getRotation();

    long getTimestamp();

}
