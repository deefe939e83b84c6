/*
 * Turns the result of a request sent on the common LBS path into RequestUICallback calls. A
 * non-null entity is decoded and its message goes to onResponse. A null entity becomes error 404.
 * A failure code of 13 becomes onTimeout, and any other code is posted to the main thread as
 * onError. Nothing happens at all when no UI callback was supplied.
 */
package login.zalmefen.lbs;

import android.os.IBinder;

import app.logging.Logger;
import app.notification2.EntityResultListener;

import app.apm.util.AppUtils2;
import app.core3.ProtoMessage;

import sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity;
import sg.bigo.svcapi.RequestUICallback;

/**
 * The same reply handling as ZalmeFenLbsCallback, but it never touches the auto-exit timer and
 * always logs the response.
 */
public class LbsCommonCallback implements EntityResultListener {

    public final RequestUICallback uiCallback;

    public LbsCommonCallback(RequestUICallback uiCallback) {
        this.uiCallback = uiCallback;
    }

    @Override
    public void onEntityResult(IPCResponseEntity res) {
        if (uiCallback != null) {
            if(res != null) {
                // The raw payload is decoded first, so getIProtocol reads the decoded message.
                res.raw2iProtocol();
                ProtoMessage response = res.getIProtocol();
                uiCallback.onResponse(response);
                Logger.i("login-ZalmeFenLbsHelper", "sendRequestByLbsCommon() onGetSuccess protocol: " + response);
            }
            else {
                // A missing entity is reported to the UI as error 404.
                uiCallback.onError(404);
                Logger.i("login-ZalmeFenLbsHelper", "sendRequestByLbsCommon() onGetSuccess data null");
            }
        }
    }

    @Override
    public void onCodeResult(final int reason) {
        Logger.i("login-ZalmeFenLbsHelper", "sendRequestByLbsCommon() onGetFailed reason: " + reason);
        if (uiCallback != null) {
            // Reason 13 calls onTimeout on the current thread; every other code, such as 500, goes
            // through runOnMainThread instead.
            if (reason == 13) {
                uiCallback.onTimeout();
            } else {
                AppUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        uiCallback.onError(reason);
                    }
                });
            }
        }
    }

    @Override
    public IBinder asBinder() {
        // Returns no binder, so this listener has no IPC identity of its own.
        return null;
    }
}
