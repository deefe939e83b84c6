package app.client.main.animation.playback;

/**
 * Listener of one video animation: start, finish and an error with its message. It is the
 * player's PlayListener too: complete is the finish, an error code arrives as its text, and a stop
 * ends the animation like a finish.
 */
public interface PlayListener extends app.media.player.PlayListener {
    void onFinish();

    void onError(String msg);

    @Override
    default void onComplete() {
        onFinish();
    }

    @Override
    default void onError(int errorCode) {
        onError(String.valueOf(errorCode));
    }

    @Override
    default void onStop() {
        onFinish();
    }
}
