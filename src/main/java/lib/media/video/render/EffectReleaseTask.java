package lib.media.video.render;

/** Runs on the render thread: detaches the effect from it and ends the thread. */
public class EffectReleaseTask implements Runnable {
    public final EffectRender effect;

    public EffectReleaseTask(EffectRender effect) {
        this.effect = effect;
    }

    @Override
    public void run() {
        OffScreenRenderThread thread = effect.renderThread;
        effect.initialized = false;
        effect.inputProvider = null;
        effect.renderThread = null;
        if (thread != null) {
            thread.quit();
        }
    }
}
