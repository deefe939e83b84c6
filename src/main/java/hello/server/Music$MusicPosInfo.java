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

public final class Music$MusicPosInfo extends GeneratedMessageLite<Music$MusicPosInfo, Music$MusicPosInfo.Builder> implements Music$MusicPosInfoOrBuilder {
    private static final Music$MusicPosInfo DEFAULT_INSTANCE;
    public static final int MUSIC_ID_FIELD_NUMBER = 1;
    private static volatile Parser<Music$MusicPosInfo> PARSER = null;
    public static final int POS_FIELD_NUMBER = 2;
    private long musicId_;
    private int pos_;

    private Music$MusicPosInfo() {
    }

    private void clearMusicId() {
        this.musicId_ = 0;
    }

    private void clearPos() {
        this.pos_ = 0;
    }

    public static Music$MusicPosInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Music$MusicPosInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$MusicPosInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Music$MusicPosInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMusicId(long value) {
        this.musicId_ = value;
    }

    private void setPos(int value) {
        this.pos_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the declaration order of GeneratedMessageLite.MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u000b", new Object[]{"musicId_", "pos_"});
            case 3:
                return new Music$MusicPosInfo();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<Music$MusicPosInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (Music$MusicPosInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // hello.server.Music$MusicPosInfoOrBuilder
    public long getMusicId() {
        return this.musicId_;
    }

    @Override // hello.server.Music$MusicPosInfoOrBuilder
    public int getPos() {
        return this.pos_;
    }

    static {
        Music$MusicPosInfo defaultInstance = new Music$MusicPosInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Music$MusicPosInfo.class, defaultInstance);
    }

    public static Builder newBuilder(Music$MusicPosInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Music$MusicPosInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$MusicPosInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$MusicPosInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$MusicPosInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$MusicPosInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$MusicPosInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$MusicPosInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$MusicPosInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$MusicPosInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$MusicPosInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Music$MusicPosInfo, Builder> implements Music$MusicPosInfoOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(Music$MusicPosInfo.DEFAULT_INSTANCE);
        }

        @Override // hello.server.Music$MusicPosInfoOrBuilder
        public long getMusicId() {
            return this.instance.getMusicId();
        }

        public Builder setMusicId(long value) {
            copyOnWrite();
            ((Music$MusicPosInfo) this.instance).setMusicId(value);
            return this;
        }

        public Builder clearMusicId() {
            copyOnWrite();
            ((Music$MusicPosInfo) this.instance).clearMusicId();
            return this;
        }

        @Override // hello.server.Music$MusicPosInfoOrBuilder
        public int getPos() {
            return this.instance.getPos();
        }

        public Builder setPos(int value) {
            copyOnWrite();
            ((Music$MusicPosInfo) this.instance).setPos(value);
            return this;
        }

        public Builder clearPos() {
            copyOnWrite();
            ((Music$MusicPosInfo) this.instance).clearPos();
            return this;
        }
    }
}
