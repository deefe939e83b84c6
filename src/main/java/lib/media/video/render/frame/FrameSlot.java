package lib.media.video.render.frame;

/** A single-frame hand-over slot between the camera thread and the worker threads. */
public class FrameSlot {
    public byte[] data;
    public long timestamp;
    public int sequence;
    public boolean available;
    public boolean endOfStream;
    public int width;
    public int height;
    public int pictWidth;
    public int pictHeight;
    public boolean mirror;
    public boolean flip;
    public int colorFormat;

    /** Clears the flags and the frame description; the data buffer is kept for reuse. */
    public void reset() {
        timestamp = 0L;
        sequence = 0;
        available = false;
        endOfStream = false;
        width = height = pictWidth = pictHeight = 0;
        mirror = flip = false;
        colorFormat = 0;
    }
}
