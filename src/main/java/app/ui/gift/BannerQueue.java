package app.ui.gift;

/**
 * A queue of banners that takes turns with the other banner queues: it shows its next banner only
 * when its observer lets it work, and tells the observer when it starts and finishes.
 */
public interface BannerQueue {
    void setObserver(QueueObserver observer);

    /** Shows the next banner if there is one; whether one was shown. */
    boolean tryShowNext();

    /** Queues with a lower value come first. */
    int priority();

    /** Drops the pending banners and the one showing. */
    void release();
}
