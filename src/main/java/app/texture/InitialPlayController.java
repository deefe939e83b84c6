/*
 * Controller that plays without looping and can hold back only the very first start.
 */
package app.texture;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitialPlayController extends PlayerController {
    public final AtomicBoolean firstStart;

    public boolean isLooping() {
        return false;
    }

    public void start() {
        // getAndSet makes the first call the only one that sees true. With autoplay off, that
        // first start stops the player and every later start plays it. With autoplay on, every
        // start plays.
        if (this.firstStart.getAndSet(false) && !this.controllerConfig.isAutoPlay()) {
            player.stop();
        } else {
            player.play();
        }
    }

    public InitialPlayController(TexturePlayer player, PlayerListener playerListener, ControllerConfig config) {
        super(player, playerListener, config);
        this.firstStart = new AtomicBoolean(true);
    }
}
