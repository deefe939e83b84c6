/*
 * Requests an auth token from the server for an outside caller and reports the outcome to an
 * AuthListener across the binder boundary. fetchAuthToken builds a request packet with a fresh
 * sequence id and sends it through the connection service with a callback. A response goes through
 * handleGetAuthTokenRes, and a timeout goes straight to onError. Every listener call can throw
 * RemoteException, and each path catches and prints it so that a dead remote listener does not
 * escape into the network callback.
 */
package com.yy.sdk.module.userinfo;

import android.os.RemoteException;
import android.text.TextUtils;

import app.webauth.token.AuthListener;
import app.webauth.token.AuthTokenService;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.proto.pcs.GetAuthTokenPacket;
import app.proto.pcs.GetAuthTokenRes;
import com.yy.sdk.config2.AppConfig;

import sg.bigo.svcapi.RequestCallback;

public class AppWebAuthToken extends AuthTokenService.AuthTokenStub {
    public static final int DEFAULT_VALUE = 0;
    private static final String TAG = "AppWebAuthToken";
    /**
     * All requests go out through this service, and it is the only state the object keeps; the
     * config passed to the constructor is not stored.
     */
    public final ConnectionService sender;

    public AppWebAuthToken(AppConfig config, ConnectionService serviceBase) {
        this.sender = serviceBase;
    }

    @Override
    public void fetchAuthToken(String appId, String flutterData, AuthListener listener) throws RemoteException {
        GetAuthTokenPacket getAuthTokenPacket = new GetAuthTokenPacket();
        getAuthTokenPacket.appId = 18;
        // The next sequence id comes from the shared helper, giving this request an id of its own
        // among outgoing packets.
        getAuthTokenPacket.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        // The caller's appId travels in the data field and flutterData in the signature field,
        // while the packet's own appId field holds the fixed value set just above.
        getAuthTokenPacket.data = appId;
        getAuthTokenPacket.signature = flutterData;
        Logger.info(TAG, new StringBuilder("getAuthTokenForExternal req=").append(getAuthTokenPacket.toString()).toString());
        this.sender.sendCallback(getAuthTokenPacket, new RequestCallback<GetAuthTokenRes>() {

            @Override
            public void onResponse(GetAuthTokenRes getAuthTokenRes) {
                AppWebAuthToken.this.handleGetAuthTokenRes(listener, getAuthTokenRes);
            }

            @Override
            public void onTimeout() {
                Logger.error(AppWebAuthToken.TAG, "getAuthTokenForExternal time out.");
                // With a null listener, a timeout is only logged.
                if (listener != null) {
                    try {
                        listener.onError(13);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void handleGetAuthTokenRes(AuthListener authListener, GetAuthTokenRes getAuthTokenRes) {
        Logger.info(TAG, "handleGetAuthTokenRes" + getAuthTokenRes.toString());
        if (authListener != null) {
            // A non-empty token counts as success and passes on resCode, seqId, token and status.
            // An empty or null token is reported through onError with the server's resCode.
            if (!TextUtils.isEmpty(getAuthTokenRes.authToken)) {
                try {
                    authListener.onResult(getAuthTokenRes.resCode, getAuthTokenRes.seqId, getAuthTokenRes.authToken, getAuthTokenRes.status);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    authListener.onError(getAuthTokenRes.resCode);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
