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

public final class RoomVipCardMain$RoomSearchParam extends GeneratedMessageLite<RoomVipCardMain$RoomSearchParam, RoomVipCardMain$RoomSearchParam.Builder> implements RoomVipCardMain$RoomSearchParamOrBuilder {
    public static final int CARD_ID_FIELD_NUMBER = 3;
    public static final int EXPIRE_DAY_FIELD_NUMBER = 4;
    public static final int HELLO_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private static final RoomVipCardMain$RoomSearchParam DEFAULT_INSTANCE = new RoomVipCardMain$RoomSearchParam();
    private static volatile Parser<RoomVipCardMain$RoomSearchParam> PARSER;
    private int cardId_;
    private int expireDay_;
    private int helloId_;
    private int uid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$RoomSearchParam.class, DEFAULT_INSTANCE);
    }

    private RoomVipCardMain$RoomSearchParam() {
    }

    private void clearCardId() {
        this.cardId_ = 0;
    }

    private void clearExpireDay() {
        this.expireDay_ = 0;
    }

    private void clearHelloId() {
        this.helloId_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static RoomVipCardMain$RoomSearchParam getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static RoomVipCardMain$RoomSearchParam parseDelimitedFrom(InputStream input) throws IOException {
        return ((RoomVipCardMain$RoomSearchParam) parseDelimitedFrom(DEFAULT_INSTANCE, input));
    }

    public static RoomVipCardMain$RoomSearchParam parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return ((RoomVipCardMain$RoomSearchParam) parseFrom(DEFAULT_INSTANCE, data));
    }

    public static Parser<RoomVipCardMain$RoomSearchParam> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCardId(int value) {
        this.cardId_ = value;
    }

    private void setExpireDay(int value) {
        this.expireDay_ = value;
    }

    private void setHelloId(int value) {
        this.helloId_ = value;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new RoomVipCardMain$RoomSearchParam();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b", new Object[]{"helloId_", "uid_", "cardId_", "expireDay_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RoomVipCardMain$RoomSearchParam> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$RoomSearchParam.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$RoomSearchParamOrBuilder
    public int getCardId() {
        return this.cardId_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$RoomSearchParamOrBuilder
    public int getExpireDay() {
        return this.expireDay_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$RoomSearchParamOrBuilder
    public int getHelloId() {
        return this.helloId_;
    }

    @Override // hello.room_vip_card_main.RoomVipCardMain$RoomSearchParamOrBuilder
    public int getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(RoomVipCardMain$RoomSearchParam prototype) {
        return ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static RoomVipCardMain$RoomSearchParam parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ((RoomVipCardMain$RoomSearchParam) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry));
    }

    public static RoomVipCardMain$RoomSearchParam parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((RoomVipCardMain$RoomSearchParam) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry));
    }

    public static RoomVipCardMain$RoomSearchParam parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ((RoomVipCardMain$RoomSearchParam) parseFrom(DEFAULT_INSTANCE, data));
    }

    public static RoomVipCardMain$RoomSearchParam parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((RoomVipCardMain$RoomSearchParam) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry));
    }

    public static RoomVipCardMain$RoomSearchParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((RoomVipCardMain$RoomSearchParam) parseFrom(DEFAULT_INSTANCE, data));
    }

    public static RoomVipCardMain$RoomSearchParam parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((RoomVipCardMain$RoomSearchParam) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry));
    }

    public static RoomVipCardMain$RoomSearchParam parseFrom(InputStream input) throws IOException {
        return ((RoomVipCardMain$RoomSearchParam) parseFrom(DEFAULT_INSTANCE, input));
    }

    public static RoomVipCardMain$RoomSearchParam parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ((RoomVipCardMain$RoomSearchParam) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry));
    }

    public static RoomVipCardMain$RoomSearchParam parseFrom(CodedInputStream input) throws IOException {
        return ((RoomVipCardMain$RoomSearchParam) parseFrom(DEFAULT_INSTANCE, input));
    }

    public static RoomVipCardMain$RoomSearchParam parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ((RoomVipCardMain$RoomSearchParam) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$RoomSearchParam, Builder> implements RoomVipCardMain$RoomSearchParamOrBuilder {
        private Builder() {
            super(RoomVipCardMain$RoomSearchParam.DEFAULT_INSTANCE);
        }

        public Builder clearCardId() {
            copyOnWrite();
            ((RoomVipCardMain$RoomSearchParam) this.instance).clearCardId();
            return this;
        }

        public Builder clearExpireDay() {
            copyOnWrite();
            ((RoomVipCardMain$RoomSearchParam) this.instance).clearExpireDay();
            return this;
        }

        public Builder clearHelloId() {
            copyOnWrite();
            ((RoomVipCardMain$RoomSearchParam) this.instance).clearHelloId();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((RoomVipCardMain$RoomSearchParam) this.instance).clearUid();
            return this;
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$RoomSearchParamOrBuilder
        public int getCardId() {
            return ((RoomVipCardMain$RoomSearchParam) this.instance).getCardId();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$RoomSearchParamOrBuilder
        public int getExpireDay() {
            return ((RoomVipCardMain$RoomSearchParam) this.instance).getExpireDay();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$RoomSearchParamOrBuilder
        public int getHelloId() {
            return ((RoomVipCardMain$RoomSearchParam) this.instance).getHelloId();
        }

        @Override // hello.room_vip_card_main.RoomVipCardMain$RoomSearchParamOrBuilder
        public int getUid() {
            return ((RoomVipCardMain$RoomSearchParam) this.instance).getUid();
        }

        public Builder setCardId(int value) {
            copyOnWrite();
            ((RoomVipCardMain$RoomSearchParam) this.instance).setCardId(value);
            return this;
        }

        public Builder setExpireDay(int value) {
            copyOnWrite();
            ((RoomVipCardMain$RoomSearchParam) this.instance).setExpireDay(value);
            return this;
        }

        public Builder setHelloId(int value) {
            copyOnWrite();
            ((RoomVipCardMain$RoomSearchParam) this.instance).setHelloId(value);
            return this;
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((RoomVipCardMain$RoomSearchParam) this.instance).setUid(value);
            return this;
        }
    }
}
