/*
 * Fans every LoginStateListener callback out to each listener in its public list, in insertion
 * order, handing each the same ResultInfo object. LoginManager passes one instance to LoginModel
 * as its listener and adds or removes subscribers through the list, so with an empty list every
 * event is dropped. It overrides the interface's default step methods too, so step results reach
 * any listener that overrides them.
 */
package app.login.dispatch;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ListenerDispatcher implements LoginStateListener {

    /**
     * Callbacks must not add to or remove from this list during a dispatch, because changing an
     * ArrayList during for-each iteration throws ConcurrentModificationException.
     */
    public List<LoginStateListener> listeners = new ArrayList<>();

    @Override
    public void onLoginStart(ResultInfo info) {
        // An exception thrown by one listener ends the loop, so listeners after it miss the event.
        for (LoginStateListener listener : listeners) {
            listener.onLoginStart(info);
        }
    }

    @Override
    public void onLoginSuccess(ResultInfo info) {
        for (LoginStateListener listener : listeners) {
            listener.onLoginSuccess(info);
        }
    }

    @Override
    public void onLoginFailed(ResultInfo info) {
        for (LoginStateListener listener : listeners) {
            listener.onLoginFailed(info);
        }
    }

    @Override
    public void onLoginData(ResultInfo<Bundle> info) {
        for (LoginStateListener listener : listeners) {
            listener.onLoginData(info);
        }
    }

    @Override
    public void onLoginCancel(ResultInfo info) {
        for (LoginStateListener listener : listeners) {
            listener.onLoginCancel(info);
        }
    }

    @Override
    public void onGetPinCodeResult(ResultInfo info) {
        for (LoginStateListener listener : listeners) {
            listener.onGetPinCodeResult(info);
        }
    }

    @Override
    public void onCheckPinCodeResult(ResultInfo<Bundle> info) {
        for (LoginStateListener listener : listeners) {
            listener.onCheckPinCodeResult(info);
        }
    }

    @Override
    public void onAccountInfoReceived(ResultInfo info) {
        for (LoginStateListener listener : listeners) {
            listener.onAccountInfoReceived(info);
        }
    }

    @Override
    public void onAuthResult(ResultInfo info) {
        for (LoginStateListener listener : listeners) {
            listener.onAuthResult(info);
        }
    }

    @Override
    public void onLoginResult(ResultInfo info) {
        for (LoginStateListener listener : listeners) {
            listener.onLoginResult(info);
        }
    }
}
