/*
 * Handles the reply to a request that clears the user's reported location. A timeout is only
 * logged. A response overwrites the owning manager's lastLatE6 and lastLngE6 fields with
 * Integer.MIN_VALUE.
 */
package com.yy.huanju.location;

import app.location.LocationReportManager;
import app.logging.Logger;
import app.nearby.ProvinceDataRes;

import sg.bigo.svcapi.RequestCallback;

public class LocationReportManager$3 extends RequestCallback<ProvinceDataRes> {

    /**
     * The manager whose stored coordinates the response overwrites; it is set once, in the
     * constructor.
     */
    public final LocationReportManager locationReportManager;

    public LocationReportManager$3(LocationReportManager locationReportManager) {
        this.locationReportManager = locationReportManager;
    }

    @Override public void onTimeout() {
        Logger.info("LocationReportManager", "clear my location timeout");
    }

    // Once the server has cleared the location, the stored coordinates are reset.
    @Override public void onResponse(ProvinceDataRes provinceDataRes) {
        LocationReportManager manager = locationReportManager;
        manager.lastLatE6 = Integer.MIN_VALUE;
        manager.lastLngE6 = Integer.MIN_VALUE;

    }
}
