/*
 * Keeps province map data and notifies registered listeners when a load finishes. loadProvinceData
 * sends a request tagged with the current uid. The reply callback decides whether to replace the
 * in-memory MapData and schedule saving it, fall back to a locally saved copy, or request once
 * more. It then notifies every listener with the result code and the current mapData, and a
 * timeout also notifies them. The nearby callbacks in this package iterate the same listeners
 * list.
 */
package com.yy.huanju.mainpage.model;

import android.content.Context;

import com.yy.sdk.module.nearby.NearbyUserInfo;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.logging.Logger;
import app.core.common.nearby.config.NearbyConfig;
import app.core.sdk.protocol.nearby.ProvinceDataRequest;
import app.core.sdk.protocol.nearby.ProvinceDataResponse;
import app.core.sdk.protocol.nearby.ProvinceInfo;
import app.core.sdk.util.ChannelInfo;

import app.ipc.client.ProtoSourceHelper;

import sg.bigo.svcapi.RequestUICallback;

public class NearbyFilterDataModel {
    public Context context;
    /**
     * Copy-on-write, so callbacks iterate a snapshot while listeners are added or removed, without
     * a ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<Listener2> listeners = new CopyOnWriteArrayList<>();
    /**
     * The response callback can replace this object, so a reference held from earlier may not see
     * later data.
     */
    public MapData mapData = new MapData();

    public interface Listener2 {
        void onNearbyFiltered(int resCode, int gender, int provinceCode, int cityCode, int total, List<NearbyUserInfo> users);

        void onNearbyInfoCleared(int resCode);

        void onProvinceDataChanged(int resCode, MapData mapData);
    }

    /**
     * The holder idiom creates the shared instance on first access; its null config is ignored by
     * the empty constructor.
     */
    public static class SingletonHolder {
        public static NearbyFilterDataModel instance = new NearbyFilterDataModel(null);
    }

    public NearbyFilterDataModel(NearbyConfig nearbyConfig) {
    }

    public void loadProvinceData() {
        loadProvinceData(false);
    }

    /**
     * isRepull marks the one automatic retry: the retry passes true, so a second failure starts no
     * further request, which limits a load to two requests.
     */
    private void loadProvinceData(final boolean isRepull) {
        RequestUICallback<ProvinceDataResponse> callback = new RequestUICallback<ProvinceDataResponse>() {

            @Override // sg.bigo.svcapi.RequestUICallback
            public void onUITimeout() {
                Logger.error("NearbyFilterDataModel", "PCS_ProvinceDataReq timeout");
                Iterator<Listener2> it = NearbyFilterDataModel.this.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onProvinceDataChanged(13, NearbyFilterDataModel.this.mapData);
                }
            }

            @Override // sg.bigo.svcapi.RequestUICallback
            public void onUIResponse(ProvinceDataResponse provinceDataResponse) {
                int resCode;
                if (provinceDataResponse == null) {
                    resCode = 14;
                    Logger.error("NearbyFilterDataModel", "PCS_ProvinceDataReq is null");
                } else {
                    List<ProvinceInfo> list = provinceDataResponse.provinces;
                    resCode = provinceDataResponse.resCode;
                    int version = provinceDataResponse.version;
                    // Only resCode 200 may change the map; any other code keeps a usable existing
                    // map untouched.
                    if (resCode == 200) {
                        // Only refresh when there is no valid data yet or the server version changed
                        boolean needUpdate = NearbyFilterDataModel.this.mapData == null
                                || !NearbyFilterDataModel.this.mapData.isValid()
                                || version != NearbyFilterDataModel.this.mapData.version;
                        // For example, a valid map at version 5 with a response at version 5 is
                        // kept as is, while a response at version 6 converts the list and stores
                        // the new items.
                        if (needUpdate) {
                            List<ProvinceItem> convert = ProvinceItem.convert(list);
                            // A missing or invalid map is replaced by a new object, while a valid
                            // one keeps its identity and receives the new version and items.
                            if (NearbyFilterDataModel.this.mapData == null || !NearbyFilterDataModel.this.mapData.isValid()) {
                                NearbyFilterDataModel.this.mapData = new MapData();
                                NearbyFilterDataModel.this.mapData.version = version;
                                NearbyFilterDataModel.this.mapData.provinceItems = convert;
                            } else {
                                NearbyFilterDataModel.this.mapData.version = version;
                                NearbyFilterDataModel.this.mapData.provinceItems = convert;
                            }
                            // The save runs about one second later on ChannelInfo's handler and
                            // reads the mapData field at that moment, so it stores whatever map is
                            // current then.
                            ChannelInfo.getHandler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    NearbyFilterDataModel.this.mapData.save(NearbyFilterDataModel.this.context);
                                }
                            }, 1000);
                        }
                    } else {
                        if (NearbyFilterDataModel.this.mapData == null || !NearbyFilterDataModel.this.mapData.isValid()) {
                            // Fall back to the locally saved data, request again if that is unusable too
                            NearbyFilterDataModel.this.mapData = new MapData();
                            NearbyFilterDataModel.this.mapData.load(NearbyFilterDataModel.this.context);
                            // If the saved copy is also invalid, listeners get an empty MapData,
                            // and on a first attempt the retry is issued before they are notified
                            // below.
                            if (!NearbyFilterDataModel.this.mapData.isValid()) {
                                Logger.warn("NearbyFilterDataModel", "local map data is invalid need repull");
                                NearbyFilterDataModel.this.mapData = new MapData();
                                if (!isRepull) {
                                    NearbyFilterDataModel.this.loadProvinceData(true);
                                }
                            }
                        }
                    }
                }
                Iterator<Listener2> it = NearbyFilterDataModel.this.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onProvinceDataChanged(resCode, NearbyFilterDataModel.this.mapData);
                }
            }
        };
        // The request carries only the uid; the callback above handles both its reply and its
        // timeout.
        ProvinceDataRequest provinceDataRequest = new ProvinceDataRequest();
        provinceDataRequest.uid = GameRpcClient.getInstance().getUid();
        ProtoSourceHelper.getInstance().send(provinceDataRequest, callback);
    }
}
