// Stand-in for com.opensource.svgaplayer.utils.SVGARect (SVGA player library): the view box of an
// animation.
package com.opensource.svgaplayer.utils;

public final class SVGARect {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public SVGARect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
