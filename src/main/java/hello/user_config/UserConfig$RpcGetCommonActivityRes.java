package hello.user_config;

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

public final class UserConfig$RpcGetCommonActivityRes extends GeneratedMessageLite<UserConfig$RpcGetCommonActivityRes, UserConfig$RpcGetCommonActivityRes.Builder> implements UserConfig$RpcGetCommonActivityResOrBuilder {
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TYPE2ACTIVITIES_FIELD_NUMBER = 3;
    private static final UserConfig$RpcGetCommonActivityRes DEFAULT_INSTANCE;
    private static volatile Parser<UserConfig$RpcGetCommonActivityRes> PARSER = null;
    private int resCode_;
    private int seqId_;
    private MapFieldLite<Integer, UserConfig$CommonActivityList> type2Activities_ = MapFieldLite.emptyMapField();

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$RpcGetCommonActivityRes, Builder> implements UserConfig$RpcGetCommonActivityResOrBuilder {
        private Builder() {
            super(UserConfig$RpcGetCommonActivityRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return ((UserConfig$RpcGetCommonActivityRes) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityRes) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getResCode() {
            return ((UserConfig$RpcGetCommonActivityRes) this.instance).getResCode();
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityRes) this.instance).setResCode(value);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityRes) this.instance).clearResCode();
            return this;
        }

        @Override
        public int getType2ActivitiesCount() {
            return ((UserConfig$RpcGetCommonActivityRes) this.instance).getType2ActivitiesMap().size();
        }

        @Override
        public boolean containsType2Activities(int key) {
            return ((UserConfig$RpcGetCommonActivityRes) this.instance).getType2ActivitiesMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<Integer, UserConfig$CommonActivityList> getType2Activities() {
            return getType2ActivitiesMap();
        }

        @Override
        public Map<Integer, UserConfig$CommonActivityList> getType2ActivitiesMap() {
            return Collections.unmodifiableMap(((UserConfig$RpcGetCommonActivityRes) this.instance).getType2ActivitiesMap());
        }

        @Override
        public UserConfig$CommonActivityList getType2ActivitiesOrDefault(int key, UserConfig$CommonActivityList defaultValue) {
            Map<Integer, UserConfig$CommonActivityList> map = ((UserConfig$RpcGetCommonActivityRes) this.instance).getType2ActivitiesMap();
            return map.containsKey(Integer.valueOf(key)) ? (UserConfig$CommonActivityList) map.get(Integer.valueOf(key)) : defaultValue;
        }

        @Override
        public UserConfig$CommonActivityList getType2ActivitiesOrThrow(int key) {
            Map<Integer, UserConfig$CommonActivityList> map = ((UserConfig$RpcGetCommonActivityRes) this.instance).getType2ActivitiesMap();
            if (map.containsKey(Integer.valueOf(key))) {
                return (UserConfig$CommonActivityList) map.get(Integer.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        public Builder clearType2Activities() {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityRes) this.instance).getMutableType2ActivitiesMap().clear();
            return this;
        }

        public Builder removeType2Activities(int key) {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityRes) this.instance).getMutableType2ActivitiesMap().remove(Integer.valueOf(key));
            return this;
        }

        public Builder putType2Activities(int key, UserConfig$CommonActivityList value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityRes) this.instance).getMutableType2ActivitiesMap().put(key, value);
            return this;
        }

        public Builder putAllType2Activities(Map<Integer, UserConfig$CommonActivityList> values) {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityRes) this.instance).getMutableType2ActivitiesMap().putAll(values);
            return this;
        }
    }

    // Default map entry (uint32 key, message value) used to describe the type2Activities field.
    public static final class Type2ActivitiesEntryHolder {
        public static final MapEntryLite<Integer, UserConfig$CommonActivityList> type2ActivitiesEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, UserConfig$CommonActivityList.getDefaultInstance());
    }

    private UserConfig$RpcGetCommonActivityRes() {
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override
    public int getResCode() {
        return this.resCode_;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    private MapFieldLite<Integer, UserConfig$CommonActivityList> internalGetType2Activities() {
        return this.type2Activities_;
    }

    private MapFieldLite<Integer, UserConfig$CommonActivityList> internalGetMutableType2Activities() {
        if (!this.type2Activities_.isMutable()) {
            this.type2Activities_ = this.type2Activities_.mutableCopy();
        }
        return this.type2Activities_;
    }

    @Override
    public int getType2ActivitiesCount() {
        return internalGetType2Activities().size();
    }

    @Override
    public boolean containsType2Activities(int key) {
        return internalGetType2Activities().containsKey(Integer.valueOf(key));
    }

    @Override
    @Deprecated
    public Map<Integer, UserConfig$CommonActivityList> getType2Activities() {
        return getType2ActivitiesMap();
    }

    @Override
    public Map<Integer, UserConfig$CommonActivityList> getType2ActivitiesMap() {
        return Collections.unmodifiableMap(internalGetType2Activities());
    }

    @Override
    public UserConfig$CommonActivityList getType2ActivitiesOrDefault(int key, UserConfig$CommonActivityList defaultValue) {
        MapFieldLite<Integer, UserConfig$CommonActivityList> map = internalGetType2Activities();
        return map.containsKey(Integer.valueOf(key)) ? (UserConfig$CommonActivityList) map.get(Integer.valueOf(key)) : defaultValue;
    }

    @Override
    public UserConfig$CommonActivityList getType2ActivitiesOrThrow(int key) {
        MapFieldLite<Integer, UserConfig$CommonActivityList> map = internalGetType2Activities();
        if (map.containsKey(Integer.valueOf(key))) {
            return (UserConfig$CommonActivityList) map.get(Integer.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    private Map<Integer, UserConfig$CommonActivityList> getMutableType2ActivitiesMap() {
        return internalGetMutableType2Activities();
    }

    public static UserConfig$RpcGetCommonActivityRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetCommonActivityRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$RpcGetCommonActivityRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetCommonActivityRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$RpcGetCommonActivityRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetCommonActivityRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$RpcGetCommonActivityRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetCommonActivityRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$RpcGetCommonActivityRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetCommonActivityRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$RpcGetCommonActivityRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetCommonActivityRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$RpcGetCommonActivityRes parseFrom(InputStream input) throws IOException {
        return (UserConfig$RpcGetCommonActivityRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$RpcGetCommonActivityRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$RpcGetCommonActivityRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$RpcGetCommonActivityRes parseDelimitedFrom(InputStream input) throws IOException {
        return (UserConfig$RpcGetCommonActivityRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$RpcGetCommonActivityRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$RpcGetCommonActivityRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$RpcGetCommonActivityRes parseFrom(CodedInputStream input) throws IOException {
        return (UserConfig$RpcGetCommonActivityRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$RpcGetCommonActivityRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$RpcGetCommonActivityRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserConfig$RpcGetCommonActivityRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserConfig$RpcGetCommonActivityRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserConfig$RpcGetCommonActivityRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new UserConfig$RpcGetCommonActivityRes();
            case 4:
                return new Builder();
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u000b\u0002\u000b\u00032", new Object[]{"seqId_", "resCode_", "type2Activities_", Type2ActivitiesEntryHolder.type2ActivitiesEntry});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserConfig$RpcGetCommonActivityRes> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$RpcGetCommonActivityRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        UserConfig$RpcGetCommonActivityRes defaultInstance = new UserConfig$RpcGetCommonActivityRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserConfig$RpcGetCommonActivityRes.class, defaultInstance);
    }
}
