package hello.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class Music$GetHiFiveMusicUrlResp extends GeneratedMessageLite<Music$GetHiFiveMusicUrlResp, Music$GetHiFiveMusicUrlResp.Builder> implements Music$GetHiFiveMusicUrlRespOrBuilder {
    public static final int ERRCODE_FIELD_NUMBER = 2;
    public static final int MUSIC_URL_FIELD_NUMBER = 3;
    private static volatile Parser<Music$GetHiFiveMusicUrlResp> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final Music$GetHiFiveMusicUrlResp DEFAULT_INSTANCE = new Music$GetHiFiveMusicUrlResp();
    private int errcode_;
    private Music$HiFiveMusicUrl musicUrl_;
    private int seqId_;

    public static final class Builder extends GeneratedMessageLite.Builder<Music$GetHiFiveMusicUrlResp, Music$GetHiFiveMusicUrlResp.Builder> implements Music$GetHiFiveMusicUrlRespOrBuilder {
        @Override
        public int getSeqId() {
            return ((Music$GetHiFiveMusicUrlResp) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlResp) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlResp) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getErrcode() {
            return ((Music$GetHiFiveMusicUrlResp) this.instance).getErrcode();
        }

        public Builder setErrcode(int value) {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlResp) this.instance).setErrcode(value);
            return this;
        }

        public Builder clearErrcode() {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlResp) this.instance).clearErrcode();
            return this;
        }

        @Override
        public boolean hasMusicUrl() {
            return ((Music$GetHiFiveMusicUrlResp) this.instance).hasMusicUrl();
        }

        @Override
        public Music$HiFiveMusicUrl getMusicUrl() {
            return ((Music$GetHiFiveMusicUrlResp) this.instance).getMusicUrl();
        }

        public Builder setMusicUrl(Music$HiFiveMusicUrl value) {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlResp) this.instance).setMusicUrl(value);
            return this;
        }

        public Builder setMusicUrl(Music$HiFiveMusicUrl.Builder builderForValue) {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlResp) this.instance).setMusicUrl((Music$HiFiveMusicUrl) builderForValue.build());
            return this;
        }

        public Builder mergeMusicUrl(Music$HiFiveMusicUrl value) {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlResp) this.instance).mergeMusicUrl(value);
            return this;
        }

        public Builder clearMusicUrl() {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlResp) this.instance).clearMusicUrl();
            return this;
        }

        private Builder() {
            super(Music$GetHiFiveMusicUrlResp.DEFAULT_INSTANCE);
        }
    }

    private Music$GetHiFiveMusicUrlResp() {
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override
    public int getErrcode() {
        return this.errcode_;
    }

    private void setErrcode(int value) {
        this.errcode_ = value;
    }

    private void clearErrcode() {
        this.errcode_ = 0;
    }

    @Override
    public boolean hasMusicUrl() {
        return this.musicUrl_ != null;
    }

    @Override
    public Music$HiFiveMusicUrl getMusicUrl() {
        return this.musicUrl_ == null ? Music$HiFiveMusicUrl.getDefaultInstance() : this.musicUrl_;
    }

    private void setMusicUrl(Music$HiFiveMusicUrl value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.musicUrl_ = value;
    }

    private void mergeMusicUrl(Music$HiFiveMusicUrl value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.musicUrl_ == null || this.musicUrl_ == Music$HiFiveMusicUrl.getDefaultInstance()) {
            this.musicUrl_ = value;
        } else {
            this.musicUrl_ = (Music$HiFiveMusicUrl) Music$HiFiveMusicUrl.newBuilder(this.musicUrl_).mergeFrom(value).buildPartial();
        }
    }

    private void clearMusicUrl() {
        this.musicUrl_ = null;
    }

    public static Music$GetHiFiveMusicUrlResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveMusicUrlResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$GetHiFiveMusicUrlResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveMusicUrlResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$GetHiFiveMusicUrlResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveMusicUrlResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$GetHiFiveMusicUrlResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveMusicUrlResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$GetHiFiveMusicUrlResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveMusicUrlResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$GetHiFiveMusicUrlResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveMusicUrlResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$GetHiFiveMusicUrlResp parseFrom(InputStream input) throws IOException {
        return (Music$GetHiFiveMusicUrlResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$GetHiFiveMusicUrlResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$GetHiFiveMusicUrlResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$GetHiFiveMusicUrlResp parseDelimitedFrom(InputStream input) throws IOException {
        return (Music$GetHiFiveMusicUrlResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$GetHiFiveMusicUrlResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$GetHiFiveMusicUrlResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$GetHiFiveMusicUrlResp parseFrom(CodedInputStream input) throws IOException {
        return (Music$GetHiFiveMusicUrlResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$GetHiFiveMusicUrlResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$GetHiFiveMusicUrlResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Music$GetHiFiveMusicUrlResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Music$GetHiFiveMusicUrlResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Music$GetHiFiveMusicUrlResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"seqId_", "errcode_", "musicUrl_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u000b\u0003\t", fields);
            }
            case 3:
                return new Music$GetHiFiveMusicUrlResp();
            case 4:
                return new Music$GetHiFiveMusicUrlResp.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<Music$GetHiFiveMusicUrlResp> parser = PARSER;
                if (parser == null) {
                    synchronized (Music$GetHiFiveMusicUrlResp.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(Music$GetHiFiveMusicUrlResp.class, DEFAULT_INSTANCE);
    }
}
