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
}
