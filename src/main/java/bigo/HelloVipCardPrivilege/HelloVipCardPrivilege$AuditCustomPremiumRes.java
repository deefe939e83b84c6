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

public final class HelloVipCardPrivilege$AuditCustomPremiumRes
        extends GeneratedMessageLite<HelloVipCardPrivilege$AuditCustomPremiumRes, HelloVipCardPrivilege$AuditCustomPremiumRes.Builder>
        implements HelloVipCardPrivilege$AuditCustomPremiumResOrBuilder {
    private static final HelloVipCardPrivilege$AuditCustomPremiumRes DEFAULT_INSTANCE;
    private static volatile Parser<HelloVipCardPrivilege$AuditCustomPremiumRes> PARSER = null;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private int resCode_;
    private int seqId_;

    public static final class Builder
            extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$AuditCustomPremiumRes, Builder>
            implements HelloVipCardPrivilege$AuditCustomPremiumResOrBuilder {
        private Builder() {
            super(HelloVipCardPrivilege$AuditCustomPremiumRes.DEFAULT_INSTANCE);
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloVipCardPrivilege$AuditCustomPremiumRes) this.instance).clearResCode();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$AuditCustomPremiumRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getResCode() {
            return ((HelloVipCardPrivilege$AuditCustomPremiumRes) this.instance).getResCode();
        }

        @Override
        public int getSeqId() {
            return ((HelloVipCardPrivilege$AuditCustomPremiumRes) this.instance).getSeqId();
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$AuditCustomPremiumRes) this.instance).setResCode(value);
            return this;
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$AuditCustomPremiumRes) this.instance).setSeqId(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloVipCardPrivilege$AuditCustomPremiumRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b",
                        new Object[]{"seqId_", "resCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$AuditCustomPremiumRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(((byte) 1));
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloVipCardPrivilege$AuditCustomPremiumRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumRes parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$AuditCustomPremiumRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$AuditCustomPremiumRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$AuditCustomPremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$AuditCustomPremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumRes parseFrom(CodedInputStream input) throws IOException {
        return (HelloVipCardPrivilege$AuditCustomPremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$AuditCustomPremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumRes parseFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$AuditCustomPremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$AuditCustomPremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$AuditCustomPremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$AuditCustomPremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$AuditCustomPremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$AuditCustomPremiumRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<HelloVipCardPrivilege$AuditCustomPremiumRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    static {
        HelloVipCardPrivilege$AuditCustomPremiumRes helloVipCardPrivilege$AuditCustomPremiumRes = new HelloVipCardPrivilege$AuditCustomPremiumRes();
        DEFAULT_INSTANCE = helloVipCardPrivilege$AuditCustomPremiumRes;
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$AuditCustomPremiumRes.class, helloVipCardPrivilege$AuditCustomPremiumRes);
    }

    @Override
    public int getResCode() {
        return this.resCode_;
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }
}
