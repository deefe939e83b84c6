package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;

public final class MomentModule$RecommendData extends GeneratedMessageLite<MomentModule$RecommendData, MomentModule$RecommendData.Builder> implements MomentModule$RecommendDataOrBuilder {
    public static final int APPKEY_FIELD_NUMBER = 29;
    public static final int CLIENT_RESERVE_FIELD_NUMBER = 19;
    public static final int CLIENT_VERSION_FIELD_NUMBER = 7;
    public static final int COUNTRY_FIELD_NUMBER = 14;
    public static final int CURRENT_CHANNEL_FIELD_NUMBER = 26;
    private static final MomentModule$RecommendData DEFAULT_INSTANCE;
    public static final int DEVICE_ID_FIELD_NUMBER = 4;
    public static final int DPI_FIELD_NUMBER = 24;
    public static final int GUID_FIELD_NUMBER = 30;
    public static final int HDID_FIELD_NUMBER = 31;
    public static final int IMEI_FIELD_NUMBER = 11;
    public static final int IMSI_FIELD_NUMBER = 10;
    public static final int ISP_FIELD_NUMBER = 25;
    public static final int LANGUAGE_FIELD_NUMBER = 15;
    public static final int LAST_UID_FIELD_NUMBER = 18;
    public static final int LAT_FIELD_NUMBER = 3;
    public static final int LNG_FIELD_NUMBER = 2;
    public static final int LOCALE_FIELD_NUMBER = 23;
    public static final int LOGID_FIELD_NUMBER = 21;
    public static final int MODEL_FIELD_NUMBER = 9;
    public static final int NET_FIELD_NUMBER = 12;
    public static final int ORGIN_CHANNEL_FIELD_NUMBER = 27;
    public static final int OS_DESC_FIELD_NUMBER = 33;
    public static final int OS_FIELD_NUMBER = 5;
    public static final int OS_VERSION_FIELD_NUMBER = 6;
    private static volatile Parser<MomentModule$RecommendData> PARSER = null;
    public static final int PROVINCE_FIELD_NUMBER = 32;
    public static final int QUERY_GENDER_FIELD_NUMBER = 20;
    public static final int REQUEST_TIMES_FIELD_NUMBER = 16;
    public static final int REQUEST_TYPE_FIELD_NUMBER = 17;
    public static final int RESOLUTION_FIELD_NUMBER = 13;
    public static final int SCENE_FIELD_NUMBER = 1;
    public static final int SDK_VERSION_FIELD_NUMBER = 28;
    public static final int TZ_FIELD_NUMBER = 22;
    public static final int VENDOR_FIELD_NUMBER = 8;
    private String appkey_ = "";
    private MapFieldLite<String, String> clientReserve_ = MapFieldLite.emptyMapField();
    private String clientVersion_ = "";
    private String country_ = "";
    private String currentChannel_ = "";
    private String deviceId_ = "";
    private int dpi_;
    private String guid_ = "";
    private String hdid_ = "";
    private String imei_ = "";
    private String imsi_ = "";
    private String isp_ = "";
    private String language_ = "";
    private String lastUid_ = "";
    private int lat_;
    private int lng_;
    private String locale_ = "";
    private long logid_;
    private String model_ = "";
    private String net_ = "";
    private String orginChannel_ = "";
    private String os_ = "";
    private String osDesc_ = "";
    private String osVersion_ = "";
    private String province_ = "";
    private int queryGender_;
    private int requestTimes_;
    private int requestType_;
    private String resolution_ = "";
    private int scene_;
    private String sdkVersion_ = "";
    private String tz_ = "";
    private String vendor_ = "";

    private MomentModule$RecommendData() {
    }

    // Default entry describing the string-to-string clientReserve map field.
    public static final class ClientReserveEntryDefaults {
        public static final MapEntryLite<String, String> clientReserveEntry;

        static {
            MapEntryLite<String,String> entry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
            clientReserveEntry  = entry;
        }
    }

    @Override
    public int getScene() {
        return this.scene_;
    }

    @Override
    public int getLng() {
        return this.lng_;
    }

    @Override
    public int getLat() {
        return this.lat_;
    }

    @Override
    public String getDeviceId() {
        return this.deviceId_;
    }

    @Override
    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    @Override
    public String getOs() {
        return this.os_;
    }

