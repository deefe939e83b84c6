/*
 * Sends the device's coordinates to the server and reports the outcome to a LoginCallback.
 * startNearbyQuery builds an UpdateLocationReq and sends it through the ConnectionService with an
 * inline callback: a timeout reports onResult(13, null), and a reply is handed to returnResult.
 */
package com.yy.sdk.module.nearby;

import android.content.Context;
import android.os.RemoteException;

import app.notification2.LoginCallback;
import com.yy.sdk.config2.AppConfig;
import app.nearby.ipc.NearbyManagerInterface;
import app.nearby.UpdateLocationReq;
import app.nearby.UpdateLocationRes;
import app.core3.ConnectionService;

import sg.bigo.svcapi.RequestCallback;

public class NearbyManager extends NearbyManagerInterface.NearbyManagerStub {
    public static final int DEFAULT_VALUE = 0;
    public ConnectionService requestSender;

    public NearbyManager(Context service, AppConfig config, ConnectionService requestSender) {
        this.requestSender = requestSender;
    }

    @Override
    public void startNearbyQuery(int longitude, int latitude, final LoginCallback listener) throws RemoteException {
        UpdateLocationReq req = new UpdateLocationReq();
        // The request seqId comes from the sender's getState value.
        req.seqId = this.requestSender.getState();
        req.longitude = longitude;
        req.latitude = latitude;
        this.requestSender.sendCallback(req, new RequestCallback<UpdateLocationRes>() {
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onResult(13, null);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            public void onResponse(UpdateLocationRes res) {
                NearbyManager.this.returnResult(listener, res, NearbyManager.DEFAULT_VALUE);
            }
        });
    }

    /**
     * Code 200 maps to onCompleted and any other code to onResult with that code and no data. A
     * null reply or null listener produces no callback, and remote failures are only logged.
     */
    private void returnResult(LoginCallback listener, UpdateLocationRes res, int defaultValue) {
        if (res != null && listener != null) {
            try {
                if (res.resCode == 200) {
                    listener.onCompleted();
                } else {
                    listener.onResult(res.resCode, null);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
