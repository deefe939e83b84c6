/*
 * Immutable pair of double coordinates x and y.
 */
package app.release.queue;

public final class PointD {
    public final double x;
    public final double y;

    public PointD(final double x0, final double y0, final double x, final double y) {
        this.x = x;
        this.y = y;
    }
}
