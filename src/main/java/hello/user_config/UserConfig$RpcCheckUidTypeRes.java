package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class UserConfig$RpcCheckUidTypeRes extends GeneratedMessageLite<UserConfig$RpcCheckUidTypeRes, UserConfig$RpcCheckUidTypeRes.Builder> implements UserConfig$RpcCheckUidTypeResOrBuilder {
    public static final int INFORMATION_FIELD_NUMBER = 4;
    public static final int INFO_MAP_FIELD_NUMBER = 3;
    private static volatile Parser<UserConfig$RpcCheckUidTypeRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final UserConfig$RpcCheckUidTypeRes DEFAULT_INSTANCE;
    private int rescode_;
    private int seqid_;
    private MapFieldLite<Long, UserConfig$UidTypeInfo> infoMap_ = MapFieldLite.emptyMapField();
    private String information_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$RpcCheckUidTypeRes, Builder> implements UserConfig$RpcCheckUidTypeResOrBuilder {
        private Builder() {
            super(UserConfig$RpcCheckUidTypeRes.DEFAULT_INSTANCE);
        }

        public int getSeqid() {
            return ((UserConfig$RpcCheckUidTypeRes) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((UserConfig$RpcCheckUidTypeRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((UserConfig$RpcCheckUidTypeRes) this.instance).clearSeqid();
            return this;
        }

        public int getRescode() {
            return ((UserConfig$RpcCheckUidTypeRes) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((UserConfig$RpcCheckUidTypeRes) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((UserConfig$RpcCheckUidTypeRes) this.instance).clearRescode();
            return this;
        }

        public int getInfoMapCount() {
            return ((UserConfig$RpcCheckUidTypeRes) this.instance).getInfoMapMap().size();
        }

        public boolean containsInfoMap(long key) {
            return ((UserConfig$RpcCheckUidTypeRes) this.instance).getInfoMapMap().containsKey(Long.valueOf(key));
        }

        public Map<Long, UserConfig$UidTypeInfo> getInfoMapMap() {
            return Collections.unmodifiableMap(((UserConfig$RpcCheckUidTypeRes) this.instance).getInfoMapMap());
        }

        public UserConfig$UidTypeInfo getInfoMapOrDefault(long key, UserConfig$UidTypeInfo defaultValue) {
            Map<Long, UserConfig$UidTypeInfo> map = ((UserConfig$RpcCheckUidTypeRes) this.instance).getInfoMapMap();
            return map.containsKey(Long.valueOf(key)) ? (UserConfig$UidTypeInfo) map.get(Long.valueOf(key)) : defaultValue;
        }

        public UserConfig$UidTypeInfo getInfoMapOrThrow(long key) {
            Map<Long, UserConfig$UidTypeInfo> map = ((UserConfig$RpcCheckUidTypeRes) this.instance).getInfoMapMap();
            if (map.containsKey(Long.valueOf(key))) {
                return (UserConfig$UidTypeInfo) map.get(Long.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        public Builder clearInfoMap() {
            copyOnWrite();
            ((UserConfig$RpcCheckUidTypeRes) this.instance).getMutableInfoMapMap().clear();
            return this;
        }

        public Builder removeInfoMap(long key) {
            copyOnWrite();
            ((UserConfig$RpcCheckUidTypeRes) this.instance).getMutableInfoMapMap().remove(Long.valueOf(key));
            return this;
        }

        @Deprecated
        public Map<Long, UserConfig$UidTypeInfo> getInfoMap() {
            return getInfoMapMap();
        }

        public Builder putInfoMap(long key, UserConfig$UidTypeInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            ((UserConfig$RpcCheckUidTypeRes) this.instance).getMutableInfoMapMap().put(Long.valueOf(key), value);
            return this;
        }

        public Builder putAllInfoMap(Map<Long, UserConfig$UidTypeInfo> values) {
            copyOnWrite();
            ((UserConfig$RpcCheckUidTypeRes) this.instance).getMutableInfoMapMap().putAll(values);
            return this;
        }

        public String getInformation() {
            return ((UserConfig$RpcCheckUidTypeRes) this.instance).getInformation();
        }

        public ByteString getInformationBytes() {
            return ((UserConfig$RpcCheckUidTypeRes) this.instance).getInformationBytes();
        }

        public Builder setInformation(String value) {
            copyOnWrite();
            ((UserConfig$RpcCheckUidTypeRes) this.instance).setInformation(value);
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$RpcCheckUidTypeRes) this.instance).setInformationBytes(value);
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((UserConfig$RpcCheckUidTypeRes) this.instance).clearInformation();
            return this;
        }
    }

    public static final class MapEntryDefaults {
        public static final MapEntryLite<Long, UserConfig$UidTypeInfo> infoMapEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT64, Long.valueOf(0), WireFormat.FieldType.MESSAGE, UserConfig$UidTypeInfo.getDefaultInstance());
    }

    private UserConfig$RpcCheckUidTypeRes() {
    }

    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private MapFieldLite<Long, UserConfig$UidTypeInfo> internalGetInfoMap() {
        return this.infoMap_;
    }

    private MapFieldLite<Long, UserConfig$UidTypeInfo> internalGetMutableInfoMap() {
        if (!this.infoMap_.isMutable()) {
            this.infoMap_ = this.infoMap_.mutableCopy();
        }
        return this.infoMap_;
    }

    private Map<Long, UserConfig$UidTypeInfo> getMutableInfoMapMap() {
        return internalGetMutableInfoMap();
    }

    public int getInfoMapCount() {
        return internalGetInfoMap().size();
    }

    public boolean containsInfoMap(long key) {
        return internalGetInfoMap().containsKey(Long.valueOf(key));
    }

    @Deprecated
    public Map<Long, UserConfig$UidTypeInfo> getInfoMap() {
        return getInfoMapMap();
    }

    public Map<Long, UserConfig$UidTypeInfo> getInfoMapMap() {
        return Collections.unmodifiableMap(internalGetInfoMap());
    }

    public UserConfig$UidTypeInfo getInfoMapOrDefault(long key, UserConfig$UidTypeInfo defaultValue) {
        MapFieldLite<Long, UserConfig$UidTypeInfo> map = internalGetInfoMap();
        return map.containsKey(Long.valueOf(key)) ? (UserConfig$UidTypeInfo) map.get(Long.valueOf(key)) : defaultValue;
    }

    public UserConfig$UidTypeInfo getInfoMapOrThrow(long key) {
        MapFieldLite<Long, UserConfig$UidTypeInfo> map = internalGetInfoMap();
        if (map.containsKey(Long.valueOf(key))) {
            return (UserConfig$UidTypeInfo) map.get(Long.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    public String getInformation() {
        return this.information_;
    }

    public ByteString getInformationBytes() {
        return ByteString.copyFromUtf8(this.information_);
    }

    private void setInformation(String value) {
        if (value != null) {
            this.information_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setInformationBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.information_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    public static UserConfig$RpcCheckUidTypeRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserConfig$RpcCheckUidTypeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$RpcCheckUidTypeRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$RpcCheckUidTypeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$RpcCheckUidTypeRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserConfig$RpcCheckUidTypeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$RpcCheckUidTypeRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$RpcCheckUidTypeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$RpcCheckUidTypeRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserConfig$RpcCheckUidTypeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$RpcCheckUidTypeRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$RpcCheckUidTypeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$RpcCheckUidTypeRes parseFrom(InputStream input) throws IOException {
        return (UserConfig$RpcCheckUidTypeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$RpcCheckUidTypeRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$RpcCheckUidTypeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$RpcCheckUidTypeRes parseDelimitedFrom(InputStream input) throws IOException {
        return (UserConfig$RpcCheckUidTypeRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$RpcCheckUidTypeRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$RpcCheckUidTypeRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$RpcCheckUidTypeRes parseFrom(CodedInputStream input) throws IOException {
        return (UserConfig$RpcCheckUidTypeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$RpcCheckUidTypeRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$RpcCheckUidTypeRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserConfig$RpcCheckUidTypeRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserConfig$RpcCheckUidTypeRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u000b\u0002\u000b\u00032\u0004Ȉ", new Object[]{"seqid_", "rescode_", "infoMap_", MapEntryDefaults.infoMapEntry, "information_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserConfig$RpcCheckUidTypeRes> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$RpcCheckUidTypeRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<UserConfig$RpcCheckUidTypeRes>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        UserConfig$RpcCheckUidTypeRes userConfig$RpcCheckUidTypeRes = new UserConfig$RpcCheckUidTypeRes();
        DEFAULT_INSTANCE = userConfig$RpcCheckUidTypeRes;
        GeneratedMessageLite.registerDefaultInstance(UserConfig$RpcCheckUidTypeRes.class, userConfig$RpcCheckUidTypeRes);
    }

    public static UserConfig$RpcCheckUidTypeRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserConfig$RpcCheckUidTypeRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
