package app.ui.gift;

/**
 * Watches a banner queue for the queue that coordinates several of them.
 */
public interface QueueObserver {
    void onQueueStart(BannerQueue queue);

    void onQueueFinished(BannerQueue queue);

    /** Whether the queue may show a banner now. */
    boolean canWork(BannerQueue queue);
}