    @Override
    public ByteString getOsBytes() {
        return ByteString.copyFromUtf8(this.os_);
    }

    @Override
    public String getOsVersion() {
        return this.osVersion_;
    }

    @Override
    public ByteString getOsVersionBytes() {
        return ByteString.copyFromUtf8(this.osVersion_);
    }

    @Override
    public String getClientVersion() {
        return this.clientVersion_;
    }

    @Override
    public ByteString getClientVersionBytes() {
        return ByteString.copyFromUtf8(this.clientVersion_);
    }

    @Override
    public String getVendor() {
        return this.vendor_;
    }

    @Override
    public ByteString getVendorBytes() {
        return ByteString.copyFromUtf8(this.vendor_);
    }

    @Override
    public String getModel() {
        return this.model_;
    }

    @Override
    public ByteString getModelBytes() {
        return ByteString.copyFromUtf8(this.model_);
    }

    @Override
    public String getImsi() {
        return this.imsi_;
    }

    @Override
    public ByteString getImsiBytes() {
        return ByteString.copyFromUtf8(this.imsi_);
    }

    @Override
    public String getImei() {
        return this.imei_;
    }

    @Override
    public ByteString getImeiBytes() {
        return ByteString.copyFromUtf8(this.imei_);
    }

    @Override
    public String getNet() {
        return this.net_;
    }

    @Override
    public ByteString getNetBytes() {
        return ByteString.copyFromUtf8(this.net_);
    }

    @Override
    public String getResolution() {
        return this.resolution_;
    }

    @Override
    public ByteString getResolutionBytes() {
        return ByteString.copyFromUtf8(this.resolution_);
    }

    @Override
    public String getCountry() {
        return this.country_;
    }

    @Override
    public ByteString getCountryBytes() {
        return ByteString.copyFromUtf8(this.country_);
    }

    @Override
    public String getLanguage() {
        return this.language_;
    }

    @Override
    public ByteString getLanguageBytes() {
        return ByteString.copyFromUtf8(this.language_);
    }

    @Override
    public int getRequestTimes() {
        return this.requestTimes_;
    }

    @Override
    public int getRequestType() {
        return this.requestType_;
    }

    @Override
    public String getLastUid() {
        return this.lastUid_;
    }

    @Override
    public ByteString getLastUidBytes() {
        return ByteString.copyFromUtf8(this.lastUid_);
    }

    @Override
    public Map<String, String> getClientReserveMap() {
        return Collections.unmodifiableMap(internalGetClientReserve());
    }

    private MapFieldLite<String, String> internalGetClientReserve() {
        return this.clientReserve_;
    }

    @Override
    public boolean containsClientReserve(String str) {
        if (str != null) {
            return internalGetClientReserve().containsKey(str);
        }
        throw new NullPointerException();
    }

    @Override
    @Deprecated
    public Map<String, String> getClientReserve() {
        return getClientReserveMap();
    }

    @Override
    public String getClientReserveOrDefault(String str, String str2) {
        if (str != null) {
            MapFieldLite<String, String> internalGetClientReserve = internalGetClientReserve();
            return internalGetClientReserve.containsKey(str) ? internalGetClientReserve.get(str) : str2;
        }
        throw new NullPointerException();
    }

    @Override
    public String getClientReserveOrThrow(String str) {
        if (str != null) {
            MapFieldLite<String, String> internalGetClientReserve = internalGetClientReserve();
            if (internalGetClientReserve.containsKey(str)) {
                return internalGetClientReserve.get(str);
            }
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
    }

    @Override
    public int getClientReserveCount() {
        return internalGetClientReserve().size();
    }

    @Override
    public int getQueryGender() {
        return this.queryGender_;
    }

    @Override
    public long getLogid() {
        return this.logid_;
    }

    @Override
    public String getTz() {
        return this.tz_;
    }

    @Override
    public ByteString getTzBytes() {
        return ByteString.copyFromUtf8(this.tz_);
    }

    @Override
    public String getLocale() {
        return this.locale_;
    }

    @Override
    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(this.locale_);
    }

    @Override
    public int getDpi() {
        return this.dpi_;
    }

    @Override
    public String getIsp() {
        return this.isp_;
    }

    @Override
    public ByteString getIspBytes() {
        return ByteString.copyFromUtf8(this.isp_);
    }

    @Override
    public String getCurrentChannel() {
        return this.currentChannel_;
    }

