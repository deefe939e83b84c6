package app.base.main.event.state;

/**
 * Event of the common config pull: the review version code ("ver") changed; it is saved in
 * AppPrefs.versionPrefs.reviewVersionCode before observers are told.
 */
public interface ReviewVersionObserver {
    void onReviewVersionChanged(int ver);
}
