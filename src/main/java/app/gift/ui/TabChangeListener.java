/*
 * Callback interface with a single no-argument onTabChanged method.
 */
package app.gift.ui;

public interface TabChangeListener {
    void onTabChanged();
}
