/*
 * Callback interface with one method for start and one for stop.
 */
package app.apm.core;

public interface StartListener {
    void onStart();

    void onStop();
}
