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

public final class Music$UserMusicReq extends
        GeneratedMessageLite<Music$UserMusicReq, Music$UserMusicReq.Builder> implements
        Music$UserMusicReqOrBuilder {
    public static final int MUSIC_ID_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static final Music$UserMusicReq DEFAULT_INSTANCE;
    private static volatile Parser<Music$UserMusicReq> PARSER;
    private long musicId_;
    private long uid_;

    private Music$UserMusicReq() {
    }

    private void clearMusicId() {
        this.musicId_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static Music$UserMusicReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Music$UserMusicReq parseDelimitedFrom(
            InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$UserMusicReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Music$UserMusicReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMusicId(long j) {
        this.musicId_ = j;
    }

    private void setUid(long j) {
        this.uid_ = j;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Music$UserMusicReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0003", new Object[]{"uid_", "musicId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Music$UserMusicReq.class) {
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
    public long getMusicId() {
        return this.musicId_;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    static {
        Music$UserMusicReq music$UserMusicReq = new Music$UserMusicReq();
        DEFAULT_INSTANCE = music$UserMusicReq;
        GeneratedMessageLite.registerDefaultInstance(Music$UserMusicReq.class, music$UserMusicReq);
    }

    public static Builder newBuilder(Music$UserMusicReq music$UserMusicReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(music$UserMusicReq);
    }

    public static Music$UserMusicReq parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite
        );
    }

    public static Music$UserMusicReq parseFrom(ByteBuffer byteBuffer,
                                               ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Music$UserMusicReq parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Music$UserMusicReq parseFrom(ByteString byteString,
                                               ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Music$UserMusicReq parseFrom(byte[] bArr)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Music$UserMusicReq parseFrom(byte[] bArr,
                                               ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Music$UserMusicReq parseFrom(
            InputStream inputStream) throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$UserMusicReq parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Music$UserMusicReq parseFrom(
            CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Music$UserMusicReq parseFrom(
            CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Music$UserMusicReq, Builder>
            implements Music$UserMusicReqOrBuilder {
        public Builder(DefaultConstructorMarker accessMarker) {
            this();
        }

        private Builder() {
            super(Music$UserMusicReq.DEFAULT_INSTANCE);
        }

        public Builder clearMusicId() {
            copyOnWrite();
            ((Music$UserMusicReq) this.instance).clearMusicId();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((Music$UserMusicReq) this.instance).clearUid();
            return this;
        }

        @Override
        public long getMusicId() {
            return this.instance.getMusicId();
        }

        @Override
        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setMusicId(long j) {
            copyOnWrite();
            ((Music$UserMusicReq) this.instance).setMusicId(j);
            return this;
        }

        public Builder setUid(long j) {
            copyOnWrite();
            ((Music$UserMusicReq) this.instance).setUid(j);
            return this;
        }
    }
}
