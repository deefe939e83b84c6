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

public final class RoomVipCardMain$ProcessExpireLimitCardRequest extends GeneratedMessageLite<RoomVipCardMain$ProcessExpireLimitCardRequest, RoomVipCardMain$ProcessExpireLimitCardRequest.Builder> implements RoomVipCardMain$ProcessExpireLimitCardRequestOrBuilder {
    public static final int CARD_INFO_FIELD_NUMBER = 3;
    private static final RoomVipCardMain$ProcessExpireLimitCardRequest DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$ProcessExpireLimitCardRequest> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private RoomVipCardMain$VipCardInfo cardInfo_;
    private long roomId_;
    private int seqid_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$ProcessExpireLimitCardRequest, RoomVipCardMain$ProcessExpireLimitCardRequest.Builder> implements RoomVipCardMain$ProcessExpireLimitCardRequestOrBuilder {
        private Builder() {
            super(RoomVipCardMain$ProcessExpireLimitCardRequest.DEFAULT_INSTANCE);
        }

        public int getSeqid() {
            return ((RoomVipCardMain$ProcessExpireLimitCardRequest) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessExpireLimitCardRequest) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$ProcessExpireLimitCardRequest) this.instance).clearSeqid();
            return this;
        }

        public long getRoomId() {
            return ((RoomVipCardMain$ProcessExpireLimitCardRequest) this.instance).getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessExpireLimitCardRequest) this.instance).setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((RoomVipCardMain$ProcessExpireLimitCardRequest) this.instance).clearRoomId();
            return this;
        }

        public RoomVipCardMain$VipCardInfo getCardInfo() {
            return ((RoomVipCardMain$ProcessExpireLimitCardRequest) this.instance).getCardInfo();
        }

        public Builder setCardInfo(RoomVipCardMain$VipCardInfo value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessExpireLimitCardRequest) this.instance).setCardInfo(value);
            return this;
        }

        public Builder setCardInfo(RoomVipCardMain$VipCardInfo.Builder builderForValue) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessExpireLimitCardRequest) this.instance).setCardInfo((RoomVipCardMain$VipCardInfo) builderForValue.build());
            return this;
        }

        public Builder mergeCardInfo(RoomVipCardMain$VipCardInfo value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessExpireLimitCardRequest) this.instance).mergeCardInfo(value);
            return this;
        }

        public Builder clearCardInfo() {
            copyOnWrite();
            ((RoomVipCardMain$ProcessExpireLimitCardRequest) this.instance).clearCardInfo();
            return this;
        }

        public boolean hasCardInfo() {
            return ((RoomVipCardMain$ProcessExpireLimitCardRequest) this.instance).hasCardInfo();
        }
    }

    private RoomVipCardMain$ProcessExpireLimitCardRequest() {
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

    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    public RoomVipCardMain$VipCardInfo getCardInfo() {
        return this.cardInfo_ == null ? RoomVipCardMain$VipCardInfo.getDefaultInstance() : this.cardInfo_;
    }

    private void setCardInfo(RoomVipCardMain$VipCardInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.cardInfo_ = value;
    }

    private void mergeCardInfo(RoomVipCardMain$VipCardInfo value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.cardInfo_ == null || this.cardInfo_ == RoomVipCardMain$VipCardInfo.getDefaultInstance()) {
            this.cardInfo_ = value;
        } else {
            this.cardInfo_ = (RoomVipCardMain$VipCardInfo) ((RoomVipCardMain$VipCardInfo.Builder) RoomVipCardMain$VipCardInfo.newBuilder(this.cardInfo_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearCardInfo() {
        this.cardInfo_ = null;
    }

    public boolean hasCardInfo() {
        return this.cardInfo_ != null;
    }

    public static RoomVipCardMain$ProcessExpireLimitCardRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomVipCardMain$ProcessExpireLimitCardRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RoomVipCardMain$ProcessExpireLimitCardRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessExpireLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessExpireLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessExpireLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessExpireLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessExpireLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessExpireLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardRequest parseFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$ProcessExpireLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ProcessExpireLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$ProcessExpireLimitCardRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ProcessExpireLimitCardRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardRequest parseFrom(CodedInputStream input) throws IOException {
        return (RoomVipCardMain$ProcessExpireLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$ProcessExpireLimitCardRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ProcessExpireLimitCardRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$ProcessExpireLimitCardRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomVipCardMain$ProcessExpireLimitCardRequest();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"seqid_", "roomId_", "cardInfo_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u0003\u0003\t", objects);
            case NEW_BUILDER:
                return new Builder();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<RoomVipCardMain$ProcessExpireLimitCardRequest> ps = PARSER;
                if (ps == null) {
                    synchronized (RoomVipCardMain$ProcessExpireLimitCardRequest.class) {
                        ps = PARSER;
                        if (ps == null) {
                            ps = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = ps;
                        }
                    }
                }
                return ps;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        RoomVipCardMain$ProcessExpireLimitCardRequest defaultInstance = new RoomVipCardMain$ProcessExpireLimitCardRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$ProcessExpireLimitCardRequest.class, defaultInstance);
    }
}
