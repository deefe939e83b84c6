package bigo.HelloVipCardPrivilege;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class HelloVipCardPrivilege$ApplyCustomizePremiumReq extends GeneratedMessageLite<HelloVipCardPrivilege$ApplyCustomizePremiumReq, HelloVipCardPrivilege$ApplyCustomizePremiumReq.Builder> implements HelloVipCardPrivilege$ApplyCustomizePremiumReqOrBuilder {
    public static final int APP_ID_FIELD_NUMBER = 2;
    public static final int CUSTOMIZE_TYPE_FIELD_NUMBER = 4;
    private static final HelloVipCardPrivilege$ApplyCustomizePremiumReq DEFAULT_INSTANCE;
    private static volatile Parser<HelloVipCardPrivilege$ApplyCustomizePremiumReq> PARSER = null;
    public static final int PREMIUM_TEXT_FIELD_NUMBER = 5;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    private int appId_;
    private int customizeType_;
    private String premiumText_ = "";
    private int seqId_;
    private int uid_;

    private HelloVipCardPrivilege$ApplyCustomizePremiumReq() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$ApplyCustomizePremiumReq, Builder> implements HelloVipCardPrivilege$ApplyCustomizePremiumReqOrBuilder {
        private Builder() {
            super(HelloVipCardPrivilege$ApplyCustomizePremiumReq.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getAppId() {
            return ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).getAppId();
        }

        public Builder setAppId(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).setAppId(value);
            return this;
        }

        public Builder clearAppId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).clearAppId();
            return this;
        }

        @Override
        public int getUid() {
            return ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).getUid();
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).clearUid();
            return this;
        }

        @Override
        public int getCustomizeType() {
            return ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).getCustomizeType();
        }

        public Builder setCustomizeType(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).setCustomizeType(value);
            return this;
        }

        public Builder clearCustomizeType() {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).clearCustomizeType();
            return this;
        }

        @Override
        public String getPremiumText() {
            return ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).getPremiumText();
        }

        @Override
        public ByteString getPremiumTextBytes() {
            return ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).getPremiumTextBytes();
        }

        public Builder setPremiumText(String value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).setPremiumText(value);
            return this;
        }

        public Builder setPremiumTextBytes(ByteString value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).setPremiumTextBytes(value);
            return this;
        }

        public Builder clearPremiumText() {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumReq) this.instance).clearPremiumText();
            return this;
        }
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloVipCardPrivilege$ApplyCustomizePremiumReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void setAppId(int value) {
        this.appId_ = value;
    }

    private void clearAppId() {
        this.appId_ = 0;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void setCustomizeType(int value) {
        this.customizeType_ = value;
    }

    private void clearCustomizeType() {
        this.customizeType_ = 0;
    }

    @Override
    public String getPremiumText() {
        return this.premiumText_;
    }

    @Override
    public ByteString getPremiumTextBytes() {
        return ByteString.copyFromUtf8(this.premiumText_);
    }

    private void setPremiumText(String value) {
        if (value != null) {
            this.premiumText_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setPremiumTextBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.premiumText_ = value.toStringUtf8();
    }

    private void clearPremiumText() {
        this.premiumText_ = getDefaultInstance().getPremiumText();
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names in the order laid out by the message info string.
                Object[] objects = {"seqId_", "appId_", "uid_", "customizeType_", "premiumText_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u0208",
                        objects);
            case 3:
                return new HelloVipCardPrivilege$ApplyCustomizePremiumReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloVipCardPrivilege$ApplyCustomizePremiumReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$ApplyCustomizePremiumReq.class) {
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
        HelloVipCardPrivilege$ApplyCustomizePremiumReq defaultInstance = new HelloVipCardPrivilege$ApplyCustomizePremiumReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$ApplyCustomizePremiumReq.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloVipCardPrivilege$ApplyCustomizePremiumReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumReq parseFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumReq parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumReq parseFrom(CodedInputStream input) throws IOException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    @Override
    public int getAppId() {
        return this.appId_;
    }

    @Override
    public int getUid() {
        return this.uid_;
    }

    @Override
    public int getCustomizeType() {
        return this.customizeType_;
    }
}
