package bigo.server.music_search;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class MusicSearch$EchoResponse extends GeneratedMessageLite<MusicSearch$EchoResponse, MusicSearch$EchoResponse.Builder> implements MusicSearch$EchoResponseOrBuilder {
    private static final MusicSearch$EchoResponse DEFAULT_INSTANCE = new MusicSearch$EchoResponse();
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private static volatile Parser<MusicSearch$EchoResponse> PARSER;
    private String message_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<MusicSearch$EchoResponse, Builder> implements MusicSearch$EchoResponseOrBuilder {
        private Builder() {
            super(MusicSearch$EchoResponse.DEFAULT_INSTANCE);
        }

        public Builder clearMessage() {
            copyOnWrite();
            ((MusicSearch$EchoResponse) this.instance).clearMessage();
            return this;
        }

        @Override
        public String getMessage() {
            return ((MusicSearch$EchoResponse) this.instance).getMessage();
        }

        @Override
        public ByteString getMessageBytes() {
            return ((MusicSearch$EchoResponse) this.instance).getMessageBytes();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            ((MusicSearch$EchoResponse) this.instance).setMessage(value);
            return this;
        }

        public Builder setMessageBytes(ByteString value) {
            copyOnWrite();
            ((MusicSearch$EchoResponse) this.instance).setMessageBytes(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicSearch$EchoResponse.class, DEFAULT_INSTANCE);
    }

    private MusicSearch$EchoResponse() {
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance()
                .getMessage();
    }

    public static MusicSearch$EchoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MusicSearch$EchoResponse musicSearch$EchoResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(musicSearch$EchoResponse);
    }

    public static MusicSearch$EchoResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (MusicSearch$EchoResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicSearch$EchoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicSearch$EchoResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicSearch$EchoResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MusicSearch$EchoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$EchoResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicSearch$EchoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicSearch$EchoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MusicSearch$EchoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$EchoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicSearch$EchoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicSearch$EchoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MusicSearch$EchoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$EchoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicSearch$EchoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicSearch$EchoResponse parseFrom(InputStream input) throws IOException {
        return (MusicSearch$EchoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicSearch$EchoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicSearch$EchoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicSearch$EchoResponse parseFrom(CodedInputStream input) throws IOException {
        return (MusicSearch$EchoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicSearch$EchoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicSearch$EchoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<MusicSearch$EchoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void setMessageBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MusicSearch$EchoResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MusicSearch$EchoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MusicSearch$EchoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            Parser<MusicSearch$EchoResponse> parser2 = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                            parser = parser2;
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

    @Override
    public String getMessage() {
        return this.message_;
    }

    @Override
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }
}
