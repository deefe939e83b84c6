/*
 * Relays the reply to a nearby-user query to an IPC listener. A timeout reports code 13 through
 * onSearchFinished, code 200 delivers the user list with its distance context, and any other code
 * goes to onSearchFinished. A null reply or listener produces nothing, and remote failures are
 * only logged.
 */
package com.yy.sdk.module.nearby;

import android.os.RemoteException;

import app.nearby.ipc.NearbyUserListListener;
import app.nearby.QueryNearbyRes;

import sg.bigo.svcapi.RequestCallback;

public class NearbyManager$2 extends RequestCallback<QueryNearbyRes> {
    public final NearbyManager manager;
    public final NearbyUserListListener listener;

    public NearbyManager$2(NearbyManager manager, NearbyUserListListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public void onTimeout() {
        try {
            if (this.listener != null) {
                this.listener.onSearchFinished(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void onResponse(QueryNearbyRes res) {
        if (res != null && this.listener != null) {
            try {
                if (res.resCode == 200) {
                    this.listener.onUserListReceived(res.nearbyList, res.distanceCtx);
                } else {
                    this.listener.onSearchFinished(res.resCode);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
