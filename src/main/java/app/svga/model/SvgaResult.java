package app.svga.model;

/**
 * What a finished svga load hands its listener: the animation's view box size, its frame count
 * and its frames per second.
 */
public final class SvgaResult {
    public final double width;
    public final double height;
    public final int frames;
    public final int fps;

    public SvgaResult(double width, double height, int frames, int fps) {
        this.width = width;
        this.height = height;
        this.frames = frames;
        this.fps = fps;
    }
}