    @Override
    public ByteString getCurrentChannelBytes() {
        return ByteString.copyFromUtf8(this.currentChannel_);
    }

    @Override
    public String getOrginChannel() {
        return this.orginChannel_;
    }

    @Override
    public ByteString getOrginChannelBytes() {
        return ByteString.copyFromUtf8(this.orginChannel_);
    }

    @Override
    public String getSdkVersion() {
        return this.sdkVersion_;
    }

    @Override
    public ByteString getSdkVersionBytes() {
        return ByteString.copyFromUtf8(this.sdkVersion_);
    }

    @Override
    public String getAppkey() {
        return this.appkey_;
    }

    @Override
    public ByteString getAppkeyBytes() {
        return ByteString.copyFromUtf8(this.appkey_);
    }

    @Override
    public String getGuid() {
        return this.guid_;
    }

    @Override
    public ByteString getGuidBytes() {
        return ByteString.copyFromUtf8(this.guid_);
    }

    @Override
    public String getHdid() {
        return this.hdid_;
    }

    @Override
    public ByteString getHdidBytes() {
        return ByteString.copyFromUtf8(this.hdid_);
    }

    @Override
    public String getProvince() {
        return this.province_;
    }

    @Override
    public ByteString getProvinceBytes() {
        return ByteString.copyFromUtf8(this.province_);
    }

    @Override
    public String getOsDesc() {
        return this.osDesc_;
    }

    @Override
    public ByteString getOsDescBytes() {
        return ByteString.copyFromUtf8(this.osDesc_);
    }

    private void setScene(int value) {
        this.scene_ = value;
    }

    private void clearScene() {
        this.scene_ = 0;
    }

    private void setLng(int value) {
        this.lng_ = value;
    }

    private void clearLng() {
        this.lng_ = 0;
    }

    private void setLat(int value) {
        this.lat_ = value;
    }

    private void clearLat() {
        this.lat_ = 0;
    }

