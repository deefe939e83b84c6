/*
 * Immutable record of one frame: pixel width and height, whether it is a key frame, and its
 * duration in milliseconds.
 */
package app.texture;

public final class FrameInfo {

    public final int width;
    public final int height;
    public final boolean isKeyFrame;
    public final long durationMs;

    public FrameInfo(int width, int height,
                     boolean isKeyFrame,
                     long durationMs) {
        this.width = width;
        this.height = height;
        this.isKeyFrame = isKeyFrame;
        this.durationMs = durationMs;
    }
}
