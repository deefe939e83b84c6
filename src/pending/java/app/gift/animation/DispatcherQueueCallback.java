/*
 * Holds the RainManager that GiftTouchListener reaches, by cast, to queue each tapped gift point.
 */
package app.gift.animation;

public final class DispatcherQueueCallback implements GiftAnimator.QueueCallback {
    public final RainManager dispatcher;

    public DispatcherQueueCallback(RainManager dispatcher) {
        this.dispatcher = dispatcher;
    }
}