    private void setDeviceId(String value) {
        if (value != null) {
            this.deviceId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeviceId() {
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void setDeviceIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.deviceId_ = value.toStringUtf8();
    }

    private void setOs(String value) {
        if (value != null) {
            this.os_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearOs() {
        this.os_ = getDefaultInstance().getOs();
    }

    private void setOsBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.os_ = value.toStringUtf8();
    }

    private void setOsVersion(String value) {
        if (value != null) {
            this.osVersion_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearOsVersion() {
        this.osVersion_ = getDefaultInstance().getOsVersion();
    }

    private void setOsVersionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.osVersion_ = value.toStringUtf8();
    }

    private void setClientVersion(String value) {
        if (value != null) {
            this.clientVersion_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearClientVersion() {
        this.clientVersion_ = getDefaultInstance().getClientVersion();
    }

    private void setClientVersionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.clientVersion_ = value.toStringUtf8();
    }

    private void setVendor(String value) {
        if (value != null) {
            this.vendor_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearVendor() {
        this.vendor_ = getDefaultInstance().getVendor();
    }

    private void setVendorBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.vendor_ = value.toStringUtf8();
    }

    private void setModel(String value) {
        if (value != null) {
            this.model_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearModel() {
        this.model_ = getDefaultInstance().getModel();
    }

    private void setModelBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.model_ = value.toStringUtf8();
    }

    private void setImsi(String value) {
        if (value != null) {
            this.imsi_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearImsi() {
        this.imsi_ = getDefaultInstance().getImsi();
    }

    private void setImsiBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.imsi_ = value.toStringUtf8();
    }

    private void setImei(String value) {
        if (value != null) {
            this.imei_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearImei() {
        this.imei_ = getDefaultInstance().getImei();
    }

    private void setImeiBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.imei_ = value.toStringUtf8();
    }

    private void setNet(String value) {
        if (value != null) {
            this.net_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearNet() {
        this.net_ = getDefaultInstance().getNet();
    }

    private void setNetBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.net_ = value.toStringUtf8();
    }

    private void setResolution(String value) {
        if (value != null) {
            this.resolution_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearResolution() {
        this.resolution_ = getDefaultInstance().getResolution();
    }

    private void setResolutionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.resolution_ = value.toStringUtf8();
    }

    private void setCountry(String value) {
        if (value != null) {
            this.country_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCountry() {
        this.country_ = getDefaultInstance().getCountry();
    }

    private void setCountryBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.country_ = value.toStringUtf8();
    }

    private void setLanguage(String value) {
        if (value != null) {
            this.language_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearLanguage() {
        this.language_ = getDefaultInstance().getLanguage();
    }

    private void setLanguageBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.language_ = value.toStringUtf8();
    }

    private void setRequestTimes(int value) {
        this.requestTimes_ = value;
    }

    private void clearRequestTimes() {
        this.requestTimes_ = 0;
    }

    private void setRequestType(int value) {
        this.requestType_ = value;
    }

    private void clearRequestType() {
        this.requestType_ = 0;
    }

    private void setLastUid(String value) {
        if (value != null) {
            this.lastUid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearLastUid() {
        this.lastUid_ = getDefaultInstance().getLastUid();
    }

    private void setLastUidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.lastUid_ = value.toStringUtf8();
    }

    private Map<String, String> getMutableClientReserveMap() {
        return internalGetMutableClientReserve();
    }

    private MapFieldLite<String, String> internalGetMutableClientReserve() {
        if (!this.clientReserve_.isMutable()) {
            this.clientReserve_ = this.clientReserve_.mutableCopy();
        }
        return this.clientReserve_;
    }

    private void setQueryGender(int value) {
        this.queryGender_ = value;
    }

    private void clearQueryGender() {
        this.queryGender_ = 0;
    }

    private void setLogid(long value) {
        this.logid_ = value;
    }

    private void clearLogid() {
        this.logid_ = 0;
    }

    private void setTz(String value) {
        if (value != null) {
            this.tz_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearTz() {
        this.tz_ = getDefaultInstance().getTz();
    }

    private void setTzBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.tz_ = value.toStringUtf8();
    }

    private void setLocale(String value) {
        if (value != null) {
            this.locale_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearLocale() {
        this.locale_ = getDefaultInstance().getLocale();
    }

    private void setLocaleBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.locale_ = value.toStringUtf8();
    }

    private void setDpi(int value) {
        this.dpi_ = value;
    }

    private void clearDpi() {
        this.dpi_ = 0;
    }

    private void setIsp(String value) {
        if (value != null) {
            this.isp_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearIsp() {
        this.isp_ = getDefaultInstance().getIsp();
    }

    private void setIspBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.isp_ = value.toStringUtf8();
    }

    private void setCurrentChannel(String value) {
        if (value != null) {
            this.currentChannel_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCurrentChannel() {
        this.currentChannel_ = getDefaultInstance().getCurrentChannel();
    }

    private void setCurrentChannelBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.currentChannel_ = value.toStringUtf8();
    }

    private void setOrginChannel(String value) {
        if (value != null) {
            this.orginChannel_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearOrginChannel() {
        this.orginChannel_ = getDefaultInstance().getOrginChannel();
    }

    private void setOrginChannelBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.orginChannel_ = value.toStringUtf8();
    }

    private void setSdkVersion(String value) {
        if (value != null) {
            this.sdkVersion_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSdkVersion() {
        this.sdkVersion_ = getDefaultInstance().getSdkVersion();
    }

    private void setSdkVersionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sdkVersion_ = value.toStringUtf8();
    }

    private void setAppkey(String value) {
        if (value != null) {
            this.appkey_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAppkey() {
        this.appkey_ = getDefaultInstance().getAppkey();
    }

    private void setAppkeyBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.appkey_ = value.toStringUtf8();
    }

    private void setGuid(String value) {
        if (value != null) {
            this.guid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearGuid() {
        this.guid_ = getDefaultInstance().getGuid();
    }

    private void setGuidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.guid_ = value.toStringUtf8();
    }

    private void setHdid(String value) {
        if (value != null) {
            this.hdid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearHdid() {
        this.hdid_ = getDefaultInstance().getHdid();
    }

    private void setHdidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.hdid_ = value.toStringUtf8();
    }

    private void setProvince(String value) {
        if (value != null) {
            this.province_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearProvince() {
        this.province_ = getDefaultInstance().getProvince();
    }

    private void setProvinceBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.province_ = value.toStringUtf8();
    }

    private void setOsDesc(String value) {
        if (value != null) {
            this.osDesc_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearOsDesc() {
        this.osDesc_ = getDefaultInstance().getOsDesc();
    }

    private void setOsDescBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.osDesc_ = value.toStringUtf8();
    }

    public static MomentModule$RecommendData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$RecommendData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$RecommendData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$RecommendData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$RecommendData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$RecommendData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$RecommendData parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$RecommendData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$RecommendData parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$RecommendData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$RecommendData parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$RecommendData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MomentModule$RecommendData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MomentModule$RecommendData, Builder> implements MomentModule$RecommendDataOrBuilder {
        private Builder() {
            super(MomentModule$RecommendData.DEFAULT_INSTANCE);
        }

        public Builder setScene(int value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setScene(value);
            return this;
        }

        @Override
        public int getScene() {
            return ((MomentModule$RecommendData) this.instance).getScene();
        }

        public Builder clearScene() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearScene();
            return this;
        }

        public Builder setLng(int value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setLng(value);
            return this;
        }

        @Override
        public int getLng() {
            return ((MomentModule$RecommendData) this.instance).getLng();
        }

        public Builder clearLng() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearLng();
            return this;
        }

        public Builder setLat(int value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setLat(value);
            return this;
        }

        @Override
        public int getLat() {
            return ((MomentModule$RecommendData) this.instance).getLat();
        }

        public Builder clearLat() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearLat();
            return this;
        }

        public Builder setDeviceId(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setDeviceId(value);
            return this;
        }

        @Override
        public String getDeviceId() {
            return ((MomentModule$RecommendData) this.instance).getDeviceId();
        }

        @Override
        public ByteString getDeviceIdBytes() {
            return ((MomentModule$RecommendData) this.instance).getDeviceIdBytes();
        }

        public Builder clearDeviceId() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearDeviceId();
            return this;
        }

        public Builder setDeviceIdBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setDeviceIdBytes(value);
            return this;
        }

        public Builder setOs(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setOs(value);
            return this;
        }

        @Override
        public String getOs() {
            return ((MomentModule$RecommendData) this.instance).getOs();
        }

        @Override
        public ByteString getOsBytes() {
            return ((MomentModule$RecommendData) this.instance).getOsBytes();
        }

        public Builder clearOs() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearOs();
            return this;
        }

        public Builder setOsBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setOsBytes(value);
            return this;
        }

        public Builder setOsVersion(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setOsVersion(value);
            return this;
        }

        @Override
        public String getOsVersion() {
            return ((MomentModule$RecommendData) this.instance).getOsVersion();
        }

        @Override
        public ByteString getOsVersionBytes() {
            return ((MomentModule$RecommendData) this.instance).getOsVersionBytes();
        }

        public Builder clearOsVersion() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearOsVersion();
            return this;
        }

        public Builder setOsVersionBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setOsVersionBytes(value);
            return this;
        }

        public Builder setClientVersion(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setClientVersion(value);
            return this;
        }

        @Override
        public String getClientVersion() {
            return ((MomentModule$RecommendData) this.instance).getClientVersion();
        }

        @Override
        public ByteString getClientVersionBytes() {
            return ((MomentModule$RecommendData) this.instance).getClientVersionBytes();
        }

        public Builder clearClientVersion() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearClientVersion();
            return this;
        }

        public Builder setClientVersionBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setClientVersionBytes(value);
            return this;
        }

        public Builder setVendor(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setVendor(value);
            return this;
        }

        @Override
        public String getVendor() {
            return ((MomentModule$RecommendData) this.instance).getVendor();
        }

        @Override
        public ByteString getVendorBytes() {
            return ((MomentModule$RecommendData) this.instance).getVendorBytes();
        }

        public Builder clearVendor() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearVendor();
            return this;
        }

        public Builder setVendorBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setVendorBytes(value);
            return this;
        }

        public Builder setModel(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setModel(value);
            return this;
        }

        @Override
        public String getModel() {
            return ((MomentModule$RecommendData) this.instance).getModel();
        }

        @Override
        public ByteString getModelBytes() {
            return ((MomentModule$RecommendData) this.instance).getModelBytes();
        }

        public Builder clearModel() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearModel();
            return this;
        }

        public Builder setModelBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setModelBytes(value);
            return this;
        }

        public Builder setImsi(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setImsi(value);
            return this;
        }

        @Override
        public String getImsi() {
            return ((MomentModule$RecommendData) this.instance).getImsi();
        }

        @Override
        public ByteString getImsiBytes() {
            return ((MomentModule$RecommendData) this.instance).getImsiBytes();
        }

        public Builder clearImsi() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearImsi();
            return this;
        }

        public Builder setImsiBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setImsiBytes(value);
            return this;
        }

        public Builder setImei(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setImei(value);
            return this;
        }

        @Override
        public String getImei() {
            return ((MomentModule$RecommendData) this.instance).getImei();
        }

        @Override
        public ByteString getImeiBytes() {
            return ((MomentModule$RecommendData) this.instance).getImeiBytes();
        }

        public Builder clearImei() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearImei();
            return this;
        }

        public Builder setImeiBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setImeiBytes(value);
            return this;
        }

        public Builder setNet(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setNet(value);
            return this;
        }

        @Override
        public String getNet() {
            return ((MomentModule$RecommendData) this.instance).getNet();
        }

        @Override
        public ByteString getNetBytes() {
            return ((MomentModule$RecommendData) this.instance).getNetBytes();
        }

        public Builder clearNet() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearNet();
            return this;
        }

        public Builder setNetBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setNetBytes(value);
            return this;
        }

        public Builder setResolution(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setResolution(value);
            return this;
        }

        @Override
        public String getResolution() {
            return ((MomentModule$RecommendData) this.instance).getResolution();
        }

        @Override
        public ByteString getResolutionBytes() {
            return ((MomentModule$RecommendData) this.instance).getResolutionBytes();
        }

        public Builder clearResolution() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearResolution();
            return this;
        }

        public Builder setResolutionBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setResolutionBytes(value);
            return this;
        }

        public Builder setCountry(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setCountry(value);
            return this;
        }

        @Override
        public String getCountry() {
            return ((MomentModule$RecommendData) this.instance).getCountry();
        }

        @Override
        public ByteString getCountryBytes() {
            return ((MomentModule$RecommendData) this.instance).getCountryBytes();
        }

        public Builder clearCountry() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearCountry();
            return this;
        }

        public Builder setCountryBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setCountryBytes(value);
            return this;
        }

        public Builder setLanguage(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setLanguage(value);
            return this;
        }

        @Override
        public String getLanguage() {
            return ((MomentModule$RecommendData) this.instance).getLanguage();
        }

        @Override
        public ByteString getLanguageBytes() {
            return ((MomentModule$RecommendData) this.instance).getLanguageBytes();
        }

        public Builder clearLanguage() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearLanguage();
            return this;
        }

