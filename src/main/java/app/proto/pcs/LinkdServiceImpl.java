/*
 * Serves the link Binder interface by delegating the state and connection queries to a
 * LinkdListenerSet. setListener starts a connect request and refuses it when privacy consent is
 * missing. Otherwise it opens a session on SessionStatManager and sends the request through the
 * same set. When the bundle result arrives, it ends the session and reports the outcome to the
 * given callback.
 */
package app.proto.pcs;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.HashMap;

import app.callbacks.CodeTimeouts;
import app.logging.Logger;
import app.misc.AppUtils;
import q.y.a.privacy.PrivacyState;
import app.threading.SdkHelper;
import app.notification2.LoginCallback;
import k0.a.x.session.stat.SessionStatManager;
import app.core3.BundleCallback;
import net.renvatec.listener.LinkdListenerSet;

public class LinkdServiceImpl extends ILinkdService.LinkdStub {
    public static final String TAG = LinkdServiceImpl.class.getSimpleName();
    public LinkdListenerSet service;

    public LinkdServiceImpl(LinkdListenerSet service) {
        new HashMap<>();
        this.service = service;
    }

    @Override
    public int getState() throws RemoteException {
        return this.service.getState();
    }

    @Override
    public void setListener(final LoginCallback callback) throws RemoteException {
        // On refusal nothing is sent and the callback is never called, so a caller waiting on it
        // gets no answer.
        if (!PrivacyState.isAgreed()) {
            Logger.e(TAG, "connect stop cus privacy not yet checked");
            return;
        }
        // The callback captures the session id, so the same session is closed with the result
        // code.
        final String requestId = SessionStatManager.getInstance().startSession((byte) 4);
        this.service.sendMessage(requestId, new BundleCallback() {
            @Override
            public void onResult(Bundle bundle) {
                int resultCode = bundle.getInt("result_code");
                SessionStatManager.getInstance().markSessionEnd(requestId, resultCode);
                // A null callback is allowed: the session is still closed, but nothing is
                // reported.
                if (callback != null) {
                    if (resultCode == 0) {
                        try {
                            callback.onCompleted();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        // Runs after the try block, so the flag is saved even when onCompleted
                        // throws RemoteException.
                        SdkHelper.saveBindPhoneFlag(bundle);
                    } else {
                        try {
                            // Code 37 is remapped through CodeTimeouts.codeTimeouts before
                            // reporting, as LoginResultHandler does.
                            if (resultCode == 37) {
                                Logger.e(LinkdServiceImpl.TAG, "login-onResult: connect");
                                AppUtils.sendBindPhoneBroadcast(bundle);
                                resultCode = CodeTimeouts.codeTimeouts.get(37);
                            } else {
                                Logger.e(LinkdServiceImpl.TAG, "doReconnect failed reason=" + resultCode);
                            }
                            // The message argument is always null on this path.
                            callback.onResult(resultCode, null);
                        } catch (RemoteException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean isConnected() throws RemoteException {
        return this.service.isConnected();
    }
}
