/*
 * Callback interface with a single updateStar method that takes one boolean flag.
 */
package app.gift.ui;

public interface StarUpdateListener {
    void updateStar(boolean z);
}
