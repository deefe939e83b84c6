/*
 * Receives an integer state and a typed parameter when a state changes.
 */
package app.login.dispatch;

public interface StateListener<T> {
    void onStateChanged(int state, T param);
}
