package hello.server;

import com.google.protobuf.AbstractMessageLite;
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

public final class Music$GetMusicStatusReq extends
        GeneratedMessageLite<Music$GetMusicStatusReq, Music$GetMusicStatusReq.Builder> implements
        Music$GetMusicStatusReqOrBuilder {
    public static final int MUSIC_ID_FIELD_NUMBER = 2;
    public static final int REQUEST_FROM_FIELD_NUMBER = 4;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    private static final Music$GetMusicStatusReq DEFAULT_INSTANCE;
    private static volatile Parser<Music$GetMusicStatusReq> PARSER = null;

    static {
        Music$GetMusicStatusReq defaultInstance = new Music$GetMusicStatusReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Music$GetMusicStatusReq.class, defaultInstance);
    }

    private long musicId_;
    private int seqId_;
    private long uid_;
    private String requestFrom_ = "";

    private Music$GetMusicStatusReq() {
    }

    private void clearMusicId() {
        this.musicId_ = 0;
    }

    private void clearRequestFrom() {
        this.requestFrom_ = getDefaultInstance().getRequestFrom();
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static Music$GetMusicStatusReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Music$GetMusicStatusReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Music$GetMusicStatusReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$GetMusicStatusReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Music$GetMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Music$GetMusicStatusReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMusicId(long musicId) {
        this.musicId_ = musicId;
    }

    private void setRequestFrom(String requestFrom) {
        requestFrom.getClass();
        this.requestFrom_ = requestFrom;
    }

    private void setRequestFromBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestFrom_ = byteString.toStringUtf8();
    }

    private void setSeqId(int seqId) {
        this.seqId_ = seqId;
    }

    private void setUid(long uid) {
        this.uid_ = uid;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Music$GetMusicStatusReq();
            case NEW_BUILDER:
                return new Builder((DefaultConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u0003\u0003\u0003\u0004\u0208",
                        new Object[]{"seqId_", "musicId_", "uid_", "requestFrom_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Music$GetMusicStatusReq> parser = PARSER;
                if (parser == null) {
                    synchronized (Music$GetMusicStatusReq.class) {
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

    @Override
    public long getMusicId() {
        return this.musicId_;
    }

    @Override
    public String getRequestFrom() {
        return this.requestFrom_;
    }

    @Override
    public ByteString getRequestFromBytes() {
        return ByteString.copyFromUtf8(this.requestFrom_);
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Music$GetMusicStatusReq, Builder> implements Music$GetMusicStatusReqOrBuilder {

        private Builder() {
            super(Music$GetMusicStatusReq.DEFAULT_INSTANCE);
        }

        public Builder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Builder clearMusicId() {
            copyOnWrite();
            ((Music$GetMusicStatusReq) instance).clearMusicId();
            return this;
        }

        public Builder clearRequestFrom() {
            copyOnWrite();
            ((Music$GetMusicStatusReq) instance).clearRequestFrom();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((Music$GetMusicStatusReq) instance).clearSeqId();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((Music$GetMusicStatusReq) instance).clearUid();
            return this;
        }

        @Override
        public long getMusicId() {
            return ((Music$GetMusicStatusReq) instance).getMusicId();
        }

        @Override
        public String getRequestFrom() {
            return ((Music$GetMusicStatusReq) instance).getRequestFrom();
        }

        @Override
        public ByteString getRequestFromBytes() {
            return ((Music$GetMusicStatusReq) instance).getRequestFromBytes();
        }

        @Override
        public int getSeqId() {
            return ((Music$GetMusicStatusReq) instance).getSeqId();
        }

        @Override
        public long getUid() {
            return ((Music$GetMusicStatusReq) instance).getUid();
        }

        public Builder setMusicId(long musicId) {
            copyOnWrite();
            ((Music$GetMusicStatusReq) instance).setMusicId(musicId);
            return this;
        }

        public Builder setRequestFrom(String requestFrom) {
            copyOnWrite();
            ((Music$GetMusicStatusReq) instance).setRequestFrom(requestFrom);
            return this;
        }

        public Builder setRequestFromBytes(ByteString byteString) {
            copyOnWrite();
            ((Music$GetMusicStatusReq) instance).setRequestFromBytes(byteString);
            return this;
        }

        public Builder setSeqId(int seqId) {
            copyOnWrite();
            ((Music$GetMusicStatusReq) instance).setSeqId(seqId);
            return this;
        }

        public Builder setUid(long uid) {
            copyOnWrite();
            ((Music$GetMusicStatusReq) instance).setUid(uid);
            return this;
        }
    }

    public static Builder newBuilder(Music$GetMusicStatusReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Music$GetMusicStatusReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$GetMusicStatusReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Music$GetMusicStatusReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$GetMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Music$GetMusicStatusReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Music$GetMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Music$GetMusicStatusReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$GetMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Music$GetMusicStatusReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (Music$GetMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Music$GetMusicStatusReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Music$GetMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Music$GetMusicStatusReq parseFrom(InputStream inputStream) throws IOException {
        return (Music$GetMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Music$GetMusicStatusReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$GetMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Music$GetMusicStatusReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Music$GetMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Music$GetMusicStatusReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Music$GetMusicStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
