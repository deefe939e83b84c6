package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Music$GetHiFiveHelloMusicIdResp extends GeneratedMessageLite<Music$GetHiFiveHelloMusicIdResp, Music$GetHiFiveHelloMusicIdResp.Builder> implements Music$GetHiFiveHelloMusicIdRespOrBuilder {
    private static final Music$GetHiFiveHelloMusicIdResp DEFAULT_INSTANCE;
    public static final int ERRCODE_FIELD_NUMBER = 2;
    private static volatile Parser<Music$GetHiFiveHelloMusicIdResp> PARSER = null;
    public static final int MUSIC_ID_FIELD_NUMBER = 3;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int errcode_;
    private long musicId_;
    private int seqId_;

    private Music$GetHiFiveHelloMusicIdResp() {
    }

    @Override // hello.server.Music$GetHiFiveHelloMusicIdRespOrBuilder
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override // hello.server.Music$GetHiFiveHelloMusicIdRespOrBuilder
    public int getErrcode() {
        return this.errcode_;
    }

    private void setErrcode(int value) {
        this.errcode_ = value;
    }

    private void clearErrcode() {
        this.errcode_ = 0;
    }

    @Override // hello.server.Music$GetHiFiveHelloMusicIdRespOrBuilder
    public long getMusicId() {
        return this.musicId_;
    }

    private void setMusicId(long value) {
        this.musicId_ = value;
    }

    private void clearMusicId() {
        this.musicId_ = 0;
    }

    public static Music$GetHiFiveHelloMusicIdResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveHelloMusicIdResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$GetHiFiveHelloMusicIdResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveHelloMusicIdResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$GetHiFiveHelloMusicIdResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveHelloMusicIdResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$GetHiFiveHelloMusicIdResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveHelloMusicIdResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$GetHiFiveHelloMusicIdResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveHelloMusicIdResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$GetHiFiveHelloMusicIdResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveHelloMusicIdResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$GetHiFiveHelloMusicIdResp parseFrom(InputStream input) throws IOException {
        return (Music$GetHiFiveHelloMusicIdResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$GetHiFiveHelloMusicIdResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$GetHiFiveHelloMusicIdResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$GetHiFiveHelloMusicIdResp parseDelimitedFrom(InputStream input) throws IOException {
        return (Music$GetHiFiveHelloMusicIdResp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$GetHiFiveHelloMusicIdResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$GetHiFiveHelloMusicIdResp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$GetHiFiveHelloMusicIdResp parseFrom(CodedInputStream input) throws IOException {
        return (Music$GetHiFiveHelloMusicIdResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$GetHiFiveHelloMusicIdResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$GetHiFiveHelloMusicIdResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Music$GetHiFiveHelloMusicIdResp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Music$GetHiFiveHelloMusicIdResp();
            case NEW_BUILDER:
                return new Builder((kotlin.jvm.internal.DefaultConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0003", new Object[]{"seqId_", "errcode_", "musicId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Music$GetHiFiveHelloMusicIdResp> parser = PARSER;
                if (parser == null) {
                    synchronized (Music$GetHiFiveHelloMusicIdResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        Music$GetHiFiveHelloMusicIdResp defaultInstance = new Music$GetHiFiveHelloMusicIdResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Music$GetHiFiveHelloMusicIdResp.class, defaultInstance);
    }

    public static Music$GetHiFiveHelloMusicIdResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Music$GetHiFiveHelloMusicIdResp, Builder> implements Music$GetHiFiveHelloMusicIdRespOrBuilder {
        // Used by dynamicMethod to create a builder for the default instance.
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker access) {
            this();
        }

        private Builder() {
            super(Music$GetHiFiveHelloMusicIdResp.DEFAULT_INSTANCE);
        }

        @Override // hello.server.Music$GetHiFiveHelloMusicIdRespOrBuilder
        public int getSeqId() {
            return ((Music$GetHiFiveHelloMusicIdResp) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((Music$GetHiFiveHelloMusicIdResp) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((Music$GetHiFiveHelloMusicIdResp) this.instance).clearSeqId();
            return this;
        }

        @Override // hello.server.Music$GetHiFiveHelloMusicIdRespOrBuilder
        public int getErrcode() {
            return ((Music$GetHiFiveHelloMusicIdResp) this.instance).getErrcode();
        }

        public Builder setErrcode(int value) {
            copyOnWrite();
            ((Music$GetHiFiveHelloMusicIdResp) this.instance).setErrcode(value);
            return this;
        }

        public Builder clearErrcode() {
            copyOnWrite();
            ((Music$GetHiFiveHelloMusicIdResp) this.instance).clearErrcode();
            return this;
        }

        @Override // hello.server.Music$GetHiFiveHelloMusicIdRespOrBuilder
        public long getMusicId() {
            return ((Music$GetHiFiveHelloMusicIdResp) this.instance).getMusicId();
        }

        public Builder setMusicId(long value) {
            copyOnWrite();
            ((Music$GetHiFiveHelloMusicIdResp) this.instance).setMusicId(value);
            return this;
        }

        public Builder clearMusicId() {
            copyOnWrite();
            ((Music$GetHiFiveHelloMusicIdResp) this.instance).clearMusicId();
            return this;
        }
    }

    public static Parser<Music$GetHiFiveHelloMusicIdResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
