/*
 * Abstract base for InfoProvider that supplies defaults for most of its methods. A subclass must
 * implement only getUid, getUserType, getUserId, getDeviceId, getHdid, getCountryCode, getMac,
 * getAdvertisingId, getLinkType and canGetPrivacyInfo. Numeric values default to 0, strings to the
 * empty string and the four map hooks to null, while OS type and description default to "0" and
 * "Android". Subclasses override any default they can fill.
 */
package sg.bigo.sdk.stat.config;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;


public abstract class StatInfoProvider implements InfoProvider {
    /**
     * Empty holder with no members; it exists only as a static instance.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public Map<String, String> getBasicEventMap(int uri, Map<String, String> map) {
        // Throws from the Kotlin runtime if the map is null, even though this default ignores it
        // and returns null.
        Intrinsics.checkParameterIsNotNull(map, "curReadOnlyBasicEventMap");
        return null;
    }

    @Override
    public int getClientIP() {
        return 0;
    }

    @Override
    public Map<String, String> getCommonEventMapExtraInfo(String eventId, Map<String, String> map) {
        // Both arguments are checked for null in order, eventId first, before the null default is
        // returned.
        Intrinsics.checkParameterIsNotNull(eventId, "eventId");
        Intrinsics.checkParameterIsNotNull(map, "curReadOnlyEventInfoMap");
        return null;
    }

    @Override
    public Map<String, String> getCommonReserveMap() {
        return null;
    }

    @Override
    public Map<String, String> getDauReserveMap() {
        return null;
    }

    @Override
    public int getLatitude() {
        return 0;
    }

    @Override
    public int getLongitude() {
        return 0;
    }

    @Override
    public long getUid64() {
        return 0;
    }

    @Override
    public String getLorlaTorVer() {
        return "";
    }

    @Override
    public String getOSType() {
        // A string "0", not the empty string used by the other string defaults.
        return "0";
    }

    @Override
    public String getOSDesc() {
        return "Android";
    }

    @Override
    public int getVersionCode() {
        return 0;
    }

    @Override
    public String getAppChannel() {
        return "";
    }

    @Override
    public String getMarketSource() {
        return "";
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getImsi() {
        return "";
    }

    @Override
    public String getPhoneNo() {
        return "";
    }

    @Override
    public int getLinkdState() {
        return 0;
    }

    @Override
    public String getViewerGender() {
        return "";
    }

    @Override
    public String getAppsflyerId() {
        return "";
    }

    @Override
    public long getAdjustedTs() {
        return 0;
    }

    @Override
    public String getProvince() {
        return "";
    }

    @Override
    public String getSIMCountryCode() {
        return "";
    }

    @Override
    public String getAccountCountryCode() {
        return "";
    }

    @Override
    public int getLoginState() {
        return 0;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
