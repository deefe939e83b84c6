/*
 * Runs one AMap location fix at a time and hands the result to registered callbacks. startLocation
 * builds a battery-saving, one-shot client on first use and starts it. amapListener turns the fix
 * into a CarrierInfo, persists it and notifies listeners, or passes on the error code. It then
 * stops and destroys the client, so the next startLocation builds a fresh one. Callers such as
 * LocationReportManager add a LocationCallback to listeners before calling startLocation.
 */
package app.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.yy.huanju.sharepreference.SharePrefManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.AppUtils;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import solrilin.DeviceUtils;

/**
 * 位置信息管理类
 */
public final class CarrierInfoHolder {

    public static CarrierInfoHolder instance;

    /**
     * Non-null from startLocation until the fix callback ends, then set back to null.
     */
    public AMapLocationClient amapClient;

    /**
     * A new object replaces it on every successful fix, and it stays null until the first one.
     */
    public CarrierInfo locationInfo;
    /** The same last location, under the name most callers read. */
    public CarrierInfo carrierInfo;

    /**
     * The application context saved by startLocation. The listener reads it for the SIM codes and
     * preferences, so startLocation must run before any fix arrives.
     */
    public Context context;

    public static CarrierInfoHolder getInstance() {
        if (instance == null) {
            instance = new CarrierInfoHolder();
        }
        return instance;
    }

    /**
     * Callbacks for the next fix. Dispatch iterates over a copy, so a callback may remove itself
     * while it is being notified.
     */
    public Set<LocationCallback> listeners = new HashSet<>();

    public AMapLocationListener amapListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location.getErrorCode() == 0) {
                // 定位成功回调信息，设置相关消息
                carrierInfo = locationInfo = new CarrierInfo();
                locationInfo.address = location.getAddress();
                locationInfo.province = location.getProvince();
                locationInfo.city = location.getCity();
                locationInfo.zone = location.getDistrict();
                // Degrees are scaled by one million and truncated toward zero, e.g. 39.9087654
                // becomes 39908765. ±180 degrees gives ±180000000, which is inside int range.
                locationInfo.latitude = (int) (location.getLatitude() * 1000000);
                locationInfo.longitude = (int) (location.getLongitude() * 1000000);
                locationInfo.cityCode = location.getCityCode();
                locationInfo.adCode = location.getAdCode();
                String simOperator = NetworkUtils2.getSimOperator(context);
                locationInfo.countryCode = DeviceUtils.parseLeadingInt(context, simOperator);
                locationInfo.networkCode = DeviceUtils.parseIntAfterPrefix(context, simOperator);

                // The fields are saved to the "location_info" preferences, and apply writes them
                // asynchronously. The SIM codes are not saved.
                SharedPreferences.Editor editor = AppUtils.getSharedPreferences(context, "location_info", 0).edit();
                editor.putString("city", locationInfo.city);
                editor.putString("province", locationInfo.province);
                editor.putString("zone", locationInfo.zone);
                editor.putString("address", locationInfo.address);
                editor.putString("citycode", locationInfo.cityCode);
                editor.putString("adcode", locationInfo.adCode);
                editor.putInt("latitude", locationInfo.latitude);
                editor.putInt("longitude", locationInfo.longitude);
                editor.apply();

                // 保存位置
                SharePrefManager.saveMyLocation(context, locationInfo.latitude, locationInfo.longitude);

                // A copy is iterated because the callbacks remove themselves from listeners inside
                // onSuccess, which would otherwise break iteration over the set.
                for (LocationCallback listener : new ArrayList<>(listeners)) {
                    listener.onSuccess(locationInfo);
                }
            } else {
                //定位失败
                Logger.logDebug("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
                notifyError(CarrierInfoHolder.this, location.getErrorCode());
            }
            // 定位结束后停止定位服务
            try {
                // Runs after both success and failure. The one-shot client is stopped, destroyed
                // and dropped, and any exception here is only logged.
                if (amapClient != null) {
                    Logger.logInfo("LocationManager", "Stop amap locating");
                    amapClient.stopLocation();
                    amapClient.onDestroy();
                    amapClient = null;
                }
            } catch (Exception e) {
                Logger.logDebug("LocationManager", "Stop amap location error");
                e.printStackTrace();
            }
        }
    };

    /**
     * Passes the AMap error code to each listener, iterating over a copy for the same reason as
     * the success path.
     */
    public static void notifyError(CarrierInfoHolder holder, int errCode) {
        for (LocationCallback listener : new ArrayList<>(holder.listeners)) {
            listener.onError(errCode);
        }
    }

    public void removeListener(LocationCallback listener) {
        listeners.remove(listener);
    }

    /**
     * The application context is stored instead of the caller's, so the long-lived singleton holds
     * no Activity.
     */
    public void startLocation(Context context) {
        this.context = context.getApplicationContext();

        try {
            // 设置隐私权限
            AMapLocationClient.updatePrivacyShow(this.context, true, true);
            AMapLocationClient.updatePrivacyAgree(this.context, true);

            // A client that still exists from a pending fix is started again, without its options
            // being reapplied.
            if (amapClient == null) {
                // 创建定位客户端
                amapClient = new AMapLocationClient(this.context);
                //初始化AMapLocationClientOption对象
                AMapLocationClientOption amapOption = new AMapLocationClientOption();

                // 设置低功耗模式
                amapOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                // One-shot mode: the listener fires once per start and then tears the client down.
                amapOption.setOnceLocation(true);
                amapOption.setOnceLocationLatest(true);
                // 需逆地址编码信息
                // 注意getAddress方法在设置此参数为false时返回null
                amapOption.setNeedAddress(true);
                //给定位客户端对象设置定位参数
                amapClient.setLocationOption(amapOption);
                // 设置定位回调监听
                amapClient.setLocationListener(amapListener);
            }
        } catch (Exception e) {
            Logger.logDebugWithError("LocationManager", e.getMessage(), e);
        }

        //启动定位
        if (amapClient != null) {
            amapClient.startLocation();
            Logger.logInfo("LocationManager", "start amap locating");
        } else {
            Logger.logInfo("LocationManager", "start amap locating null");
        }
    }

    /**
     * Receives either the new CarrierInfo or the AMap error code for one fix.
     */
    public interface LocationCallback {
        void onSuccess(CarrierInfo info);

        void onError(int errCode);
    }
}
