/*
 * Decides when to report the device location. requestLocation registers a one-shot callback on
 * CarrierInfoHolder and starts a fix. That callback measures the move since the last reported
 * point with isSignificantMove and calls reportLocation when the move is 250 metres or more, or
 * when the request is forced. reportLocation starts a nearby query over IPC, and only its
 * completion, through ReportRemoteCallback, updates lastLatE6 and lastLngE6.
 */
package app.location;

import android.content.Context;
import android.os.RemoteException;

import com.yy.huanju.clientInfo.ClientInfoManager;
import com.yy.huanju.sharepreference.SharePrefManager;

import app.callbacks.MainThreadDispatcher;
import app.core.AppState;
import app.logging.Logger;
import app.login.YYGlobals;
import app.nearby.ipc.NearbyManagerInterface;
import app.notification2.ResultCallbackStub;

public class LocationReportManager {
    public static class Holder {
        public static final LocationReportManager INSTANCE = new LocationReportManager();
    }

    /**
     * Set from requestLocation until the callback's success or error. While it is set, new
     * requests are dropped and their callback is not notified.
     */
    public boolean requesting;
    /**
     * The last reported point in degrees times one million. Integer.MIN_VALUE in both fields means
     * nothing has been reported yet.
     */
    public int lastLatE6 = Integer.MIN_VALUE;
    public int lastLngE6 = Integer.MIN_VALUE;

    public void requestLocation(final Context context, final boolean force,
                                final CarrierInfoHolder.LocationCallback callback) {
        if(requesting) {
            return;
        }

        requesting = true;

        CarrierInfoHolder.getInstance().listeners.add(new CarrierInfoHolder.LocationCallback() {
            @Override
            public void onSuccess(CarrierInfo info) {
                CarrierInfoHolder.getInstance().removeListener(this);
                if(info != null) {
                    boolean significantMove = isSignificantMove(LocationReportManager.this,
                            LocationReportManager.this.lastLatE6,
                            lastLngE6, info.latitude, info.longitude);
                    // force reports even without movement, but the caller's onSuccess runs only on
                    // a significant move.
                    if (force || significantMove) {
                        reportLocation(LocationReportManager.this, info.latitude, info.longitude);
                        ClientInfoManager.Ins.checkAndUpoad(context, true);
                    }
                    if(callback != null && significantMove) {
                        callback.onSuccess(info);
                    }
                }
                requesting = false;
            }

            @Override
            public void onError(int errCode) {
                CarrierInfoHolder.getInstance().removeListener(this);
                requesting = false;
                if(callback != null) {
                    callback.onError(errCode);
                }
            }
        });

        CarrierInfoHolder.getInstance().startLocation(context);
    }

    public static boolean isSignificantMove(LocationReportManager manager, int lastLatE6, int lastLngE6,
                                             int latE6, int lngE6) {
        // The same point gives false. When nothing has been reported yet, any new point gives
        // true.
        if(lastLatE6 == latE6 && lastLngE6 == lngE6) {
            return false;
        }
        if(lastLatE6 == Integer.MIN_VALUE && lastLngE6 == Integer.MIN_VALUE) {
            return true;
        }
        // Both points are stored as GCJ-02 values and are converted to WGS-84 before the distance
        // is measured.
        LatLng lastLatLng = CoordinateConverter.gcjToWgs(lastLatE6 / 1E6, lastLngE6 / 1E6);
        LatLng latLng = CoordinateConverter.gcjToWgs(latE6 / 1E6, lngE6 / 1E6);
        double EARTH_RADIUS = 6378.137; // 地球半径 千米
        // Haversine great-circle distance in kilometres: 2·asin(√(sin²(Δlat/2) + cos lat1·cos
        // lat2·sin²(Δlon/2))) times the radius.
        double radLat1 = CoordinateConverter.toRadians(lastLatLng.latitude);
        double radLat2 = CoordinateConverter.toRadians(latLng.latitude);
        double a = radLat1 - radLat2;
        double b = CoordinateConverter.toRadians(lastLatLng.longitude) - CoordinateConverter.toRadians(latLng.longitude);
        double dst = Math.sin(a/2);
        dst = dst * dst;
        double d = Math.cos(radLat1) * Math.cos(radLat2);
        double e = Math.sin(b/2);
        d = d * e * e;
        dst = dst + d;
        dst = 2 * Math.asin(Math.sqrt(dst));
        dst = dst * EARTH_RADIUS;
        // 距离换算成米（取整），不足250米视为没有明显移动
        return Math.round(dst * 10000) / 10 >= 250;
    }

    /**
     * @param manager 上报成功后记录位置的对象
     * @param latE6 纬度
     * @param lngE6 经度
     */
    public static void reportLocation(LocationReportManager manager, final int latE6, final int lngE6) {
        // A report is sent only when "nearby_disable" is false and "pull_nearby_disable" is true.
        // Otherwise nothing is sent and the last point stays unchanged.
        if (!SharePrefManager.getMultiprocessBoolean(AppState.getContext(), "nearby_disable", false)) {
            boolean nearbyEnable = SharePrefManager.getMultiprocessBoolean(AppState.getContext(),
                    "pull_nearby_disable", false);
            if (nearbyEnable) {
                ReportRemoteCallback nearbyQueryCallback = new ReportRemoteCallback(manager,
                        latE6, lngE6);

                // Without the IPC service or the nearby interface, the callback goes to
                // MainThreadDispatcher with false and 9 instead of a query.
                YYGlobals.ensureBound();
                NearbyManagerInterface nearbyManager;
                if (YYGlobals.ipcService == null) {
                    Logger.logWarn("huanju-biz", "YYGlobals.nearbyManager() sYYClient is null");
                    nearbyManager = null;
                } else {
                    nearbyManager = YYGlobals.serviceRegistry.getService(NearbyManagerInterface.class);
                }
                if (nearbyManager == null) {
                    MainThreadDispatcher.postPendingResult(nearbyQueryCallback, false, 9);
                    return;
                }

                try {
                    // The query takes longitude first.
                    nearbyManager.startNearbyQuery(lngE6, latE6,
                            new ResultCallbackStub(nearbyQueryCallback));
                } catch (RemoteException e) {
                    e.printStackTrace();
                    MainThreadDispatcher.postPendingResult(nearbyQueryCallback, false, 9);
                }
            }
        }
    }
}
