/*
 * Relays login client callbacks as pending results through MainThreadDispatcher. On completion, it
 * first makes sure bit 32 is set in the code from RennoRexUtils.getRemoteCode. If it had to set
 * the bit, it passes the new value to the config manager's setNetworkType before posting success.
 */
package app.callbacks;

import android.os.RemoteException;

import com.yy.sdk.config2.IConfig;
import app.login.YYGlobals;
import app.notification2.LoginCallback;

public class FlaggedResultCallback extends LoginCallback.ClientCallbackStub {
    public final LoginCallback listener;

    public FlaggedResultCallback(LoginCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int errorCode, String errorMsg) throws RemoteException {
        MainThreadDispatcher.postPendingMessage(this.listener, false, errorCode, errorMsg);
    }

    @Override
    public void onCompleted() throws RemoteException {
        int flags = RennoRexUtils.getRemoteCode();
        // Set bit 0x20 once and push the updated flags to the config manager
        if ((flags & 32) == 0) {
            // For example, a code of 5 becomes 37, while a code that already has the bit, such as
            // 37, skips the whole block.
            flags |= 32;
            IConfig pcsConfigManager = YYGlobals.getConfigManager();
            // With no config manager the update is skipped, and a RemoteException is only printed;
            // in both cases success is still posted below.
            if (pcsConfigManager != null) {
                try {
                    pcsConfigManager.setNetworkType(flags);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        MainThreadDispatcher.postPendingResult(this.listener, true, 0);
    }
}
