/*
 * Receives the outcome of a token request: success with a value, or failure.
 */
package app.upload.http;

public interface TokenResultListener {
    /**
     * success callback.
     */
    void onSuccess(int code, String value);

    /**
     * failure callback.
     */
    void onFailure(int code, String msg);
}
