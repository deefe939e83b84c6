package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class RoomVipCardMain$OpenCardAgrs extends com.google.protobuf.GeneratedMessageLite<RoomVipCardMain$OpenCardAgrs, RoomVipCardMain$OpenCardAgrs.Builder> implements RoomVipCardMain$OpenCardAgrsOrBuilder {
    public static final int CARD_ID_FIELD_NUMBER = 1;
    public static final int IS_RENEW_FIELD_NUMBER = 5;
    private static volatile Parser<RoomVipCardMain$OpenCardAgrs> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int VALID_TS_FIELD_NUMBER = 4;
    private static final RoomVipCardMain$OpenCardAgrs DEFAULT_INSTANCE = new RoomVipCardMain$OpenCardAgrs();
    private int cardId_;
    private int isRenew_;
    private long roomId_;
    private int uid_;
    private int validTs_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$OpenCardAgrs, Builder> implements RoomVipCardMain$OpenCardAgrsOrBuilder {
        private Builder() {
            super(RoomVipCardMain$OpenCardAgrs.DEFAULT_INSTANCE);
        }

        public Builder clearCardId() {
            copyOnWrite();
            ((RoomVipCardMain$OpenCardAgrs) this.instance).clearCardId();
            return this;
        }

        public Builder clearIsRenew() {
            copyOnWrite();
            ((RoomVipCardMain$OpenCardAgrs) this.instance).clearIsRenew();
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((RoomVipCardMain$OpenCardAgrs) this.instance).clearRoomId();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((RoomVipCardMain$OpenCardAgrs) this.instance).clearUid();
            return this;
        }

        public Builder clearValidTs() {
            copyOnWrite();
            ((RoomVipCardMain$OpenCardAgrs) this.instance).clearValidTs();
            return this;
        }

        @Override
        public int getCardId() {
            return ((RoomVipCardMain$OpenCardAgrs) this.instance).getCardId();
        }

        @Override
        public int getIsRenew() {
            return ((RoomVipCardMain$OpenCardAgrs) this.instance).getIsRenew();
        }

        @Override
        public long getRoomId() {
            return ((RoomVipCardMain$OpenCardAgrs) this.instance).getRoomId();
        }

        @Override
        public int getUid() {
            return ((RoomVipCardMain$OpenCardAgrs) this.instance).getUid();
        }

        @Override
        public int getValidTs() {
            return ((RoomVipCardMain$OpenCardAgrs) this.instance).getValidTs();
        }

        public Builder setCardId(int value) {
            copyOnWrite();
            ((RoomVipCardMain$OpenCardAgrs) this.instance).setCardId(value);
            return this;
        }

        public Builder setIsRenew(int value) {
            copyOnWrite();
            ((RoomVipCardMain$OpenCardAgrs) this.instance).setIsRenew(value);
            return this;
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((RoomVipCardMain$OpenCardAgrs) this.instance).setRoomId(value);
            return this;
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((RoomVipCardMain$OpenCardAgrs) this.instance).setUid(value);
            return this;
        }

        public Builder setValidTs(int value) {
            copyOnWrite();
            ((RoomVipCardMain$OpenCardAgrs) this.instance).setValidTs(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$OpenCardAgrs.class, DEFAULT_INSTANCE);
    }

    private RoomVipCardMain$OpenCardAgrs() {
    }

    private void clearCardId() {
        this.cardId_ = 0;
    }

    private void clearIsRenew() {
        this.isRenew_ = 0;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void clearValidTs() {
        this.validTs_ = 0;
    }

    public static RoomVipCardMain$OpenCardAgrs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$OpenCardAgrs prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomVipCardMain$OpenCardAgrs parseDelimitedFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$OpenCardAgrs) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$OpenCardAgrs parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$OpenCardAgrs) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$OpenCardAgrs parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$OpenCardAgrs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$OpenCardAgrs parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$OpenCardAgrs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$OpenCardAgrs parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$OpenCardAgrs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$OpenCardAgrs parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$OpenCardAgrs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$OpenCardAgrs parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$OpenCardAgrs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$OpenCardAgrs parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$OpenCardAgrs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$OpenCardAgrs parseFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$OpenCardAgrs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$OpenCardAgrs parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$OpenCardAgrs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$OpenCardAgrs parseFrom(CodedInputStream input) throws IOException {
        return (RoomVipCardMain$OpenCardAgrs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$OpenCardAgrs parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$OpenCardAgrs) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<RoomVipCardMain$OpenCardAgrs> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCardId(int value) {
        this.cardId_ = value;
    }

    private void setIsRenew(int value) {
        this.isRenew_ = value;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    private void setValidTs(int value) {
        this.validTs_ = value;
    }

    // Answers the protobuf runtime's requests, selected by the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldNames = {"cardId_", "uid_", "roomId_", "validTs_", "isRenew_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u000b\u0005\u000b",
                        fieldNames);
            }
            case 3:
                return new RoomVipCardMain$OpenCardAgrs();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<RoomVipCardMain$OpenCardAgrs> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$OpenCardAgrs.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getCardId() {
        return this.cardId_;
    }

    @Override
    public int getIsRenew() {
        return this.isRenew_;
    }

    @Override
    public long getRoomId() {
        return this.roomId_;
    }

    @Override
    public int getUid() {
        return this.uid_;
    }

    @Override
    public int getValidTs() {
        return this.validTs_;
    }
}
