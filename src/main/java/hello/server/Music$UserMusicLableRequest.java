package hello.server;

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

public final class Music$UserMusicLableRequest extends
        GeneratedMessageLite<Music$UserMusicLableRequest, Music$UserMusicLableRequest.Builder> implements
        Music$UserMusicLableRequestOrBuilder {
    public static final int UID_FIELD_NUMBER = 1;
    private static final Music$UserMusicLableRequest DEFAULT_INSTANCE;
    private static volatile Parser<Music$UserMusicLableRequest> PARSER;
    private long uid_;

    private Music$UserMusicLableRequest() {}

    private void clearUid() {
        this.uid_ = 0;
    }

    public static Music$UserMusicLableRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Music$UserMusicLableRequest parseDelimitedFrom(
            InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static Music$UserMusicLableRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Music$UserMusicLableRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Music$UserMusicLableRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003",
                        new Object[]{"uid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Music$UserMusicLableRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    static {
        Music$UserMusicLableRequest music$UserMusicLableRequest = new Music$UserMusicLableRequest();
        DEFAULT_INSTANCE = music$UserMusicLableRequest;
        GeneratedMessageLite.registerDefaultInstance(Music$UserMusicLableRequest.class, music$UserMusicLableRequest);
    }

    public static Builder newBuilder(Music$UserMusicLableRequest music$UserMusicLableRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(music$UserMusicLableRequest);
    }

    public static Music$UserMusicLableRequest parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static Music$UserMusicLableRequest parseFrom(ByteBuffer byteBuffer,
                                                        ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                        .parseFrom(DEFAULT_INSTANCE, byteBuffer,
                                extensionRegistryLite);
    }

    public static Music$UserMusicLableRequest parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom
                (DEFAULT_INSTANCE, byteString);
    }

    public static Music$UserMusicLableRequest parseFrom(ByteString byteString,
                                                        ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
                        extensionRegistryLite);
    }

    public static Music$UserMusicLableRequest parseFrom(byte[] bArr)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom
                (DEFAULT_INSTANCE, bArr);
    }

    public static Music$UserMusicLableRequest parseFrom(byte[] bArr,
                                                        ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                        bArr, extensionRegistryLite);
    }

    public static Music$UserMusicLableRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                        inputStream);
    }

    public static Music$UserMusicLableRequest parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite
                        .parseFrom(DEFAULT_INSTANCE, inputStream,
                                extensionRegistryLite);
    }

    public static Music$UserMusicLableRequest parseFrom(
            CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite
                        .parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Music$UserMusicLableRequest parseFrom(
            CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite
                        .parseFrom(DEFAULT_INSTANCE, codedInputStream,
                                extensionRegistryLite);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Music$UserMusicLableRequest, Builder>
            implements Music$UserMusicLableRequestOrBuilder {
        public Builder(DefaultConstructorMarker accessMarker) {
            this();
        }

        private Builder() {
            super(Music$UserMusicLableRequest.DEFAULT_INSTANCE);
        }

        public Builder clearUid() {
            copyOnWrite();
            ((Music$UserMusicLableRequest) this.instance).clearUid();
            return this;
        }

        @Override
        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setUid(long j) {
            copyOnWrite();
            ((Music$UserMusicLableRequest) this.instance).setUid(j);
            return this;
        }
    }
}
