package server.gift_proxy;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InteractSendGift$GiftInfo extends GeneratedMessageLite<InteractSendGift$GiftInfo, InteractSendGift$GiftInfo.Builder> implements InteractSendGift$GiftInfoOrBuilder {
    public static final int GIFT_COUNT_FIELD_NUMBER = 2;
    public static final int GIFT_ID_FIELD_NUMBER = 1;
    private static volatile Parser<InteractSendGift$GiftInfo> PARSER = null;
    private static final InteractSendGift$GiftInfo DEFAULT_INSTANCE = new InteractSendGift$GiftInfo();
    private int giftCount_;
    private int giftId_;

    public static final class Builder extends GeneratedMessageLite.Builder<InteractSendGift$GiftInfo, InteractSendGift$GiftInfo.Builder> implements InteractSendGift$GiftInfoOrBuilder {
        public Builder clearGiftCount() {
            copyOnWrite();
            ((InteractSendGift$GiftInfo) this.instance).clearGiftCount();
            return this;
        }

        public Builder clearGiftId() {
            copyOnWrite();
            ((InteractSendGift$GiftInfo) this.instance).clearGiftId();
            return this;
        }

        @Override // server.gift_proxy.InteractSendGift$GiftInfoOrBuilder
        public int getGiftCount() {
            return ((InteractSendGift$GiftInfo) this.instance).getGiftCount();
        }

        @Override // server.gift_proxy.InteractSendGift$GiftInfoOrBuilder
        public int getGiftId() {
            return ((InteractSendGift$GiftInfo) this.instance).getGiftId();
        }

        public Builder setGiftCount(int value) {
            copyOnWrite();
            ((InteractSendGift$GiftInfo) this.instance).setGiftCount(value);
            return this;
        }

        public Builder setGiftId(int value) {
            copyOnWrite();
            ((InteractSendGift$GiftInfo) this.instance).setGiftId(value);
            return this;
        }

        private Builder() {
            super(InteractSendGift$GiftInfo.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(InteractSendGift$GiftInfo.class, DEFAULT_INSTANCE);
    }

    private InteractSendGift$GiftInfo() {
    }

    private void clearGiftCount() {
        this.giftCount_ = 0;
    }

    private void clearGiftId() {
        this.giftId_ = 0;
    }

    public static InteractSendGift$GiftInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static InteractSendGift$GiftInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (InteractSendGift$GiftInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InteractSendGift$GiftInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (InteractSendGift$GiftInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<InteractSendGift$GiftInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGiftCount(int value) {
        this.giftCount_ = value;
    }

    private void setGiftId(int value) {
        this.giftId_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"giftId_", "giftCount_"});
            case 3:
                return new InteractSendGift$GiftInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<InteractSendGift$GiftInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (InteractSendGift$GiftInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // server.gift_proxy.InteractSendGift$GiftInfoOrBuilder
    public int getGiftCount() {
        return this.giftCount_;
    }

    @Override // server.gift_proxy.InteractSendGift$GiftInfoOrBuilder
    public int getGiftId() {
        return this.giftId_;
    }

    public static Builder newBuilder(InteractSendGift$GiftInfo interactSendGift$GiftInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(interactSendGift$GiftInfo);
    }

    public static InteractSendGift$GiftInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (InteractSendGift$GiftInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InteractSendGift$GiftInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InteractSendGift$GiftInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static InteractSendGift$GiftInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (InteractSendGift$GiftInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InteractSendGift$GiftInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InteractSendGift$GiftInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static InteractSendGift$GiftInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (InteractSendGift$GiftInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static InteractSendGift$GiftInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InteractSendGift$GiftInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static InteractSendGift$GiftInfo parseFrom(InputStream inputStream) throws IOException {
        return (InteractSendGift$GiftInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InteractSendGift$GiftInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (InteractSendGift$GiftInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InteractSendGift$GiftInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (InteractSendGift$GiftInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static InteractSendGift$GiftInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (InteractSendGift$GiftInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
