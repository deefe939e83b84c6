/*
 * Reports the outcome of encrypting a file, keyed by its original path.
 */
package app.audio.upload;

public interface EncryptCallback {
    void onSuccess(String origin, String encrypted);

    void onFail(String origin);
}
