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

public final class RoomVipCardMain$UpdateCardParamRequest extends GeneratedMessageLite<RoomVipCardMain$UpdateCardParamRequest, RoomVipCardMain$UpdateCardParamRequest.Builder> implements RoomVipCardMain$UpdateCardParamRequestOrBuilder {
    public static final int ALL_CARD_PARAM_FIELD_NUMBER = 5;
    public static final int ENABLE_OPEN_FIELD_NUMBER = 4;
    public static final int FROM_UID_FIELD_NUMBER = 2;
    private static final RoomVipCardMain$UpdateCardParamRequest DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$UpdateCardParamRequest> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int SEQID_FIELD_NUMBER = 1;
    private RoomVipCardMain$AllVipCardParam allCardParam_;
    private int enableOpen_;
    private int fromUid_;
    private long roomId_;
    private int seqid_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$UpdateCardParamRequest, RoomVipCardMain$UpdateCardParamRequest.Builder> implements RoomVipCardMain$UpdateCardParamRequestOrBuilder {
        private Builder() {
            super(RoomVipCardMain$UpdateCardParamRequest.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((RoomVipCardMain$UpdateCardParamRequest) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamRequest) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamRequest) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getFromUid() {
            return ((RoomVipCardMain$UpdateCardParamRequest) this.instance).getFromUid();
        }

        public Builder setFromUid(int value) {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamRequest) this.instance).setFromUid(value);
            return this;
        }

        public Builder clearFromUid() {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamRequest) this.instance).clearFromUid();
            return this;
        }

        @Override
        public long getRoomId() {
            return ((RoomVipCardMain$UpdateCardParamRequest) this.instance).getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamRequest) this.instance).setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamRequest) this.instance).clearRoomId();
            return this;
        }

        @Override
        public int getEnableOpenValue() {
            return ((RoomVipCardMain$UpdateCardParamRequest) this.instance).getEnableOpenValue();
        }

        public Builder setEnableOpenValue(int value) {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamRequest) this.instance).setEnableOpenValue(value);
            return this;
        }

        @Override
        public RoomVipCardMain$OPEN_STATE getEnableOpen() {
            return ((RoomVipCardMain$UpdateCardParamRequest) this.instance).getEnableOpen();
        }

        public Builder setEnableOpen(RoomVipCardMain$OPEN_STATE value) {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamRequest) this.instance).setEnableOpen(value);
            return this;
        }

        public Builder clearEnableOpen() {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamRequest) this.instance).clearEnableOpen();
            return this;
        }

        @Override
        public boolean hasAllCardParam() {
            return ((RoomVipCardMain$UpdateCardParamRequest) this.instance).hasAllCardParam();
        }

        @Override
        public RoomVipCardMain$AllVipCardParam getAllCardParam() {
            return ((RoomVipCardMain$UpdateCardParamRequest) this.instance).getAllCardParam();
        }

        public Builder setAllCardParam(RoomVipCardMain$AllVipCardParam value) {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamRequest) this.instance).setAllCardParam(value);
            return this;
        }

        public Builder setAllCardParam(RoomVipCardMain$AllVipCardParam.Builder builderForValue) {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamRequest) this.instance).setAllCardParam((RoomVipCardMain$AllVipCardParam) builderForValue.build());
            return this;
        }

        public Builder mergeAllCardParam(RoomVipCardMain$AllVipCardParam value) {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamRequest) this.instance).mergeAllCardParam(value);
            return this;
        }

        public Builder clearAllCardParam() {
            copyOnWrite();
            ((RoomVipCardMain$UpdateCardParamRequest) this.instance).clearAllCardParam();
            return this;
        }
    }

    static {
        RoomVipCardMain$UpdateCardParamRequest defaultInstance = new RoomVipCardMain$UpdateCardParamRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$UpdateCardParamRequest.class, defaultInstance);
    }

    private RoomVipCardMain$UpdateCardParamRequest() {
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

    @Override
    public int getEnableOpenValue() {
        return this.enableOpen_;
    }

    private void setEnableOpenValue(int value) {
        this.enableOpen_ = value;
    }

    @Override
    public RoomVipCardMain$OPEN_STATE getEnableOpen() {
        RoomVipCardMain$OPEN_STATE result = RoomVipCardMain$OPEN_STATE.forNumber(this.enableOpen_);
        return result == null ? RoomVipCardMain$OPEN_STATE.UNRECOGNIZED : result;
    }

    private void setEnableOpen(RoomVipCardMain$OPEN_STATE value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.enableOpen_ = value.getNumber();
    }

    private void clearEnableOpen() {
        this.enableOpen_ = 0;
    }

    @Override
    public boolean hasAllCardParam() {
        return this.allCardParam_ != null;
    }

    @Override
    public RoomVipCardMain$AllVipCardParam getAllCardParam() {
        return this.allCardParam_ == null ? RoomVipCardMain$AllVipCardParam.getDefaultInstance() : this.allCardParam_;
    }

    private void setAllCardParam(RoomVipCardMain$AllVipCardParam value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.allCardParam_ = value;
    }

    private void mergeAllCardParam(RoomVipCardMain$AllVipCardParam value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.allCardParam_ == null || this.allCardParam_ == RoomVipCardMain$AllVipCardParam.getDefaultInstance()) {
            this.allCardParam_ = value;
        } else {
            this.allCardParam_ = (RoomVipCardMain$AllVipCardParam) ((RoomVipCardMain$AllVipCardParam.Builder) RoomVipCardMain$AllVipCardParam.newBuilder(this.allCardParam_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearAllCardParam() {
        this.allCardParam_ = null;
    }

    public static RoomVipCardMain$UpdateCardParamRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$UpdateCardParamRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$UpdateCardParamRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$UpdateCardParamRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$UpdateCardParamRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$UpdateCardParamRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$UpdateCardParamRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$UpdateCardParamRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$UpdateCardParamRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$UpdateCardParamRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$UpdateCardParamRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$UpdateCardParamRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$UpdateCardParamRequest parseFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$UpdateCardParamRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$UpdateCardParamRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$UpdateCardParamRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$UpdateCardParamRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$UpdateCardParamRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$UpdateCardParamRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$UpdateCardParamRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$UpdateCardParamRequest parseFrom(CodedInputStream input) throws IOException {
        return (RoomVipCardMain$UpdateCardParamRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$UpdateCardParamRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$UpdateCardParamRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$UpdateCardParamRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<RoomVipCardMain$UpdateCardParamRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Cases follow the ordinals of MethodToInvoke.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0003\u0004\f\u0005\t", new Object[]{"seqid_", "fromUid_", "roomId_", "enableOpen_", "allCardParam_"});
            case 3:
                return new RoomVipCardMain$UpdateCardParamRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RoomVipCardMain$UpdateCardParamRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$UpdateCardParamRequest.class) {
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

    public static RoomVipCardMain$UpdateCardParamRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
