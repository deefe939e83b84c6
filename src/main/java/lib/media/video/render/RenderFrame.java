package lib.media.video.render;

import java.nio.ByteBuffer;

/**
 * One picture handed to the GL renderer: either a single 4:2:0 frame in buffer (width and height
 * set; the local preview's crop size in previewWidth/previewHeight), or a multi-seat layout of up
 * to nine decoded seats in atlasPixels (width and height 0) with the per-seat arrays.
 */
public class RenderFrame {
    public ByteBuffer buffer;
    /** True for a local preview frame, false for a decoded one. */
    public boolean valid;
    /** Set once the renderer has taken the frame. */
    public boolean drawn;
    public int width;
    public int height;
    public int previewWidth;
    public int previewHeight;
    public boolean bt709;
    public boolean fullRange;
    public boolean fullRangeChanged;
    public boolean mirror;
    public boolean mirrorChanged;
    public boolean swapped;
    public int offsetX;
    public int offsetY;
    public int baseWidth;
    public int baseHeight;
    public int layoutFlag;
    public ByteBuffer atlasPixels;
    public int atlasCount;
    public int mirrorUid;
    public int[] uids = new int[9];
    public int[] slots = new int[9];
    public int[] widths = new int[9];
    public int[] heights = new int[9];
    public int[] xStarts = new int[9];
    public int[] xEnds = new int[9];
    public int[] yStarts = new int[9];
    public int[] yEnds = new int[9];
    public int[] bt709Flags = new int[9];
    public int[] fullRangeFlags = new int[9];
    public int[] zOrders = new int[9];
}
