/*
 * Receives each load stage in turn; onHighlightLoaded gets null on failure, and the later stages
 * get the same data object.
 */
package app.highlight;

public interface HighlightMomentListener {
    void onGiftInfoLoaded(HighlightMomentData highlightMomentData);

    void onHighlightLoaded(HighlightMomentData highlightMomentData);

    void onUserInfoLoaded(HighlightMomentData highlightMomentData);
}
