package server.gift_proxy;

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

import placeholder.Placeholder;

public final class InteractSendGift$TokenInfo extends GeneratedMessageLite<InteractSendGift$TokenInfo, InteractSendGift$TokenInfo.Builder> implements InteractSendGift$TokenInfoOrBuilder {
    private static final InteractSendGift$TokenInfo DEFAULT_INSTANCE;
    public static final int GIFT_ID_FIELD_NUMBER = 1;
    private static volatile Parser<InteractSendGift$TokenInfo> PARSER = null;
    public static final int TOKEN_FIELD_NUMBER = 3;
    public static final int UIDS_FIELD_NUMBER = 2;
    private int giftId_;
    private int uidsMemoizedSerializedSize = -1;
    private Internal.IntList uids_ = emptyIntList();
    private String token_ = "";

    static {
        InteractSendGift$TokenInfo interactSendGift$TokenInfo = new InteractSendGift$TokenInfo();
        DEFAULT_INSTANCE = interactSendGift$TokenInfo;
        GeneratedMessageLite.registerDefaultInstance(InteractSendGift$TokenInfo.class, interactSendGift$TokenInfo);
    }

    private InteractSendGift$TokenInfo() {
    }

    private void addAllUids(Iterable<? extends Integer> values) {
        ensureUidsIsMutable();
        AbstractMessageLite.addAll(values, this.uids_);
    }

    private void addUids(int value) {
        ensureUidsIsMutable();
        this.uids_.addInt(value);
    }

    private void clearGiftId() {
        this.giftId_ = 0;
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void clearUids() {
        this.uids_ = emptyIntList();
    }

    private void ensureUidsIsMutable() {
        Internal.IntList tmp = this.uids_;
        if (!tmp.isModifiable()) {
            this.uids_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static InteractSendGift$TokenInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InteractSendGift$TokenInfo.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static InteractSendGift$TokenInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InteractSendGift$TokenInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<InteractSendGift$TokenInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGiftId(int value) {
        this.giftId_ = value;
    }

    private void setToken(String value) {
        value.getClass();
        this.token_ = value;
    }

    private void setTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.token_ = value.toStringUtf8();
    }

    private void setUids(int index, int value) {
        ensureUidsIsMutable();
        this.uids_.setInt(index, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InteractSendGift$TokenInfo();
            case NEW_BUILDER:
                return new InteractSendGift$TokenInfo.Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002+\u0003Ȉ", new Object[]{"giftId_", "uids_", "token_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InteractSendGift$TokenInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (InteractSendGift$TokenInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getGiftId() {
        return this.giftId_;
    }

    @Override
    public String getToken() {
        return this.token_;
    }

    @Override
    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    @Override
    public int getUids(int index) {
        return this.uids_.getInt(index);
    }

    @Override
    public int getUidsCount() {
        return this.uids_.size();
    }

    @Override
    public List<Integer> getUidsList() {
        return this.uids_;
    }

    public static InteractSendGift$TokenInfo.Builder newBuilder(InteractSendGift$TokenInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InteractSendGift$TokenInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InteractSendGift$TokenInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InteractSendGift$TokenInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InteractSendGift$TokenInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InteractSendGift$TokenInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InteractSendGift$TokenInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InteractSendGift$TokenInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InteractSendGift$TokenInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InteractSendGift$TokenInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InteractSendGift$TokenInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InteractSendGift$TokenInfo, InteractSendGift$TokenInfo.Builder> implements InteractSendGift$TokenInfoOrBuilder {
        // Called from dynamicMethod with null; the argument is ignored.
        public Builder(Placeholder builtForTypesOfHardChoice) {
            this();
        }

        private Builder() {
            super(InteractSendGift$TokenInfo.DEFAULT_INSTANCE);
        }

        @Override
        public int getGiftId() {
            return ((InteractSendGift$TokenInfo) this.instance).getGiftId();
        }

        public Builder setGiftId(int value) {
            copyOnWrite();
            ((InteractSendGift$TokenInfo) this.instance).setGiftId(value);
            return this;
        }

        public Builder clearGiftId() {
            copyOnWrite();
            ((InteractSendGift$TokenInfo) this.instance).clearGiftId();
            return this;
        }

        @Override
        public List<Integer> getUidsList() {
            return Collections.unmodifiableList(((InteractSendGift$TokenInfo) this.instance).getUidsList());
        }

        @Override
        public int getUidsCount() {
            return ((InteractSendGift$TokenInfo) this.instance).getUidsCount();
        }

        @Override
        public int getUids(int index) {
            return ((InteractSendGift$TokenInfo) this.instance).getUids(index);
        }

        public Builder setUids(int index, int value) {
            copyOnWrite();
            ((InteractSendGift$TokenInfo) this.instance).setUids(index, value);
            return this;
        }

        public Builder addUids(int value) {
            copyOnWrite();
            ((InteractSendGift$TokenInfo) this.instance).addUids(value);
            return this;
        }

        public Builder addAllUids(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((InteractSendGift$TokenInfo) this.instance).addAllUids(values);
            return this;
        }

        public Builder clearUids() {
            copyOnWrite();
            ((InteractSendGift$TokenInfo) this.instance).clearUids();
            return this;
        }

        @Override
        public String getToken() {
            return ((InteractSendGift$TokenInfo) this.instance).getToken();
        }

        @Override
        public ByteString getTokenBytes() {
            return ((InteractSendGift$TokenInfo) this.instance).getTokenBytes();
        }

        public Builder setToken(String value) {
            copyOnWrite();
            ((InteractSendGift$TokenInfo) this.instance).setToken(value);
            return this;
        }

        public Builder setTokenBytes(ByteString value) {
            copyOnWrite();
            ((InteractSendGift$TokenInfo) this.instance).setTokenBytes(value);
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            ((InteractSendGift$TokenInfo) this.instance).clearToken();
            return this;
        }
    }
}
