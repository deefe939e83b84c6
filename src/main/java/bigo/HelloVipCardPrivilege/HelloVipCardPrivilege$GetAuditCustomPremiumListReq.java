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

public final class HelloVipCardPrivilege$GetAuditCustomPremiumListReq extends GeneratedMessageLite<HelloVipCardPrivilege$GetAuditCustomPremiumListReq, HelloVipCardPrivilege$GetAuditCustomPremiumListReq.Builder> implements HelloVipCardPrivilege$GetAuditCustomPremiumListReqOrBuilder {
    public static final int PAGE_FIELD_NUMBER = 3;
    public static final int PAGE_SIZE_FIELD_NUMBER = 4;
    private static volatile Parser<HelloVipCardPrivilege$GetAuditCustomPremiumListReq> PARSER = null;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private static final HelloVipCardPrivilege$GetAuditCustomPremiumListReq DEFAULT_INSTANCE = new HelloVipCardPrivilege$GetAuditCustomPremiumListReq();
    private int page_;
    private int pageSize_;
    private int seqId_;
    private int uid_;

    private HelloVipCardPrivilege$GetAuditCustomPremiumListReq() {
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    @Override
    public int getUid() {
        return this.uid_;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    @Override
    public int getPage() {
        return this.page_;
    }

    private void clearPage() {
        this.page_ = 0;
    }

    private void setPage(int value) {
        this.page_ = value;
    }

    @Override
    public int getPageSize() {
        return this.pageSize_;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetAuditCustomPremiumListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetAuditCustomPremiumListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetAuditCustomPremiumListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetAuditCustomPremiumListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetAuditCustomPremiumListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloVipCardPrivilege$GetAuditCustomPremiumListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListReq parseFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$GetAuditCustomPremiumListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$GetAuditCustomPremiumListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListReq parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloVipCardPrivilege$GetAuditCustomPremiumListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$GetAuditCustomPremiumListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListReq parseFrom(CodedInputStream input) throws IOException {
        return (HelloVipCardPrivilege$GetAuditCustomPremiumListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloVipCardPrivilege$GetAuditCustomPremiumListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloVipCardPrivilege$GetAuditCustomPremiumListReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    // Dispatch on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new HelloVipCardPrivilege$GetAuditCustomPremiumListReq();
            case 4:
                return new Builder();
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b", new Object[]{"seqId_", "uid_", "page_", "pageSize_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloVipCardPrivilege$GetAuditCustomPremiumListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$GetAuditCustomPremiumListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$GetAuditCustomPremiumListReq.class, DEFAULT_INSTANCE);
    }

    public static HelloVipCardPrivilege$GetAuditCustomPremiumListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloVipCardPrivilege$GetAuditCustomPremiumListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$GetAuditCustomPremiumListReq, HelloVipCardPrivilege$GetAuditCustomPremiumListReq.Builder> implements HelloVipCardPrivilege$GetAuditCustomPremiumListReqOrBuilder {
        private Builder() {
            super(HelloVipCardPrivilege$GetAuditCustomPremiumListReq.DEFAULT_INSTANCE);
        }

        public Builder clearPage() {
            copyOnWrite();
            instance.clearPage();
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            instance.clearPageSize();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            instance.clearSeqId();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        @Override
        public int getPage() {
            return instance.getPage();
        }

        @Override
        public int getPageSize() {
            return instance.getPageSize();
        }

        @Override
        public int getSeqId() {
            return instance.getSeqId();
        }

        @Override
        public int getUid() {
            return instance.getUid();
        }

        public Builder setPage(int value) {
            copyOnWrite();
            instance.setPage(value);
            return this;
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            instance.setSeqId(value);
            return this;
        }

        public Builder setUid(int value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
    }
}
