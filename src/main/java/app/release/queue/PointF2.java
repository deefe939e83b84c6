/*
 * Immutable pair of float coordinates x and y.
 */
package app.release.queue;

public final class PointF2 {
    public final float x;
    public final float y;

    public PointF2(float x, float y, float z) {
        this.x = x;
        this.y = y;
    }
}
