/*
 * Receives the outcome of SubmitClient.submit: the parsed code, data string and score, or the
 * error that stopped it.
 */
package app.submit;

public interface ResultCallback {
    void onSuccess(int code, String jwt, int score);

    void onFailure(Throwable t);
}
