package bigo.HelloVipCardPrivilege;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HelloVipCardPrivilege$RoomVipPremiumInfo extends GeneratedMessageLite<HelloVipCardPrivilege$RoomVipPremiumInfo, HelloVipCardPrivilege$RoomVipPremiumInfo.Builder> implements HelloVipCardPrivilege$RoomVipPremiumInfoOrBuilder {
    public static final int CARD_ID_FIELD_NUMBER = 1;
    private static final HelloVipCardPrivilege$RoomVipPremiumInfo DEFAULT_INSTANCE;
    public static final int END_TS_FIELD_NUMBER = 5;
    private static volatile Parser<HelloVipCardPrivilege$RoomVipPremiumInfo> PARSER = null;
    public static final int PREMIUM_ID_FIELD_NUMBER = 3;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int START_TS_FIELD_NUMBER = 4;
    private int cardId_;
    private int endTs_;
    private int premiumId_;
    private long roomId_;
    private int startTs_;

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$RoomVipPremiumInfo, Builder> implements HelloVipCardPrivilege$RoomVipPremiumInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCardId(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$RoomVipPremiumInfo) this.instance).setCardId(i);
            return this;
        }

        public Builder setEndTs(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$RoomVipPremiumInfo) this.instance).setEndTs(i);
            return this;
        }

        @Override
        public int getCardId() {
            return ((HelloVipCardPrivilege$RoomVipPremiumInfo) this.instance).getCardId();
        }

        public Builder setPremiumId(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$RoomVipPremiumInfo) this.instance).setPremiumId(i);
            return this;
        }

        @Override
        public int getEndTs() {
            return ((HelloVipCardPrivilege$RoomVipPremiumInfo) this.instance).getEndTs();
        }

        @Override
        public int getPremiumId() {
            return ((HelloVipCardPrivilege$RoomVipPremiumInfo) this.instance).getPremiumId();
        }

        public Builder setStartTs(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$RoomVipPremiumInfo) this.instance).setStartTs(i);
            return this;
        }

        @Override
        public int getStartTs() {
            return ((HelloVipCardPrivilege$RoomVipPremiumInfo) this.instance).getStartTs();
        }

        public Builder clearCardId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$RoomVipPremiumInfo) this.instance).clearCardId();
            return this;
        }

        public Builder clearEndTs() {
            copyOnWrite();
            ((HelloVipCardPrivilege$RoomVipPremiumInfo) this.instance).clearEndTs();
            return this;
        }

        public Builder clearPremiumId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$RoomVipPremiumInfo) this.instance).clearPremiumId();
            return this;
        }

        public Builder clearStartTs() {
            copyOnWrite();
            ((HelloVipCardPrivilege$RoomVipPremiumInfo) this.instance).clearStartTs();
            return this;
        }

        public Builder setRoomId(long j) {
            copyOnWrite();
            ((HelloVipCardPrivilege$RoomVipPremiumInfo) this.instance).setRoomId(j);
            return this;
        }

        @Override
        public long getRoomId() {
            return ((HelloVipCardPrivilege$RoomVipPremiumInfo) this.instance).getRoomId();
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$RoomVipPremiumInfo) this.instance).clearRoomId();
            return this;
        }
    }

    static {
        HelloVipCardPrivilege$RoomVipPremiumInfo helloVipCardPrivilege$RoomVipPremiumInfo = new HelloVipCardPrivilege$RoomVipPremiumInfo();
        DEFAULT_INSTANCE = helloVipCardPrivilege$RoomVipPremiumInfo;
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$RoomVipPremiumInfo.class, helloVipCardPrivilege$RoomVipPremiumInfo);
    }

    private HelloVipCardPrivilege$RoomVipPremiumInfo() {
    }

    private void setCardId(int cardId) {
        this.cardId_ = cardId;
    }

    private void clearCardId() {
        this.cardId_ = 0;
    }

    public static HelloVipCardPrivilege$RoomVipPremiumInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloVipCardPrivilege$RoomVipPremiumInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$RoomVipPremiumInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HelloVipCardPrivilege$RoomVipPremiumInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEndTs(int endTs) {
        this.endTs_ = endTs;
    }

    private void clearEndTs() {
        this.endTs_ = 0;
    }

    private void setPremiumId(int premiumId) {
        this.premiumId_ = premiumId;
    }

    private void clearPremiumId() {
        this.premiumId_ = 0;
    }

    private void setRoomId(long roomId) {
        this.roomId_ = roomId;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    private void setStartTs(int startTs) {
        this.startTs_ = startTs;
    }

    private void clearStartTs() {
        this.startTs_ = 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloVipCardPrivilege$RoomVipPremiumInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"cardId_", "roomId_", "premiumId_", "startTs_", "endTs_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u000b\u0005\u000b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<HelloVipCardPrivilege$RoomVipPremiumInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$RoomVipPremiumInfo.class) {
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

    @Override
    public int getCardId() {
        return this.cardId_;
    }

    @Override
    public int getEndTs() {
        return this.endTs_;
    }

    @Override
    public int getPremiumId() {
        return this.premiumId_;
    }

    @Override
    public long getRoomId() {
        return this.roomId_;
    }

    @Override
    public int getStartTs() {
        return this.startTs_;
    }

    public static Builder newBuilder(HelloVipCardPrivilege$RoomVipPremiumInfo type) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(type);
    }

    public static HelloVipCardPrivilege$RoomVipPremiumInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$RoomVipPremiumInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$RoomVipPremiumInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$RoomVipPremiumInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$RoomVipPremiumInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$RoomVipPremiumInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$RoomVipPremiumInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$RoomVipPremiumInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$RoomVipPremiumInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$RoomVipPremiumInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
