/*
 * Declares the values the stat SDK asks the host app for: time, user, device, app build, network,
 * location and country data, plus hooks that return maps for event records.
 */
package sg.bigo.sdk.stat.config;

import java.util.Map;


public interface InfoProvider {
    long getAdjustedTs();

    int getUid();

    long getUid64();

    String getLorlaTorVer();

    String getUserType();

    String getUserId();

    String getDeviceId();

    String getHdid();

    String getOSType();

    String getOSDesc();

    int getVersionCode();

    String getAppChannel();

    String getMarketSource();

    String getCountryCode();

    int getLoginState();

    String getImei();

    String getImsi();

    String getMac();

    String getPhoneNo();

    int getClientIP();

    int getLinkdState();

    int getLongitude();

    int getLatitude();

    String getViewerGender();

    String getAppsflyerId();

    String getAdvertisingId();

    String getLinkType();

    String getProvince();

    String getSIMCountryCode();

    String getAccountCountryCode();

    boolean canGetPrivacyInfo();

    /**
     * Both map hooks take the map built so far, plus the event's uri or id, to decide what to
     * return.
     */
    Map<String, String> getBasicEventMap(int uri, Map<String, String> map);

    Map<String, String> getCommonEventMapExtraInfo(String eventId, Map<String, String> map);

    Map<String, String> getCommonReserveMap();

    Map<String, String> getDauReserveMap();
}
