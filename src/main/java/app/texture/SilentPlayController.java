package app.texture;

/**
 * A looping controller that ignores playback control calls, loop changes and start notifications.
 */
public final class SilentPlayController extends PlayerController {
    public void notifyPlayStarted() {
    }

    public boolean isLooping() {
        return true;
    }

    public void onLoopChanged(int loopCount) {
    }

    public void start() {
        this.player.play();
    }

    public void resume() {
    }

    public void pause() {
    }

    public void stop() {
    }

    /**
     * Releases through the base controller so the listener is removed and player events stop after release.
     */
    public void release() {
        super.release();
    }

    public SilentPlayController(TexturePlayer player, PlayerListener playerListener, ControllerConfig config) {
        super(player, playerListener, config);
    }
}
