package hello.server;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class Music$MusicPlayInfo extends GeneratedMessageLite<Music$MusicPlayInfo, Music$MusicPlayInfo.Builder> implements Music$MusicPlayInfoOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 3;
    private static final Music$MusicPlayInfo DEFAULT_INSTANCE;
    public static final int LOC_FIELD_NUMBER = 4;
    public static final int MUSIC_ID_FIELD_NUMBER = 2;
    private static volatile Parser<Music$MusicPlayInfo> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    private long count_;
    private String loc_ = "";
    private long musicId_;
    private long uid_;

    private Music$MusicPlayInfo() {
    }

    private void clearCount() {
        this.count_ = 0;
    }

    private void clearLoc() {
        this.loc_ = getDefaultInstance().getLoc();
    }

    private void clearMusicId() {
        this.musicId_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static Music$MusicPlayInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Music$MusicPlayInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$MusicPlayInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Music$MusicPlayInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCount(long value) {
        this.count_ = value;
    }

    private void setLoc(String value) {
        value.getClass();
        this.loc_ = value;
    }

    private void setLocBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.loc_ = value.toStringUtf8();
    }

    private void setMusicId(long value) {
        this.musicId_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0002\u0004Ȉ", new Object[]{"uid_", "musicId_", "count_", "loc_"});
            case 3:
                return new Music$MusicPlayInfo();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<Music$MusicPlayInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (Music$MusicPlayInfo.class) {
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

    @Override // hello.server.Music$MusicPlayInfoOrBuilder
    public long getCount() {
        return this.count_;
    }

    @Override // hello.server.Music$MusicPlayInfoOrBuilder
    public String getLoc() {
        return this.loc_;
    }

    @Override // hello.server.Music$MusicPlayInfoOrBuilder
    public ByteString getLocBytes() {
        return ByteString.copyFromUtf8(this.loc_);
    }

    @Override // hello.server.Music$MusicPlayInfoOrBuilder
    public long getMusicId() {
        return this.musicId_;
    }

    @Override // hello.server.Music$MusicPlayInfoOrBuilder
    public long getUid() {
        return this.uid_;
    }

    static {
        Music$MusicPlayInfo defaultInstance = new Music$MusicPlayInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Music$MusicPlayInfo.class, defaultInstance);
    }

    public static Builder newBuilder(Music$MusicPlayInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Music$MusicPlayInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$MusicPlayInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$MusicPlayInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$MusicPlayInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$MusicPlayInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$MusicPlayInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$MusicPlayInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$MusicPlayInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$MusicPlayInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$MusicPlayInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Music$MusicPlayInfo, Builder> implements Music$MusicPlayInfoOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(Music$MusicPlayInfo.DEFAULT_INSTANCE);
        }

        @Override // hello.server.Music$MusicPlayInfoOrBuilder
        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((Music$MusicPlayInfo) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((Music$MusicPlayInfo) this.instance).clearUid();
            return this;
        }

        @Override // hello.server.Music$MusicPlayInfoOrBuilder
        public long getMusicId() {
            return this.instance.getMusicId();
        }

        public Builder setMusicId(long value) {
            copyOnWrite();
            ((Music$MusicPlayInfo) this.instance).setMusicId(value);
            return this;
        }

        public Builder clearMusicId() {
            copyOnWrite();
            ((Music$MusicPlayInfo) this.instance).clearMusicId();
            return this;
        }

        @Override // hello.server.Music$MusicPlayInfoOrBuilder
        public long getCount() {
            return this.instance.getCount();
        }

        public Builder setCount(long value) {
            copyOnWrite();
            ((Music$MusicPlayInfo) this.instance).setCount(value);
            return this;
        }

        public Builder clearCount() {
            copyOnWrite();
            ((Music$MusicPlayInfo) this.instance).clearCount();
            return this;
        }

        @Override // hello.server.Music$MusicPlayInfoOrBuilder
        public String getLoc() {
            return this.instance.getLoc();
        }

        @Override // hello.server.Music$MusicPlayInfoOrBuilder
        public ByteString getLocBytes() {
            return this.instance.getLocBytes();
        }

        public Builder setLoc(String value) {
            copyOnWrite();
            ((Music$MusicPlayInfo) this.instance).setLoc(value);
            return this;
        }

        public Builder setLocBytes(ByteString value) {
            copyOnWrite();
            ((Music$MusicPlayInfo) this.instance).setLocBytes(value);
            return this;
        }

        public Builder clearLoc() {
            copyOnWrite();
            ((Music$MusicPlayInfo) this.instance).clearLoc();
            return this;
        }
    }
}
