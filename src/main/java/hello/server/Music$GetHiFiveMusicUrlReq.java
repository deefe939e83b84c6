package hello.server;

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

public final class Music$GetHiFiveMusicUrlReq extends GeneratedMessageLite<Music$GetHiFiveMusicUrlReq, Music$GetHiFiveMusicUrlReq.Builder> implements Music$GetHiFiveMusicUrlReqOrBuilder {
    public static final int HF_MUSIC_ID_FIELD_NUMBER = 3;
    public static final int MUSIC_ID_FIELD_NUMBER = 2;
    private static volatile Parser<Music$GetHiFiveMusicUrlReq> PARSER = null;
    public static final int REQUEST_FROM_FIELD_NUMBER = 4;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final Music$GetHiFiveMusicUrlReq DEFAULT_INSTANCE = new Music$GetHiFiveMusicUrlReq();
    private long musicId_;
    private int seqId_;
    private String hfMusicId_ = "";
    private String requestFrom_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<Music$GetHiFiveMusicUrlReq, Music$GetHiFiveMusicUrlReq.Builder> implements Music$GetHiFiveMusicUrlReqOrBuilder {
        @Override
        public int getSeqId() {
            return ((Music$GetHiFiveMusicUrlReq) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlReq) this.instance).clearSeqId();
            return this;
        }

        @Override
        public long getMusicId() {
            return ((Music$GetHiFiveMusicUrlReq) this.instance).getMusicId();
        }

        public Builder setMusicId(long value) {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlReq) this.instance).setMusicId(value);
            return this;
        }

        public Builder clearMusicId() {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlReq) this.instance).clearMusicId();
            return this;
        }

        @Override
        public String getHfMusicId() {
            return ((Music$GetHiFiveMusicUrlReq) this.instance).getHfMusicId();
        }

        @Override
        public ByteString getHfMusicIdBytes() {
            return ((Music$GetHiFiveMusicUrlReq) this.instance).getHfMusicIdBytes();
        }

        public Builder setHfMusicId(String value) {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlReq) this.instance).setHfMusicId(value);
            return this;
        }

        public Builder setHfMusicIdBytes(ByteString value) {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlReq) this.instance).setHfMusicIdBytes(value);
            return this;
        }

        public Builder clearHfMusicId() {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlReq) this.instance).clearHfMusicId();
            return this;
        }

        @Override
        public String getRequestFrom() {
            return ((Music$GetHiFiveMusicUrlReq) this.instance).getRequestFrom();
        }

        @Override
        public ByteString getRequestFromBytes() {
            return ((Music$GetHiFiveMusicUrlReq) this.instance).getRequestFromBytes();
        }

        public Builder setRequestFrom(String value) {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlReq) this.instance).setRequestFrom(value);
            return this;
        }

        public Builder setRequestFromBytes(ByteString value) {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlReq) this.instance).setRequestFromBytes(value);
            return this;
        }

        public Builder clearRequestFrom() {
            copyOnWrite();
            ((Music$GetHiFiveMusicUrlReq) this.instance).clearRequestFrom();
            return this;
        }

        private Builder() {
            super(Music$GetHiFiveMusicUrlReq.DEFAULT_INSTANCE);
        }
    }

    private Music$GetHiFiveMusicUrlReq() {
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
    public long getMusicId() {
        return this.musicId_;
    }

    private void setMusicId(long value) {
        this.musicId_ = value;
    }

    private void clearMusicId() {
        this.musicId_ = 0;
    }

    @Override
    public String getHfMusicId() {
        return this.hfMusicId_;
    }

    @Override
    public ByteString getHfMusicIdBytes() {
        return ByteString.copyFromUtf8(this.hfMusicId_);
    }

    private void setHfMusicId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hfMusicId_ = value;
    }

    private void setHfMusicIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.hfMusicId_ = value.toStringUtf8();
    }

    private void clearHfMusicId() {
        this.hfMusicId_ = getDefaultInstance().getHfMusicId();
    }

    @Override
    public String getRequestFrom() {
        return this.requestFrom_;
    }

    @Override
    public ByteString getRequestFromBytes() {
        return ByteString.copyFromUtf8(this.requestFrom_);
    }

    private void setRequestFrom(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.requestFrom_ = value;
    }

    private void setRequestFromBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestFrom_ = value.toStringUtf8();
    }

    private void clearRequestFrom() {
        this.requestFrom_ = getDefaultInstance().getRequestFrom();
    }

    public static Music$GetHiFiveMusicUrlReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveMusicUrlReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$GetHiFiveMusicUrlReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveMusicUrlReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$GetHiFiveMusicUrlReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveMusicUrlReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$GetHiFiveMusicUrlReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveMusicUrlReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$GetHiFiveMusicUrlReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveMusicUrlReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$GetHiFiveMusicUrlReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$GetHiFiveMusicUrlReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$GetHiFiveMusicUrlReq parseFrom(InputStream input) throws IOException {
        return (Music$GetHiFiveMusicUrlReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$GetHiFiveMusicUrlReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$GetHiFiveMusicUrlReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$GetHiFiveMusicUrlReq parseDelimitedFrom(InputStream input) throws IOException {
        return (Music$GetHiFiveMusicUrlReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$GetHiFiveMusicUrlReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$GetHiFiveMusicUrlReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$GetHiFiveMusicUrlReq parseFrom(CodedInputStream input) throws IOException {
        return (Music$GetHiFiveMusicUrlReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$GetHiFiveMusicUrlReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$GetHiFiveMusicUrlReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Music$GetHiFiveMusicUrlReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Music$GetHiFiveMusicUrlReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Music$GetHiFiveMusicUrlReq> parser() {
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
                Object[] fields = {"seqId_", "musicId_", "hfMusicId_", "requestFrom_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u0003\u0003\u0208\u0004\u0208", fields);
            }
            case 3:
                return new Music$GetHiFiveMusicUrlReq();
            case 4:
                return new Music$GetHiFiveMusicUrlReq.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<Music$GetHiFiveMusicUrlReq> parser = PARSER;
                if (parser == null) {
                    synchronized (Music$GetHiFiveMusicUrlReq.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Music$GetHiFiveMusicUrlReq.class, DEFAULT_INSTANCE);
    }
}
