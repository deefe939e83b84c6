/*
 * Handles the reply to a clear-nearby-info request and reports the result code to every listener
 * registered on the shared NearbyFilterDataModel.
 */
package com.yy.huanju.mainpage.model;

import java.util.Iterator;

import app.logging.Logger;
import app.core.sdk.protocol.nearby.ClearNearbyInfoResponse;

import sg.bigo.svcapi.RequestUICallback;

public class ClearNearbyInfoCallback extends RequestUICallback<ClearNearbyInfoResponse> {
    public final NearbyFilterDataModel model;

    public ClearNearbyInfoCallback(NearbyFilterDataModel nearbyFilterDataModel) {
        this.model = nearbyFilterDataModel;
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUITimeout() {
        Logger.error("NearbyFilterDataModel", "PCS_ClearNearbyInfoReq timeout");
        // The CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed during
        // a callback do not disturb this loop.
        Iterator<NearbyFilterDataModel.Listener2> it = this.model.listeners.iterator();
        while (it.hasNext()) {
            it.next().onNearbyInfoCleared(13);
        }
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUIResponse(ClearNearbyInfoResponse clearNearbyInfoResponse) {
        // A null response leaves the code at 14; otherwise the response's own resCode is forwarded
        // unchanged to each listener.
        int resCode = 14;
        if (clearNearbyInfoResponse == null) {
            Logger.error("NearbyFilterDataModel", "PCS_ClearNearbyInfoReq is null");
        } else {
            resCode = clearNearbyInfoResponse.resCode;
        }
        Iterator<NearbyFilterDataModel.Listener2> it = this.model.listeners.iterator();
        while (it.hasNext()) {
            it.next().onNearbyInfoCleared(resCode);
        }
    }
}
