/*
 * Read-only accessor contract for a recommendation request message: device, locale, network and
 * client-version strings, each paired with a UTF-8 ByteString form, a handful of int fields, a
 * long log id, and a string-to-string client reserve map.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.Map;

public interface MomentModule$RecommendDataOrBuilder {
    boolean containsClientReserve(String key);

    String getAppkey();

    ByteString getAppkeyBytes();

    /**
     * Marked deprecated in favour of getClientReserveMap, the usual protobuf accessor for map
     * fields.
     */
    @Deprecated
    Map<String, String> getClientReserve();

    int getClientReserveCount();

    Map<String, String> getClientReserveMap();

    /**
     * Looks up key in the client reserve map and returns defaultValue when it has no entry, so
     * callers avoid a null check.
     */
    String getClientReserveOrDefault(String key, String defaultValue);

    /**
     * Same lookup as the OrDefault variant, but an absent key is reported by an exception instead
     * of a fallback value.
     */
    String getClientReserveOrThrow(String key);

    String getClientVersion();

    ByteString getClientVersionBytes();

    String getCountry();

    ByteString getCountryBytes();

    String getCurrentChannel();

    ByteString getCurrentChannelBytes();

    MessageLite getDefaultInstanceForType();

    String getDeviceId();

    ByteString getDeviceIdBytes();

    int getDpi();

    String getGuid();

    ByteString getGuidBytes();

    String getHdid();

    ByteString getHdidBytes();

    String getImei();

    ByteString getImeiBytes();

    String getImsi();

    ByteString getImsiBytes();

    String getIsp();

    ByteString getIspBytes();

    String getLanguage();

    ByteString getLanguageBytes();

    String getLastUid();

    ByteString getLastUidBytes();

    int getLat();

    int getLng();

    String getLocale();

    ByteString getLocaleBytes();

    /**
     * The only long-valued field in this contract; the other numeric fields are int.
     */
    long getLogid();

    String getModel();

    ByteString getModelBytes();

    String getNet();

    ByteString getNetBytes();

    String getOrginChannel();

    ByteString getOrginChannelBytes();

    String getOs();

    ByteString getOsBytes();

    String getOsDesc();

    ByteString getOsDescBytes();

    String getOsVersion();

    ByteString getOsVersionBytes();

    String getProvince();

    ByteString getProvinceBytes();

    int getQueryGender();

    int getRequestTimes();

    int getRequestType();

    String getResolution();

    ByteString getResolutionBytes();

    int getScene();

    String getSdkVersion();

    ByteString getSdkVersionBytes();

    String getTz();

    ByteString getTzBytes();

    String getVendor();

    ByteString getVendorBytes();

    boolean isInitialized();
}
