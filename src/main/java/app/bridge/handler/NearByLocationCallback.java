/*
 * Answers a one-shot location request. On failure, the pending MethodResult gets a NO_GPS error.
 * On success, it gets the map from NearByBridge.collectLocationInfo, and that same map is also
 * pushed to the Flutter nearby bridge. Each outcome is reported to StatisManager under event
 * 0501034.
 */
package app.bridge.handler;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.location.CarrierInfo;
import app.location.CarrierInfoHolder;
import app.logging.Logger;
import app.tools.outline.support.OutlineSupport;
import app.channel.KyivBridge;
import bridge.module.MethodResult;
import app.livestats.StatisManager;
import sg.bigo.flutterservice.bridge.NearByBridge;

public final class NearByLocationCallback implements CarrierInfoHolder.LocationCallback {
    public final NearByBridge bridge;
    public final MethodResult<Map<String, Object>> callback;

    public NearByLocationCallback(NearByBridge bridge, MethodResult<Map<String, Object>> callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    /**
     * Sends two reports: the numeric error code first, then the fixed "NO_GPS" string, both under
     * the "error" key.
     */
    @Override // app.main.module.carrier.CarrierInfoHolder.LocationCallback
    public void onError(int errorCode) {
        OutlineSupport.logIntWithTag("applyLocationOnce onLocationFail$ ", errorCode, "NearByBridge");
        this.callback.sendError("NO_GPS", null, null);
        StatisManager instance = StatisManager.InstanceHolder.instance;
        instance.reportEvent("0501034", MapsKt.mapOf(new Pair<>("error", String.valueOf(errorCode))));
        instance.reportEvent("0501034", MapsKt.mapOf(new Pair<>("error", "NO_GPS")));
    }

    @Override // app.main.module.carrier.CarrierInfoHolder.LocationCallback
    public void onSuccess(CarrierInfo carrierInfo) {
        // The location is read back from the bridge rather than from carrierInfo. It is cast to
        // Serializable for enqueueCall, so the returned map must be Serializable.
        Map collectLocationInfo = this.bridge.collectLocationInfo();
        this.callback.sendSuccess(collectLocationInfo);
        String uri = new StringBuilder().append("flutter://bridge/").append("nearby").append('/')
                .append("onRecieveLocation").toString();
        KyivBridge.enqueueCall(uri, (java.io.Serializable) collectLocationInfo, null);
        StatisManager.InstanceHolder.instance.reportEvent("0501034", MapsKt.mapOf(new Pair<>("error", "success")));
        Logger.debug("NearByBridge", "applyLocationOnce onReceiveLocation " + collectLocationInfo);
    }
}
