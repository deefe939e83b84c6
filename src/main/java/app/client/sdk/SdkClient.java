package app.client.sdk;

import android.os.RemoteException;

import app.callbacks.MainThreadDispatcher;
import app.logging.Logger;
import app.login.YYGlobals;
import app.notification2.CallbackWrapper;
import app.notification2.IServerConfigResultListener;
import q.y.c.r.remote.LbsService;

/**
 * Account requests the login screens send through the LBS service of the SDK client.
 */
public final class SdkClient {
    private static final String TAG = "huanju-app";

    private SdkClient() {
    }

    /**
     * Asks which account the phone number or user name has; mask picks the facts the server
     * returns. The answer reaches the listener on the main thread: the account map on success, the
     * server code otherwise, 9 when the LBS service is missing or the call fails.
     */
    public static void queryAccountType(String account, int mask, IServerConfigResultListener listener) {
        LbsService lbsService = YYGlobals.getLbsService();
        if (lbsService == null) {
            MainThreadDispatcher.postOnce(listener, 9);
            return;
        }
        try {
            lbsService.getAccountUserInfo(account, mask, new CallbackWrapper(listener));
        } catch (RemoteException e) {
            Logger.error(TAG, "LbsLet getAccountUserInfo fail", e);
            MainThreadDispatcher.postOnce(listener, 9);
        }
    }
}
