/*
 * Receives one-login outcomes: success data, an error code, or the auth page appearing.
 */
package app.onelogin.callback;

public interface OneLoginCallback {
    void onSuccess(int type, String processId, String token, String authCode);
    void onError(int type, String errorCode);
    void onAuthPageShown();
}
