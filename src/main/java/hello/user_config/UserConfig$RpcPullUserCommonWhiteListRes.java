package hello.user_config;

import com.google.protobuf.AbstractMessageLite;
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

public final class UserConfig$RpcPullUserCommonWhiteListRes extends GeneratedMessageLite<UserConfig$RpcPullUserCommonWhiteListRes, UserConfig$RpcPullUserCommonWhiteListRes.Builder> implements UserConfig$RpcPullUserCommonWhiteListResOrBuilder {
    public static final int INFORMATION_FIELD_NUMBER = 4;
    private static final UserConfig$RpcPullUserCommonWhiteListRes DEFAULT_INSTANCE;
    private static volatile Parser<UserConfig$RpcPullUserCommonWhiteListRes> PARSER;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int RES_MAP_FIELD_NUMBER = 3;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int rescode_;
    private int seqid_;
    private MapFieldLite<Integer, Integer> resMap_ = MapFieldLite.emptyMapField();
    private String information_ = "";

    /* Default entry describing the uint32 -> uint32 res_map field. */
    public static final class ResMapDefaultEntryHolder {
        public static final MapEntryLite<Integer, Integer> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.UINT32, Integer.valueOf(0));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$RpcPullUserCommonWhiteListRes, UserConfig$RpcPullUserCommonWhiteListRes.Builder> implements UserConfig$RpcPullUserCommonWhiteListResOrBuilder {
        private Builder() {
            super(UserConfig$RpcPullUserCommonWhiteListRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).clearRescode();
            return this;
        }

        @Override
        public int getResMapCount() {
            return ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).getResMapMap().size();
        }

        @Override
        public boolean containsResMap(int key) {
            return ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).getResMapMap().containsKey(Integer.valueOf(key));
        }

        @Override
        @Deprecated
        public Map<Integer, Integer> getResMap() {
            return getResMapMap();
        }

        @Override
        public Map<Integer, Integer> getResMapMap() {
            return Collections.unmodifiableMap(((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).getResMapMap());
        }

        @Override
        public int getResMapOrDefault(int key, int defaultValue) {
            Map resMapMap = ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).getResMapMap();
            return resMapMap.containsKey(Integer.valueOf(key)) ? ((Integer) resMapMap.get(Integer.valueOf(key))).intValue() : defaultValue;
        }

        @Override
        public int getResMapOrThrow(int key) {
            Map resMapMap = ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).getResMapMap();
            if (resMapMap.containsKey(Integer.valueOf(key))) {
                return ((Integer) resMapMap.get(Integer.valueOf(key))).intValue();
            }
            throw new IllegalArgumentException();
        }

        public Builder clearResMap() {
            copyOnWrite();
            ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).getMutableResMapMap().clear();
            return this;
        }

        public Builder removeResMap(int key) {
            copyOnWrite();
            ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).getMutableResMapMap().remove(Integer.valueOf(key));
            return this;
        }

        public Builder putResMap(int key, int value) {
            copyOnWrite();
            ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).getMutableResMapMap().put(Integer.valueOf(key), Integer.valueOf(value));
            return this;
        }

        public Builder putAllResMap(Map<Integer, Integer> values) {
            copyOnWrite();
            ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).getMutableResMapMap().putAll(values);
            return this;
        }

        @Override
        public String getInformation() {
            return ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).getInformation();
        }

        @Override
        public ByteString getInformationBytes() {
            return ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).getInformationBytes();
        }

        public Builder setInformation(String value) {
            copyOnWrite();
            ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).setInformation(value);
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).clearInformation();
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$RpcPullUserCommonWhiteListRes) this.instance).setInformationBytes(value);
            return this;
        }
    }

    private UserConfig$RpcPullUserCommonWhiteListRes() {
    }

    private MapFieldLite<Integer, Integer> internalGetResMap() {
        return this.resMap_;
    }

    private MapFieldLite<Integer, Integer> internalGetMutableResMap() {
        if (!this.resMap_.isMutable()) {
            this.resMap_ = this.resMap_.mutableCopy();
        }
        return this.resMap_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserConfig$RpcPullUserCommonWhiteListRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"seqid_", "rescode_", "resMap_", ResMapDefaultEntryHolder.defaultEntry, "information_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\u0001\0\0\u0001\u000b\u0002\u000b\u00032\u0004\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserConfig$RpcPullUserCommonWhiteListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$RpcPullUserCommonWhiteListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override
    public int getResMapCount() {
        return internalGetResMap().size();
    }

    @Override
    public boolean containsResMap(int key) {
        return internalGetResMap().containsKey(Integer.valueOf(key));
    }

    @Override
    @Deprecated
    public Map<Integer, Integer> getResMap() {
        return getResMapMap();
    }

    @Override
    public Map<Integer, Integer> getResMapMap() {
        return Collections.unmodifiableMap(internalGetResMap());
    }

    @Override
    public int getResMapOrDefault(int key, int defaultValue) {
        MapFieldLite<Integer, Integer> map = internalGetResMap();
        return map.containsKey(Integer.valueOf(key)) ? map.get(Integer.valueOf(key)).intValue() : defaultValue;
    }

    @Override
    public int getResMapOrThrow(int key) {
        MapFieldLite<Integer, Integer> map = internalGetResMap();
        if (!map.containsKey(Integer.valueOf(key))) {
            throw new IllegalArgumentException();
        }
        return map.get(Integer.valueOf(key)).intValue();
    }

    private Map<Integer, Integer> getMutableResMapMap() {
        return internalGetMutableResMap();
    }

    @Override
    public String getInformation() {
        return this.information_;
    }

    @Override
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

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    private void setInformationBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.information_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static UserConfig$RpcPullUserCommonWhiteListRes parseFrom(CodedInputStream input) throws IOException {
        return (UserConfig$RpcPullUserCommonWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$RpcPullUserCommonWhiteListRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$RpcPullUserCommonWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$RpcPullUserCommonWhiteListRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserConfig$RpcPullUserCommonWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$RpcPullUserCommonWhiteListRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$RpcPullUserCommonWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$RpcPullUserCommonWhiteListRes parseFrom(InputStream input) throws IOException {
        return (UserConfig$RpcPullUserCommonWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$RpcPullUserCommonWhiteListRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$RpcPullUserCommonWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$RpcPullUserCommonWhiteListRes parseDelimitedFrom(InputStream input) throws IOException {
        return (UserConfig$RpcPullUserCommonWhiteListRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$RpcPullUserCommonWhiteListRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$RpcPullUserCommonWhiteListRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$RpcPullUserCommonWhiteListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserConfig$RpcPullUserCommonWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$RpcPullUserCommonWhiteListRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$RpcPullUserCommonWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$RpcPullUserCommonWhiteListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserConfig$RpcPullUserCommonWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$RpcPullUserCommonWhiteListRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$RpcPullUserCommonWhiteListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserConfig$RpcPullUserCommonWhiteListRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        UserConfig$RpcPullUserCommonWhiteListRes defaultInstance = new UserConfig$RpcPullUserCommonWhiteListRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserConfig$RpcPullUserCommonWhiteListRes.class, defaultInstance);
    }

    public static UserConfig$RpcPullUserCommonWhiteListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserConfig$RpcPullUserCommonWhiteListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
