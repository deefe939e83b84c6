/*
 * Implements the five required LoginStateListener methods with empty bodies, so a subclass can
 * override just the events it needs.
 */
package app.login.dispatch;

import android.os.Bundle;

public class NoOpListener implements LoginStateListener {
    @Override
    public void onLoginStart(ResultInfo info) {

    }

    @Override
    public void onLoginSuccess(ResultInfo info) {

    }

    @Override
    public void onLoginFailed(ResultInfo info) {

    }

    @Override
    public void onLoginData(ResultInfo<Bundle> info) {

    }

    @Override
    public void onLoginCancel(ResultInfo info) {

    }
}
