/*
 * A shared status value named "rotateScreen". Like every status, it is matched by its single
 * instance.
 */
package app.video.playback;

public final class RotateScreenStatus extends VideoStatus {
    public static final RotateScreenStatus instance;

    static {
        RotateScreenStatus obj = new RotateScreenStatus();
        instance = obj;
    }

    public RotateScreenStatus() {
        super("rotateScreen", null);
    }
}
