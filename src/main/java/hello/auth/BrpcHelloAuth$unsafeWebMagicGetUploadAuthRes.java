package hello.auth;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

/*
 * 获取上传权限
 * */
public final class BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes extends GeneratedMessageLite<BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes, BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes.Builder> implements BrpcHelloAuth$unsafeWebMagicGetUploadAuthResOrBuilder {
    public static final int MSG_FIELD_NUMBER = 3;
    private static volatile Parser<BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes> PARSER;
    public static final int RESCODE_FIELD_NUMBER = 1;
    public static final int TOKEN_EXPIRE_FIELD_NUMBER = 4;
    public static final int TOKEN_FIELD_NUMBER = 2;
    private static final BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes DEFAULT_INSTANCE = new BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes();
    private int rescode_;
    private int tokenExpire_;
    private String token_;
    private String msg_;

    private BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes() {
        super();
        this.token_ = "";
        this.msg_ = "";
    }

    private void clearMsg() {
        msg_ = getDefaultInstance().getMsg();
    }

    private void clearRescode() {
        rescode_ = 0;
    }

    private void clearToken() {
        token_ = getDefaultInstance().getToken();
    }

    private void clearTokenExpire() {
        tokenExpire_ = 0;
    }

    private void setMsg(String value) {
        value.getClass();
        this.msg_ = value;
    }

    private void setMsgBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        msg_ = byteString.toStringUtf8();
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setToken(String value) {
        value.getClass();
        this.token_ = value;
    }

    private void setTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        token_ = byteString.toStringUtf8();
    }

    private void setTokenExpire(int value) {
        this.tokenExpire_ = value;
    }

    @Override
    public String getMsg() {
        return msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(msg_);
    }

    @Override
    public int getRescode() {
        return rescode_;
    }

    @Override
    public String getToken() {
        return token_;
    }

    @Override
    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(token_);
    }

    @Override
    public int getTokenExpire() {
        return tokenExpire_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes, Builder> implements BrpcHelloAuth$unsafeWebMagicGetUploadAuthResOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getRescode() {
            return instance.getRescode();
        }

        public Builder setRescode(int i) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes) this.instance).setRescode(i);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes) this.instance).clearRescode();
            return this;
        }

        @Override
        public String getToken() {
            return instance.getToken();
        }

        @Override
        public ByteString getTokenBytes() {
            return instance.getTokenBytes();
        }

        public Builder setToken(String str) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes) this.instance).setToken(str);
            return this;
        }

        public Builder setTokenBytes(ByteString byteString) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes) this.instance).setTokenBytes(byteString);
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes) this.instance).clearToken();
            return this;
        }

        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes) this.instance).setMsg(str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes) this.instance).setMsgBytes(byteString);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes) this.instance).clearMsg();
            return this;
        }

        @Override
        public int getTokenExpire() {
            return instance.getTokenExpire();
        }

        public Builder setTokenExpire(int i) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes) this.instance).setTokenExpire(i);
            return this;
        }

        public Builder clearTokenExpire() {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes) this.instance).clearTokenExpire();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u0208\u0004\u000b", new Object[]{"rescode_", "token_", "msg_", "tokenExpire_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes brpcHelloAuth$unsafeWebMagicGetUploadAuthRes) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(brpcHelloAuth$unsafeWebMagicGetUploadAuthRes);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Parser<BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BrpcHelloAuth$unsafeWebMagicGetUploadAuthRes.class, DEFAULT_INSTANCE);
    }

}
