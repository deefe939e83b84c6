package hello.temp_relation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HelloTempRelationOuterClass$AvatarInfo extends GeneratedMessageLite<HelloTempRelationOuterClass$AvatarInfo, HelloTempRelationOuterClass$AvatarInfo.Builder> implements HelloTempRelationOuterClass$AvatarInfoOrBuilder {
    private static volatile Parser<HelloTempRelationOuterClass$AvatarInfo> PARSER;
    public static final int URL_FIELD_NUMBER = 1;
    public static final int URL_T_FIELD_NUMBER = 2;
    private static final HelloTempRelationOuterClass$AvatarInfo DEFAULT_INSTANCE = new HelloTempRelationOuterClass$AvatarInfo();
    private String url_ = "";
    private String urlT_ = "";

    private HelloTempRelationOuterClass$AvatarInfo() {
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    private void clearUrlT() {
        this.urlT_ = getDefaultInstance().getUrlT();
    }

    public static HelloTempRelationOuterClass$AvatarInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloTempRelationOuterClass$AvatarInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloTempRelationOuterClass$AvatarInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HelloTempRelationOuterClass$AvatarInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setUrl(String value) {
        value.getClass();
        this.url_ = value;
    }

    private void setUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    private void setUrlT(String value) {
        value.getClass();
        this.urlT_ = value;
    }

    private void setUrlTBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.urlT_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"url_", "urlT_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objArr);
            case 3:
                return new HelloTempRelationOuterClass$AvatarInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloTempRelationOuterClass$AvatarInfo> messageLiteParser = PARSER;
                if (messageLiteParser == null) {
                    synchronized (HelloTempRelationOuterClass$AvatarInfo.class) {
                        messageLiteParser = PARSER;
                        if (messageLiteParser == null) {
                            messageLiteParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageLiteParser;
                        }
                    }
                }
                return messageLiteParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$AvatarInfoOrBuilder
    public String getUrl() {
        return this.url_;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$AvatarInfoOrBuilder
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$AvatarInfoOrBuilder
    public String getUrlT() {
        return this.urlT_;
    }

    @Override // hello.temp_relation.HelloTempRelationOuterClass$AvatarInfoOrBuilder
    public ByteString getUrlTBytes() {
        return ByteString.copyFromUtf8(this.urlT_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloTempRelationOuterClass$AvatarInfo, Builder> implements HelloTempRelationOuterClass$AvatarInfoOrBuilder {
        private Builder() {
            super(HelloTempRelationOuterClass$AvatarInfo.DEFAULT_INSTANCE);
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AvatarInfo) this.instance).clearUrl();
            return this;
        }

        public Builder clearUrlT() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AvatarInfo) this.instance).clearUrlT();
            return this;
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$AvatarInfoOrBuilder
        public String getUrl() {
            return ((HelloTempRelationOuterClass$AvatarInfo) this.instance).getUrl();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$AvatarInfoOrBuilder
        public ByteString getUrlBytes() {
            return ((HelloTempRelationOuterClass$AvatarInfo) this.instance).getUrlBytes();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$AvatarInfoOrBuilder
        public String getUrlT() {
            return ((HelloTempRelationOuterClass$AvatarInfo) this.instance).getUrlT();
        }

        @Override // hello.temp_relation.HelloTempRelationOuterClass$AvatarInfoOrBuilder
        public ByteString getUrlTBytes() {
            return ((HelloTempRelationOuterClass$AvatarInfo) this.instance).getUrlTBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AvatarInfo) this.instance).setUrl(value);
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AvatarInfo) this.instance).setUrlBytes(value);
            return this;
        }

        public Builder setUrlT(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AvatarInfo) this.instance).setUrlT(value);
            return this;
        }

        public Builder setUrlTBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AvatarInfo) this.instance).setUrlTBytes(value);
            return this;
        }
    }

    public static Builder newBuilder(HelloTempRelationOuterClass$AvatarInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloTempRelationOuterClass$AvatarInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$AvatarInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$AvatarInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloTempRelationOuterClass$AvatarInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$AvatarInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HelloTempRelationOuterClass$AvatarInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$AvatarInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloTempRelationOuterClass$AvatarInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$AvatarInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloTempRelationOuterClass$AvatarInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloTempRelationOuterClass$AvatarInfo.class, DEFAULT_INSTANCE);
    }
}
