package lib.media.video.render;

import lib.media.video.render.frame.IEffectRender;

/**
 * Java side of the beautify effect. The effect itself is native; here each captured frame asks
 * the off-screen render thread for a pass, which drives the frame sync.
 */
public class EffectRender implements IEffectRender {
    public int[] colorSpace = new int[]{601, 1};
    public boolean initialized;
    public boolean lutEnabled;
    public EffectInputProvider inputProvider;
    public OffScreenRenderThread renderThread;

    @Override
    public void onFrame() {
        OffScreenRenderThread thread = renderThread;
        if (thread != null) {
            thread.requestRender();
        }
    }
}
