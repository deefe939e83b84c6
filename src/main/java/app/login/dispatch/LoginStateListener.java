package app.login.dispatch;

import android.os.Bundle;

/**
 * Callbacks for each stage of a login attempt; onLoginData carries a Bundle payload.
 */
public interface LoginStateListener {
    void onLoginStart(ResultInfo info);

    void onLoginSuccess(ResultInfo info);

    void onLoginFailed(ResultInfo info);

    void onLoginData(ResultInfo<Bundle> info);

    void onLoginCancel(ResultInfo info);

    // Results of the login model's steps, under the names its callbacks call; a listener overrides
    // only the steps it handles.
    default void onGetPinCodeResult(ResultInfo info) {
    }

    default void onCheckPinCodeResult(ResultInfo<Bundle> info) {
    }

    default void onAccountInfoReceived(ResultInfo info) {
    }

    default void onAuthResult(ResultInfo info) {
    }

    default void onLoginResult(ResultInfo info) {
    }
}
