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

public final class HelloVipCardPrivilege$GetCustomizePremiumCostRes extends GeneratedMessageLite<HelloVipCardPrivilege$GetCustomizePremiumCostRes, HelloVipCardPrivilege$GetCustomizePremiumCostRes.Builder> implements HelloVipCardPrivilege$GetCustomizePremiumCostResOrBuilder {
    public static final int APPLY_COST_FIELD_NUMBER = 3;
    public static final int MODIFY_COST_FIELD_NUMBER = 4;
    private static volatile Parser<HelloVipCardPrivilege$GetCustomizePremiumCostRes> PARSER;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private static final HelloVipCardPrivilege$GetCustomizePremiumCostRes DEFAULT_INSTANCE = new HelloVipCardPrivilege$GetCustomizePremiumCostRes();
    private int applyCost_;
    private int modifyCost_;
    private int resCode_;
    private int seqId_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HelloVipCardPrivilege$GetCustomizePremiumCostRes, Builder> implements HelloVipCardPrivilege$GetCustomizePremiumCostResOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(HelloVipCardPrivilege$GetCustomizePremiumCostRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return ((HelloVipCardPrivilege$GetCustomizePremiumCostRes) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetCustomizePremiumCostRes) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetCustomizePremiumCostRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getResCode() {
            return ((HelloVipCardPrivilege$GetCustomizePremiumCostRes) this.instance).getResCode();
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetCustomizePremiumCostRes) this.instance).setResCode(value);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetCustomizePremiumCostRes) this.instance).clearResCode();
            return this;
        }

        @Override
        public int getApplyCost() {
            return ((HelloVipCardPrivilege$GetCustomizePremiumCostRes) this.instance).getApplyCost();
        }

        public Builder setApplyCost(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetCustomizePremiumCostRes) this.instance).setApplyCost(value);
            return this;
        }

        public Builder clearApplyCost() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetCustomizePremiumCostRes) this.instance).clearApplyCost();
            return this;
        }

        @Override
        public int getModifyCost() {
            return ((HelloVipCardPrivilege$GetCustomizePremiumCostRes) this.instance).getModifyCost();
        }

        public Builder setModifyCost(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetCustomizePremiumCostRes) this.instance).setModifyCost(value);
            return this;
        }

        public Builder clearModifyCost() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetCustomizePremiumCostRes) this.instance).clearModifyCost();
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$GetCustomizePremiumCostRes.class, DEFAULT_INSTANCE);
    }

    private HelloVipCardPrivilege$GetCustomizePremiumCostRes() {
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
    public int getResCode() {
        return this.resCode_;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    @Override
    public int getApplyCost() {
        return this.applyCost_;
    }

    private void setApplyCost(int value) {
        this.applyCost_ = value;
    }

    private void clearApplyCost() {
        this.applyCost_ = 0;
    }

    @Override
    public int getModifyCost() {
        return this.modifyCost_;
    }

    private void setModifyCost(int value) {
        this.modifyCost_ = value;
    }

    private void clearModifyCost() {
        this.modifyCost_ = 0;
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostRes parseFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostRes parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostRes parseFrom(CodedInputStream input) throws IOException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$GetCustomizePremiumCostRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$GetCustomizePremiumCostRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloVipCardPrivilege$GetCustomizePremiumCostRes prototype) {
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
                Object[] objects = new Object[]{"seqId_", "resCode_", "applyCost_", "modifyCost_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b", objects);
            }
            case 3:
                return new HelloVipCardPrivilege$GetCustomizePremiumCostRes();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<HelloVipCardPrivilege$GetCustomizePremiumCostRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$GetCustomizePremiumCostRes.class) {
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

    public static Parser<HelloVipCardPrivilege$GetCustomizePremiumCostRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
