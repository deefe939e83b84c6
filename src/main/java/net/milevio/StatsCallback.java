/*
 * Callback pair, onStart and onFinish, with no arguments or results.
 */
package net.milevio;

public interface StatsCallback {
    void onStart();

    void onFinish();
}
