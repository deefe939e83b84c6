/*
 * Receives the reply to a nearby filter request and forwards the result code, the filter values it
 * was built with, the total and the user list to every listener on the shared
 * NearbyFilterDataModel.
 */
package com.yy.huanju.mainpage.model;

import com.yy.sdk.module.nearby.NearbyUserInfo;

import java.util.Iterator;
import java.util.List;

import app.logging.Logger;
import app.core.sdk.protocol.nearby.FilterNearbyResponse;

import sg.bigo.svcapi.RequestUICallback;

public class FilterNearbyCallback extends RequestUICallback<FilterNearbyResponse> {
    /**
     * Filter values are captured at construction so they can be echoed back to listeners, since
     * only resCode, total and users are read from the response.
     */
    public final int cityCode;
    public final int gender;
    public final NearbyFilterDataModel model;
    public final int provinceCode;

    public FilterNearbyCallback(NearbyFilterDataModel nearbyFilterDataModel, int gender, int provinceCode, int cityCode) {
        this.model = nearbyFilterDataModel;
        this.gender = gender;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
    }

    /**
     * On a timeout, listeners get code 13 with zeroed filter values, a total of 0 and a null list,
     * not the captured filter.
     */
    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUITimeout() {
        Logger.error("NearbyFilterDataModel", "PCS_FilterNearbyRes timeout");
        Iterator<NearbyFilterDataModel.Listener2> it = this.model.listeners.iterator();
        while (it.hasNext()) {
            it.next().onNearbyFiltered(13, 0, 0, 0, 0, null);
        }
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUIResponse(FilterNearbyResponse filterNearbyResponse) {
        List<NearbyUserInfo> list;
        int total = 0;
        // With a null response, listeners receive code 14, a total of 0 and a null list, but still
        // get the captured gender, province and city.
        int resCode = 14;
        if (filterNearbyResponse == null) {
            Logger.error("NearbyFilterDataModel", "PCS_FilterNearbyRes is null");
            list = null;
        } else {
            resCode = filterNearbyResponse.resCode;
            total = filterNearbyResponse.total;
            list = filterNearbyResponse.users;
        }
        Iterator<NearbyFilterDataModel.Listener2> it = this.model.listeners.iterator();
        while (it.hasNext()) {
            it.next().onNearbyFiltered(resCode, this.gender, this.provinceCode, this.cityCode, total, list);
        }
    }
}
