package hello.room_vip_card_main;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RoomVipCardMain$ProcessGiftEventRequest extends GeneratedMessageLite<RoomVipCardMain$ProcessGiftEventRequest, RoomVipCardMain$ProcessGiftEventRequest.Builder> implements RoomVipCardMain$ProcessGiftEventRequestOrBuilder {
    public static final int FROM_UID_FIELD_NUMBER = 3;
    public static final int GIFT_VAL_FIELD_NUMBER = 5;
    public static final int OP_ID_FIELD_NUMBER = 2;
    private static volatile Parser<RoomVipCardMain$ProcessGiftEventRequest> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 4;
    public static final int SEND_TYPE_FIELD_NUMBER = 7;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int VAL_COUNT_FIELD_NUMBER = 6;
    private static final RoomVipCardMain$ProcessGiftEventRequest DEFAULT_INSTANCE = new RoomVipCardMain$ProcessGiftEventRequest();
    private int fromUid_;
    private int giftVal_;
    private String opId_ = "";
    private long roomId_;
    private int sendType_;
    private int seqid_;
    private int valCount_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RoomVipCardMain$ProcessGiftEventRequest, Builder> implements RoomVipCardMain$ProcessGiftEventRequestOrBuilder {
        private Builder() {
            super(RoomVipCardMain$ProcessGiftEventRequest.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).clearSeqid();
            return this;
        }

        @Override
        public String getOpId() {
            return ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).getOpId();
        }

        @Override
        public ByteString getOpIdBytes() {
            return ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).getOpIdBytes();
        }

        public Builder setOpId(String value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).setOpId(value);
            return this;
        }

        public Builder clearOpId() {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).clearOpId();
            return this;
        }

        public Builder setOpIdBytes(ByteString value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).setOpIdBytes(value);
            return this;
        }

        @Override
        public int getFromUid() {
            return ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).getFromUid();
        }

        public Builder setFromUid(int value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).setFromUid(value);
            return this;
        }

        public Builder clearFromUid() {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).clearFromUid();
            return this;
        }

        @Override
        public long getRoomId() {
            return ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).clearRoomId();
            return this;
        }

        @Override
        public int getGiftVal() {
            return ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).getGiftVal();
        }

        public Builder setGiftVal(int value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).setGiftVal(value);
            return this;
        }

        public Builder clearGiftVal() {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).clearGiftVal();
            return this;
        }

        @Override
        public int getValCount() {
            return ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).getValCount();
        }

        public Builder setValCount(int value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).setValCount(value);
            return this;
        }

        public Builder clearValCount() {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).clearValCount();
            return this;
        }

        @Override
        public int getSendTypeValue() {
            return ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).getSendTypeValue();
        }

        public Builder setSendTypeValue(int value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).setSendTypeValue(value);
            return this;
        }

        @Override
        public RoomVipCardMain$SEND_TYPE getSendType() {
            return ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).getSendType();
        }

        public Builder setSendType(RoomVipCardMain$SEND_TYPE value) {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).setSendType(value);
            return this;
        }

        public Builder clearSendType() {
            copyOnWrite();
            ((RoomVipCardMain$ProcessGiftEventRequest) this.instance).clearSendType();
            return this;
        }
    }

    private RoomVipCardMain$ProcessGiftEventRequest() {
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
    public String getOpId() {
        return this.opId_;
    }

    @Override
    public ByteString getOpIdBytes() {
        return ByteString.copyFromUtf8(this.opId_);
    }

    private void setOpId(String value) {
        if (value != null) {
            this.opId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearOpId() {
        this.opId_ = getDefaultInstance().getOpId();
    }

    private void setOpIdBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.opId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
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

    @Override
    public int getGiftVal() {
        return this.giftVal_;
    }

    private void setGiftVal(int value) {
        this.giftVal_ = value;
    }

    private void clearGiftVal() {
        this.giftVal_ = 0;
    }

    @Override
    public int getValCount() {
        return this.valCount_;
    }

    private void setValCount(int value) {
        this.valCount_ = value;
    }

    private void clearValCount() {
        this.valCount_ = 0;
    }

    @Override
    public int getSendTypeValue() {
        return this.sendType_;
    }

    private void setSendTypeValue(int value) {
        this.sendType_ = value;
    }

    @Override
    public RoomVipCardMain$SEND_TYPE getSendType() {
        RoomVipCardMain$SEND_TYPE result = RoomVipCardMain$SEND_TYPE.forNumber(this.sendType_);
        return result == null ? RoomVipCardMain$SEND_TYPE.UNRECOGNIZED : result;
    }

    private void setSendType(RoomVipCardMain$SEND_TYPE value) {
        if (value != null) {
            this.sendType_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearSendType() {
        this.sendType_ = 0;
    }

    public static RoomVipCardMain$ProcessGiftEventRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$ProcessGiftEventRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessGiftEventRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$ProcessGiftEventRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessGiftEventRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$ProcessGiftEventRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessGiftEventRequest parseFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$ProcessGiftEventRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessGiftEventRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$ProcessGiftEventRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$ProcessGiftEventRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ProcessGiftEventRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$ProcessGiftEventRequest parseFrom(CodedInputStream input) throws IOException {
        return (RoomVipCardMain$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$ProcessGiftEventRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$ProcessGiftEventRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomVipCardMain$ProcessGiftEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomVipCardMain$ProcessGiftEventRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // Field names in the order the encoded message info refers to them
                Object[] objects = {"seqid_", "opId_", "fromUid_", "roomId_", "giftVal_", "valCount_", "sendType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u000b\u0002\u0208\u0003\u000b\u0004\u0003\u0005\u000b\u0006\u000b\u0007\f",
                        objects);
            case NEW_MUTABLE_INSTANCE:
                return new RoomVipCardMain$ProcessGiftEventRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (RoomVipCardMain$ProcessGiftEventRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$ProcessGiftEventRequest.class, DEFAULT_INSTANCE);
    }
}
