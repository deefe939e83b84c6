/*
 * Fills in the AppInfo getters from CommonParams, the carrier info holder and fixed values. Many
 * getters forward to a CommonParams method of a different name, so the comments below give what
 * each actually returns. The constructor ignores its StatisParms argument.
 */
package app.stats.report2;

import android.content.Context;

import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.bigostat.StatisParms;

import app.location.CarrierInfo;
import app.location.CarrierInfoHolder;
import app.core.AppState;
import app.login.YYGlobals;
import app.device.DeviceIdProvider;
import app.info.AppInfo;

public class StatConfig extends AppInfo {
    public StatConfig(StatisParms parms) {
    }

    @Override
    public boolean isTest() {
        // Returns the shared consent latch, updating it first exactly as the CommonParams getters
        // do.
        if (!CommonParams.initialized) {
            CommonParams.initialized = SharePrefManager.hasAgreedPrivacyClause();
        }
        return CommonParams.initialized;
    }

    @Override
    public String getAppId() {
        return String.valueOf(YYGlobals.appId);
    }

    @Override
    public String getChannel() {
        return CommonParams.getAppKey();
    }

    @Override
    public String getDeviceId() {
        // Returns CommonParams.getUserId, which is the country code, or null before consent or
        // binding.
        return CommonParams.getUserId();
    }

    @Override
    public String getDeviceModel() {
        // Returns the cached id from CommonParams.getDeviceId, or "" before consent.
        return CommonParams.getDeviceId();
    }

    @Override
    public String getOsVersion() {
        // Returns the hdid through CommonParams.getNetworkType; getBrand repeats the same consent
        // check and lookup inline.
        return CommonParams.getNetworkType();
    }

    @Override
    public String getBrand() {
        if (!CommonParams.initialized) {
            CommonParams.initialized = SharePrefManager.hasAgreedPrivacyClause();
        }
        String hdid;
        if (CommonParams.initialized) {
            Context context = AppState.getContext();
            hdid = DeviceIdProvider.getHdid(context);
        } else {
            hdid = "";
        }
        return hdid;
    }

    @Override
    public String getUid() {
        // Yields the imei from CommonParams.getDeviceModel, while getLanguage below yields the
        // imsi from getOsName.
        return CommonParams.getDeviceModel();
    }

    @Override
    public String getLanguage() {
        return CommonParams.getOsName();
    }

    @Override
    public int getNetworkType() {
        // Each of these three getters reads the holder's current carrierInfo once and falls back
        // to 0 or "" when it is null; this one returns its latitude.
        CarrierInfo carrierInfo = CarrierInfoHolder.getInstance().carrierInfo;
        return carrierInfo != null ? carrierInfo.latitude : 0;
    }

    @Override
    public int getScreenDensity() {
        CarrierInfo carrierInfo = CarrierInfoHolder.getInstance().carrierInfo;
        return carrierInfo != null ? carrierInfo.longitude : 0;
    }

    @Override
    public String getExtra() {
        CarrierInfo carrierInfo = CarrierInfoHolder.getInstance().carrierInfo;
        return carrierInfo != null ? carrierInfo.province : "";
    }

    @Override
    public String getCarrier() {
        return String.valueOf(2395);
    }

    @Override
    public String getCountry() {
        // getCountry, getProcessName and getPackageName return null, so code reading them must
        // accept null.
        return null;
    }

    @Override
    public int getAppVersionCode() {
        // Returns the uid from CommonParams.getVersionCode as the app version code.
        return CommonParams.getVersionCode();
    }

    @Override
    public String getRegion() {
        return "";
    }

    @Override
    public String getPlatform() {
        return "Dora-Android";
    }

    @Override
    public String getBuildNumber() {
        return "11";
    }

    @Override
    public String getProcessName() {
        return null;
    }

    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public boolean isForeground() {
        return false;
    }
}
