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

public final class InteractSendGift$UserRecvGiftInfo extends GeneratedMessageLite<InteractSendGift$UserRecvGiftInfo, InteractSendGift$UserRecvGiftInfo.Builder> implements InteractSendGift$UserRecvGiftInfoOrBuilder {
    private static final InteractSendGift$UserRecvGiftInfo DEFAULT_INSTANCE;
    private static volatile Parser<InteractSendGift$UserRecvGiftInfo> PARSER = null;
    public static final int RECV_GIFT_LIST_FIELD_NUMBER = 2;
    public static final int TO_UID_FIELD_NUMBER = 1;
    private long toUid_;
    private Internal.ProtobufList<InteractSendGift$GiftInfo> recvGiftList_ = emptyProtobufList();

    static {
        InteractSendGift$UserRecvGiftInfo interactSendGift$UserRecvGiftInfo = new InteractSendGift$UserRecvGiftInfo();
        DEFAULT_INSTANCE = interactSendGift$UserRecvGiftInfo;
        GeneratedMessageLite.registerDefaultInstance(InteractSendGift$UserRecvGiftInfo.class, interactSendGift$UserRecvGiftInfo);
    }

    private InteractSendGift$UserRecvGiftInfo() {
    }

    private void addAllRecvGiftList(Iterable<? extends InteractSendGift$GiftInfo> values) {
        ensureRecvGiftListIsMutable();
        AbstractMessageLite.addAll(values, this.recvGiftList_);
    }

    private void addRecvGiftList(InteractSendGift$GiftInfo value) {
        value.getClass();
        ensureRecvGiftListIsMutable();
        this.recvGiftList_.add(value);
    }

    private void addRecvGiftList(int index, InteractSendGift$GiftInfo value) {
        value.getClass();
        ensureRecvGiftListIsMutable();
        this.recvGiftList_.add(index, value);
    }

    private void clearRecvGiftList() {
        this.recvGiftList_ = emptyProtobufList();
    }

    private void clearToUid() {
        this.toUid_ = 0;
    }

