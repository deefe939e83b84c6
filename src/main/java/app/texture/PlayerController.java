/*
 * Base controller that binds one TexturePlayer to one PlayerListener. The constructor builds an
 * event callback, gives the player a PlayRequest made from the config, and then registers the
 * callback. From then on, player events reach the listener until release removes the callback.
 * Subclasses decide looping and may override the loop and start hooks to silence them. A shared
 * paused flag ties the lifecycle pause to its later undoing.
 */
package app.texture;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import sg.bigo.fast_image_v2.FlutterAppLifecycleState;
import sg.bigo.fast_image_v2.PlayMode;
import sg.bigo.fast_image_v2.TexturePlayerState;
import sg.bigo.fast_image_v2.TextureRenderErrCode;

public abstract class PlayerController implements PlaybackControl {

    public final TexturePlayer player;
    public final PlayerListener listener;
    public final ControllerConfig controllerConfig;
    public final PlayerCallback eventCallback;
    public AtomicBoolean paused;

    public PlayerController(TexturePlayer player, PlayerListener listener, ControllerConfig config) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(config, "controllerConfig");
        this.player = player;
        this.listener = listener;
        this.controllerConfig = config;
        // Loop and start events go through overridable methods so a subclass can suppress them.
        // onPlayPaused does nothing.
        this.eventCallback = new PlayerCallback() {
            public void onProgress(boolean mediadata, int width, int height, int rotationDegree, long diffMs) {
                listener.onProgress(mediadata, width, height, rotationDegree, diffMs);
            }

            public void onPlayCompleted() {
                listener.onPlayCompleted(isLooping());
            }

            public void onPlayPaused() {
            }

            public void onLoopChanged(int loopCount) {
                PlayerController.this.onLoopChanged(loopCount);
            }

            public void onRenderError(int width, int height, TextureRenderErrCode errCode, String errMsg) {
                Intrinsics.checkNotNullParameter(errCode, "errorCode");
                // only the first and the fourth error code are forwarded
                int ordinal = errCode.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 3) {
                        // The fourth code reports a new frame size through onSizeChanged rather
                        // than onError. All other codes besides the first are dropped.
                        listener.onSizeChanged(width, height);
                    }
                } else {
                    listener.onError(width, height, errCode, errMsg);
                }
            }

            public void onPlayStarted() {
                PlayerController.this.notifyPlayStarted();
            }
        };
        this.paused = new AtomicBoolean(false);
        // With single set the mode is SINGLE, otherwise REPEAT; playback starts at
        // getStartPosition.
        this.player.setCallback(new PlayRequest(this.controllerConfig.getStartPosition(),
                this.controllerConfig.isSingle() ? PlayMode.SINGLE : PlayMode.REPEAT));
        this.player.addListener(this.eventCallback);

    }

    public abstract boolean isLooping();

    public void onLoopChanged(int loopCount) {
        listener.onLoopChanged(loopCount);
    }

    public void notifyPlayStarted() {
        listener.onPlayStarted();
    }

    public void onAppLifecycleChanged(FlutterAppLifecycleState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        int ordinal = state.ordinal();
        // Only the first two lifecycle ordinals act; all others are ignored.
        if (ordinal != 0) {
            if (ordinal == 1) {
                TexturePlayerState playerState = this.player.getState();
                // pause only a running player
                if (playerState.ordinal() == 1 && this.paused.compareAndSet(false, true)) {
                    // compareAndSet lets repeated notices of this state pause only once, and
                    // records that the pause came from the lifecycle.
                    this.player.pause();
                }
            }
        } else if (this.paused.compareAndSet(true, false)) {
            // Runs only when a lifecycle pause set the flag earlier. Clearing the flag makes this
            // step happen once per such pause.
            player.release();
        }
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void resume() {
        player.release();
    }

    public void release() {
        // Stops event delivery to the listener; this method makes no call that releases the
        // player.
        this.player.removeListener(this.eventCallback);
    }
}
