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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelloVipCardPrivilege$GetCustomizePremiumCostReq extends GeneratedMessageLite<HelloVipCardPrivilege$GetCustomizePremiumCostReq, HelloVipCardPrivilege$GetCustomizePremiumCostReq.Builder> implements HelloVipCardPrivilege$GetCustomizePremiumCostReqOrBuilder {
    private static volatile Parser<HelloVipCardPrivilege$GetCustomizePremiumCostReq> PARSER;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private static final HelloVipCardPrivilege$GetCustomizePremiumCostReq DEFAULT_INSTANCE = new HelloVipCardPrivilege$GetCustomizePremiumCostReq();
    private int seqId_;
    private int uid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HelloVipCardPrivilege$GetCustomizePremiumCostReq, Builder> implements HelloVipCardPrivilege$GetCustomizePremiumCostReqOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(HelloVipCardPrivilege$GetCustomizePremiumCostReq.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return ((HelloVipCardPrivilege$GetCustomizePremiumCostReq) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetCustomizePremiumCostReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetCustomizePremiumCostReq) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getUid() {
            return ((HelloVipCardPrivilege$GetCustomizePremiumCostReq) this.instance).getUid();
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetCustomizePremiumCostReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetCustomizePremiumCostReq) this.instance).clearUid();
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$GetCustomizePremiumCostReq.class, DEFAULT_INSTANCE);
    }

    private HelloVipCardPrivilege$GetCustomizePremiumCostReq() {
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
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

    public static HelloVipCardPrivilege$GetCustomizePremiumCostReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostReq parseFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostReq parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostReq parseFrom(CodedInputStream input) throws IOException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloVipCardPrivilege$GetCustomizePremiumCostReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the position of the requested operation in MethodToInvoke
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"seqId_", "uid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objects);
            }
            case 3:
                return new HelloVipCardPrivilege$GetCustomizePremiumCostReq();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<HelloVipCardPrivilege$GetCustomizePremiumCostReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$GetCustomizePremiumCostReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<HelloVipCardPrivilege$GetCustomizePremiumCostReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
