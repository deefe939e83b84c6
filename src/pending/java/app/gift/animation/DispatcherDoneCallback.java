/*
 * Holds the RainManager whose listener GiftAnimator notifies on finish, reached by casting
 * doneCallback to this class.
 */
package app.gift.animation;

public final class DispatcherDoneCallback implements GiftAnimator.DoneCallback {
    public final RainManager dispatcher;

    public DispatcherDoneCallback(RainManager dispatcher) {
        this.dispatcher = dispatcher;
    }
}
