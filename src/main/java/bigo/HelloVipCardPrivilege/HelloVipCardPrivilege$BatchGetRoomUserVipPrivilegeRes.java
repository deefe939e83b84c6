package bigo.HelloVipCardPrivilege;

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

public final class HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes extends GeneratedMessageLite<HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes, HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes.Builder> implements HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeResOrBuilder {
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int USER_PRIVILEGES_FIELD_NUMBER = 3;
    private static final HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes DEFAULT_INSTANCE = new HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes();
    private static volatile Parser<HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes> PARSER = null;
    private int resCode_;
    private int seqId_;
    private MapFieldLite<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> userPrivileges_ = MapFieldLite.emptyMapField();

    // Default map entry (uint32 key, message value) used by the message info for userPrivileges_.
    public static final class UserPrivilegesDefaultEntry {
        public static final MapEntryLite<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, HelloVipCardPrivilege$UserVipPrivilegeInfo.getDefaultInstance());
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes, Builder> implements HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeResOrBuilder {
        private Builder() {
            super(HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getResCode() {
            return ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) this.instance).getResCode();
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) this.instance).setResCode(value);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) this.instance).clearResCode();
            return this;
        }

        @Override
        public int getUserPrivilegesCount() {
            return ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) this.instance).getUserPrivilegesMap().size();
        }

        @Override
        public boolean containsUserPrivileges(int key) {
            return ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) this.instance).getUserPrivilegesMap().containsKey(Integer.valueOf(key));
        }

        @Override
        @Deprecated
        public Map<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> getUserPrivileges() {
            return getUserPrivilegesMap();
        }

        @Override
        public Map<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> getUserPrivilegesMap() {
            return Collections.unmodifiableMap(((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) this.instance).getUserPrivilegesMap());
        }

        @Override
        public HelloVipCardPrivilege$UserVipPrivilegeInfo getUserPrivilegesOrDefault(int key, HelloVipCardPrivilege$UserVipPrivilegeInfo defaultValue) {
            Map<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> map = ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) this.instance).getUserPrivilegesMap();
            return map.containsKey(Integer.valueOf(key)) ? map.get(Integer.valueOf(key)) : defaultValue;
        }

        @Override
        public HelloVipCardPrivilege$UserVipPrivilegeInfo getUserPrivilegesOrThrow(int key) {
            Map<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> map = ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) this.instance).getUserPrivilegesMap();
            if (map.containsKey(Integer.valueOf(key))) {
                return map.get(Integer.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        public Builder clearUserPrivileges() {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) this.instance).getMutableUserPrivilegesMap().clear();
            return this;
        }

        public Builder removeUserPrivileges(int key) {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) this.instance).getMutableUserPrivilegesMap().remove(Integer.valueOf(key));
            return this;
        }

        public Builder putUserPrivileges(int key, HelloVipCardPrivilege$UserVipPrivilegeInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) this.instance).getMutableUserPrivilegesMap().put(Integer.valueOf(key), value);
            return this;
        }

        public Builder putAllUserPrivileges(Map<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> values) {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes) this.instance).getMutableUserPrivilegesMap().putAll(values);
            return this;
        }
    }

    private HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes() {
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

    private MapFieldLite<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> internalGetUserPrivileges() {
        return this.userPrivileges_;
    }

    private MapFieldLite<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> internalGetMutableUserPrivileges() {
        if (!this.userPrivileges_.isMutable()) {
            this.userPrivileges_ = this.userPrivileges_.mutableCopy();
        }
        return this.userPrivileges_;
    }

    @Override
    public int getUserPrivilegesCount() {
        return internalGetUserPrivileges().size();
    }

    @Override
    public boolean containsUserPrivileges(int key) {
        return internalGetUserPrivileges().containsKey(Integer.valueOf(key));
    }

    @Override
    @Deprecated
    public Map<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> getUserPrivileges() {
        return getUserPrivilegesMap();
    }

    @Override
    public Map<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> getUserPrivilegesMap() {
        return Collections.unmodifiableMap(internalGetUserPrivileges());
    }

    @Override
    public HelloVipCardPrivilege$UserVipPrivilegeInfo getUserPrivilegesOrDefault(int key, HelloVipCardPrivilege$UserVipPrivilegeInfo defaultValue) {
        MapFieldLite<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> map = internalGetUserPrivileges();
        return map.containsKey(Integer.valueOf(key)) ? map.get(Integer.valueOf(key)) : defaultValue;
    }

    @Override
    public HelloVipCardPrivilege$UserVipPrivilegeInfo getUserPrivilegesOrThrow(int key) {
        MapFieldLite<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> map = internalGetUserPrivileges();
        if (map.containsKey(Integer.valueOf(key))) {
            return map.get(Integer.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    private Map<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> getMutableUserPrivilegesMap() {
        return internalGetMutableUserPrivileges();
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u000b\u0002\u000b\u00032", new Object[]{"seqId_", "resCode_", "userPrivileges_", UserPrivilegesDefaultEntry.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeRes.class, DEFAULT_INSTANCE);
    }
}
