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

public final class HelloVipCardPrivilege$GetUserCustomPremiumInfoRes extends GeneratedMessageLite<HelloVipCardPrivilege$GetUserCustomPremiumInfoRes, HelloVipCardPrivilege$GetUserCustomPremiumInfoRes.Builder> implements HelloVipCardPrivilege$GetUserCustomPremiumInfoResOrBuilder {
    public static final int INFO_FIELD_NUMBER = 3;
    private static final HelloVipCardPrivilege$GetUserCustomPremiumInfoRes DEFAULT_INSTANCE;
    private static volatile Parser<HelloVipCardPrivilege$GetUserCustomPremiumInfoRes> PARSER = null;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private HelloVipCardPrivilege$UserCustomPremiumInfo info_;
    private int resCode_;
    private int seqId_;

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$GetUserCustomPremiumInfoRes, Builder> implements HelloVipCardPrivilege$GetUserCustomPremiumInfoResOrBuilder {
        public Builder clearInfo() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetUserCustomPremiumInfoRes) this.instance).clearInfo();
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetUserCustomPremiumInfoRes) this.instance).clearResCode();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetUserCustomPremiumInfoRes) this.instance).clearSeqId();
            return this;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetUserCustomPremiumInfoResOrBuilder
        public HelloVipCardPrivilege$UserCustomPremiumInfo getInfo() {
            return this.instance.getInfo();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetUserCustomPremiumInfoResOrBuilder
        public int getResCode() {
            return this.instance.getResCode();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetUserCustomPremiumInfoResOrBuilder
        public int getSeqId() {
            return this.instance.getSeqId();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetUserCustomPremiumInfoResOrBuilder
        public boolean hasInfo() {
            return this.instance.hasInfo();
        }

        public Builder mergeInfo(HelloVipCardPrivilege$UserCustomPremiumInfo info) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetUserCustomPremiumInfoRes) this.instance).mergeInfo(info);
            return this;
        }

        public Builder setInfo(HelloVipCardPrivilege$UserCustomPremiumInfo info) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetUserCustomPremiumInfoRes) this.instance).setInfo(info);
            return this;
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetUserCustomPremiumInfoRes) this.instance).setResCode(value);
            return this;
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetUserCustomPremiumInfoRes) this.instance).setSeqId(value);
            return this;
        }

        public Builder setInfo(HelloVipCardPrivilege$UserCustomPremiumInfo.Builder builder) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetUserCustomPremiumInfoRes) this.instance).setInfo(builder.build());
            return this;
        }

        private Builder() {
            super(HelloVipCardPrivilege$GetUserCustomPremiumInfoRes.DEFAULT_INSTANCE);
        }
    }

    static {
        HelloVipCardPrivilege$GetUserCustomPremiumInfoRes defaultInstance = new HelloVipCardPrivilege$GetUserCustomPremiumInfoRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$GetUserCustomPremiumInfoRes.class, defaultInstance);
    }

    private HelloVipCardPrivilege$GetUserCustomPremiumInfoRes() {
    }

    private void clearInfo() {
        this.info_ = null;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeInfo(HelloVipCardPrivilege$UserCustomPremiumInfo info) {
        info.getClass();
        HelloVipCardPrivilege$UserCustomPremiumInfo currentInfo = this.info_;
        if (currentInfo == null || currentInfo == HelloVipCardPrivilege$UserCustomPremiumInfo.getDefaultInstance()) {
            this.info_ = info;
        } else {
            this.info_ = HelloVipCardPrivilege$UserCustomPremiumInfo.newBuilder(this.info_).mergeFrom(info).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HelloVipCardPrivilege$GetUserCustomPremiumInfoRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInfo(HelloVipCardPrivilege$UserCustomPremiumInfo info) {
        info.getClass();
        this.info_ = info;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"seqId_", "resCode_", "info_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\t", objects);
            case 3:
                return new HelloVipCardPrivilege$GetUserCustomPremiumInfoRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloVipCardPrivilege$GetUserCustomPremiumInfoRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$GetUserCustomPremiumInfoRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetUserCustomPremiumInfoResOrBuilder
    public HelloVipCardPrivilege$UserCustomPremiumInfo getInfo() {
        HelloVipCardPrivilege$UserCustomPremiumInfo info = this.info_;
        return info == null ? HelloVipCardPrivilege$UserCustomPremiumInfo.getDefaultInstance() : info;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetUserCustomPremiumInfoResOrBuilder
    public int getResCode() {
        return this.resCode_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetUserCustomPremiumInfoResOrBuilder
    public int getSeqId() {
        return this.seqId_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetUserCustomPremiumInfoResOrBuilder
    public boolean hasInfo() {
        return this.info_ != null;
    }

    public static Builder newBuilder(HelloVipCardPrivilege$GetUserCustomPremiumInfoRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
