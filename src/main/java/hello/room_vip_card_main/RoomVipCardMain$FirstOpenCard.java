package hello.room_vip_card_main;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoomVipCardMain$FirstOpenCard extends GeneratedMessageLite<RoomVipCardMain$FirstOpenCard, RoomVipCardMain$FirstOpenCard.Builder> implements RoomVipCardMain$FirstOpenCardOrBuilder {
    public static final int CARD_ID_FIELD_NUMBER = 2;
    private static final RoomVipCardMain$FirstOpenCard DEFAULT_INSTANCE;
    public static final int NUM_FIELD_NUMBER = 3;
    private static volatile Parser<RoomVipCardMain$FirstOpenCard> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    public static final int USER_NAME_FIELD_NUMBER = 4;
    private int cardId_;
    private int num_;
    private int uid_;
    private String userName_ = "";

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RoomVipCardMain$FirstOpenCard, Builder> implements RoomVipCardMain$FirstOpenCardOrBuilder {
        public Builder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Builder() {
            super(RoomVipCardMain$FirstOpenCard.DEFAULT_INSTANCE);
        }

        @Override
        public int getUid() {
            return ((RoomVipCardMain$FirstOpenCard) this.instance).getUid();
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((RoomVipCardMain$FirstOpenCard) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((RoomVipCardMain$FirstOpenCard) this.instance).clearUid();
            return this;
        }

        @Override
        public int getCardId() {
            return ((RoomVipCardMain$FirstOpenCard) this.instance).getCardId();
        }

        public Builder setCardId(int value) {
            copyOnWrite();
            ((RoomVipCardMain$FirstOpenCard) this.instance).setCardId(value);
            return this;
        }

        public Builder clearCardId() {
            copyOnWrite();
            ((RoomVipCardMain$FirstOpenCard) this.instance).clearCardId();
            return this;
        }

        @Override
        public int getNum() {
            return ((RoomVipCardMain$FirstOpenCard) this.instance).getNum();
        }

        public Builder setNum(int value) {
            copyOnWrite();
            ((RoomVipCardMain$FirstOpenCard) this.instance).setNum(value);
            return this;
        }

        public Builder clearNum() {
            copyOnWrite();
            ((RoomVipCardMain$FirstOpenCard) this.instance).clearNum();
            return this;
        }

        @Override
        public String getUserName() {
            return ((RoomVipCardMain$FirstOpenCard) this.instance).getUserName();
        }

        @Override
        public ByteString getUserNameBytes() {
            return ((RoomVipCardMain$FirstOpenCard) this.instance).getUserNameBytes();
        }

        public Builder setUserName(String value) {
            copyOnWrite();
            ((RoomVipCardMain$FirstOpenCard) this.instance).setUserName(value);
            return this;
        }

        public Builder clearUserName() {
            copyOnWrite();
            ((RoomVipCardMain$FirstOpenCard) this.instance).clearUserName();
            return this;
        }

        public Builder setUserNameBytes(ByteString value) {
            copyOnWrite();
            ((RoomVipCardMain$FirstOpenCard) this.instance).setUserNameBytes(value);
            return this;
        }
    }

    private RoomVipCardMain$FirstOpenCard() {
    }

    @Override
    public int getUid() {
        return this.uid_;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override
    public int getCardId() {
        return this.cardId_;
    }

    private void setCardId(int value) {
        this.cardId_ = value;
    }

    private void clearCardId() {
        this.cardId_ = 0;
    }

    @Override
    public int getNum() {
        return this.num_;
    }

    private void setNum(int value) {
        this.num_ = value;
    }

    private void clearNum() {
        this.num_ = 0;
    }

    @Override
    public String getUserName() {
        return this.userName_;
    }

    @Override
    public ByteString getUserNameBytes() {
        return ByteString.copyFromUtf8(this.userName_);
    }

    private void setUserName(String value) {
        if (value != null) {
            this.userName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUserName() {
        this.userName_ = getDefaultInstance().getUserName();
    }

    private void setUserNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userName_ = value.toStringUtf8();
    }

    public static RoomVipCardMain$FirstOpenCard parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$FirstOpenCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$FirstOpenCard parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$FirstOpenCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$FirstOpenCard parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$FirstOpenCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$FirstOpenCard parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$FirstOpenCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$FirstOpenCard parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$FirstOpenCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$FirstOpenCard parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$FirstOpenCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$FirstOpenCard parseFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$FirstOpenCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$FirstOpenCard parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$FirstOpenCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$FirstOpenCard parseDelimitedFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$FirstOpenCard) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$FirstOpenCard parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$FirstOpenCard) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$FirstOpenCard parseFrom(CodedInputStream input) throws IOException {
        return (RoomVipCardMain$FirstOpenCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$FirstOpenCard parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$FirstOpenCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$FirstOpenCard prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomVipCardMain$FirstOpenCard getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomVipCardMain$FirstOpenCard> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser<RoomVipCardMain$FirstOpenCard> parser;
        // cases follow the declaration order of MethodToInvoke
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0208", new Object[]{"uid_", "cardId_", "num_", "userName_"});
            case 3:
                return new RoomVipCardMain$FirstOpenCard();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$FirstOpenCard.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        RoomVipCardMain$FirstOpenCard roomVipCardMain$FirstOpenCard = new RoomVipCardMain$FirstOpenCard();
        DEFAULT_INSTANCE = roomVipCardMain$FirstOpenCard;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$FirstOpenCard.class, roomVipCardMain$FirstOpenCard);
    }
}
