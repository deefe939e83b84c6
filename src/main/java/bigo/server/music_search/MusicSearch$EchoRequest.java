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

public final class MusicSearch$EchoRequest extends GeneratedMessageLite<MusicSearch$EchoRequest, MusicSearch$EchoRequest.Builder> implements MusicSearch$EchoRequestOrBuilder {
    private static final MusicSearch$EchoRequest DEFAULT_INSTANCE = new MusicSearch$EchoRequest();
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private static volatile Parser<MusicSearch$EchoRequest> PARSER;
    private String message_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<MusicSearch$EchoRequest, Builder> implements MusicSearch$EchoRequestOrBuilder {
        private Builder() {
            super(MusicSearch$EchoRequest.DEFAULT_INSTANCE);
        }

        public Builder clearMessage() {
            copyOnWrite();
            ((MusicSearch$EchoRequest) this.instance).clearMessage();
            return this;
        }

        @Override
        public String getMessage() {
            return ((MusicSearch$EchoRequest) this.instance).getMessage();
        }

        @Override
        public ByteString getMessageBytes() {
            return ((MusicSearch$EchoRequest) this.instance).getMessageBytes();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            ((MusicSearch$EchoRequest) this.instance).setMessage(value);
            return this;
        }

        public Builder setMessageBytes(ByteString value) {
            copyOnWrite();
            ((MusicSearch$EchoRequest) this.instance).setMessageBytes(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicSearch$EchoRequest.class, DEFAULT_INSTANCE);
    }

    private MusicSearch$EchoRequest() {
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance()
                .getMessage();
    }

    public static MusicSearch$EchoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MusicSearch$EchoRequest musicSearch$EchoRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(musicSearch$EchoRequest);
    }

    public static MusicSearch$EchoRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (MusicSearch$EchoRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicSearch$EchoRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicSearch$EchoRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicSearch$EchoRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MusicSearch$EchoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$EchoRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicSearch$EchoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicSearch$EchoRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MusicSearch$EchoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$EchoRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicSearch$EchoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicSearch$EchoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MusicSearch$EchoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicSearch$EchoRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicSearch$EchoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicSearch$EchoRequest parseFrom(InputStream input) throws IOException {
        return (MusicSearch$EchoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicSearch$EchoRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicSearch$EchoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicSearch$EchoRequest parseFrom(CodedInputStream input) throws IOException {
        return (MusicSearch$EchoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicSearch$EchoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicSearch$EchoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<MusicSearch$EchoRequest> parser() {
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
                return new MusicSearch$EchoRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MusicSearch$EchoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (MusicSearch$EchoRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            Parser<MusicSearch$EchoRequest> parser2 = defaultInstanceBasedParser;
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