    private void ensureRecvGiftListIsMutable() {
        Internal.ProtobufList<InteractSendGift$GiftInfo> tmp = this.recvGiftList_;
        if (!tmp.isModifiable()) {
            this.recvGiftList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static InteractSendGift$UserRecvGiftInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InteractSendGift$UserRecvGiftInfo.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static InteractSendGift$UserRecvGiftInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InteractSendGift$UserRecvGiftInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<InteractSendGift$UserRecvGiftInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeRecvGiftList(int index) {
        ensureRecvGiftListIsMutable();
        this.recvGiftList_.remove(index);
    }

    private void setRecvGiftList(int index, InteractSendGift$GiftInfo value) {
        value.getClass();
        ensureRecvGiftListIsMutable();
        this.recvGiftList_.set(index, value);
    }

    private void setToUid(long value) {
        this.toUid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InteractSendGift$UserRecvGiftInfo();
            case NEW_BUILDER:
                return new InteractSendGift$UserRecvGiftInfo.Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0003\u0002\u001b", new Object[]{"toUid_", "recvGiftList_", InteractSendGift$GiftInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InteractSendGift$UserRecvGiftInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (InteractSendGift$UserRecvGiftInfo.class) {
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
    public long getToUid() {
        return this.toUid_;
    }

    @Override
    public List<InteractSendGift$GiftInfo> getRecvGiftListList() {
        return this.recvGiftList_;
    }

    public List<? extends InteractSendGift$GiftInfoOrBuilder> getRecvGiftListOrBuilderList() {
        return this.recvGiftList_;
    }

    @Override
    public int getRecvGiftListCount() {
        return this.recvGiftList_.size();
    }

    @Override
    public InteractSendGift$GiftInfo getRecvGiftList(int index) {
        return this.recvGiftList_.get(index);
    }

    public InteractSendGift$GiftInfoOrBuilder getRecvGiftListOrBuilder(int index) {
        return this.recvGiftList_.get(index);
    }

    public static InteractSendGift$UserRecvGiftInfo.Builder newBuilder(InteractSendGift$UserRecvGiftInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InteractSendGift$UserRecvGiftInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InteractSendGift$UserRecvGiftInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InteractSendGift$UserRecvGiftInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InteractSendGift$UserRecvGiftInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InteractSendGift$UserRecvGiftInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InteractSendGift$UserRecvGiftInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InteractSendGift$UserRecvGiftInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InteractSendGift$UserRecvGiftInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InteractSendGift$UserRecvGiftInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InteractSendGift$UserRecvGiftInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InteractSendGift$UserRecvGiftInfo, InteractSendGift$UserRecvGiftInfo.Builder> implements InteractSendGift$UserRecvGiftInfoOrBuilder {
        // Called from dynamicMethod with null; the argument is ignored.
        public Builder(Placeholder builtForTypesOfHardChoice) {
            this();
        }

        private Builder() {
            super(InteractSendGift$UserRecvGiftInfo.DEFAULT_INSTANCE);
        }

        @Override
        public long getToUid() {
            return ((InteractSendGift$UserRecvGiftInfo) this.instance).getToUid();
        }

        public Builder setToUid(long value) {
            copyOnWrite();
            ((InteractSendGift$UserRecvGiftInfo) this.instance).setToUid(value);
            return this;
        }

        public Builder clearToUid() {
            copyOnWrite();
            ((InteractSendGift$UserRecvGiftInfo) this.instance).clearToUid();
            return this;
        }

        @Override
        public List<InteractSendGift$GiftInfo> getRecvGiftListList() {
            return Collections.unmodifiableList(((InteractSendGift$UserRecvGiftInfo) this.instance).getRecvGiftListList());
        }

        @Override
        public int getRecvGiftListCount() {
            return ((InteractSendGift$UserRecvGiftInfo) this.instance).getRecvGiftListCount();
        }

        @Override
        public InteractSendGift$GiftInfo getRecvGiftList(int index) {
            return ((InteractSendGift$UserRecvGiftInfo) this.instance).getRecvGiftList(index);
        }

        public Builder setRecvGiftList(int index, InteractSendGift$GiftInfo value) {
            copyOnWrite();
            ((InteractSendGift$UserRecvGiftInfo) this.instance).setRecvGiftList(index, value);
            return this;
        }

        public Builder setRecvGiftList(int index, InteractSendGift$GiftInfo.Builder builderForValue) {
            copyOnWrite();
            ((InteractSendGift$UserRecvGiftInfo) this.instance).setRecvGiftList(index, builderForValue.build());
            return this;
        }

        public Builder addRecvGiftList(InteractSendGift$GiftInfo value) {
            copyOnWrite();
            ((InteractSendGift$UserRecvGiftInfo) this.instance).addRecvGiftList(value);
            return this;
        }

        public Builder addRecvGiftList(int index, InteractSendGift$GiftInfo value) {
            copyOnWrite();
            ((InteractSendGift$UserRecvGiftInfo) this.instance).addRecvGiftList(index, value);
            return this;
        }

        public Builder addRecvGiftList(InteractSendGift$GiftInfo.Builder builderForValue) {
            copyOnWrite();
            ((InteractSendGift$UserRecvGiftInfo) this.instance).addRecvGiftList(builderForValue.build());
            return this;
        }

        public Builder addRecvGiftList(int index, InteractSendGift$GiftInfo.Builder builderForValue) {
            copyOnWrite();
            ((InteractSendGift$UserRecvGiftInfo) this.instance).addRecvGiftList(index, builderForValue.build());
            return this;
        }

        public Builder addAllRecvGiftList(Iterable<? extends InteractSendGift$GiftInfo> values) {
            copyOnWrite();
            ((InteractSendGift$UserRecvGiftInfo) this.instance).addAllRecvGiftList(values);
            return this;
        }

        public Builder clearRecvGiftList() {
            copyOnWrite();
            ((InteractSendGift$UserRecvGiftInfo) this.instance).clearRecvGiftList();
            return this;
        }

        public Builder removeRecvGiftList(int index) {
            copyOnWrite();
            ((InteractSendGift$UserRecvGiftInfo) this.instance).removeRecvGiftList(index);
            return this;
        }
    }
}
