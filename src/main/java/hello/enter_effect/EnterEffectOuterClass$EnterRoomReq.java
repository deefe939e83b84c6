package hello.enter_effect;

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

public final class EnterEffectOuterClass$EnterRoomReq extends GeneratedMessageLite<EnterEffectOuterClass$EnterRoomReq, EnterEffectOuterClass$EnterRoomReq.Builder> implements EnterEffectOuterClass$EnterRoomReqOrBuilder {
    public static final int MAPCARINFO_FIELD_NUMBER = 3;
    public static final int MAPUSERINFO_FIELD_NUMBER = 4;
    private static volatile Parser<EnterEffectOuterClass$EnterRoomReq> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final EnterEffectOuterClass$EnterRoomReq DEFAULT_INSTANCE = new EnterEffectOuterClass$EnterRoomReq();
    private long roomId_;
    private int seqid_;
    private MapFieldLite<Integer, EnterEffectOuterClass$EffectGarageCarInfo> mapCarInfo_ = MapFieldLite.emptyMapField();
    private MapFieldLite<Integer, EnterEffectOuterClass$EffectUserEnterInfo> mapUserInfo_ = MapFieldLite.emptyMapField();

    private EnterEffectOuterClass$EnterRoomReq() {
    }

    private Map<Integer, EnterEffectOuterClass$EffectGarageCarInfo> getMutableMapCarInfoMap() {
        return internalGetMutableMapCarInfo();
    }

    private MapFieldLite<Integer, EnterEffectOuterClass$EffectGarageCarInfo> internalGetMapCarInfo() {
        return this.mapCarInfo_;
    }

    private MapFieldLite<Integer, EnterEffectOuterClass$EffectGarageCarInfo> internalGetMutableMapCarInfo() {
        MapFieldLite<Integer, EnterEffectOuterClass$EffectGarageCarInfo> mapFieldLite = this.mapCarInfo_;
        if (!mapFieldLite.isMutable()) {
            this.mapCarInfo_ = mapFieldLite.mutableCopy();
        }
        return this.mapCarInfo_;
    }

    private Map<Integer, EnterEffectOuterClass$EffectUserEnterInfo> getMutableMapUserInfoMap() {
        return internalGetMutableMapUserInfo();
    }

    private MapFieldLite<Integer, EnterEffectOuterClass$EffectUserEnterInfo> internalGetMapUserInfo() {
        return this.mapUserInfo_;
    }

    private MapFieldLite<Integer, EnterEffectOuterClass$EffectUserEnterInfo> internalGetMutableMapUserInfo() {
        MapFieldLite<Integer, EnterEffectOuterClass$EffectUserEnterInfo> mapFieldLite = this.mapUserInfo_;
        if (!mapFieldLite.isMutable()) {
            this.mapUserInfo_ = mapFieldLite.mutableCopy();
        }
        return this.mapUserInfo_;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    public static EnterEffectOuterClass$EnterRoomReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EnterEffectOuterClass$EnterRoomReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$EnterRoomReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$EnterRoomReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$EnterRoomReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$EnterRoomReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$EnterRoomReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$EnterRoomReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$EnterRoomReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$EnterRoomReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$EnterRoomReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$EnterRoomReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$EnterRoomReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EnterEffectOuterClass$EnterRoomReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EnterEffectOuterClass$EnterRoomReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0002\u0000\u0000\u0001\u000b\u0002\u0003\u00032\u00042", new Object[]{"seqid_", "roomId_", "mapCarInfo_", MapCarInfoEntryDefaults.carInfoEntry, "mapUserInfo_", MapUserInfoEntryDefaults.userInfoEntry});
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EnterEffectOuterClass$EnterRoomReq> parser = PARSER;
                if (parser == null) {
                    synchronized (EnterEffectOuterClass$EnterRoomReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EnterEffectOuterClass$EnterRoomReq.class, DEFAULT_INSTANCE);
    }

    public static Parser<EnterEffectOuterClass$EnterRoomReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Default entry of the mapCarInfo field: uint32 key, message value.
    public static final class MapCarInfoEntryDefaults {
        public static final MapEntryLite<Integer, EnterEffectOuterClass$EffectGarageCarInfo> carInfoEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, EnterEffectOuterClass$EffectGarageCarInfo.getDefaultInstance());
    }

