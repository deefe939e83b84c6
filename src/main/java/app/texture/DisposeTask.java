/*
 * Lets TextureNode.dispose run a renderer's dispose on an executor. It holds the renderer with the
 * done and error callbacks and passes both to dispose when run.
 */
package app.texture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DisposeTask implements Runnable {
    public final FrameRenderer renderer;
    public final Function0 onDisposed;
    public final Function2 onError;

    @Override
    public final void run() {
        this.renderer.dispose(this.onDisposed, this.onError);
    }

    public DisposeTask(FrameRenderer renderer, Function0 onDisposed, Function2 onError) {
        this.renderer = renderer;
        this.onDisposed = onDisposed;
        this.onError = onError;
    }
}
