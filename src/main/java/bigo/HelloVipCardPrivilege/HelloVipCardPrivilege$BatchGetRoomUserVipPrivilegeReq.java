package bigo.HelloVipCardPrivilege;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq extends GeneratedMessageLite<HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq, HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq.Builder> implements HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReqOrBuilder {
    private static final HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq DEFAULT_INSTANCE = new HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq();
    public static final int QUERY_UIDS_FIELD_NUMBER = 4;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private static volatile Parser<HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq> PARSER;
    private int queryUidsMemoizedSerializedSize = -1;
    private Internal.IntList queryUids_ = emptyIntList();
    private long roomId_;
    private int seqId_;
    private int uid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq, Builder> implements HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReqOrBuilder {
        private Builder() {
            super(HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq.DEFAULT_INSTANCE);
        }

        public int getSeqId() {
            return ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).getSeqId();
        }

        public Builder setSeqId(int seqId) {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).setSeqId(seqId);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).clearSeqId();
            return this;
        }

        public int getUid() {
            return ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).getUid();
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).clearUid();
            return this;
        }

        public long getRoomId() {
            return ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).clearRoomId();
            return this;
        }

        public List<Integer> getQueryUidsList() {
            return Collections.unmodifiableList(((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).getQueryUidsList());
        }

        public int getQueryUidsCount() {
            return ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).getQueryUidsCount();
        }

        public int getQueryUids(int index) {
            return ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).getQueryUids(index);
        }

        public Builder setQueryUids(int index, int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).setQueryUids(index, value);
            return this;
        }

        public Builder addQueryUids(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).addQueryUids(value);
            return this;
        }

        public Builder addAllQueryUids(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).addAllQueryUids(values);
            return this;
        }

        public Builder clearQueryUids() {
            copyOnWrite();
            ((HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) this.instance).clearQueryUids();
            return this;
        }
    }

    private HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq() {
    }

    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    public int getUid() {
        return this.uid_;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    public List<Integer> getQueryUidsList() {
        return this.queryUids_;
    }

    public int getQueryUidsCount() {
        return this.queryUids_.size();
    }

    public int getQueryUids(int index) {
        return this.queryUids_.getInt(index);
    }

    private void ensureQueryUidsIsMutable() {
        if (!this.queryUids_.isModifiable()) {
            this.queryUids_ = GeneratedMessageLite.mutableCopy(this.queryUids_);
        }
    }

    private void setQueryUids(int index, int value) {
        ensureQueryUidsIsMutable();
        this.queryUids_.setInt(index, value);
    }

    private void addQueryUids(int value) {
        ensureQueryUidsIsMutable();
        this.queryUids_.addInt(value);
    }

    private void addAllQueryUids(Iterable<? extends Integer> values) {
        ensureQueryUidsIsMutable();
        AbstractMessageLite.addAll(values, this.queryUids_);
    }

    private void clearQueryUids() {
        this.queryUids_ = emptyIntList();
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq parseFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq parseFrom(CodedInputStream input) throws IOException {
        return (HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout: seqId_ (1), uid_ (2), roomId_ (3), packed queryUids_ (4)
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u0003\u0004+", new Object[]{"seqId_", "uid_", "roomId_", "queryUids_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    Object obj = HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq.class;
                    synchronized (obj) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
}
