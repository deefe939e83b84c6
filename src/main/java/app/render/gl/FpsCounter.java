/*
 * Public fields for frame-rate sampling, which the render thread updates under this object's
 * monitor; the name argument is discarded.
 */
package app.render.gl;

public class FpsCounter {
    public FpsListener listener;
    public long lastTimestamp = 0;
    public long interval = 0;
    public long frameCount = 0;
    public int fps = 0;
    public boolean started = false;

    public FpsCounter(String name) {
    }

    public interface FpsListener {

    }
}
