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

public final class HelloVipCardPrivilege$ApplyCustomizePremiumRes extends GeneratedMessageLite<HelloVipCardPrivilege$ApplyCustomizePremiumRes, HelloVipCardPrivilege$ApplyCustomizePremiumRes.Builder> implements HelloVipCardPrivilege$ApplyCustomizePremiumResOrBuilder {
    private static final HelloVipCardPrivilege$ApplyCustomizePremiumRes DEFAULT_INSTANCE;
    public static final int MODIFY_LIMIT_FIELD_NUMBER = 3;
    private static volatile Parser<HelloVipCardPrivilege$ApplyCustomizePremiumRes> PARSER = null;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private int modifyLimit_;
    private int resCode_;
    private int seqId_;

    private HelloVipCardPrivilege$ApplyCustomizePremiumRes() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$ApplyCustomizePremiumRes, Builder> implements HelloVipCardPrivilege$ApplyCustomizePremiumResOrBuilder {
        private Builder() {
            super(HelloVipCardPrivilege$ApplyCustomizePremiumRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return ((HelloVipCardPrivilege$ApplyCustomizePremiumRes) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumRes) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getResCode() {
            return ((HelloVipCardPrivilege$ApplyCustomizePremiumRes) this.instance).getResCode();
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumRes) this.instance).setResCode(value);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumRes) this.instance).clearResCode();
            return this;
        }

        @Override
        public int getModifyLimit() {
            return ((HelloVipCardPrivilege$ApplyCustomizePremiumRes) this.instance).getModifyLimit();
        }

        public Builder setModifyLimit(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumRes) this.instance).setModifyLimit(value);
            return this;
        }

        public Builder clearModifyLimit() {
            copyOnWrite();
            ((HelloVipCardPrivilege$ApplyCustomizePremiumRes) this.instance).clearModifyLimit();
            return this;
        }
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloVipCardPrivilege$ApplyCustomizePremiumRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    private void setModifyLimit(int value) {
        this.modifyLimit_ = value;
    }

    private void clearModifyLimit() {
        this.modifyLimit_ = 0;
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
                Object[] objects = {"seqId_", "resCode_", "modifyLimit_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b", objects);
            case 3:
                return new HelloVipCardPrivilege$ApplyCustomizePremiumRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloVipCardPrivilege$ApplyCustomizePremiumRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$ApplyCustomizePremiumRes.class) {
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
        HelloVipCardPrivilege$ApplyCustomizePremiumRes defaultInstance = new HelloVipCardPrivilege$ApplyCustomizePremiumRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$ApplyCustomizePremiumRes.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloVipCardPrivilege$ApplyCustomizePremiumRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumRes) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumRes) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumRes parseFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumRes parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumRes parseFrom(CodedInputStream input) throws IOException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$ApplyCustomizePremiumRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$ApplyCustomizePremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    @Override
    public int getResCode() {
        return this.resCode_;
    }

    @Override
    public int getModifyLimit() {
        return this.modifyLimit_;
    }
}
