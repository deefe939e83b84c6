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

public final class HelloVipCardPrivilege$AuditCustomPremiumReq
        extends GeneratedMessageLite<HelloVipCardPrivilege$AuditCustomPremiumReq, HelloVipCardPrivilege$AuditCustomPremiumReq.Builder>
        implements HelloVipCardPrivilege$AuditCustomPremiumReqOrBuilder {
    public static final int APPLY_TIME_FIELD_NUMBER = 3;
    public static final int AUDIT_TYPE_FIELD_NUMBER = 4;
    private static final HelloVipCardPrivilege$AuditCustomPremiumReq DEFAULT_INSTANCE;
    private static volatile Parser<HelloVipCardPrivilege$AuditCustomPremiumReq> PARSER = null;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private long applyTime_;
    private int auditType_;
    private int seqId_;
    private int uid_;

    public static final class Builder
            extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$AuditCustomPremiumReq, Builder>
            implements HelloVipCardPrivilege$AuditCustomPremiumReqOrBuilder {
        private Builder() {
            super(HelloVipCardPrivilege$AuditCustomPremiumReq.DEFAULT_INSTANCE);
        }

        public Builder clearApplyTime() {
            copyOnWrite();
            ((HelloVipCardPrivilege$AuditCustomPremiumReq) this.instance).clearApplyTime();
            return this;
        }

        public Builder clearAuditType() {
            copyOnWrite();
            ((HelloVipCardPrivilege$AuditCustomPremiumReq) this.instance).clearAuditType();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$AuditCustomPremiumReq) this.instance).clearSeqId();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloVipCardPrivilege$AuditCustomPremiumReq) this.instance).clearUid();
            return this;
        }

        @Override
        public long getApplyTime() {
            return ((HelloVipCardPrivilege$AuditCustomPremiumReq) this.instance).getApplyTime();
        }

        @Override
        public int getAuditType() {
            return ((HelloVipCardPrivilege$AuditCustomPremiumReq) this.instance).getAuditType();
        }

        @Override
        public int getSeqId() {
            return ((HelloVipCardPrivilege$AuditCustomPremiumReq) this.instance).getSeqId();
        }

        @Override
        public int getUid() {
            return ((HelloVipCardPrivilege$AuditCustomPremiumReq) this.instance).getUid();
        }

        public Builder setApplyTime(long value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$AuditCustomPremiumReq) this.instance).setApplyTime(value);
            return this;
        }

        public Builder setAuditType(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$AuditCustomPremiumReq) this.instance).setAuditType(value);
            return this;
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$AuditCustomPremiumReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$AuditCustomPremiumReq) this.instance).setUid(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloVipCardPrivilege$AuditCustomPremiumReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u000b",
                        new Object[]{"seqId_", "uid_", "applyTime_", "auditType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$AuditCustomPremiumReq.class) {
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

    private void clearApplyTime() {
        this.applyTime_ = 0;
    }

    private void clearAuditType() {
        this.auditType_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloVipCardPrivilege$AuditCustomPremiumReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumReq parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$AuditCustomPremiumReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$AuditCustomPremiumReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$AuditCustomPremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$AuditCustomPremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumReq parseFrom(CodedInputStream input) throws IOException {
        return (HelloVipCardPrivilege$AuditCustomPremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$AuditCustomPremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumReq parseFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$AuditCustomPremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$AuditCustomPremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$AuditCustomPremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$AuditCustomPremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$AuditCustomPremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$AuditCustomPremiumReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$AuditCustomPremiumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<HelloVipCardPrivilege$AuditCustomPremiumReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setApplyTime(long value) {
        this.applyTime_ = value;
    }

    private void setAuditType(int value) {
        this.auditType_ = value;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    static {
        HelloVipCardPrivilege$AuditCustomPremiumReq helloVipCardPrivilege$AuditCustomPremiumReq = new HelloVipCardPrivilege$AuditCustomPremiumReq();
        DEFAULT_INSTANCE = helloVipCardPrivilege$AuditCustomPremiumReq;
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$AuditCustomPremiumReq.class, helloVipCardPrivilege$AuditCustomPremiumReq);
    }

    @Override
    public long getApplyTime() {
        return this.applyTime_;
    }

    @Override
    public int getAuditType() {
        return this.auditType_;
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    @Override
    public int getUid() {
        return this.uid_;
    }
}
