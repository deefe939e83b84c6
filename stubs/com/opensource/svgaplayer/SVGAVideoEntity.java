// Stand-in for com.opensource.svgaplayer.SVGAVideoEntity (SVGA player library): a parsed animation's
// view box, frame rate and frame count (no sprites or images are kept, as nothing is drawn).
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.utils.SVGARect;

public class SVGAVideoEntity {
    private boolean antiAlias = true;
    private final SVGARect videoSize;
    private final int FPS;
    private final int frames;

    public SVGAVideoEntity(SVGARect videoSize, int fps, int frames) {
        this.videoSize = videoSize;
        this.FPS = fps;
        this.frames = frames;
    }

    public boolean getAntiAlias() {
        return antiAlias;
    }

    public void setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return frames;
    }
}
