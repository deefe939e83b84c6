package hello.common_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelloUserCommonConfig$ConfigParamsInfo extends GeneratedMessageLite<HelloUserCommonConfig$ConfigParamsInfo, HelloUserCommonConfig$ConfigParamsInfo.Builder> implements HelloUserCommonConfig$ConfigParamsInfoOrBuilder {
    public static final int CONTENT_BACK_FIELD_NUMBER = 2;
    public static final int CONTENT_FRONT_FIELD_NUMBER = 1;
    private static final HelloUserCommonConfig$ConfigParamsInfo DEFAULT_INSTANCE;
    private static volatile Parser<HelloUserCommonConfig$ConfigParamsInfo> PARSER;
    private String contentFront_ = "";
    private String contentBack_ = "";

    private HelloUserCommonConfig$ConfigParamsInfo() {
    }

    private void clearContentBack() {
        this.contentBack_ = getDefaultInstance().getContentBack();
    }

    private void clearContentFront() {
        this.contentFront_ = getDefaultInstance().getContentFront();
    }

    public static HelloUserCommonConfig$ConfigParamsInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloUserCommonConfig$ConfigParamsInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloUserCommonConfig$ConfigParamsInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloUserCommonConfig$ConfigParamsInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$ConfigParamsInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$ConfigParamsInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$ConfigParamsInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$ConfigParamsInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$ConfigParamsInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$ConfigParamsInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$ConfigParamsInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$ConfigParamsInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$ConfigParamsInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$ConfigParamsInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$ConfigParamsInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$ConfigParamsInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$ConfigParamsInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloUserCommonConfig$ConfigParamsInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$ConfigParamsInfo parseFrom(InputStream input) throws IOException {
        return (HelloUserCommonConfig$ConfigParamsInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$ConfigParamsInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$ConfigParamsInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$ConfigParamsInfo parseFrom(CodedInputStream input) throws IOException {
        return (HelloUserCommonConfig$ConfigParamsInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$ConfigParamsInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloUserCommonConfig$ConfigParamsInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<HelloUserCommonConfig$ConfigParamsInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContentBack(String value) {
        if (value != null) {
            this.contentBack_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setContentBackBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.contentBack_ = value.toStringUtf8();
    }

    private void setContentFront(String value) {
        if (value != null) {
            this.contentFront_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setContentFrontBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.contentFront_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the declaration order of the MethodToInvoke constants.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"contentFront_", "contentBack_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
            case 3:
                return new HelloUserCommonConfig$ConfigParamsInfo();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloUserCommonConfig$ConfigParamsInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloUserCommonConfig$ConfigParamsInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getContentBack() {
        return this.contentBack_;
    }

    public ByteString getContentBackBytes() {
        return ByteString.copyFromUtf8(this.contentBack_);
    }

    public String getContentFront() {
        return this.contentFront_;
    }

    public ByteString getContentFrontBytes() {
        return ByteString.copyFromUtf8(this.contentFront_);
    }

    static {
        HelloUserCommonConfig$ConfigParamsInfo defaultInstance = new HelloUserCommonConfig$ConfigParamsInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloUserCommonConfig$ConfigParamsInfo.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HelloUserCommonConfig$ConfigParamsInfo, Builder> implements HelloUserCommonConfig$ConfigParamsInfoOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(HelloUserCommonConfig$ConfigParamsInfo.DEFAULT_INSTANCE);
        }

        public String getContentFront() {
            return ((HelloUserCommonConfig$ConfigParamsInfo) this.instance).getContentFront();
        }

        public ByteString getContentFrontBytes() {
            return ((HelloUserCommonConfig$ConfigParamsInfo) this.instance).getContentFrontBytes();
        }

        @Override
        public String getContentBack() {
            return ((HelloUserCommonConfig$ConfigParamsInfo) this.instance).getContentBack();
        }

        @Override
        public ByteString getContentBackBytes() {
            return ((HelloUserCommonConfig$ConfigParamsInfo) this.instance).getContentBackBytes();
        }

        public Builder setContentFront(String value) {
            copyOnWrite();
            ((HelloUserCommonConfig$ConfigParamsInfo) this.instance).setContentFront(value);
            return this;
        }

        public Builder setContentFrontBytes(ByteString value) {
            copyOnWrite();
            ((HelloUserCommonConfig$ConfigParamsInfo) this.instance).setContentFrontBytes(value);
            return this;
        }

        public Builder clearContentFront() {
            copyOnWrite();
            ((HelloUserCommonConfig$ConfigParamsInfo) this.instance).clearContentFront();
            return this;
        }

        public Builder setContentBack(String value) {
            copyOnWrite();
            ((HelloUserCommonConfig$ConfigParamsInfo) this.instance).setContentBack(value);
            return this;
        }

        public Builder setContentBackBytes(ByteString value) {
            copyOnWrite();
            ((HelloUserCommonConfig$ConfigParamsInfo) this.instance).setContentBackBytes(value);
            return this;
        }

        public Builder clearContentBack() {
            copyOnWrite();
            ((HelloUserCommonConfig$ConfigParamsInfo) this.instance).clearContentBack();
            return this;
        }
    }
}
