package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RoomVipCardMain$GetOpenProgressRequest extends GeneratedMessageLite<RoomVipCardMain$GetOpenProgressRequest, RoomVipCardMain$GetOpenProgressRequest.Builder> implements RoomVipCardMain$GetOpenProgressRequestOrBuilder {
    public static final int FROM_UID_FIELD_NUMBER = 2;
    private static final RoomVipCardMain$GetOpenProgressRequest DEFAULT_INSTANCE = new RoomVipCardMain$GetOpenProgressRequest();
    private static volatile Parser<RoomVipCardMain$GetOpenProgressRequest> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int fromUid_;
    private long roomId_;
    private int seqid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RoomVipCardMain$GetOpenProgressRequest, Builder> implements RoomVipCardMain$GetOpenProgressRequestOrBuilder {
        private Builder() {
            super(RoomVipCardMain$GetOpenProgressRequest.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((RoomVipCardMain$GetOpenProgressRequest) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((RoomVipCardMain$GetOpenProgressRequest) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$GetOpenProgressRequest) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getFromUid() {
            return ((RoomVipCardMain$GetOpenProgressRequest) this.instance).getFromUid();
        }

        public Builder setFromUid(int value) {
            copyOnWrite();
            ((RoomVipCardMain$GetOpenProgressRequest) this.instance).setFromUid(value);
            return this;
        }

        public Builder clearFromUid() {
            copyOnWrite();
            ((RoomVipCardMain$GetOpenProgressRequest) this.instance).clearFromUid();
            return this;
        }

        @Override
        public long getRoomId() {
            return ((RoomVipCardMain$GetOpenProgressRequest) this.instance).getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((RoomVipCardMain$GetOpenProgressRequest) this.instance).setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((RoomVipCardMain$GetOpenProgressRequest) this.instance).clearRoomId();
            return this;
        }
    }

    private RoomVipCardMain$GetOpenProgressRequest() {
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
    public int getFromUid() {
        return this.fromUid_;
    }

    private void setFromUid(int value) {
        this.fromUid_ = value;
    }

    private void clearFromUid() {
        this.fromUid_ = 0;
    }

    @Override
    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    public static RoomVipCardMain$GetOpenProgressRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetOpenProgressRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$GetOpenProgressRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetOpenProgressRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$GetOpenProgressRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetOpenProgressRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$GetOpenProgressRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetOpenProgressRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$GetOpenProgressRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetOpenProgressRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$GetOpenProgressRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetOpenProgressRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$GetOpenProgressRequest parseFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$GetOpenProgressRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$GetOpenProgressRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$GetOpenProgressRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$GetOpenProgressRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$GetOpenProgressRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$GetOpenProgressRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$GetOpenProgressRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$GetOpenProgressRequest parseFrom(CodedInputStream input) throws IOException {
        return (RoomVipCardMain$GetOpenProgressRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$GetOpenProgressRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$GetOpenProgressRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$GetOpenProgressRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomVipCardMain$GetOpenProgressRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0003", new Object[]{"seqid_", "fromUid_", "roomId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<RoomVipCardMain$GetOpenProgressRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$GetOpenProgressRequest.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$GetOpenProgressRequest.class, DEFAULT_INSTANCE);
    }

    public static RoomVipCardMain$GetOpenProgressRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomVipCardMain$GetOpenProgressRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
