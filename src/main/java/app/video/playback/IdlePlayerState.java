/*
 * A shared player state for the idle status. It overrides nothing, so every callback keeps the
 * base class behaviour.
 */
package app.video.playback;

public final class IdlePlayerState extends BasePlayerStatus {
    public static final IdlePlayerState instance;

    static {
        Object idlePlayerState = new IdlePlayerState();
        instance = (IdlePlayerState) idlePlayerState;
    }

    public IdlePlayerState() {
        super(IdleState.instance);
    }
}
