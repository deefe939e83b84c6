package server.gift_proxy;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class InteractSendGift$InteractSendGiftRes extends
        GeneratedMessageLite<InteractSendGift$InteractSendGiftRes, InteractSendGift$InteractSendGiftRes.Builder> implements
        InteractSendGift$InteractSendGiftResOrBuilder {
    private InteractSendGift$InteractSendGiftRes() {
        information_ = "";
        uidTokenInfo_ = com.google.protobuf.ByteString.EMPTY;
    }

    public static final int RESCODE_FIELD_NUMBER = 1;
    private int rescode_;
    @Override
    public int getRescode() {
        return rescode_;
    }
    private void setRescode(int value) {
        
        rescode_ = value;
    }
    private void clearRescode() {
        
        rescode_ = 0;
    }

    public static final int INFORMATION_FIELD_NUMBER = 2;
    private String information_;
    @Override
    public String getInformation() {
        return information_;
    }
    @Override
    public com.google.protobuf.ByteString
        getInformationBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(information_);
    }
    private void setInformation(
        String value) {
      value.getClass();
  
      information_ = value;
    }
    private void clearInformation() {
  
      information_ = getDefaultInstance().getInformation();
    }
    private void setInformationBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      information_ = value.toStringUtf8();
      
    }

    public static final int UID_TOKEN_INFO_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString uidTokenInfo_;
    @Override
    public com.google.protobuf.ByteString getUidTokenInfo() {
      return uidTokenInfo_;
    }
    /**
     * @param value The uidTokenInfo to set.
     */
    private void setUidTokenInfo(com.google.protobuf.ByteString value) {
      value.getClass();
  
      uidTokenInfo_ = value;
    }
    private void clearUidTokenInfo() {
  
      uidTokenInfo_ = getDefaultInstance().getUidTokenInfo();
    }

    public static InteractSendGift$InteractSendGiftRes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InteractSendGift$InteractSendGiftRes parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractSendGift$InteractSendGiftRes parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InteractSendGift$InteractSendGiftRes parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractSendGift$InteractSendGiftRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InteractSendGift$InteractSendGiftRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InteractSendGift$InteractSendGiftRes parseFrom(
            InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static InteractSendGift$InteractSendGiftRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractSendGift$InteractSendGiftRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InteractSendGift$InteractSendGiftRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InteractSendGift$InteractSendGiftRes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static InteractSendGift$InteractSendGiftRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InteractSendGift$InteractSendGiftRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    InteractSendGift$InteractSendGiftRes, Builder> implements
            InteractSendGift$InteractSendGiftResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getRescode() {
            return instance.getRescode();
        }
        /**
         * @param value The rescode to set.
         * @return This builder for chaining.
         */
        public Builder setRescode(int value) {
            copyOnWrite();
            instance.setRescode(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearRescode() {
            copyOnWrite();
            instance.clearRescode();
            return this;
        }

        @Override
        public String getInformation() {
            return instance.getInformation();
        }
        @Override
        public com.google.protobuf.ByteString
        getInformationBytes() {
            return instance.getInformationBytes();
        }
        /**
         * @param value The information to set.
         * @return This builder for chaining.
         */
        public Builder setInformation(
                String value) {
            copyOnWrite();
            instance.setInformation(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearInformation() {
            copyOnWrite();
            instance.clearInformation();
            return this;
        }
        /**
         * @param value The bytes for information to set.
         * @return This builder for chaining.
         */
        public Builder setInformationBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setInformationBytes(value);
            return this;
        }

        @Override
        public com.google.protobuf.ByteString getUidTokenInfo() {
            return instance.getUidTokenInfo();
        }
        /**
         * @param value The uidTokenInfo to set.
         * @return This builder for chaining.
         */
        public Builder setUidTokenInfo(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUidTokenInfo(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearUidTokenInfo() {
            copyOnWrite();
            instance.clearUidTokenInfo();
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
                return new InteractSendGift$InteractSendGiftRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "rescode_",
                        "information_",
                        "uidTokenInfo_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003"+
                                "\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<InteractSendGift$InteractSendGiftRes> parser = PARSER;
                if (parser == null) {
                    synchronized (InteractSendGift$InteractSendGiftRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<InteractSendGift$InteractSendGiftRes>(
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


    private static final InteractSendGift$InteractSendGiftRes DEFAULT_INSTANCE;
    static {
        InteractSendGift$InteractSendGiftRes defaultInstance = new InteractSendGift$InteractSendGiftRes();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                InteractSendGift$InteractSendGiftRes.class, defaultInstance);
    }

    public static InteractSendGift$InteractSendGiftRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InteractSendGift$InteractSendGiftRes> PARSER;

    public static Parser<InteractSendGift$InteractSendGiftRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
