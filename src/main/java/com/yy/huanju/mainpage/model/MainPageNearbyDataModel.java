/*
 * Holds the most recent page of nearby users and fans each request's outcome out to registered
 * listeners. fetchNearbyList builds a FilterNearbyReq from the current or saved location and sends
 * it through ProtoSourceHelper. The shared lastOffset field links pages together: it is set to the
 * requested distance before sending, then replaced by the response's distanceCtx. Failures reach
 * listeners as error codes: 13 on timeout, 14 on a null response, or the server's resCode
 * otherwise. nearbyUsers, lastOffset and listeners are public fields on one shared instance, so
 * any caller can read or change them.
 */
package com.yy.huanju.mainpage.model;

import com.draravik.MyApplication;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.visitor.VisitorStateManager;
import com.yy.sdk.module.nearby.NearbyUserInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.core.AppVersion2;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.nearby.FilterNearbyReq;
import app.nearby.FilterNearbyRes;

import app.core.AppVersion2;

import app.location.CarrierInfo;
import app.location.CarrierInfoHolder;

import sg.bigo.svcapi.RequestUICallback;

public class MainPageNearbyDataModel {

    /**
     * The single shared instance; the constructor is implicit, so nothing stops other instances
     * from being made.
     */
    public static MainPageNearbyDataModel instance = new MainPageNearbyDataModel();

    public interface NearbyDataListener {

        void onNearbyListLoaded(int startPos, int endPos);

        void onNearbyListFailed(int errCode);
    }

    /**
     * Declares no bodies of its own, so a subclass still has to implement both callbacks.
     */
    public abstract static class NearbyListenerAdapter implements NearbyDataListener {
    }

    /**
     * Holds only the page from the last successful response; each success clears it before filling
     * it.
     */
    public List<NearbyUserInfo> nearbyUsers = new ArrayList<>();
    public int lastOffset;
    /**
     * Walked in order on every callback; a listener added after a request is sent still hears that
     * request's result.
     */
    public List<NearbyDataListener> listeners = new LinkedList<>();

    public void fetchNearbyList(int gender) {
        // First page with province and city codes of 0 and distance context 0, so listeners see
        // startPos 0.
        fetchNearbyList(gender, 0, 0, 0);
    }

    /**
     * One page of the nearby list from the distance context of the page before (0: the first page);
     * listeners get that context as startPos, so 0 means the list starts again.
     */
    public void fetchNearbyList(int gender, int provinceCode, int cityCode, int distance) {
        // Returns without calling any listener, so a waiting screen gets neither a load nor a
        // failure.
        if (VisitorStateManager.isEnabled("getNearbyNeighborList")) {
            return;
        }
        lastOffset = distance;

        RequestUICallback<FilterNearbyRes> callback = new RequestUICallback<FilterNearbyRes>() {
            @Override
            public void onUITimeout() {
                for (NearbyDataListener listener : listeners) {
                    listener.onNearbyListFailed(13);
                }
            }

            @Override public void onUIResponse(final FilterNearbyRes pcs_FilterNearbyRes) {
                if (pcs_FilterNearbyRes == null) {
                    Logger.error("MainPageNearbyDataModel", "PCS_FilterNearbyRes is null");
                    for (NearbyDataListener listener : listeners) {
                        listener.onNearbyListFailed(14);
                    }
                } else {
                    int resCode = pcs_FilterNearbyRes.resCode;
                    if (resCode == 200) {
                        // The start position is read from the field when the response arrives.
                        // Example: a request with distance 0 and a response distanceCtx of 350
                        // gives onNearbyListLoaded(0, 350); passing 350 back as the next distance
                        // later gives (350, new context).
                        int preOffset = lastOffset;
                        lastOffset = pcs_FilterNearbyRes.distanceCtx;
                        // Replaces rather than appends, so a listener that shows a growing list
                        // must keep its own copy of earlier pages.
                        nearbyUsers.clear();
                        List<NearbyUserInfo> list = pcs_FilterNearbyRes.nearbyList;
                        nearbyUsers.addAll(list);
                        for (NearbyDataListener listener : listeners) {
                            listener.onNearbyListLoaded(preOffset, lastOffset);
                        }
                    } else {
                        for (NearbyDataListener listener : listeners) {
                            listener.onNearbyListFailed(resCode);
                        }
                    }
                }
            }
        };
        int latitude, longitude;
        CarrierInfo carrierInfo = CarrierInfoHolder.getInstance().carrierInfo;
        // Fall back to the saved location when no current one is known
        if (carrierInfo == null || carrierInfo.latitude == 0 || carrierInfo.longitude == 0) {
            latitude = SharePrefManager.getMyLatitude(MyApplication.instance);
            longitude = SharePrefManager.getMyLongitude(MyApplication.instance);
        } else {
            latitude = carrierInfo.latitude;
            longitude = carrierInfo.longitude;
        }
        FilterNearbyReq filterNearbyReq = new FilterNearbyReq();
        filterNearbyReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        filterNearbyReq.longitude = longitude;
        filterNearbyReq.latitude = latitude;
        filterNearbyReq.gender = gender;
        filterNearbyReq.provinceCode = provinceCode;
        filterNearbyReq.cityCode = cityCode;
        // Page size asked of the server on every call.
        filterNearbyReq.fetchCount = 20;
        filterNearbyReq.distanceCtx = distance;
        filterNearbyReq.helloVersionCode = AppVersion2.getVersionCode();
        filterNearbyReq.channel = AppVersion2.getChannel();
        filterNearbyReq.osType = 1;
        // The send returns at once; nearbyUsers and lastOffset change only later, inside the
        // callback.
        ProtoSourceHelper.getInstance().send(filterNearbyReq, callback);
    }


}
