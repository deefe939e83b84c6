/*
 * Mutable 2D scale and translation plus a dirty flag; scale starts at 1 and translation at 0.
 */
package app.release.queue;

public final class Transform {

    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public boolean dirty;

    public Transform() {
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
    }
}
