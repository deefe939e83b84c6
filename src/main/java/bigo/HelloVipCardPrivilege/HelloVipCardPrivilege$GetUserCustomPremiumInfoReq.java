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

public final class HelloVipCardPrivilege$GetUserCustomPremiumInfoReq extends GeneratedMessageLite<HelloVipCardPrivilege$GetUserCustomPremiumInfoReq, HelloVipCardPrivilege$GetUserCustomPremiumInfoReq.Builder> implements HelloVipCardPrivilege$GetUserCustomPremiumInfoReqOrBuilder {
    private static final HelloVipCardPrivilege$GetUserCustomPremiumInfoReq DEFAULT_INSTANCE;
    private static volatile Parser<HelloVipCardPrivilege$GetUserCustomPremiumInfoReq> PARSER = null;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private int seqId_;
    private int uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$GetUserCustomPremiumInfoReq, Builder> implements HelloVipCardPrivilege$GetUserCustomPremiumInfoReqOrBuilder {
        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetUserCustomPremiumInfoReq) this.instance).clearSeqId();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetUserCustomPremiumInfoReq) this.instance).clearUid();
            return this;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetUserCustomPremiumInfoReqOrBuilder
        public int getSeqId() {
            return this.instance.getSeqId();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetUserCustomPremiumInfoReqOrBuilder
        public int getUid() {
            return this.instance.getUid();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetUserCustomPremiumInfoReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetUserCustomPremiumInfoReq) this.instance).setUid(value);
            return this;
        }

        private Builder() {
            super(HelloVipCardPrivilege$GetUserCustomPremiumInfoReq.DEFAULT_INSTANCE);
        }
    }

    static {
        HelloVipCardPrivilege$GetUserCustomPremiumInfoReq defaultInstance = new HelloVipCardPrivilege$GetUserCustomPremiumInfoReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$GetUserCustomPremiumInfoReq.class, defaultInstance);
    }

    private HelloVipCardPrivilege$GetUserCustomPremiumInfoReq() {
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HelloVipCardPrivilege$GetUserCustomPremiumInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"seqId_", "uid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objects);
            case 3:
                return new HelloVipCardPrivilege$GetUserCustomPremiumInfoReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloVipCardPrivilege$GetUserCustomPremiumInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$GetUserCustomPremiumInfoReq.class) {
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

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetUserCustomPremiumInfoReqOrBuilder
    public int getSeqId() {
        return this.seqId_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetUserCustomPremiumInfoReqOrBuilder
    public int getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(HelloVipCardPrivilege$GetUserCustomPremiumInfoReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloVipCardPrivilege$GetUserCustomPremiumInfoReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
