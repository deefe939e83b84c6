package hello.user_first_charge_banner;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class HelloFirstCharge$PCS_BannerChargeReq extends GeneratedMessageLite<HelloFirstCharge$PCS_BannerChargeReq, HelloFirstCharge$PCS_BannerChargeReq.Builder> implements HelloFirstCharge$PCS_BannerChargeReqOrBuilder {
    public static final int APP_ID_FIELD_NUMBER = 4;
    public static final int EQU_ID_FIELD_NUMBER = 3;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private int appId_;
    private int seqid_;
    private long uid_;
    private static final HelloFirstCharge$PCS_BannerChargeReq DEFAULT_INSTANCE = new HelloFirstCharge$PCS_BannerChargeReq();
    private static volatile Parser<HelloFirstCharge$PCS_BannerChargeReq> PARSER = null;
    private String equId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloFirstCharge$PCS_BannerChargeReq.class, DEFAULT_INSTANCE);
    }

    private HelloFirstCharge$PCS_BannerChargeReq() {
    }

    private void clearAppId() {
        this.appId_ = 0;
    }

    private void clearEquId() {
        this.equId_ = getDefaultInstance().getEquId();
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    public static HelloFirstCharge$PCS_BannerChargeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloFirstCharge$PCS_BannerChargeReq parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloFirstCharge$PCS_BannerChargeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloFirstCharge$PCS_BannerChargeReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_BannerChargeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HelloFirstCharge$PCS_BannerChargeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppId(int value) {
        this.appId_ = value;
    }

    private void setEquId(String value) {
        value.getClass();
        this.equId_ = value;
    }

    private void setEquIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.equId_ = value.toStringUtf8();
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloFirstCharge$PCS_BannerChargeReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"seqid_", "uid_", "equId_", "appId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u0003\u0003\u0208\u0004\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloFirstCharge$PCS_BannerChargeReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloFirstCharge$PCS_BannerChargeReq.class) {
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

    @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeReqOrBuilder
    public int getAppId() {
        return this.appId_;
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeReqOrBuilder
    public String getEquId() {
        return this.equId_;
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeReqOrBuilder
    public ByteString getEquIdBytes() {
        return ByteString.copyFromUtf8(this.equId_);
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeReqOrBuilder
    public long getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(HelloFirstCharge$PCS_BannerChargeReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloFirstCharge$PCS_BannerChargeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloFirstCharge$PCS_BannerChargeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloFirstCharge$PCS_BannerChargeReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_BannerChargeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloFirstCharge$PCS_BannerChargeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_BannerChargeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloFirstCharge$PCS_BannerChargeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_BannerChargeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloFirstCharge$PCS_BannerChargeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_BannerChargeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloFirstCharge$PCS_BannerChargeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$PCS_BannerChargeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloFirstCharge$PCS_BannerChargeReq parseFrom(InputStream input) throws IOException {
        return (HelloFirstCharge$PCS_BannerChargeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloFirstCharge$PCS_BannerChargeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloFirstCharge$PCS_BannerChargeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloFirstCharge$PCS_BannerChargeReq parseFrom(CodedInputStream input) throws IOException {
        return (HelloFirstCharge$PCS_BannerChargeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloFirstCharge$PCS_BannerChargeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloFirstCharge$PCS_BannerChargeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloFirstCharge$PCS_BannerChargeReq, Builder> implements HelloFirstCharge$PCS_BannerChargeReqOrBuilder {
        private Builder() {
            super(HelloFirstCharge$PCS_BannerChargeReq.DEFAULT_INSTANCE);
        }

        public Builder clearAppId() {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeReq) this.instance).clearAppId();
            return this;
        }

        public Builder clearEquId() {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeReq) this.instance).clearEquId();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeReq) this.instance).clearUid();
            return this;
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeReqOrBuilder
        public int getAppId() {
            return ((HelloFirstCharge$PCS_BannerChargeReq) this.instance).getAppId();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeReqOrBuilder
        public String getEquId() {
            return ((HelloFirstCharge$PCS_BannerChargeReq) this.instance).getEquId();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeReqOrBuilder
        public ByteString getEquIdBytes() {
            return ((HelloFirstCharge$PCS_BannerChargeReq) this.instance).getEquIdBytes();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeReqOrBuilder
        public int getSeqid() {
            return ((HelloFirstCharge$PCS_BannerChargeReq) this.instance).getSeqid();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$PCS_BannerChargeReqOrBuilder
        public long getUid() {
            return ((HelloFirstCharge$PCS_BannerChargeReq) this.instance).getUid();
        }

        public Builder setAppId(int value) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeReq) this.instance).setAppId(value);
            return this;
        }

        public Builder setEquId(String value) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeReq) this.instance).setEquId(value);
            return this;
        }

        public Builder setEquIdBytes(ByteString value) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeReq) this.instance).setEquIdBytes(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((HelloFirstCharge$PCS_BannerChargeReq) this.instance).setUid(value);
            return this;
        }
    }
}
