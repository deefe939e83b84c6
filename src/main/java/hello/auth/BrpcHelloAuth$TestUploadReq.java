package hello.auth;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BrpcHelloAuth$TestUploadReq extends
        GeneratedMessageLite<BrpcHelloAuth$TestUploadReq, BrpcHelloAuth$TestUploadReq.Builder> implements
        BrpcHelloAuth$TestUploadReqOrBuilder {
    private static final BrpcHelloAuth$TestUploadReq DEFAULT_INSTANCE;
    private static volatile Parser<BrpcHelloAuth$TestUploadReq> PARSER = null;
    public static final int TARGET_URL_FIELD_NUMBER = 3;
    public static final int TOKEN_FIELD_NUMBER = 2;
    public static final int UPLOAD_SERVER_URL_FIELD_NUMBER = 1;
    private String targetUrl_ = "";
    private String token_ = "";
    private String uploadServerUrl_ = "";

    private BrpcHelloAuth$TestUploadReq() {
    }

    private void clearTargetUrl() {
        this.targetUrl_ = getDefaultInstance().getTargetUrl();
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void clearUploadServerUrl() {
        this.uploadServerUrl_ = getDefaultInstance().getUploadServerUrl();
    }

    public static BrpcHelloAuth$TestUploadReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BrpcHelloAuth$TestUploadReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (BrpcHelloAuth$TestUploadReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BrpcHelloAuth$TestUploadReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$TestUploadReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<BrpcHelloAuth$TestUploadReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setTargetUrl(String value) {
        if (value != null) {
            this.targetUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTargetUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.targetUrl_ = value.toStringUtf8();
    }

    private void setToken(String value) {
        if (value != null) {
            this.token_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTokenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.token_ = value.toStringUtf8();
    }

    private void setUploadServerUrl(String value) {
        if (value != null) {
            this.uploadServerUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUploadServerUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.uploadServerUrl_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"uploadServerUrl_", "token_", "targetUrl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BrpcHelloAuth$TestUploadReq> parser = PARSER;
                if (parser == null) {
                    synchronized (BrpcHelloAuth$TestUploadReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new BrpcHelloAuth$TestUploadReq();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getTargetUrl() {
        return this.targetUrl_;
    }

    @Override
    public ByteString getTargetUrlBytes() {
        return ByteString.copyFromUtf8(this.targetUrl_);
    }

    @Override
    public String getToken() {
        return this.token_;
    }

    @Override
    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    @Override
    public String getUploadServerUrl() {
        return this.uploadServerUrl_;
    }

    @Override
    public ByteString getUploadServerUrlBytes() {
        return ByteString.copyFromUtf8(this.uploadServerUrl_);
    }

    static {
        BrpcHelloAuth$TestUploadReq defaultInstance = new BrpcHelloAuth$TestUploadReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BrpcHelloAuth$TestUploadReq.class, defaultInstance);
    }

    public static Builder newBuilder(BrpcHelloAuth$TestUploadReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BrpcHelloAuth$TestUploadReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BrpcHelloAuth$TestUploadReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BrpcHelloAuth$TestUploadReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$TestUploadReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BrpcHelloAuth$TestUploadReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$TestUploadReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BrpcHelloAuth$TestUploadReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$TestUploadReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BrpcHelloAuth$TestUploadReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$TestUploadReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static BrpcHelloAuth$TestUploadReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$TestUploadReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static BrpcHelloAuth$TestUploadReq parseFrom(InputStream inputStream) throws IOException {
        return (BrpcHelloAuth$TestUploadReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BrpcHelloAuth$TestUploadReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BrpcHelloAuth$TestUploadReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BrpcHelloAuth$TestUploadReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (BrpcHelloAuth$TestUploadReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BrpcHelloAuth$TestUploadReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BrpcHelloAuth$TestUploadReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<BrpcHelloAuth$TestUploadReq, Builder> implements
            BrpcHelloAuth$TestUploadReqOrBuilder {
        private Builder() {
            super(BrpcHelloAuth$TestUploadReq.DEFAULT_INSTANCE);
        }

        @Override
        public String getUploadServerUrl() {
            return ((BrpcHelloAuth$TestUploadReq) this.instance).getUploadServerUrl();
        }

        @Override
        public ByteString getUploadServerUrlBytes() {
            return ((BrpcHelloAuth$TestUploadReq) this.instance).getUploadServerUrlBytes();
        }

        public Builder setUploadServerUrl(String value) {
            copyOnWrite();
            ((BrpcHelloAuth$TestUploadReq) this.instance).setUploadServerUrl(value);
            return this;
        }

        public Builder setUploadServerUrlBytes(ByteString value) {
            copyOnWrite();
            ((BrpcHelloAuth$TestUploadReq) this.instance).setUploadServerUrlBytes(value);
            return this;
        }

        public Builder clearUploadServerUrl() {
            copyOnWrite();
            ((BrpcHelloAuth$TestUploadReq) this.instance).clearUploadServerUrl();
            return this;
        }

        @Override
        public String getToken() {
            return ((BrpcHelloAuth$TestUploadReq) this.instance).getToken();
        }

        @Override
        public ByteString getTokenBytes() {
            return ((BrpcHelloAuth$TestUploadReq) this.instance).getTokenBytes();
        }

        public Builder setToken(String value) {
            copyOnWrite();
            ((BrpcHelloAuth$TestUploadReq) this.instance).setToken(value);
            return this;
        }

        public Builder setTokenBytes(ByteString value) {
            copyOnWrite();
            ((BrpcHelloAuth$TestUploadReq) this.instance).setTokenBytes(value);
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            ((BrpcHelloAuth$TestUploadReq) this.instance).clearToken();
            return this;
        }

        @Override
        public String getTargetUrl() {
            return ((BrpcHelloAuth$TestUploadReq) this.instance).getTargetUrl();
        }

        @Override
        public ByteString getTargetUrlBytes() {
            return ((BrpcHelloAuth$TestUploadReq) this.instance).getTargetUrlBytes();
        }

        public Builder setTargetUrl(String value) {
            copyOnWrite();
            ((BrpcHelloAuth$TestUploadReq) this.instance).setTargetUrl(value);
            return this;
        }

        public Builder setTargetUrlBytes(ByteString value) {
            copyOnWrite();
            ((BrpcHelloAuth$TestUploadReq) this.instance).setTargetUrlBytes(value);
            return this;
        }

        public Builder clearTargetUrl() {
            copyOnWrite();
            ((BrpcHelloAuth$TestUploadReq) this.instance).clearTargetUrl();
            return this;
        }
    }
}
