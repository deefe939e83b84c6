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

public final class HelloVipCardPrivilege$HandleVipCardChangeEventRes extends GeneratedMessageLite<HelloVipCardPrivilege$HandleVipCardChangeEventRes, HelloVipCardPrivilege$HandleVipCardChangeEventRes.Builder> implements HelloVipCardPrivilege$HandleVipCardChangeEventResOrBuilder {
    private static final HelloVipCardPrivilege$HandleVipCardChangeEventRes DEFAULT_INSTANCE;
    private static volatile Parser<HelloVipCardPrivilege$HandleVipCardChangeEventRes> PARSER = null;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private int resCode_;
    private int seqId_;

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$HandleVipCardChangeEventRes, Builder> implements HelloVipCardPrivilege$HandleVipCardChangeEventResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventRes) this.instance).clearResCode();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getResCode() {
            return ((HelloVipCardPrivilege$HandleVipCardChangeEventRes) this.instance).getResCode();
        }

        @Override
        public int getSeqId() {
            return ((HelloVipCardPrivilege$HandleVipCardChangeEventRes) this.instance).getSeqId();
        }

        public Builder setResCode(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventRes) this.instance).setResCode(i);
            return this;
        }

        public Builder setSeqId(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$HandleVipCardChangeEventRes) this.instance).setSeqId(i);
            return this;
        }
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HelloVipCardPrivilege$HandleVipCardChangeEventRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResCode(int i) {
        this.resCode_ = i;
    }

    private void setSeqId(int i) {
        this.seqId_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloVipCardPrivilege$HandleVipCardChangeEventRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"seqId_", "resCode_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objArr);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<HelloVipCardPrivilege$HandleVipCardChangeEventRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$HandleVipCardChangeEventRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getResCode() {
        return this.resCode_;
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    public static Builder newBuilder(HelloVipCardPrivilege$HandleVipCardChangeEventRes helloVipCardPrivilege$HandleVipCardChangeEventRes) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(helloVipCardPrivilege$HandleVipCardChangeEventRes);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloVipCardPrivilege$HandleVipCardChangeEventRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        HelloVipCardPrivilege$HandleVipCardChangeEventRes helloVipCardPrivilege$HandleVipCardChangeEventRes = new HelloVipCardPrivilege$HandleVipCardChangeEventRes();
        DEFAULT_INSTANCE = helloVipCardPrivilege$HandleVipCardChangeEventRes;
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$HandleVipCardChangeEventRes.class, helloVipCardPrivilege$HandleVipCardChangeEventRes);
    }

    private HelloVipCardPrivilege$HandleVipCardChangeEventRes() {
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }
}
