package app.core.main.location;

import android.content.Context;

import com.yy.huanju.clientInfo.ClientInfoManager;

import app.location.CarrierInfo;
import app.location.CarrierInfoHolder;
import app.location.LocationReportManager;

/**
 * One-shot listener of the nearby bridge's location request: it removes itself on the first
 * answer, reports a received location, clears the manager's in-flight flag and passes the answer
 * on to the callback.
 */
public final class LocationUpdateListener implements CarrierInfoHolder.LocationCallback {
    public final LocationReportManager manager;
    public final Context context;
    public final CarrierInfoHolder.LocationCallback callback;

    public LocationUpdateListener(LocationReportManager manager, Context context, CarrierInfoHolder.LocationCallback callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CarrierInfo info) {
        CarrierInfoHolder.getInstance().removeListener(this);
        if (info != null) {
            LocationReportManager.reportLocation(manager, info.latitude, info.longitude);
            ClientInfoManager.Ins.checkAndUpoad(context, true);
        }
        manager.requesting = false;
        callback.onSuccess(info);
    }

    @Override
    public void onError(int errCode) {
        CarrierInfoHolder.getInstance().removeListener(this);
        manager.requesting = false;
        callback.onError(errCode);
    }
}
