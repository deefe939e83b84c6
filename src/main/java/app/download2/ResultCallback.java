/*
 * Receives one request outcome: a success flag and an optional message.
 */
package app.download2;

public interface ResultCallback {
    void onResult(boolean success, String message);
}