    // Default entry of the mapUserInfo field: uint32 key, message value.
    public static final class MapUserInfoEntryDefaults {
        public static final MapEntryLite<Integer, EnterEffectOuterClass$EffectUserEnterInfo> userInfoEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, EnterEffectOuterClass$EffectUserEnterInfo.getDefaultInstance());
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EnterEffectOuterClass$EnterRoomReq, Builder> implements EnterEffectOuterClass$EnterRoomReqOrBuilder {
        @Override
        public boolean containsMapCarInfo(int key) {
            return ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMapCarInfoMap().containsKey(Integer.valueOf(key));
        }

        @Override
        public int getMapCarInfoCount() {
            return ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMapCarInfoMap().size();
        }

        @Override
        public EnterEffectOuterClass$EffectGarageCarInfo getMapCarInfoOrDefault(int key, EnterEffectOuterClass$EffectGarageCarInfo defaultValue) {
            Map<Integer, EnterEffectOuterClass$EffectGarageCarInfo> map = ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMapCarInfoMap();
            return map.containsKey(Integer.valueOf(key)) ? map.get(Integer.valueOf(key)) : defaultValue;
        }

        @Override
        public long getRoomId() {
            return this.instance.getRoomId();
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        @Override
        public boolean containsMapUserInfo(int key) {
            return ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMapUserInfoMap().containsKey(Integer.valueOf(key));
        }

        @Override
        public int getMapUserInfoCount() {
            return ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMapUserInfoMap().size();
        }

        @Override
        public EnterEffectOuterClass$EffectUserEnterInfo getMapUserInfoOrDefault(int key, EnterEffectOuterClass$EffectUserEnterInfo defaultValue) {
            Map<Integer, EnterEffectOuterClass$EffectUserEnterInfo> map = ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMapUserInfoMap();
            return map.containsKey(Integer.valueOf(key)) ? map.get(Integer.valueOf(key)) : defaultValue;
        }

        private Builder() {
            super(EnterEffectOuterClass$EnterRoomReq.DEFAULT_INSTANCE);
        }

        @Override
        @Deprecated
        public Map<Integer, EnterEffectOuterClass$EffectGarageCarInfo> getMapCarInfo() {
            return getMapCarInfoMap();
        }

        @Override
        public Map<Integer, EnterEffectOuterClass$EffectGarageCarInfo> getMapCarInfoMap() {
            return Collections.unmodifiableMap(((EnterEffectOuterClass$EnterRoomReq) this.instance).getMapCarInfoMap());
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomReq) this.instance).setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomReq) this.instance).clearRoomId();
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearMapCarInfo() {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMutableMapCarInfoMap().clear();
            return this;
        }

        public Builder removeMapCarInfo(int key) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMutableMapCarInfoMap().remove(Integer.valueOf(key));
            return this;
        }

        public Builder putMapCarInfo(int key, EnterEffectOuterClass$EffectGarageCarInfo value) {
            value.getClass();
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMutableMapCarInfoMap().put(Integer.valueOf(key), value);
            return this;
        }

        public Builder putAllMapCarInfo(Map<Integer, EnterEffectOuterClass$EffectGarageCarInfo> map) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMutableMapCarInfoMap().putAll(map);
            return this;
        }

        @Override
        @Deprecated
        public Map<Integer, EnterEffectOuterClass$EffectUserEnterInfo> getMapUserInfo() {
            return getMapUserInfoMap();
        }

        @Override
        public Map<Integer, EnterEffectOuterClass$EffectUserEnterInfo> getMapUserInfoMap() {
            return Collections.unmodifiableMap(((EnterEffectOuterClass$EnterRoomReq) this.instance).getMapUserInfoMap());
        }

        @Override
        public EnterEffectOuterClass$EffectUserEnterInfo getMapUserInfoOrThrow(int key) {
            Map<Integer, EnterEffectOuterClass$EffectUserEnterInfo> map = ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMapUserInfoMap();
            if (map.containsKey(Integer.valueOf(key))) {
                return map.get(Integer.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        public Builder clearMapUserInfo() {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMutableMapUserInfoMap().clear();
            return this;
        }

        public Builder removeMapUserInfo(int key) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMutableMapUserInfoMap().remove(Integer.valueOf(key));
            return this;
        }

        public Builder putMapUserInfo(int key, EnterEffectOuterClass$EffectUserEnterInfo value) {
            value.getClass();
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMutableMapUserInfoMap().put(Integer.valueOf(key), value);
            return this;
        }

        public Builder putAllMapUserInfo(Map<Integer, EnterEffectOuterClass$EffectUserEnterInfo> map) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMutableMapUserInfoMap().putAll(map);
            return this;
        }

        @Override
        public EnterEffectOuterClass$EffectGarageCarInfo getMapCarInfoOrThrow(int key) {
            Map<Integer, EnterEffectOuterClass$EffectGarageCarInfo> map = ((EnterEffectOuterClass$EnterRoomReq) this.instance).getMapCarInfoMap();
            if (map.containsKey(Integer.valueOf(key))) {
                return map.get(Integer.valueOf(key));
            }
            throw new IllegalArgumentException();
        }
    }

    @Override
    public boolean containsMapCarInfo(int key) {
        return internalGetMapCarInfo().containsKey(Integer.valueOf(key));
    }

    @Override
    @Deprecated
    public Map<Integer, EnterEffectOuterClass$EffectGarageCarInfo> getMapCarInfo() {
        return getMapCarInfoMap();
    }

    @Override
    public int getMapCarInfoCount() {
        return internalGetMapCarInfo().size();
    }

    @Override
    public Map<Integer, EnterEffectOuterClass$EffectGarageCarInfo> getMapCarInfoMap() {
        return Collections.unmodifiableMap(internalGetMapCarInfo());
    }

    @Override
    public EnterEffectOuterClass$EffectGarageCarInfo getMapCarInfoOrDefault(int key, EnterEffectOuterClass$EffectGarageCarInfo defaultValue) {
        MapFieldLite<Integer, EnterEffectOuterClass$EffectGarageCarInfo> map = internalGetMapCarInfo();
        return map.containsKey(Integer.valueOf(key)) ? map.get(Integer.valueOf(key)) : defaultValue;
    }

    @Override
    public long getRoomId() {
        return this.roomId_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public boolean containsMapUserInfo(int key) {
        return internalGetMapUserInfo().containsKey(Integer.valueOf(key));
    }

    @Override
    public int getMapUserInfoCount() {
        return internalGetMapUserInfo().size();
    }

    @Override
    public EnterEffectOuterClass$EffectUserEnterInfo getMapUserInfoOrDefault(int key, EnterEffectOuterClass$EffectUserEnterInfo defaultValue) {
        MapFieldLite<Integer, EnterEffectOuterClass$EffectUserEnterInfo> map = internalGetMapUserInfo();
        return map.containsKey(Integer.valueOf(key)) ? map.get(Integer.valueOf(key)) : defaultValue;
    }

    @Override
    @Deprecated
    public Map<Integer, EnterEffectOuterClass$EffectUserEnterInfo> getMapUserInfo() {
        return getMapUserInfoMap();
    }

    @Override
    public Map<Integer, EnterEffectOuterClass$EffectUserEnterInfo> getMapUserInfoMap() {
        return Collections.unmodifiableMap(internalGetMapUserInfo());
    }

    @Override
    public EnterEffectOuterClass$EffectUserEnterInfo getMapUserInfoOrThrow(int key) {
        MapFieldLite<Integer, EnterEffectOuterClass$EffectUserEnterInfo> map = internalGetMapUserInfo();
        if (map.containsKey(Integer.valueOf(key))) {
            return map.get(Integer.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    @Override
    public EnterEffectOuterClass$EffectGarageCarInfo getMapCarInfoOrThrow(int key) {
        MapFieldLite<Integer, EnterEffectOuterClass$EffectGarageCarInfo> map = internalGetMapCarInfo();
        if (map.containsKey(Integer.valueOf(key))) {
            return map.get(Integer.valueOf(key));
        }
        throw new IllegalArgumentException();
    }
}
