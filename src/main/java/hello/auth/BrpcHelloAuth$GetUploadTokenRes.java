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

public final class BrpcHelloAuth$GetUploadTokenRes extends
        GeneratedMessageLite<BrpcHelloAuth$GetUploadTokenRes, BrpcHelloAuth$GetUploadTokenRes.Builder> implements
        BrpcHelloAuth$GetUploadTokenResOrBuilder {
    private static final BrpcHelloAuth$GetUploadTokenRes DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 3;
    private static volatile Parser<BrpcHelloAuth$GetUploadTokenRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int TOKEN_EXPIRE_FIELD_NUMBER = 5;
    public static final int TOKEN_FIELD_NUMBER = 4;
    private String msg_ = "";
    private int rescode_;
    private int seqId_;
    private String token_ = "";
    private int tokenExpire_;

    private BrpcHelloAuth$GetUploadTokenRes() {
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void clearTokenExpire() {
        this.tokenExpire_ = 0;
    }

    public static BrpcHelloAuth$GetUploadTokenRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BrpcHelloAuth$GetUploadTokenRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (BrpcHelloAuth$GetUploadTokenRes) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BrpcHelloAuth$GetUploadTokenRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$GetUploadTokenRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<BrpcHelloAuth$GetUploadTokenRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setMsgBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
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

    private void setTokenExpire(int value) {
        this.tokenExpire_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208\u0004\u0208\u0005\u000b", new Object[]{"seqId_", "rescode_", "msg_", "token_", "tokenExpire_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BrpcHelloAuth$GetUploadTokenRes> parser = PARSER;
                if (parser == null) {
                    synchronized (BrpcHelloAuth$GetUploadTokenRes.class) {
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
                return new BrpcHelloAuth$GetUploadTokenRes();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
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
    public int getTokenExpire() {
        return this.tokenExpire_;
    }

    static {
        BrpcHelloAuth$GetUploadTokenRes defaultInstance = new BrpcHelloAuth$GetUploadTokenRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BrpcHelloAuth$GetUploadTokenRes.class, defaultInstance);
    }

    public static Builder newBuilder(BrpcHelloAuth$GetUploadTokenRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BrpcHelloAuth$GetUploadTokenRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BrpcHelloAuth$GetUploadTokenRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BrpcHelloAuth$GetUploadTokenRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$GetUploadTokenRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BrpcHelloAuth$GetUploadTokenRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$GetUploadTokenRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BrpcHelloAuth$GetUploadTokenRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$GetUploadTokenRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BrpcHelloAuth$GetUploadTokenRes parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$GetUploadTokenRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static BrpcHelloAuth$GetUploadTokenRes parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$GetUploadTokenRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static BrpcHelloAuth$GetUploadTokenRes parseFrom(InputStream inputStream) throws IOException {
        return (BrpcHelloAuth$GetUploadTokenRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BrpcHelloAuth$GetUploadTokenRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BrpcHelloAuth$GetUploadTokenRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BrpcHelloAuth$GetUploadTokenRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (BrpcHelloAuth$GetUploadTokenRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BrpcHelloAuth$GetUploadTokenRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BrpcHelloAuth$GetUploadTokenRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<BrpcHelloAuth$GetUploadTokenRes, Builder> implements
            BrpcHelloAuth$GetUploadTokenResOrBuilder {
        private Builder() {
            super(BrpcHelloAuth$GetUploadTokenRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return ((BrpcHelloAuth$GetUploadTokenRes) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenRes) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getRescode() {
            return ((BrpcHelloAuth$GetUploadTokenRes) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenRes) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenRes) this.instance).clearRescode();
            return this;
        }

        @Override
        public String getMsg() {
            return ((BrpcHelloAuth$GetUploadTokenRes) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((BrpcHelloAuth$GetUploadTokenRes) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenRes) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenRes) this.instance).setMsgBytes(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenRes) this.instance).clearMsg();
            return this;
        }

        @Override
        public String getToken() {
            return ((BrpcHelloAuth$GetUploadTokenRes) this.instance).getToken();
        }

        @Override
        public ByteString getTokenBytes() {
            return ((BrpcHelloAuth$GetUploadTokenRes) this.instance).getTokenBytes();
        }

        public Builder setToken(String value) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenRes) this.instance).setToken(value);
            return this;
        }

        public Builder setTokenBytes(ByteString value) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenRes) this.instance).setTokenBytes(value);
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenRes) this.instance).clearToken();
            return this;
        }

        @Override
        public int getTokenExpire() {
            return ((BrpcHelloAuth$GetUploadTokenRes) this.instance).getTokenExpire();
        }

        public Builder setTokenExpire(int value) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenRes) this.instance).setTokenExpire(value);
            return this;
        }

        public Builder clearTokenExpire() {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenRes) this.instance).clearTokenExpire();
            return this;
        }
    }
}
