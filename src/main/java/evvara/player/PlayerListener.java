/*
 * Turns decoder events into main-thread work for a GiftPlayer: start is posted to its main
 * Handler, while end and error go through AppUtils2.runOnMainThread.
 */
package evvara.player;

import app.apm.util.AppUtils2;

public class PlayerListener implements PlayerListener2 {
    public final GiftPlayer controller;

    public PlayerListener(GiftPlayer controller) {
        this.controller = controller;
    }

    @Override
    public void onEnd() {
        Mp4Renderer renderer = (Mp4Renderer) this.controller.textureView.videoRenderer;
        // Two blank draws hide the last decoded frame; requestRender makes them happen even though
        // no new frame arrives.
        renderer.skipFrames.set(2);
        renderer.view.requestRender();
        AppUtils2.runOnMainThread(new EndNotifyTask(this.controller));
    }

    @Override
    public void onError(String error) {
        AppUtils2.runOnMainThread(new FileErrorTask(controller, error));
    }

    @Override
    public void onStart() {
        controller.mainHandler.post(new StartNotifyTask(controller));
    }
}
