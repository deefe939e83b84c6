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
import java.util.List;

public final class InteractSendGift$IntimateTokenInfo extends
        GeneratedMessageLite<InteractSendGift$IntimateTokenInfo, InteractSendGift$IntimateTokenInfo.Builder> implements
        InteractSendGift$IntimateTokenInfoOrBuilder {
    private InteractSendGift$IntimateTokenInfo() {
    }

    public static final int TOKEN_INFO_FIELD_NUMBER = 1;
    private Internal.ProtobufList<InteractSendGift$TokenInfo> tokenInfo_ = emptyProtobufList();
    @Override
    public List<InteractSendGift$TokenInfo> getTokenInfoList() {
        return tokenInfo_;
    }
    public List<? extends InteractSendGift$TokenInfoOrBuilder>
        getTokenInfoOrBuilderList() {
      return tokenInfo_;
    }
    @Override
    public int getTokenInfoCount() {
      return tokenInfo_.size();
    }
    @Override
    public InteractSendGift$TokenInfo getTokenInfo(int index) {
      return tokenInfo_.get(index);
    }
    public InteractSendGift$TokenInfoOrBuilder getTokenInfoOrBuilder(
        int index) {
      return tokenInfo_.get(index);
    }
    private void ensureTokenInfoIsMutable() {
      Internal.ProtobufList<InteractSendGift$TokenInfo> tmp = tokenInfo_;
      if (!tmp.isModifiable()) {
        tokenInfo_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setTokenInfo(
        int index, InteractSendGift$TokenInfo value) {
      value.getClass();
    ensureTokenInfoIsMutable();
    tokenInfo_.set(index, value);
    }
    private void addTokenInfo(InteractSendGift$TokenInfo value) {
      value.getClass();
    ensureTokenInfoIsMutable();
    tokenInfo_.add(value);
    }
    private void addTokenInfo(
        int index, InteractSendGift$TokenInfo value) {
      value.getClass();
    ensureTokenInfoIsMutable();
    tokenInfo_.add(index, value);
    }
    private void addAllTokenInfo(
        Iterable<? extends InteractSendGift$TokenInfo> values) {
      ensureTokenInfoIsMutable();
      AbstractMessageLite.addAll(
          values, tokenInfo_);
    }
    private void clearTokenInfo() {
      tokenInfo_ = emptyProtobufList();
    }
    private void removeTokenInfo(int index) {
      ensureTokenInfoIsMutable();
      tokenInfo_.remove(index);
    }

    public static InteractSendGift$IntimateTokenInfo parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InteractSendGift$IntimateTokenInfo parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractSendGift$IntimateTokenInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InteractSendGift$IntimateTokenInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractSendGift$IntimateTokenInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InteractSendGift$IntimateTokenInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractSendGift$IntimateTokenInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static InteractSendGift$IntimateTokenInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractSendGift$IntimateTokenInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractSendGift$IntimateTokenInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractSendGift$IntimateTokenInfo parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static InteractSendGift$IntimateTokenInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InteractSendGift$IntimateTokenInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    InteractSendGift$IntimateTokenInfo, Builder> implements
            InteractSendGift$IntimateTokenInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public List<InteractSendGift$TokenInfo> getTokenInfoList() {
            return java.util.Collections.unmodifiableList(
                    instance.getTokenInfoList());
        }
        @Override
        public int getTokenInfoCount() {
            return instance.getTokenInfoCount();
        }
        @Override
        public InteractSendGift$TokenInfo getTokenInfo(int index) {
            return instance.getTokenInfo(index);
        }
        public Builder setTokenInfo(
                int index, InteractSendGift$TokenInfo value) {
            copyOnWrite();
            instance.setTokenInfo(index, value);
            return this;
        }
        public Builder setTokenInfo(
                int index, InteractSendGift$TokenInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTokenInfo(index,
                    builderForValue.build());
            return this;
        }
        public Builder addTokenInfo(InteractSendGift$TokenInfo value) {
            copyOnWrite();
            instance.addTokenInfo(value);
            return this;
        }
        public Builder addTokenInfo(
                int index, InteractSendGift$TokenInfo value) {
            copyOnWrite();
            instance.addTokenInfo(index, value);
            return this;
        }
        public Builder addTokenInfo(
                InteractSendGift$TokenInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addTokenInfo(builderForValue.build());
            return this;
        }
        public Builder addTokenInfo(
                int index, InteractSendGift$TokenInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addTokenInfo(index,
                    builderForValue.build());
            return this;
        }
        public Builder addAllTokenInfo(
                Iterable<? extends InteractSendGift$TokenInfo> values) {
            copyOnWrite();
            instance.addAllTokenInfo(values);
            return this;
        }
        public Builder clearTokenInfo() {
            copyOnWrite();
            instance.clearTokenInfo();
            return this;
        }
        public Builder removeTokenInfo(int index) {
            copyOnWrite();
            instance.removeTokenInfo(index);
            return this;
        }

    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InteractSendGift$IntimateTokenInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "tokenInfo_",
                        InteractSendGift$TokenInfo.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<InteractSendGift$IntimateTokenInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (InteractSendGift$IntimateTokenInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<InteractSendGift$IntimateTokenInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final InteractSendGift$IntimateTokenInfo DEFAULT_INSTANCE;
    static {
        InteractSendGift$IntimateTokenInfo defaultInstance = new InteractSendGift$IntimateTokenInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                InteractSendGift$IntimateTokenInfo.class, defaultInstance);
    }

    public static InteractSendGift$IntimateTokenInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InteractSendGift$IntimateTokenInfo> PARSER;

    public static Parser<InteractSendGift$IntimateTokenInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
