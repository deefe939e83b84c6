/*
 * Routes frame-rate updates to the render thread it holds, whose stats listener receives them.
 */
package app.render.gl;

public class FpsReporter implements FpsCounter.FpsListener {
    public final OffScreenRenderThread renderThread;

    public FpsReporter(OffScreenRenderThread thread) {
        this.renderThread = thread;
    }

}
