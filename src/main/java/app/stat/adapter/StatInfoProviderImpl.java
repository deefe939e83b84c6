/*
 * Supplies the stat SDK with app-side values. It answers each StatInfoProvider query from
 * CommonParams, NetworkUtils2, the shared-preference privacy flag or the carrier location holder,
 * and some answers are fixed constants or null. The privacy check stores a positive result in the
 * shared static CommonParams.initialized, which any other code reading that flag also sees.
 */
package app.stat.adapter;

import com.yy.huanju.sharepreference.SharePrefManager;

import app.location.CarrierInfo;
import app.location.CarrierInfoHolder;
import app.stats.report2.CommonParams;
import app.net.info.NetworkUtils2;

import java.util.Map;

import sg.bigo.sdk.stat.config.StatInfoProvider;

@kotlin.Metadata
public final class StatInfoProviderImpl extends StatInfoProvider {
    /**
     * While the flag is false, the preference is read again on each call. Once the flag turns true
     * it stays true, and the preference is no longer consulted.
     */
    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public boolean canGetPrivacyInfo() {
        if (!CommonParams.initialized) {
            CommonParams.initialized = SharePrefManager.hasAgreedPrivacyClause();
        }
        return CommonParams.initialized;
    }

    /**
     * Reads a static field directly, so the value is whatever NetworkUtils2 holds at the time of
     * the call.
     */
    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public String getAdvertisingId() {
        return NetworkUtils2.advertisingId;
    }

    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public String getAppChannel() {
        return CommonParams.getAppKey();
    }

    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public Map<String, String> getCommonReserveMap() {
        return CommonParams.getVersionParamsAlt();
    }

    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public String getCountryCode() {
        return CommonParams.getUserId();
    }

    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public Map<String, String> getDauReserveMap() {
        return CommonParams.getVersionParams();
    }

    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public String getDeviceId() {
        return CommonParams.getDeviceId();
    }

    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public String getHdid() {
        return CommonParams.getNetworkType();
    }

    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public String getImei() {
        return CommonParams.getDeviceModel();
    }

    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public String getImsi() {
        return CommonParams.getOsName();
    }

    /**
     * Falls back to 0 when no carrier info has been set. getLongitude does the same, and
     * getProvince returns an empty string in that case.
     */
    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public int getLatitude() {
        CarrierInfo carrierInfo = CarrierInfoHolder.getInstance().carrierInfo;
        return carrierInfo != null ? carrierInfo.latitude : 0;
    }

    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public int getLongitude() {
        CarrierInfo carrierInfo = CarrierInfoHolder.getInstance().carrierInfo;
        return carrierInfo != null ? carrierInfo.longitude : 0;
    }

    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public String getProvince() {
        CarrierInfo carrierInfo = CarrierInfoHolder.getInstance().carrierInfo;
        return carrierInfo != null ? carrierInfo.province : "";
    }

    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public int getUid() {
        return CommonParams.getVersionCode();
    }

    /**
     * Returns the decimal text of a fixed number.
     */
    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public String getLorlaTorVer() {
        return String.valueOf(2395);
    }

    /**
     * Returns null, as do getUserId and getUserType, so callers must handle null.
     */
    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public String getLinkType() {
        return null;
    }

    /**
     * Always empty, so no MAC address is reported through this provider.
     */
    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public String getMac() {
        return "";
    }

    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public String getOSDesc() {
        return "Dora-Android";
    }

    /**
     * A fixed OS type code, returned as text.
     */
    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public String getOSType() {
        return "11";
    }

    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public String getUserId() {
        return null;
    }

    @Override // sg.bigo.sdk.stat.config.StatInfoProvider
    public String getUserType() {
        return null;
    }
}
