/*
 * A LocationCallback that, like the one in requestLocation, unregisters itself, reports the fix
 * only on a significant move, and clears the manager's requesting flag. Unlike that one, it passes
 * every non-null fix to the wrapped callback.
 */
package app.location;

import android.content.Context;

import com.yy.huanju.clientInfo.ClientInfoManager;

public class LocationCallbackWrapper implements CarrierInfoHolder.LocationCallback {
    public final Context context;
    public final CarrierInfoHolder.LocationCallback callback;
    public final LocationReportManager manager;

    public LocationCallbackWrapper(LocationReportManager manager, Context context, CarrierInfoHolder.LocationCallback callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CarrierInfo info) {
        // Removed first so it fires only once. The holder iterates over a copy, so removing it
        // during dispatch is allowed.
        CarrierInfoHolder.getInstance().removeListener(this);
        if(info != null) {
            if(LocationReportManager.isSignificantMove(manager, manager.lastLatE6,
                    manager.lastLngE6, info.latitude, info.longitude)) {
                LocationReportManager.reportLocation(manager, info.latitude, info.longitude);
                ClientInfoManager.Ins.checkAndUpoad(context, true);
            }
            if(callback != null) {
                callback.onSuccess(info);
            }
        }
        // Cleared even when info is null, so the manager can start another request.
        manager.requesting = false;
    }

    @Override
    public void onError(int errCode) {
        CarrierInfoHolder.getInstance().removeListener(this);
        manager.requesting = false;
        if(callback != null) {
            callback.onError(errCode);
        }
    }
}