        public Builder setLanguageBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setLanguageBytes(value);
            return this;
        }

        public Builder setRequestTimes(int value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setRequestTimes(value);
            return this;
        }

        @Override
        public int getRequestTimes() {
            return ((MomentModule$RecommendData) this.instance).getRequestTimes();
        }

        public Builder clearRequestTimes() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearRequestTimes();
            return this;
        }

        public Builder setRequestType(int value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setRequestType(value);
            return this;
        }

        @Override
        public int getRequestType() {
            return ((MomentModule$RecommendData) this.instance).getRequestType();
        }

        public Builder clearRequestType() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearRequestType();
            return this;
        }

        public Builder setLastUid(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setLastUid(value);
            return this;
        }

        @Override
        public String getLastUid() {
            return ((MomentModule$RecommendData) this.instance).getLastUid();
        }

        @Override
        public ByteString getLastUidBytes() {
            return ((MomentModule$RecommendData) this.instance).getLastUidBytes();
        }

        public Builder clearLastUid() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearLastUid();
            return this;
        }

        public Builder setLastUidBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setLastUidBytes(value);
            return this;
        }

        @Override
        public int getClientReserveCount() {
            return ((MomentModule$RecommendData) this.instance).getClientReserveMap().size();
        }

        @Override
        public Map<String, String> getClientReserveMap() {
            return Collections.unmodifiableMap(((MomentModule$RecommendData) this.instance).getClientReserveMap());
        }

        @Override
        public boolean containsClientReserve(String key) {
            if (key != null) {
                return ((MomentModule$RecommendData) this.instance).getClientReserveMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        public Builder clearClientReserve() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).getMutableClientReserveMap().clear();
            return this;
        }

        @Override
        @Deprecated
        public Map<String, String> getClientReserve() {
            return getClientReserveMap();
        }

        @Override
        public String getClientReserveOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = ((MomentModule$RecommendData) this.instance).getClientReserveMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            throw new NullPointerException();
        }

        @Override
        public String getClientReserveOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = ((MomentModule$RecommendData) this.instance).getClientReserveMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        public Builder removeClientReserve(String key) {
            if (key != null) {
                copyOnWrite();
                ((MomentModule$RecommendData) this.instance).getMutableClientReserveMap().remove(key);
                return this;
            }
            throw new NullPointerException();
        }

        public Builder putClientReserve(String key, String value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value != null) {
                copyOnWrite();
                ((MomentModule$RecommendData) this.instance).getMutableClientReserveMap().put(key, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        public Builder putAllClientReserve(Map<String, String> values) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).getMutableClientReserveMap().putAll(values);
            return this;
        }

        @Override
        public int getQueryGender() {
            return ((MomentModule$RecommendData) this.instance).getQueryGender();
        }

        public Builder setQueryGender(int value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setQueryGender(value);
            return this;
        }

        public Builder clearQueryGender() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearQueryGender();
            return this;
        }

        @Override
        public long getLogid() {
            return ((MomentModule$RecommendData) this.instance).getLogid();
        }

        public Builder setLogid(long value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setLogid(value);
            return this;
        }

        public Builder clearLogid() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearLogid();
            return this;
        }

        @Override
        public String getTz() {
            return ((MomentModule$RecommendData) this.instance).getTz();
        }

        @Override
        public ByteString getTzBytes() {
            return ((MomentModule$RecommendData) this.instance).getTzBytes();
        }

        public Builder setTz(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setTz(value);
            return this;
        }

        public Builder clearTz() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearTz();
            return this;
        }

        public Builder setTzBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setTzBytes(value);
            return this;
        }

        @Override
        public String getLocale() {
            return ((MomentModule$RecommendData) this.instance).getLocale();
        }

        @Override
        public ByteString getLocaleBytes() {
            return ((MomentModule$RecommendData) this.instance).getLocaleBytes();
        }

        public Builder setLocale(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setLocale(value);
            return this;
        }

        public Builder clearLocale() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearLocale();
            return this;
        }

        public Builder setLocaleBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setLocaleBytes(value);
            return this;
        }

        @Override
        public int getDpi() {
            return ((MomentModule$RecommendData) this.instance).getDpi();
        }

        public Builder setDpi(int value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setDpi(value);
            return this;
        }

        public Builder clearDpi() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearDpi();
            return this;
        }

        @Override
        public String getIsp() {
            return ((MomentModule$RecommendData) this.instance).getIsp();
        }

        @Override
        public ByteString getIspBytes() {
            return ((MomentModule$RecommendData) this.instance).getIspBytes();
        }

        public Builder setIsp(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setIsp(value);
            return this;
        }

        public Builder clearIsp() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearIsp();
            return this;
        }

        public Builder setIspBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setIspBytes(value);
            return this;
        }

        @Override
        public String getCurrentChannel() {
            return ((MomentModule$RecommendData) this.instance).getCurrentChannel();
        }

        @Override
        public ByteString getCurrentChannelBytes() {
            return ((MomentModule$RecommendData) this.instance).getCurrentChannelBytes();
        }

        public Builder setCurrentChannel(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setCurrentChannel(value);
            return this;
        }

        public Builder clearCurrentChannel() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearCurrentChannel();
            return this;
        }

        public Builder setCurrentChannelBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setCurrentChannelBytes(value);
            return this;
        }

        @Override
        public String getOrginChannel() {
            return ((MomentModule$RecommendData) this.instance).getOrginChannel();
        }

        @Override
        public ByteString getOrginChannelBytes() {
            return ((MomentModule$RecommendData) this.instance).getOrginChannelBytes();
        }

        public Builder setOrginChannel(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setOrginChannel(value);
            return this;
        }

        public Builder clearOrginChannel() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearOrginChannel();
            return this;
        }

        public Builder setOrginChannelBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setOrginChannelBytes(value);
            return this;
        }

        @Override
        public String getSdkVersion() {
            return ((MomentModule$RecommendData) this.instance).getSdkVersion();
        }

        @Override
        public ByteString getSdkVersionBytes() {
            return ((MomentModule$RecommendData) this.instance).getSdkVersionBytes();
        }

        public Builder setSdkVersion(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setSdkVersion(value);
            return this;
        }

        public Builder clearSdkVersion() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearSdkVersion();
            return this;
        }

        public Builder setSdkVersionBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setSdkVersionBytes(value);
            return this;
        }

        @Override
        public String getAppkey() {
            return ((MomentModule$RecommendData) this.instance).getAppkey();
        }

        @Override
        public ByteString getAppkeyBytes() {
            return ((MomentModule$RecommendData) this.instance).getAppkeyBytes();
        }

        public Builder setAppkey(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setAppkey(value);
            return this;
        }

        public Builder clearAppkey() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearAppkey();
            return this;
        }

        public Builder setAppkeyBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setAppkeyBytes(value);
            return this;
        }

        @Override
        public String getGuid() {
            return ((MomentModule$RecommendData) this.instance).getGuid();
        }

        @Override
        public ByteString getGuidBytes() {
            return ((MomentModule$RecommendData) this.instance).getGuidBytes();
        }

        public Builder setGuid(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setGuid(value);
            return this;
        }

        public Builder clearGuid() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearGuid();
            return this;
        }

        public Builder setGuidBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setGuidBytes(value);
            return this;
        }

        @Override
        public String getHdid() {
            return ((MomentModule$RecommendData) this.instance).getHdid();
        }

        @Override
        public ByteString getHdidBytes() {
            return ((MomentModule$RecommendData) this.instance).getHdidBytes();
        }

        public Builder setHdid(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setHdid(value);
            return this;
        }

        public Builder clearHdid() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearHdid();
            return this;
        }

        public Builder setHdidBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setHdidBytes(value);
            return this;
        }

        @Override
        public String getProvince() {
            return ((MomentModule$RecommendData) this.instance).getProvince();
        }

        @Override
        public ByteString getProvinceBytes() {
            return ((MomentModule$RecommendData) this.instance).getProvinceBytes();
        }

        public Builder setProvince(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setProvince(value);
            return this;
        }

        public Builder clearProvince() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearProvince();
            return this;
        }

        public Builder setProvinceBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setProvinceBytes(value);
            return this;
        }

        @Override
        public String getOsDesc() {
            return ((MomentModule$RecommendData) this.instance).getOsDesc();
        }

        @Override
        public ByteString getOsDescBytes() {
            return ((MomentModule$RecommendData) this.instance).getOsDescBytes();
        }

        public Builder setOsDesc(String value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setOsDesc(value);
            return this;
        }

        public Builder clearOsDesc() {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).clearOsDesc();
            return this;
        }

        public Builder setOsDescBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$RecommendData) this.instance).setOsDescBytes(value);
            return this;
        }
    }

    // Dispatches on the ordinal of the requested MethodToInvoke.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser<MomentModule$RecommendData> parser;
        switch (method.ordinal()) {
            case 3:
                return new MomentModule$RecommendData();
            case 4:
                return new Builder();
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0!\0\0\u0001!!\u0001\0\0\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0004\u0011\u0004\u0012\u0208\u00132\u0014\u0004\u0015\u0002\u0016\u0208\u0017\u0208\u0018\u0004\u0019\u0208\u001a\u0208\u001b\u0208\u001c\u0208\u001d\u0208\u001e\u0208\u001f\u0208 \u0208!\u0208", new Object[]{"scene_", "lng_", "lat_", "deviceId_", "os_", "osVersion_", "clientVersion_", "vendor_", "model_", "imsi_", "imei_", "net_", "resolution_", "country_", "language_", "requestTimes_", "requestType_", "lastUid_", "clientReserve_", ClientReserveEntryDefaults.clientReserveEntry, "queryGender_", "logid_", "tz_", "locale_", "dpi_", "isp_", "currentChannel_", "orginChannel_", "sdkVersion_", "appkey_", "guid_", "hdid_", "province_", "osDesc_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MomentModule$RecommendData> existingParser = PARSER;
                parser = existingParser;
                if (existingParser == null) {
                    synchronized (MomentModule$RecommendData.class) {
                        Parser<MomentModule$RecommendData> lockedParser = PARSER;
                        parser = lockedParser;
                        if (lockedParser == null) {
                            DefaultInstanceBasedParser<MomentModule$RecommendData> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        MomentModule$RecommendData defaultInstance = new MomentModule$RecommendData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MomentModule$RecommendData.class, defaultInstance);
    }

    public static MomentModule$RecommendData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MomentModule$RecommendData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
