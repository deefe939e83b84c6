/*
 * Callback receiving a changed width and height, each passed as a short.
 */
package app.media.room.video.event;

public interface SizeChangeListener {
    void onSizeChanged(short width, short height);
}
